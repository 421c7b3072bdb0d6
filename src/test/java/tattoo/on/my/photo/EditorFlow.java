package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import tattoo.on.my.photo.App.Abc.EditActivity;
import tattoo.on.my.photo.App.Abc.Splash;

/** Walks the app from its launcher the way a user and the other apps on the phone would. */
public class EditorFlow {

    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is resolved from the manifest, not named here.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return intent.setClassName(RuntimeEnvironment.getApplication(), name);
    }

    public static Splash home() {
        return Robolectric.buildActivity(Splash.class, launcherIntent()).setup().get();
    }

    public static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Idles the main looper, letting the clock and the worker threads go on, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Runs up to 500 rounds, each advancing the looper 50 ms and sleeping 5 ms so worker
        // threads can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A PNG of w x h pixels, left half one colour and right half another. */
    public static File photo(String name, int w, int h, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        // The right colour starts at w / 2. With w = 5, columns 2..4 take it.
        for (int x = w / 2; x < w; x++)
            for (int y = 0; y < h; y++) bitmap.setPixel(x, y, right);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The next activity started for a result (taken off both of Robolectric's lists). */
    public static ShadowActivity.IntentForResult nextForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Robolectric records the start in two lists. Clearing both keeps later next() calls from
        // seeing it again.
        shadowOf(from).getNextStartedActivity();
        return started;
    }

    /** Hands the started activity's answer back, as the system does, and lets it land. */
    public static void answer(Activity to, Intent started, int resultCode, Intent data) {
        shadowOf(to).receiveResult(started, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, with the class and request code expected. */
    public static Intent next(Activity from, Class<?> expected, int requestCode) {
        ShadowActivity.IntentForResult started = nextForResult(from);
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** Home, gallery (the phone's picker answers with the photo), then the editor on that photo. */
    public static EditActivity openEditor(File photo) {
        grant();
        Splash splash = home();
        // The gallery handler is called without a view.
        splash.onClickGallry(null);
        Intent pick = nextForResult(splash).intent;
        answer(splash, pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The editor is started for request 666 with the picked photo.
        Intent edit = next(splash, EditActivity.class, 666);
        final EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().visible().get();
        // originalBitmap loads asynchronously.
        waitFor(() -> editor.originalBitmap != null);
        return editor;
    }

    public static final int RED = Color.rgb(200, 40, 40), BLUE = Color.rgb(40, 40, 200);
}
