package tattoo.on.my.photo.App.Abc;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.dialog.ThemedDialog;
import tattoo.on.my.photo.v4.BaseActivity;

/**
 * Holds the category, paging and dialog state of the emoji grid; the activate methods keep at most
 * one category flag set at a time.
 */
public class EmojiActivity extends BaseActivity {

    public ArrayList<String> emojiNames = new ArrayList<>();
    /**
     * Page boundaries depend on this value; handlePagingEvent divides itemCount by it.
     */
    public int pageSize = 12;
    public int currentPage = 0;
    /**
     * Zeroed on every reload together with currentPage.
     */
    public int itemCount = 0;
    public ArrayList<String> categoryNames2 = new ArrayList<String>();
    public String currentKeyword = "love";

    // Category selection flags; each activate method sets one and clears the rest.
    public boolean modeFlagF4 = false;
    public boolean modeFlagG4 = false;
    public boolean modeFlagH4 = false;
    public boolean modeFlagI4 = false;
    public boolean modeFlagJ4 = false;
    public boolean modeFlagK4 = false;
    public boolean modeFlagL4 = false;
    public boolean modeFlagM4 = false;
    public boolean modeFlagN4 = false;
    public boolean modeFlagO4 = false;
    public boolean modeFlagP4 = false;
    public boolean modeFlagQ4 = false;
    public boolean modeFlagR4 = false;
    public boolean modeFlagS4 = false;
    public boolean modeFlagT4 = false;
    public boolean modeFlagU4 = false;
    public boolean modeFlagV4 = false;
    public boolean modeFlagW4 = false;
    public boolean modeFlagX4 = false;
    public boolean modeFlagY4 = false;
    public boolean modeFlagZ4 = false;
    public boolean modeFlagA4 = false;
    public boolean modeFlagB4 = false;
    public boolean modeFlagC4 = false;
    public boolean modeFlagD4 = false;
    public boolean modeFlagE4 = false;

    /**
     * Every activate method clears all of these, so none stays set after a category change.
     */
    public boolean actionFlag27 = false;
    public boolean actionFlag28 = false;
    public boolean actionFlag29 = false;
    public boolean actionFlag30 = false;
    public boolean actionFlag31 = false;
    public boolean actionFlag32 = false;
    public boolean actionFlag33 = false;
    public boolean actionFlag34 = false;
    public boolean actionFlag35 = false;
    public boolean actionFlag36 = false;
    public boolean actionFlag37 = false;
    public boolean actionFlag38 = false;
    public boolean actionFlag39 = false;
    public boolean actionFlag40 = false;
    public boolean actionFlag41 = false;
    public boolean actionFlag42 = false;
    public boolean actionFlag43 = false;
    public boolean actionFlag44 = false;
    public boolean actionFlag45 = false;
    public boolean actionFlag46 = false;
    public boolean actionFlag47 = false;

    /**
     * modeFlagC5 is set only by activateModeC5 and cleared by every other activate method.
     */
    public boolean modeFlagA5 = false;
    public boolean modeFlagB5 = false;
    public boolean modeFlagC5 = false;

    public FrameLayout categoryFrame41;
    public FrameLayout categoryFrame42;
    public View categoryIndicator39;
    public FrameLayout categoryFrame44;
    public FrameLayout categoryFrame43;
    public FrameLayout categoryFrame40;
	public FrameLayout categoryFrame37;
    public FrameLayout categoryFrame38;
    public FrameLayout categoryFrame39;
    public TextView categoryLabel37;
    public ImageView nextIcon, categoryIcon9, firstTabIcon;
    public TextView titleView;
    public ThemedDialog alertDialog;

