package tattoo.on.my.photo.imaging;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the tattoo selection.
 */
public class BitmapUtils {
    /** The picture as a mutable ARGB_8888 bitmap, ready for setPixel: the input itself when it already is one. */
    public static Bitmap convert(Bitmap bitmap) {
        if (bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
