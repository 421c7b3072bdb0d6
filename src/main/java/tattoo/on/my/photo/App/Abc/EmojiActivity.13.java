package tattoo.on.my.photo.App.Abc;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import java.util.ArrayList;
import tattoo.on.my.photo.v4.BaseActivity;

public class EmojiActivity extends BaseActivity {

    public Context appContext;
    public String emojiDirectory;

    public ArrayList<ImageView> categoryImageViews = new ArrayList<>();
    public HorizontalScrollView categoryScrollView;
    public View categoryIndicator1;
    public View categoryIndicator2;
    public View categoryIndicator3;
    public View categoryIndicator4;
    public View categoryIndicator5;
    public View categoryIndicator6;
    public View categoryIndicator7;
    public View categoryIndicator8;
    public View categoryIndicator9;
    public View categoryIndicator10;
    public View categoryIndicator11;
    public View categoryIndicator12;
    public View categoryIndicator13;
    public View categoryIndicator14;
    public View categoryIndicator15;
    public View categoryIndicator16;
    public View categoryIndicator17;
    public View categoryIndicator18;
    public View categoryIndicator19;
    public View categoryIndicator20;
    public View categoryIndicator21;
    public View categoryIndicator22;
    public View categoryIndicator23;
    public View categoryIndicator24;
    public View categoryIndicator25;
    public View categoryIndicator26;
    public View categoryIndicator27;
    public View categoryIndicator28;
    public View categoryIndicator29;
    public View categoryIndicator30;
    public View categoryIndicator31;
    public View categoryIndicator32;
    public View categoryIndicator33;
    public View categoryIndicator34;
    public View categoryIndicator35;
    public View categoryIndicator36;
    public View categoryIndicator37;
    public View categoryIndicator38;
    public View categoryIndicator39;
    public View categoryIndicator40;
    public View categoryIndicator41;
    public View categoryIndicator42;
    public View categoryIndicator43;
    public View categoryIndicator44;
    public View categoryIndicator45;
    public View categoryIndicator46;
    public View categoryIndicator47;
    public View categoryIndicator48;
    public View categoryIndicator49;
    public View categoryIndicator50;
    public ImageView downloadMoreIcon;
    public ImageView categoryIcon1;
    public ImageView categoryIcon2;
    public ImageView categoryIcon3;
    public ImageView categoryIcon4;
    public ImageView categoryIcon5;
    public ImageView categoryIcon6;
    public ImageView baseImage;
    public ImageView categoryIcon8;
    public ImageView categoryIcon9;
    public ImageView categoryIcon10;
    public ImageView categoryIcon11;
    public ImageView categoryIcon12;
    public ImageView categoryIcon13;
    public ImageView backgroundImage;
    public ImageView categoryIcon15;
    public ImageView categoryIcon16;
    public ImageView categoryIcon17;
    public ImageView categoryIcon18;
    public ImageView categoryIcon19;
    public ImageView categoryIcon20;
    public ImageView categoryIcon21;
    public ImageView categoryIcon22;
    public ImageView categoryIcon23;
    public ImageView categoryIcon24;
    public ImageView categoryIcon25;
    public ImageView categoryIcon26;
    public ImageView categoryIcon27;
    public ImageView categoryIcon28;
    public ImageView categoryIcon29;
    public ImageView categoryIcon30;
    public ImageView categoryIcon31;
    public ImageView categoryIcon32;
    public ImageView categoryIcon33;
    public ImageView categoryIcon34;
    public ImageView categoryIcon35;
    public ImageView categoryIcon36;
    public ImageView categoryIcon37;
    public ImageView categoryIcon38;
    public ImageView categoryIcon39;
    public ImageView categoryIcon40;
    public ImageView categoryIcon41;
    public ImageView categoryIcon42;
    public ImageView categoryIcon43;
    public ImageView categoryIcon44;
    public ImageView categoryIcon45;
    public ImageView categoryIcon46;
    public ImageView categoryIcon47;
    public ImageView categoryIcon48;
    public ImageView categoryIcon49;
    public ImageView categoryIcon50;