	// Dims the next-page icon to show it is inactive.
	public final void dimIconX() {
		// MULTIPLY scales each channel by 0x4D/0xFF, about 0.30, so a white pixel of 255 becomes
		// 77.
		int iconAlpha = Color.parseColor("#4D4D4D");
		nextIcon.setColorFilter(iconAlpha, PorterDuff.Mode.MULTIPLY);
	}
	// Restores the next-page icon color.
	public final void initTabs() {
		// Multiplying by white leaves every channel unchanged, which undoes the dimming filter.
		int tint = Color.parseColor("#FFFFFF");
		nextIcon.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
	}
	// Dismisses and releases the current dialog.
	public final void dismissDialog() {
		// Exceptions from dismiss or cancel are logged and swallowed; if one is thrown,
		// alertDialog is not set to null.
		try {
			if (alertDialog != null) {
				// dismiss is called only while the dialog is showing, but cancel runs either way.
				if (alertDialog.isShowing())
					alertDialog.dismiss();
				alertDialog.cancel();
				// Clearing the field makes repeated calls do nothing once the dialog has been
				// released.
				alertDialog = null;
			}
		} catch (Exception e) {
			Logger.log(e);
		}
	}
	// Collects the subfolder names into emojiNames and returns their count.
	public int listSubfolders(File folder) {

		// The list is rebuilt on each call, so earlier names never remain.
		emojiNames.clear();
		// listFiles returns null when the path is not a readable directory; the count is then 0
		// and emojiNames is still left empty.
		File[] files = folder.listFiles();

		if ((files != null) && (files.length > 0)) {
			for (int i = 0; i < files.length; i++) {
				// Only directories are collected, plain files are skipped, and names keep the
				// order listFiles gives, which the platform does not define.
				if (files[i].isDirectory()) {
					emojiNames.add(files[i].getName());
				}
			}
		}

		return emojiNames.size();
	}
	// Restores the first tab icon color.
	public final void initEmojis() {
		// Multiplying by white leaves every channel unchanged, which undoes the dimming filter.
		int iconTint = Color.parseColor("#FFFFFF");
		firstTabIcon.setColorFilter(iconTint, PorterDuff.Mode.MULTIPLY);
	}
	// Returns entries containing a substring; unused slots stay null.
	public String[] filterByContaining(String[] names, String filter) {
		// The result always has the input's length, with matches packed at the front in input
		// order; the count is not returned, so callers find the end at the first null.
		String[] matched = new String[names.length];
		int count = 0;
		for (int i = 0; i < names.length; i++) {
			// Every entry must be non-null, since contains is called on each; an empty filter
			// matches every entry.
			if (names[i].contains(filter)) {
				matched[count++] = names[i];
			}
		}
		return matched;
	}
	// Resets paging and reloads the grid for the selected category.
	public final void reloadEmojis(int mode) {

		// Loading is switched on before the reset and off only after changePage returns, so the
		// whole reload runs inside one loading state.
		setLoading(true);
		// Paging state is zeroed and categoryNames2 cleared before changePage(mode) runs, so it
		// never sees the page or list of the previous category.
		currentPage = 0;
		itemCount = 0;
		categoryNames2.clear();
		// The first tab and next-page icons are given their plain tint here, before changePage
		// runs.
		initEmojis();
		updateTabSelection();
		initTabs();
		changePage(mode);

		setLoading(false);
	}

	// Handles paging navigation for the gallery grid.
	public final void handlePagingEvent(int mode) {
		// Paging only acts once categoryNames2 holds entries; with an empty list, even -3 leaves
		// currentPage as it was and the page controls are not refreshed.
		if (categoryNames2.size() > 0) {
			// -3 jumps to the last page.
			if (mode == -3) {
				// Integer division gives the zero-based index of the page that holds the last
				// item; with itemCount 25 and pageSize 12 the result is 2, the page showing items
				// 24 to 35.
				currentPage = itemCount / pageSize;
				Log.e(TAG, "page number:" + currentPage);
			}

			updatePageControls();
		}

	}


	//------------------- Category mode filters

	// Activates the keyword mode for the corresponding category.

