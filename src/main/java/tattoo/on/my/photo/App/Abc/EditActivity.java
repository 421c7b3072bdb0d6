/*
 * Runs the photo editing screen: it loads a starting image by path, lets the user crop, replace,
 * filter and frame it, and layers sticker, text and emoji bitmaps over it before saving the
 * composed layout. Every toolbar tap goes through one click listener that toggles the effect,
 * frame and sticker panels and starts crop, picker, text and emoji activities, whose results
 * return through onActivityResult keyed by request code. originalBitmap holds the unfiltered
 * background and currentBitmap the last filter output; ApplyFilterTask always starts from
 * originalBitmap, and SaveImageTask renders mainFrameLayout through Utils.captureLayoutBitmap.
 * Stickers live in canvasLayout and stickerViews, with selectedSticker the one in edit mode. While
 * a stored frame count is 0, frame assets are copied to storage and then extracted by two chained
 * background tasks, and hasEdits decides whether back asks to save.
 */
package tattoo.on.my.photo.App.Abc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import tattoo.on.my.photo.Basic.hlistview.widget.HListView;
import tattoo.on.my.photo.R;
import tattoo.on.my.photo.adapters.EffectAdapter;
import tattoo.on.my.photo.adapters.FrameAdapter;
import tattoo.on.my.photo.extract.EmojiExtractor;
import tattoo.on.my.photo.filter.GpuFilter;
import tattoo.on.my.photo.filter.LookupImage;
import tattoo.on.my.photo.helper.MessageHelper;
import tattoo.on.my.photo.itemlist.ItemContainer;
import tattoo.on.my.photo.model.BorderItem;
import tattoo.on.my.photo.model.FilterItem;
import tattoo.on.my.photo.sticker.StickerView;
import tattoo.on.my.photo.touch.StickerTouchCallback;
import tattoo.on.my.photo.touch.StickerTouchListener;
import tattoo.on.my.photo.utils.FilePathHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

/**
 * State is kept in public fields that the inner task classes and anonymous listeners read and
 * write directly; AsyncTask pre and post callbacks run on the main thread, while the
 * doInBackground bodies touch some of these fields off it.
 */
public class EditActivity extends BaseActivity {

