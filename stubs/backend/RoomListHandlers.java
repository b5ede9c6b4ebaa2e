// Stand-in for the app's own server: room endpoints (RoomList).
package backend;

/** Room endpoints of one area. */
class RoomListHandlers {

    static void register(BackendServer s) {
    }
}
