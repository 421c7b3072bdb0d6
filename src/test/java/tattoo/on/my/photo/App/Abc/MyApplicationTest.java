/*
 * Robolectric tests for the application object: that the one built from the manifest holds a toast
 * and is installed as ContextInstaller.context, that scanGalleryFile hands a file's absolute path
 * to the media scanner, that scanAndRemoveMedia deletes the content Uri the scanner reports, and
 * that showToast uses a short duration for a short text and a long one for a longer sentence.
 * AnsweringScanner replaces MediaScannerConnection only in the test that names it, so that a scan
 * completes with a Uri the test chose.
 */
package tattoo.on.my.photo.App.Abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import tattoo.on.my.photo.base.ContextInstaller;
import tattoo.on.my.photo.utils.ShareHelper;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** Plays the media scanner: answers each path with the content Uri the test gave it. */
    @Implements(MediaScannerConnection.class)
    public static class AnsweringScanner {
        /**
         * Static and shared by every use of the shadow, so each test that applies it must set this
         * before the call it checks.
         */
        static Uri answer;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Calls back at once, once per path, before scanFile returns, so the code under test
            // handles the result inside the same call.
            for (String path : paths) {
                callback.onScanCompleted(path, answer);
            }
        }
    }

    private MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * mkdirs covers a works folder that does not exist yet; createNewFile returns false if the
     * file is already there, which fails the test.
     */
    private File newPicture() throws Exception {
        File file = new File(ShareHelper.rootPath, "picture.png");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void appStartsFromTheManifestWithItsToastAndContext() {
        MyApplication app = app();
        assertNotNull(app.toast);
        assertSame(app, ContextInstaller.context);
    }

    @Test
    public void scanGalleryFileHandsTheFileToTheScanner() throws Exception {
        File file = newPicture();
        app().scanGalleryFile(file);
        // Robolectric's own shadow only records scanned paths and never calls back, which is
        // enough here.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
    }

    @Test
    @Config(shadows = AnsweringScanner.class)
    public void scanAndRemoveMediaDeletesTheScannedEntry() throws Exception {
        File file = newPicture();
        // Whatever Uri is answered, the assertion below checks that this exact one reached the
        // content resolver's delete list.
        AnsweringScanner.answer = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);

        app().scanAndRemoveMedia(file);

        assertTrue(shadowOf(app().getContentResolver()).getDeletedUris().contains(AnsweringScanner.answer));
    }

    @Test
    public void showToastShowsTheTextLongWhenLong() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app().showToast(activity, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // "Saved" is short text, so it must get the short duration.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        String longText = "This message is longer than forty characters.";
        app().showToast(activity, longText);
        assertEquals(longText, ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
