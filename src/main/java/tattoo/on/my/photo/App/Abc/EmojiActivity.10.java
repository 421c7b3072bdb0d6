package tattoo.on.my.photo.App.Abc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;

import java.io.File;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.FilePathHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.v4.BaseActivity;

public class EmojiActivity extends BaseActivity
{

    public Button actionButton;
    public ImageView baseImage;
    public Context appContext;
    public boolean modeFlag1 = false;
    public boolean modeFlag2 = false;
    public boolean modeFlag3 = false;
    public boolean modeFlag4 = false;
    public boolean modeFlag5 = false;
    public boolean modeFlag6 = false;
    public boolean modeFlag7 = false;
    public boolean modeFlag8 = false;
    public boolean modeFlag9 = false;
    public boolean modeFlag10 = false;
    public boolean modeFlag11 = false;
    public boolean modeFlag12 = false;
    public boolean modeFlag13 = false;
    public boolean modeFlag14 = false;
    public boolean modeFlag15 = false;
    public boolean modeFlag16 = false;
    public boolean modeFlag17 = false;
    public boolean modeFlag18 = false;
    public boolean modeFlag19 = false;
    public boolean modeFlag20 = false;
    public boolean modeFlag21 = false;
    public boolean modeFlag22 = false;
    public boolean modeFlag23 = false;
    public boolean modeFlag24 = false;
    public boolean modeFlag25 = false;
    public boolean modeFlag26 = false;
    public boolean actionFlag27 = false;
    public boolean actionFlag28 = false;
    public boolean actionFlag29 = false;
    public boolean actionFlag30 = false;
    public boolean actionFlag31 = false;
    public boolean actionFlag32 = false;
    public boolean actionFlag33 = false;
    public boolean actionFlag34 = false;
    public boolean actionFlag35 = false;
    public View categoryIndicator;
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
    public ImageView categoryIcon;
    public ImageView secondCategoryIcon;
    public boolean actionFlag47 = false;
    public ImageView previewImage;
    public File cacheFile;
    public ImageView backgroundImage;
    public FrameLayout categoryFrame;
    public boolean modeFlag48 = false;
    public boolean modeFlag49 = false;
    public boolean modeFlag50 = false;
    public InterstitialAd interstitialAd;

    // Clears every flag except the fifteenth, then reloads the emojis for the given category.
    public final void resetState(int i1) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = true;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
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
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadEmojis(i1);
    }

    /**
     * Every result clears the loading state first, whatever the request code, so a cancelled or
     * failed pick never leaves the screen stuck loading.
     */
    @Override
    public void onActivityResult(int i1, int i2, Intent intent)
    {
        super.onActivityResult(i1, i2, intent);
        this.setLoading(false);
        // Request 888 skips the image refresh. The cache is emptied and the activity is rebuilt
        // from scratch; a failure there is only logged.
        if (i1 == 888)
        {
            try
            {
                clearCache();
                recreate();
            } catch (Exception e) {
                Logger.logException(e);
            }
            return;
        }

        // For request 191 anything other than RESULT_OK (-1) is ignored. On success the path below
        // runs and then falls through to refreshImage, even when no new file was set.
        if (i1 == 191)
        {
            if (i2 != -1)
            {
                return;
            }
            try {
                // A cache file that still exists is kept, and the returned Uri is ignored. Only a
                // null or missing file is replaced from the intent data.
                if ((cacheFile == null || !cacheFile.exists()) && intent != null && intent.getData() != null) {
                    Uri uri = intent.getData();
                    Logger.log(TAG, "fileUri Temp : " + uri.getPath());
                    // The cache is cleared before the path is resolved. If resolution then yields
                    // null or "", cacheFile stays as it was and no new file is assigned.
                    clearCache();
                    String filePathHelper = FilePathHelper.getPath(this, uri);

                    // An empty path would build a File for the working directory, so both null and
                    // zero-length results are rejected.
                    if (filePathHelper != null && filePathHelper.length() != 0) {
                        cacheFile = new File(filePathHelper);

                        Logger.log(TAG, "fileUri : " + cacheFile.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
                // Returning here skips refreshImage, so a failed lookup never redraws with a
                // half-set cacheFile.
                return;
            }
        } else {
            try {

                // Request 292 reaches refreshImage only with RESULT_OK. Every other code or result
                // returns without touching the image.
                if (i1 == 292 && i2 == -1) {
                    // A missing intent or Uri still falls through to refreshImage, which then
                    // redraws from whatever cacheFile already holds.
                    if (intent != null && intent.getData() != null) {
                        Uri uri = intent.getData();
                        Logger.log(TAG, "tmp_fileUri : " + uri.getPath());
                        clearCache();
                        String filePathHelper = FilePathHelper.getPath(this, uri);

                        if (filePathHelper != null && filePathHelper.length() != 0) {
                            Logger.log(TAG, "selectedImagePath : " + filePathHelper);
                            cacheFile = new File(filePathHelper);
                            Logger.log(TAG, "fileUri : " + cacheFile.getAbsolutePath());
                        }
                    }
                } else {
                    return;
                }

            } catch (Exception e) {
                Logger.logException(e);
                return;
            }
        }

        // The refresh has its own try block, so a failure while redrawing is logged and does not
        // escape from onActivityResult.
        try {
            refreshImage();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_emoji);

        // The cache is emptied before any view is set up, so a file left from an earlier session
        // is never shown.
        clearCache();

        // The activity is stored as its own context for later use by the other methods.
        appContext = this;


        // Sticker views are initialised before the emoji files load, keeping the order the two
        // calls need.
        initStickerViews();
        reloadEmojiFiles();
        this.actionButton = ((Button) findViewById(R.id.btn_create_tattoo));
        this.actionButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramView)
            {
                showPickPhotoDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "ONDESTROYYY FRAGMENT");
        // The interstitial may never have been created, so it is destroyed only when present, and
        // always before super.onDestroy().
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
