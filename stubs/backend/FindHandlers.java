// Stand-in for the app's own server: find endpoints.
package backend;

/** The find area's endpoints. */
class FindHandlers {

    static void register(BackendServer s) {
    }
}
