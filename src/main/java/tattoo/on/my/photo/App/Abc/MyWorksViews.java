/*
 * A full-screen viewer for the user's saved pictures that shows one at a time with zoom and lets
 * the user step forward and back, delete the picture, set it as wallpaper or share it. onCreate
 * reads the intent extras, posts a reload of the picture list and binds the views. Every displayed
 * picture goes through loadCurrentPhoto and then loadImage, which loads a bitmap with Glide and
 * keeps the action buttons disabled until it arrives. Navigation, reload and the action handlers
 * all read and write the shared photos, currentIndex, total and currentPhoto fields. A delete
 * reloads the list in mode 1, and showPhotoAfterDelete then picks which neighbour to show.
 */
package tattoo.on.my.photo.App.Abc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.frames.FrameUrls;
import tattoo.on.my.photo.json.FrameSerializer;
import tattoo.on.my.photo.helper.MessageHelper;
import tattoo.on.my.photo.model.FrameItem;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;
import tattoo.on.my.photo.zoom.ImageZoomer;

/**
 * Activity whose views are bound in bindViews, which must run before any image load because
 * loadImage and the button helpers use the view fields directly.
 */
public class MyWorksViews extends BaseActivity {

    /**
     * Holds the share dialog that is showing, if any; dismissShareDialog closes it and sets this
     * back to null, so at most one share dialog is tracked at a time.
     */
    public AlertDialog shareDialog;
    public FrameLayout nextLayout, previousLayout, shareLayout,
            downloadLayout, wallpaperLayout;
    public ImageView nextIcon, previousIcon, downloadIcon;
    /**
     * Log tag taken from the runtime class name.
     */
    public String tag = getClass().getSimpleName();
    public MessageHelper messageHelper = new MessageHelper();
    /**
     * Rebuilt from scratch on every reload, so indexes into it are only valid until the next
     * reloadPhotos run.
     */
    public ArrayList<FrameItem> photos = new ArrayList<FrameItem>();
    /**
     * Position in photos of the displayed picture; goNext and goPrevious keep it within 0 to total
     * - 1, and it may start from the "start" extra.
     */
    public int currentIndex = 0;
    /**
     * Upper bound for navigation, first read from the "total" extra and then overwritten with the
     * real list size by each reload.
     */
    public int total = 0;
    /**
     * Shared by the share, delete and wallpaper buttons, which tell themselves apart by comparing
     * the clicked view with the stored layout fields.
     */
    public View.OnClickListener actionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clickCount++;
            boolean redirected = false;
            // Without storage permission the click only requests it and is then dropped, so the
            // user has to tap again once it is granted.
            if (!hasPermissions()) {
                redirected = true;
                askPermissions(Permissions.STORAGE);
            }
            if (redirected) {
                return;
            }
            // Nothing to act on until a picture has been chosen, either from the intent or by
            // index from the list.
            if (currentPhoto == null) {
                return;
            }

