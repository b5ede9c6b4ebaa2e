// Stand-in for the app's own server: everything it keeps, in memory.
package backend;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The server's state. Handlers run one at a time while holding this object's lock. */
public class State {
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<RadioMessage> radioMessages = new ArrayList<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    /** SMS codes sent, by phone. */
    public final Map<String, String> codes = new HashMap<>();
    int nextUid = 1001;
    int nextFile = 1;
    int nextToken = 1;

    public Account newAccount() {
        Account a = new Account();
        a.id = nextUid++;
        a.usercoding = String.valueOf(100000 + a.id);
        a.token = "usersig-" + a.id;
        a.userToken = "ut-" + a.id + "-" + (nextToken++);
        accounts.put(a.id, a);
        return a;
    }

    public Account account(int uid) {
        return accounts.get(uid);
    }

    /** The account with this id; an unknown id fails the request. */
    public Account need(int uid) {
        Account a = accounts.get(uid);
        if (a == null) {
            throw new Reply.Failure("用户不存在");
        }
        return a;
    }

    public Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone != null && phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    public Account byThird(int type, String sid) {
        for (Account a : accounts.values()) {
            if (a.thirdType == type && sid != null && sid.equals(a.thirdSid)) {
                return a;
            }
        }
        return null;
    }

    /** The room of this owner, made (unlisted) on first use. */
    public Room roomOf(Account owner) {
        Room r = rooms.get(owner.usercoding);
        if (r == null) {
            r = new Room();
            r.rid = owner.usercoding;
            r.uid = owner.id;
            r.roomName = owner.nickname + "的房间";
            rooms.put(r.rid, r);
        }
        return r;
    }

    /** The SMS code for a phone: fixed for that phone. */
    public String codeFor(String phone) {
        return String.format("%06d", (phone.hashCode() & 0x7fffffff) % 1000000);
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
