/*
 * Prepares a 40×20 PNG sticker whose left 20×20 square is opaque black and whose right half is
 * transparent, stores its path under the preference StikerEdit reads, and launches the activity
 * with a plain intent. Each test then drives the activity's widgets (swatches, default button,
 * colour picker dialog, opacity slider, OK and back) and inspects the bitmap shown in stickerView,
 * the marker visibility, the broadcasts sent and the saved file. Pixel (5, 5) lies inside the
 * black shape and (30, 5) lies in the transparent half, so assertTinted can tell a recoloured
 * shape from a touched background. Setup waits for outputFile to become non-null before any test
 * runs.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import tattoo.on.my.photo.App.Abc.StikerEdit;
import tattoo.on.my.photo.utils.Utils;

/** StikerEdit, started as the editor starts it: the sticker's path stored under "STICKERSD_PATH", then a plain start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StikerEditTest {
    /**
     * Rebuilt by open() before each test, so every test starts from a freshly loaded, untinted
     * sticker.
     */
    private StikerEdit edit;

    @Before
    public void open() throws Exception {
        // a black square (left half) on a transparent background (right half)
        Bitmap sticker = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Clearing to transparent first means only the 20×20 square filled below is opaque.
        sticker.eraseColor(Color.TRANSPARENT);
        for (int x = 0; x < 20; x++) for (int y = 0; y < 20; y++) sticker.setPixel(x, y, Color.BLACK);
        // Written under external storage so the activity can open it as a plain file path; mkdirs
        // handles a missing stickers folder.
        File file = new File(Environment.getExternalStorageDirectory(), "stickers/shape.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            sticker.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity takes the sticker location from this preference, not from the intent, so
        // the preference must be stored before buildActivity.
        Utils.putStringPref(RuntimeEnvironment.getApplication(), "STICKERSD_PATH", file.getAbsolutePath());
        edit = Robolectric.buildActivity(StikerEdit.class, new Intent(RuntimeEnvironment.getApplication(), StikerEdit.class)).setup().get();
        // Loading does not finish inside setup(); CropTest.await polls until outputFile is set,
        // because clicks before that are ignored (see swatchesAndTheSliderWaitForTheSticker).
        CropTest.await(() -> edit.outputFile != null);
    }

    private Bitmap shown() {
        // Reads the bitmap actually on screen; the cast expects the view to hold a BitmapDrawable.
        return ((BitmapDrawable) edit.stickerView.getDrawable()).getBitmap();
    }

    /** The shape's pixels carry the colour; the background stays transparent. */
    private static void assertTinted(int color, Bitmap bitmap) {
        // This is an exact ARGB match, so alpha must stay 255 too; a tint that also changed
        // opacity would fail here.
        assertEquals(color, bitmap.getPixel(5, 5));
        // Only alpha is checked for the background, because a fully transparent pixel's RGB can be
        // anything after tinting.
        assertEquals(0, Color.alpha(bitmap.getPixel(30, 5)));
    }

    @Test
    public void opensUntintedAndASwatchTintsTheShapeOnly() {
        assertTinted(Color.BLACK, shown());
        // A visible default marker means no tint is selected when the activity opens.
        assertEquals(View.VISIBLE, edit.defaultMarker.getVisibility());

        // A swatch must both recolour the shape and move the marker, leaving exactly one marker
        // visible.
        edit.swatch1.performClick();
        assertTinted(Color.parseColor("#2C4A49"), shown());
        assertEquals(View.VISIBLE, edit.swatch1Marker.getVisibility());
        assertEquals(View.GONE, edit.defaultMarker.getVisibility());

        // Default must bring back the original black, not keep the last tint.
        edit.defaultButton.performClick();
        assertTinted(Color.BLACK, shown());
        assertEquals(View.VISIBLE, edit.defaultMarker.getVisibility());
        assertEquals(View.GONE, edit.swatch1Marker.getVisibility());
    }

    @Test
    public void thePickersColourTintsTheShape() {
        edit.colorPickButton.performClick();
        // The picker is expected to be an AlertDialog whose EditText accepts a hex string.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        findEditText(dialog.getWindow().getDecorView()).setText("#FF0000");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the OK click before the bitmap and
        // selectedColor are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTinted(Color.RED, shown());
        assertEquals(View.VISIBLE, edit.colorPickMarker.getVisibility());
        assertEquals(Color.RED, edit.selectedColor);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none; TextArtTest reuses it for its text dialog.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void halfOpacityIsSavedAndBroadcastOnceOnOk() throws Exception {
        edit.swatch6.performClick();
        // Progress 128 should give shape pixels alpha 128 (within 1), while transparent pixels
        // stay at 0 instead of rising to half opacity.
        edit.opacitySeekBar.setProgress(128);
        assertEquals(128, Color.alpha(shown().getPixel(5, 5)), 1);
        assertEquals(0, Color.alpha(shown().getPixel(30, 5)));

        edit.okButton.performClick();
        // getBroadcastIntents collects every broadcast sent through the application during this
        // test, so a size of 1 shows the OK click sent exactly one.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("ACTION_DASH", sent.get(0).getAction());
        String path = sent.get(0).getStringExtra("sticker_path");
        assertEquals(edit.outputFile.getAbsolutePath(), path);
        // The file must sit in the .TEMP folder under external storage with a tattoo_ prefix, and
        // the broadcast path must equal outputFile's absolute path.
        assertTrue(path.startsWith(Environment.getExternalStorageDirectory() + "/.TEMP/tattoo_"));
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(path));
        // sameAs compares size, config and every pixel, so the file must hold exactly alphaBitmap,
        // the image with opacity applied.
        assertTrue(saved.sameAs(edit.alphaBitmap));
        assertEquals(128, Color.alpha(saved.getPixel(5, 5)), 1);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void okWhenTheFolderCannotBeMadeSaysSoAndStaysThenSavesOnceItCan() throws Exception {
        // Replacing the .TEMP folder with a plain file of the same name makes creating the folder
        // fail, which is the condition this test needs.
        File temp = new File(Environment.getExternalStorageDirectory(), ".TEMP");
        // File.delete removes only empty directories, so the folder's files are deleted first.
        for (File f : temp.listFiles()) f.delete();
        assertTrue(temp.delete() && temp.createNewFile());
        edit.okButton.performClick();
        // Compared with the string resource, so the test follows whatever text the app defines for
        // a failed save.
        assertEquals(edit.getString(R.string.failed_to_save), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

        // Removing the blocking file lets the next OK create the folder, showing that a failed
        // save leaves the activity usable.
        assertTrue(temp.delete());
        edit.okButton.performClick();
        // A count of 1 also confirms that the earlier, failed attempt sent nothing.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void swatchesAndTheSliderWaitForTheSticker() {
        // a sticker that has not loaded (its file is not there yet)
        Utils.putStringPref(RuntimeEnvironment.getApplication(), "STICKERSD_PATH", Environment.getExternalStorageDirectory() + "/stickers/later.png");
        // The file is never written, so outputFile never gets set and the sticker stays unloaded.
        StikerEdit early = Robolectric.buildActivity(StikerEdit.class, new Intent(RuntimeEnvironment.getApplication(), StikerEdit.class)).setup().get();
        // Input before the sticker loads must be ignored: the default marker stays visible and the
        // activity does not finish.
        early.swatch1.performClick();
        early.opacitySeekBar.setProgress(128);
        assertEquals(View.VISIBLE, early.defaultMarker.getVisibility());
        assertFalse(early.isFinishing());
    }

    @Test
    public void backLeavesWithoutSending() {
        // Back must finish without sending the ACTION_DASH broadcast that OK sends.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}
