// Stand-in for the app's own server: guild endpoints.
package backend;

/** The guild area's endpoints. */
class GuildHandlers {

    static void register(BackendServer s) {
    }
}
