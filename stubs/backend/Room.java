// Stand-in for the app's own server: one voice room.
package backend;

import java.util.LinkedHashSet;
import java.util.Set;

/** A room; its id is the owner's usercoding. */
public class Room {
    public String rid;
    public int uid;
    /** 1 voice, 2 sing, 3 CP, 4 WPL, 5 radio, 6 blind date, 7 TB, 8 play-with. */
    public int type = 1;
    public String roomName = "";
    public String roomLabel = "";
    public String roomImg = "";
    /** Shown in the home recommendation grid. */
    public boolean listed;
    /** Shown in the home hot-room marquee. */
    public boolean hot;
    /** Ids of the users now in the room. */
    public final Set<Integer> users = new LinkedHashSet<>();
    /** Entry password; empty = none. */
    public String password = "";
    /** Public chat: 1 open, 2 closed. */
    public int isGp = 1;
    /** Mic seats 1-9 (index 0-8; the 9th is the host seat): the seated user's id, 0 = empty. */
    public final int[] seats = new int[9];
    public long createdAt = System.currentTimeMillis();
}
