/*
 * Robolectric tests that drive the MyWorks gallery and the MyWorksViews viewer end to end with
 * real saved bitmaps: paging nine slots at a time, the intent a tap sends, moving and deleting in
 * the viewer, returning to the gallery, the wallpaper and share flows, and pinch and drag zoom.
 * Each test saves pictures through Utils.savePicture and records each one's fill colour in
 * colours, so reading one pixel of a shown bitmap tells which picture is on screen. Pictures load
 * off the main thread, so waitFor pumps the main looper and sleeps until a condition holds.
 * viewerIntent keeps the intent the gallery sent so the viewer's result can be delivered back to
 * it.
 */
package tattoo.on.my.photo.App.Abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.gson.JsonParser;

import org.junit.After;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.model.FrameItem;
import tattoo.on.my.photo.utils.Utils;

/**
 * My Works, started as Splash starts it (for a result, no extras), and the viewer reached through
 * the gallery's own intents.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MyWorksTest.PlayedScanner.class)
public class MyWorksTest {
    /**
     * Expected multiply filters on the paging arrows: DIM on an arrow with no page in its
     * direction (previous on page 1, next on the last page), DARK on one that can still move.
     */
    private static final int DIM = Color.parseColor("#4D4D4D");
    private static final int DARK = Color.parseColor("#15141B");

    /** Plays the phone's media scanner, which Robolectric never calls back. */
    @Implements(MediaScannerConnection.class)
    public static class PlayedScanner {
        /**
         * Fixed Uri every scan reports; the wallpaper test expects this exact Uri as the attach
         * data.
         */
        static final Uri SCANNED = Uri.parse("content://media/external/images/media/7");
        static String scannedPath;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Keeps only the first path; each test here scans one file per call.
            scannedPath = paths[0];
            // A scan started without a listener gets no callback and does not fail.
            if (callback != null) {
                callback.onScanCompleted(paths[0], SCANNED);
            }
        }
    }

    /**
     * Maps the path savePicture returns to its fill colour; lookups by FrameItem.path work only
     * because both give the same string.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, Integer> colours = new HashMap<>();
    /** The intent the gallery last sent to open the viewer. */
    private Intent viewerIntent;

    /**
     * Runs before every test, so both storage permission checks report granted and no screen has
     * to ask.
     */
    @Before
    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Clears Glide's shared instance after each test, so a loader tied to one test's application
     * is not reused by the next.
     */
    @After
    public void resetGlide() {
        Glide.tearDown();
    }

    /** Saves count pictures of distinct colours into the works folder; returns the listed paths. */
    private List<String> save(int count, int size) {
        // Colour i is rgb(10i, 255-10i, 100), for example i = 2 gives rgb(20, 235, 100); these
        // stay distinct while count is at most 26, and the largest count used is 19.
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            int colour = Color.rgb(10 * i, 255 - 10 * i, 100);
            bitmap.eraseColor(colour);
            colours.put(Utils.savePicture(app, bitmap, "work_" + (100 + i), 100, "png"), colour);
        }
        List<String> paths = new ArrayList<>();
        for (FrameItem item : Utils.listSavedPictures()) {
            paths.add(item.path);
        }
        // Proves the folder held only this test's pictures; paths keep the listing's order, which
        // the page checks compare against.
        assertEquals(count, paths.size());
        return paths;
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 1000 rounds of about 10 ms, roughly ten seconds, before the test fails.
        for (int i = 0; i < 1000; i++) {
            // Runs the tasks queued on the main thread, where finished loads are delivered to the
            // views.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // SystemClock.sleep moves Robolectric's clock so delayed main-thread tasks become due;
            // Thread.sleep gives background loading threads real time to run.
            SystemClock.sleep(5);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    private static ImageView[] slots(MyWorks gallery) {
        return new ImageView[]{gallery.image01, gallery.image02, gallery.image03, gallery.image04,
                gallery.image05, gallery.image06, gallery.image07, gallery.image08, gallery.image09};
    }

    /** Waits until every spinner is off, then returns the paths the nine slots hold. */
    private static List<String> page(final MyWorks gallery) {
        final ProgressBar[] spinners = {gallery.progressBar01, gallery.progressBar02,
                gallery.progressBar03, gallery.progressBar04, gallery.progressBar05,
                gallery.progressBar06, gallery.progressBar07, gallery.progressBar08, gallery.progressBar09};
        // A spinner goes GONE once its slot has loaded or been left empty, so all nine GONE means
        // the page is settled.
        waitFor(() -> Arrays.stream(spinners).allMatch(s -> s.getVisibility() == View.GONE));
        List<String> paths = new ArrayList<>();
        for (ImageView slot : slots(gallery)) {
            // A slot's tag holds the FrameItem it shows; a null tag marks an empty slot.
            paths.add(slot.getTag() == null ? null : ((FrameItem) slot.getTag()).path);
        }
        return paths;
    }

    /**
     * Pads a slice of the list to nine entries: from 9 to 11 of eleven paths gives paths 9 and 10
     * followed by seven nulls.
     */
    private static List<String> expected(List<String> paths, int from, int to) {
        List<String> list = new ArrayList<>(paths.subList(from, to));
        while (list.size() < 9) {
            list.add(null);
        }
        return list;
    }

    private MyWorks startGallery() {
        Intent intent = new Intent(app, MyWorks.class);
        // setup runs create, start and resume; the idle then runs work the gallery posted during
        // startup.
        MyWorks gallery = Robolectric.buildActivity(MyWorks.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    private int shownColour(ImageView view) {
        Drawable drawable = view.getDrawable();
        assertTrue(drawable instanceof BitmapDrawable);
        // One pixel is enough because each saved picture is filled with a single colour.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    /** Taps a slot of the gallery and builds the viewer from the intent the gallery sends. */
    private MyWorksViews openViewer(MyWorks gallery, ImageView slot) {
        slot.performClick();
        // The gallery starts the viewer for a result, so the next started-for-result intent is the
        // one to build it from; it is kept so the result can later be routed back.
        viewerIntent = shadowOf(gallery).getNextStartedActivityForResult().intent;
        final MyWorksViews viewer =
                Robolectric.buildActivity(MyWorksViews.class, viewerIntent).setup().get();
        waitLoaded(viewer);
        return viewer;
    }

    private static void waitLoaded(final MyWorksViews viewer) {
        // downloadLayout becoming enabled is taken as the sign that the current picture has
        // finished loading.
        waitFor(() -> viewer.downloadLayout.isEnabled());
    }

    @Test
    public void galleryShowsNinePerPageInListOrderAndPages() {
        // Eleven pictures of 8 px: page 1 holds indexes 0 to 8 and page 2 holds 9 and 10.
        List<String> paths = save(11, 8);
        MyWorks gallery = startGallery();

        assertEquals(expected(paths, 0, 9), page(gallery));
        assertEquals((int) colours.get(paths.get(4)), shownColour(gallery.image05));
        assertEquals(View.VISIBLE, gallery.pageText.getVisibility());
        assertEquals("1", gallery.pageText.getText().toString());
        assertEquals(View.GONE, gallery.noMediaText.getVisibility());
        assertEquals(new PorterDuffColorFilter(DIM, PorterDuff.Mode.MULTIPLY), gallery.previousButton.getColorFilter());

        gallery.nextFrame.performClick();
        assertEquals(expected(paths, 9, 11), page(gallery));
        assertEquals("2", gallery.pageText.getText().toString());
        assertEquals(new PorterDuffColorFilter(DIM, PorterDuff.Mode.MULTIPLY), gallery.nextButton.getColorFilter());
        assertEquals(new PorterDuffColorFilter(DARK, PorterDuff.Mode.MULTIPLY), gallery.previousButton.getColorFilter());

        // Next on the last page keeps the page number at 2.
        gallery.nextFrame.performClick();
        assertEquals("2", gallery.pageText.getText().toString());

        gallery.previousFrame.performClick();
        assertEquals(expected(paths, 0, 9), page(gallery));
        // Previous on page 1 keeps the page number at 1.
        gallery.previousFrame.performClick();
        assertEquals("1", gallery.pageText.getText().toString());
    }

    @Test
    public void emptyGalleryShowsTheMessage() {
        MyWorks gallery = startGallery();

        assertEquals(View.VISIBLE, gallery.noMediaText.getVisibility());
        assertEquals(app.getString(R.string.no_download), gallery.noMediaText.getText().toString());
        // An empty list expands to nine nulls, so every slot must be empty.
        assertEquals(expected(new ArrayList<String>(), 0, 0), page(gallery));
        gallery.image01.performClick();
        // A tap on an empty slot must start nothing.
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void aTapOpensTheViewerOnThatPicture() {
        List<String> paths = save(11, 8);
        MyWorks gallery = startGallery();
        gallery.nextFrame.performClick();
        page(gallery);

        // Slot 2 on page 2 is list index 9 + 1 = 10, so start is "10", total is "11" and the
        // FrameCategory JSON carries path 10.
        gallery.image02.performClick();
        ShadowActivity.IntentForResult sent = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(555, sent.requestCode);
        assertEquals(MyWorksViews.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals("10", sent.intent.getStringExtra("start"));
        assertEquals("11", sent.intent.getStringExtra("total"));
        assertEquals(paths.get(10), JsonParser.parseString(sent.intent.getStringExtra("FrameCategory"))
                .getAsJsonObject().get("path").getAsString());

        MyWorksViews viewer = Robolectric.buildActivity(MyWorksViews.class, sent.intent).setup().get();
        waitLoaded(viewer);
        assertEquals(paths.get(10), viewer.currentPhoto.path);
        assertEquals((int) colours.get(paths.get(10)), shownColour(viewer.fullPhoto));
        assertEquals(View.GONE, viewer.loadingView.getVisibility());
    }

    @Test
    public void aStartIndexWithoutAnItemShowsThatPicture() {
        List<String> paths = save(3, 8);
        Intent intent = new Intent(app, MyWorksViews.class);
        intent.putExtra("start", "1");
        intent.putExtra("total", "3");
        MyWorksViews viewer = Robolectric.buildActivity(MyWorksViews.class, intent).setup().get();
        waitLoaded(viewer);
        assertEquals(paths.get(1), viewer.currentPhoto.path);
        assertEquals((int) colours.get(paths.get(1)), shownColour(viewer.fullPhoto));
    }

    @Test
    public void viewerMovesThroughTheSameListAndStopsAtTheEnds() {
        List<String> paths = save(3, 8);
        MyWorks gallery = startGallery();
        page(gallery);
        MyWorksViews viewer = openViewer(gallery, gallery.image01);

        // Previous at index 0 stays on index 0; the loop then presses next three times and
        // Math.min(i, 2) expects the third press to stay on the last index, 2.
        viewer.previousLayout.performClick();
        assertEquals(paths.get(0), viewer.currentPhoto.path);
        for (int i = 1; i <= 3; i++) {
            viewer.nextLayout.performClick();
            waitLoaded(viewer);
            String path = paths.get(Math.min(i, 2));
            assertEquals(path, viewer.currentPhoto.path);
            assertEquals((int) colours.get(path), shownColour(viewer.fullPhoto));
        }
        viewer.previousLayout.performClick();
        waitLoaded(viewer);
        assertEquals(paths.get(1), viewer.currentPhoto.path);
    }

    @Test
    public void deletingTheFirstShowsTheNextAndBackReloadsTheGallery() {
        List<String> paths = save(3, 8);
        MyWorks gallery = startGallery();
        page(gallery);
        MyWorksViews viewer = openViewer(gallery, gallery.image01);

        // Clicking downloadLayout here removes the shown file, and the viewer must move on to the
        // picture after it.
        viewer.downloadLayout.performClick();
        waitLoaded(viewer);
        assertFalse(new File(paths.get(0)).exists());
        assertEquals(paths.get(1), viewer.currentPhoto.path);
        assertEquals((int) colours.get(paths.get(1)), shownColour(viewer.fullPhoto));

        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        // Hands the viewer's own result code and data to the gallery, which must then list only
        // the two remaining pictures.
        shadowOf(gallery).receiveResult(viewerIntent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(expected(paths, 1, 3), page(gallery));
    }

    @Test
    public void deletingTheOnlyPictureGoesBackToAnEmptyGallery() {
        save(1, 8);
        MyWorks gallery = startGallery();
        page(gallery);
        MyWorksViews viewer = openViewer(gallery, gallery.image01);

        viewer.downloadLayout.performClick();
        // No waitLoaded: with nothing left the viewer finishes instead of loading another picture.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
        // Even a cancelled result with no data must make the gallery reload and show its empty
        // message.
        shadowOf(gallery).receiveResult(viewerIntent, Activity.RESULT_CANCELED, null);
        page(gallery);
        assertEquals(View.VISIBLE, gallery.noMediaText.getVisibility());
    }

    @Test
    public void afterDeletionsTheGalleryGoesBackToAPageWithPictures() {
        // Nineteen pictures make pages of 9, 9 and 1, so two next presses reach page 3, which
        // holds only index 18.
        List<String> paths = save(19, 8);
        MyWorks gallery = startGallery();
        gallery.nextFrame.performClick();
        gallery.nextFrame.performClick();
        assertEquals(expected(paths, 18, 19), page(gallery));
        MyWorksViews viewer = openViewer(gallery, gallery.image01);

        // Ten deletions from index 18 down to 9; with no later picture left each one steps back to
        // the previous index, ending on index 8, and the nine survivors fit page 1, so the gallery
        // must leave page 3.
        for (int i = 18; i >= 9; i--) {
            assertEquals(paths.get(i), viewer.currentPhoto.path);
            viewer.downloadLayout.performClick();
            waitLoaded(viewer);
        }
        assertEquals(paths.get(8), viewer.currentPhoto.path);
        shadowOf(gallery).receiveResult(viewerIntent, Activity.RESULT_CANCELED, null);
        assertEquals(expected(paths, 0, 9), page(gallery));
        assertEquals("1", gallery.pageText.getText().toString());
    }

    @Test
    public void setAsWallpaperSendsTheScannedPictureToAnAttachDataChooser() {
        List<String> paths = save(2, 8);
        MyWorks gallery = startGallery();
        page(gallery);
        MyWorksViews viewer = openViewer(gallery, gallery.image02);

        viewer.wallpaperLayout.performClick();
        assertEquals(paths.get(1), PlayedScanner.scannedPath);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(PlayedScanner.SCANNED, attach.getData());
        assertEquals("image/*", attach.getType());
        assertEquals("image/*", attach.getStringExtra("mimeType"));
    }

    @Test
    public void shareShowsIconsOfInstalledAppsAndSendsTheFile() {
        List<String> paths = save(1, 8);
        // Installs only this package, so only its share button and the generic one may be visible
        // while the other app buttons stay hidden.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        MyWorks gallery = startGallery();
        page(gallery);
        final MyWorksViews viewer = openViewer(gallery, gallery.image01);

        viewer.shareLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        final ImageView photo = dialog.findViewById(R.id.crop_photo);
        // The dialog's preview loads asynchronously, so its drawable is awaited before reading its
        // colour.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertEquals((int) colours.get(paths.get(0)), shownColour(photo));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_whatup).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_other).getVisibility());
        for (int id : new int[]{R.id.share_facebook, R.id.share_instagram, R.id.share_gplus, R.id.share_twitter}) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }

        dialog.findViewById(R.id.share_whatup).performClick();
        // Tapping the app button must dismiss the dialog and start a SEND intent for a result,
        // aimed at that package, with a stream Uri ending in the file's name.
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult sent = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, sent.intent.getAction());
        assertEquals("com.whatsapp", sent.intent.getPackage());
        Uri stream = sent.intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(new File(paths.get(0)).getName(), stream.getLastPathSegment());
        shadowOf(Looper.getMainLooper()).idle();
        // The loading indicator stays on while the share is pending and must go once the share's
        // result arrives.
        assertEquals(View.VISIBLE, viewer.loadingView.getVisibility());
        shadowOf(viewer).receiveResult(sent.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, viewer.loadingView.getVisibility());

        // The generic button must wrap a send carrying the same stream Uri in a chooser.
        viewer.shareLayout.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.share_other).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stream, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Builds a one-pointer event timed offset ms after downTime, with meta state 0.
     */
    private static MotionEvent event(long downTime, long offset, int action, float x, float y) {
        return MotionEvent.obtain(downTime, downTime + offset, action, x, y, 0);
    }

    private static float[] values(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void pinchZoomsADragPansAndTheNextPictureStartsFitted() {
        save(2, 400);
        MyWorks gallery = startGallery();
        page(gallery);
        MyWorksViews viewer = openViewer(gallery, gallery.image01);
        ImageView photo = viewer.fullPhoto;
        float[] fitted = values(photo);
        // A 400 px square fitted into the view scales by the smaller view side over 400; a 320 px
        // wide view, for example, gives 0.8.
        assertEquals(Math.min(photo.getWidth(), photo.getHeight()) / 400f, fitted[Matrix.MSCALE_X], 0.001f);
        float x = photo.getWidth() / 2f;
        float y = photo.getHeight() / 2f;

        // Fingers spread from 100 px apart to 200 px apart along row y; doubling their distance
        // must double the scale.
        TattooTest.pinch(photo, y, new float[]{x - 50, x + 50}, new float[]{x - 100, x + 100});
        float[] zoomed = values(photo);
        assertEquals(2 * fitted[Matrix.MSCALE_X], zoomed[Matrix.MSCALE_X], 0.001f);

        // A second later, one finger drags 60 px right in two moves of 30 px, and the x
        // translation must grow.
        long t = SystemClock.uptimeMillis() + 1000;
        photo.dispatchTouchEvent(event(t, 0, MotionEvent.ACTION_DOWN, x, y));
        photo.dispatchTouchEvent(event(t, 20, MotionEvent.ACTION_MOVE, x + 30, y));
        photo.dispatchTouchEvent(event(t, 40, MotionEvent.ACTION_MOVE, x + 60, y));
        photo.dispatchTouchEvent(event(t, 60, MotionEvent.ACTION_UP, x + 60, y));
        assertTrue(values(photo)[Matrix.MTRANS_X] > zoomed[Matrix.MTRANS_X]);

        viewer.nextLayout.performClick();
        waitLoaded(viewer);
        // The next picture, also 400 px, must come up with exactly the fitted matrix, with the
        // earlier zoom and pan gone.
        assertTrue(Arrays.equals(fitted, values(photo)));
    }
}
