/*
 * Drives the Splash home menu under Robolectric and checks what it does at start, for each tile
 * and button, and for the back key. Each test starts the menu through home() and then plays the
 * system's side itself. answerPermissions feeds a permission-dialog reply back through answer, and
 * capture and picker results are handed back the same way. The shadow's started-activity queues
 * show what Splash launched. offline clears the active network so the connection checks fail, and
 * tearDown resets Glide after every test so that no image-loading state carries over.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tattoo.on.my.photo.EditorFlow.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import tattoo.on.my.photo.App.Abc.EditActivity;
import tattoo.on.my.photo.App.Abc.MyWorks;
import tattoo.on.my.photo.App.Abc.Splash;
import tattoo.on.my.photo.App.Idea.ideaGrid;
import tattoo.on.my.photo.HowDraw.HowDrawList;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.Utils;

/** The home menu (Splash), started from the launcher intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, so it is torn down after each test to keep one
        // test's engine and caches out of the next.
        Glide.tearDown();
    }

    /**
     * Makes ConnectivityManager report no active network, which the menu's online links read as
     * being offline.
     */
    private static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Plays the user's answer to the system's permission dialog, delivered as the system does. */
    private static void answerPermissions(Splash splash, boolean allow) {
        // The permission request arrives as a for-result intent with the platform's
        // REQUEST_PERMISSIONS action, so the test takes it from the for-result queue instead of
        // looking for a dialog.
        Intent request = nextForResult(splash).intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        // The grant is made before the reply is delivered, so any permission check the activity
        // runs while handling the result already sees the permission as granted.
        if (allow) grant();
        // The reply echoes the requested names and gives each one the same result: for two names
        // and allow=false, results is {DENIED, DENIED}.
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        answer(splash, request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** Taps the home menu's button with that label; the layout names its handler. */
    private static void tap(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches without regard to case and by containment, so the first view
        // in tree order whose text contains the label is clicked. A label that matches nothing
        // throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void startKeepsTheFirstDateAndMarksANotificationOpen() {
        Context app = RuntimeEnvironment.getApplication();
        home();
        // Only the shape of the stored screen description is checked, for example " (1080 X 1920
        // Dpi-420)", because its numbers depend on the emulated display.
        assertTrue(Utils.getStringPref(app, "screen_information", "").matches(" \\(\\d+ X \\d+ Dpi-\\d+\\)"));
        assertEquals(Utils.formatDate(System.currentTimeMillis(), "dd-MM-yyyy"), Utils.getStringPref(app, "last_user_ad_update_date", ""));
        // Once a date is stored, a later start keeps it: after setting 01-03-2016 and restarting,
        // the stored value is still 01-03-2016.
        Utils.putStringPref(app, "last_user_ad_update_date", "01-03-2016");
        Robolectric.buildActivity(Splash.class, launcherIntent().putExtra("notify_open", "1")).setup();
        assertEquals("01-03-2016", Utils.getStringPref(app, "last_user_ad_update_date", ""));
        // A notify_open extra sets notification_open to 1, and a start with other extras sets it
        // back to 0. The -1 default shows that the key was written both times.
        assertEquals(1, Utils.getIntPref(app, "notification_open", -1));
        Robolectric.buildActivity(Splash.class, launcherIntent().putExtra("other", 1)).setup();
        assertEquals(0, Utils.getIntPref(app, "notification_open", -1));
    }

    @Test
    public void tilesAskForStorageThenOpenIdeasAndMyWorks() {
        Splash splash = home();
        splash.findViewById(R.id.lyIdeas).performClick();
        // The Ideas tile asks for storage permission under REQUEST_IDEAS first, and nothing starts
        // until the reply arrives.
        assertEquals(Permissions.REQUEST_IDEAS, shadowOf(splash).getLastRequestedPermission().requestCode);
        answerPermissions(splash, true);
        Intent ideas = shadowOf(splash).getNextStartedActivity();
        assertEquals(ideaGrid.class.getName(), ideas.getComponent().getClassName());
        // After the grant, ideaGrid gets the series path in url_path, the same extra that
        // IdeasTest.startGrid passes.
        assertEquals("TattooIdeasagar", ideas.getStringExtra("url_path"));

        splash.findViewById(R.id.lymywork).performClick();
        // The My works tile goes through the same permission step under REQUEST_MY_WORKS before
        // MyWorks is expected.
        next(splash, MyWorks.class, Permissions.REQUEST_MY_WORKS);
    }

    @Test
    public void cameraPhotoOpensTheEditorAndARefusalAsksAgain() throws Exception {
        Splash splash = home();
        // The Camera button checks FEATURE_CAMERA_ANY first, so the feature is switched on here to
        // get past that check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        tap(splash, "Camera");
        assertEquals(Permissions.REQUEST_CAMERA, shadowOf(splash).getLastRequestedPermission().requestCode);
        answerPermissions(splash, false);
        // A refusal starts nothing, and a second tap requests the camera permission again instead
        // of remembering the refusal.
        assertNull(shadowOf(splash).getNextStartedActivity());
        tap(splash, "Camera");
        assertEquals(Permissions.REQUEST_CAMERA, shadowOf(splash).getLastRequestedPermission().requestCode);
        answerPermissions(splash, true);

        Intent capture = nextForResult(splash).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is a content Uri under the app's own provider authority.
        assertEquals("tattoo.on.my.photo.provider", output.getAuthority());
        // The camera app writes its picture to EXTRA_OUTPUT and answers RESULT_OK without data.
        byte[] picture = Files.readAllBytes(photo("shot.png", 40, 30, RED, BLUE).toPath());
        // Writing through the ContentResolver puts the bytes in the file behind that Uri, so the
        // menu finds a real picture when the result comes back.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(picture);
        }
        // A null data Intent is passed deliberately, so the menu has to take the picture from the
        // file it prepared and not from the result.
        answer(splash, capture, Activity.RESULT_OK, null);
        Intent edit = next(splash, EditActivity.class, 666);
        assertTrue(new File(edit.getStringExtra("image_uri")).isFile());
        // The editor receives a plain file path rather than a Uri, and that path is
        // splash.imageFile, the file behind the capture Uri.
        assertEquals(splash.imageFile.getAbsolutePath(), edit.getStringExtra("image_uri"));
    }

    @Test
    public void withoutACameraOnlyTheMessageShows() {
        // Permissions are granted up front and the camera feature is not set, so the missing
        // feature is the only thing that can stop the tap.
        grant();
        Splash splash = home();
        tap(splash, "Camera");
        assertEquals(splash.getString(R.string.camera_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void galleryPictureOpensTheEditorAndAMissingOneShowsTheMessage() throws Exception {
        File picture = photo("pick.png", 40, 30, RED, BLUE);
        grant();
        Splash splash = home();
        tap(splash, "Gallery");
        Intent pick = nextForResult(splash).intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        answer(splash, pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(picture.getAbsolutePath(), next(splash, EditActivity.class, 666).getStringExtra("image_uri"));

        tap(splash, "Gallery");
        pick = nextForResult(splash).intent;
        // A content Uri that no provider serves cannot be turned into a file, so the menu shows
        // the not-exist message and starts nothing.
        answer(splash, pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nothing/1")));
        assertEquals(splash.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onlineLinksSendTheirIntents() {
        Splash splash = home();
        tap(splash, "Rate us");
        // Online, each store link is started directly as a market: URI naming a package id.
        assertEquals("market://details?id=tattoo.on.my.photo", shadowOf(splash).getNextStartedActivity().getDataString());
        tap(splash, "More apps");
        assertTrue(shadowOf(splash).getNextStartedActivity().getDataString().startsWith("market://search?q="));
        tap(splash, "Share app");
        Intent share = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share app goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        tap(splash, "Photo factory");
        assertEquals("market://details?id=com.ften.photofactory", shadowOf(splash).getNextStartedActivity().getDataString());
        tap(splash, "Wallpaper");
        assertEquals("market://details?id=com.ften.wallpaper", shadowOf(splash).getNextStartedActivity().getDataString());
        tap(splash, "All status");
        assertEquals("market://details?id=com.video.status.storyart", shadowOf(splash).getNextStartedActivity().getDataString());
        tap(splash, "Feedback");
        // Feedback, unlike the other links, is started for a result, so it is read from the
        // for-result queue. Its first recipient is the support_address string.
        Intent mail = nextForResult(splash).intent;
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertEquals(splash.getString(R.string.support_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(splash, "How to draw");
        assertEquals(HowDrawList.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineLinksShowTheConnectionMessageButHowToDrawOpens() {
        Splash splash = home();
        // offline is applied after home(), so start-up itself runs online and only the taps see no
        // network.
        offline();
        String message = splash.getString(R.string.connection_not_available);
        Runnable[] links = {() -> tap(splash, "Rate us"), () -> tap(splash, "More apps"),
                () -> tap(splash, "Share app"), () -> tap(splash, "Feedback"), () -> tap(splash, "Photo factory"),
                () -> tap(splash, "Wallpaper"), () -> tap(splash, "All status")};
        for (Runnable link : links) {
            // The toast record is cleared before each link, so a toast left by the previous link
            // cannot satisfy the assertion.
            ShadowToast.reset();
            link.run();
            assertEquals(message, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
        // How to draw needs no connection and still opens while offline.
        tap(splash, "How to draw");
        assertEquals(HowDrawList.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        Splash splash = home();
        // The first back press only shows the exit message.
        splash.onBackPressed();
        assertEquals(splash.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        // Idling the main looper for 3.5 s moves the clock past the three-second window, so the
        // next press counts as a first press again and only warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // This press comes within the window of the previous one, so it finishes the menu.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
