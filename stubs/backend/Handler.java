// Stand-in for the app's own server: one endpoint's work (request in, reply out).
package backend;

/** Answers one endpoint. Runs while the server holds the state's lock. */
public interface Handler {
    Reply handle(Request request);
}
