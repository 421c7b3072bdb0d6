package tattoo.on.my.photo.App.Abc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.adapter.EmojiAdapter;
import tattoo.on.my.photo.base.BaseActivity;
import tattoo.on.my.photo.dialog.ThemedDialog;
import tattoo.on.my.photo.downloader.EmojiDownloader;
import tattoo.on.my.photo.helper.MessageHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.Utils;

public class EmojiActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView cancelText;
    public View bottomBarView;
    public TextView titleView;
    public Dialog downloadDialog;
    public RecyclerView.n itemDecoration;
    public String currentPath;
    public File cacheFile;
    public MessageHelper emojiFileHelper = new MessageHelper();
    public ArrayList<String> emojiNames = new ArrayList<>();
    public EmojiAdapter emojiAdapter;
    /**
     * Twelve items per page, the same count as the twelve icon views.
     */
    public int pageSize = 12;
    /**
     * Zero-based page index starting at the first page.
     */
    public int currentPage = 0;
    public ThemedDialog alertDialog;
    public EmojiDownloader emojiDownloader;
    public BackgroundTask downloadTask;
    public int scrollPosition;

    public ImageView iconView1;
    public ImageView iconView2;
    public ImageView iconView3;
    public ImageView iconView4;
    public ImageView iconView5;
    public ImageView iconView6;
    public ImageView iconView7;
    public ImageView iconView8;
    public ImageView iconView9;
    public ImageView iconView10;
    public ImageView iconView11;
    public ImageView iconView12;
    public TextView messageView;
    public TextView statusView;
    public FrameLayout frameContainer;

    // Selection flags; the enterMode methods clear them all, set at most one and reload
    public boolean actionFlag1 = false;
    public boolean actionFlag2 = false;
    public boolean actionFlag3 = false;
    public boolean actionFlag4 = false;
    public boolean actionFlag5 = false;
    public boolean actionFlag6 = false;
    public boolean actionFlag7 = false;
    public boolean actionFlag8 = false;
    public boolean actionFlag9 = false;
    public boolean actionFlag10 = false;
    public boolean actionFlag11 = false;
    public boolean actionFlag12 = false;
    public boolean actionFlag13 = false;
    public boolean actionFlag14 = false;
    public boolean actionFlag15 = false;
    public boolean actionFlag16 = false;
    public boolean actionFlag17 = false;
    public boolean actionFlag18 = false;
    public boolean actionFlag19 = false;
    public boolean actionFlag20 = false;
    public boolean actionFlag21 = false;
    public boolean actionFlag22 = false;
    public boolean actionFlag23 = false;
    public boolean actionFlag24 = false;
    public boolean actionFlag25 = false;
    public boolean actionFlag26 = false;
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
    public boolean actionFlag48 = false;
    public boolean actionFlag49 = false;
    public boolean actionFlag50 = false;

    /**
     * Opens the system camera with output redirected to a new image file; the result comes back
     * under request code 191.
     */
    public void launchCamera() {
        // Forward results to OnActivityResult
        try {
            // Set before the camera app starts so the base activity can tell a trip to an external
            // app from a real backgrounding.
            setLaunchingExternal(true);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Keeps the launched app's task out of the recents list.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("android.intent.extra.finishOnCompletion", true);

            // The capture is written into cacheFile rather than returned in the result Intent, so
            // the result handler has to read this field; a new call replaces it.
            cacheFile = Utils.createImageFile();
            int sdkInt = Build.VERSION.SDK_INT;
            Uri uri;
            if (sdkInt >= Build.VERSION_CODES.N) {//SDK >= N
                Logger.log(tag, "SDK >= N 24");
                uri = FileProvider.getUriForFile(
                        this.getApplicationContext(),
                        this.getApplicationContext().getPackageName() + ".provider",
                        cacheFile
                );
            } else {
                Logger.log(tag, "SDK: " + sdkInt);
                // Below API 24 the camera app writes straight to the file path, so no content Uri
                // is needed.
                uri = Uri.fromFile(cacheFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 191 is the key the result handler uses to tell a camera capture from
            // the gallery (292) and crop (888) results.
            startActivityForResult(intent, 191);
        } catch (Exception e) {
            Logger.logStackTrace(e);
        }
    }

    /**
     * Launches the camera when permissions are already granted, otherwise asks for the camera
     * permission set.
     */
    public void requestCameraPermission() {
        // Without permissions only the request is made; the camera is not opened here, so the
        // permission result path must start it.
        if (!hasPermissions())
            askPermissions(Permissions.CAMERA);
        else {
            try {
                launchCamera();
            } catch (Exception e) {
                Logger.logStackTrace(e);
            }
        }
    }

    /**
     * Same pattern as the camera request but for the gallery permission set and the picker.
     */
    public void requestGallery() {
        if (!hasPermissions())
            askPermissions(Permissions.GALLERY);
        else {
            try {
                launchGalleryPicker();
            } catch (Exception e) {
                Logger.logStackTrace(e);
            }
        }
    }

    /**
     * Opens any app able to return an image of any image subtype; the picked content Uri comes
     * back in the result Intent under request code 292.
     */
    public void launchGalleryPicker() {
        try {
            // Marked before the picker starts, as in the camera path.
            setLaunchingExternal(true);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            Logger.logStackTrace(e);
        }
    }

    /**
     * Builds a full-screen progress dialog for the sticker download but does not show it; the
     * caller shows it.
     */
    public void showDownloadDialog() {
        getActivity();
        ContextThemeWrapper themedContext = Utils.createThemedContext(this);
        downloadDialog = new Dialog(themedContext);
        downloadDialog.requestWindowFeature(1);
        // All views, including cancelText and its listener, are only set up when the dialog has a
        // window; otherwise cancelText keeps any earlier value.
        if (downloadDialog.getWindow() != null) {
            downloadDialog.getWindow().setBackgroundDrawableResource(17170445);
            // Both -1 values are MATCH_PARENT, so the dialog fills the screen.
            downloadDialog.getWindow().setLayout(-1, -1);
            View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_download_emoji, null);
            // The progress bar and text views are local here and are not kept on fields, so they
            // cannot be updated from elsewhere through this class.
            ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.roung_pg_bar);
            TextView textView = (TextView) inflate.findViewById(R.id.progress);
            cancelText = (TextView) inflate.findViewById(R.id.txt_cancel);
            TextView textView2 = (TextView) inflate.findViewById(R.id.tvTitleText);
            downloadDialog.setContentView(inflate);
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override 
                public void onClick(View view) {
                    // The dialog is closed before the task is cancelled; downloadTask must already
                    // be assigned when cancel is pressed.
                    downloadDialog.dismiss();
                    // Passing true lets the running task be interrupted rather than only stopped
                    // before its next step.
                    downloadTask.cancel(true);
                }
            });
        }
    }

    /**
     * Asks the user to confirm downloading more stickers; any earlier dialog is closed first and
     * every failure is only logged.
     */
    public void confirmDownload() {
        try {
            dismissDialog();
            getActivity();
            ContextThemeWrapper themedContext = Utils.createThemedContext(this);
            ThemedDialog.ThemedDialogBuilder builder = new ThemedDialog.ThemedDialogBuilder(themedContext);
            builder.setTitle("Download Alert");
            builder.setMessage("Are You Sure Want To Download More Sticker");
            // Not cancelable, so only the two buttons close it.
            builder.setCancelable(false);
            builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                @Override 
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                        // The download starts only after the confirm dialog is dismissed, so the
                        // two dialogs do not stack.
                        EmojiActivity.startEmojiDownload(EmojiActivity.this);
                    } catch (Exception e) {
                        Logger.logStackTrace(e);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override 
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (dialogInterface != null) {
                        try {
                            dialogInterface.dismiss();
                        } catch (Exception e) {
                            Logger.logStackTrace(e);
                        }
                    }
                }
            });
            // The dialog is kept in alertDialog so its buttons can be styled once shown.
            ThemedDialog dialog = builder.create();
            alertDialog = dialog;
            // getButton returns the buttons only after show, so the color calls must follow it.
            dialog.show();
            getActivity();
            // The theme color comes from preferences with "#15141B" as the default; a stored value
            // Color.parseColor cannot read throws and is caught below, leaving the buttons
            // unstyled.
            int i = Color.parseColor(Utils.getStringPref(this, "APP_COLOR_THEME", "#15141B"));
            // -2 is the negative (Cancel) button and -1 the positive (Download) button.
            alertDialog.getButton(-2).setTextColor(getResources().getColor(R.color.txt_light_gray));
            alertDialog.getButton(-1).setTextColor(i);
        } catch (Exception e) {
            Logger.logStackTrace(e);
        }
    }

    /**
     * Sends an image path to the crop screen; the cropped result returns under request code 888.
     */
    public final void cropImage(String str) {
        // A null or empty path shows a not-found message and starts no crop.
        if (str == null || str.length() == 0) {
            MessageHelper helper = emojiFileHelper;
            getActivity();
            helper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        Logger.log(tag, "cropp_path::" + str);
        getActivity();
        Intent intent = new Intent(this, TattooCropActivity.class);
        // The crop screen reads the path from the "image_uri" extra.
        intent.putExtra("image_uri", str);
        startActivityForResult(intent, 888);
    }

    /**
     * Selects the mode tied to actionFlag39 and reloads with the given argument.
     */
    public final void enterModeOne(int i) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag39 = true;
        actionFlag40 = false;
        actionFlag41 = false;
        actionFlag42 = false;
        actionFlag43 = false;
        actionFlag44 = false;
        actionFlag45 = false;
        actionFlag46 = false;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        // The flags are all written before the reload, so the reload sees exactly one mode flag
        // set.
        reloadEmojis(i);
    }

    /**
     * Selects the mode tied to actionFlag3 and reloads the given page.
     */
    public final void enterModeTwo(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = true;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag40 and reloads the given page.
     */
    public final void enterModeThree(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag40 = true;
        actionFlag41 = false;
        actionFlag42 = false;
        actionFlag43 = false;
        actionFlag44 = false;
        actionFlag45 = false;
        actionFlag46 = false;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag41 and reloads the given page.
     */
    public final void enterModeFour(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag41 = true;
        actionFlag42 = false;
        actionFlag43 = false;
        actionFlag44 = false;
        actionFlag45 = false;
        actionFlag46 = false;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag42 and reloads the given page.
     */
    public final void enterModeFive(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag42 = true;
        actionFlag43 = false;
        actionFlag44 = false;
        actionFlag45 = false;
        actionFlag46 = false;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag43 and reloads the given page.
     */
    public final void enterModeSix(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag43 = true;
        actionFlag44 = false;
        actionFlag45 = false;
        actionFlag46 = false;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag44 and reloads the given page.
     */
    public final void enterModeSeven(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag44 = true;
        actionFlag45 = false;
        actionFlag46 = false;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag45 and reloads the given page.
     */
    public final void enterModeEight(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag45 = true;
        actionFlag46 = false;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Clears every flag so no mode is selected, then reloads the given page.
     */
    public final void resetMode(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag47 and reloads the given page.
     */
    public final void enterModeNine(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag47 = true;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag48 and reloads the given page.
     */
    public final void enterModeTen(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag48 = true;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag49 and reloads the given page.
     */
    public final void enterModeEleven(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = false;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag48 = false;
        actionFlag49 = true;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag4 and reloads the given page.
     */
    public final void enterModeTwelve(int page) {
        actionFlag1 = false;
        actionFlag2 = false;
        actionFlag3 = false;
        actionFlag4 = true;
        actionFlag5 = false;
        actionFlag6 = false;
        actionFlag7 = false;
        actionFlag8 = false;
        actionFlag9 = false;
        actionFlag10 = false;
        actionFlag11 = false;
        actionFlag12 = false;
        actionFlag13 = false;
        actionFlag14 = false;
        actionFlag15 = false;
        actionFlag16 = false;
        actionFlag17 = false;
        actionFlag18 = false;
        actionFlag19 = false;
        actionFlag20 = false;
        actionFlag21 = false;
        actionFlag22 = false;
        actionFlag23 = false;
        actionFlag24 = false;
        actionFlag25 = false;
        actionFlag26 = false;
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
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }
}
