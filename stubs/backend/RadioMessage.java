// Stand-in for the app's own server: one line of the broadcast chat.
package backend;

/** A broadcast chat line, as sent by a user. */
public class RadioMessage {
    public int uid;
    public String content;
    public long time = System.currentTimeMillis();
}
