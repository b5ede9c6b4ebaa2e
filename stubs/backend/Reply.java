// Stand-in for the app's own server: the JSON envelope {"code","msg","data"} of a reply.
package backend;

import com.alibaba.fastjson.JSONObject;

/** A reply: code 0 is success; any other code is an error whose msg the app shows. */
public class Reply {
    final JSONObject json = new JSONObject(true);

    private Reply(int code, String msg, Object data) {
        json.put("code", code);
        json.put("msg", msg);
        if (data != null) {
            json.put("data", data);
        }
    }

    public static Reply ok(Object data) {
        return new Reply(0, "成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(0, msg, data);
    }

    public static Reply of(int code, String msg, Object data) {
        return new Reply(code, msg, data);
    }

    public static Reply error(String msg) {
        return new Reply(1, msg, null);
    }

    public static Reply error(int code, String msg) {
        return new Reply(code, msg, null);
    }

    /** Adds a field beside code/msg/data, for replies the app reads at the top level. */
    public Reply put(String key, Object value) {
        json.put(key, value);
        return this;
    }

    /** Thrown by a handler to answer with an error at once. */
    public static class Failure extends RuntimeException {
        final Reply reply;

        public Failure(String msg) {
            super(msg);
            this.reply = error(msg);
        }
    }
}
