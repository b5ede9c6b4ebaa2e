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
    /** Red packets: 1 off (the packet button hidden), 2 on. */
    public int state = 2;
    /** Mic seats 1..seatCount() (index 0..; in Voice the 9th is the host seat): the seated user's id, 0 = empty. */
    public final int[] seats = new int[11];
    /** Per seat: 1 mic allowed, 2 mic banned (禁麦). */
    public final int[] seatState = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    /** Per seat: 1 open, 2 locked (锁麦). */
    public final int[] seatStatus = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    /** Ids of the room's admins (role 2). */
    public final Set<Integer> admins = new LinkedHashSet<>();
    /** The mic queue (排麦): user ids in joining order. */
    public final java.util.List<Integer> queue = new java.util.ArrayList<>();
    /** Sing room: when the singer's turn on its one seat ends (ms); the mic list shows the seconds left as "time". */
    public long singUntil;

    /** How many seats the type's screen shows (its mic list length): Sing 1, CP 2, WPL 11, radio 5, blind date 10, TB 8, others 9. */
    public int seatCount() {
        switch (type) {
            case 2: return 1;
            case 3: return 2;
            case 4: return 11;
            case 5: return 5;
            case 6: return 10;
            case 7: return 8;
            default: return 9;
        }
    }
    /** Topic title and text (话题), and the welcome line shown on entry (欢迎语). */
    public String roomTopic = "";
    public String roomCount = "";
    public String roomHint = "";
    /** The room's blacklist (拉黑): user id → id of the owner/admin who put them there, in order. */
    public final java.util.Map<Integer, Integer> blacklist = new java.util.LinkedHashMap<>();
    /** When each blacklisted user was put there ("yyyy-MM-dd HH:mm"). */
    public final java.util.Map<Integer, String> blacklistTimes = new java.util.HashMap<>();
    /** Gifts sent in this room, oldest first, one per receiver (RoomListHandlers.recordGift; ranking and auction read them). */
    public final java.util.List<Gift> gifts = new java.util.ArrayList<>();
    /** Auction (拍卖) list shown: 1 no, 2 yes. */
    public int isJp = 1;

    /** One gift sent in the room: sender, receiver, its worth in gold, when (ms). */
    public static class Gift {
        public int from;
        public int to;
        public int gold;
        public long time = System.currentTimeMillis();
    }
    /** Reports of this room (举报): the reasons given, oldest first. */
    public final java.util.List<String> reports = new java.util.ArrayList<>();
    /** Charm (魅力) earned in this room from gifts, by user id; cleared by the owner (TB). */
    public final java.util.Map<Integer, Integer> charm = new java.util.HashMap<>();
    public long createdAt = System.currentTimeMillis();

    /** The owner and the admins manage seats and people. */
    public boolean manages(int uid) {
        return uid == this.uid || admins.contains(uid);
    }

    /** The index of the user's seat, -1 when not seated. */
    public int seatOf(int uid) {
        for (int i = 0; i < seats.length; i++) {
            if (seats[i] == uid) {
                return i;
            }
        }
        return -1;
    }

    /** Takes the user off any seat; true when a seat was freed. */
    public boolean standUp(int uid) {
        boolean freed = false;
        for (int i = 0; i < seats.length; i++) {
            if (seats[i] == uid) {
                seats[i] = 0;
                freed = true;
            }
        }
        return freed;
    }
}
