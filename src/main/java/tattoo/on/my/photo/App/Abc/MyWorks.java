/*
 * Shows the user's saved pictures as a paged grid of nine image slots, each with its own loading
 * spinner, and opens a separate viewer activity for a tapped picture. On creation the views are
 * bound and tinted, and a reload is posted to the handler. The reload fills the shared frames list
 * from storage, sets currentPage through changePage and loads that page's bitmaps through Glide.
 * The previous and next controls move currentPage by one and reload the slots. Returning from the
 * viewer re-reads the list and pulls the page back if pictures were removed. Every slot refresh
 * starts with resetImages, so slots past the end of the list stay blank and carry no tag.
 */
package tattoo.on.my.photo.App.Abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.frames.FrameUrls;
import tattoo.on.my.photo.json.FrameSerializer;
import tattoo.on.my.photo.model.FrameItem;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

/**
 * Activity screen whose state lives in the public fields below; the click listeners, the loading
 * methods and onActivityResult all read and write these same fields.
 */
public class MyWorks extends BaseActivity {
    /**
     * Simple class name, used as the log tag by every Logger.log call here; the image listener
     * reaches it as MyWorks.this.tag because its own local variable of the same name hides this
     * field.
     */
    public String tag = getClass().getSimpleName();

    /**
     * Message shown only while the picture list is empty; updateEmptyState toggles it.
     */
    public TextView noMediaText;
    /**
     * One-based page number, kept invisible until loadPageImages has a non-empty list to show.
     */
    public TextView pageText;
    /**
     * Next arrow icon; its tint shows whether the next page can be reached, while clicks are taken
     * by nextFrame.
     */
    public ImageView nextButton;
    public FrameLayout nextFrame;
    /**
     * Previous arrow icon; its tint shows whether the previous page can be reached, while clicks
     * are taken by previousFrame.
     */
    public ImageView previousButton;
    public FrameLayout previousFrame;
    /**
     * Nine grid slots: slot image0N shows frames entry currentPage * pageSize + N - 1 and carries
     * that FrameItem as its view tag.
     */
    public ImageView image01;
    public ImageView image02;
    public ImageView image03;
    public ImageView image04;
    public ImageView image05;
    public ImageView image06;
    public ImageView image07;
    public ImageView image08;
    public ImageView image09;
    /**
     * Spinner for the slot with the same number, visible only while that slot's bitmap is loading.
     */
    public ProgressBar progressBar01;
    public ProgressBar progressBar02;
    public ProgressBar progressBar03;
    public ProgressBar progressBar04;
    public ProgressBar progressBar05;
    public ProgressBar progressBar06;
    public ProgressBar progressBar07;
    public ProgressBar progressBar08;
    public ProgressBar progressBar09;
    /**
     * Handler created with the activity on its thread; loadFrames posts through it, so the list
     * read and page load run after the current call has returned rather than inside it.
     */
    public Handler handler = new Handler();
    /**
     * All saved pictures in listing order; each loadFrames run clears and refills it, and the page
     * arithmetic everywhere else indexes into it.
     */
    public ArrayList<FrameItem> frames = new ArrayList<>();
    /**
     * Slots per page; it must stay 9 to match the nine image views and the eight offsets in
     * onImageClick.
     */
    public int pageSize = 9;
    /**
     * Zero-based page index, e.g. page 2 covers list entries 18 to 26.
     */
    public int currentPage = 0;
    /**
     * Picture count as last seen by loadPageImages; it is only written when the list is non-empty,
     * so after the list empties it keeps its previous value.
     */
    public int totalCount = 0;
    /**
     * Opens the viewer for a tapped slot. Storage permission is checked first; without it the
     * permission is requested and the tap is dropped, so the user has to tap again afterwards.
     */
    public View.OnClickListener onImageClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean permissionRequested = false;
            if (!(hasPermissions())) {
                askPermissions(Permissions.STORAGE);
                permissionRequested = true;
            }
            if (permissionRequested) {
                return;
            }
            // loadPageImages sets this tag and resetImages nulls it, so a null tag means the slot
            // has no picture on the current page.
            FrameItem tag = (FrameItem) view.getTag();
            // Absolute list index is the page start plus the slot offset, e.g. image04 on page 2
            // gives 2 * 9 + 3 = 21.
            int start = (currentPage * pageSize);
            if (tag != null) {
                if (view == image01) {
                    // first slot is the page start itself
                } else if (view == image02) {
                    start++;
                } else if (view == image03) {
                    start += 2;
                } else if (view == image04) {
                    start += 3;
                } else if (view == image05) {
                    start += 4;
                } else if (view == image06) {
                    start += 5;
                } else if (view == image07) {
                    start += 6;
                } else if (view == image08) {
                    start += 7;
                } else if (view == image09) {
                    start += 8;
                }
                startViewer(tag, start);
            } else {
                Logger.log(MyWorks.this.tag, "No photo");
            }
        }


    };
    /**
     * Handles the previous and next frames. Nothing happens until a page with pictures has set
     * totalCount. An allowed move re-enables both arrows before changePage loads the new page,
     * while a blocked move dims the arrow that was pressed.
     */
    public View.OnClickListener onNavClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (totalCount != 0) {
                int action = 0;
                if (view == nextFrame) {
                    // Integer division gives the last page index: 20 pictures give 20 / 9 = 2, so
                    // page 2 is the last one.
                    Logger.log(tag, "page number:" + (totalCount / pageSize));
                    // no more data.....
                    if (currentPage == (totalCount / pageSize)) {
                        tintNextInactive();
                        return;
                    }
                    // no more data.....
                    int start = ((currentPage + 1) * pageSize);
                    // Needed when the count is an exact multiple of the page size: with 18
                    // pictures, 18 / 9 = 2 lets page 1 pass the first check, but page 2 would
                    // start at 18, which equals frames.size(), so it would be empty and next is
                    // dimmed instead.
                    if (frames.size() == start) {
                        tintNextInactive();
                        return;
                    }
                    tintNextActive();
                    tintPreviousActive();
                    action = 1;
                } else if (view == previousFrame) {
                    // Page 0 is the first page, so previous is blocked there.
                    if (currentPage == 0) {
                        tintPreviousInactive();
                        return;
                    }
                    tintNextActive();
                    tintPreviousActive();
                    action = -1;
                } else {
                    // Any other view given this listener is ignored.
                    return;
                }
                changePage(action);
            } else {
                Logger.log(tag, "total page is " + totalCount);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);
        // The banner is only created when a network is available; otherwise its container is
        // collapsed so it takes no space.
        if (Utils.isNetworkAvailable(this)) {
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.banner_container))
                    .addView(adView);
            adView.loadAd();
        } else {
            findViewById(R.id.banner_container)
                    .setVisibility(View.GONE);
        }
        // Must follow setContentView, since initViews looks up every view in this layout.
        initViews();
    }

    @Override
    public void onDestroy() {
        // Slots are reset and then stripped of their drawables before the activity is torn down.
        resetImages();
        clearImages();
        super.onDestroy();
    }

    /**
     * Only dims arrows: next on the last page by integer division, and previous on page 0. It
     * never re-enables them; onNavClick does that before an allowed move, so an arrow dimmed here
     * stays dim until such a move.
     */
    public final void updateNavButtons() {
        if (currentPage == (totalCount / pageSize)) {
            tintNextInactive();
        }

        if (currentPage == 0) {
            tintPreviousInactive();
        }

    }

    /**
     * Arrows get a fixed multiply tint, and spinners get the color stored under APP_COLOR_THEME,
     * falling back to that same fixed color. Color.parseColor throws IllegalArgumentException on a
     * string it cannot read; the error is then logged and no spinner is tinted, because the parse
     * comes before the first spinner.
     */
    public void applyColorTheme() {
        try {
            int color = Color.parseColor("#15141B");
            nextButton.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            previousButton.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            color = Color.parseColor(Utils.getStringPref(this,
                    "APP_COLOR_THEME", "#15141B"));
            progressBar01.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Posts a full reload: it empties frames, refills the list from Utils.listSavedPictures only
     * when permissions are held, then passes page to changePage. initViews passes -2, which
     * changePage treats as keeping the current page, and onActivityResult passes 2 for the clamped
     * reload.
     */
    public void loadFrames(final int page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared before the permission check, so a reload without permission leaves an
                // empty list rather than the old pictures.
                frames.clear();
                if (hasPermissions()) {
                    frames.addAll(Utils
                            .listSavedPictures());
                    changePage(page);
                }
                // Runs whether or not permission was held, so a reload without permission still
                // shows the empty message.
                updateEmptyState();
            }
        });
    }

    /**
     * An empty list shows the message and dims both arrows; a non-empty list only hides the
     * message and leaves the arrow tints to the paging code.
     */
    public final void updateEmptyState() {
        if ((frames != null) && (frames.isEmpty())) {
            if (noMediaText.getVisibility() == View.GONE) {
                noMediaText.setVisibility(View.VISIBLE);
            }
            tintPreviousInactive();
            tintNextInactive();
        } else {
            if (noMediaText.getVisibility() == View.VISIBLE) {
                noMediaText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns each slot to the transparent placeholder with no tag, so a tap on it only logs, and
     * hides all nine spinners. The null checks let it run when views are not yet bound; any
     * exception is logged and ends the rest of the reset.
     */
    public final void resetImages() {
        try {
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);
                image01.setImageResource(R.drawable.transperent_full);
                image01.setTag(null);
            }
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
            }
            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
            }
            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);
                image04.setTag(null);
            }
            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
            }
            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
            }
            if (image07 != null) {
                image07.invalidate();
                image07.setImageBitmap(null);
                image07.setImageResource(R.drawable.transperent_full);
                image07.setTag(null);
            }
            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
            }
            if (image09 != null) {
                image09.invalidate();
                image09.setImageBitmap(null);
                image09.setImageResource(R.drawable.transperent_full);
                image09.setTag(null);
            }
            if (progressBar01 != null) {
                setProgressBar01Visible(false);
            }
            if (progressBar02 != null) {
                setProgressBar02Visible(false);
            }
            if (progressBar03 != null) {
                setProgressBar03Visible(false);
            }
            if (progressBar04 != null) {
                setProgressBar04Visible(false);
            }
            if (progressBar05 != null) {
                setProgressBar05Visible(false);
            }
            if (progressBar06 != null) {
                setProgressBar06Visible(false);
            }
            if (progressBar07 != null) {
                setProgressBar07Visible(false);
            }
            if (progressBar08 != null) {
                setProgressBar08Visible(false);
            }
            if (progressBar09 != null) {
                setProgressBar09Visible(false);
            }
        } catch (Exception ex) {
            Logger.logError(ex);
        }
    }

    /**
     * Three passes, each in its own try block, so an exception in one pass is logged and the next
     * pass still runs. Unlike resetImages it has no null checks, so an unbound slot ends a pass at
     * that slot.
     */
    public void clearImages() {
        try {
            image01.setImageBitmap(null);
            image02.setImageBitmap(null);
            image03.setImageBitmap(null);
            image04.setImageBitmap(null);
            image05.setImageBitmap(null);
            image06.setImageBitmap(null);
            image07.setImageBitmap(null);
            image08.setImageBitmap(null);
            image09.setImageBitmap(null);
        } catch (Exception e) {
            Logger.logError(e);
        }
        try {
            image01.setImageResource(0);
            image02.setImageResource(0);
            image03.setImageResource(0);
            image04.setImageResource(0);
            image05.setImageResource(0);
            image06.setImageResource(0);
            image07.setImageResource(0);
            image08.setImageResource(0);
            image09.setImageResource(0);
        } catch (Exception e) {
            Logger.logError(e);
        }
        try {
            image01.setImageDrawable(null);
            image02.setImageDrawable(null);
            image03.setImageDrawable(null);
            image04.setImageDrawable(null);
            image05.setImageDrawable(null);
            image06.setImageDrawable(null);
            image07.setImageDrawable(null);
            image08.setImageDrawable(null);
            image09.setImageDrawable(null);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Dim tint marking next as unavailable; tintNextActive restores the normal color.
     */
    public final void tintNextInactive() {
        nextButton.setColorFilter(Color.parseColor("#4D4D4D"), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public final void tintPreviousInactive() {
        previousButton.setColorFilter(Color.parseColor("#4D4D4D"), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Binds every view and listener before applyColorTheme and loadFrames run, since both
     * dereference these fields. Spinners start hidden and the page number stays invisible until
     * loadPageImages has pictures to show.
     */
    public final void initViews() {
        noMediaText = findViewById(R.id.imgNoMedia);
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        noMediaText.setText(R.string.no_download);
        noMediaText.setVisibility(View.GONE);
        pageText = findViewById(R.id.txt_page);
        pageText.setVisibility(View.INVISIBLE);
        nextButton = findViewById(R.id.img_next);
        nextFrame = findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(onNavClick);
        previousButton = findViewById(R.id.img_previous);
        previousFrame = findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(onNavClick);
        image01 = findViewById(R.id.image01);
        image01.setOnClickListener(onImageClick);
        image02 = findViewById(R.id.image02);
        image02.setOnClickListener(onImageClick);
        image03 = findViewById(R.id.image03);
        image03.setOnClickListener(onImageClick);
        image04 = findViewById(R.id.image04);
        image04.setOnClickListener(onImageClick);
        image05 = findViewById(R.id.image05);
        image05.setOnClickListener(onImageClick);
        image06 = findViewById(R.id.image06);
        image06.setOnClickListener(onImageClick);
        image07 = findViewById(R.id.image07);
        image07.setOnClickListener(onImageClick);
        image08 = findViewById(R.id.image08);
        image08.setOnClickListener(onImageClick);
        image09 = findViewById(R.id.image09);
        image09.setOnClickListener(onImageClick);
        progressBar01 = findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);
        applyColorTheme();
        // -2 matches no action in changePage, so this first load keeps currentPage at 0 and fills
        // that page.
        loadFrames(-2);
    }

    /**
     * Serializes the item to JSON and passes it, its absolute index and totalCount to MyWorksViews
     * as string extras, under request code 555, which onActivityResult checks. Any failure while
     * serializing or launching is logged and the tap then does nothing.
     */
    public final void startViewer(FrameItem item, int pos) {
        try {
            Intent intent;
            String frameJson = new FrameSerializer().serialize(item);
            Logger.log(tag, "FrameCategory::" + frameJson);
            intent = new Intent(this, MyWorksViews.class);
            // Position and total go out as strings, not ints, so whoever reads these extras gets
            // text.
            intent.putExtra("start", "" + pos);
            intent.putExtra("total", "" + totalCount);
            intent.putExtra("FrameCategory", frameJson);
            startActivityForResult(intent, 555);
        } catch (Exception ex) {
            Logger.logError(ex);
        }
    }

    /**
     * Loads the slots of currentPage from frames. With an empty list it changes nothing, so
     * totalCount and the page label keep their previous values. Each slot N is filled only if
     * entry start + N - 1 exists, so on a partial last page the trailing slots stay as resetImages
     * left them.
     */
    public final void loadPageImages() {
        int totalImages = frames.size();
        if (totalImages > 0) {
            totalCount = totalImages;
            Logger.log(tag, "total images :" + totalCount);
            pageText.setText("" + (currentPage + 1));
            pageText.setVisibility(View.VISIBLE);
            // For example, with 20 pictures on page 2, start is 18 and only slots 1 and 2 get
            // entries 18 and 19.
            int start = (currentPage * pageSize);
            updateNavButtons();
            if (frames.size() > start) {
                // The tag is set before the bitmap arrives, so a tap during loading already opens
                // the matching item.
                image01.setTag(frames.get(start));
                setProgressBar01Visible(true);
                // Glide.with(this) ties the request to this activity's lifecycle; the spinner is
                // shown now and hidden once the bitmap is set or the load is cleared.
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar01Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image01.setImageBitmap(response);
                        setProgressBar01Visible(false);
                    }
                });
            }
            // Slots 2 to 9 repeat the slot 1 pattern with offsets 1 to 8, each paired with the
            // spinner of the same number.
            if (frames.size() > (start + 1)) {
                image02.setTag(frames.get(start + 1));
                setProgressBar02Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 1)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar02Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image02.setImageBitmap(response);
                        setProgressBar02Visible(false);
                    }
                });
            }
            if (frames.size() > (start + 2)) {
                image03.setTag(frames.get(start + 2));
                setProgressBar03Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 2)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar03Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image03.setImageBitmap(response);
                        setProgressBar03Visible(false);
                    }
                });
            }
            if (frames.size() > (start + 3)) {
                image04.setTag(frames.get(start + 3));
                setProgressBar04Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 3)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar04Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image04.setImageBitmap(response);
                        setProgressBar04Visible(false);
                    }
                });
            }
            if (frames.size() > (start + 4)) {
                image05.setTag(frames.get(start + 4));
                setProgressBar05Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 4)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar05Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image05.setImageBitmap(response);
                        setProgressBar05Visible(false);
                    }
                });
            }
            if (frames.size() > (start + 5)) {
                image06.setTag(frames.get(start + 5));
                setProgressBar06Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 5)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar06Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image06.setImageBitmap(response);
                        setProgressBar06Visible(false);
                    }
                });
            }
            if (frames.size() > (start + 6)) {
                image07.setTag(frames.get(start + 6));
                setProgressBar07Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 6)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar07Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image07.setImageBitmap(response);
                        setProgressBar07Visible(false);
                    }
                });
            }
            if (frames.size() > (start + 7)) {
                image08.setTag(frames.get(start + 7));
                setProgressBar08Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 7)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar08Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image08.setImageBitmap(response);
                        setProgressBar08Visible(false);
                    }
                });
            }
            if (frames.size() > (start + 8)) {
                image09.setTag(frames.get(start + 8));
                setProgressBar09Visible(true);
                final RequestBuilder<Bitmap> request =
                        Glide.with(this)
                                .asBitmap();
                request.load(FrameUrls.resolve(this, frames.get(start + 8)));
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                        setProgressBar09Visible(false);
                    }

                    @Override
                    public void onResourceReady(Bitmap response, Transition<? super Bitmap> transition) {
                        image09.setImageBitmap(response);
                        setProgressBar09Visible(false);
                    }
                });
            }
        }
    }

    /**
     * Normal tint, the same color applyColorTheme gives both arrows at start.
     */
    public final void tintNextActive() {
        nextButton.setColorFilter(Color.parseColor("#15141B"), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Normal tint for previous, undoing tintPreviousInactive.
     */
    public final void tintPreviousActive() {
        previousButton.setColorFilter(Color.parseColor("#15141B"), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    // action: 1 = next page, -1 = previous page, 0 = first page, 2 = reload current page
    public void changePage(int action) {
        // Every path resets all slots first and ends in loadPageImages. Action values outside the
        // four listed leave currentPage unchanged, which initViews relies on with -2. start is
        // only used by the reload case.
        try {
            int start = -1;
            resetImages();
            if (action == 1) {
                // No bound check here; onNavClick only passes 1 or -1 after checking that the
                // target page exists.
                currentPage++;
            } else if (action == -1) {
                currentPage--;
            } else if (action == 0) {
                currentPage = 0;
            } else if (action == 2) {
                // Used after returning from the viewer. If pictures were removed and the current
                // page now starts past the end, going back to the last page with pictures keeps the
                // view on real data.
                if (frames.size() > 0) {
                    start = (currentPage * pageSize);
                    Logger.log(tag, "frameData.size():" + frames.size());
                    Logger.log(tag, "start:" + start);
                    // For example, with 9 pictures left on page 1, start = 9 is not less than 9,
                    // so the view goes back to page 0, the last page that still has pictures.
                    if (frames.size() > start) {
                        Logger.log(tag, "No Need previous click");
                    } else {
                        Logger.log(tag, "Need previous click");
                        // Last page with pictures by integer division, e.g. 14 pictures left while
                        // on page 2: start 18 is not below 14, so the page becomes 13 / 9 = 1.
                        currentPage = (frames.size() - 1) / pageSize;
                    }
                }
            }
            loadPageImages();
        } catch (Exception ex) {
            Logger.logError(ex);
        }
    }

    /**
     * Only the viewer's request code 555 triggers a reload; loadFrames(2) re-reads storage and
     * keeps the current page while it still has pictures. The result code and data are not read,
     * so the reload happens however the viewer was closed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showProgress(false);
        if (requestCode == 555) {
            try {
                loadFrames(2);
            } catch (Exception ex) {
                Logger.logError(ex);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden spinner takes no layout space; the eight setters
     * below do the same for their own bars.
     */
    public void setProgressBar01Visible(boolean visible) {
        if (visible) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void setProgressBar02Visible(boolean visible) {
        if (visible) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void setProgressBar03Visible(boolean visible) {
        if (visible) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void setProgressBar04Visible(boolean visible) {
        if (visible) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void setProgressBar05Visible(boolean visible) {
        if (visible) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void setProgressBar06Visible(boolean visible) {
        if (visible) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void setProgressBar07Visible(boolean visible) {
        if (visible) {
            progressBar07.setVisibility(View.VISIBLE);
        } else {
            progressBar07.setVisibility(View.GONE);
        }
    }

    public void setProgressBar08Visible(boolean visible) {
        if (visible) {
            progressBar08.setVisibility(View.VISIBLE);
        } else {
            progressBar08.setVisibility(View.GONE);
        }
    }

    /**
     * Last of the nine setters; resetImages calls each with false, and loadPageImages pairs true
     * and false around each slot's load.
     */
    public void setProgressBar09Visible(boolean visible) {
        if (visible) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }
}
