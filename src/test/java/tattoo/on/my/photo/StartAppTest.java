/*
 * Boots the app under Robolectric with native graphics, sends the app's HTTP traffic to a local
 * ContentServer through the JVM proxy properties, grants every permission the manifest requests,
 * and launches the activity named by EditorFlow.launcherIntent(). The launched window's decor view
 * is drawn into a bitmap, saved as a PNG, read back, and sampled at two view positions to check
 * that the home screen really rendered. tearDown undoes the global state (the Glide singleton, the
 * proxy properties and the server) so later tests in the same JVM start clean.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tattoo.on.my.photo.App.Abc.MyApplication;
import tattoo.on.my.photo.contentserver.ContentServer;

/**
 * The app's start command: boots the app as a phone does (MyApplication, then the activity that the
 * manifest's MAIN/LAUNCHER intent resolves to, with the manifest's permissions granted as a user
 * would and the content-server stand-in answering the app's URLs) and writes target/home.png, a
 * picture of the home screen. Run it with: mvn -B test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    /**
     * Kept in a field rather than a local so tearDown can stop it even when the test fails midway;
     * it stays null if construction throws.
     */
    ContentServer server;

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, so tearing it down stops the next Robolectric test
        // from reusing one bound to this test's application.
        Glide.tearDown();
        // The proxy properties are JVM-wide, so leaving them set would send other tests' HTTP to a
        // server that has already stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) server.stop();
    }

    @Test
    public void startWritesThePictureOfTheHomeMenu() throws Exception {
        // Port 0 lets the server choose a free port, and getPort() reports the port it actually
        // bound, so the proxy properties can only be set after construction.
        server = new ContentServer(new File("stubs/content"), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest; this check confirms
        // MyApplication's startup ran before anything else is tested.
        assertTrue(app instanceof MyApplication);
        // The granted permissions are read back from the package info, so the list follows the
        // manifest instead of a hand-kept copy.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launcher = EditorFlow.launcherIntent();
        // The activity class comes from the intent's component name, so the test follows whatever
        // the launcher intent points at; asSubclass fails fast if that class is not an Activity.
        Class<? extends Activity> home = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so that the decor view gets a real width and height to
        // draw into.
        Activity screen = Robolectric.buildActivity(home, launcher).setup().visible().get();

        View window = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; if the window was never laid out, a
        // zero width or height makes createBitmap throw here.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + png.getAbsolutePath());

        // The PNG is decoded again so the assertions check the file as written, not only the
        // bitmap in memory.
        Bitmap written;
        try (FileInputStream in = new FileInputStream(png)) {
            written = BitmapFactory.decodeStream(in);
        }
        int[] ideas = new int[2], works = new int[2];
        // getLocationInWindow fills in [x, y] for each view's top-left corner in window
        // coordinates; these match bitmap pixels because the whole decor view was drawn from the
        // origin.
        screen.findViewById(R.id.lyIdeas).getLocationInWindow(ideas);
        screen.findViewById(R.id.lymywork).getLocationInWindow(works);
        // Sampling 2 pixels inside each corner avoids anti-aliased edges; the expected values are
        // fully opaque ARGB, so a partial draw or a missing background fails.
        assertEquals(0xFF8E24AA, written.getPixel(ideas[0] + 2, ideas[1] + 2));
        assertEquals(0xFF00897B, written.getPixel(works[0] + 2, works[1] + 2));
    }
}
