/*
 * Static logging helpers that write to the Android log under ImageLoader's tag. Debug lines are
 * written only after setDebugEnabled(true). Info, warning, error and exception calls all pass
 * through println, which formats the arguments and adds stack traces.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.util.Log;

public final class LogUtils {
    public static void setDebugEnabled(boolean debugEnabled) {
        LogUtils.debugEnabled = debugEnabled;
    }

    /**
     * These flags are volatile so that a change made on one thread is seen by logging calls on
     * others.
     */
    private static volatile boolean debugEnabled = false;
    private static volatile boolean logEnabled = true;

    public static void logDebug(String message, Object... args) {
        if (debugEnabled) {
            println(Log.DEBUG, null, message, args);
        }
    }

    public static void logInfo(String message, Object... args) {
        println(Log.INFO, null, message, args);
    }

    public static void logWarn(String message, Object... args) {
        println(Log.WARN, null, message, args);
    }

    public static void logException(Throwable ex) {
        println(Log.ERROR, ex, null);
    }

    public static void logError(String message, Object... args) {
        println(Log.ERROR, null, message, args);
    }

    private static void println(int priority, Throwable ex, String message, Object... args) {
        if (logEnabled) {
            // Formatting runs only when arguments are given, so a message containing a literal %
            // and no arguments is logged unchanged.
            if (args.length > 0) message = String.format(message, args);

            String log;
            if (ex == null) {
                log = message;
            } else {
                // For an exception, the line is the message, or the exception's own message if
                // there is none, followed by a newline and the full stack trace.
                String logMessage = message == null ? ex.getMessage() : message;
                String logBody = Log.getStackTraceString(ex);
                log = String.format("%1$s\n%2$s", logMessage, logBody);
            }
            Log.println(priority, ImageLoader.TAG, log);
        }
    }
}
