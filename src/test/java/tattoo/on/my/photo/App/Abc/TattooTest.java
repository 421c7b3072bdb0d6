/*
 * Robolectric tests, run with native graphics, drive the own-tattoo screens using generated PNGs
 * and synthetic touch events. A `Caller` activity starts the crop with request 888 and records any
 * result it receives. `startCrop` and `startEraser` build each screen from an intent carrying
 * "image_uri" and poll until the view holds its bitmap. `stroke`, `pinch` and `at` turn picture
 * positions into dispatched `MotionEvent`s. The crop tests check what is cut from painted areas
 * and how zoom and pan map touches onto the picture. The eraser tests check manual and automatic
 * erasing, undo, redo, reset and the saved result that is forwarded to the 888 caller.
 */
package tattoo.on.my.photo.App.Abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import tattoo.on.my.photo.Basic.views.EraserView;
import tattoo.on.my.photo.model.FrameItem;
import tattoo.on.my.photo.utils.Utils;

/** The own-tattoo flow: the sticker picker starts the crop for 888, the crop opens the eraser, the eraser saves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TattooTest {
    /**
     * Colours of the eraser picture's vertical bands. `NEAR_RED` is (10, 20, 10) away from `RED`
     * per channel and `FAR_RED` is 80 away in red only. The auto-erase test expects the default
     * setting to clear the first band and a raised size bar to clear the second as well.
     */
    static final int RED = Color.rgb(200, 0, 0), NEAR_RED = Color.rgb(190, 20, 10), FAR_RED = Color.rgb(120, 0, 0);

    /** Plays the sticker picker: starts the crop for 888 and keeps the result it gets. */
    public static class Caller extends Activity {
        /**
         * Copies of the last `onActivityResult` arguments; they stay 0 and null until a result is
         * delivered.
         */
        int requestCode, resultCode;
        Intent data;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /**
     * A field initialiser, so JUnit's new instance per test gives every test its own resumed
     * `Caller`.
     */
    Caller caller = Robolectric.buildActivity(Caller.class).setup().get();

    /**
     * Polls up to 1000 times, idling the main looper and then sleeping 10 ms so other threads can
     * progress. The final assert fails the test if the condition still does not hold after roughly
     * ten seconds of sleeping.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A PNG of the given size and background with filled rectangles {left, top, right, bottom, colour}. */
    static String picture(String name, int w, int h, int background, int[]... rects) throws Exception {
        // Rectangles are drawn in argument order, so a later one covers an earlier one where they
        // overlap.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(background);
        Paint p = new Paint();
        for (int[] r : rects) {
            p.setColor(r[4]);
            c.drawRect(r[0], r[1], r[2], r[3], p);
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless and ignores the quality argument, so decoded pixels equal the drawn
            // colours exactly. The eraser tests depend on this because they compare pixels with
            // `assertEquals`.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** A one-finger stroke through the points: down on the first, up on the last. */
    static void stroke(View v, float[]... points) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The first point gives DOWN, the last gives UP and any others give MOVE. With two
            // equal points, as in `stroke(v, p, p)`, the result is a single tap; a single point
            // would send DOWN with no UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Every event shares the down time `t`, and each later point is stamped 20 ms after
            // the previous one.
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, points[i][0], points[i][1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * `BitmapFactory.decodeStream` returns null for data it cannot decode, so a bad file fails
     * later at `getPixel` rather than here.
     */
    static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    TattooCropActivity startCrop(String path) throws InterruptedException {
        // Robolectric only records the start. The recorded intent is then taken off the list and
        // used to build the crop by hand, so it carries the path extra but is not linked to the
        // caller's result.
        caller.startActivityForResult(new Intent(caller, TattooCropActivity.class).putExtra("image_uri", path), 888);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        TattooCropActivity crop = Robolectric.buildActivity(TattooCropActivity.class, intent).setup().visible().get();
        // Polls rather than asserting straight away, so the picture may finish loading after
        // `setup()` has returned.
        waitFor(() -> crop.cropView.imageBitmap != null);
        return crop;
    }

    @Test
    public void cropCutsDarkInkInsidePaintedAreaAndOpensEraser() throws Exception {
        // Sizing the picture to the screen lets the test use the same numbers for touch points and
        // bitmap pixels.
        int w = Utils.getScreenWidth(caller), h = Utils.getScreenHeight(caller);
        // Two black 40 px squares: the top-left one (40..80) will be crossed by the stroke, and
        // the bottom-right one is never touched.
        TattooCropActivity crop = startCrop(picture("photo.png", w, h, Color.WHITE,
                new int[]{40, 40, 80, 80, Color.BLACK}, new int[]{w - 80, h - 80, w - 40, h - 40, Color.BLACK}));

        // Before anything is painted, the crop button only shows a toast and starts nothing.
        crop.cropButton.performClick();
        assertEquals("Please Select Tattoo", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crop).getNextStartedActivity());

        // A horizontal stroke at y = 60 from x = 30 to 90 runs straight through the first square.
        stroke(crop.cropView, new float[]{30, 60}, new float[]{60, 60}, new float[]{90, 60});
        // Runs the view's draw pass on an off-screen canvas before the crop is requested, since
        // the view is not drawn by a window here.
        crop.cropView.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
        crop.cropButton.performClick();
        assertEquals("Fetching Tattoo...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        // Uses `peek` so the started intent stays queued for the `getNextStartedActivity` call
        // that follows.
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);

        Intent toEraser = shadowOf(crop).getNextStartedActivity();
        assertEquals(TattooEraserActivity.class.getName(), toEraser.getComponent().getClassName());
        // With `FLAG_ACTIVITY_FORWARD_RESULT`, the eraser's result goes to whoever started the
        // crop (the 888 caller), and the crop itself finishes.
        assertTrue((toEraser.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(crop.isFinishing());
        Bitmap cut = decode(toEraser.getStringExtra("image_uri"));
        // At (60, 60), under the stroke and inside the square, the pixel is opaque and dark. White
        // paper at (100, 60) and the untouched square are fully transparent.
        assertEquals(255, Color.alpha(cut.getPixel(60, 60)));
        assertTrue(Color.red(cut.getPixel(60, 60)) < 130);
        assertEquals(0, Color.alpha(cut.getPixel(100, 60)));
        assertEquals(0, Color.alpha(cut.getPixel(w - 60, h - 60)));
    }

    /** Two fingers at height y: down at the first x pair, moved through the others, then lifted. */
    static void pinch(View v, float y, float[]... xs) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The second finger gets pointer id 1; the first keeps the default id 0.
        props[1].id = 1;
        // Puts pointer index 1 into the action's index bits, so POINTER_DOWN and POINTER_UP refer
        // to the second finger.
        int n = xs.length + 3, second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        for (int i = 0; i < n; i++) {
            int count = i == 0 || i == n - 1 ? 1 : 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 1 ? MotionEvent.ACTION_POINTER_DOWN | second
                    : i == n - 2 ? MotionEvent.ACTION_POINTER_UP | second : i == n - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Clamps `i - 1` into `0..xs.length-1`, so the first two events use `xs[0]` and the
            // last two reuse the final pair.
            float[] x = xs[Math.max(0, Math.min(i - 1, xs.length - 1))];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
            for (int k = 0; k < count; k++) {
                coords[k] = new MotionEvent.PointerCoords();
                coords[k].x = x[k];
                coords[k].y = y;
            }
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void cropPinchZoomsPanMovesAndStrokesStayOnThePicture() throws Exception {
        int w = Utils.getScreenWidth(caller), h = Utils.getScreenHeight(caller);
        TattooCropActivity crop = startCrop(picture("photo.png", w, h, Color.WHITE, new int[]{40, 40, 80, 80, Color.BLACK}));
        // The gap grows from 200 to 360 px (×1.8) around a fixed midpoint of 200, which zooms in.
        pinch(crop.cropView, 200, new float[]{100, 300}, new float[]{60, 340}, new float[]{20, 380});
        // Two fingers moving together pan the picture.
        pinch(crop.cropView, 200, new float[]{100, 300}, new float[]{140, 340}, new float[]{180, 380});
        // The second pinch keeps a 200 px gap while the midpoint moves from 200 to 280. That gives
        // exactly 80 px of pan, and the zoom adds no x offset.
        float s = crop.cropView.scaleFactor, tx = crop.cropView.translateX;
        assertTrue(s > 1.2f);
        assertEquals(80, tx, 0);
        // Picture points (30, 60) to (60, 60) are mapped to view points as picture × s + tx. y
        // gets no offset because both pinches are horizontal.
        stroke(crop.cropView, new float[]{30 * s + tx, 60 * s}, new float[]{60 * s + tx, 60 * s}, new float[]{60 * s + tx, 60 * s});
        crop.cropView.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
        Bitmap cut = crop.cropView.getImageBitmap();
        // (45, 60) lies under the stroke. (75, 75) is in the same square but 15 px below the
        // stroke line, and the test expects it to be kept too.
        assertEquals(255, Color.alpha(cut.getPixel(45, 60)));
        assertEquals(255, Color.alpha(cut.getPixel(75, 75)));
    }

    @Test
    public void helpOverlayShowsOnFirstVisitOnly() throws Exception {
        // A tiny 50×50 picture is enough here, since only the overlay is checked.
        String path = picture("photo.png", 50, 50, Color.WHITE);
        TattooCropActivity first = startCrop(path);
        assertEquals(View.VISIBLE, first.helpOverlay.getVisibility());
        first.helpOverlay.performClick();
        assertEquals(View.GONE, first.helpOverlay.getVisibility());
        // A second crop opened in the same test starts with the overlay hidden, so the first
        // dismissal is remembered beyond its activity instance.
        assertEquals(View.GONE, startCrop(path).helpOverlay.getVisibility());
    }

    TattooEraserActivity startEraser() throws Exception {
        // A 100×100 blue picture with bands of `RED` (x 0..50), `NEAR_RED` (50..60) and `FAR_RED`
        // (60..70), then blue to the edge.
        String path = picture("cut.png", 100, 100, Color.BLUE, new int[]{0, 0, 50, 100, RED},
                new int[]{50, 0, 60, 100, NEAR_RED}, new int[]{60, 0, 70, 100, FAR_RED});
        // Started directly with the flag the crop adds, so the eraser can be tested without going
        // through the crop.
        Intent intent = new Intent(caller, TattooEraserActivity.class).putExtra("image_uri", path)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        TattooEraserActivity eraser = Robolectric.buildActivity(TattooEraserActivity.class, intent).setup().visible().get();
        waitFor(() -> eraser.eraserView.getBitmap() != null);
        return eraser;
    }

    /** The view point over a point of the edited bitmap given as fractions of its size. */
    static float[] at(EraserView v, float fx, float fy) {
        // Fractions become bitmap pixels (0.25 of 100 → 25), then `updateMatrix()` maps bitmap
        // coordinates into view coordinates.
        float[] p = {fx * v.getBitmap().getWidth(), fy * v.getBitmap().getHeight()};
        v.updateMatrix().mapPoints(p);
        return p;
    }

    static int pixel(EraserView v, float fx, float fy) {
        // Truncates to an int pixel index; for example, 0.3 of 100 is pixel 30.
        return v.getBitmap().getPixel((int) (fx * v.getBitmap().getWidth()), (int) (fy * v.getBitmap().getHeight()));
    }

    @Test
    public void manualEraseUndoRedoResetAndSaveReturnsPathTo888() throws Exception {
        TattooEraserActivity eraser = startEraser();
        EraserView v = eraser.eraserView;
        assertTrue(v.isManualErase());
        assertEquals(View.VISIBLE, eraser.manualIndicator.getVisibility());
        // The offset bar starts at -50: the erase point is 50 px above the finger. The size bar gives a 20 px brush.
        eraser.eraserSizeSeekBar.setProgress(5);
        // Both ends lie in the `RED` band at 30% height. Adding 50 to y puts the finger under the
        // point so that the offset lifts the erase point back onto it.
        float[] a = at(v, 0.1f, 0.3f), b = at(v, 0.4f, 0.3f);
        stroke(v, new float[]{a[0], a[1] + 50}, new float[]{b[0], b[1] + 50}, new float[]{b[0], b[1] + 50});
        assertEquals(0, Color.alpha(pixel(v, 0.25f, 0.3f)));
        // Sixteen pixels below the line lies outside the 20 px brush's 10 px reach, so the band
        // colour is unchanged there.
        assertEquals(RED, pixel(v, 0.25f, 0.3f + 16f / v.getBitmap().getHeight()));

        // Undo restores the stroke, redo removes it again and reset brings back the whole picture.
        eraser.undoButton.performClick();
        assertEquals(RED, pixel(v, 0.25f, 0.3f));
        eraser.redoButton.performClick();
        assertEquals(0, Color.alpha(pixel(v, 0.25f, 0.3f)));
        eraser.resetButton.performClick();
        assertEquals(RED, pixel(v, 0.25f, 0.3f));
        // The same stroke is erased again so that the saved PNG has the hole checked below.
        stroke(v, new float[]{a[0], a[1] + 50}, new float[]{b[0], b[1] + 50}, new float[]{b[0], b[1] + 50});

        eraser.okButton.performClick();
        waitFor(eraser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        Intent result = shadowOf(eraser).getResultIntent();
        String saved = result.getStringExtra("emoji_path_crop");
        Bitmap png = decode(saved);
        // The saved file is decoded at its own size, so the pixel is found by fraction rather than
        // by an absolute coordinate.
        assertEquals(0, Color.alpha(png.getPixel((int) (0.25f * png.getWidth()), (int) (0.3f * png.getHeight()))));
        boolean listed = false;
        // The saved path must appear among `Utils.listSavedPictures()`.
        for (FrameItem item : Utils.listSavedPictures()) listed |= item.path.equals(saved);
        assertTrue(listed);

        // The crop (started for 888) forwarded the eraser's result: the system hands it to the 888 caller.
        Intent toCrop = new Intent(caller, TattooCropActivity.class);
        caller.startActivityForResult(toCrop, 888);
        // Plays the system's part: the eraser's code and intent are delivered to the caller as the
        // answer to the 888 request.
        shadowOf(caller).receiveResult(toCrop, shadowOf(eraser).getResultCode(), result);
        assertEquals(888, caller.requestCode);
        assertEquals(saved, caller.data.getStringExtra("emoji_path_crop"));
    }

    @Test
    public void autoEraseClearsConnectedColoursWithinThreshold() throws Exception {
        TattooEraserActivity eraser = startEraser();
        EraserView v = eraser.eraserView;
        eraser.autoLayout.performClick();
        assertTrue(v.isAutoErase());
        assertFalse(v.isManualErase());
        // Moves the offset bar; the taps below are then given at the target point itself.
        eraser.offsetSeekBar.setProgress(500);
        float[] p = at(v, 0.25f, 0.5f);
        // A DOWN and an UP at one point form a single tap in the middle of the `RED` band.
        stroke(v, p, p);
        assertEquals(0, Color.alpha(pixel(v, 0.25f, 0.5f)));
        // The connected `NEAR_RED` band is cleared with it, while `FAR_RED` survives at the
        // default setting.
        assertEquals(0, Color.alpha(pixel(v, 0.55f, 0.5f)));
        assertEquals(FAR_RED, pixel(v, 0.65f, 0.5f));

        eraser.undoButton.performClick();
        // After the undo, the size bar at 85 widens the match, so the same tap also clears
        // `FAR_RED`, yet blue is still left.
        eraser.eraserSizeSeekBar.setProgress(85);
        stroke(v, p, p);
        assertEquals(0, Color.alpha(pixel(v, 0.65f, 0.5f)));
        assertEquals(Color.BLUE, pixel(v, 0.9f, 0.5f));
    }

    @Test
    public void zoomPansWithoutErasing() throws Exception {
        TattooEraserActivity eraser = startEraser();
        EraserView v = eraser.eraserView;
        eraser.zoomLayout.performClick();
        // Zoom mode hides the properties panel.
        assertEquals(View.GONE, eraser.propLayout.getVisibility());
        // An immutable snapshot taken before the drag, for comparison with `sameAs`.
        Bitmap before = v.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        float[] a = at(v, 0.25f, 0.5f);
        stroke(v, a, new float[]{a[0] + 40, a[1]}, new float[]{a[0] + 40, a[1]});
        assertTrue(before.sameAs(v.getBitmap()));
        // A 40 px drag in zoom mode leaves every pixel unchanged and only shifts the view.
        assertNotEquals(0f, v.translateX, 0f);
    }
}
