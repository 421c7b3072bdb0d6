package tattoo.on.my.photo.App.Abc;

import android.app.Dialog;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.adapters.EmojiAdapter;
import tattoo.on.my.photo.base.BaseActivity;
import tattoo.on.my.photo.imageloader.ImageLoader;
import tattoo.on.my.photo.messages.MessageHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Utils;

public class EmojiActivity extends BaseActivity {

    public View categoryIndicator1, categoryIndicator2, categoryIndicator3, categoryIndicator4, categoryIndicator5, categoryIndicator6, categoryIndicator7, categoryIndicator8, categoryIndicator9, categoryIndicator10, categoryIndicator11, categoryIndicator12, categoryIndicator13, categoryIndicator14, categoryIndicator15, categoryIndicator16, categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20, categoryIndicator21, categoryIndicator22, categoryIndicator23, categoryIndicator24, categoryIndicator25, categoryIndicator26, categoryIndicator27, categoryIndicator28, categoryIndicator29, categoryIndicator30, categoryIndicator31, categoryIndicator32, categoryIndicator33, categoryIndicator34, categoryIndicator35, categoryIndicator36, categoryIndicator37, categoryIndicator38, categoryIndicator39, categoryIndicator40, categoryIndicator41, categoryIndicator42, categoryIndicator43, categoryIndicator44, categoryIndicator45, categoryIndicator46, categoryIndicator47, categoryIndicator48, categoryIndicator49, categoryIndicator50;
    public RecyclerView recyclerView;
    public EmojiAdapter emojiAdapter;
    public String currentPath;
    public View bottomBarView;
    /**
     * Holds the adapter position of the last tapped emoji.
     */
    public int scrollPosition;
    public RecyclerView.LayoutManager itemDecoration;
    /**
     * cellFrames, categoryTextViews and categoryImageViews are indexed in step with one another by
     * cell position. updateCellTitle and loadCellImage expect entries at the same index in each.
     */
    public ArrayList<FrameLayout> cellFrames = new ArrayList<>();
    public ArrayList<TextView> categoryTextViews = new ArrayList<>();
    public ArrayList<ImageView> categoryImageViews = new ArrayList<>();
    public ArrayList<String> categoryNames2 = new ArrayList<>();
    public boolean categorySelected1 = false, categorySelected2 = false, categorySelected3 = false, categorySelected4 = false, categorySelected5 = false, categorySelected6 = false, categorySelected7 = false, categorySelected8 = false, categorySelected9 = false, categorySelected10 = false, categorySelected11 = false, categorySelected12 = false, categorySelected13 = false, categorySelected14 = false, categorySelected15 = false, categorySelected16 = false, categorySelected17 = false, categorySelected18 = false, categorySelected19 = false, categorySelected20 = false, categorySelected21 = false, categorySelected22 = false, categorySelected23 = false, categorySelected24 = false, categorySelected25 = false, categorySelected26 = false;
    public boolean categorySelected27 = false, categorySelected28 = false, categorySelected29 = false, categorySelected30 = false, categorySelected31 = false, categorySelected32 = false, categorySelected33 = false, categorySelected34 = false, categorySelected35 = false, categorySelected36 = false, categorySelected37 = false, categorySelected38 = false, categorySelected39 = false, categorySelected40 = false, categorySelected41 = false, categorySelected42 = false, categorySelected43 = false, categorySelected44 = false, categorySelected45 = false, categorySelected46 = false, categorySelected47 = false;
    public boolean categorySelected48 = false, categorySelected49 = false, categorySelected50 = false;
    public ImageView categoryIcon23, categoryIcon31, categoryIcon19, categoryIcon39, categoryIcon18, categoryIcon43;
    public ImageView downloadMoreIcon;
    public FrameLayout categoryFrame33, categoryFrame49, categoryFrame50;
    public FrameLayout downloadMoreFrame;
    public TextView categoryLabel29, categoryLabel47, categoryLabel33;
    /**
     * Starts as an empty array rather than null, so code that reads its length before assets are
     * listed sees zero instead of failing.
     */
    public String[] assetNames = new String[0];
    /**
     * categoryNames supplies the cell labels and categoryIds supplies the icon sources, both by
     * cell position. A cell whose position is beyond categoryNames is hidden.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<String> categoryIds = new ArrayList<>();

    /**
     * Marks category 16 as the only selected one and reloads the grid for the given position. All
     * fifty flags are written, so exactly one of them is ever true after any selectCategoryN call.
     */
    public final void selectCategory16(int position) {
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
        categorySelected16 = true;
        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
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
        reloadEmojis(position);
    }

