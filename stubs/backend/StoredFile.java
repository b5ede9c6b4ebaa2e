// Stand-in for the app's own server: one uploaded file.
package backend;

/** The bytes of an upload, served back by GET on its URL. */
public class StoredFile {
    public String name;
    public String contentType;
    public byte[] bytes;
}
