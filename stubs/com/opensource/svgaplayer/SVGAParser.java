// Stand-in for the SVGA player's SVGAParser: reads an asset or a URL and reports onComplete(entity) when it could be read, onError() otherwise, on the main thread; the content is not decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** An animation from the app's assets. */
    public void parse(final String assetName, final ParseCompletion callback) {
        report(read(() -> context.getAssets().open(assetName)), callback);
    }

    /** An animation downloaded from the URL, off the main thread. */
    public void parse(final URL url, final ParseCompletion callback) {
        new Thread(() -> report(read(url::openStream), callback), "SVGAParser").start();
    }

    private static boolean read(Source source) {
        try (InputStream in = source.open()) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // the whole file must be readable
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void report(final boolean readable, final ParseCompletion callback) {
        mainHandler.post(() -> {
            if (readable) callback.onComplete(new SVGAVideoEntity());
            else callback.onError();
        });
    }
}
