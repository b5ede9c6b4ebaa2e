// Stand-in for the app's own server: mine endpoints.
package backend;

/** The mine area's endpoints. */
class MineHandlers {

    static void register(BackendServer s) {
    }
}
