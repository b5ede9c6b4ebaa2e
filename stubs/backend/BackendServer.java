// Stand-in for the app's own server: an HTTP server on loopback that answers the app's endpoints from in-memory state.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server, in this JVM: each endpoint path maps to one {@link Handler}; requests are form-encoded
 * (or multipart) POSTs, replies JSON {"code":0,"msg":"...","data":...}. Balances start at zero.
 */
public class BackendServer {
    static final String FILES = "files/";

    final State state = new State();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Integer> hits = new java.util.concurrent.ConcurrentHashMap<>();
    /** Area state, made on first use by each area's of(...). */
    MessageState messages;
    MineHandlers.MineState mine;
    PacketHandlers.Packets packets;
    /** Each user's gift bag: gift id → how many (RoomGiftHandlers.bagOf). */
    final Map<Integer, Map<Integer, Integer>> bags = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer() {
        AccountHandlers.register(this);
        HomeHandlers.register(this);
        FileHandlers.register(this);
        FindHandlers.register(this);
        MessageHandlers.register(this);
        MineHandlers.register(this);
        GuildHandlers.register(this);
        RoomHandlers.register(this);
        SeatHandlers.register(this);
        RoomGiftHandlers.register(this);
        PacketHandlers.register(this);
        RoomListHandlers.register(this);
        RoomSetHandlers.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot listen on port " + port, e);
        }
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        SeatHandlers.stop(state);
    }

    /** Maps an endpoint path (an ApiUrls constant) to its handler. */
    void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler now mapped to a path (to call it from one that adds to it), or null. */
    Handler handler(String path) {
        return handlers.get(path);
    }

    // ---- seeding and reading state (tests and the start)

    /** How many requests reached this path so far. */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** A phone account with a completed profile; password in plain text (kept as its MD5 hex). */
    public Account addAccount(String phone, String password, String nickname) {
        synchronized (state) {
            Account a = state.newAccount();
            a.phone = phone;
            a.password = State.md5(password);
            a.nickname = nickname;
            a.profileDone = true;
            return a;
        }
    }

    /** A known third-party account (type 1 WeChat, 2 QQ) with a completed profile. */
    public Account addThirdAccount(int type, String sid, String nickname) {
        synchronized (state) {
            Account a = state.newAccount();
            a.thirdType = type;
            a.thirdSid = sid;
            a.nickname = nickname;
            a.profileDone = true;
            return a;
        }
    }

    public Account account(int uid) {
        synchronized (state) {
            return state.account(uid);
        }
    }

    public Account accountByPhone(String phone) {
        synchronized (state) {
            return state.byPhone(phone);
        }
    }

    public Account accountByThird(int type, String sid) {
        synchronized (state) {
            return state.byThird(type, sid);
        }
    }

    /** Adds gold to an account's balance. */
    public void credit(int uid, int gold) {
        synchronized (state) {
            state.need(uid).gold += gold;
        }
    }

    /** Locks an account (state 2): login answers it as locked. */
    public void lock(int uid) {
        synchronized (state) {
            state.need(uid).state = 2;
        }
    }

    /** 0 not applied, 1 under review, 2 passed, 3/4 failed. */
    public void setRealNameState(int uid, int realNameState) {
        synchronized (state) {
            state.need(uid).realNameState = realNameState;
        }
    }

    /** The SMS code last sent to this phone, or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    /** Opens the owner's room with this type and name and lists it on the home page. */
    public Room addRoom(int ownerUid, int type, String roomName) {
        synchronized (state) {
            Room r = state.roomOf(state.need(ownerUid));
            r.type = type;
            r.roomName = roomName;
            r.listed = true;
            return r;
        }
    }

    public Banner addBanner(String imgUrl, int urlType, String urlHtml, String title, String rid) {
        synchronized (state) {
            Banner b = new Banner();
            b.imgUrl = imgUrl;
            b.urlType = urlType;
            b.urlHtml = urlHtml;
            b.title = title;
            b.rid = rid;
            state.banners.add(b);
            return b;
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            if (path.startsWith(FILES) && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring(FILES.length()));
                return;
            }
            Request req = new Request(path);
            hits.merge(path, 1, Integer::sum);
            parseForm(ex.getRequestURI().getRawQuery(), req);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(body, type, req);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            Reply reply;
            Handler h = handlers.get(path);
            if (h == null) {
                reply = Reply.error(404, "接口不存在：" + path);
            } else {
                try {
                    synchronized (state) {
                        reply = h.handle(req);
                    }
                } catch (Reply.Failure f) {
                    reply = f.reply;
                }
            }
            send(ex, 200, "application/json; charset=utf-8", reply.json.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JSONObject err = new JSONObject(true);
            err.put("code", 500);
            err.put("msg", "服务器错误：" + e);
            send(ex, 500, "application/json; charset=utf-8", err.toJSONString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String rest) throws IOException {
        int slash = rest.indexOf('/');
        String id = slash < 0 ? rest : rest.substring(0, slash);
        StoredFile f;
        synchronized (state) {
            f = state.files.get(id);
        }
        if (f == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType != null ? f.contentType : "application/octet-stream", f.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Request req) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            req.params.put(k, v);
        }
    }

    /** Text parts become params; the (first) file part becomes the request's file. */
    private static void parseMultipart(byte[] body, String contentType, Request req) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                if (req.fileBytes == null) {
                    req.fileBytes = data;
                    req.fileName = fileName;
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            req.fileType = line.substring(13).trim();
                        }
                    }
                }
            } else if (name != null) {
                req.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- message area seeding (MessageHandlers)

    /** Posts an official message to everyone. */
    public void addOfficialMessage(String title, String content) {
        synchronized (state) {
            MessageState ms = MessageState.of(this);
            ms.official.add(ms.message(1, 0, title, content));
        }
    }

    /** uid follows buid. */
    public void follow(int uid, int buid) {
        synchronized (state) {
            if (MessageState.of(this).followsOf(uid).add(buid)) {
                state.need(uid).attentionNum++;
                state.need(buid).fansNum++;
            }
        }
    }

    public boolean isFollowing(int uid, int buid) {
        synchronized (state) {
            return MessageState.of(this).followsOf(uid).contains(buid);
        }
    }

    // ---- guild seeding (tests)

    GuildHandlers.GuildState guilds;

    /** A guild led by uid (made as the create screen makes it); returns its id. */
    public int addGuild(int uid, String name) {
        synchronized (state) {
            GuildHandlers.Guild g = guilds.add(state.need(uid), name);
            return g.id;
        }
    }

    /** The guild's member uids with their role (1 leader, 3 member). */
    public java.util.Map<Integer, Integer> guildMembers(int gid) {
        synchronized (state) {
            return new java.util.LinkedHashMap<>(guilds.need(gid).roles);
        }
    }

    /** Puts uid into the guild as a member (role 3). */
    public void joinGuild(int gid, int uid) {
        synchronized (state) {
            guilds.need(gid).roles.put(state.need(uid).id, 3);
        }
    }

    /** A line uid said earlier in the guild's chat, as the chat screen saves it. */
    public void addGuildChat(int gid, int uid, String text) {
        synchronized (state) {
            guilds.need(gid).chat.add(GuildHandlers.chatLine(state.need(uid), text));
        }
    }

    /** Whether uid is muted in the guild's chat. */
    public boolean guildMuted(int gid, int uid) {
        synchronized (state) {
            return Boolean.TRUE.equals(guilds.need(gid).muted.get(uid));
        }
    }

    /** The guild's notice titles, oldest first. */
    public java.util.List<String> guildNotices(int gid) {
        synchronized (state) {
            java.util.List<String> t = new java.util.ArrayList<>();
            for (com.alibaba.fastjson.JSONObject n : guilds.need(gid).notices) {
                t.add(n.getString("title"));
            }
            return t;
        }
    }
    // ---- find (FindHandlers)
    FindHandlers.FindState find;

    /** A broadcast chat line from this user. */
    public void addRadioMessage(int uid, String content) {
        synchronized (state) {
            RadioMessage m = new RadioMessage();
            m.uid = state.need(uid).id;
            m.content = content;
            state.radioMessages.add(m);
        }
    }

    /** An event on the events list; times as the app shows them (e.g. "2026-12-20 10:00"). */
    public void addActivity(String name, String intro, String bannerUrl, String start, String end) {
        synchronized (state) {
            com.alibaba.fastjson.JSONObject d = new com.alibaba.fastjson.JSONObject(true);
            d.put("bannerString", bannerUrl);
            d.put("name", name);
            d.put("introString", intro);
            d.put("actStartTimeString", start);
            d.put("actEndTimeString", end);
            find.activities.add(d);
        }
    }

    /** Adds earned volume (ynum) to an account, as received gifts would. */
    public void creditYnum(int uid, int ynum) {
        synchronized (state) {
            state.need(uid).ynum += ynum;
        }
    }

    /** Adds a gift to the shop under a tab (2 gifts, 3 miracle, 4 exclusive); returns its id. */
    public int addGift(int tab, String name, int gold) {
        synchronized (state) {
            MessageState ms = MessageState.of(this);
            MessageState.Gift g = new MessageState.Gift();
            g.id = ms.gifts.size() + 1;
            g.state = tab;
            g.name = name;
            g.gold = gold;
            ms.gifts.put(g.id, g);
            return g.id;
        }
    }

    // ---- gifts in rooms (RoomGiftHandlers)

    /** Puts num of a shop gift into uid's gift bag. */
    public void addBagGift(int uid, int gid, int num) {
        synchronized (state) {
            RoomGiftHandlers.bagOf(this, state.need(uid).id).merge(gid, num, Integer::sum);
        }
    }

    /** How many of the gift are left in uid's bag. */
    public int bagGift(int uid, int gid) {
        synchronized (state) {
            return RoomGiftHandlers.bagOf(this, uid).getOrDefault(gid, 0);
        }
    }

    // ---- chests and the lottery (PacketHandlers)

    /** Puts a shop gift into the chest's prize pool with this weight (once seeded, only seeded gifts are drawn). */
    public void addChestPrize(int gid, int weight) {
        synchronized (state) {
            PacketHandlers.Packets.of(this).pool.put(gid, weight);
        }
    }

    /** The last lottery (摇号) number the server gave uid, or null. */
    public Integer lastHoldUp(int uid) {
        synchronized (state) {
            return PacketHandlers.Packets.of(this).holdUps.get(uid);
        }
    }
}
