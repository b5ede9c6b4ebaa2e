// Stand-in for the app's own server: file uploads (avatar, voice signature, guild photo).
package backend;

import com.zalrotro.uvyuyin.net.ApiUrls;

import java.net.URLConnection;
import java.net.URLEncoder;

/** Multipart upload: keeps the bytes, replies with the URL that serves them back. */
class FileHandlers {

    static void register(BackendServer s) {
        State st = s.state;

        // multipart: one file part
        s.on(ApiUrls.UPLOAD, r -> {
            if (r.fileBytes == null) {
                return Reply.error("请选择文件");
            }
            StoredFile f = new StoredFile();
            f.name = r.fileName == null || r.fileName.isEmpty() ? "file" : r.fileName;
            f.bytes = r.fileBytes;
            f.contentType = r.fileType != null ? r.fileType : URLConnection.guessContentTypeFromName(f.name);
            String id = "f" + (st.nextFile++);
            st.files.put(id, f);
            try {
                return Reply.ok("上传成功", s.baseUrl() + BackendServer.FILES + id + "/"
                        + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
