// Stand-in for the app's own server: room endpoints (RoomGift).
package backend;

/** Room endpoints of one area. */
class RoomGiftHandlers {

    static void register(BackendServer s) {
    }
}
