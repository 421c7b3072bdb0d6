/*
 * Covers the tattoo-ideas screens against pictures served by ContentServer. ideaGrid pages through
 * a series six pictures at a time and wraps at both ends. A cell tap opens IdeaWall, which moves
 * through the series, pans on a drag, and downloads, deletes, shares or offers a picture as
 * wallpaper. startServer sets the JVM's http.proxyHost and http.proxyPort to a local ContentServer
 * rooted at stubs/content, so requests that honour those properties are answered from its files;
 * stopServer undoes both settings. The helpers check what a screen shows against the series files,
 * and download polls until the saved file appears.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tattoo.on.my.photo.App.Idea.IdeaWall;
import tattoo.on.my.photo.App.Idea.ideaGrid;
import tattoo.on.my.photo.contentserver.ContentServer;

/**
 * Tattoo ideas: ideaGrid started as Splash starts it, IdeaWall from a cell tap, all
 * pictures fetched from the content-server stand-in through the JVM proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdeasTest {

    /**
     * Picture n of the series is the file "1 (n).jpg" in this folder, numbered from 1.
     */
    private static final File SERIES = new File("stubs/content/idea/idea/TattooIdeasagar");
    /**
     * aFailedDownloadIsReportedAndNothingIsShared replaces this server, so stopServer stops
     * whichever server is current.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Glide is reset so that no picture cached by an earlier test can satisfy a load without a
        // request to this server.
        Glide.tearDown();
        // Port 0 lets the server take any free port, and getPort then reports the port the proxy
        // setting must name.
        server = new ContentServer(new File("stubs/content"), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        Glide.tearDown();
        server.stop();
        // Clearing the properties keeps later tests from sending requests to a stopped port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static ideaGrid startGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ideaGrid.class);
        intent.putExtra("url_path", "TattooIdeasagar");
        return Robolectric.buildActivity(ideaGrid.class, intent).setup().get();
    }

    private static File picture(int n) {
        return new File(SERIES, "1 (" + n + ").jpg");
    }

    private static void assertShowsPicture(int n, ImageView view) throws Exception {
        byte[] jpeg = Files.readAllBytes(picture(n).toPath());
        // The expected colour is pixel (16, 16) of the series file, while assertShows reads the
        // centre pixel of the view's bitmap, so the check passes when the picture has the same
        // colour at those two points.
        HowDrawTest.assertShows(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(16, 16), view);
    }

    private static void assertPage(ideaGrid grid, int first) throws Exception {
        ImageView[] cells = {grid.thumb01, grid.thumb02, grid.thumb03, grid.thumb04, grid.thumb05, grid.thumb06};
        // Cell i of a page shows picture first + i, so the page starting at 7 holds pictures 7 to
        // 12.
        for (int i = 0; i < 6; i++) {
            assertShowsPicture(first + i, cells[i]);
        }
        // The sixth cell's progress bar is hidden once the page has loaded.
        assertEquals(View.GONE, grid.progressBar06.getVisibility());
    }

    /** Taps cell k of the grid and builds IdeaWall from the intent the grid sends. */
    private static IdeaWall openCell(ideaGrid grid, View cell) {
        cell.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(IdeaWall.class.getName(), intent.getComponent().getClassName());
        // The viewer is given the same base address the grid loaded from.
        assertEquals(grid.baseUrl, intent.getStringExtra("imgurl_name"));
        return Robolectric.buildActivity(IdeaWall.class, intent).setup().get();
    }

    /** Taps a control that downloads first, and waits until the download has finished. */
    private static File download(IdeaWall wall, View control) throws Exception {
        // Write permission is granted first, so the tap goes straight to the download without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        control.performClick();
        // Polls up to 500 times at 10 ms until the delete button shows, which marks a finished
        // download.
        for (int i = 0; i < 500 && wall.deleteFrame.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, wall.deleteFrame.getVisibility());
        assertEquals(View.GONE, wall.downloadFrame.getVisibility());
        File file = new File(wall.savedPath);
        // The name holds a 14-digit number and a 0 before the position even for two-digit
        // positions: position 5 gives _05.jpg and position 12 gives _012.jpg.
        assertTrue(file.getName().matches("Tattoo_on_my_photo_\\d{14}_0" + wall.position + "\\.jpg"));
        // The saved bytes must equal the series file byte for byte, so the download stores the
        // served JPEG without re-encoding it.
        assertArrayEquals(Files.readAllBytes(picture(wall.position).toPath()), Files.readAllBytes(file.toPath()));
        return file;
    }

    @Test
    public void gridShowsTheFirstSixPicturesFromTheServer() throws Exception {
        ideaGrid grid = startGrid();
        assertPage(grid, 1);
        // Online, the banner container has exactly one child.
        assertEquals(1, ((android.widget.LinearLayout) grid.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void nextAndPreviousPageAndWrapWithinTheSeries() throws Exception {
        ideaGrid grid = startGrid();
        grid.nextFrame.performClick();
        assertPage(grid, 7);
        grid.previousFrame.performClick();
        assertPage(grid, 1);
        // Previous on the first page wraps to the page starting at 71, which shows pictures 71 to
        // 76.
        grid.previousFrame.performClick();
        assertPage(grid, 71);
        grid.nextFrame.performClick();
        assertPage(grid, 1);
        // Next steps through pages 7, 13, up to 67, six pictures at a time.
        for (int first = 7; first <= 67; first += 6) {
            grid.nextFrame.performClick();
            assertPage(grid, first);
        }
        // Next from 67 goes to 71, not 73, so the last page always ends on picture 76 and overlaps
        // the page before it.
        grid.nextFrame.performClick();
        assertPage(grid, 71);
        // Previous from 71 steps back six to 65, not to 67.
        grid.previousFrame.performClick();
        assertPage(grid, 65);
    }

    @Test
    public void offlineShowsTheConnectionDialog() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the grid hides its banner and shows an alert titled
        // connection_title.
        ideaGrid grid = startGrid();
        assertEquals(View.GONE, grid.findViewById(R.id.banner_container).getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.connection_title), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void tapOpensTheViewerOnThatPictureAndNextPreviousMoveWithinTheSeries() throws Exception {
        ideaGrid grid = startGrid();
        assertPage(grid, 1);
        IdeaWall wall = openCell(grid, grid.frameImage03);
        // The third cell of page 1 opens the viewer at position 3, and positions count from 1 like
        // the file names.
        assertEquals(3, wall.position);
        assertShowsPicture(3, wall.fullPhotoView);
        wall.nextButton.performClick();
        assertShowsPicture(4, wall.fullPhotoView);
        wall.previousButton.performClick();
        assertShowsPicture(3, wall.fullPhotoView);

        wall = openCell(grid, grid.frameImage01);
        wall.previousButton.performClick();
        // Previous from position 1 wraps to the last picture, pageCount, and the next Next wraps
        // back to 1.
        assertEquals(wall.pageCount, wall.position);
        assertShowsPicture(wall.pageCount, wall.fullPhotoView);
        wall.nextButton.performClick();
        assertShowsPicture(1, wall.fullPhotoView);

        // A one-finger drag moves the picture.
        float[] before = new float[9], after = new float[9];
        wall.fullPhotoView.getImageMatrix().getValues(before);
        // The drag goes from (100, 100) to (150, 120), so the image matrix translation must grow
        // by exactly 50 in x and 20 in y.
        wall.fullPhotoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        wall.fullPhotoView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 120, 0));
        wall.fullPhotoView.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 50, after[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 20, after[Matrix.MTRANS_Y], 0.01);

        // Back closes the viewer, then the grid.
        wall.onBackPressed();
        assertTrue(wall.isFinishing());
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void downloadWritesThePictureAndDeleteRemovesIt() throws Exception {
        ideaGrid grid = startGrid();
        IdeaWall wall = openCell(grid, grid.frameImage05);
        File file = download(wall, wall.downloadFrame);
        assertEquals(wall.getString(R.string.Downloaded_successfully), ShadowToast.getTextOfLatestToast());

        // Delete removes the saved file, puts the download button back and hides delete.
        wall.deleteFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, wall.downloadFrame.getVisibility());
        assertEquals(View.GONE, wall.deleteFrame.getVisibility());
        assertEquals(wall.getString(R.string.Deleted_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadIsReportedAndNothingIsShared() throws Exception {
        ideaGrid grid = startGrid();
        IdeaWall wall = openCell(grid, grid.frameImage02);
        // The server no longer holds the picture: it answers 404.
        server.stop();
        server = new ContentServer(Files.createTempDirectory("empty").toFile(), 0);
        // The proxy port must follow the new server, or requests would go to the stopped one.
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        wall.downloadButton.performClick();
        // Waits while the progress bar is visible, that is, until the failed download has ended.
        for (int i = 0; i < 500 && wall.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(wall.getString(R.string.Fail_to_load_image), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, wall.downloadFrame.getVisibility());
        assertEquals(View.GONE, wall.deleteFrame.getVisibility());
        // No file is left at savedPath, and neither a share nor any other activity starts.
        assertFalse(new File(wall.savedPath).exists());
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    private static Intent unwrapChooser(Intent intent) {
        // Returns the inner intent when a chooser wraps it, and the intent itself otherwise.
        return Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void shareSendsTheDownloadedFile() throws Exception {
        // The share button downloads first, then shares the saved file as a content Uri of the
        // app's provider whose path ends in the file name.
        IdeaWall wall = openCell(startGrid(), startGrid().frameImage02);
        File file = download(wall, wall.downloadButton);
        Intent share = unwrapChooser(shadowOf(wall).getNextStartedActivity());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("tattoo.on.my.photo.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + file.getName()));
    }

    /** Plays the media scanner: answers with a MediaStore Uri whose stream is the scanned file. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Replies with a fixed MediaStore image Uri and makes reading that Uri yield the
            // scanned file, so the test can compare the bytes that the wallpaper intent offers.
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);
            shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    // The stream opens paths[0] only when the Uri is read, so that file must still
                    // exist at that time, and only the first path is served.
                    return new FileInputStream(paths[0]);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // The completion is reported from a separate thread, so the activity's reaction
            // reaches the main looper only through the polling loop in the test.
            new Thread(() -> callback.onScanCompleted(paths[0], uri)).start();
        }
    }

    @Test
    @Config(shadows = ScannerShadow.class)
    public void setAsWallpaperOffersTheDownloadedFileToAttachData() throws Exception {
        IdeaWall wall = openCell(startGrid(), startGrid().frameImage04);
        File file = download(wall, wall.setWallpaperFrame);
        Intent chooser = null;
        // The attach-data chooser starts only after the scan callback, so the started-activity
        // queue is polled for up to five seconds.
        for (int i = 0; i < 500 && chooser == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(wall).getNextStartedActivity();
        }
        Intent attach = unwrapChooser(chooser);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        byte[] served = new byte[(int) file.length()];
        // Reading the attach Uri through the ContentResolver yields the downloaded file, which
        // shows that the intent carries the Uri the scanner returned for that file.
        wall.getContentResolver().openInputStream(attach.getData()).read(served);
        assertArrayEquals(Files.readAllBytes(file.toPath()), served);
    }
}