    /**
     * Frame choices for frameList, filled by populateBorders in index order so item i is named
     * border_i; the frame click handler relies on that to turn a list position into a drawable
     * name.
     */
    public ArrayList<BorderItem> borders = new ArrayList<>();
    /**
     * Receives in-app "ACTION_DASH" broadcasts that carry a sticker_path extra and adds that image
     * as a new sticker; it is registered in onCreate and unregistered in onDestroy, so it only
     * hears broadcasts while this activity exists.
     */
    public BroadcastReceiver stickerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DASH")) {
                Bundle extras = intent.getExtras();
                // Broadcasts without the extra are ignored rather than treated as errors.
                if (extras != null && extras.containsKey("sticker_path")) {
                    String stickerPath = extras.getString("sticker_path");
                    Logger.log(tag, "sticker_path:--NEW " + stickerPath);
                    loadStickerFromPath(stickerPath);
                }
            }
        }
    };
    /**
     * Unfiltered background; every filter is rendered from it and the clear button restores it.
     */
    public Bitmap originalBitmap;
    /**
     * Each flag is set right after its list is first requested, so later taps never rebuild the
     * list, even while the first load is still running.
     */
    public boolean filtersLoaded = false, bordersLoaded = false;
    public LinearLayout effectsContainer, frameContainer;
    public EffectAdapter effectAdapter;
    public FrameAdapter frameAdapter;
    public HListView effectsList, frameList;
    public GpuFilter gpuFilter;
    public LookupImage filterSource;
    public ImageView backgroundImage, frameImage;
    public ImageView pixelsImage;
    public ImageView cropButton;
    public ImageView addPhotoButton;
    public ImageView emojiButton;
    public ImageView loveButton;
    public ImageView textButton;
    public ImageView effectButton;
    public ImageView frameButton;
    public ImageView lockButton;
    public ImageView backButton;
    public ImageView saveButton;
    public ImageView emojiRemoveButton;
    public MessageHelper toaster = new MessageHelper();
    public AlertDialog dialog;
    public File framesDir;
    public String framesPath;
    public String basePath;
    public String zipPath;
    public String framesFolderName = "frames";
    /**
     * True is the locked state; the lock button flips it and swaps the background's touch listener
     * to match.
     */
    public boolean touchLocked = true;
    public RelativeLayout mainFrameLayout;
    public LinearLayout stickerLayout, loveLayout;
    public RelativeLayout canvasLayout;
    /**
     * Last image produced by ApplyFilterTask, or originalBitmap after setBackgroundBitmap or when
     * the first filter is picked.
     */
    public Bitmap currentBitmap;

    public String imagePath;
    /**
     * Built once when the activity is created, from the clock in whole seconds, e.g. 12345678 ms
     * gives the suffix 12345, so every save from one activity instance passes the same name.
     */
    public String outputName = "Tattoo_on_my_photo_" + System.currentTimeMillis() / 1000L;
    public String outputFormat = "png";
    public InterstitialAd interstitialAd;

    /**
     * Current selected file details
     */
    public File imageFile;
    /**
     * Single handler for all toolbar buttons, matched by view identity; storage permission is
     * required before any button acts, and the selected sticker leaves edit mode before the action
     * runs. Any exception inside a branch is logged and the tap does nothing further.
     */
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Without permission the tap only triggers the request; the user has to tap again once
            // it is granted.
            if (!hasPermissions()) {
                askPermissions(Permissions.STORAGE);
                return;
            }

            clearStickerEditing();

            try {
                if (view == cropButton) {
                    stickerLayout.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    if (effectsContainer.getVisibility() == View.VISIBLE) {
                        hideView(effectsContainer);
                    }

                    // Crop always starts from the current imagePath, which a previous crop or pick
                    // may have replaced; the result returns under request code 393.
                    imageFile = new File(imagePath);
                    openSelectedImage();
                } else if (view == addPhotoButton) {
                    stickerLayout.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    if (effectsContainer.getVisibility() == View.VISIBLE) {
                        hideView(effectsContainer);
                    }
                    // System content picker limited to images; the chosen URI returns under
                    // request code 292.
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                    pick.setType("image/*");
                    startActivityForResult(pick, 292);
                } else if (view == emojiButton) {
                    frameContainer.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    effectsContainer.setVisibility(View.GONE);
                    // The labeled break leaves the if block, so a visible sticker panel is hidden
                    // and showView is skipped, which makes this button a toggle.
                    If:
                    if (stickerLayout.getVisibility() == View.VISIBLE) {
                        hideView(stickerLayout);
                        break If;
                    }
                    showView(stickerLayout);
                } else if (view == loveButton) {
                    stickerLayout.setVisibility(View.GONE);
                    frameContainer.setVisibility(View.GONE);
                    effectsContainer.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    // Emoji picker; its result returns under request code 333.
                    startActivityForResult(new Intent(EditActivity.this, EmojiActivity.class), 333);
                } else if (view == frameButton) {
                    stickerLayout.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    effectsContainer.setVisibility(View.GONE);

                    try {
                        // Borders are built on first open only; a failure there is logged and the
                        // panel still toggles.
                        if (!bordersLoaded) {
                            loadBordersAsync();
                            bordersLoaded = true;
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                    if (frameContainer.getVisibility() == View.VISIBLE) {
                        hideView(frameContainer);
                    } else {
                        showView(frameContainer);
                    }
                } else if (view == textButton) {
                    stickerLayout.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);
                    frameContainer.setVisibility(View.GONE);
                    if (effectsContainer.getVisibility() == View.VISIBLE) {
                        hideView(effectsContainer);
                    }
                    // Text editor; a rendered text image returns under request code 444.
                    startActivityForResult(new Intent(EditActivity.this, TextArt.class), 444);
                } else if (view == effectButton) {
                    frameContainer.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    loveLayout.setVisibility(View.GONE);

                    try {
                        // Filters are built on first open only; a failure there is logged and the
                        // panel still toggles.
                        if (!filtersLoaded) {
                            loadFiltersAsync();
                            filtersLoaded = true;
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                    if (effectsContainer.getVisibility() == View.VISIBLE) {
                        hideView(effectsContainer);
                    } else {
                        showView(effectsContainer);
                    }
                } else if (view == emojiRemoveButton) {
                    if (effectsContainer.getVisibility() == View.VISIBLE) {
                        hideView(effectsContainer);
                    }
                    loveLayout.setVisibility(View.GONE);
                    // Removes every sticker view and forgets them, then puts back the unfiltered
                    // background, which also drops a filter shown on screen; when no bitmap has
                    // loaded yet it reloads imagePath without resizing.
                    canvasLayout.removeAllViews();
                    stickerViews.clear();
                    if (originalBitmap != null) {
                        // Because originalBitmap is non-null here, setBackgroundBitmap also sets
                        // hasEdits to true.
                        setBackgroundBitmap(originalBitmap);
                    } else {
                        loadImage(imagePath, false);
                    }

                } else if (view == saveButton) {
                    loveLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);

                    if (effectsContainer.getVisibility() == View.VISIBLE) {
                        hideView(effectsContainer);
                    }
                    // Save then open the share screen; finishAfterSave is false, so this path does
                    // not prompt and does not finish before sharing.
                    new SaveImageTask(true, false).execute(mainFrameLayout);
                } else if (view == backButton) {
                    onBackPressed();
                } else if (view == lockButton) {
                    // Unlocking routes background touches through StickerTouchListener to
                    // lockTouchListener; locking sets the listener to null, which also removes the
                    // one setBackgroundBitmap installs.
                    if (touchLocked) {
                        touchLocked = false;
                        lockButton.setImageResource(R.drawable.btn_unlock);
                        backgroundImage.setOnTouchListener(new StickerTouchListener(lockTouchListener));
                    } else {
                        touchLocked = true;
                        lockButton.setImageResource(R.drawable.btn_lock);
                        backgroundImage.setOnTouchListener(null);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };
    /**
     * Only ACTION_DOWN has an effect: any press on the unlocked background counts as an edit and
     * takes the selected sticker out of edit mode.
     */
    public StickerTouchCallback lockTouchListener = new StickerTouchCallback() {
        @Override
        public void onStickerTouch(View view, MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hasEdits = true;
                    clearStickerEditing();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
            }
        }
    };

    /**
     * Passed to Utils.savePicture together with outputFormat when saving.
     */
    public int imageQuality = 100;


    public String tag = getClass().getSimpleName();

    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    /**
     * Handles taps in both horizontal lists; parent tells which list was tapped, and position
     * indexes filterItems or borders in the same order the adapters were given.
     */
    public ItemContainer.ItemClickCallback itemClickListener = new ItemContainer.ItemClickCallback() {
        @Override
        public void onItemClick(ItemContainer<?> parent, View view, int position, long id) {
            if (parent == effectsList) {
                // Exactly one filter ends up marked selected, and setItems refreshes the adapter
                // with the changed flags.
                for (int i = 0; i < filterItems.size(); i++) {
                    filterItems.get(i).selected = false;
                }
                filterItems.get(position).selected = true;
                effectAdapter.setItems(filterItems);
                hasEdits = true;
                Log.e("data", "checkfilter clicxked");

                // Each tap starts a new task; AsyncTask.execute runs tasks one after another on
                // the default executor, so rapid taps render in order and the last tap decides
                // what stays on screen.
                new ApplyFilterTask(position).execute();
            } else if (parent == frameList) {
                for (int i = 0; i < borders.size(); i++) {
                    borders.get(i).selected = false;
                }
                borders.get(position).selected = true;
                frameAdapter.setItems(borders);
                hasEdits = true;
                // populateBorders names item i border_i, so resourceName and name agree; e.g.
                // position 4 looks up the drawable border_4 by name at run time.
                String resourceName = "border_" + position;
                String name = borders.get(position).drawableName;
                Log.e("string11", "check" + name);

                // matches needs the whole string to match, so only the exact name border_0 selects
                // the transparent image, which stands for no frame.
                if (!name.matches("border_0")) {
                    int resId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
                    frameImage.setImageResource(resId);

                } else {
                    frameImage.setImageResource(R.drawable.transperent_full);
                    Log.e("data", "checkpixl clicxked");
                }
            }
        }
    };
    /**
     * Every sticker on canvasLayout; added in addStickerBitmap and removed either by a sticker's
     * own remove callback or all at once by the clear button.
     */
    public ArrayList<View> stickerViews = new ArrayList<>();

    /**
     * The sticker currently in edit mode; null until the first sticker is added.
     */
    public StickerView selectedSticker;

    /**
     * Set by sticker, filter, frame, background and unlocked-touch changes and cleared only after
     * a successful save; back offers the save dialog only while it is true.
     */
    public boolean hasEdits = false;

    /**
     * Unregistering a receiver that is not registered throws, so the exception is caught and
     * printed instead of crashing onDestroy.
     */
    public final void unregisterStickerReceiver() {
        try {
            unregisterReceiver(stickerReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses a showing dialog, cancels it and clears the field, so showSaveDialog always starts
     * with no dialog held.
     */
    public final void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) dialog.dismiss();
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Loads path as a bitmap through Glide and makes it the background; with needResize the bitmap
     * is first scaled so its width fits the screen width minus the image margins.
     */
    public final void loadImage(String path, final boolean needResize) {
        Logger.log(tag, "file_path:" + path);

        RequestBuilder<Bitmap> loader = Glide.with(this).asBitmap();
        loader.load(path);
        loader.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Glide calls this on the main thread, so the views can be changed directly here.
                setLoading(false);
                if (needResize) {
                    float scale = computeFitScale(resource);
                    resource = scaleBitmap(resource, scale);
                }

                setBackgroundBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    // Scale factor that fits the bitmap to the screen width minus the image margins
    public final float computeFitScale(Bitmap original) {
        // Uses the full display width, e.g. 1080 px with margins of 20 and 20 gives a target of
        // 1040, and a 2080 px wide bitmap then gets scale 0.5.
        int width = getWindowManager().getDefaultDisplay().getWidth();

        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) backgroundImage.getLayoutParams();
        int targetWidth = (width - (layoutParam.leftMargin + layoutParam.rightMargin));
        // A bitmap narrower than the target gets a scale above 1 and is enlarged.
        return ((float) targetWidth) / original.getWidth();
    }

    /**
     * Listens for ACTION_DASH only; from API 33 the receiver is registered with
     * RECEIVER_NOT_EXPORTED so broadcasts from other apps do not reach it. A failure is printed
     * and stickers then cannot arrive by broadcast.
     */
    public final void registerStickerReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ACTION_DASH");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(stickerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(stickerReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null bitmaps are ignored. The new sticker is laid over the whole canvasLayout, centered,
     * appended to stickerViews and made the only sticker in edit mode.
     */
    public void addStickerBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                hasEdits = true;
                final StickerView sticker = new StickerView(this);
                sticker.setBitmap(bitmap);
                // Keeps stickerViews and canvasLayout in step when a sticker removes itself, and
                // moves edit mode to whichever sticker the user selects.
                sticker.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onRemove() {
                        stickerViews.remove(sticker);
                        canvasLayout.removeView(sticker);
                    }

                    @Override
                    public void onSelect(StickerView view) {
                        selectedSticker.setInEdit(false);
                        selectedSticker = view;
                        hasEdits = true;
                        selectedSticker.setInEdit(true);
                    }
                });

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                canvasLayout.addView(sticker, layoutParams);
                stickerViews.add(sticker);
                setActiveSticker(sticker);

            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Derives the frame paths by plain concatenation, so framesPath is rootPath + "frames" and
     * zipPath is rootPath + "frames.zip"; no separator is added, so rootPath has to end in one for
     * these to lie inside it.
     */
    public final void initPaths() {

        basePath = ShareHelper.rootPath;
        framesPath = basePath + framesFolderName;
        zipPath = basePath + framesFolderName + ".zip";

        framesDir = new File(framesPath);
        if (!framesDir.exists()) {
            framesDir.mkdirs();
        }

        // The stored count stays 0 until installFrames writes 1, so copying and extraction happen
        // only while that preference is unset or 0.
        int frameFileCount = Utils.getIntPref(this, "frame_file_total_count", 0);
        if (frameFileCount == 0) {
            prepareFrames();
        }
    }

    /**
     * Binds views and listeners and must run after imagePath is set, because it ends by loading
     * that image fitted to the screen width.
     */
    public final void initViews() {
        stickerLayout = findViewById(R.id.ll_sticker);
        loveLayout = findViewById(R.id.ll_love);
        pixelsImage = findViewById(R.id.pixels);
        mainFrameLayout = findViewById(R.id.layout_main_frame);
        backgroundImage = findViewById(R.id.img_main_background);
        canvasLayout = findViewById(R.id.canvasView);

        cropButton = findViewById(R.id.img_crop);
        cropButton.setOnClickListener(buttonClickListener);
        addPhotoButton = findViewById(R.id.img_add_photo);
        addPhotoButton.setOnClickListener(buttonClickListener);
        emojiButton = findViewById(R.id.img_emoji);
        emojiButton.setOnClickListener(buttonClickListener);
        textButton = findViewById(R.id.img_textplus);
        textButton.setOnClickListener(buttonClickListener);
        effectButton = findViewById(R.id.img_effect);
        effectButton.setOnClickListener(buttonClickListener);
        loveButton = findViewById(R.id.img_love);
        loveButton.setOnClickListener(buttonClickListener);
        frameButton = findViewById(R.id.img_frame);
        frameButton.setOnClickListener(buttonClickListener);
        emojiRemoveButton = findViewById(R.id.img_emojiremove);
        emojiRemoveButton.setOnClickListener(buttonClickListener);
        saveButton = findViewById(R.id.img_save);
        saveButton.setOnClickListener(buttonClickListener);
        lockButton = findViewById(R.id.img_lock);
        lockButton.setOnClickListener(buttonClickListener);
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(buttonClickListener);
        frameImage = findViewById(R.id.frame);
        // The frame overlay starts empty until a border is picked.
        frameImage.setImageBitmap(null);

        effectsContainer = findViewById(R.id.effects_hor);

        effectsList = findViewById(R.id.effects_layout);
        effectAdapter = new EffectAdapter(this);
        effectsList.setAdapter(effectAdapter);
        effectsList.setOnItemClickListener(itemClickListener);

        frameContainer = findViewById(R.id.frame_hor);

        frameList = findViewById(R.id.frame_layout);
        frameAdapter = new FrameAdapter(this);
        frameList.setAdapter(frameAdapter);
        frameList.setOnItemClickListener(itemClickListener);

        loadImage(imagePath, true);
    }

    /**
     * Two-stage frame setup: onPreExecute shows a progress dialog and deletes framesDir, the
     * background step copies the frame assets, and onPostExecute starts installFrames, which
     * extracts the archive and hides the dialog.
     */
    public final void prepareFrames() {
        new AsyncTask<Void, String, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    copyFrameAssets();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                installFrames();
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                Utils.showProgressDialog(EditActivity.this);
                // File.delete only removes a directory when it is empty.
                framesDir.delete();
            }
        }.execute();
    }

    /**
     * Target of stickerReceiver: loads the broadcast path through Glide and adds the loaded bitmap
     * as a sticker.
     */
    public void loadStickerFromPath(final String path) {
        Logger.log(tag, "sticker_path OLD:" + path);

        RequestBuilder<Bitmap> loader = Glide.with(this).asBitmap();
        loader.load(path);
        loader.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap photoImg, Transition<? super Bitmap> transition) {
                setLoading(false);

                if (photoImg != null) {
                    Logger.log(tag, " photoImg.getHeight():" + photoImg.getHeight());
                    Logger.log(tag, "photoImg.getWidth():" + photoImg.getWidth());
                    addStickerBitmap(photoImg);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    // Copies every file of the "frames" asset folder into the base storage path
    public final void copyFrameAssets() {

        // Lists the asset folder "frames" and copies each entry by name; entries are treated as
        // files and opened directly.
        AssetManager assetManager = getAssets();

        String[] files = null;

        try {
            files = assetManager.list("frames");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }

        for (String filename : files) {

            System.out.println("File name => " + filename);

            InputStream in = null;

            OutputStream out = null;

            // A failure on one file is logged and the loop moves on to the next file, after the
            // streams opened before the failure are closed.
            try {
                in = assetManager.open("frames/" + filename);

                Log.e(tag, "assets Path : frames/" + filename);
                // Each asset keeps its name directly under rootPath, so an archive named
                // frames.zip lands at zipPath, where installFrames reads it.
                out = new FileOutputStream(ShareHelper.rootPath + filename);
                Log.e(tag, "Storage Path: " + ShareHelper.rootPath + filename);
                copyStream(in, out);

                // Streams are set to null once closed so the catch block does not close them a
                // second time.
                in.close();
                in = null;

                out.flush();
                out.close();
                out = null;

            } catch (Exception e) {
                Log.e(tag, e.getMessage());
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes read, e.g. 2500
     * bytes go out as 1024, 1024 and 452. Neither stream is closed here; the caller owns them.
     */
    public final void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Takes the selected sticker out of edit mode but keeps it as selectedSticker.
     */
    public void clearStickerEditing() {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
    }

    /**
     * Opens Crop for imageFile when that file exists; otherwise only the missing-picture message
     * is shown.
     */
    public void openSelectedImage() {
        if (imageFile != null && imageFile.exists()) {
            String absolutePath = imageFile.getAbsolutePath();
            Logger.log(tag, "file_path::" + absolutePath);
            startCrop(absolutePath);
        } else {
            toaster.showMessage(EditActivity.this, getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Keeps at most one sticker in edit mode by turning off the previous one before switching.
     */
    public final void setActiveSticker(StickerView stickerView) {
        try {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }
            selectedSticker = stickerView;
            stickerView.setInEdit(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Crop receives the path as "image-path" and answers under request code 393 with "cropp_path".
     */
    public final void startCrop(String imgPath) {
        Intent intent = new Intent(this, Crop.class);
        intent.putExtra("image-path", imgPath);
        startActivityForResult(intent, 393);
    }

    /**
     * Builds the filter list off the main thread, then marks the first item, which stands for the
     * original image, as selected and hands the list to the adapter.
     */
    public final void loadFiltersAsync() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    populateFilters();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (filterItems.size() > 0) {
                    filterItems.get(0).selected = true;
                }
                effectAdapter.setItems(filterItems);
                setLoading(false);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setLoading(true);
            }
        }.execute();
    }

    /**
     * Produces 21 items, filter_0 to filter_20; index 0 means no filter and index n uses the
     * lookup drawable numbered n minus 1 in ApplyFilterTask.
     */
    public final void populateFilters() {
        filterItems.clear();


        for (int i = 0; i <= 20; i++) {
            String name = "filter_" + i;

            FilterItem item = new FilterItem(name, false);
            filterItems.add(item);
        }
    }

    /**
     * Sizes are truncated to int, e.g. 2080x1560 at 0.5 gives 1040x780 and a width of 1001 at 0.5
     * gives 500; a scale that truncates a side to 0 makes createScaledBitmap throw.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        int width = (int) (bitmap.getWidth() * scale);
        int height = (int) (bitmap.getHeight() * scale);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Builds the border list off the main thread, then marks the first item, the no-frame entry,
     * as selected and hands the list to the adapter.
     */
    public final void loadBordersAsync() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    populateBorders();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                Log.e("b", "clickedpost");
                super.onPostExecute(result);
                if (borders.size() > 0) {
                    borders.get(0).selected = true;
                }
                frameAdapter.setItems(borders);
                setLoading(false);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setLoading(true);
            }
        }.execute();
    }

    /**
     * Produces 9 items, border_0 to border_8; border_0 stands for no frame.
     */
    public final void populateBorders() {
        borders.clear();

        for (int i = 0; i <= 8; i++) {
            String name = "border_" + i;
            BorderItem item = new BorderItem(name, false);
            borders.add(item);

            Log.e("b", "clicked" + borders);
        }
    }

    /**
     * Asks whether to keep changes: save writes the image and then finishes, discard finishes
     * without saving. Any failure while building the dialog is logged and nothing is shown.
     */
    public void showSaveDialog() {
        try {
            dismissDialog();
            ContextThemeWrapper themedContext = Utils.createThemedContext(EditActivity.this);
            AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
            builder.setTitle(R.string.save_changes);
            builder.setMessage(R.string.save_changes_msg);

            builder.setCancelable(true);
            builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                // The listener's dialog parameter shadows the field; it is the dialog that was
                // clicked.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // finishAfterSave is true here and is checked before sharing, so a
                        // successful save closes the activity instead of opening the share screen.
                        new SaveImageTask(true, true).execute(mainFrameLayout);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.discard, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        finish();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            // The buttons exist only once the dialog is shown, so they are colored after show().
            dialog = builder.create();
            dialog.show();

            // The positive button uses the stored theme color or the default hex value; a stored
            // value Color.parseColor cannot read throws, is caught below, and leaves the dialog
            // shown with its default colors.
            String color = Utils.getStringPref(this, "APP_COLOR_THEME", "#15141B");
            int themeColor = Color.parseColor(color);

            Button btn_disagree = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button btn_agree = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btn_disagree.setTextColor(getResources().getColor(R.color.txt_light_gray));
            btn_agree.setTextColor(themeColor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Hands the saved path to SharePhoto under "image_uri" and closes this screen.
     */
    public void openSharePhoto(Activity activity, String imgPath) {
        Intent intent = new Intent(getApplicationContext(), SharePhoto.class);
        intent.putExtra("image_uri", imgPath);
        startActivity(intent);
        finish();
    }

    /**
     * Makes resource both originalBitmap and currentBitmap, so a filter shown before is dropped,
     * and replaces whatever touch listener the background had; null is ignored.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setBackgroundBitmap(Bitmap resource) {
        // A bitmap that replaces an earlier one counts as an edit. The touch listener clears
        // sticker edit mode and returns false so other touch handling still runs.
        if (resource != null) {
            if (originalBitmap != null) hasEdits = true;
            originalBitmap = resource;
            currentBitmap = resource;
            backgroundImage.setImageBitmap(resource);
            backgroundImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    clearStickerEditing();
                    return false;
                }
            });
        }
    }

    /**
     * Fades the view out over 100 ms and sets GONE only when the fade ends, so visibility checks
     * made during the fade still see VISIBLE.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.GONE);
                }
            });
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Fades back to full opacity, which undoes the alpha of 0 left by hideView; a GONE view
     * becomes VISIBLE only once the 100 ms animation ends.
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.VISIBLE);
                }
            });
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Results are matched by request code; loading is turned off for every result, including
     * cancelled ones and codes not handled below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setLoading(false);
        Logger.log(tag, "requestCode: " + requestCode);
        Logger.log(tag, "resultCode : " + resultCode);

        // Text art result: decodes the rendered text image file and adds it as a sticker; a file
        // that cannot be decoded is skipped.
        if (requestCode == 444) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                    String textPath = data.getStringExtra("text_path");
                    if (textPath != null && textPath.length() != 0) {
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeFile(textPath);
                            if (bitmap != null) {
                                Logger.log(tag, "decodeFile getHeight is " + bitmap.getHeight());
                                Logger.log(tag, "decodeFile getHeight is " + bitmap.getWidth());
                                addStickerBitmap(bitmap);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                }
            }
        } else if (requestCode == 292) {
            if (resultCode != RESULT_OK) {
                return;
            }

            if (data != null && data.getData() != null) {
                Uri pickedUri = data.getData();
                Logger.log(tag, "tmp_fileUri : " + pickedUri.getPath());

                // When the URI cannot be turned into a path, imageFile keeps its previous value,
                // so the earlier file is loaded again if it still exists.
                String selectedImagePath = FilePathHelper.getPath(this, pickedUri);

                if (selectedImagePath != null && selectedImagePath.length() != 0) {
                    Logger.log(tag, "selectedImagePath : " + selectedImagePath);
                    imageFile = new File(selectedImagePath);

                    Logger.log(tag, "fileUri : " + imageFile.getAbsolutePath());
                }
            }

            if (imageFile != null && imageFile.exists()) {
                imagePath = imageFile.getAbsolutePath();
                Logger.log(tag, "file_path::" + imagePath);

                // Picked images are set as the background without computeFitScale scaling.
                loadImage(imagePath, false);
            } else {
                toaster.showMessage(EditActivity.this, getString(R.string.Picture_not_exist_in_memory_card));
            }
        } else if (requestCode == 393) {
            // The cropped file becomes the new imagePath, so the next crop starts from it, and it
            // is fitted to the screen width.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("cropp_path")) {
                String crop_path = data.getStringExtra("cropp_path");
                if (crop_path != null && crop_path.length() != 0) {
                    imagePath = crop_path;
                    loadImage(crop_path, true);
                }
            }

        } else if (requestCode == 222) {
            // Loads the returned image into the pixelsImage overlay rather than adding it as a
            // sticker.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("sticker_path")) {
                String stickerPath = data.getStringExtra("sticker_path");
                if (stickerPath != null && stickerPath.length() != 0) {
                    Logger.log(tag, "Result Sticker_path::" + stickerPath);
                    setLoading(true);
                    RequestBuilder<Bitmap> loader = Glide.with(this).asBitmap();
                    loader.load(stickerPath);
                    loader.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            pixelsImage.setImageDrawable(bitmapDrawable);
                            setLoading(false);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
            }
        } else if (requestCode == 333) {
            // Stores the chosen emoji path in the "STICKERSD_PATH" preference and opens StikerEdit
            // with startActivity, so that screen returns no result here.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("emoji_path")) {
                String emojiPath = data.getStringExtra("emoji_path");
                if (emojiPath != null && emojiPath.length() != 0) {
                    Logger.log(tag, "Result Emojis_path::" + emojiPath);

                    Utils.putStringPref(this, "STICKERSD_PATH", emojiPath);


                    Intent intent = new Intent(getApplicationContext(), StikerEdit.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Back first closes an open effects panel; otherwise unsaved edits open the save dialog, and
     * only a screen with no edits closes at once.
     */
    @Override
    public void onBackPressed() {
        if (effectsContainer.getVisibility() == View.VISIBLE) {
            hideView(effectsContainer);
        } else {
            if (hasEdits) {
                clearStickerEditing();
                showSaveDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Order matters: imagePath is read before initViews loads it, the receiver is registered
     * before any broadcast is expected, and filterSource and gpuFilter exist before a filter task
     * can run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        registerStickerReceiver();
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri")) {
            this.imagePath = getIntent().getExtras().getString("image_uri");
        } else {
            finish();
        }

        filterSource = new LookupImage();
        gpuFilter = new GpuFilter(this);

        initViews();
        initPaths();
    }

    /**
     * Unregisters the sticker receiver and destroys the interstitial ad if one was created, before
     * the base class tears down.
     */
    @Override
    public void onDestroy() {
        try {
            unregisterStickerReceiver();
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Renders one filter from originalBitmap in the background and shows it on backgroundImage;
     * originalBitmap itself is never replaced, so choosing filters one after another does not
     * stack them.
     */
    public class ApplyFilterTask extends AsyncTask<Void, Void, Bitmap> {

        public int filterIndex = 1;

        public ApplyFilterTask(int index) {
            filterIndex = index;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            try {
                Bitmap lookupBitmap = null;
                // Index 0 restores the original; any other index loads a lookup drawable by name,
                // e.g. index 3 decodes lookup2.
                if (filterIndex == 0) {
                    currentBitmap = originalBitmap;
                } else {
                    // Lookup drawables are numbered from 0 while filter index 0 is the original image
                    lookupBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("lookup" + (filterIndex - 1), "drawable", getPackageName()));

                    // The lookup image and the unfiltered input both go to the shared gpuFilter,
                    // and render returns the filtered result.
                    filterSource.setBitmap(lookupBitmap);
                    gpuFilter.setInputBitmap(originalBitmap);
                    gpuFilter.setLookupImage(filterSource);
                    currentBitmap = gpuFilter.render();
                }
            } catch (Exception e) {
                // On failure currentBitmap keeps its previous value, which is then returned and
                // shown.
                Logger.logException(e);
            }
            return currentBitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            setLoading(false);
            if (bitmap != null) {
                backgroundImage.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }
    }

    // Extracts the copied frames archive and removes it afterwards
    public void installFrames() {
        // Runs EmojiExtractor.extract on zipPath into basePath in the background, then records the
        // frames as installed and tries to remove the archive.
        new AsyncTask<Void, String, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                try {
                    EmojiExtractor.extract(zipPath, basePath, "");
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                setLoading(false);
                // Written even when extraction threw, so the copy is not attempted again on later
                // launches.
                Utils.putIntPref(EditActivity.this, "frame_file_total_count", 1);

                File file = new File(zipPath);
                // If a plain delete leaves the file, the canonical path is tried, then
                // Context.deleteFile with the bare name, which looks in the app's private files
                // directory.
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }

                Logger.log(tag, "Copy Done");
                // Closes the progress dialog opened in prepareFrames.
                Utils.hideProgressDialog();
            }
        }.execute();
    }

    /**
     * Renders the given layout to a bitmap in the background and saves it under outputName; the
     * two flags choose what follows a successful save, with finishing checked before sharing.
     */
    public class SaveImageTask extends AsyncTask<RelativeLayout, Void, String> {
        public final boolean shareAfterSave;
        public final boolean finishAfterSave;

        public SaveImageTask(boolean proceed, boolean finish) {
            shareAfterSave = proceed;
            finishAfterSave = finish;
        }

        @Override
        public String doInBackground(RelativeLayout... layouts) {
            String file = null;
            try {
                // Only the first layout passed to execute is captured.
                Bitmap bitmap = Utils.captureLayoutBitmap(layouts[0]);
                if (bitmap != null) {
                    file = Utils.savePicture(EditActivity.this, bitmap, outputName, imageQuality, outputFormat);
                }

            } catch (Exception e) {
                // Any failure leaves file null, which onPostExecute reports as a failed save.
                Logger.logError(EditActivity.this, "SaveFilesTask", e);
            }
            return file;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }

        @Override
        public void onPostExecute(String outputPath) {
            super.onPostExecute(outputPath);
            try {
                setLoading(false);

                if (outputPath != null && outputPath.length() != 0) {
                    // Only a non-empty path counts as saved, and only then is hasEdits cleared.
                    hasEdits = false;

                    if (finishAfterSave) {
                        finish();
                    } else if (shareAfterSave) {
                        openSharePhoto(EditActivity.this, outputPath);
                    }
                } else {
                    Toast.makeText(EditActivity.this, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(EditActivity.this, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Logger.logException(e);
            }
        }
    }

}
