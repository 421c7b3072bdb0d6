/*
 * Robolectric tests, run against the Application from setUp, drive the helper classes through real
 * Android paths. They check that preferences of every type share one store and that bitmaps are
 * saved as PNG files under ShareHelper.rootPath. They also check that the editor's and eraser's
 * saves reach the media scanner, and that saved works are listed by modification time and can be
 * deleted. Further tests cover the ad timer on the paused main looper and the mapping of file,
 * content and document Uris to file paths by FilePathHelper.
 */
package tattoo.on.my.photo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tattoo.on.my.photo.model.FrameItem;

/**
 * Native graphics make Bitmap compression write real encoded bytes that decode back to the same
 * pixels, which assertPngKeepsTransparency depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void preferencesAreOneStore() {
        Utils.putStringPref(app, "STICKERSD_PATH", "/sdcard/sticker.png");
        // A stored key reads back its value, while a key never written returns the default passed
        // in.
        assertEquals("/sdcard/sticker.png", Utils.getStringPref(app, "STICKERSD_PATH", ""));
        assertEquals("#15141B", Utils.getStringPref(app, "APP_COLOR_THEME", "#15141B"));

        // The counter is reset to 0 first, so two increments must give exactly 2; the default of
        // -1 would expose a missing key.
        Utils.putIntPref(app, "Common_Counter", 0);
        Utils.incrementCommonCounter(app);
        Utils.incrementCommonCounter(app);
        assertEquals(2, Utils.getIntPref(app, "Common_Counter", -1));
        // The int accessors must also serve the keys ShareHelper keeps in prefKeys.
        Utils.putIntPref(app, ShareHelper.prefKeys[1], 7);
        assertEquals(7, Utils.getIntPref(app, ShareHelper.prefKeys[1], 0));

        // The stored false has to win over the default of true, so a missing value cannot pass.
        Utils.putPrefBoolean(app, "tattooHelpScreen", false);
        assertFalse(Utils.getPrefBoolean(app, "tattooHelpScreen", true));
    }

    @Test
    public void savedPicturesArePngUnderTheRootAndIndexed() throws Exception {
        // A new ARGB_8888 bitmap starts as transparent black, so (0, 0) keeps alpha 0 and only (1,
        // 1) is opaque red.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 1, Color.RED);

        String edit = Utils.savePicture(app, bitmap, "Tattoo_on_my_photo_1", 100, "png");
        String erased = Utils.saveBitmapToMyWorkFolder(app, bitmap);
        String crop = Utils.saveBitmapToFile(app, bitmap);

        // The editor's save is named by the caller: the folder joined with the name plus ".png".
        assertEquals(new File(ShareHelper.rootPath + Utils.MY_WORK_FOLDER, "Tattoo_on_my_photo_1.png").getAbsolutePath(), edit);
        // The eraser's save gets a name the test does not fix, so only its folder is compared.
        assertEquals(ShareHelper.rootPath + Utils.MY_WORK_FOLDER, new File(erased).getParent());
        // The crop only has to land somewhere under the root path.
        assertTrue(crop.startsWith(ShareHelper.rootPath));
        for (String path : new String[]{edit, erased, crop}) {
            assertPngKeepsTransparency(path);
        }
        // The editor's and the eraser's saves are handed to the gallery index; the crop is not.
        java.util.Set<String> scanned = ShadowMediaScannerConnection.getSavedPaths();
        assertTrue(scanned.contains(edit));
        assertTrue(scanned.contains(erased));
        assertFalse(scanned.contains(crop));
        // A null bitmap yields a null path instead of an exception.
        assertNull(Utils.savePicture(app, null, "none", 100, "png"));
    }

    private static void assertPngKeepsTransparency(String path) throws Exception {
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(path)) {
            // A file shorter than the 8-byte PNG signature fails here.
            assertEquals(8, in.read(head));
        }
        // Bytes 1 to 3 of the PNG signature spell "PNG" in ASCII.
        assertEquals("PNG", new String(head, 1, 3, StandardCharsets.US_ASCII));
        byte[] bytes = java.nio.file.Files.readAllBytes(new File(path).toPath());
        Bitmap back = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Red at (1, 1) shows colours survive, and alpha 0 at (0, 0) shows transparency survives,
        // which a JPEG save would lose.
        assertEquals(Color.RED, back.getPixel(1, 1));
        assertEquals(0, Color.alpha(back.getPixel(0, 0)));
    }

    /**
     * Times of 1, 2, 3 and 4 million ms give the expected order a.jpg, c.png, b.png, which differs
     * from name order a, b, c. notes.txt is the newest file, yet it must be left out, so the
     * listing filters by extension and accepts both jpg and png.
     */
    @Test
    public void savedWorksAreListedNewestFirst() throws Exception {
        File dir = new File(ShareHelper.rootPath + Utils.MY_WORK_FOLDER);
        // The folder is created here because this test may run before any save has made it.
        dir.mkdirs();
        File older = write(new File(dir, "b.png"), 1_000_000L);
        File newer = write(new File(dir, "a.jpg"), 3_000_000L);
        File middle = write(new File(dir, "c.png"), 2_000_000L);
        write(new File(dir, "notes.txt"), 4_000_000L);

        List<String> expected = new ArrayList<>();
        expected.add(newer.getAbsolutePath());
        expected.add(middle.getAbsolutePath());
        expected.add(older.getAbsolutePath());
        assertEquals(expected, paths(Utils.listSavedPictures()));

        // deletePhoto needs an Activity, so a started one is built.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Utils.deletePhoto(activity, middle));
        assertFalse(middle.exists());
        // Two of the three pictures remain, so the deleted file is gone from the listing too.
        assertEquals(2, Utils.listSavedPictures().size());
    }

    /**
     * The content is a single byte because only the name and modification time matter to the
     * listing.
     */
    private static File write(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Taking FrameItem.path lets the whole ordered list be compared as strings.
     */
    private static List<String> paths(List<FrameItem> items) {
        List<String> paths = new ArrayList<>();
        for (FrameItem item : items) {
            paths.add(item.path);
        }
        return paths;
    }

    @Test
    public void backTimerIsOpenForItsLengthOnly() {
        Looper main = Looper.getMainLooper();
        // Idling the main looper for 10 s first lets any timer still pending run out before the
        // first check.
        shadowOf(main).idleFor(Duration.ofSeconds(10));
        assertFalse(AdTimer.isRunning());
        AdTimer.start(3000L);
        assertTrue(AdTimer.isRunning());
        // At 2999 ms the timer is still running, and 1 ms later it has stopped, which pins the
        // open window to exactly the 3000 ms given.
        shadowOf(main).idleFor(Duration.ofMillis(2999));
        assertTrue(AdTimer.isRunning());
        shadowOf(main).idleFor(Duration.ofMillis(1));
        assertFalse(AdTimer.isRunning());
    }

    /** A gallery provider that answers the MediaStore "_data" column. */
    public static class GalleryProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{"/storage/DCIM/" + uri.getLastPathSegment() + ".jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void galleryUriGivesItsFilePath() {
        // A file Uri maps straight to its own path.
        assertEquals("/sdcard/DCIM/x.jpg", FilePathHelper.getPath(app, Uri.parse("file:///sdcard/DCIM/x.jpg")));
        // The provider is registered under the authority "gallery.test", so the next Uri resolves
        // through its query.
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery.test");
        assertEquals("/storage/DCIM/42.jpg", FilePathHelper.getPath(app, Uri.parse("content://gallery.test/images/42")));
        // The document id decodes to "primary:DCIM/y.jpg", and only the suffix is checked because
        // the external storage root depends on the environment.
        assertTrue(FilePathHelper.getPath(app, Uri.parse(
                "content://com.android.externalstorage.documents/document/primary%3ADCIM%2Fy.jpg"))
                .endsWith("/DCIM/y.jpg"));
        // An authority with no registered provider gives null.
        assertNull(FilePathHelper.getPath(app, Uri.parse("content://nobody.here/images/1")));
        // A scheme that is neither file nor content gives null.
        assertNull(FilePathHelper.getPath(app, Uri.parse("http://ideas.example/1.jpg")));
    }
}
