package tattoo.on.my.photo.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads a colour resource on every API level.
 */
public final class ColorUtil {
    public static int getColor(Context context, int colorRes) {
        // Delegates to ContextCompat, which covers API levels without Context.getColor.
        return ContextCompat.getColor(context, colorRes);
    }
}
