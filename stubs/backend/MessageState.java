// Stand-in for the app's own server: the message area's state (follows, official and helper messages, CP pairs).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Per server instance; reached by seeding calls through {@link #of(BackendServer)}. */
class MessageState {
    /** Whom each user follows, in follow order. */
    final Map<Integer, Set<Integer>> follows = new HashMap<>();
    final List<Message> official = new ArrayList<>();
    /** Helper messages by receiver. */
    final Map<Integer, List<Message>> helper = new HashMap<>();
    /** Each user's CP. */
    final Map<Integer, Integer> cp = new HashMap<>();
    /** Questions to the VIP helper by asker, oldest first. */
    final Map<Integer, List<Message>> questions = new HashMap<>();
    /** The gift shop, by id. */
    final Map<Integer, Gift> gifts = new java.util.LinkedHashMap<>();
    int nextMessage = 1;

    static synchronized MessageState of(BackendServer s) {
        if (s.messages == null) {
            s.messages = new MessageState();
        }
        return s.messages;
    }

    Set<Integer> followsOf(int uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    Message message(int type, int gid, String title, String count) {
        Message m = new Message();
        m.id = nextMessage++;
        m.type = type;
        m.gid = gid;
        m.title = title;
        m.count = count;
        return m;
    }

    /** One official or helper message (type 2 = a CP request from gid). */
    static class Message {
        int id;
        int type;
        int gid;
        String title;
        String count;
        long time = System.currentTimeMillis();
    }

    /** A shop gift; state is its tab (2 gifts, 3 miracle, 4 exclusive). */
    static class Gift {
        int id;
        int state;
        String name;
        int gold;
    }
}
