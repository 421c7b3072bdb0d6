package tattoo.on.my.photo.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import tattoo.on.my.photo.adapter.EmojiAdapter;
import tattoo.on.my.photo.dialog.ThemedDialog;
import tattoo.on.my.photo.download.EmojiDownloader;
import tattoo.on.my.photo.helper.EmojiHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

public class EmojiActivity extends BaseActivity {

    public File currentEmojiFile;
    public int currentPosition;
    public ImageView mainImage;
    public ProgressDialog progressDialog;
    public Dialog downloadDialog;
    public TextView dialogMessageText;
    public ImageView leftIcon;
    public EmojiTask emojiTask;
    public ImageView centerIcon;
    public InterstitialAd interstitialAd;
    public ImageView rightIcon;
    public Button actionButton;
    public File cacheFile;
    public int fileCount;
    public ThemedDialog alertDialog;
    public EmojiHelper emojiHelper;
    public RecyclerView emojiRecycler;
    public int selectedTab;
    public View bottomBarView;
    public EmojiAdapter emojiAdapter;
    public String emojiPath;
    public TextView titleText;
    public FrameLayout firstTabFrame;
    public View contentView;
    public FrameLayout secondTabFrame;
    public FrameLayout thirdTabFrame;
    public TextView subtitleText;
    public FrameLayout fourthTabFrame;
    public FrameLayout fifthTabFrame;
    public FrameLayout sixthTabFrame;
    public FrameLayout seventhTabFrame;
    public FrameLayout eighthTabFrame;
    public FrameLayout ninthTabFrame;
    public FrameLayout tenthTabFrame;
    public FrameLayout downloadMoreFrame;
    public TextView statusText;
    public ImageView headerIcon;
    public Context appContext;
    public HorizontalScrollView tabScrollView;
    public String currentPath;
    public ArrayList<FrameLayout> tabFrames = new ArrayList<>();
    public ArrayList<TextView> tabTexts = new ArrayList<>();
    public ArrayList<ImageView> tabIcons = new ArrayList<>();
    public EmojiDownloader emojiDownloader = new EmojiDownloader();
    public ArrayList<String> allImages = new ArrayList<>();
    public String emojiDirName = "emojis/";
    public int currentCategoryIndex = 0;
    public ArrayList<File> emojiFiles = new ArrayList<>();
    public ArrayList<String> emojiPaths = new ArrayList<>();
    /**
     * pageSize and pageIndex start at 12 and 0. Each page therefore begins at pageIndex * 12, so
     * page 2 starts at item 24.
     */
    public int pageSize = 12;
    public int pageIndex = 0;
    public ArrayList<String> keywords = new ArrayList<>();
    /**
     * The keyword starts as "love" rather than empty, so the first lookup has a term before the
     * user picks one.
     */
    public String currentKeyword = "love";
    /**
     * The 26 groupFlag, 21 actionFlag and 3 modeFlag fields together act as a single current-step
     * marker. The select methods clear all of them except one.
     */
    public boolean groupFlag1 = false;
    public boolean groupFlag2 = false;
    public boolean groupFlag3 = false;
    public boolean groupFlag4 = false;
    public boolean groupFlag5 = false;
    public boolean groupFlag6 = false;
    public boolean groupFlag7 = false;
    public boolean groupFlag8 = false;
    public boolean groupFlag9 = false;
    public boolean groupFlag10 = false;
    public boolean groupFlag11 = false;
    public boolean groupFlag12 = false;
    public boolean groupFlag13 = false;
    public boolean groupFlag14 = false;
    public boolean groupFlag15 = false;
    public boolean groupFlag16 = false;
    public boolean groupFlag17 = false;
    public boolean groupFlag18 = false;
    public boolean groupFlag19 = false;
    public boolean groupFlag20 = false;
    public boolean groupFlag21 = false;
    public boolean groupFlag22 = false;
    public boolean groupFlag23 = false;
    public boolean groupFlag24 = false;
    public boolean groupFlag25 = false;
    public boolean groupFlag26 = false;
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
    public boolean modeFlagA5 = false;
    public boolean modeFlagB5 = false;
    public boolean modeFlagC5 = false;
    /**
     * This starts as an empty array instead of null, so reading its length before it is filled
     * gives 0.
     */
    public String[] fileNames = new String[0];
    public ArrayList<String> categoryNames = new ArrayList<>();

