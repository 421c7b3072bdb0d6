package tattoo.on.my.photo.filter;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Runs a picture through a LookupImage on the CPU (the lookup-table filter that a GPU shader would
 * run): each colour is looked up with blue blended between its two nearest tiles and red and green
 * interpolated inside each tile. Alpha is kept. The input is left as it is; render() returns a new
 * bitmap, or a copy of the input when there is no table.
 */
public class GpuFilter {
    public Context context;
    public Bitmap input;
    public LookupImage lookupImage;

    public GpuFilter(Context context) {
        this.context = context;
    }

    public void setInputBitmap(Bitmap bitmap) {
        input = bitmap;
    }

    public void setLookupImage(LookupImage lookup) {
        lookupImage = lookup;
    }

    public Bitmap render() {
        if (input == null) return null;
        Bitmap table = lookupImage == null ? null : lookupImage.bitmap;
        if (table == null) return input.copy(Bitmap.Config.ARGB_8888, true);
        int size = table.getWidth();
        // Only the width is read, and the table is taken as square with side tiles³. For example,
        // 512 gives 8x8 tiles of 64 levels; 64 gives 4x4 tiles of 16.
        int tiles = (int) Math.round(Math.cbrt(size));
        int levels = tiles * tiles;
        int[] lut = new int[size * size];
        table.getPixels(lut, 0, size, 0, 0, size, size);

        int w = input.getWidth(), h = input.getHeight();
        int[] pixels = new int[w * h];
        input.getPixels(pixels, 0, w, 0, 0, w, h);
        // Maps 0–255 to 0–(levels−1): with 64 levels, 255 becomes 63 and 128 about 31.6.
        float step = (levels - 1) / 255f;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = ((p >> 16) & 0xff) * step, g = ((p >> 8) & 0xff) * step, b = (p & 0xff) * step;
            // b1 is capped, so blue 255 blends the last tile with itself.
            int b0 = (int) b, b1 = Math.min(b0 + 1, levels - 1);
            float[] c0 = sample(lut, size, tiles, levels, b0, r, g);
            float[] c1 = sample(lut, size, tiles, levels, b1, r, g);
            float f = b - b0;
            // Alpha is copied from the input pixel unchanged.
            int out = p & 0xff000000;
            for (int k = 0; k < 3; k++)
                out |= clamp(Math.round(c0[k] + (c1[k] - c0[k]) * f)) << (16 - 8 * k);
            pixels[i] = out;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** The colour at red r and green g (in levels) of tile t, interpolated between its four cells. */
    public static float[] sample(int[] lut, int size, int tiles, int levels, int t, float r, float g) {
        // Tiles run left to right, then top to bottom. With 8 tiles of 64 per row, tile 10 starts
        // at (128, 64).
        int x0 = (t % tiles) * levels, y0 = (t / tiles) * levels;
        int r0 = (int) r, g0 = (int) g;
        // Capped like b1, so channel 255 reads the last cell twice.
        int r1 = Math.min(r0 + 1, levels - 1), g1 = Math.min(g0 + 1, levels - 1);
        float fr = r - r0, fg = g - g0;
        float[] c = new float[3];
        for (int k = 0; k < 3; k++) {
            int shift = 16 - 8 * k;
            float top = channel(lut, size, x0 + r0, y0 + g0, shift) * (1 - fr) + channel(lut, size, x0 + r1, y0 + g0, shift) * fr;
            float bottom = channel(lut, size, x0 + r0, y0 + g1, shift) * (1 - fr) + channel(lut, size, x0 + r1, y0 + g1, shift) * fr;
            c[k] = top * (1 - fg) + bottom * fg;
        }
        return c;
    }

    public static int channel(int[] lut, int size, int x, int y, int shift) {
        return (lut[y * size + x] >> shift) & 0xff;
    }

    public static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
