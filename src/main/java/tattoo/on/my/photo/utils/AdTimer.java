package tattoo.on.my.photo.utils;

import android.os.SystemClock;

/**
 * A single time window, used as the "press back again to exit" window.
 */
public class AdTimer {
    private static long startedAt;
    private static long length;

    public static void start(long millis) {
        startedAt = SystemClock.uptimeMillis();
        length = millis;
    }

    public static boolean isRunning() {
        long elapsed = SystemClock.uptimeMillis() - startedAt;
        return elapsed >= 0 && elapsed < length;
    }
}
