// Stand-in for the app's own server: room endpoints.
package backend;

/** The room area's endpoints. */
class RoomHandlers {

    static void register(BackendServer s) {
    }
}
