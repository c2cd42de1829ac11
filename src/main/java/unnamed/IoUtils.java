/*
 * Stream helpers. copyStream copies in bufferSize chunks and reports progress to an optional
 * CopyListener, which can stop it early. consumeAndClose reads an input stream to its end, then
 * closes it. closeSilently closes anything and ignores exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
    public static boolean copyStream(InputStream is, OutputStream os, CopyListener listener, int bufferSize) throws IOException {
        int current = 0;
        int total = is.available();
        // available() is only an estimate and may be 0; in that case a total of 512000 is assumed
        // for progress.
        if (total <= 0) {
            total = 512000;
        }

        final byte[] bytes = new byte[bufferSize];
        int count;
        // The listener is asked once at 0 before any read and again after each chunk. A false
        // return means the copy stopped early.
        if (isCopyCancelled(listener, current, total)) return false;
        while ((count = is.read(bytes, 0, bufferSize)) != -1) {
            os.write(bytes, 0, count);
            current += count;
            if (isCopyCancelled(listener, current, total)) return false;
        }
        os.flush();
        return true;
    }

    private static boolean isCopyCancelled(CopyListener listener, int current, int total) {
        if (listener != null) {
            boolean shouldContinue = listener.shouldContinue(current, total);
            if (!shouldContinue) {
                // A request to stop is honoured only below 75% progress. At 300 of 400 bytes
                // (75%), the copy runs on to the end.
                if (current * 100 / total < 75) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void consumeAndClose(InputStream is) {
        byte[] bytes = new byte[32768];
        try {
            while (is.read(bytes, 0, bytes.length) != -1) {
            }
        } catch (IOException ignored) {
        } finally {
            closeSilently(is);
        }
    }

    public static void closeSilently(Closeable c) {
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
