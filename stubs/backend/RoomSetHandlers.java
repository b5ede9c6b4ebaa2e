// Stand-in for the app's own server: room endpoints (RoomSet).
package backend;

/** Room endpoints of one area. */
class RoomSetHandlers {

    static void register(BackendServer s) {
    }
}