	public final void activateModeC5(int mode) {
		// Every flag is written, and only modeFlagC5 is left true, so exactly one category flag
		// stays set after the call.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = false;
		modeFlagK4 = false;
		modeFlagL4 = false;
		modeFlagM4 = false;
		modeFlagN4 = false;
		modeFlagO4 = false;
		modeFlagP4 = false;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = true;

		// The flags are set before the reload so that the reload runs with the new category
		// already selected; mode is passed through unchanged.
		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void activateModeJ4(int mode) {
		// All flags are written and only modeFlagJ4 is left true; the flags are set before the
		// reload starts.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = true;
		modeFlagK4 = false;
		modeFlagL4 = false;
		modeFlagM4 = false;
		modeFlagN4 = false;
		modeFlagO4 = false;
		modeFlagP4 = false;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void activateModeK4(int mode) {
		// All flags are written and only modeFlagK4 is left true; the flags are set before the
		// reload starts.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = false;
		modeFlagK4 = true;
		modeFlagL4 = false;
		modeFlagM4 = false;
		modeFlagN4 = false;
		modeFlagO4 = false;
		modeFlagP4 = false;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = false;

		reloadEmojis(mode);
	}

	// Dims the first tab icon to show it is inactive.
	public final void dimIconW() {
		// MULTIPLY scales each channel by 0x4D/0xFF, about 0.30, the same dimming used for the
		// next-page icon.
		int iconAlpha = Color.parseColor("#4D4D4D");
		firstTabIcon.setColorFilter(iconAlpha, PorterDuff.Mode.MULTIPLY);
	}
	// Resets the category mode flags and reloads.

	public final void activateModeL4(int mode) {
		// All flags are written and only modeFlagL4 is left true; the flags are set before the
		// reload starts.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = false;
		modeFlagK4 = false;
		modeFlagL4 = true;
		modeFlagM4 = false;
		modeFlagN4 = false;
		modeFlagO4 = false;
		modeFlagP4 = false;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void activateModeM4(int mode) {
		// All flags are written and only modeFlagM4 is left true; the flags are set before the
		// reload starts.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = false;
		modeFlagK4 = false;
		modeFlagL4 = false;
		modeFlagM4 = true;
		modeFlagN4 = false;
		modeFlagO4 = false;
		modeFlagP4 = false;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void activateModeN4(int mode) {
		// All flags are written and only modeFlagN4 is left true; the flags are set before the
		// reload starts.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = false;
		modeFlagK4 = false;
		modeFlagL4 = false;
		modeFlagM4 = false;
		modeFlagN4 = true;
		modeFlagO4 = false;
		modeFlagP4 = false;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void activateModeO4(int mode) {
		// All flags are written and only modeFlagO4 is left true; the flags are set before the
		// reload starts.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = false;
		modeFlagK4 = false;
		modeFlagL4 = false;
		modeFlagM4 = false;
		modeFlagN4 = false;
		modeFlagO4 = true;
		modeFlagP4 = false;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void activateModeP4(int mode) {
		// All flags are written and only modeFlagP4 is left true; the flags are set before the
		// reload starts.
		modeFlagF4 = false;
		modeFlagG4 = false;
		modeFlagH4 = false;
		modeFlagI4 = false;
		modeFlagJ4 = false;
		modeFlagK4 = false;
		modeFlagL4 = false;
		modeFlagM4 = false;
		modeFlagN4 = false;
		modeFlagO4 = false;
		modeFlagP4 = true;
		modeFlagQ4 = false;
		modeFlagR4 = false;
		modeFlagS4 = false;
		modeFlagT4 = false;
		modeFlagU4 = false;

		modeFlagV4 = false;
		modeFlagW4 = false;
		modeFlagX4 = false;
		modeFlagY4 = false;
		modeFlagZ4 = false;
		modeFlagA4 = false;
		modeFlagB4 = false;
		modeFlagC4 = false;
		modeFlagD4 = false;
		modeFlagE4 = false;

		actionFlag27 = false;
		actionFlag28 = false;
		actionFlag29 = false;
		actionFlag30 = false;
		actionFlag31 = false;
		actionFlag32 = false;
		actionFlag33 = false;
		actionFlag34 = false;
		actionFlag35 = false;
		actionFlag36 = false;
		actionFlag37 = false;
		actionFlag38 = false;
		actionFlag39 = false;
		actionFlag40 = false;
		actionFlag41 = false;
		actionFlag42 = false;
		actionFlag43 = false;
		actionFlag44 = false;
		actionFlag45 = false;
		actionFlag46 = false;
		actionFlag47 = false;

		modeFlagA5 = false;
		modeFlagB5 = false;
		modeFlagC5 = false;

		reloadEmojis(mode);
	}

}
