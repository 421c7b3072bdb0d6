/*
 * Drives the sticker picker the way the editor starts it, with two packs unpacked onto storage and
 * their pref keys set before each test. A local ContentServer serves the stubs folder and is set
 * as the JVM's HTTP proxy, so pack downloads reach it, and both are undone after each test. The
 * helpers start the picker from a plain activity for result 333, find views by resource name,
 * check the grid's count and folder, and poll the main looper until a condition holds. The
 * controller field is replaced on each start, so tests can tell when a download makes the picker
 * come back as a new activity.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import tattoo.on.my.photo.App.Abc.EmojiActivity;
import tattoo.on.my.photo.App.Abc.TattooCropActivity;
import tattoo.on.my.photo.App.Abc.TattooEraserActivity;
import tattoo.on.my.photo.contentserver.ContentServer;
import tattoo.on.my.photo.extract.EmojiExtractor;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;

/** The sticker picker, started the way the editor starts it: for result 333, with no extras. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPickerTest {
    /**
     * The zipped packs; its parent folder is what the server serves by default.
     */
    private static final File PACKS = new File("stubs/content/emojis");
    private ContentServer server;
    /**
     * Set by start and read again after a download to see whether the picker was recreated.
     */
    private ActivityController<EmojiActivity> controller;

    @Before
    public void twoPacksOnStorage() throws Exception {
        // Storage is wiped first so packs or files left by an earlier test cannot count.
        deleteTree(new File(ShareHelper.rootPath));
        File emojis = new File(ShareHelper.rootPath + "emojis");
        emojis.mkdirs();
        for (int i = 0; i < 2; i++) {
            EmojiExtractor.extract(new File(PACKS, ShareHelper.emojiFileNames[i]).getPath(), emojis.getPath(), "");
            // Pack i is marked as downloaded by storing i + 1 under its own pref key.
            Utils.putIntPref(app(), ShareHelper.prefKeys[i], i + 1);
        }
        // The port actually bound is read back with getPort and used as the proxy port.
        server = new ContentServer(PACKS.getParentFile(), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        // The proxy properties are cleared along with the server so later tests connect directly.
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void showsPackTabsAndTheFirstPacksStickersInThreeColumns() {
        EmojiActivity a = start();
        assertEquals("Hearts", label(a, 1));
        assertEquals("Stars", label(a, 2));
        // Only two packs are present, so the third tab is hidden and download-more stays visible.
        assertEquals(View.GONE, cell(a, 3).getVisibility());
        assertEquals(View.VISIBLE, view(a, "sticker_indicator_category_1").getVisibility());
        assertEquals(View.INVISIBLE, view(a, "sticker_indicator_category_2").getVisibility());
        assertEquals(View.VISIBLE, view(a, "sticker_frm_download_more").getVisibility());
        RecyclerView grid = a.findViewById(R.id.recyclerView_1);
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The first pack's 30 stickers fill the grid, and the thumbnail is not among them.
        assertGrid(a, "p1_hearts", 30);
    }

    @Test
    public void tappingATabShowsItsStickers() {
        EmojiActivity a = start();
        cell(a, 2).performClick();
        // The tapped tab gets the indicator and its stickers; the other tab's indicator goes
        // invisible, keeping its space.
        assertGrid(a, "p2_stars", 5);
        assertEquals(View.VISIBLE, view(a, "sticker_indicator_category_2").getVisibility());
        assertEquals(View.INVISIBLE, view(a, "sticker_indicator_category_1").getVisibility());
        cell(a, 1).performClick();
        assertGrid(a, "p1_hearts", 30);
    }

    @Test
    public void nextAndPreviousPageThroughACategoryThenMoveToTheNeighbour() {
        EmojiActivity a = start();
        View next = view(a, "sticker_frm_next");
        View previous = view(a, "sticker_frm_previous");
        next.performClick();
        next.performClick();
        // currentPage counts from the first page, so after two taps it is 2, the third and last
        // page of 30 stickers.
        assertEquals(2, a.currentPage);
        assertGrid(a, "p1_hearts", 30);
        next.performClick();
        // Next on a category's last page moves to the neighbouring category, and from the last
        // category wraps back to the first.
        assertGrid(a, "p2_stars", 5);
        next.performClick();
        assertGrid(a, "p1_hearts", 30);
        previous.performClick();
        assertGrid(a, "p2_stars", 5);
        // Previous from the first category's first page lands on the last page of its neighbour,
        // as currentPage 2 shows.
        previous.performClick();
        assertGrid(a, "p1_hearts", 30);
        assertEquals(2, a.currentPage);
        previous.performClick();
        assertEquals(1, a.currentPage);
        assertGrid(a, "p1_hearts", 30);
    }

    @Test
    public void aCategoryOfExactlyTwoPagesHasNoEmptyThirdPage() {
        // Removes stickers 25 to 30, leaving 24, which fill exactly two pages.
        for (int i = 25; i <= 30; i++) {
            new File(ShareHelper.rootPath + "emojis/p1_hearts/p1_hearts_" + i + ".data").delete();
        }
        EmojiActivity a = start();
        View next = view(a, "sticker_frm_next");
        next.performClick();
        // After one tap the picker is on the second page; the next tap must move to Stars instead
        // of showing an empty third page.
        assertEquals(1, a.currentPage);
        next.performClick();
        assertGrid(a, "p2_stars", 5);
        view(a, "sticker_frm_previous").performClick();
        assertGrid(a, "p1_hearts", 24);
        assertEquals(1, a.currentPage);
    }

    @Test
    public void deletedPackFoldersResetTheDownloadsToTheFirstPack() {
        // With the emojis folder gone, every pack is treated as not downloaded.
        deleteTree(new File(ShareHelper.rootPath + "emojis"));
        EmojiActivity a = start();
        assertEquals(View.GONE, cell(a, 1).getVisibility());
        assertEquals(View.VISIBLE, view(a, "sticker_frm_download_more").getVisibility());
        assertEquals(0, a.currentCategoryIndex);
        for (String key : ShareHelper.prefKeys) {
            // Each pref key is reset to 0; the -1 default shows the key was written, not merely
            // absent.
            assertEquals(0, Utils.getIntPref(app(), key, -1));
        }
    }

    @Test
    public void packFoldersWithoutStickersSettleOnAnEmptyGrid() {
        for (File folder : new File(ShareHelper.rootPath + "emojis").listFiles()) {
            for (File f : folder.listFiles()) {
                // Only the thumbnails stay, so each pack folder exists but holds no stickers.
                if (!f.getName().endsWith("thumb.data")) {
                    f.delete();
                }
            }
        }
        int[] runs = {0};
        // Every AsyncTask run goes through this counter, and the fifth run fails the test,
        // catching a load that keeps restarting.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            assertTrue("loadEmojis loops", ++runs[0] < 5);
            r.run();
        });
        EmojiActivity a = start();
        assertEquals("Hearts", label(a, 1));
        assertGrid(a, "p1_hearts", 0);
        // With empty packs the picker still labels the first tab, shows an empty grid and loads
        // exactly once.
        assertEquals(1, runs[0]);
    }

    @Test
    public void tappingAStickerReturnsItsPath() {
        EmojiActivity a = start();
        RecyclerView grid = a.findViewById(R.id.recyclerView_1);
        // The grid is measured and laid out by hand at 480x800 so its cells exist and have
        // positions to touch.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        View second = grid.getChildAt(1);
        float x = second.getLeft() + 5, y = second.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms apart on the second cell make a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(a.categoryNames2.get(1), shadowOf(a).getResultIntent().getStringExtra("emoji_path"));
        assertTrue(a.categoryNames2.get(1).matches("file://.*/p1_hearts/p1_hearts_\\d\\d\\.data"));
    }

    @Test
    public void downloadMoreFetchesUnpacksAndShowsTheNextPack() throws Exception {
        EmojiActivity a = start();
        confirmDownload(a);
        // A successful download shows the new pack in a freshly recreated picker, so the wait ends
        // when the controller holds another instance.
        waitFor(() -> controller.get() != a);
        EmojiActivity b = controller.get();
        assertEquals("Animals", label(b, 3));
        assertTrue(new File(ShareHelper.rootPath + "emojis/p3_animals/p3_animals_05.data").isFile());
        // The zip is deleted once its contents are unpacked.
        assertFalse(new File(ShareHelper.rootPath + "emojis/pack_3.zip").exists());
        assertEquals(3, Utils.getIntPref(app(), ShareHelper.prefKeys[2], 0));
        // With all three packs present, download-more is hidden.
        assertEquals(View.GONE, view(b, "sticker_frm_download_more").getVisibility());
    }

    @Test
    public void aPackMissingOnTheServerIsAFailedDownload() throws Exception {
        // An earlier download that was cut off left the first half of the pack behind.
        byte[] pack = Files.readAllBytes(new File(PACKS, ShareHelper.emojiFileNames[2]).toPath());
        // Half a zip is left where the download would put it, to check it is not unpacked as if
        // complete.
        Files.write(new File(ShareHelper.rootPath + "emojis", ShareHelper.emojiFileNames[2]).toPath(),
                Arrays.copyOf(pack, pack.length / 2));
        // The served folder does not exist, so the server has no pack to return.
        failedDownloadFrom(new File(ShareHelper.rootPath + "served"));
        assertFalse(new File(ShareHelper.rootPath + "emojis/p3_animals").exists());
    }

    @Test
    public void aPackThatIsNoZipIsAFailedDownload() throws Exception {
        File served = new File(ShareHelper.rootPath + "served/emojis");
        served.mkdirs();
        Files.write(new File(served, ShareHelper.emojiFileNames[2]).toPath(), "not a zip".getBytes());
        // The server hands back text in place of a zip.
        failedDownloadFrom(served.getParentFile());
    }

    @Test
    public void offlineDownloadMoreShowsTheConnectionDialog() {
        EmojiActivity a = start();
        // No active network, so no download should start.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        confirmDownload(a);
        shadowOf(Looper.getMainLooper()).idle();
        // No downloader is created while offline; the connection dialog is shown instead.
        assertNull(a.emojiDownloader);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(a.getString(R.string.connection_not_available), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void createTattooFromTheGalleryReturnsTheErasedTattoo() throws Exception {
        // The permissions are granted up front so the create dialog goes straight to the gallery.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EmojiActivity a = start();
        ShadowActivity shadow = shadowOf(a);
        File picture = new File(ShareHelper.rootPath + "photo.png");
        // A blank 40x40 PNG stands in for the gallery picture.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        view(a, "btn_create_tattoo").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The gallery is asked with request code 292, and its answer leads straight to the crop
        // screen for result 888.
        assertEquals(292, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(TattooCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(888, crop.requestCode);
        // The crop screen receives the file path of the picked picture.
        assertEquals(picture.getAbsolutePath(), crop.intent.getStringExtra("image_uri"));
        // The crop hands its picture to the eraser and forwards the eraser's result to this 888 request.
        TattooEraserActivity eraser = Robolectric.buildActivity(TattooEraserActivity.class,
                new Intent().putExtra("image_uri", picture.getAbsolutePath())).setup().visible().get();
        // The eraser is built on the same picture, and OK is pressed only once its view holds a
        // bitmap.
        waitFor(() -> eraser.eraserView.getBitmap() != null);
        eraser.okButton.performClick();
        waitFor(eraser::isFinishing);
        shadow.receiveResult(crop.intent, shadowOf(eraser).getResultCode(), shadowOf(eraser).getResultIntent());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String erased = shadow.getResultIntent().getStringExtra("emoji_path");
        // The picker returns the eraser's emoji_path_crop as its own emoji_path and finishes.
        assertEquals(shadowOf(eraser).getResultIntent().getStringExtra("emoji_path_crop"), erased);
        assertTrue(new File(erased).isFile());
    }

    @Test
    public void createTattooWithTheCameraAsksForACaptureIntoTheProvider() {
        // A camera must be reported present for the camera choice to fire a capture.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        EmojiActivity a = start();
        view(a, "btn_create_tattoo").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture is asked for with request code 191 and told to write through the app's
        // content provider.
        assertEquals(191, camera.requestCode);
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("tattoo.on.my.photo.provider", out.getAuthority());
    }

    private EmojiActivity start() {
        // A plain activity starts the picker for result so the intent and request code match the
        // editor's, then the picker is built from that intent.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        editor.startActivityForResult(new Intent(editor, EmojiActivity.class), 333);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(333, started.requestCode);
        controller = Robolectric.buildActivity(EmojiActivity.class, started.intent).setup();
        // Idling the main looper lets the first load post its results before the test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void confirmDownload(EmojiActivity a) {
        view(a, "sticker_frm_download_more").performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The confirm dialog cannot be cancelled, so the only ways out are its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private void failedDownloadFrom(File folder) throws Exception {
        // The server is restarted on the given folder and the proxy port updated to the new one.
        server.stop();
        server = new ContentServer(folder, 0);
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        EmojiActivity a = start();
        confirmDownload(a);
        // Done means the download task finished and its progress dialog is gone.
        waitFor(() -> a.emojiDownloader.getStatus() == AsyncTask.Status.FINISHED
                && !a.emojiDownloader.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // A failed download keeps the same picker, leaves the third pack's pref at 0 and keeps
        // download-more visible.
        assertSame(a, controller.get());
        assertEquals(0, Utils.getIntPref(app(), ShareHelper.prefKeys[2], 0));
        assertEquals(View.VISIBLE, view(a, "sticker_frm_download_more").getVisibility());
    }

    private static void assertGrid(EmojiActivity a, String folder, int count) {
        // Idling first lets any posted grid update land before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = a.findViewById(R.id.recyclerView_1);
        assertEquals(count, grid.getAdapter().getItemCount());
        // Every listed path must be inside the named pack folder and none may be its thumbnail.
        for (String path : a.categoryNames2) {
            assertTrue(path, path.contains("/" + folder + "/") && !path.endsWith("thumb.data"));
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 20 seconds, idling the main looper between 20 ms sleeps so posted work
        // can run, and fails with "timed out" past the deadline.
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String label(Activity a, int n) {
        // A label is only read from a visible tab cell.
        assertEquals(View.VISIBLE, cell(a, n).getVisibility());
        return ((TextView) view(a, "sticker_txt_category_" + n)).getText().toString();
    }

    private static View cell(Activity a, int n) {
        return view(a, "sticker_frm_category_" + n);
    }

    private static View view(Activity a, String id) {
        // Looks a view up by its resource name; for an unknown name getIdentifier returns 0 and
        // the lookup finds nothing.
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    private static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static void deleteTree(File f) {
        // listFiles returns null for a plain file or a missing path, so the recursion stops there;
        // failed deletes are ignored.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }
}
