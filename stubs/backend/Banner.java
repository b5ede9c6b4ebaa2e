// Stand-in for the app's own server: one home banner.
package backend;

/** A banner: urlType 2 opens a browser, 3 an in-app page, 4 a room (rid). */
public class Banner {
    public int type = 1;
    public String imgUrl = "";
    public int urlType;
    public String urlHtml = "";
    public String title = "";
    public String rid = "";
}
