// Stand-in for the app's own server: message endpoints.
package backend;

/** The message area's endpoints. */
class MessageHandlers {

    static void register(BackendServer s) {
    }
}
