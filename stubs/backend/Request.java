// Stand-in for the app's own server: one parsed request (form fields, query string, multipart parts).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of one request and, for a multipart request, its file part. */
public class Request {
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public byte[] fileBytes;
    public String fileName;
    public String fileType;

    Request(String path) {
        this.path = path;
    }

    /** The parameter's text, or null when it is absent. */
    public String str(String name) {
        return params.get(name);
    }

    /** The parameter's text, or "" when it is absent. */
    public String text(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** The parameter as a whole number, or def when it is absent or not a number. */
    public int integer(String name, int def) {
        String v = params.get(name);
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    /** The parameter as a whole number; a missing or bad value fails the request with msg. */
    public int need(String name, String msg) {
        int v = integer(name, Integer.MIN_VALUE);
        if (v == Integer.MIN_VALUE) {
            throw new Reply.Failure(msg);
        }
        return v;
    }
}
