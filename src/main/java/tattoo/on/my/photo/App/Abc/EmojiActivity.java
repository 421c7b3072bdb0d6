package tattoo.on.my.photo.App.Abc;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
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
import tattoo.on.my.photo.helper.MessageHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.v4.BaseActivity;

public class EmojiActivity extends BaseActivity {

    public class BackgroundTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            throw new AbstractMethodError();
        }
    }
    /**
     * The icon, label, indicator and frame fields are numbered per category. The same number
     * across the four kinds belongs to one category tab.
     */
    public ImageView categoryIcon1;
    public TextView categoryLabel3;
    public View categoryIndicator5;
    public FrameLayout categoryFrame7;
    public File currentEmojiFile;
    public ImageView categoryIcon2;
    public TextView categoryLabel4;
    public View categoryIndicator6;
    public FrameLayout categoryFrame8;
    public ImageView categoryIcon3;
    public TextView categoryLabel5;
    public View categoryIndicator7;
    public FrameLayout categoryFrame9;
    public ImageView categoryIcon4;
    public TextView categoryLabel6;
    public View categoryIndicator8;
    public FrameLayout categoryFrame10;
    /**
     * clickMode is set to 1 when the download-more frame is clicked. Other values are assigned
     * elsewhere.
     */
    public int clickMode;
    public ImageView categoryIcon5;
    public TextView categoryLabel7;
    public View categoryIndicator9;
    public FrameLayout categoryFrame11;
    public ImageView categoryIcon6;
    public TextView categoryLabel8;
    public View categoryIndicator10;
    public FrameLayout categoryFrame12;
    public ImageView categoryIcon7;
    public TextView categoryLabel9;
    public View categoryIndicator11;
    public FrameLayout categoryFrame13;
    public ProgressDialog progressDialog;
    public ImageView categoryIcon8;
    public TextView categoryLabel10;
    public View categoryIndicator12;
    public FrameLayout categoryFrame14;
    public Dialog downloadDialog;
    public ImageView categoryIcon9;
    public TextView categoryLabel11;
    public View categoryIndicator13;
    public FrameLayout categoryFrame15;
    public TextView cancelText;
    public ImageView categoryIcon10;
    public TextView categoryLabel12;
    public View categoryIndicator14;
    public FrameLayout categoryFrame16;
    public BackgroundTask downloadTask;
    public ImageView categoryIcon11;
    public TextView categoryLabel13;
    public View categoryIndicator15;
    public FrameLayout categoryFrame17;
    public InterstitialAd interstitialAd;
    public ImageView categoryIcon12;
    public TextView categoryLabel14;
    public View categoryIndicator16;
    public FrameLayout categoryFrame18;
    public Button actionButton;
    public ImageView categoryIcon13;
    public TextView categoryLabel15;
    public View categoryIndicator17;
    public FrameLayout categoryFrame19;
    public File cacheFile;
    public ImageView categoryIcon14;
    public TextView categoryLabel16;
    public View categoryIndicator18;
    public FrameLayout categoryFrame20;
    /**
     * This holds the index of the selected category.
     */
    public int categoryIndex;
    public ImageView categoryIcon15;
    public TextView categoryLabel17;
    public View categoryIndicator19;
    public FrameLayout categoryFrame21;
    public ImageView categoryIcon16;
    public TextView categoryLabel18;
    public View categoryIndicator20;
    public FrameLayout categoryFrame22;
    public ImageView categoryIcon17;
    public TextView categoryLabel19;
    public View categoryIndicator21;
    public FrameLayout categoryFrame23;
    public ThemedDialog themedDialog;
    public ImageView categoryIcon18;
    public TextView categoryLabel20;
    public View categoryIndicator22;
    public FrameLayout categoryFrame24;
    public ImageView categoryIcon19;
    public TextView categoryLabel21;
    public View categoryIndicator23;
    public FrameLayout categoryFrame25;
    public EmojiDownloader emojiDownloader;
    public ImageView categoryIcon20;
    public TextView categoryLabel22;
    public View categoryIndicator24;
    public FrameLayout categoryFrame26;
    public ImageView categoryIcon21;
    public TextView categoryLabel23;
    public View categoryIndicator25;
    public FrameLayout categoryFrame27;
    public RecyclerView recyclerView;
    public ImageView categoryIcon22;
    public TextView categoryLabel24;
    public View categoryIndicator26;
    public FrameLayout categoryFrame28;
    public RecyclerView.n itemDecoration;
    public ImageView categoryIcon23;
    public TextView categoryLabel25;
    public View categoryIndicator27;
    public FrameLayout categoryFrame29;
    /**
     * This stores a scroll position for restoring the list's offset.
     */
    public int scrollPosition;
    public ImageView categoryIcon24;
    public TextView categoryLabel26;
    public View categoryIndicator28;
    public FrameLayout categoryFrame30;
    public View bottomBarView;
    public ImageView categoryIcon25;
    public TextView categoryLabel27;
    public View categoryIndicator29;
    public FrameLayout categoryFrame31;
    public EmojiAdapter emojiAdapter;
    public ImageView categoryIcon26;
    public TextView categoryLabel28;
    public View categoryIndicator30;
    public FrameLayout categoryFrame32;
    public String emojiDirectory;
    public ImageView categoryIcon27;
    public TextView categoryLabel29;
    public View categoryIndicator31;
    public FrameLayout categoryFrame33;
    public ImageView categoryIcon28;
    public TextView categoryLabel30;
    public View categoryIndicator32;
    public FrameLayout categoryFrame34;
    public ImageView categoryIcon29;
    public TextView categoryLabel31;
    public View categoryIndicator33;
    public FrameLayout categoryFrame35;
    public ImageView categoryIcon30;
    public TextView categoryLabel32;
    public View categoryIndicator34;
    public FrameLayout categoryFrame36;
    public ImageView categoryIcon31;
    public TextView categoryLabel33;
    public View categoryIndicator35;
    public FrameLayout categoryFrame37;
    public ImageView categoryIcon32;
    public TextView categoryLabel34;
    public View categoryIndicator36;
    public FrameLayout categoryFrame38;
    public ImageView categoryIcon33;
    public TextView categoryLabel35;
    public View categoryIndicator37;
    public FrameLayout categoryFrame39;
    public ImageView categoryIcon34;
    public TextView categoryLabel36;
    public View categoryIndicator38;
    public FrameLayout categoryFrame40;
    public ImageView categoryIcon35;
    public TextView categoryLabel37;
    public View categoryIndicator39;
    public FrameLayout categoryFrame41;
    public ImageView categoryIcon36;
    public TextView categoryLabel38;
    public View categoryIndicator40;
    public FrameLayout categoryFrame42;
    public ImageView categoryIcon37;
    public TextView categoryLabel39;
    public View categoryIndicator41;
    public FrameLayout categoryFrame43;
    public ImageView categoryIcon38;
    public TextView categoryLabel40;
    public View categoryIndicator42;
    public FrameLayout categoryFrame44;
    public ImageView categoryIcon39;
    public TextView categoryLabel41;
    public View categoryIndicator43;
    public FrameLayout categoryFrame45;
    public ImageView categoryIcon40;
    public TextView categoryLabel42;
    public View categoryIndicator44;
    public FrameLayout categoryFrame46;
    public ImageView categoryIcon41;
    public TextView categoryLabel43;
    public View categoryIndicator45;
    public FrameLayout categoryFrame47;
    public ImageView categoryIcon42;
    public TextView categoryLabel44;
    public View categoryIndicator46;
    public FrameLayout categoryFrame48;
    public ImageView categoryIcon43;
    public TextView categoryLabel45;
    public View categoryIndicator47;
    public FrameLayout categoryFrame49;
    public ImageView categoryIcon44;
    public TextView categoryLabel46;
    public View categoryIndicator48;
    public FrameLayout categoryFrame50;
    public ImageView categoryIcon45;
    public TextView categoryLabel47;
    public View categoryIndicator49;
    /**
     * This frame is checked first in the click listener and leads to onMoreClicked instead of a
     * category.
     */
    public FrameLayout downloadMoreFrame;
    public ImageView categoryIcon46;
    public TextView categoryLabel48;
    public View categoryIndicator50;
    public ImageView downloadMoreIcon;
    public ImageView categoryIcon47;
    public TextView categoryLabel49;
    public FrameLayout categoryFrame1;
    public ImageView categoryIcon48;
    public TextView categoryLabel50;
    public FrameLayout categoryFrame2;
    public ImageView extraIcon1;
    public ImageView categoryIcon49;
    public View categoryIndicator1;
    public FrameLayout categoryFrame3;
    public ImageView extraIcon2;
    public ImageView categoryIcon50;
    public View categoryIndicator2;
    public FrameLayout categoryFrame4;
    public Context appContext;
    public FrameLayout extraFrame1;
    public TextView categoryLabel1;
    public View categoryIndicator3;
    public FrameLayout categoryFrame5;
    public HorizontalScrollView categoryScrollView;
    public FrameLayout extraFrame2;
    public TextView categoryLabel2;
    public View categoryIndicator4;
    public FrameLayout categoryFrame6;
    public String currentPath;
    /**
     * These lists start empty and are filled at run time. An empty list means no category views
     * have been collected yet.
     */
    public ArrayList<FrameLayout> categoryFrames = new ArrayList<>();
    public ArrayList<TextView> categoryLabels = new ArrayList<>();
    public ArrayList<ImageView> categoryIcons = new ArrayList<>();
    /**
     * This helper object is created eagerly with the activity, so it is never null when the fields
     * are read.
     */
    public MessageHelper emojiFileHelper = new MessageHelper();
    public ArrayList<String> assetNames = new ArrayList<>();
    /**
     * The trailing slash lets file names be appended directly to form a path inside this
     * directory.
     */
    public String emojiDirName = "emojis/";
    /**
     * This count starts at 0 before any emoji files are counted.
     */
    public int fileCount = 0;
    /**
     * The files and URIs are kept in parallel lists that start empty.
     */
    public ArrayList<File> emojiFiles = new ArrayList<>();
    public ArrayList<String> uriList = new ArrayList<>();
    // Dispatches a click on one of the category frames to that category's handler.
    public View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EmojiActivity activity = EmojiActivity.this;
            // The download-more frame is checked before any category frame. It does not open a
            // category; it runs onMoreClicked and then sets clickMode to 1.
            if (view == activity.downloadMoreFrame) {
                activity.onMoreClicked();
                // clickMode is set after onMoreClicked returns, so code inside onMoreClicked still
                // sees the previous mode.
                EmojiActivity.this.clickMode = 1;
            } else if (view == EmojiActivity.getCategoryFrame1(activity)) {
                // Every category frame passes the same mode value, -2, to its select method. The
                // frames differ only in which select method they reach.
                EmojiActivity.callSelectCategory1(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame2(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory2(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame3(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory3(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame4(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory4(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame5(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory5(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame6(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory6(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame7(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory7(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame8(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory8(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame9(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory9(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame10(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory10(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame11(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory11(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame12(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory12(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame13(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory13(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame14(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory14(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame15(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory15(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame16(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory16(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame17(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory17(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame18(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory18(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame19(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory19(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame20(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory20(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame21(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory21(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame22(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory22(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame23(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory23(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame24(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory24(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame25(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory25(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame26(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory26(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame27(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory27(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame28(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory28(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame29(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory29(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame30(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory30(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame31(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory31(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame32(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory32(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame33(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory33(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame34(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory34(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame35(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory35(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame36(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory36(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame37(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory37(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame38(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory38(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame39(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory39(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame40(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory40(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame41(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory41(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame42(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory42(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame43(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory43(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame44(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory44(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame45(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory45(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame46(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory46(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame47(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory47(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame48(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory48(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame49(EmojiActivity.this)) {
                EmojiActivity.callSelectCategory49(EmojiActivity.this, -2);
            } else if (view == EmojiActivity.getCategoryFrame50(EmojiActivity.this)) {
                // A view that matches no frame falls through every branch and is ignored.
                EmojiActivity.callSelectCategory50(EmojiActivity.this, -2);
            }
        }
    };
    // Handles the next / previous page buttons; an offset of 0 reloads the current page.
    public View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EmojiActivity activity;
            int offset;
            // A total of zero means there is nothing to page through. Navigation is skipped then,
            // and the current page is reloaded with an offset of 0.
            if (EmojiActivity.getTotalCount(EmojiActivity.this) != 0) {
                // The logged figure uses integer division. For example, 30 items with a page size
                // of 12 give 30 / 12 = 2, so it is the last zero-based page index, not the page
                // count.
                Logger.log(EmojiActivity.this.tag,
                        "page number:" + EmojiActivity.getTotalCount(EmojiActivity.this) / EmojiActivity.getPageSize(EmojiActivity.this));
                // Each branch compares the clicked view by identity with the stored button, so
                // only that exact button instance triggers paging.
                if (view == EmojiActivity.getNextPageButton(EmojiActivity.this)) {
                    // The current page is zero-based and is compared with totalCount / pageSize.
                    // With 30 items and 12 per page, pages 0, 1 and 2 exist, and a "next" click on
                    // page 2 hits this branch.
                    if (EmojiActivity.getCurrentPage(EmojiActivity.this)
                            == EmojiActivity.getTotalCount(EmojiActivity.this) / EmojiActivity.getPageSize(EmojiActivity.this)) {
                        // The page state is reset before handleLastPage runs, and the method
                        // returns early so loadPage is never called past the last page.
                        EmojiActivity.resetPageState(EmojiActivity.this);
                        EmojiActivity.this.handleLastPage();
                        return;
                    }
                    // Going forward, the views are refreshed before the page state is reset. The
                    // "previous" branch below does these two steps in the opposite order.
                    EmojiActivity.refreshPageViews(EmojiActivity.this);
                    EmojiActivity.resetPageState(EmojiActivity.this);
                    activity = EmojiActivity.this;
                    // The offset is applied relative to the current page by loadPage. A value of 1
                    // moves forward one page.
                    offset = 1;
                } else {
                    // A view that is neither the next nor the previous button leaves everything
                    // unchanged, including the loaded page.
                    if (view != EmojiActivity.getPreviousPageButton(EmojiActivity.this)) {
                        return;
                    }
                    // Page 0 is the lower bound. handleFirstPage takes over instead of loading
                    // page -1, and nothing is reloaded.
                    if (EmojiActivity.getCurrentPage(EmojiActivity.this) == 0) {
                        EmojiActivity.this.handleFirstPage();
                        return;
                    }
                    // Going back, the page state is reset first and the views are refreshed
                    // afterwards.
                    EmojiActivity.resetPageState(EmojiActivity.this);
                    EmojiActivity.refreshPageViews(EmojiActivity.this);
                    activity = EmojiActivity.this;
                    // A value of -1 steps back one page. It is only reached when the current page
                    // is above 0.
                    offset = -1;
                }
            } else {
                Logger.log(EmojiActivity.this.tag, "total page is " + EmojiActivity.getTotalCount(EmojiActivity.this));
                activity = EmojiActivity.this;
                // An offset of 0 keeps the current page, so a click with no items only reloads.
                offset = 0;
            }
            // All three paths that do not return early end here, and each has chosen exactly one
            // offset: 1, -1 or 0.
            activity.loadPage(offset);
        }
    };
    /**
     * This is the number of items per page. It is the divisor in the last-page check, so it must
     * stay non-zero, or the division there throws ArithmeticException.
     */
    public int pageSize = 12;
    /**
     * The page index is zero-based. The "previous" handler treats 0 as the first page.
     */
    public int currentPage = 0;
    public int loadedCount = 0;
    public ArrayList<String> imageNames = new ArrayList<>();
    /**
     * This is the initial search keyword, used until another one is chosen.
     */
    public String keyword = "love";
    public boolean categoryFlag1 = false;
    public boolean categoryFlag2 = false;
    public boolean categoryFlag3 = false;
    public boolean categoryFlag4 = false;
    public boolean categoryFlag5 = false;
    public boolean categoryFlag6 = false;
    public boolean categoryFlag7 = false;
    public boolean categoryFlag8 = false;
    public boolean categoryFlag9 = false;
    public boolean categoryFlag10 = false;
    public boolean categoryFlag11 = false;
    public boolean categoryFlag12 = false;
    public boolean categoryFlag13 = false;
    public boolean categoryFlag14 = false;
    public boolean categoryFlag15 = false;
    public boolean categoryFlag16 = false;
    public boolean categoryFlag17 = false;
    public boolean categoryFlag18 = false;
    public boolean categoryFlag19 = false;
    public boolean categoryFlag20 = false;
    public boolean categoryFlag21 = false;
    public boolean categoryFlag22 = false;
    public boolean categoryFlag23 = false;
    public boolean categoryFlag24 = false;
    public boolean categoryFlag25 = false;
    public boolean categoryFlag26 = false;
    public boolean categoryFlag27 = false;
    public boolean categoryFlag28 = false;
    public boolean categoryFlag29 = false;
    public boolean categoryFlag30 = false;
    public boolean categoryFlag31 = false;
    public boolean categoryFlag32 = false;
    public boolean categoryFlag33 = false;
    public boolean categoryFlag34 = false;
    public boolean categoryFlag35 = false;
    public boolean categoryFlag36 = false;
    public boolean categoryFlag37 = false;
    public boolean categoryFlag38 = false;
    public boolean categoryFlag39 = false;
    public boolean categoryFlag40 = false;
    public boolean categoryFlag41 = false;
    public boolean categoryFlag42 = false;
    public boolean categoryFlag43 = false;
    public boolean categoryFlag44 = false;
    public boolean categoryFlag45 = false;
    public boolean categoryFlag46 = false;
    public boolean categoryFlag47 = false;
    public boolean categoryFlag48 = false;
    public boolean categoryFlag49 = false;
    public boolean categoryFlag50 = false;
    /**
     * Each category's item array starts empty rather than null, so its length can be read before
     * the category is filled.
     */
    public String[] categoryItems1 = new String[0];
    public String[] categoryItems2 = new String[0];
    public String[] categoryItems3 = new String[0];
    public String[] categoryItems4 = new String[0];
    public String[] categoryItems5 = new String[0];
    public String[] categoryItems6 = new String[0];
    public String[] categoryItems7 = new String[0];
    public String[] categoryItems8 = new String[0];
    public String[] categoryItems9 = new String[0];
    public String[] categoryItems10 = new String[0];
    public String[] categoryItems11 = new String[0];
    public String[] categoryItems12 = new String[0];
    public String[] categoryItems13 = new String[0];
    public String[] categoryItems14 = new String[0];
    public String[] categoryItems15 = new String[0];
    public String[] categoryItems16 = new String[0];
    public String[] categoryItems17 = new String[0];
    public String[] categoryItems18 = new String[0];
    public String[] categoryItems19 = new String[0];
    public String[] categoryItems20 = new String[0];
    public String[] categoryItems21 = new String[0];
    public String[] categoryItems22 = new String[0];
    public String[] categoryItems23 = new String[0];
    public String[] categoryItems24 = new String[0];
    public String[] categoryItems25 = new String[0];
    public String[] categoryItems26 = new String[0];
    public String[] categoryItems27 = new String[0];
    public String[] categoryItems28 = new String[0];
    public String[] categoryItems29 = new String[0];
    public String[] categoryItems30 = new String[0];
    public String[] categoryItems31 = new String[0];
    public String[] categoryItems32 = new String[0];
    public String[] categoryItems33 = new String[0];
    public String[] categoryItems34 = new String[0];
    public String[] categoryItems35 = new String[0];
    public String[] categoryItems36 = new String[0];
    public String[] categoryItems37 = new String[0];
    public String[] categoryItems38 = new String[0];
    public String[] categoryItems39 = new String[0];
    public String[] categoryItems40 = new String[0];
    public String[] categoryItems41 = new String[0];
    public String[] categoryItems42 = new String[0];
    public String[] categoryItems43 = new String[0];
    public String[] categoryItems44 = new String[0];
    public String[] categoryItems45 = new String[0];
    public String[] categoryItems46 = new String[0];
    public String[] categoryItems47 = new String[0];
    public String[] categoryItems48 = new String[0];
    public String[] categoryItems49 = new String[0];
    public String[] categoryItems50 = new String[0];
    /**
     * The names, ids and paths lists are separate lists for the categories. Code that reads them
     * together expects them to be filled in the same order.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<String> categoryIds = new ArrayList<>();
    public ArrayList<String> categoryPaths = new ArrayList<>();

    /**
     * This static setter stores the array and returns the same array, so a caller can assign and
     * use the value in one expression. The array is stored by reference, not copied.
     */
    public static String[] setCategoryItems12(EmojiActivity activity, String[] items) {
        activity.categoryItems12 = items;
        return items;
    }

    /**
     * This static helper forwards the given mode unchanged to the instance select method, so code
     * outside an instance call can trigger a category selection.
     */
    public static void callSelectCategory12(EmojiActivity activity, int mode) {
        activity.selectCategory12(mode);
    }

    /**
     * This static accessor returns the stored frame as it is. It is null until the frame has been
     * assigned.
     */
    public static FrameLayout getCategoryFrame36(EmojiActivity activity) {
        return activity.categoryFrame36;
    }

    /**
     * The store-and-return pattern is the same as in setCategoryItems12.
     */
    public static String[] setCategoryItems13(EmojiActivity activity, String[] items) {
        activity.categoryItems13 = items;
        return items;
    }

    /**
     * This accessor supplies the frame that the click listener compares by identity.
     */
    public static FrameLayout getCategoryFrame13(EmojiActivity activity) {
        return activity.categoryFrame13;
    }

    /**
     * This forwards the mode to selectCategory36. The click listener always passes -2.
     */
    public static void callSelectCategory36(EmojiActivity activity, int mode) {
        activity.selectCategory36(mode);
    }

    public static String[] setCategoryItems14(EmojiActivity activity, String[] items) {
        activity.categoryItems14 = items;
        return items;
    }

    /**
     * This forwards the mode to selectCategory13 with no other side effect.
     */
    public static void callSelectCategory13(EmojiActivity activity, int mode) {
        activity.selectCategory13(mode);
    }

    public static FrameLayout getCategoryFrame37(EmojiActivity activity) {
        return activity.categoryFrame37;
    }

    public static String[] setCategoryItems15(EmojiActivity activity, String[] items) {
        activity.categoryItems15 = items;
        return items;
    }

    public static FrameLayout getCategoryFrame14(EmojiActivity activity) {
        return activity.categoryFrame14;
    }

    public static void callSelectCategory37(EmojiActivity activity, int mode) {
        activity.selectCategory37(mode);
    }

    public static String[] setCategoryItems16(EmojiActivity activity, String[] items) {
        activity.categoryItems16 = items;
        return items;
    }

    public static void callSelectCategory14(EmojiActivity activity, int mode) {
        activity.selectCategory14(mode);
    }

    public static FrameLayout getCategoryFrame38(EmojiActivity activity) {
        return activity.categoryFrame38;
    }

    /**
     * Category 6 has a forwarder but, in the code shown here, no matching item setter. Its
     * selection still goes through this helper.
     */
    public static void callSelectCategory6(EmojiActivity activity, int mode) {
        activity.selectCategory6(mode);
    }

    /**
     * This is the first category's forwarder. The click listener uses it with mode -2 when
     * categoryFrame1 is tapped.
     */
    public static void callSelectCategory1(EmojiActivity activity, int mode) {
        activity.selectCategory1(mode);
    }

    public static void callSelectCategory38(EmojiActivity activity, int mode) {
        activity.selectCategory38(mode);
    }

    /**
     * The stored reference replaces any earlier array for category 17. Nothing is merged.
     */
    public static String[] setCategoryItems17(EmojiActivity activity, String[] items) {
        activity.categoryItems17 = items;
        return items;
    }

    public static FrameLayout getCategoryFrame15(EmojiActivity activity) {
        return activity.categoryFrame15;
    }

    /**
     * This returns the frame for category 39. A null frame never equals a non-null clicked view,
     * so that category is then unreachable by click.
     */
    public static FrameLayout getCategoryFrame39(EmojiActivity activity) {
        return activity.categoryFrame39;
    }

    public static String[] setCategoryItems18(EmojiActivity activity, String[] items) {
        activity.categoryItems18 = items;
        return items;
    }

    public static void callSelectCategory15(EmojiActivity activity, int mode) {
        activity.selectCategory15(mode);
    }

    public static void callSelectCategory39(EmojiActivity activity, int mode) {
        activity.selectCategory39(mode);
    }

    public static String[] setCategoryItems19(EmojiActivity activity, String[] items) {
        activity.categoryItems19 = items;
        return items;
    }
}
