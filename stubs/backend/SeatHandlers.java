// Stand-in for the app's own server: room endpoints (Seat).
package backend;

/** Room endpoints of one area. */
class SeatHandlers {

    static void register(BackendServer s) {
    }
}
