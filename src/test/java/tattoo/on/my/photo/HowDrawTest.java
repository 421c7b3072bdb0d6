/*
 * Checks the how-to-draw screens. HowDrawList shows eight drawings and rebuilds them on a pull to
 * refresh, and a row tap opens HowDrawView, whose previous and next buttons step through the
 * drawing's pictures and finish the viewer after the last one. openRow carries the intent from
 * list to viewer, because Robolectric records a started activity instead of launching it.
 * assertShows polls the main looper until Glide has put the expected picture into an ImageView.
 * The assertShows methods are package-visible, and IdeasTest reuses the colour overload for its
 * server pictures.
 */
package tattoo.on.my.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tattoo.on.my.photo.HowDraw.HowDrawList;
import tattoo.on.my.photo.HowDraw.HowDrawView;
import tattoo.on.my.photo.draw.DrawItem;

/** How to draw: HowDrawList started as Splash starts it, then HowDrawView from a row tap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HowDrawTest {

    /**
     * Drawing names in list order: NAMES[k] is the expected name of row k.
     */
    private static final String[] NAMES =
            {"Dragon", "Halloween", "Lion", "Natural", "Tribal01", "Tribal02", "Tribal03", "Wolf"};

    @Before
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static HowDrawList startList() {
        return Robolectric.buildActivity(HowDrawList.class,
                new Intent(RuntimeEnvironment.getApplication(), HowDrawList.class)).setup().get();
    }

    /** Taps row k and builds HowDrawView from the intent the list sends. */
    private static HowDrawView openRow(HowDrawList list, int k) {
        // A row may lie outside the laid-out range, so scrolling and idling lets RecyclerView bind
        // it. Without that, findViewHolderForAdapterPosition could return null.
        list.recyclerView.scrollToPosition(k);
        shadowOf(Looper.getMainLooper()).idle();
        list.recyclerView.findViewHolderForAdapterPosition(k).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HowDrawView.class.getName(), intent.getComponent().getClassName());
        // The viewer is built by hand from the recorded intent, just as the system would start it.
        return Robolectric.buildActivity(HowDrawView.class, intent).setup().get();
    }

    /** Waits for Glide until the view shows the given asset (compared by its centre pixel). */
    static void assertShows(String asset, ImageView view) throws Exception {
        Bitmap expected = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset));
        // Only the centre pixel of the decoded asset is compared, which avoids comparing whole
        // bitmaps that may differ in size once shown in the view.
        assertShows(expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2), view);
    }

    static void assertShows(int color, ImageView view) throws Exception {
        int shown = 0;
        // Polls up to 500 times, idling and sleeping 10 ms each time, which gives Glide's
        // background load about five seconds. On timeout the last centre pixel seen is reported in
        // hex against the expected one, and it is "0" if no bitmap ever arrived.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = view.getDrawable();
            if (d instanceof BitmapDrawable) {
                // The copy to ARGB_8888 lets getPixel read bitmaps that Glide decoded in another
                // config, including hardware bitmaps, which cannot be read directly.
                Bitmap b = ((BitmapDrawable) d).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
                shown = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
                if (shown == color) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        assertEquals(Integer.toHexString(color), Integer.toHexString(shown));
    }

    @Test
    public void listShowsTheEightDrawingsAndRefreshRebuildsThem() throws Exception {
        HowDrawList list = startList();
        // With items present, the empty view stays hidden.
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertEquals(8, list.recyclerView.getAdapter().getItemCount());
        for (int k = 0; k < 8; k++) {
            assertEquals(NAMES[k], list.items.get(k).getDrawName());
        }
        View row = list.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Lion", ((TextView) row.findViewById(R.id.txt_draw_item)).getText().toString());
        // Row 2 is Lion: its label is the drawing name, and its thumbnail is the last step,
        // Lion13.
        assertShows("how_draw/Lion/Lion13.png", (ImageView) row.findViewById(R.id.img_draw_item));

        // Pull to refresh: the user's pull reaches the listener the list registered.
        SwipeRefreshLayout swipe = list.swipeRefresh;
        swipe.setRefreshing(true);
        // SwipeRefreshLayout has no public way to fire a refresh, so the listener the list set is
        // read from the private mListener field and called, as a user's pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The list clears the refreshing flag itself once it has rebuilt, and the rebuilt list
        // still has eight items in the same order.
        assertFalse(swipe.isRefreshing());
        assertEquals(8, list.recyclerView.getAdapter().getItemCount());
        assertEquals("Wolf", list.items.get(7).getDrawName());
        // Opening the last row after the refresh shows that the rebuilt rows still open the
        // viewer.
        HowDrawView view = openRow(list, 7);
        assertEquals("Wolf", view.titleView.getText().toString());
    }

    @Test
    public void tappingARowOpensTheViewerOnThatDrawing() throws Exception {
        HowDrawView view = openRow(startList(), 2);
        // The list passes the DrawItem itself as a Serializable extra under "key".
        DrawItem item = (DrawItem) view.getIntent().getSerializableExtra("key");
        assertEquals("Lion", item.getDrawName());
        assertEquals("Lion", view.titleView.getText().toString());
        // The page text is step/total, and Lion has 13 steps, which matches its Lion13 thumbnail.
        assertEquals("1/13", view.pageView.getText().toString());
        assertShows("how_draw/Lion/Lion1.png", view.drawImage);
    }

    @Test
    public void nextAndPreviousStepThroughTheDrawingAndNextOnTheLastLeaves() throws Exception {
        HowDrawView view = openRow(startList(), 4);
        view.prevButton.performClick();
        // Previous on the first step stays at 1/8 and does not wrap.
        assertEquals("1/8", view.pageView.getText().toString());
        view.nextButton.performClick();
        assertEquals("2/8", view.pageView.getText().toString());
        // Step n of Tribal01 is the asset named Tribal01 followed by n, so step 2 is
        // Tribal012.png.
        assertShows("how_draw/Tribal01/Tribal012.png", view.drawImage);
        view.prevButton.performClick();
        assertEquals("1/8", view.pageView.getText().toString());
        assertShows("how_draw/Tribal01/Tribal011.png", view.drawImage);
        // Seven Next taps move from 1/8 to 8/8.
        for (int step = 2; step <= 8; step++) {
            view.nextButton.performClick();
        }
        assertEquals("8/8", view.pageView.getText().toString());
        assertShows("how_draw/Tribal01/Tribal018.png", view.drawImage);
        assertFalse(view.isFinishing());
        view.nextButton.performClick();
        // Next on the last step finishes the viewer and opens no dialog.
        assertTrue(view.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
