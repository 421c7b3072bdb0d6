package tattoo.on.my.photo.utils;

import android.content.Context;
import android.util.Log;

/**
 * Static wrappers around {@link Log}. None of them throws on a null tag or message.
 */
public class Logger {
    private static final String TAG = "TattooOnMyPhoto";

    public static void log(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void log(Throwable t) {
        logException(t);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void error(Throwable t) {
        logException(t);
    }

    public static void error(Context context, String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public static void logError(Throwable t) {
        logException(t);
    }

    public static void logError(Context context, String msg, Throwable t) {
        error(context, msg, t);
    }

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logStackTrace(Throwable t) {
        logException(t);
    }

    private static String tag(String tag) {
        return tag == null ? TAG : tag;
    }
}
