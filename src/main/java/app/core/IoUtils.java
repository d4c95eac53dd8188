/*
 * Two static helpers: one reads a stream to its end into a UTF-8 string, and the other closes a
 * stream and logs a failure instead of throwing it.
 */
package app.core;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers of the crash reporter.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Reads in 8 KB chunks until read returns -1 and decodes all the bytes at once, so a character
     * split across chunks still decodes; the stream is left open.
     */
    public static String streamToString(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /**
     * Closes the stream if there is one; a failure is logged, not thrown.
     */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