    public class BackgroundTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            return null;
        }
    }

    public boolean categorySelected1 = false;
    public boolean categorySelected2 = false;
    public boolean categorySelected3 = false;
    public boolean categorySelected4 = false;
    public boolean categorySelected5 = false;
    public boolean categorySelected6 = false;
    public boolean categorySelected7 = false;
    public boolean categorySelected8 = false;
    public boolean categorySelected9 = false;
    public boolean categorySelected10 = false;
    public boolean categorySelected11 = false;
    public boolean categorySelected12 = false;
    public boolean categorySelected13 = false;
    public boolean categorySelected14 = false;
    public boolean categorySelected15 = false;
    public boolean categorySelected16 = false;
    public boolean categorySelected17 = false;
    public boolean categorySelected18 = false;
    public boolean categorySelected19 = false;
    public boolean categorySelected20 = false;
    public boolean categorySelected21 = false;
    public boolean categorySelected22 = false;
    public boolean categorySelected23 = false;
    public boolean categorySelected24 = false;
    public boolean categorySelected25 = false;
    public boolean categorySelected26 = false;
    public boolean categorySelected27 = false;
    public boolean categorySelected28 = false;
    public boolean categorySelected29 = false;
    public boolean categorySelected30 = false;
    public boolean categorySelected31 = false;
    public boolean categorySelected32 = false;
    public boolean categorySelected33 = false;
    public boolean categorySelected34 = false;
    public boolean categorySelected35 = false;
    public boolean categorySelected36 = false;
    public boolean categorySelected37 = false;
    public boolean categorySelected38 = false;
    public boolean categorySelected39 = false;
    public boolean categorySelected40 = false;
    public boolean categorySelected41 = false;
    public boolean categorySelected42 = false;
    public boolean categorySelected43 = false;
    public boolean categorySelected44 = false;
    public boolean categorySelected45 = false;
    public boolean categorySelected46 = false;
    public boolean categorySelected47 = false;
    public boolean categorySelected48 = false;
    public boolean categorySelected49 = false;
    public boolean categorySelected50 = false;


    /**
     * Clears every category flag, then sets only categorySelected21, so after this call exactly
     * one flag is true. The flag is one higher than the number in the method name: selectTab20
     * marks flag 21, selectTab21 marks flag 22, and so on. Code that reads the flags later depends
     * on this offset, so keep it when adding or renumbering tabs.
     */
    public final void selectTab20(int position) {
        // Every flag is reset, not just the previous one. updateTabSelection takes the first true
        // flag in order 1 to 50, so a stale lower-numbered flag would win over the new choice.
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = false;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = true;
        categorySelected22 = false;
        categorySelected23 = false;
        categorySelected24 = false;
        categorySelected25 = false;
        categorySelected26 = false;
        categorySelected27 = false;
        categorySelected28 = false;
        categorySelected29 = false;
        categorySelected30 = false;
        categorySelected31 = false;
        categorySelected32 = false;
        categorySelected33 = false;
        categorySelected34 = false;
        categorySelected35 = false;
        categorySelected36 = false;
        categorySelected37 = false;
        categorySelected38 = false;
        categorySelected39 = false;
        categorySelected40 = false;
        categorySelected41 = false;
        categorySelected42 = false;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        // Runs after the flags are updated, so anything reloadEmojis reads from them already sees
        // the new selection. The position argument is passed through unchanged and is not checked
        // here.
        reloadEmojis(position);
    }
    /**
     * Same pattern as selectTab20, one step further: only categorySelected22 ends up true before
     * the reload.
     */
    public final void selectTab21(int position) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = false;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
        categorySelected22 = true;
        categorySelected23 = false;
        categorySelected24 = false;
        categorySelected25 = false;
        categorySelected26 = false;
        categorySelected27 = false;
        categorySelected28 = false;
        categorySelected29 = false;
        categorySelected30 = false;
        categorySelected31 = false;
        categorySelected32 = false;
        categorySelected33 = false;
        categorySelected34 = false;
        categorySelected35 = false;
        categorySelected36 = false;
        categorySelected37 = false;
        categorySelected38 = false;
        categorySelected39 = false;
        categorySelected40 = false;
        categorySelected41 = false;
        categorySelected42 = false;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadEmojis(position);
    }
    /**
     * Only categorySelected23 ends up true. The reload still gets the caller's position, which is
     * separate from the flag index.
     */
    public final void selectTab22(int position) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = false;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = true;
        categorySelected24 = false;
        categorySelected25 = false;
        categorySelected26 = false;
        categorySelected27 = false;
        categorySelected28 = false;
        categorySelected29 = false;
        categorySelected30 = false;
        categorySelected31 = false;
        categorySelected32 = false;
        categorySelected33 = false;
        categorySelected34 = false;
        categorySelected35 = false;
        categorySelected36 = false;
        categorySelected37 = false;
        categorySelected38 = false;
        categorySelected39 = false;
        categorySelected40 = false;
        categorySelected41 = false;
        categorySelected42 = false;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadEmojis(position);
    }
    /**
     * Only categorySelected24 ends up true. This is the highest flag any shown selectTab method
     * sets, so flags 25 to 50 stay false unless something else sets them.
     */
    public final void selectTab23(int position) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = false;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = false;
        categorySelected24 = true;
        categorySelected25 = false;
        categorySelected26 = false;
        categorySelected27 = false;
        categorySelected28 = false;
        categorySelected29 = false;
        categorySelected30 = false;
        categorySelected31 = false;
        categorySelected32 = false;
        categorySelected33 = false;
        categorySelected34 = false;
        categorySelected35 = false;
        categorySelected36 = false;
        categorySelected37 = false;
        categorySelected38 = false;
        categorySelected39 = false;
        categorySelected40 = false;
        categorySelected41 = false;
        categorySelected42 = false;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadEmojis(position);
    }
    /**
     * Redraws the tab strip from the categorySelected flags. All icons are tinted first, then the
     * indicator is shown for the first flag that is true, and that icon is scrolled into view.
     * None of the flags are changed here.
     */
    public void updateTabSelection() {
        // Every icon uses the same dark color. Nothing in this method gives the selected icon a
        // different tint, so the tint does not show which tab is selected. Only the indicator view
        // does that.
        int colorChangeCategoryIcons = Color.parseColor("#15141B");
        // MULTIPLY scales each icon pixel's color by this color, so icons get darker and keep
        // their shape and transparency. downloadMoreIcon gets the tint too, but it has no flag or
        // indicator of its own.
        downloadMoreIcon.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        // Each of these 51 fields must already refer to a view before this runs. A single
        // unassigned icon throws here, before any indicator is updated.
        categoryIcon1.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon2.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon3.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon4.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon5.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon6.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        // In the icon order, slot 7 is baseImage, not a categoryIcon7 field. The branch for
        // categorySelected7 below scrolls to baseImage for the same reason.
        baseImage.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon8.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon9.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon10.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon11.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon12.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon13.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        // Slot 14 is backgroundImage, and the categorySelected14 branch scrolls to it. Renaming or
        // replacing either field changes which view counts as tab 7 or tab 14.
        backgroundImage.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon15.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon16.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon17.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon18.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon19.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon20.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon21.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon22.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon23.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon24.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon25.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon26.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon27.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon28.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon29.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon30.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon31.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon32.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon33.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon34.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon35.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon36.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon37.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon38.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon39.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon40.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon41.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon42.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon43.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon44.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon45.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon46.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon47.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon48.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon49.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon50.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        // The else-if chain runs at most one branch, and the lowest-numbered true flag wins. The
        // selectTab methods clear all other flags, so normally only one flag is true.
        if (categorySelected1) {
            // hideAllSlots runs before the chosen indicator is made visible. If the order were
            // swapped, the new indicator could be hidden right after it is shown.
            hideAllSlots();
            categoryIndicator1.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so that a child requesting focus is visible. Passing
            // the icon as both child and focused view brings the selected icon on screen in the
            // strip.
            categoryScrollView.requestChildFocus(categoryIcon1, categoryIcon1);
        } else if (categorySelected2) {
            hideAllSlots();
            categoryIndicator2.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon2, categoryIcon2);
        } else if (categorySelected3) {
            hideAllSlots();
            categoryIndicator3.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon3, categoryIcon3);
        } else if (categorySelected4) {
            hideAllSlots();
            categoryIndicator4.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon4, categoryIcon4);
        } else if (categorySelected5) {
            hideAllSlots();
            categoryIndicator5.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon5, categoryIcon5);
        } else if (categorySelected6) {
            hideAllSlots();
            categoryIndicator6.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon6, categoryIcon6);
        } else if (categorySelected7) {
            hideAllSlots();
            categoryIndicator7.setVisibility(View.VISIBLE);
            // Tab 7 scrolls to baseImage, which is also the view tinted in slot 7 above.
            categoryScrollView.requestChildFocus(baseImage, baseImage);
        } else if (categorySelected8) {
            hideAllSlots();
            categoryIndicator8.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon8, categoryIcon8);
        } else if (categorySelected9) {
            hideAllSlots();
            categoryIndicator9.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon9, categoryIcon9);
        } else if (categorySelected10) {
            hideAllSlots();
            categoryIndicator10.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon10, categoryIcon10);
        } else if (categorySelected11) {
            hideAllSlots();
            categoryIndicator11.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon11, categoryIcon11);
        } else if (categorySelected12) {
            hideAllSlots();
            categoryIndicator12.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon12, categoryIcon12);
        } else if (categorySelected13) {
            hideAllSlots();
            categoryIndicator13.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon13, categoryIcon13);
        } else if (categorySelected14) {
            hideAllSlots();
            categoryIndicator14.setVisibility(View.VISIBLE);
            // Tab 14 scrolls to backgroundImage, which is also the view tinted in slot 14 above.
            categoryScrollView.requestChildFocus(backgroundImage, backgroundImage);
        } else if (categorySelected15) {
            hideAllSlots();
            categoryIndicator15.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon15, categoryIcon15);
        } else if (categorySelected16) {
            hideAllSlots();
            categoryIndicator16.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon16, categoryIcon16);
        } else if (categorySelected17) {
            hideAllSlots();
            categoryIndicator17.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon17, categoryIcon17);
        } else if (categorySelected18) {
            hideAllSlots();
            categoryIndicator18.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon18, categoryIcon18);
        } else if (categorySelected19) {
            hideAllSlots();
            categoryIndicator19.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon19, categoryIcon19);
        } else if (categorySelected20) {
            hideAllSlots();
            categoryIndicator20.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon20, categoryIcon20);
        } else if (categorySelected21) {
            hideAllSlots();
            categoryIndicator21.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon21, categoryIcon21);
        } else if (categorySelected22) {
            hideAllSlots();
            categoryIndicator22.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon22, categoryIcon22);
        } else if (categorySelected23) {
            hideAllSlots();
            categoryIndicator23.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon23, categoryIcon23);
        } else if (categorySelected24) {
            hideAllSlots();
            categoryIndicator24.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon24, categoryIcon24);
        } else if (categorySelected25) {
            hideAllSlots();
            categoryIndicator25.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon25, categoryIcon25);
        } else if (categorySelected26) {
            hideAllSlots();
            categoryIndicator26.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon26, categoryIcon26);
        } else if (categorySelected27) {
            hideAllSlots();
            categoryIndicator27.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon27, categoryIcon27);
        } else if (categorySelected28) {
            hideAllSlots();
            categoryIndicator28.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon28, categoryIcon28);
        } else if (categorySelected29) {
            hideAllSlots();
            categoryIndicator29.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon29, categoryIcon29);
        } else if (categorySelected30) {
            hideAllSlots();
            categoryIndicator30.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon30, categoryIcon30);
        } else if (categorySelected31) {
            hideAllSlots();
            categoryIndicator31.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon31, categoryIcon31);
        } else if (categorySelected32) {
            hideAllSlots();
            categoryIndicator32.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon32, categoryIcon32);
        } else if (categorySelected33) {
            hideAllSlots();
            categoryIndicator33.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon33, categoryIcon33);
        } else if (categorySelected34) {
            hideAllSlots();
            categoryIndicator34.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon34, categoryIcon34);
        } else if (categorySelected35) {
            hideAllSlots();
            categoryIndicator35.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon35, categoryIcon35);
        } else if (categorySelected36) {
            hideAllSlots();
            categoryIndicator36.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon36, categoryIcon36);
        } else if (categorySelected37) {
            hideAllSlots();
            categoryIndicator37.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon37, categoryIcon37);
        } else if (categorySelected38) {
            hideAllSlots();
            categoryIndicator38.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon38, categoryIcon38);
        } else if (categorySelected39) {
            hideAllSlots();
            categoryIndicator39.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon39, categoryIcon39);
        } else if (categorySelected40) {
            hideAllSlots();
            categoryIndicator40.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon40, categoryIcon40);
        } else if (categorySelected41) {
            hideAllSlots();
            categoryIndicator41.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon41, categoryIcon41);
        } else if (categorySelected42) {
            hideAllSlots();
            categoryIndicator42.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon42, categoryIcon42);
        } else if (categorySelected43) {
            hideAllSlots();
            categoryIndicator43.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon43, categoryIcon43);
        } else if (categorySelected44) {
            hideAllSlots();
            categoryIndicator44.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon44, categoryIcon44);
        } else if (categorySelected45) {
            hideAllSlots();
            categoryIndicator45.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon45, categoryIcon45);
        } else if (categorySelected46) {
            hideAllSlots();
            categoryIndicator46.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon46, categoryIcon46);
        } else if (categorySelected47) {
            hideAllSlots();
            categoryIndicator47.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon47, categoryIcon47);
        } else if (categorySelected48) {
            hideAllSlots();
            categoryIndicator48.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon48, categoryIcon48);
        } else if (categorySelected49) {
            hideAllSlots();
            categoryIndicator49.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon49, categoryIcon49);
        } else if (categorySelected50) {
            hideAllSlots();
            categoryIndicator50.setVisibility(View.VISIBLE);
            categoryScrollView.requestChildFocus(categoryIcon50, categoryIcon50);
        } else {
            return;
        }
    }
}