    // Marks only this category flag as active, then reloads the emoji list.
    public final void selectLoadStep27(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = true;
        this.actionFlag28 = false;
        this.actionFlag29 = false;
        this.actionFlag30 = false;
        this.actionFlag31 = false;
        this.actionFlag32 = false;
        this.actionFlag33 = false;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * This works the same as selectLoadStep27, with only actionFlag28 set. advanceLoadStep reaches
     * it from actionFlag27 when categoryNames holds more than 28 entries.
     */
    public final void selectLoadStep28(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = true;
        this.actionFlag29 = false;
        this.actionFlag30 = false;
        this.actionFlag31 = false;
        this.actionFlag32 = false;
        this.actionFlag33 = false;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * Only actionFlag29 stays true. advanceLoadStep calls this from actionFlag28 when there are
     * more than 29 category names.
     */
    public final void selectLoadStep29(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = false;
        this.actionFlag29 = true;
        this.actionFlag30 = false;
        this.actionFlag31 = false;
        this.actionFlag32 = false;
        this.actionFlag33 = false;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * Only groupFlag2 stays true. advanceLoadStep reaches this from groupFlag1 once a second
     * category name exists.
     */
    public final void selectLoadStep2(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = true;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = false;
        this.actionFlag29 = false;
        this.actionFlag30 = false;
        this.actionFlag31 = false;
        this.actionFlag32 = false;
        this.actionFlag33 = false;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * Only actionFlag30 stays true. The step is reached from actionFlag29 when categoryNames has
     * more than 30 entries.
     */
    public final void selectLoadStep30(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = false;
        this.actionFlag29 = false;
        this.actionFlag30 = true;
        this.actionFlag31 = false;
        this.actionFlag32 = false;
        this.actionFlag33 = false;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * Only actionFlag31 stays true. From this flag, advanceLoadStep needs just two category names
     * to continue.
     */
    public final void selectLoadStep31(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = false;
        this.actionFlag29 = false;
        this.actionFlag30 = false;
        this.actionFlag31 = true;
        this.actionFlag32 = false;
        this.actionFlag33 = false;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * Only actionFlag32 stays true before reloading with the given count.
     */
    public final void selectLoadStep32(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = false;
        this.actionFlag29 = false;
        this.actionFlag30 = false;
        this.actionFlag31 = false;
        this.actionFlag32 = true;
        this.actionFlag33 = false;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * Only actionFlag33 stays true before reloading with the given count.
     */
    public final void selectLoadStep33(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = false;
        this.actionFlag29 = false;
        this.actionFlag30 = false;
        this.actionFlag31 = false;
        this.actionFlag32 = false;
        this.actionFlag33 = true;
        this.actionFlag34 = false;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * Only actionFlag34 stays true. advanceLoadStep follows this step with selectLoadStep35.
     */
    public final void selectLoadStep34(int count) {
        this.groupFlag1 = false;
        this.groupFlag2 = false;
        this.groupFlag3 = false;
        this.groupFlag4 = false;
        this.groupFlag5 = false;
        this.groupFlag6 = false;
        this.groupFlag7 = false;
        this.groupFlag8 = false;
        this.groupFlag9 = false;
        this.groupFlag10 = false;
        this.groupFlag11 = false;
        this.groupFlag12 = false;
        this.groupFlag13 = false;
        this.groupFlag14 = false;
        this.groupFlag15 = false;
        this.groupFlag16 = false;
        this.groupFlag17 = false;
        this.groupFlag18 = false;
        this.groupFlag19 = false;
        this.groupFlag20 = false;
        this.groupFlag21 = false;
        this.groupFlag22 = false;
        this.groupFlag23 = false;
        this.groupFlag24 = false;
        this.groupFlag25 = false;
        this.groupFlag26 = false;
        this.actionFlag27 = false;
        this.actionFlag28 = false;
        this.actionFlag29 = false;
        this.actionFlag30 = false;
        this.actionFlag31 = false;
        this.actionFlag32 = false;
        this.actionFlag33 = false;
        this.actionFlag34 = true;
        this.actionFlag35 = false;
        this.actionFlag36 = false;
        this.actionFlag37 = false;
        this.actionFlag38 = false;
        this.actionFlag39 = false;
        this.actionFlag40 = false;
        this.actionFlag41 = false;
        this.actionFlag42 = false;
        this.actionFlag43 = false;
        this.actionFlag44 = false;
        this.actionFlag45 = false;
        this.actionFlag46 = false;
        this.actionFlag47 = false;
        this.modeFlagA5 = false;
        this.modeFlagB5 = false;
        this.modeFlagC5 = false;
        reloadEmojis(count);
    }

    /**
     * This rebuilds the local emoji file list under the emoji directory, counts its subfolders,
     * and then rescans the categories from the start.
     */
    public final void reloadEmojiFiles() {
        // The path is built by plain string joining, so ShareHelper.baseDirectory must end with a
        // separator for "emojis/" to land inside it.
        this.currentPath = ShareHelper.baseDirectory + this.emojiDirName;
        File file = new File(this.currentPath);
        // The list is cleared before listSubfolders runs, so a reload never adds to entries from
        // an earlier pass.
        this.emojiFiles.clear();
        // fileCount must be set before scanCategoryFiles runs, because every comparison in that
        // method reads this field.
        this.fileCount = listSubfolders(file);
        // The scan always restarts from the first category directory, whatever
        // currentCategoryIndex held before.
        scanCategoryFiles(0);
    }

    // Compares the local file count with the size stored for each category directory.
    public final void scanCategoryFiles(int whichlink) {
        // Each call looks at one entry of ShareHelper.categoryDirectories, starting at index
        // whichlink. It compares this.fileCount with the int preference stored under that
        // directory name, which defaults to 0. The recursion only moves forward by one, so its
        // depth is bounded by the array length. A whichlink at or past the end does nothing at
        // all, and leaves currentCategoryIndex and downloadMoreFrame as they were.
        String[] categorypaths = ShareHelper.categoryDirectories;

        if (whichlink < categorypaths.length) {
            Logger.log(this.TAG, "Link Number ==>> " + whichlink);
            refreshState();
            Logger.log(this.TAG, "FileCount==>" + whichlink + " - " + Utils.getIntPref(this, categorypaths[whichlink], 0));
            refreshState();
            // A category counts as already satisfied only when its stored size is non-zero and the
            // local count has reached it. For example, a stored 20 with fileCount 25 moves
            // straight on to the next directory. The stored value is read again on each use
            // instead of being cached, so any comparison here sees the preference as it is at that
            // moment.
            if (fileCount >= Utils.getIntPref(this, categorypaths[whichlink], 0)) {
                refreshState();
                if (Utils.getIntPref(this, categorypaths[whichlink], 0) != 0) {
                    Logger.log(this.TAG, "--==stickerSizeINN==--" + this.fileCount);
                    refreshState();
                    Logger.log(this.TAG, "--==PrefDirSize==--" + Utils.getIntPref(this, categorypaths[whichlink], 0));
                    // Every exit that touches downloadMoreFrame hides it. None of the paths in
                    // this method make it visible. The view must already be bound before this
                    // runs, or the call fails.
                    this.downloadMoreFrame.setVisibility(View.GONE);
                    scanCategoryFiles(whichlink + 1);
                    return;
                }
            }
            refreshState();
            // This test is reached when the stored size is 0 or above fileCount. A stored 0 always
            // passes, because fileCount is a count and cannot be negative. So the first directory
            // with no recorded size becomes currentCategoryIndex and ends the scan.
            if (fileCount >= Utils.getIntPref(this, categorypaths[whichlink], 0)) {
                currentCategoryIndex = whichlink;
                Logger.log(this.TAG, "--==stickerSizeOUT==--" + this.fileCount);
                refreshState();
                Logger.log(this.TAG, "--==PrefDirSize==--" + Utils.getIntPref(this, categorypaths[whichlink], 0));
                this.downloadMoreFrame.setVisibility(View.GONE);
                return;
            }
            refreshState();
            Logger.log(this.TAG, "--==PrefDirSize==--" + Utils.getIntPref(this, categorypaths[whichlink], 0));
            Logger.log(this.TAG, "--==stickerSizeOUT=<<<=--" + this.fileCount);
            refreshState();
            // From here on, fileCount is below the stored size. Integer division sets the reset
            // threshold: a stored 20 gives 20 / 2 + 1 = 11, so a fileCount of 0 to 11 resets.
            // Resetting writes 0 for every directory and points back at category 0. After that,
            // the next scan stops at index 0 through the stored-0 branch above.
            if (fileCount <= Utils.getIntPref(this, categorypaths[whichlink], 0) / 2 + 1) {
                this.downloadMoreFrame.setVisibility(View.GONE);
                currentCategoryIndex = 0;
                // This loop clears the preference of every directory, including ones after
                // whichlink that the scan has not reached yet.
                for (int i = 0; i < ShareHelper.categoryDirectories.length; i++) {
                    refreshState();
                    Utils.putIntPref(this, ShareHelper.categoryDirectories[i], 0);
                }
                return;
            }
            // This path covers a count between the threshold and the stored size, for example 12
            // to 19 for a stored 20. The current index is recorded and the scan continues. A later
            // directory can overwrite currentCategoryIndex, or reset it to 0.
            this.downloadMoreFrame.setVisibility(View.GONE);
            currentCategoryIndex = whichlink;
            scanCategoryFiles(whichlink + 1);
        }
    }

    // Moves on to the next category after the active one has finished loading.
    public void advanceLoadStep() {
        // The flags are tested in a fixed order, and the first true one decides the next step. The
        // selectLoadStep methods keep at most one flag true, so the order matters only if a flag
        // is set some other way. Every call passes -2 as the count. Whenever categoryNames is not
        // large enough to go further, the flow falls back to enterModeF4(-2).
        if (groupFlag1) {
            Logger.log(this.TAG, "places_emojis_loaded:");
            // A group flag N normally moves on only when categoryNames holds more than N entries.
            // For example, groupFlag3 needs at least 4 names to reach enterModeTwelve.
            if (this.categoryNames.size() > 1) {
                selectLoadStep2(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag2) {
            Logger.log(this.TAG, "smiley_emojis_loaded:");
            if (this.categoryNames.size() > 2) {
                enterModeTwo(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag3) {
            Logger.log(this.TAG, "objects_emojis_loaded:");
            if (this.categoryNames.size() > 3) {
                enterModeTwelve(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag4) {
            Logger.log(this.TAG, "symbols_emojis_loaded:");
            if (this.categoryNames.size() > 4) {
                activateModeJ4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag5) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 5) {
                activateModeK4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag6) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 6) {
                activateModeL4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag7) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 7) {
                activateModeM4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag8) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 8) {
                activateModeN4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag9) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 9) {
                activateModeO4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag10) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            // This branch compares against 11 rather than 10. So with exactly 11 names,
            // groupFlag10 falls back to enterModeF4 instead of activateModeP4.
            if (this.categoryNames.size() > 11) {
                activateModeP4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag11) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 12) {
                switchToFirstPanel(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag12) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 13) {
                switchToSecondPanel(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag13) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 14) {
                switchToThirdPanel(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag14) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 15) {
                resetState(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag15) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 16) {
                enterModeU4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag16) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 17) {
                enterModeV4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag17) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 18) {
                enterModeW4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag18) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 19) {
                enterModeX4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag19) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 20) {
                enterModeY4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag20) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 21) {
                selectTab20(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag21) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 22) {
                selectTab21(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag22) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 23) {
                selectTab22(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag23) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 24) {
                selectTab23(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag24) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 25) {
                resetFlagsD4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag25) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 26) {
                resetFlagsE4(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (groupFlag26) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 27) {
                selectLoadStep27(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag27) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 28) {
                selectLoadStep28(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag28) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 29) {
                selectLoadStep29(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag29) {
            // actionFlag29 uses the size-greater-than-30 rule and logs nothing, unlike the flags
            // before it.
            if (this.categoryNames.size() > 30) {
                selectLoadStep30(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag30) {
            // From actionFlag30 onward, one category beyond the first is enough to continue. The
            // index of the flag no longer matters here.
            if (this.categoryNames.size() > 1) {
                selectLoadStep31(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag31) {
            if (this.categoryNames.size() > 1) {
                selectLoadStep32(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag32) {
            if (this.categoryNames.size() > 1) {
                selectLoadStep33(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag33) {
            if (this.categoryNames.size() > 1) {
                selectLoadStep34(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag34) {
            if (this.categoryNames.size() > 1) {
                selectLoadStep35(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag35) {
            if (this.categoryNames.size() > 1) {
                selectLoadStep36(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag36) {
            if (this.categoryNames.size() > 1) {
                selectLoadStep37(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag37) {
            if (this.categoryNames.size() > 1) {
                selectLoadStep38(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag38) {
            if (this.categoryNames.size() > 1) {
                enterModeOne(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag39) {
            if (this.categoryNames.size() > 1) {
                enterModeThree(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag40) {
            if (this.categoryNames.size() > 1) {
                enterModeFour(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (actionFlag41) {
            if (this.categoryNames.size() > 1) {
                enterModeFive(-2);
            } else {
                enterModeF4(-2);
            }
        } else if (!actionFlag42) {
            if (actionFlag43) {
                if (this.categoryNames.size() > 1) {
                    enterModeSix(-2);
                } else {
                    enterModeF4(-2);
                }
            } else if (actionFlag44) {
                if (this.categoryNames.size() > 1) {
                    enterModeEight(-2);
                } else {
                    enterModeF4(-2);
                }
            } else if (actionFlag45) {
                if (this.categoryNames.size() > 1) {
                    resetMode(-2);
                } else {
                    enterModeF4(-2);
                }
            } else if (actionFlag46) {
                if (this.categoryNames.size() > 1) {
                    enterModeNine(-2);
                } else {
                    enterModeF4(-2);
                }
            } else if (actionFlag47) {
                if (this.categoryNames.size() > 1) {
                    enterModeTen(-2);
                } else {
                    enterModeF4(-2);
                }
            } else if (modeFlagA5) {
                if (this.categoryNames.size() > 1) {
                    enterModeEleven(-2);
                } else {
                    enterModeF4(-2);
                }
            } else if (!modeFlagC5) {
                dimIconX();
            } else {
                // The size is read and discarded here. modeFlagC5 always falls back to
                // enterModeF4, whatever the number of category names.
                this.categoryNames.size();
                enterModeF4(-2);
            }
        } else {
            // The early return keeps enterModeF4 from also running after enterModeSix.
            if (this.categoryNames.size() > 1) {
                enterModeSix(-2);
                return;
            }
            enterModeF4(-2);
        }
    }
}
