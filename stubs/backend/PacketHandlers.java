// Stand-in for the app's own server: room endpoints (Packet).
package backend;

/** Room endpoints of one area. */
class PacketHandlers {

    static void register(BackendServer s) {
    }
}