            // On this screen the download button deletes the saved photo
            if (v == downloadLayout) {
                // A picture with no stored path cannot be deleted, so the user gets a
                // not-in-memory message instead.
                if (currentPhoto.path != null && currentPhoto.path.length() > 0) {
                    File imageFile = new File(currentPhoto.path);
                    Utils.deletePhoto(MyWorksViews.this,
                            imageFile);
                    // Mode 1 makes the posted reload call showPhotoAfterDelete, which repositions
                    // currentIndex against the shorter list.
                    reloadPhotos(1);
                } else {
                    messageHelper
                            .showMessage(
                                    MyWorksViews.this,
                                    getString(R.string.Picture_not_exist_in_memory_card));
                }

            } else if (v == wallpaperLayout) {
                setAsWallpaper();
            } else if (v == shareLayout) {
                shareCurrentImage();
            }
        }
    };
    public int clickCount = 0;
    /**
     * Drives the previous and next buttons only; the bounds checks live in goNext and goPrevious.
     */
    public View.OnClickListener navigationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clickCount++;
            if (v == nextLayout) {
                goNext();
            } else if (v == previousLayout) {
                goPrevious();
            }
        }
    };
    /**
     * The picture being shown or acted on; it is set from the "FrameCategory" extra or from
     * photos[currentIndex] in loadCurrentPhoto.
     */
    public FrameItem currentPhoto;
    /**
     * Used to post list reloads so they run on a later turn of the message loop instead of inside
     * the current callback.
     */
    public Handler handler = new Handler();
    public ImageView fullPhoto;
    /**
     * Wraps fullPhoto to provide zoom, and has to be reset whenever a new bitmap is set.
     */
    public ImageZoomer zoomer;
    /**
     * Set to true once a bitmap has been displayed.
     */
    public boolean imageReady;

    /**
     * Runs on the handler so the list is rebuilt after the current click finishes. Mode 1 means a
     * photo was just deleted and the displayed index must be repositioned; mode 0 loads the list
     * and, when no item was passed, shows the photo at the start index.
     */
    public void reloadPhotos(final int mode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                photos.clear();
                // Without permission the list stays empty, so total becomes 0.
                if (hasPermissions()) {
                    photos.addAll(Utils.listSavedPictures());
                }
                total = photos.size();
                if (mode == 1) {
                    showPhotoAfterDelete();
                } else if (currentPhoto == null) {
                    loadCurrentPhoto();
                }
            }
        });
    }

    /**
     * Keeps delete, wallpaper and share off while a bitmap is loading, so they never act on a
     * picture that is not yet on screen.
     */
    public final void disableButtons() {
        downloadLayout.setEnabled(false);
        wallpaperLayout.setEnabled(false);
        shareLayout.setEnabled(false);
    }

    /**
     * Multiplying by dark grey darkens the icon to show the end of the list has been reached.
     */
    public final void dimNextIcon() {
        nextIcon.setColorFilter(Color.parseColor("#4D4D4D"), PorterDuff.Mode.MULTIPLY);
    }

    public final void dimPreviousIcon() {
        previousIcon.setColorFilter(Color.parseColor("#4D4D4D"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Each step is guarded so that a dialog whose window is already gone only logs the failure.
     */
    public final void dismissShareDialog() {
        try {
            if (shareDialog != null) {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                shareDialog.cancel();
                shareDialog = null;
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    public final void enableButtons() {
        downloadLayout.setEnabled(true);
        wallpaperLayout.setEnabled(true);
        shareLayout.setEnabled(true);
    }

    /**
     * Multiplying by white leaves every pixel unchanged, which restores the icon's normal look
     * after dimming.
     */
    public final void brightenNextIcon() {
        nextIcon.setColorFilter(Color.WHITE,
                PorterDuff.Mode.MULTIPLY);
    }

    public final void brightenPreviousIcon() {
        previousIcon.setColorFilter(Color.WHITE,
                PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Index check: with 3 pictures and currentIndex 3, nothing is loaded and currentPhoto keeps
     * its old value.
     */
    public final void loadCurrentPhoto() {
        try {
            if (photos.size() > currentIndex) {
                currentPhoto = photos.get(currentIndex);
                loadImage();
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Extras are read as strings and parsed to ints; a missing key leaves the default of 0.
     */
    public final void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("start")) {
                currentIndex = Integer.parseInt(bundle.getString("start"));
            }
            if (bundle.containsKey("total")) {
                total = Integer.parseInt(bundle.getString("total"));
            }
            if (bundle.containsKey("FrameCategory")){
            String frameJson = bundle.getString("FrameCategory");
            Logger.log(tag, "FrameCategory Image Deatails::" + frameJson);
            // Deserialises the passed picture, which makes bindViews load it directly instead of
            // by index.
            currentPhoto = new FrameSerializer().fromJson(frameJson, FrameItem.class);}
        }
    }

    /**
     * Example with total 3: indexes 0 and 1 advance and reload, while index 2 only dims the next
     * icon.
     */
    public final void goNext() {
        if (currentIndex < total - 1) {
            currentIndex++;
            brightenNextIcon();
            brightenPreviousIcon();
            loadCurrentPhoto();
        } else {
            dimNextIcon();
        }
    }

    /**
     * Mirror of goNext: index 0 only dims the previous icon, and any higher index moves back one
     * and reloads.
     */
    public final void goPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
            brightenNextIcon();
            brightenPreviousIcon();
            loadCurrentPhoto();
        } else {
            dimPreviousIcon();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the progress indicator that the share handlers show before they hand off to
        // another activity.
        showProgress(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_views);

        // The banner is only created when a network is available; otherwise its container is
        // hidden so it takes no space.
        if (Utils.isNetworkAvailable(MyWorksViews.this)) {

            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
        } else {
            (findViewById(R.id.banner_container)).setVisibility(View.GONE);
        }
        // Runs before the reload is posted so that currentPhoto from the intent is already set
        // when the reload decides whether to load by index.
        readIntentExtras();
        // The list fills asynchronously, so the loadCurrentPhoto call in bindViews can still see
        // an empty list; the reload then shows the photo at the start index.
        reloadPhotos(0);
        // The posted reload only runs after onCreate returns, so the views bound here exist by the
        // time it calls loadImage.
        bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only dims icons; brightening happens in goNext and goPrevious, so with one picture both
     * icons end up dimmed.
     */
    public final void updateNavIcons() {
        if (currentIndex == total - 1) {
            dimNextIcon();
        }

        if (currentIndex == 0) {
            dimPreviousIcon();
        }
    }

    /**
     * Both layouts in each pair are wired: navigation layouts get navigationListener and action
     * layouts get actionListener.
     */
    public final void bindViews() {
        nextIcon = findViewById(R.id.img_next);
        nextLayout = findViewById(R.id.frm_next);
        nextLayout.setOnClickListener(navigationListener);
        previousIcon = findViewById(R.id.img_previous);
        previousLayout = findViewById(R.id.frm_previous);
        previousLayout.setOnClickListener(navigationListener);
        shareLayout = findViewById(R.id.frmShare);
        shareLayout.setOnClickListener(actionListener);
        downloadIcon = findViewById(R.id.imgDownload);
        // The download slot gets a delete icon because actionListener deletes on that button.
        downloadIcon.setImageResource(R.drawable.ic_delete);
        downloadLayout = findViewById(R.id.frmDownload);
        downloadLayout.setOnClickListener(actionListener);
        wallpaperLayout = findViewById(R.id.frmSetAsWallpaper);
        wallpaperLayout.setOnClickListener(actionListener);
        fullPhoto = findViewById(R.id.imgFullPhoto);
        // The zoomer wraps the same ImageView that loadImage later writes bitmaps into.
        zoomer = new ImageZoomer(fullPhoto);
        zoomer.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A picture passed in the intent wins; otherwise the picture at currentIndex is loaded,
        // which does nothing while the list is still empty.
        if (currentPhoto != null){
        loadImage();}else {
        loadCurrentPhoto();
        }
    }

    /**
     * Loads the source that FrameUrls.getSource returns for currentPhoto, so currentPhoto must be
     * non-null before this is called.
     */
    public final void loadImage() {
        // Clears the previous bitmap so the old picture is not shown while the new one loads.
        fullPhoto.setImageResource(android.R.color.transparent);
        fullPhoto.setImageBitmap(null);
        showProgress(true);
        disableButtons();
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
        // The result arrives asynchronously through the CustomTarget callbacks below.
        request.load(FrameUrls.getSource(MyWorksViews.this,
                currentPhoto));
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                fullPhoto.setImageBitmap(resource);

                try {
                    showProgress(false);
                    // The new bitmap can differ in size from the old one, so zoom is reset before
                    // the zoomer recomputes its state.
                    zoomer.resetZoom();
                    zoomer.update();
                    imageReady = true;
                    enableButtons();
                    // Runs after the load so the icons reflect the index of the picture that is
                    // now visible.
                    updateNavIcons();
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            // On failure the progress indicator is hidden and a message shown, and the buttons
            // stay disabled from the start of the load.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                try {
                    showProgress(false);
                    messageHelper
                            .showMessage(
                                    MyWorksViews.this,
                                    getString(R.string.Fail_to_load_image));
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            }
        });
    }

    /**
     * Needs a stored file path; pictures without one get the not-in-memory message.
     */
    public final void setAsWallpaper(){
        if (currentPhoto.path != null && currentPhoto.path.length() > 0) {
            setWallpaperFromPath(currentPhoto.path);
        } else {
            messageHelper.showMessage(MyWorksViews.this, getString(R.string.Picture_not_exist_in_memory_card));
        }
    }
    /**
     * Opens the share dialog for the stored file path, or shows the not-in-memory message when
     * there is none.
     */
    public void shareCurrentImage() {
        if (currentPhoto.path != null
                && currentPhoto.path.length() > 0) {
            showShareDialog(MyWorksViews.this,
                    currentPhoto.path);
        } else {
            messageHelper
                    .showMessage(
                            MyWorksViews.this,
                            getString(R.string.Picture_not_exist_in_memory_card));
        }
    }
    /**
     * Scans the file with MediaScannerConnection to get a content Uri, then offers that Uri to
     * wallpaper-capable apps.
     */
    public void setWallpaperFromPath(final String imagePath) {
        try {
            final File imageFile = new File(imagePath);
            // A path that is not a regular file returns without a message.
            if (imageFile.isFile()) {
                MediaScannerConnection.scanFile(MyWorksViews.this,
                        new String[]{imageFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri uri) {

                                try {
                                    // The scan callback starts activities and changes the progress
                                    // view, so the work is moved onto the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showProgress(false);
                                            Logger.log(tag, "picUri : " + String.valueOf(uri));
                                            try {
                                                // The attach-data chooser lists apps that can use
                                                // the image, such as wallpaper setters.
                                                Intent intent = new Intent(
                                                        Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(uri, "image/*");
                                                intent.putExtra("mimeType",
                                                        "image/*");
                                                startActivity(Intent.createChooser(
                                                        intent, "Set as:"));
                                            } catch (Exception e) {
                                                Logger.logException(e);
                                                try {
                                                    // If the chooser cannot be started, the fallback
                                                    // just opens the image in a viewer.
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(uri, "image/*");
                                                    startActivity(intent);
                                                } catch (Exception e2) {
                                                    Logger.logException(e2);
                                                }
                                            }
                                        }
                                    });

                                } catch (Exception ex) {
                                    Logger.logException(ex);
                                    showProgress(false);
                                    messageHelper
                                            .showMessage(
                                                    MyWorksViews.this,
                                                    getString(R.string.Fail_to_load_image));
                                }
                            }
                        });
            }
        } catch (Exception ex) {
            Logger.logException(ex);
            showProgress(false);
            messageHelper.showMessage(MyWorksViews.this,
                    getString(R.string.Fail_to_load_image));
        }
    }
    /**
     * Builds a dialog with a preview of the file and one button per share target; each target
     * button is shown only when its app is installed.
     */
    public void showShareDialog(final Activity context, final String path) {
        try {
            // Closes any earlier dialog first so that shareDialog only ever refers to the one
            // being built here.
            dismissShareDialog();
            ContextThemeWrapper themedContext = Utils.createThemedContext(MyWorksViews.this);
            AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
            View view = getLayoutInflater()
                    .inflate(R.layout.dialog_share_photo_layout, null);
            builder.setView(view);

            // The preview bitmap is loaded into the dialog view asynchronously while the dialog is
            // being built.
            final ImageView cropPhoto = view.findViewById(R.id.crop_photo);
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
            request.load(path);
            request.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    cropPhoto.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });

            // Each target button closes the dialog, shows progress and passes the file path, the
            // app name and the target app's package name to ShareHelper.shareToApp.
            final ImageView fb=view.findViewById(R.id.share_facebook);
            fb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissShareDialog();
                        final String packageName = "com.facebook.katana";
                        showProgress(true);
                        ShareHelper.shareToApp(MyWorksViews.this,
                                path, getString(R.string.app_name),
                                packageName);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            });

            final ImageView whatup =view.findViewById(R.id.share_whatup);
            whatup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissShareDialog();
                        final String packageName = "com.whatsapp";
                        showProgress(true);
                        ShareHelper.shareToApp(MyWorksViews.this,
                                path, getString(R.string.app_name),
                                packageName);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            });


            final ImageView insta = view.findViewById(R.id.share_instagram);
            insta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissShareDialog();
                        final String packageName = "com.instagram.android";
                        showProgress(true);
                        ShareHelper.shareToApp(MyWorksViews.this,
                                path, getString(R.string.app_name),
                                packageName);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            });

            final ImageView gplus=view.findViewById(R.id.share_gplus);
            gplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissShareDialog();
                        final String packageName = "com.google.android.apps.plus";
                        showProgress(true);
                        ShareHelper.shareToApp(MyWorksViews.this,
                                path, getString(R.string.app_name),
                                packageName);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            });

            final ImageView twitter=view.findViewById(R.id.share_twitter);
            twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissShareDialog();
                        final String packageName = "com.twitter.android";
                        showProgress(true);
                        ShareHelper.shareToApp(MyWorksViews.this,
                                path, getString(R.string.app_name),
                                packageName);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            });

            // The last button is not tied to one app; it uses ShareHelper.shareWithChooser so the
            // system chooser lists every app that can receive the image.
            final ImageView other=view.findViewById(R.id.share_other);
            other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissShareDialog();
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                    showProgress(true);
                    ShareHelper.shareWithChooser(MyWorksViews.this,
                            path, getString(R.string.app_name));
                }
            });

            // Visibility is decided per target by checking whether its package is installed, using
            // the same package name that the click handler passes.
            if (Utils.isAppInstalled(MyWorksViews.this, "com.facebook.katana")) {
                fb.setVisibility(View.VISIBLE);
            } else
                fb.setVisibility(View.GONE);

            if (Utils.isAppInstalled(MyWorksViews.this, "com.whatsapp")) {
                whatup.setVisibility(View.VISIBLE);
            } else
                whatup.setVisibility(View.GONE);

            if (Utils.isAppInstalled(MyWorksViews.this, "com.instagram.android")) {
                insta.setVisibility(View.VISIBLE);
            } else
                insta.setVisibility(View.GONE);

            if (Utils.isAppInstalled(MyWorksViews.this, "com.google.android.apps.plus")) {
                gplus.setVisibility(View.VISIBLE);
            } else
                gplus.setVisibility(View.GONE);

            if (Utils.isAppInstalled(MyWorksViews.this, "com.twitter.android")) {
                twitter.setVisibility(View.VISIBLE);
            } else
                twitter.setVisibility(View.GONE);

            // The dialog is created only after every listener and visibility has been set on the
            // inflated view.
            shareDialog = builder.create();
            shareDialog.show();
            // The colour comes from the "APP_COLOR_THEME" preference with a dark default, and is
            // parsed as a colour string.
            int textColor = Color.parseColor(Utils.getStringPref(MyWorksViews.this, "APP_COLOR_THEME", "#15141B"));
            shareDialog.getButton(
                    DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor);
            shareDialog.getButton(
                    DialogInterface.BUTTON_POSITIVE).setTextColor(textColor);


        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }
    // Chooses which photo to show once the list has been reloaded
    public final void showPhotoAfterDelete() {
        // total already holds the reloaded list size, and currentIndex still points where the
        // deleted picture was.
        int count = total;
        // Deleting the last picture makes currentIndex equal the new count; for example, index 2
        // of 3 leaves count 2, and goPrevious below then shows index 1. A count of 0 closes the
        // screen instead.
        if (currentIndex == count) {
            if (count == 0) {
                onBackPressed();
                return;
            }
        } else {
            // With one picture left at index 0, that picture is shown in place.
            if (count == 1 && currentIndex == 0) {
                loadCurrentPhoto();
                return;
            }
            if (count > 1 && currentIndex == 0) {
                // The list has shifted, so index 0 now holds the next photo.
                loadCurrentPhoto();
                return;
            }
        }
        // A middle picture falls through to here; for example, deleting index 1 of 4 leaves count
        // 3, and goPrevious moves to index 0, the picture before the deleted one.
        goPrevious();
    }
}