    /**
     * Shows the full-screen chooser for taking a photo with the camera or picking one from the
     * gallery. If the dialog has no window, the method returns without showing anything.
     */
    public void showPickPhotoDialog() {
        G();
        final Dialog dialog = new Dialog(Utils.createThemedContext(this));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent background combined with MATCH_PARENT lets the inflated layout draw
            // its own frame across the whole screen.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_pick_photo, null);
            TextView tvTitleText = dialogLayout.findViewById(R.id.tvTitleText);
            G();
            tvTitleText.setTypeface(Utils.getMediumTypeface(this));
            ImageView ivCloseDialog = dialogLayout.findViewById(R.id.iv_close_dialog);
            LinearLayout llSelectFromCamera = dialogLayout.findViewById(R.id.ll_select_from_camera);
            LinearLayout llSelectFromGallery = dialogLayout.findViewById(R.id.ll_select_from_gallery);
            TextView tvCamera = dialogLayout.findViewById(R.id.tvcamera);
            G();
            tvCamera.setTypeface(Utils.getRegularTypeface(this));
            TextView tvGallery = dialogLayout.findViewById(R.id.tvgallery);
            G();
            tvGallery.setTypeface(Utils.getRegularTypeface(this));
            // The content is set before show(). The listeners are attached right after it, still
            // on the same UI pass, so no tap can arrive before they are in place.
            dialog.setContentView(dialogLayout);
            dialog.show();
            ivCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            llSelectFromGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed first, so it does not stay on screen behind the
                    // gallery picker.
                    dialog.dismiss();
                    EmojiActivity.this.requestGallery();
                }
            });
            llSelectFromCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes even when no camera is found. In that case the user sees
                    // only the message, and the chooser is not shown again.
                    dialog.dismiss();
                    G();
                    // This checks for camera hardware before launching the camera, so the launch
                    // is only tried on devices that have one.
                    if (!Utils.hasCamera(EmojiActivity.this)) {
                        MessageHelper messageHelper = getMessageHelper(EmojiActivity.this);
                        G();
                        messageHelper.showMessage(EmojiActivity.this, getString(R.string.camera_not_found));
                        return;
                    }
                    EmojiActivity.this.launchCamera();
                }
            });
        }
    }

    /**
     * Same pattern as the other selectors, with flag 17 set. Every other flag is cleared before
     * reloadEmojis runs, so the reload sees a single selection.
     */
    public final void selectCategory17(int position) {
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
        categorySelected17 = true;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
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
        reloadEmojis(position);
    }

    /**
     * Builds the emoji grid, three columns wide, and fills it with the contents of categoryNames2.
     * It must run before anything is tapped, because the touch listener it installs is the only
     * place a pick is turned into a result.
     */
    public final void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView_1);
        G();
        // The span count of 3 sets how many emojis share one row. For example, 10 items make four
        // rows, and the last row holds a single item.
        itemDecoration = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager((GridLayoutManager) itemDecoration);
        G();
        emojiAdapter = new EmojiAdapter(this);
        recyclerView.setAdapter(emojiAdapter);
        // The adapter is handed the categoryNames2 list itself, so later edits to that list only
        // show up once the adapter is told about them.
        emojiAdapter.setItems(categoryNames2);
        // A single tap on an emoji returns its path to the calling activity
        recyclerView.j(new RecyclerView.r() {
            // This detector reports true only when a touch ends as a single tap. Drags and flings
            // therefore never select an emoji, so the grid can still be scrolled.
            public GestureDetector gestureDetector = new GestureDetector(EmojiActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {
                // The view under the finger is looked up for every intercepted event. It is null
                // when the touch lands between cells or past the last row, and then nothing is
                // selected.
                bottomBarView = recyclerView1.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (bottomBarView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter position of the tapped child is used as the index into the emoji
                    // path list. The two lists must stay in the same order, or a tap returns the
                    // wrong path.
                    scrollPosition = recyclerView1.e0(bottomBarView);
                    Logger.log(tag, "rvimPosition1-------->" + scrollPosition);
                    Logger.log(tag, "IMG PATH -------->" + getEmojiPaths(EmojiActivity.this).get(scrollPosition));
                    currentPath = (String) getEmojiPaths(EmojiActivity.this).get(scrollPosition);
                    Logger.log(tag, "singleimgpath-------->" + currentPath);
                    // The chosen path goes back to the caller under the "emoji_path" key with
                    // RESULT_OK, and the activity then closes. A caller that reads a different key
                    // gets nothing.
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("emoji_path", currentPath);
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception ex) {
                        Logger.logError(ex);
                    }

                }
                // Returning false every time means the grid never takes the gesture for itself, so
                // scrolling and the adapter's own click handling keep working after a tap is seen.
                return false;
            }

            // Left empty on purpose. Because interception never returns true, this method is never
            // reached.
            @Override
            public void onTouchEvent(RecyclerView recyclerView1, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
    }

    /**
     * Selects category 18 alone, then reloads the grid for the given position.
     */
    public final void selectCategory18(int position) {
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
        categorySelected18 = true;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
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
        reloadEmojis(position);
    }

    /**
     * Hides every one of the fifty category indicators. It uses INVISIBLE rather than GONE so the
     * strip keeps its layout and widths do not shift when a different indicator is shown
     * afterwards.
     */
    public final void hideAllSlots() {
        categoryIndicator1.setVisibility(View.INVISIBLE);
        categoryIndicator2.setVisibility(View.INVISIBLE);
        categoryIndicator3.setVisibility(View.INVISIBLE);
        categoryIndicator4.setVisibility(View.INVISIBLE);
        categoryIndicator5.setVisibility(View.INVISIBLE);
        categoryIndicator6.setVisibility(View.INVISIBLE);
        categoryIndicator7.setVisibility(View.INVISIBLE);
        categoryIndicator8.setVisibility(View.INVISIBLE);
        categoryIndicator9.setVisibility(View.INVISIBLE);
        categoryIndicator10.setVisibility(View.INVISIBLE);
        categoryIndicator11.setVisibility(View.INVISIBLE);
        categoryIndicator12.setVisibility(View.INVISIBLE);
        categoryIndicator13.setVisibility(View.INVISIBLE);
        categoryIndicator14.setVisibility(View.INVISIBLE);
        categoryIndicator15.setVisibility(View.INVISIBLE);
        categoryIndicator16.setVisibility(View.INVISIBLE);
        categoryIndicator17.setVisibility(View.INVISIBLE);
        categoryIndicator18.setVisibility(View.INVISIBLE);
        categoryIndicator19.setVisibility(View.INVISIBLE);
        categoryIndicator20.setVisibility(View.INVISIBLE);
        categoryIndicator21.setVisibility(View.INVISIBLE);
        categoryIndicator22.setVisibility(View.INVISIBLE);
        categoryIndicator23.setVisibility(View.INVISIBLE);
        categoryIndicator24.setVisibility(View.INVISIBLE);
        categoryIndicator25.setVisibility(View.INVISIBLE);
        categoryIndicator26.setVisibility(View.INVISIBLE);
        categoryIndicator27.setVisibility(View.INVISIBLE);
        categoryIndicator28.setVisibility(View.INVISIBLE);
        categoryIndicator29.setVisibility(View.INVISIBLE);
        categoryIndicator30.setVisibility(View.INVISIBLE);
        categoryIndicator31.setVisibility(View.INVISIBLE);
        categoryIndicator32.setVisibility(View.INVISIBLE);
        categoryIndicator33.setVisibility(View.INVISIBLE);
        categoryIndicator34.setVisibility(View.INVISIBLE);
        categoryIndicator35.setVisibility(View.INVISIBLE);
        categoryIndicator36.setVisibility(View.INVISIBLE);
        categoryIndicator37.setVisibility(View.INVISIBLE);
        categoryIndicator38.setVisibility(View.INVISIBLE);
        categoryIndicator39.setVisibility(View.INVISIBLE);
        categoryIndicator40.setVisibility(View.INVISIBLE);
        categoryIndicator41.setVisibility(View.INVISIBLE);
        categoryIndicator42.setVisibility(View.INVISIBLE);
        categoryIndicator43.setVisibility(View.INVISIBLE);
        categoryIndicator44.setVisibility(View.INVISIBLE);
        categoryIndicator45.setVisibility(View.INVISIBLE);
        categoryIndicator46.setVisibility(View.INVISIBLE);
        categoryIndicator47.setVisibility(View.INVISIBLE);
        categoryIndicator48.setVisibility(View.INVISIBLE);
        categoryIndicator49.setVisibility(View.INVISIBLE);
        categoryIndicator50.setVisibility(View.INVISIBLE);
    }

    /**
     * Selects category 19 alone, then reloads the grid for the given position.
     */
    public final void selectCategory19(int position) {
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
        categorySelected19 = true;
        categorySelected20 = false;
        categorySelected21 = false;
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
        reloadEmojis(position);
    }

    /**
     * Fills one category cell. Callers must pass a position that is valid for both cellFrames and
     * categoryTextViews, because the else branch also uses cellFrames. A cell with no matching
     * name is hidden with GONE, so it takes up no space in the strip.
     */
    public final void updateCellTitle(int position) {
        if (categoryNames.size() > position) {
            String title;
            // Names have the form "<prefix>_<name>"; show the name part capitalized
            if (categoryNames.get(position).contains("_")) {
                // Everything after the first underscore becomes the label, with its first letter
                // capitalized. For example, "pack_animals" becomes "Animals", and "a_b_c" becomes
                // "B_c".
                title = categoryNames.get(position).substring(categoryNames.get(position).indexOf("_") + 1);
                title = title.substring(0, 1).toUpperCase() + title.substring(1);
                categoryTextViews.get(position).setText(title);
            }
            // A name without an underscore still makes its cell visible, but the label keeps
            // whatever text it already had.
            cellFrames.get(position).setVisibility(View.VISIBLE);
        } else {
            cellFrames.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * Selects category 1 alone, then reloads the grid for the given position.
     */
    public final void selectCategory1(int position) {
        categorySelected1 = true;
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
     * Loads the icon for one category cell, but only when an id exists at that position. Cells
     * beyond the end of categoryIds keep their current image.
     */
    public final void loadCellImage(int position) {
        if (categoryIds.size() > position) {
            G();
            // The image is decoded at 85 by 85. btn_happy is shown both while loading and when
            // loading fails, so a failed icon looks the same as one that is still loading.
            ImageLoader.with(this).load(categoryIds.get(position)).override(85, 85).placeholder(R.drawable.btn_happy).error(R.drawable.btn_happy).into(categoryImageViews.get(position));
        }
    }

    /**
     * Selects category 20 alone, then reloads the grid for the given position.
     */
    public final void selectCategory20(int position) {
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
        categorySelected20 = true;
        categorySelected21 = false;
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
        reloadEmojis(position);
    }
}
