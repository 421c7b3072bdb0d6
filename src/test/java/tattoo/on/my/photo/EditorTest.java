/*
 * Drives the photo editor under Robolectric with native graphics, so each assertion reads real
 * pixels from the bitmaps the views draw. Each test opens its own editor on a small two-colour
 * photo and checks one feature: fitting to width, effects, frames, crop, an added photo, stickers
 * and text, remove-all, lock, save, sharing and the back dialog. The static helpers turn user
 * actions into calls: touch and drag dispatch synthetic MotionEvents, addTattoo walks the
 * picker-to-StikerEdit round trip, and pickEffect and pickFrame open a strip and tap one cell.
 * Most checks after a click poll with waitFor until the shown state changes rather than asserting
 * at once, and tearDown resets Glide between tests.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tattoo.on.my.photo.EditorFlow.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tattoo.on.my.photo.App.Abc.Crop;
import tattoo.on.my.photo.App.Abc.EditActivity;
import tattoo.on.my.photo.App.Abc.EmojiActivity;
import tattoo.on.my.photo.App.Abc.SharePhoto;
import tattoo.on.my.photo.App.Abc.StikerEdit;
import tattoo.on.my.photo.App.Abc.TextArt;
import tattoo.on.my.photo.extract.EmojiExtractor;
import tattoo.on.my.photo.sticker.StickerView;
import tattoo.on.my.photo.touch.StickerTouchListener;
import tattoo.on.my.photo.utils.Utils;

/** The photo editor, reached from the home menu's gallery button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * A third colour, apart from RED and BLUE, so sticker and second-photo pixels can be told
     * apart from the first photo's halves.
     */
    static final int GREEN = Color.rgb(40, 180, 40);

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, and tearing it down after every test keeps loads
        // and caches from one editor out of the next test.
        Glide.tearDown();
    }

    /**
     * Casts the view's drawable, so it throws if the view shows nothing or a non-bitmap drawable;
     * callers compare the result by identity to notice when a new bitmap is set.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Down time and event time are both now, so every call is a standalone single-pointer event;
     * the editor sees only the action and the coordinates.
     */
    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * One DOWN, a single MOVE straight to the target and an UP there; with equal start and end
     * points this acts as a tap, which the sticker test uses to select.
     */
    static void drag(View view, float x, float y, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** img_love, the sticker picker answers with a picture, StikerEdit opens on it and OK sends it back. */
    static StickerView addTattoo(EditActivity editor, File picture) {
        // The child count is taken first because the new sticker is expected at exactly this
        // index, which is what the method returns at the end.
        int before = editor.canvasLayout.getChildCount();
        editor.findViewById(R.id.img_love).performClick();
        // The love button must start the picker for result with request code 333; the returned
        // intent is the one the editor's result is answered against.
        Intent pick = next(editor, EmojiActivity.class, 333);
        answer(editor, pick, Activity.RESULT_OK, new Intent().putExtra("emoji_path", picture.getAbsolutePath()));
        // The editor passes the picked picture on with a plain start, so the StikerEdit intent is
        // taken from the started-activity queue and built into a real activity.
        Intent recolour = shadowOf(editor).getNextStartedActivity();
        StikerEdit stikerEdit = Robolectric.buildActivity(StikerEdit.class, recolour).setup().visible().get();
        // OK is pressed only after StikerEdit has written a non-empty output file; pressing
        // earlier would hand the editor nothing to load.
        waitFor(() -> stikerEdit.outputFile != null && stikerEdit.outputFile.length() > 0);
        stikerEdit.findViewById(R.id.btn_ok).performClick();
        // Waiting for a non-zero width as well as the new child makes sure the sticker is laid
        // out, so callers can read its corners at once.
        waitFor(() -> editor.canvasLayout.getChildCount() == before + 1 && editor.canvasLayout.getChildAt(before).getWidth() > 0);
        return (StickerView) editor.canvasLayout.getChildAt(before);
    }

    /**
     * Clicks the effects button only while the strip is hidden, so calling this several times in a
     * row keeps the strip open.
     */
    static void pickEffect(EditActivity editor, int n) {
        if (editor.effectsContainer.getVisibility() != View.VISIBLE) editor.findViewById(R.id.img_effect).performClick();
        // The row is expected to hold 21 effect cells; cell n is then tapped, and cell 0 is the
        // one the tests use to put back the original.
        waitFor(() -> editor.effectsList.row.getChildCount() == 21 && editor.effectsContainer.getVisibility() == View.VISIBLE);
        // A change is detected by identity: the wait below ends once the view shows a different
        // bitmap object than before the tap.
        Bitmap before = shown(editor.backgroundImage);
        editor.effectsList.row.getChildAt(n).performClick();
        waitFor(() -> shown(editor.backgroundImage) != before);
    }

    /**
     * Unlike pickEffect, no wait follows the tap, because the frame tests read the overlay right
     * after clicking.
     */
    static void pickFrame(EditActivity editor, int n) {
        editor.findViewById(R.id.img_frame).performClick();
        waitFor(() -> editor.frameList.row.getChildCount() == 9);
        editor.frameList.row.getChildAt(n).performClick();
    }

    @Test
    public void editorShowsThePickedPhotoFittedToTheWidth() throws Exception {
        // For a 40x30 photo the shown height is three quarters of the width; on a screen 480
        // pixels wide it would be 480x360, with RED on the left and BLUE on the right.
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        Bitmap shown = shown(editor.backgroundImage);
        assertEquals(editor.getWindowManager().getDefaultDisplay().getWidth(), shown.getWidth());
        assertEquals(shown.getWidth() * 3 / 4, shown.getHeight());
        assertEquals(RED, shown.getPixel(2, 2));
        assertEquals(BLUE, shown.getPixel(shown.getWidth() - 2, 2));
        // The first run unpacks the frames once.
        waitFor(() -> Utils.getIntPref(editor, "frame_file_total_count", 0) == 1);
    }

    @Test
    public void effectsFilterThroughTheirLookupTableAndEffectZeroRestores() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        // The original is kept to check that effect 0 shows this very object again and that
        // filtering never painted over it.
        Bitmap original = editor.originalBitmap;
        pickEffect(editor, 1);
        int p = shown(editor.backgroundImage).getPixel(2, 2);
        // lookup0 is the grey table: 0.299 R + 0.587 G + 0.114 B.
        assertEquals(88, Color.red(p), 2);
        // All three channels equal is what the grey table gives, whatever the exact level.
        assertEquals(Color.red(p), Color.green(p));
        assertEquals(Color.red(p), Color.blue(p));
        // Only the tapped cell shows its selection mark; cell 0 loses it.
        assertEquals(View.VISIBLE, editor.effectsList.row.getChildAt(1).findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.GONE, editor.effectsList.row.getChildAt(0).findViewById(R.id.iv_selected).getVisibility());
        pickEffect(editor, 3);
        // lookup2 inverts.
        assertEquals(255 - 200, Color.red(shown(editor.backgroundImage).getPixel(2, 2)), 2);
        pickEffect(editor, 0);
        // assertSame, not equals: choosing effect 0 must put back the original bitmap itself.
        assertSame(original, shown(editor.backgroundImage));
        assertEquals(RED, original.getPixel(2, 2));
    }

    @Test
    public void frameOverlaysItsDrawableAndFrameZeroClearsIt() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        pickFrame(editor, 3);
        Bitmap frame = shown(editor.frameImage);
        // Frame 3 is opaque at its corner and transparent in its centre, so the photo shows
        // through the middle.
        assertEquals(Color.rgb(30, 60, 230), frame.getPixel(0, 0));
        assertEquals(0, Color.alpha(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)));
        assertEquals(View.VISIBLE, editor.frameList.row.getChildAt(3).findViewById(R.id.iv_selected).getVisibility());
        // Frame 0 leaves a fully transparent overlay rather than removing the image.
        editor.frameList.row.getChildAt(0).performClick();
        assertEquals(0, Color.alpha(shown(editor.frameImage).getPixel(0, 0)));
    }

    @Test
    public void cropReplacesThePhotoAndTheNextCropStartsFromIt() throws Exception {
        File picture = photo("p.png", 40, 30, RED, BLUE);
        EditActivity editor = openEditor(picture);
        editor.findViewById(R.id.img_crop).performClick();
        // Crop is started for result with request code 393 and is given the current photo's path.
        Intent crop = next(editor, Crop.class, 393);
        assertEquals(picture.getAbsolutePath(), crop.getStringExtra("image-path"));
        File cropped = photo("cropped.png", 10, 20, BLUE, BLUE);
        answer(editor, crop, Activity.RESULT_OK, new Intent().putExtra("cropp_path", cropped.getAbsolutePath()));
        int width = editor.getWindowManager().getDefaultDisplay().getWidth();
        // The 10x20 cropped picture is fitted to the screen width, so its height becomes twice the
        // width, e.g. 480 wide gives 960 high.
        waitFor(() -> shown(editor.backgroundImage).getHeight() == width * 2);
        assertEquals(BLUE, shown(editor.backgroundImage).getPixel(5, 5));
        editor.findViewById(R.id.img_crop).performClick();
        // The second crop must start from the cropped file, not the first photo, so the editor's
        // current path changed on the first result.
        assertEquals(cropped.getAbsolutePath(), next(editor, Crop.class, 393).getStringExtra("image-path"));
    }

    @Test
    public void addPhotoPicksAnotherPicture() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        editor.findViewById(R.id.img_add_photo).performClick();
        // Add-photo asks the system for any content with ACTION_GET_CONTENT and is answered with a
        // file Uri.
        Intent pick = nextForResult(editor).intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File other = photo("other.png", 16, 16, GREEN, GREEN);
        answer(editor, pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        // The picture added this way is shown at its own 16-pixel width, not scaled to the screen
        // as the opened photo is.
        waitFor(() -> shown(editor.backgroundImage).getWidth() == 16);
        assertEquals(GREEN, shown(editor.backgroundImage).getPixel(3, 3));
    }

    @Test
    public void stickersAndTextAreAddedMovedSelectedAndDeleted() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        File green = photo("tattoo.png", 60, 60, GREEN, GREEN);
        StickerView first = addTattoo(editor, green);
        // A newly added sticker starts in edit mode.
        assertTrue(first.inEdit);
        editor.findViewById(R.id.img_textplus).performClick();
        // Text art is started for result with request code 444, and its own result is forwarded to
        // the editor unchanged.
        Intent text = next(editor, TextArt.class, 444);
        TextArt textArt = Robolectric.buildActivity(TextArt.class, text).setup().get();
        // OK is pressed only once the text layout has a width, since an unlaid view has nothing to
        // render.
        waitFor(() -> textArt.textViewLayout.getWidth() > 0);
        textArt.findViewById(R.id.btn_ok).performClick();
        answer(editor, text, shadowOf(textArt).getResultCode(), shadowOf(textArt).getResultIntent());
        assertEquals(2, editor.stickerViews.size());
        StickerView label = (StickerView) editor.canvasLayout.getChildAt(1);
        assertTrue(label.inEdit);
        // Adding the label takes edit mode from the first sticker: only one sticker is in edit at
        // a time.
        assertFalse(first.inEdit);
        View frame = editor.mainFrameLayout;
        // The label's delete handle removes it.
        touch(frame, MotionEvent.ACTION_DOWN, label.corners()[0], label.corners()[1]);
        // The delete handle removes the sticker both from the canvas and from the editor's sticker
        // list.
        assertEquals(1, editor.canvasLayout.getChildCount());
        assertEquals(1, editor.stickerViews.size());

        // A sticker from the first pack, as the picker unpacks it, a second later: StikerEdit names
        // its file by the second, and the editor would load the first sticker's file again.
        Thread.sleep(1000);
        // The sticker is a real file from the first pack, unpacked here the same way the picker
        // does it.
        File emojis = new File(editor.getFilesDir(), "emojis");
        EmojiExtractor.extract("stubs/content/emojis/pack_1.zip", emojis.getPath(), "");
        StickerView second = addTattoo(editor, new File(emojis, "p1_hearts/p1_hearts_01.data"));
        // corners holds x,y pairs; c[0],c[1] and c[4],c[5] are opposite corners, so their mean is
        // the sticker's centre.
        float[] c = second.corners();
        float x = (c[0] + c[4]) / 2, y = (c[1] + c[5]) / 2;
        drag(frame, x, y, x + 100, y + 60);
        // A drag from the centre by (100, 60) must move every corner by exactly that offset, to
        // within half a pixel.
        assertEquals(c[0] + 100, second.corners()[0], 0.5f);
        assertEquals(c[1] + 60, second.corners()[1], 0.5f);
        // The first one, now uncovered, is selected by a touch and takes edit mode.
        drag(frame, x - 20, y - 20, x - 20, y - 20);
        assertSame(first, editor.selectedSticker);
        assertTrue(first.inEdit);
        assertFalse(second.inEdit);
        // Its rotate/scale handle, pulled out from the centre, makes it twice as large.
        c = first.corners();
        // Pulls the opposite-corner handle out by half the diagonal; from the centre its distance
        // goes from d/2 to d, so a 60-pixel side should become 120.
        drag(frame, c[4], c[5], c[4] + (c[4] - c[0]) / 2, c[5] + (c[5] - c[1]) / 2);
        // The first sticker was 60x60, so its top edge, measured between the first two corners,
        // must now be 120 long.
        assertEquals(120, Math.hypot(first.corners()[2] - first.corners()[0], first.corners()[3] - first.corners()[1]), 1);
        // A touch on the photo outside every sticker takes edit mode away.
        touch(frame, MotionEvent.ACTION_DOWN, 3, 3);
        assertFalse(first.inEdit);
    }

    @Test
    public void removeAllClearsStickersAndTheEffect() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        // One sticker and one effect are applied so remove-all has both to undo.
        addTattoo(editor, photo("tattoo.png", 20, 20, GREEN, GREEN));
        pickEffect(editor, 1);
        editor.findViewById(R.id.img_emojiremove).performClick();
        assertEquals(0, editor.canvasLayout.getChildCount());
        assertTrue(editor.stickerViews.isEmpty());
        // RED at (2, 2) again shows the effect was dropped along with the stickers.
        assertEquals(RED, shown(editor.backgroundImage).getPixel(2, 2));
    }

    @Test
    public void lockSwitchesTheBackgroundBetweenFixedAndMovable() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        editor.findViewById(R.id.img_lock).performClick();
        // The lock button's image turns this green while the background is movable.
        assertEquals(Color.rgb(0x2E, 0x7D, 0x32), shown(editor.lockButton).getPixel(1, 1));
        // While movable, the photo view carries a StickerTouchListener, the same kind of touch
        // handling stickers use.
        assertTrue(shadowOf(editor.backgroundImage).getOnTouchListener() instanceof StickerTouchListener);
        drag(editor.backgroundImage, 10, 10, 30, 25);
        // A drag from (10, 10) to (30, 25) moves the photo by (20, 15).
        assertEquals(20, editor.backgroundImage.getTranslationX(), 0.5f);
        assertEquals(15, editor.backgroundImage.getTranslationY(), 0.5f);
        // Moving the background counts as an edit, which matters for the back dialog.
        assertTrue(editor.hasEdits);
        editor.findViewById(R.id.img_lock).performClick();
        assertEquals(Color.rgb(0xC6, 0x28, 0x28), shown(editor.lockButton).getPixel(1, 1));
        // Clicking lock again turns the button red and removes the listener, so the photo is fixed
        // again.
        assertNull(shadowOf(editor.backgroundImage).getOnTouchListener());
    }

    @Test
    public void saveWritesWhatIsShownAndSharePhotoSharesIt() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        pickFrame(editor, 1);
        StickerView tattoo = addTattoo(editor, photo("tattoo.png", 20, 20, GREEN, GREEN));
        // The effects strip stays open: the photo is shown narrower than the screen.
        pickEffect(editor, 1);
        // The view's size, not the screen's or the photo's, is what the saved image must match.
        int w = editor.backgroundImage.getWidth(), h = editor.backgroundImage.getHeight();
        assertTrue(w < editor.getWindowManager().getDefaultDisplay().getWidth());
        // Corners are read before saving, since saving finishes the editor.
        float[] c = tattoo.corners();
        editor.findViewById(R.id.img_save).performClick();
        // Saving completes in the background; the wait ends when a share activity has been
        // started.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SharePhoto.class.getName(), share.getComponent().getClassName());
        // The editor closes itself once it hands over to SharePhoto.
        assertTrue(editor.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("image_uri"));
        assertEquals(w, saved.getWidth());
        assertEquals(h, saved.getHeight());
        // Every pixel of the saved image is opaque, so no transparent area of a frame or sticker
        // lets a hole through.
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++) assertEquals(255, Color.alpha(saved.getPixel(x, y)));
        // A corner pixel of the saved image must hold exactly this colour.
        assertEquals(Color.rgb(230, 30, 30), saved.getPixel(1, 1));
        // A quarter of the way across, in the RED half, the saved pixel is grey from effect 1: red
        // equals blue.
        int grey = saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2);
        assertEquals(Color.red(grey), Color.blue(grey));
        // The sticker without its edit frame: no delete handle on its corner.
        assertEquals(GREEN, saved.getPixel((int) c[0] + 2, (int) c[1] + 2));

        // Only WhatsApp is installed here, so its button is the only app button shown and
        // Facebook's stays hidden.
        SharePhoto sharePhoto = buildShare(share, "com.whatsapp");
        waitFor(() -> sharePhoto.shareImage.getDrawable() != null);
        assertEquals(View.GONE, sharePhoto.findViewById(R.id.share_facebook).getVisibility());
        sharePhoto.findViewById(R.id.share_whatup).performClick();
        Intent sent = shadowOf(sharePhoto).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The image is shared through the app's own content provider, not as a raw file path.
        assertEquals("tattoo.on.my.photo.provider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void aSaveThatFailsSaysSoAndStaysInTheEditor() throws Exception {
        EditActivity editor = openEditor(photo("p.png", 40, 30, RED, BLUE));
        // MyWork is the folder saves go into; replacing it with a plain file makes the save fail.
        File myWork = new File(tattoo.on.my.photo.utils.ShareHelper.rootPath + "MyWork");
        // delete must succeed first, so MyWork has to exist, empty, before it is swapped for a
        // file.
        assertTrue(myWork.delete() && myWork.createNewFile());
        editor.findViewById(R.id.img_save).performClick();
        waitFor(() -> editor.getString(R.string.failed_to_save).equals(ShadowToast.getTextOfLatestToast()));
        // A failed save shows the failure toast and neither finishes the editor nor starts
        // SharePhoto.
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /**
     * Registers one package as installed before building SharePhoto, so only that app's share
     * button should appear.
     */
    static SharePhoto buildShare(Intent intent, String installed) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = installed;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return org.robolectric.Robolectric.buildActivity(SharePhoto.class, intent).setup().visible().get();
    }

    @Test
    public void sharePhotoOffersTheChooserHomeAndBack() throws Exception {
        File picture = photo("saved.png", 20, 20, GREEN, GREEN);
        // Targets and buttons are paired by index; only the fifth, index 4, is installed below.
        String[] targets = {"com.facebook.katana", "com.whatsapp", "com.instagram.android", "com.google.android.apps.plus", "com.twitter.android"};
        int[] buttons = {R.id.share_facebook, R.id.share_whatup, R.id.share_instagram, R.id.share_gplus, R.id.share_twitter};
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SharePhoto.class).putExtra("image_uri", picture.getAbsolutePath());
        SharePhoto share = buildShare(intent, targets[4]);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, share.findViewById(buttons[i]).getVisibility());
        }
        // The most recent dialog is not left showing when SharePhoto opens.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        share.findViewById(R.id.share_twitter).performClick();
        assertEquals("com.twitter.android", shadowOf(share).getNextStartedActivity().getPackage());
        share.findViewById(R.id.share_other).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The other button wraps ACTION_SEND in a system chooser instead of naming a package.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        share.findViewById(R.id.imgHome).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(launcherIntent().getComponent(), home.getComponent());
        // Home goes back to the launcher activity with CLEAR_TOP, dropping the screens above it,
        // and finishes SharePhoto.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
    }

    @Test
    public void backAsksToSaveOnlyWhenEdited() throws Exception {
        File picture = photo("p.png", 40, 30, RED, BLUE);
        EditActivity untouched = openEditor(picture);
        untouched.findViewById(R.id.img_back).performClick();
        // With nothing changed, back closes the editor at once with no dialog.
        assertTrue(untouched.isFinishing());

        EditActivity discarded = openEditor(picture);
        // Choosing a frame counts as an edit, so back now asks first.
        pickFrame(discarded, 2);
        discarded.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(discarded.getString(R.string.save_changes), shadowOf(dialog).getTitle().toString());
        // The negative button discards the changes and closes the editor.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(discarded::isFinishing);

        EditActivity saved = openEditor(picture);
        pickFrame(saved, 2);
        saved.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(saved::isFinishing);
        // The positive button saves and closes without going to SharePhoto, leaving a PNG named
        // after outputName in MyWork.
        assertNull(shadowOf(saved).getNextStartedActivity());
        assertTrue(new File(tattoo.on.my.photo.utils.ShareHelper.rootPath + "MyWork", saved.outputName + ".png").isFile());
    }
}
