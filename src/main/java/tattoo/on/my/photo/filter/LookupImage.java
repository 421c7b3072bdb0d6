package tattoo.on.my.photo.filter;

import android.graphics.Bitmap;

/**
 * A colour lookup table held as a picture: a square of t x t tiles, each t*t pixels wide, for t*t
 * levels a channel (64 x 64 pixels give 16 levels, 512 x 512 give 64). Blue picks the tile, left to
 * right and top to bottom; red is the column and green the row inside it.
 */
public class LookupImage {
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
