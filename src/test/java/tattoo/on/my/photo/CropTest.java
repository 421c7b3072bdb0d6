/*
 * Robolectric tests, run with native graphics, for the `Crop` screen built on the library's
 * `CropImageView`. Before each test a 400×300 four-colour PNG is written to external storage.
 * `open` then starts `Crop` with "image-path" and waits until a cropped bitmap is available. Each
 * check compares the view's crop with the same region cut from `source`, so frame positions are
 * verified pixel by pixel. `ScannerShadow` stands in for the media scanner, so saving can complete
 * without a device.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import tattoo.on.my.photo.App.Abc.Crop;
import tattoo.on.my.photo.utils.Permissions;

/** Crop, started as the editor starts it (request 393, "image-path"), with the media scanner played by the test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CropTest.ScannerShadow.class)
public class CropTest {

    /** The phone's media scanner: answers each scanned path with a Uri for that file, from its own thread. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        /**
         * Replaces `MediaScannerConnection.scanFile`: a new thread answers every path with its
         * file Uri, ignores the MIME types and returns before any callback has run.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            new Thread(() -> {
                for (String path : paths) callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }).start();
        }
    }

    private Bitmap source;
    private String sourcePath;

    @Before
    public void makePicture() throws Exception {
        // 400x300 with four coloured quarters: red, green / blue, yellow.
        source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        Paint paint = new Paint();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 4; i++) {
            paint.setColor(colors[i]);
            // `i % 2` picks the column and `i / 2` the row. For example, i = 3 fills (200,
            // 150)..(400, 300) with yellow.
            canvas.drawRect((i % 2) * 200, (i / 2) * 150, (i % 2) * 200 + 200, (i / 2) * 150 + 150, paint);
        }
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/quarters.png");
        // Creates DCIM first, because the stream would fail if the folder were missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sourcePath = file.getAbsolutePath();
    }

    private Crop open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Crop.class).putExtra("image-path", sourcePath);
        final Crop crop = Robolectric.buildActivity(Crop.class, intent).setup().get();
        // Polls until `getCroppedBitmap()` returns something, which shows the picture has loaded.
        await(() -> crop.cropImageView.getCroppedBitmap() != null);
        return crop;
    }

    /** Idles the main looper until the background work (load, save) has landed. */
    static void await(java.util.function.BooleanSupplier done) {
        // Sleeps before each idle so background threads can hand work to the main looper. It gives
        // up after 60 seconds, and the final assert then fails the test.
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void assertCrop(int x, int y, int w, int h, Bitmap crop) {
        assertEquals(w, crop.getWidth());
        assertEquals(h, crop.getHeight());
        // `sameAs` compares size, config and every pixel with the same rectangle cut from
        // `source`.
        assertTrue(crop.sameAs(Bitmap.createBitmap(source, x, y, w, h)));
    }

    @Test
    public void opensSquareAndDoneReturnsTheFramedAreaAsPng() throws Exception {
        Crop crop = open(true);
        crop.doneButton.performClick();
        await(crop::isFinishing);

        ShadowActivity shadow = shadowOf(crop);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("cropp_path");
        // The result is a PNG named "cropped_…" inside the app's files directory.
        assertTrue(path.startsWith(crop.getFilesDir().getAbsolutePath() + "/cropped_") && path.endsWith(".png"));
        // square, centred: x 50..350 of the 400x300 picture
        assertCrop(50, 0, 300, 300, BitmapFactory.decodeStream(new FileInputStream(path)));
    }

    @Test
    public void aMissingFileOrOneThatIsNoPictureSaysSoAndStopsLoading() throws Exception {
        File broken = new File(Environment.getExternalStorageDirectory(), "DCIM/broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        // Two failing cases: a path that does not exist and a text file with a .png name.
        for (String path : new String[]{sourcePath + ".gone", broken.getAbsolutePath()}) {
            // Toasts are cleared so that the wait can only match a toast from this activity.
            ShadowToast.reset();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Crop.class).putExtra("image-path", path);
            final Crop crop = Robolectric.buildActivity(Crop.class, intent).setup().get();
            await(() -> crop.getString(R.string.Fail_to_load_image).equals(ShadowToast.getTextOfLatestToast()));
            // After the failure, the loading indicator is hidden.
            assertEquals(View.GONE, crop.loadingView.getVisibility());
        }
    }

    @Test
    public void eachModeButtonFitsItsRatio() {
        Crop crop = open(true);
        CropImageView view = crop.cropImageView;
        crop.ratio43Button.performClick();
        assertCrop(0, 0, 400, 300, view.getCroppedBitmap());
        crop.ratio169Button.performClick();
        // For 16:9 on a 400 px width the height is 225, centred at (300 − 225) / 2 = 37.5, which
        // rounds to 38.
        assertCrop(0, 38, 400, 225, view.getCroppedBitmap());
        crop.ratio34Button.performClick();
        // For 3:4 on a 300 px height the width is 225 at x = 87.5 → 88. For 9:16 the width is
        // 168.75 → 169 at x ≈ 115.6 → 116.
        assertCrop(88, 0, 225, 300, view.getCroppedBitmap());
        crop.ratio916Button.performClick();
        assertCrop(116, 0, 169, 300, view.getCroppedBitmap());
        crop.freeCropButton.performClick();
        // Free crop spans the whole picture, and square returns to 300×300 centred at x = 50.
        assertCrop(0, 0, 400, 300, view.getCroppedBitmap());
        crop.square11Button.performClick();
        assertCrop(50, 0, 300, 300, view.getCroppedBitmap());
    }

    @Test
    public void draggingMovesTheFrameWithinThePictureAndACornerResizesIt() {
        Crop crop = open(true);
        CropImageView view = crop.cropImageView;
        // square frame 50..350: drag it far left, it stops at the picture's edge
        drag(view, 200, 150, -500, 150);
        assertCrop(0, 0, 300, 300, view.getCroppedBitmap());
        // free: whole picture; drag the top-left corner to (100, 60)
        crop.freeCropButton.performClick();
        // Moving the top-left corner of the full frame to (100, 60) leaves a 300×240 crop.
        drag(view, 0, 0, 100, 60);
        assertCrop(100, 60, 300, 240, view.getCroppedBitmap());
        // square keeps its ratio while the bottom-right corner is dragged in
        crop.square11Button.performClick();
        // The square's bottom-right corner moves 100 px in on both axes, so the frame shrinks to
        // 200×200 while its top-left stays at (50, 0).
        drag(view, 350, 300, 250, 200);
        assertCrop(50, 0, 200, 200, view.getCroppedBitmap());
    }

    /** Drags from one picture point to another, in view coordinates. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Holds the start point, the midpoint and the end point in picture coordinates, then maps
        // them into the view through the image matrix.
        float[] p = {fromX, fromY, (fromX + toX) / 2, (fromY + toY) / 2, toX, toY};
        ((CropImageView) view).getImageMatrix().mapPoints(p);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Picks the point for each event: DOWN at the start, MOVE at the midpoint and the end,
        // then UP at the end.
        int[] points = {0, 1, 2, 2};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i, actions[i],
                    p[2 * points[i]] + view.getPaddingLeft(), p[2 * points[i] + 1] + view.getPaddingTop(), 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void withoutStoragePermissionAButtonAsksForItFirst() {
        Crop crop = open(false);
        crop.ratio169Button.performClick();
        // Without permission, a ratio button asks for storage under `Permissions.STORAGE` and
        // leaves the square frame unchanged; Done does not finish the activity either.
        assertEquals(Permissions.STORAGE, shadowOf(crop).getLastRequestedPermission().requestCode);
        assertCrop(50, 0, 300, 300, crop.cropImageView.getCroppedBitmap());
        crop.doneButton.performClick();
        assertFalse(crop.isFinishing());
    }
}
