/*
 * Grants storage permissions, launches TextArt with a plain intent, and waits until the text
 * layout has a width, which means it has been laid out. Tests drive the galleries, seek bars,
 * checkbox, buttons and dialogs through the activity's fields, then check either the activity's
 * result or the pixels produced by drawing textViewLayout. OK and Done must return RESULT_OK with
 * a "text_path" extra naming Nature_1.png in getFilesDir(); cancel must return RESULT_CANCELED
 * with no intent. assertDrawingChanged keeps the previous rendering in last, so its calls must run
 * in order inside one test, each after a change that alters the drawing.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;

import tattoo.on.my.photo.App.Abc.TextArt;

/** TextArt, started as the editor starts it: for result 444, no extras. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextArtTest {
    private TextArt art;
    /**
     * The rendering from the previous assertDrawingChanged call; it is null until the first call
     * in each test, because JUnit creates a new instance for every test.
     */
    private Bitmap last;

    @Before
    public void open() {
        // Storage permissions are granted before launch, since the activity runs as soon as
        // setup() is called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        art = Robolectric.buildActivity(TextArt.class, new Intent(RuntimeEnvironment.getApplication(), TextArt.class)).setup().get();
        // A width of 0 means no layout pass has happened yet; waiting for a positive width ensures
        // textViewLayout can be measured and drawn.
        CropTest.await(() -> art.textViewLayout.getWidth() > 0);
    }

    /** Types into the text dialog and presses its OK. */
    private void enterText(String text) {
        // Takes the most recently shown AlertDialog, so the click that opens the text dialog must
        // come immediately before this call.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        StikerEditTest.findEditText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click, so the TextView shows the new text before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextAndOkReturnAPngOfTheTextOnTransparent() throws Exception {
        // Three fonts, and 21 entries in both the text colour and the shadow colour galleries.
        assertEquals(3, art.fontGallery.getAdapter().getCount());
        assertEquals(21, art.colorGallery.getAdapter().getCount());
        assertEquals(21, art.shadowColorGallery.getAdapter().getCount());
        // The first font and the first colour start out selected.
        assertTrue(art.fontItems.get(0).selected && art.colorItems.get(0).selected);
        View fontRow = art.fontAdapter.getView(0, null, art.fontGallery);
        assertEquals("Aa", ((TextView) fontRow.findViewById(R.id.txt_font_style)).getText().toString());
        assertEquals(View.VISIBLE, fontRow.findViewById(R.id.iv_selected).getVisibility());
        // Item 2 of the colour list is #F44336 and stays unselected until it is clicked.
        View colorRow = art.colorAdapter.getView(2, null, art.colorGallery);
        assertEquals(Color.parseColor("#F44336"), ((ColorDrawable) colorRow.findViewById(R.id.iv_color).getBackground()).getColor());
        assertEquals(View.GONE, colorRow.findViewById(R.id.iv_selected).getVisibility());

        art.inputKeyButton.performClick();
        enterText("Tattoo");
        assertEquals("Tattoo", art.textView.getText().toString());
        // performItemClick(view, position, id) with a null view; position 2 chooses #F44336.
        art.colorGallery.performItemClick(null, 2, 2);

        art.okButton.performClick();
        assertTrue(art.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(art).getResultCode());
        String path = shadowOf(art).getResultIntent().getStringExtra("text_path");
        // The name is fixed, so each save overwrites the same file in the app's files directory.
        assertEquals(new File(art.getFilesDir(), "Nature_1.png").getAbsolutePath(), path);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(path));
        // The corner pixel (0, 0) is transparent, which shows that no background fill is drawn.
        assertEquals(0, Color.alpha(png.getPixel(0, 0)));
        int inked = 0, solid = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                int p = png.getPixel(x, y);
                if (Color.alpha(p) > 0) inked++;
                // At full opacity the text's own pixels are solid, in the chosen colour.
                if (Color.alpha(p) == 255) {
                    assertEquals(Color.parseColor("#F44336"), p);
                    solid++;
                }
            }
        }
        // More than 100 non-transparent pixels and more than 50 fully opaque ones show that text
        // was drawn; anti-aliased edge pixels with partial alpha count as inked only.
        assertTrue(inked > 100 && solid > 50);
    }

    @Test
    public void anEmptyEntryClearsTheText() {
        // Clicking the text view itself opens the same text dialog as inputKeyButton.
        art.textView.performClick();
        enterText("");
        // Empty input is applied rather than ignored, leaving the text view blank.
        assertEquals("", art.textView.getText().toString());
    }

    /** Renders the text layout as saveTextImage does, and checks it differs from the last rendering. */
    private void assertDrawingChanged() {
        View v = art.textViewLayout;
        // Passing UNSPECIFIED as the whole spec lets the view take its natural size, so a larger
        // font or shadow can change the bitmap's size as well.
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap now = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(now));
        // sameAs is false when sizes or any pixels differ; the first call in a test only records.
        if (last != null) assertFalse(now.sameAs(last));
        last = now;
    }

    @Test
    public void fontColourGradientSizeOpacityShadowAndStyleEachChangeTheDrawing() {
        assertDrawingChanged();
        art.fontGallery.performItemClick(null, 2, 2);
        assertTrue(art.fontItems.get(2).selected && !art.fontItems.get(0).selected);
        assertDrawingChanged();
        art.colorGallery.performItemClick(null, 2, 2);
        assertEquals("#F44336", art.color1);
        assertDrawingChanged();
        art.colorCheckBox.performClick();
        assertDrawingChanged();
        art.sizeSeekBar.setProgress(60);
        assertDrawingChanged();
        art.opacitySeekBar.setProgress(50);
        assertDrawingChanged();
        art.shadowRadiusSeekBar.setProgress(50);
        assertDrawingChanged();
        art.shadowXYSeekBar.setProgress(100);
        // Progress 100 on the shadow offset bar maps to a shadowOffset of 10.
        assertEquals(10, art.shadowOffset);
        assertDrawingChanged();
        art.shadowColorGallery.performItemClick(null, 5, 5);
        assertDrawingChanged();
        // A snapshot taken after every non-style change, compared again after switching to bold
        // and back to normal.
        Bitmap plain = last;

        art.normalBoldFontButton.performClick();
        // clickOnItem(1) picks the second entry of the style list, giving fontStyle 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, art.fontStyle);
        assertDrawingChanged();
        // Normal takes the bold away again.
        art.normalBoldFontButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, art.fontStyle);
        assertDrawingChanged();
        // Bold followed by normal must give output identical to the earlier one, so switching
        // style leaves no trace.
        assertTrue(last.sameAs(plain));
    }

    @Test
    public void doneReturnsThePngAsOkDoes() {
        // Done must return the same result and file as OK.
        art.doneButton.performClick();
        assertTrue(art.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(art).getResultCode());
        assertEquals(new File(art.getFilesDir(), "Nature_1.png").getAbsolutePath(), shadowOf(art).getResultIntent().getStringExtra("text_path"));
    }

    @Test
    public void cancelReturnsNothing() {
        art.cancelButton.performClick();
        assertTrue(art.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(art).getResultCode());
        // Cancel sets no result intent at all, not an empty one.
        assertEquals(null, shadowOf(art).getResultIntent());
    }
}
