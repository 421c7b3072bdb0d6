package tattoo.on.my.photo.App.Abc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.adapters.EmojiAdapter;
import tattoo.on.my.photo.download.EmojiDownloader;
import tattoo.on.my.photo.helper.MessageHelper;
import tattoo.on.my.photo.utils.FilePathHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

/**
 * Screen for browsing emoji categories, downloading more packs and handing a saved picture on to
 * cropping. It shows fifty numbered category cells, each with an icon, label,
 * indicator and frame, plus next, previous and download-more controls. The numbered fields run
 * from 1 to 50, and their declaration order does not follow that numbering.
 *
 * The selected category is held as boolean flags rather than as one index, in several sets of
 * names; syncCategoryFlags() gives every set the same value before each reload, and the grid then
 * shows that category's stickers from allImages. The static helpers each take the activity as the
 * first argument, and either read or write one field or forward to one instance method.
 */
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

    public AlertDialog themedDialog;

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

    public ImageView categoryIcon23;

    public TextView categoryLabel25;

    public View categoryIndicator27;

    public FrameLayout categoryFrame29;

    /**
     * The adapter position of the last sticker tapped in the grid.
     */
    public int tappedPosition;

    public ImageView categoryIcon24;

    public TextView categoryLabel26;

    public View categoryIndicator28;

    public FrameLayout categoryFrame30;

    public View tappedView;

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

    public ArrayList<ImageView> categoryIcons = new ArrayList<>();

    /**
     * This helper object is created eagerly with the activity, so it is never null when the fields
     * are read.
     */
    public MessageHelper emojiFileHelper = new MessageHelper();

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
            int offset;
            // A total of zero means there is nothing to page through. Navigation is skipped then,
            // and the current page is reloaded with an offset of 0.
            if (EmojiActivity.getTotalCount(EmojiActivity.this) != 0) {
                // The logged figure uses integer division. For example, 30 items with a page size
                // of 12 give (30 - 1) / 12 = 2, so it is the last zero-based page index, not the page
                // count.
                Logger.log(EmojiActivity.this.tag,
                        "page number:" + (EmojiActivity.getTotalCount(EmojiActivity.this) - 1) / EmojiActivity.getPageSize(EmojiActivity.this));
                // Each branch compares the clicked view by identity with the stored button, so
                // only that exact button instance triggers paging.
                if (view == EmojiActivity.getNextPageButton(EmojiActivity.this)) {
                    // The current page is zero-based and is compared with (totalCount - 1) / pageSize.
                    // With 30 items and 12 per page, pages 0, 1 and 2 exist, and a "next" click on
                    // page 2 hits this branch; with 24 items, page 1 is the last.
                    if (EmojiActivity.getCurrentPage(EmojiActivity.this)
                            == (EmojiActivity.getTotalCount(EmojiActivity.this) - 1) / EmojiActivity.getPageSize(EmojiActivity.this)) {
                        // The previous-page icon is restored before handleLastPage runs, and the method
                        // returns early so loadPage is never called past the last page.
                        EmojiActivity.this.restorePreviousIcon();
                        EmojiActivity.this.handleLastPage();
                        return;
                    }
                    // Going forward, the next-page icon is restored before the previous-page icon. The
                    // "previous" branch below does these two steps in the opposite order.
                    EmojiActivity.this.restoreNextIcon();
                    EmojiActivity.this.restorePreviousIcon();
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
                    // Going back, the previous-page icon is restored first and the next-page icon
                    // afterwards.
                    EmojiActivity.this.restorePreviousIcon();
                    EmojiActivity.this.restoreNextIcon();
                    // A value of -1 steps back one page. It is only reached when the current page
                    // is above 0.
                    offset = -1;
                }
            } else {
                Logger.log(EmojiActivity.this.tag, "total page is " + EmojiActivity.getTotalCount(EmojiActivity.this));
                // An offset of 0 keeps the current page, so a click with no items only reloads.
                offset = 0;
            }
            // All three paths that do not return early end here, and each has chosen exactly one
            // offset: 1, -1 or 0.
            EmojiActivity.this.loadPage(offset);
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

    public ArrayList<String> categoryIds = new ArrayList<>();

    public File emojiFile;

    public ImageView mainImageView;

    public int itemSize;

    public View rootView;

    public String selectedPath;

    public ImageView actionIcon;

    public FrameLayout primaryFrame;

    public FrameLayout secondaryFrame;

    public String folderName;

    /**
     * The category labels and icons are kept in lists, apart from the numbered fields, so that
     * code can walk them by index. Both lists start empty.
     */
    public ArrayList<TextView> categoryLabels = new ArrayList<>();

    public MessageHelper messageHelper = new MessageHelper();

    /**
     * The trailing slash lets a file name be appended straight on. For example, "emojis/" +
     * "a.png" gives "emojis/a.png". If the slash is removed, each caller must add its own
     * separator.
     */
    public String emojiAssetDir = "emojis/";

    /**
     * Category index 0 is the default before any tab is chosen.
     */
    public int currentCategory = 0;

    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Every selection flag starts false, so no category counts as selected until a selectCategory
     * method runs.
     */
    public boolean categorySelected1 = false;

    public boolean categorySelected17 = false;

    /**
     * Asset arrays start empty rather than null. Code that reads them before a setter runs sees a
     * length of 0 and does not fail on a null.
     */
    public String[] categoryAssets1 = new String[0];

    public String[] categoryAssets12 = new String[0];

    public String[] categoryAssets13 = new String[0];

    public String[] categoryAssets14 = new String[0];

    public String[] categoryAssets15 = new String[0];

    public String[] categoryAssets16 = new String[0];

    public String[] categoryAssets17 = new String[0];

    public String[] categoryAssets18 = new String[0];

    public String[] categoryAssets19 = new String[0];

    public String[] categoryAssets20 = new String[0];

    public String[] categoryAssets21 = new String[0];

    public String[] categoryAssets22 = new String[0];

    public String[] categoryAssets23 = new String[0];

    public String[] categoryAssets24 = new String[0];

    public String[] categoryAssets25 = new String[0];

    public String[] categoryAssets26 = new String[0];

    public String[] categoryAssets27 = new String[0];

    public String[] categoryAssets28 = new String[0];

    public String[] categoryAssets29 = new String[0];

    public String[] categoryAssets30 = new String[0];

    public String[] categoryAssets31 = new String[0];

    public String[] categoryAssets32 = new String[0];

    public String[] categoryAssets33 = new String[0];

    public String[] categoryAssets34 = new String[0];

    public String[] categoryAssets35 = new String[0];

    public String[] categoryAssets36 = new String[0];

    public String[] categoryAssets37 = new String[0];

    public String[] categoryAssets38 = new String[0];

    public File currentEmojiFile;

    public int currentPosition;

    public ImageView mainImage;

    public TextView dialogMessageText;

    public ImageView leftIcon;

    public BackgroundTask emojiTask;

    public ImageView centerIcon;

    public ImageView rightIcon;

    public AlertDialog alertDialog;

    public RecyclerView emojiRecycler;

    public int selectedTab;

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

    public TextView statusText;

    public ImageView headerIcon;

    public HorizontalScrollView tabScrollView;

    public ArrayList<FrameLayout> tabFrames = new ArrayList<>();

    public ArrayList<TextView> tabTexts = new ArrayList<>();

    public ArrayList<ImageView> tabIcons = new ArrayList<>();

    public int currentCategoryIndex = 0;

    public ArrayList<String> emojiPaths = new ArrayList<>();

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

    public boolean groupFlag49 = false;

    public boolean groupFlag50 = false;

    /**
     * This starts as an empty array instead of null, so reading its length before it is filled
     * gives 0.
     */
    public String[] fileNames = new String[0];

    public ImageView backgroundImage;

    public ImageView overlayImage;

    public ImageView secondTabIcon;

    public RecyclerView emojiRecyclerView;

    public ImageView thirdTabIcon;

    public RecyclerView.LayoutManager recyclerViewHelper;

    public View categoryIndicator;

    public ImageView fourthTabIcon;

    public ImageView fifthTabIcon;

    public ImageView sixthTabIcon;

    public TextView categoryLabel;

    public FrameLayout tabFrame1;

    public FrameLayout tabFrame2;

    public FrameLayout tabFrame3;

    public FrameLayout tabFrame4;

    public FrameLayout tabFrame5;

    public FrameLayout tabFrame6;

    public FrameLayout tabFrame7;

    public FrameLayout tabFrame8;

    public FrameLayout tabFrame9;

    public ImageView previousIcon;

    public ArrayList<TextView> categoryTextViews = new ArrayList<>();

    public ArrayList<String> assetPaths = new ArrayList<>();

    public int itemLimit = 12;

    public int itemOffset = 0;

    public int itemCounter = 0;

    /**
     * At most one of these fifty flags should be true at a time. Every selectCategoryN method
     * keeps that rule by clearing all of them and then setting its own. A new flag must be added
     * to every one of those methods, or an old selection can stay true next to the new one.
     */
    public boolean category1Selected = false;

    public boolean category2Selected = false;

    public boolean category3Selected = false;

    public boolean category4Selected = false;

    public boolean category5Selected = false;

    public boolean category6Selected = false;

    public boolean category7Selected = false;

    public boolean category8Selected = false;

    public boolean category9Selected = false;

    public boolean category10Selected = false;

    public boolean category11Selected = false;

    public boolean category12Selected = false;

    public boolean category13Selected = false;

    public boolean category14Selected = false;

    public boolean category15Selected = false;

    public boolean category16Selected = false;

    public boolean category17Selected = false;

    public boolean category18Selected = false;

    public boolean category19Selected = false;

    public boolean category20Selected = false;

    public boolean category21Selected = false;

    public boolean category22Selected = false;

    public boolean category23Selected = false;

    public boolean category24Selected = false;

    public boolean category25Selected = false;

    public boolean category26Selected = false;

    public boolean category27Selected = false;

    public boolean category28Selected = false;

    public boolean category29Selected = false;

    public boolean category30Selected = false;

    public boolean category31Selected = false;

    public boolean category32Selected = false;

    public boolean category33Selected = false;

    public boolean category34Selected = false;

    public boolean category35Selected = false;

    public boolean category36Selected = false;

    public boolean category37Selected = false;

    public boolean category38Selected = false;

    public boolean category39Selected = false;

    public boolean category40Selected = false;

    public boolean category41Selected = false;

    public boolean category42Selected = false;

    public boolean category43Selected = false;

    public boolean category44Selected = false;

    public boolean category45Selected = false;

    public boolean category46Selected = false;

    public boolean category47Selected = false;

    public boolean category48Selected = false;

    public boolean category49Selected = false;

    public boolean category50Selected = false;

    public TextView titleView;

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

    // Selection flags; the category selectors clear them all, set at most one and reload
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

    public boolean actionFlag48 = false;

    public boolean actionFlag49 = false;

    public boolean actionFlag50 = false;

    public ArrayList<String> emojiNames = new ArrayList<>();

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
     * Every category selector clears all of these, so none stays set after a category change.
     */
    public boolean actionFlag27 = false;

    /**
     * groupFlag50 is set only by selectCategory50 and cleared by every other category selector.
     */
    public boolean groupFlag48 = false;

    public FrameLayout categoryFrame41;

    public ArrayList<String> allImages = new ArrayList<String>();

    /**
     * This holds the size of categoryNames2 after the last load in changePage. A value of 0 means
     * no load has produced items yet.
     */
    public int itemCount = 0;

    /**
     * Stickers are only ever appended to this list here, never cleared. Switching category while a
     * list already exists adds the new matches after the old ones.
     */
    public ArrayList<String> categoryNames2 = new ArrayList<>();

    /**
     * The flags are tested in declaration order, and only the first true one is used. The flags
     * start at modeFlagF4, which selects index 0, and end at groupFlag50, which selects index 49.
     * If two are true at once, the later one is ignored.
     */
    public boolean modeFlagF4 = false;

    /**
     * Each array keeps the last filter result for one category index. assetNames holds index 0,
     * and categoryStickersN holds index N. The only exception is categoryPaths, which holds index
     * 5.
     */
    public String[] assetNames = {};

    public String[] categoryStickers1 = {};

    public String[] categoryStickers2 = {};

    public String[] categoryStickers3 = {};

    public String[] categoryStickers4 = {};

    public String[] categoryPaths = {};

    public String[] categoryStickers6 = {};

    public String[] categoryStickers7 = {};

    public String[] categoryStickers8 = {};

    public String[] categoryStickers9 = {};

    public String[] categoryStickers10 = {};

    public String[] categoryStickers11 = {};

    public String[] categoryStickers12 = {};

    public String[] categoryStickers13 = {};

    public String[] categoryStickers14 = {};

    public String[] categoryStickers15 = {};

    public String[] categoryStickers16 = {};

    public String[] categoryStickers17 = {};

    public String[] categoryStickers18 = {};

    public String[] categoryStickers19 = {};

    public String[] categoryStickers20 = {};

    public String[] categoryStickers21 = {};

    public String[] categoryStickers22 = {};

    public String[] categoryStickers23 = {};

    public String[] categoryStickers24 = {};

    public String[] categoryStickers25 = {};

    public String[] categoryStickers26 = {};

    public String[] categoryStickers27 = {};

    public String[] categoryStickers28 = {};

    public String[] categoryStickers29 = {};

    public String[] categoryStickers30 = {};

    public String[] categoryStickers31 = {};

    public String[] categoryStickers32 = {};

    public String[] categoryStickers33 = {};

    public String[] categoryStickers34 = {};

    public String[] categoryStickers35 = {};

    public String[] categoryStickers36 = {};

    public String[] categoryStickers37 = {};

    public String[] categoryStickers38 = {};

    public String[] categoryStickers39 = {};

    public String[] categoryStickers40 = {};

    public String[] categoryStickers41 = {};

    public String[] categoryStickers42 = {};

    public String[] categoryStickers43 = {};

    public String[] categoryStickers44 = {};

    public String[] categoryStickers45 = {};

    public String[] categoryStickers46 = {};

    public String[] categoryStickers47 = {};

    public String[] categoryStickers48 = {};

    public String[] categoryStickers49 = {};

    public FrameLayout categoryFrame;

    public ArrayList<String> fileUris = new ArrayList<>();

    // Flags marking which tab is currently selected.
    public boolean tab1Selected = false, tab2Selected = false, tab3Selected = false, tab4Selected = false,
    tab5Selected = false, tab6Selected = false, tab7Selected = false, tab8Selected = false,
    tab9Selected = false, tab10Selected = false, tab11Selected = false, tab12Selected = false,
    tab13Selected = false, tab14Selected = false, tab15Selected = false, tab16Selected = false,
    tab17Selected = false, tab18Selected = false, tab19Selected = false, tab20Selected = false,
    tab21Selected = false, tab22Selected = false, tab23Selected = false, tab24Selected = false,
    tab25Selected = false, tab26Selected = false;

    public boolean tab27Selected = false, tab28Selected = false, tab29Selected = false, tab30Selected = false,
    tab31Selected = false, tab32Selected = false, tab33Selected = false, tab34Selected = false,
    tab35Selected = false, tab36Selected = false, tab37Selected = false, tab38Selected = false,
    tab39Selected = false, tab40Selected = false, tab41Selected = false, tab42Selected = false,
    tab43Selected = false, tab44Selected = false, tab45Selected = false, tab46Selected = false,
    tab47Selected = false;

    public boolean tab48Selected = false, tab49Selected = false, tab50Selected = false;

    public ImageView nextIcon;

    public FrameLayout previousFrame;

    public FrameLayout nextFrame;

    public Button actionButton;

    public ImageView baseImage;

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

    public ImageView categoryIcon;

    public ImageView secondCategoryIcon;

    public ImageView previewImage;

    public boolean modeFlag48 = false;

    public boolean modeFlag49 = false;

    public boolean modeFlag50 = false;

    public ImageView iconImage;

    public ImageView categoryIcon0;

    public boolean loadingState = false;

    public boolean pageState = false;

    public boolean selectionState = false;

    public boolean viewState = false;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * cellFrames, categoryTextViews and categoryImageViews are indexed in step with one another by
     * cell position. updateCellTitle and loadCellImage expect entries at the same index in each.
     */
    public ArrayList<FrameLayout> cellFrames = new ArrayList<>();

    /**
     * categoryNames supplies the cell labels and categoryIds supplies the icon sources, both by
     * cell position. A cell whose position is beyond categoryNames is hidden.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();

    public Context appContext;

    public ArrayList<ImageView> categoryImageViews = new ArrayList<>();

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

    /**
     * Static getters return the field as it is now. If the view has not been assigned yet, the
     * result is null.
     */
    public static FrameLayout getCategoryFrame14(EmojiActivity activity) {
        return activity.categoryFrame14;
    }

    public static FrameLayout getCategoryFrame4(EmojiActivity activity) {
        return activity.categoryFrame4;
    }

    /**
     * The setters store the array by reference and hand back that same array, so a caller can
     * assign it and keep using it in one expression. Later changes to the array's contents show
     * through the field.
     */
    public static String[] setCategoryAssets12(EmojiActivity activity, String[] assets) {
        activity.categoryAssets12 = assets;
        return assets;
    }

    /**
     * Forwards to the instance method with the position unchanged. It does no checking of its own.
     */
    public static void accessSelectCategory15(EmojiActivity activity, int position) {
        activity.selectCategory15(position);
    }

    public static FrameLayout getCategoryFrame35(EmojiActivity activity) {
        return activity.categoryFrame35;
    }

    public static String[] setCategoryAssets13(EmojiActivity activity, String[] assets) {
        activity.categoryAssets13 = assets;
        return assets;
    }

    public static void accessSelectCategory42(EmojiActivity activity, int position) {
        activity.selectCategory42(position);
    }

    public static String[] setCategoryAssets14(EmojiActivity activity, String[] assets) {
        activity.categoryAssets14 = assets;
        return assets;
    }

    public static void accessSelectCategory16(EmojiActivity activity, int position) {
        activity.selectCategory16(position);
    }

    public static String[] setCategoryAssets15(EmojiActivity activity, String[] assets) {
        activity.categoryAssets15 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame16(EmojiActivity activity) {
        return activity.categoryFrame16;
    }

    public static void accessSelectCategory43(EmojiActivity activity, int position) {
        activity.selectCategory43(position);
    }

    public static String[] setCategoryAssets16(EmojiActivity activity, String[] assets) {
        activity.categoryAssets16 = assets;
        return assets;
    }

    public static void accessSelectCategory17(EmojiActivity activity, int position) {
        activity.selectCategory17(position);
    }

    public static String[] setCategoryAssets17(EmojiActivity activity, String[] assets) {
        activity.categoryAssets17 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame17(EmojiActivity activity) {
        return activity.categoryFrame17;
    }

    public static void accessSelectCategory44(EmojiActivity activity, int position) {
        activity.selectCategory44(position);
    }

    public static String[] setCategoryAssets18(EmojiActivity activity, String[] assets) {
        activity.categoryAssets18 = assets;
        return assets;
    }

    public static void accessSelectCategory18(EmojiActivity activity, int position) {
        activity.selectCategory18(position);
    }

    public static FrameLayout getCategoryFrame7(EmojiActivity activity) {
        return activity.categoryFrame7;
    }

    public static FrameLayout getCategoryFrame2(EmojiActivity activity) {
        return activity.categoryFrame2;
    }

    public static void accessSelectCategory45(EmojiActivity activity, int position) {
        activity.selectCategory45(position);
    }

    public static String[] setCategoryAssets19(EmojiActivity activity, String[] assets) {
        activity.categoryAssets19 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame18(EmojiActivity activity) {
        return activity.categoryFrame18;
    }

    public static String[] setCategoryAssets20(EmojiActivity activity, String[] assets) {
        activity.categoryAssets20 = assets;
        return assets;
    }

    public static void accessSelectCategory20(EmojiActivity activity, int position) {
        activity.selectCategory20(position);
    }

    public static void accessSelectCategory46(EmojiActivity activity, int position) {
        activity.selectCategory46(position);
    }

    public static String[] setCategoryAssets21(EmojiActivity activity, String[] assets) {
        activity.categoryAssets21 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame19(EmojiActivity activity) {
        return activity.categoryFrame19;
    }

    public static String[] setCategoryAssets22(EmojiActivity activity, String[] assets) {
        activity.categoryAssets22 = assets;
        return assets;
    }

    public static void accessSelectCategory21(EmojiActivity activity, int position) {
        activity.selectCategory21(position);
    }

    public static FrameLayout getCategoryFrame40(EmojiActivity activity) {
        return activity.categoryFrame40;
    }

    public static String[] setCategoryAssets23(EmojiActivity activity, String[] assets) {
        activity.categoryAssets23 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame20(EmojiActivity activity) {
        return activity.categoryFrame20;
    }

    public static void accessSelectCategory47(EmojiActivity activity, int position) {
        activity.selectCategory47(position);
    }

    /**
     * Returns the activity's own MessageHelper instance. Every caller shares it.
     */
    public static MessageHelper getMessageHelper(EmojiActivity activity) {
        return activity.messageHelper;
    }

    public static String[] setCategoryAssets24(EmojiActivity activity, String[] assets) {
        activity.categoryAssets24 = assets;
        return assets;
    }

    public static void accessSelectCategory22(EmojiActivity activity, int position) {
        activity.selectCategory22(position);
    }

    public static FrameLayout getCategoryFrame41(EmojiActivity activity) {
        return activity.categoryFrame41;
    }

    public static String[] setCategoryAssets25(EmojiActivity activity, String[] assets) {
        activity.categoryAssets25 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame21(EmojiActivity activity) {
        return activity.categoryFrame21;
    }

    public static void accessSelectCategory48(EmojiActivity activity, int position) {
        activity.selectCategory48(position);
    }

    public static FrameLayout getCategoryFrame5(EmojiActivity activity) {
        return activity.categoryFrame5;
    }

    public static String[] setCategoryAssets26(EmojiActivity activity, String[] assets) {
        activity.categoryAssets26 = assets;
        return assets;
    }

    public static void accessSelectCategory23(EmojiActivity activity, int position) {
        activity.selectCategory23(position);
    }

    public static FrameLayout getCategoryFrame42(EmojiActivity activity) {
        return activity.categoryFrame42;
    }

    public static FrameLayout getCategoryFrame45(EmojiActivity activity) {
        return activity.categoryFrame45;
    }

    public static String[] setCategoryAssets27(EmojiActivity activity, String[] assets) {
        activity.categoryAssets27 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame22(EmojiActivity activity) {
        return activity.categoryFrame22;
    }

    public static void accessSelectCategory49(EmojiActivity activity, int position) {
        activity.selectCategory49(position);
    }

    public static String[] setCategoryAssets28(EmojiActivity activity, String[] assets) {
        activity.categoryAssets28 = assets;
        return assets;
    }

    public static void accessSelectCategory24(EmojiActivity activity, int position) {
        activity.selectCategory24(position);
    }

    public static FrameLayout getCategoryFrame43(EmojiActivity activity) {
        return activity.categoryFrame43;
    }

    /**
     * Returns the asset folder prefix, including its trailing slash.
     */
    public static String getEmojiAssetDir(EmojiActivity activity) {
        return activity.emojiAssetDir;
    }

    public static void accessSelectCategory30(EmojiActivity activity, int position) {
        activity.selectCategory30(position);
    }

    public static void accessSelectCategory50(EmojiActivity activity, int position) {
        activity.selectCategory50(position);
    }

    /**
     * Returns the activity's live list as a raw ArrayList, not a copy. Anything the caller adds or
     * removes changes the activity's state, and the elements are File objects.
     */
    public static ArrayList getEmojiFiles(EmojiActivity activity) {
        return activity.emojiFiles;
    }

    public static String[] setCategoryAssets29(EmojiActivity activity, String[] assets) {
        activity.categoryAssets29 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame23(EmojiActivity activity) {
        return activity.categoryFrame23;
    }

    public static FrameLayout getCategoryFrame44(EmojiActivity activity) {
        return activity.categoryFrame44;
    }

    /**
     * Reports the stored category index, which is 0 until it is changed.
     */
    public static int getCurrentCategory(EmojiActivity activity) {
        return activity.currentCategory;
    }

    public static String[] setCategoryAssets30(EmojiActivity activity, String[] assets) {
        activity.categoryAssets30 = assets;
        return assets;
    }

    public static void accessSelectCategory25(EmojiActivity activity, int position) {
        activity.selectCategory25(position);
    }

    /**
     * Reports loadedCount, which starts at 0.
     */
    public static int getLoadedCount(EmojiActivity activity) {
        return activity.loadedCount;
    }

    public static String[] setCategoryAssets31(EmojiActivity activity, String[] assets) {
        activity.categoryAssets31 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame24(EmojiActivity activity) {
        return activity.categoryFrame24;
    }

    /**
     * Reports the page size, which is 12 unless it is reassigned.
     */
    public static int getPageSize(EmojiActivity activity) {
        return activity.pageSize;
    }

    public static String[] setCategoryAssets32(EmojiActivity activity, String[] assets) {
        activity.categoryAssets32 = assets;
        return assets;
    }

    public static void accessSelectCategory26(EmojiActivity activity, int position) {
        activity.selectCategory26(position);
    }

    public static FrameLayout getSecondaryFrame(EmojiActivity activity) {
        return activity.secondaryFrame;
    }

    public static String[] setCategoryAssets33(EmojiActivity activity, String[] assets) {
        activity.categoryAssets33 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame25(EmojiActivity activity) {
        return activity.categoryFrame25;
    }

    /**
     * Reports the current page, which starts at 0.
     */
    public static int getCurrentPage(EmojiActivity activity) {
        return activity.currentPage;
    }

    public static String[] setCategoryAssets34(EmojiActivity activity, String[] assets) {
        activity.categoryAssets34 = assets;
        return assets;
    }

    public static void accessSelectCategory27(EmojiActivity activity, int position) {
        activity.selectCategory27(position);
    }

    public static String[] setCategoryAssets35(EmojiActivity activity, String[] assets) {
        activity.categoryAssets35 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame26(EmojiActivity activity) {
        return activity.categoryFrame26;
    }

    public static String[] setCategoryAssets36(EmojiActivity activity, String[] assets) {
        activity.categoryAssets36 = assets;
        return assets;
    }

    public static void accessSelectCategory28(EmojiActivity activity, int position) {
        activity.selectCategory28(position);
    }

    public static String[] setCategoryAssets37(EmojiActivity activity, String[] assets) {
        activity.categoryAssets37 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame27(EmojiActivity activity) {
        return activity.categoryFrame27;
    }

    public static FrameLayout getPrimaryFrame(EmojiActivity activity) {
        return activity.primaryFrame;
    }

    public static String[] setCategoryAssets38(EmojiActivity activity, String[] assets) {
        activity.categoryAssets38 = assets;
        return assets;
    }

    public static void accessSelectCategory29(EmojiActivity activity, int position) {
        activity.selectCategory29(position);
    }

    /**
     * Returns the live list of image paths, not a copy, so callers share and can change it.
     */
    public static ArrayList getImagePaths(EmojiActivity activity) {
        return activity.imagePaths;
    }

    public static FrameLayout getCategoryFrame8(EmojiActivity activity) {
        return activity.categoryFrame8;
    }

    public static FrameLayout getCategoryFrame3(EmojiActivity activity) {
        return activity.categoryFrame3;
    }

    /**
     * Returns the live list of emoji names, not a copy, so callers share and can change it.
     */
    public static ArrayList getEmojiNames(EmojiActivity activity) {
        return activity.emojiNames;
    }

    public static String[] setCategoryAssets39(EmojiActivity activity, String[] assets) {
        activity.categoryAssets39 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame28(EmojiActivity activity) {
        return activity.categoryFrame28;
    }

    public static String[] setCategoryAssets1(EmojiActivity activity, String[] assets) {
        activity.categoryAssets1 = assets;
        return assets;
    }

    public static String[] setCategoryAssets40(EmojiActivity activity, String[] assets) {
        activity.categoryAssets40 = assets;
        return assets;
    }

    public static void accessSelectCategory31(EmojiActivity activity, int position) {
        activity.selectCategory31(position);
    }

    public static String[] setCategoryAssets2(EmojiActivity activity, String[] assets) {
        activity.categoryAssets2 = assets;
        return assets;
    }

    public static String[] setCategoryAssets41(EmojiActivity activity, String[] assets) {
        activity.categoryAssets41 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame29(EmojiActivity activity) {
        return activity.categoryFrame29;
    }

    public static String[] setCategoryAssets3(EmojiActivity activity, String[] assets) {
        activity.categoryAssets3 = assets;
        return assets;
    }

    public static String[] setCategoryAssets42(EmojiActivity activity, String[] assets) {
        activity.categoryAssets42 = assets;
        return assets;
    }

    public static void accessSelectCategory32(EmojiActivity activity, int position) {
        activity.selectCategory32(position);
    }

    public static String[] setCategoryAssets4(EmojiActivity activity, String[] assets) {
        activity.categoryAssets4 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame30(EmojiActivity activity) {
        return activity.categoryFrame30;
    }

    public static String[] setCategoryAssets5(EmojiActivity activity, String[] assets) {
        activity.categoryAssets5 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame9(EmojiActivity activity) {
        return activity.categoryFrame9;
    }

    public static void accessSelectCategory33(EmojiActivity activity, int position) {
        activity.selectCategory33(position);
    }

    public static String[] setCategoryAssets6(EmojiActivity activity, String[] assets) {
        activity.categoryAssets6 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame31(EmojiActivity activity) {
        return activity.categoryFrame31;
    }

    public static FrameLayout getCategoryFrame6(EmojiActivity activity) {
        return activity.categoryFrame6;
    }

    public static FrameLayout getCategoryFrame1(EmojiActivity activity) {
        return activity.categoryFrame1;
    }

    public static void accessSelectCategory34(EmojiActivity activity, int position) {
        activity.selectCategory34(position);
    }

    public static String[] setCategoryAssets7(EmojiActivity activity, String[] assets) {
        activity.categoryAssets7 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame10(EmojiActivity activity) {
        return activity.categoryFrame10;
    }

    public static FrameLayout getCategoryFrame32(EmojiActivity activity) {
        return activity.categoryFrame32;
    }

    public static String[] setCategoryAssets8(EmojiActivity activity, String[] assets) {
        activity.categoryAssets8 = assets;
        return assets;
    }

    public static void accessSelectCategory9(EmojiActivity activity, int position) {
        activity.selectCategory9(position);
    }

    public static void accessSelectCategory35(EmojiActivity activity, int position) {
        activity.selectCategory35(position);
    }

    public static String[] setCategoryAssets9(EmojiActivity activity, String[] assets) {
        activity.categoryAssets9 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame11(EmojiActivity activity) {
        return activity.categoryFrame11;
    }

    public static void accessSelectCategory41(EmojiActivity activity, int position) {
        activity.selectCategory41(position);
    }

    public static String[] setCategoryAssets10(EmojiActivity activity, String[] assets) {
        activity.categoryAssets10 = assets;
        return assets;
    }

    public static void accessSelectCategory10(EmojiActivity activity, int position) {
        activity.selectCategory10(position);
    }

    public static FrameLayout getCategoryFrame33(EmojiActivity activity) {
        return activity.categoryFrame33;
    }

    public static String[] setCategoryAssets11(EmojiActivity activity, String[] assets) {
        activity.categoryAssets11 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame12(EmojiActivity activity) {
        return activity.categoryFrame12;
    }

    public static void accessSelectCategory36(EmojiActivity activity, int position) {
        activity.selectCategory36(position);
    }

    // Marks only category 25 as selected, then loads its emojis.
    public final void selectCategory25(int position) {
        // Every flag from 1 to 50 is cleared before one is set, so that exactly one stays true. If
        // any assignment is dropped, a category chosen earlier would stay marked alongside the new
        // one.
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
        categorySelected24 = false;
        // This is the only flag set true in this method. All the others are false at this point.
        categorySelected25 = true;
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
        // Loading comes last, so the flags already show the new choice when it runs. The position
        // is passed through unchanged.
        reloadEmojis(position);
    }

    // Marks only category 26 as selected, then loads its emojis.
    public final void selectCategory26(int position) {
        // The same full reset as in selectCategory25 keeps the flags mutually exclusive. Every
        // flag from 1 to 50 must appear here.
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
        categorySelected24 = false;
        categorySelected25 = false;
        // This is the only flag set true in this method. All the others are false at this point.
        categorySelected26 = true;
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
        // Loading comes after all the flags are updated, so it sees category 26 as the sole
        // selection.
        reloadEmojis(position);
    }

    // Marks only this category flag as active, then reloads the emoji list.
    public final void selectCategory27(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * This works the same as selectCategory27, with only actionFlag28 set. handleLastPage reaches
     * it from actionFlag27 when categoryNames holds more than 28 entries.
     */
    public final void selectCategory28(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * Only actionFlag29 stays true. handleLastPage calls this from actionFlag28 when there are
     * more than 29 category names.
     */
    public final void selectCategory29(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * Only groupFlag2 stays true. handleLastPage reaches this from groupFlag1 once a second
     * category name exists.
     */
    public final void selectCategory2(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * Only actionFlag30 stays true. The step is reached from actionFlag29 when categoryNames has
     * more than 30 entries.
     */
    public final void selectCategory30(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * Only actionFlag31 stays true. From this flag, handleLastPage needs just two category names
     * to continue.
     */
    public final void selectCategory31(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * Only actionFlag32 stays true before reloading with the given mode.
     */
    public final void selectCategory32(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * Only actionFlag33 stays true before reloading with the given mode.
     */
    public final void selectCategory33(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * Only actionFlag34 stays true. handleLastPage follows this step with selectCategory35.
     */
    public final void selectCategory34(int mode) {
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
        this.groupFlag48 = false;
        this.groupFlag49 = false;
        this.groupFlag50 = false;
        reloadEmojis(mode);
    }

    /**
     * This rebuilds the local emoji file list under the emoji directory, counts its subfolders,
     * and then rescans the categories from the start.
     */
    public final void reloadEmojiFiles() {
        // The path is built by plain string joining, so ShareHelper.rootPath must end with a
        // separator for "emojis/" to land inside it.
        this.currentPath = ShareHelper.rootPath + this.emojiDirName;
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
        // Each call looks at one entry of ShareHelper.prefKeys, starting at index
        // whichlink. It compares this.fileCount with the int preference stored under that
        // directory name, which defaults to 0. The recursion only moves forward by one, so its
        // depth is bounded by the array length. A whichlink at or past the end does nothing at
        // all, and leaves currentCategoryIndex and downloadMoreFrame as they were.
        String[] categorypaths = ShareHelper.prefKeys;

        if (whichlink < categorypaths.length) {
            Logger.log(this.TAG, "Link Number ==>> " + whichlink);
            Logger.log(this.TAG, "FileCount==>" + whichlink + " - " + Utils.getIntPref(this, categorypaths[whichlink], 0));
            // A category counts as already satisfied only when its stored size is non-zero and the
            // local count has reached it. For example, a stored 20 with fileCount 25 moves
            // straight on to the next directory. The stored value is read again on each use
            // instead of being cached, so any comparison here sees the preference as it is at that
            // moment.
            if (fileCount >= Utils.getIntPref(this, categorypaths[whichlink], 0)) {
                if (Utils.getIntPref(this, categorypaths[whichlink], 0) != 0) {
                    Logger.log(this.TAG, "--==stickerSizeINN==--" + this.fileCount);
                    Logger.log(this.TAG, "--==PrefDirSize==--" + Utils.getIntPref(this, categorypaths[whichlink], 0));
                    // A finished pack hides downloadMoreFrame; only the branches that pick the
                    // next pack to download show it. The view must already be bound before this
                    // runs, or the call fails.
                    this.downloadMoreFrame.setVisibility(View.GONE);
                    scanCategoryFiles(whichlink + 1);
                    return;
                }
            }
            // This test is reached when the stored size is 0 or above fileCount. A stored 0 always
            // passes, because fileCount is a count and cannot be negative. So the first directory
            // with no recorded size becomes currentCategoryIndex and ends the scan.
            if (fileCount >= Utils.getIntPref(this, categorypaths[whichlink], 0)) {
                currentCategoryIndex = whichlink;
                Logger.log(this.TAG, "--==stickerSizeOUT==--" + this.fileCount);
                Logger.log(this.TAG, "--==PrefDirSize==--" + Utils.getIntPref(this, categorypaths[whichlink], 0));
                this.downloadMoreFrame.setVisibility(View.VISIBLE);
                return;
            }
            Logger.log(this.TAG, "--==PrefDirSize==--" + Utils.getIntPref(this, categorypaths[whichlink], 0));
            Logger.log(this.TAG, "--==stickerSizeOUT=<<<=--" + this.fileCount);
            // From here on, fileCount is below the stored size. Integer division sets the reset
            // threshold: a stored 20 gives 20 / 2 + 1 = 11, so a fileCount of 0 to 11 resets.
            // Resetting writes 0 for every directory and points back at category 0. After that,
            // the next scan stops at index 0 through the stored-0 branch above.
            if (fileCount <= Utils.getIntPref(this, categorypaths[whichlink], 0) / 2 + 1) {
                this.downloadMoreFrame.setVisibility(View.VISIBLE);
                currentCategoryIndex = 0;
                // This loop clears the preference of every directory, including ones after
                // whichlink that the scan has not reached yet.
                for (int i = 0; i < ShareHelper.prefKeys.length; i++) {
                    Utils.putIntPref(this, ShareHelper.prefKeys[i], 0);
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
    public void handleLastPage() {
        // The flags are tested in a fixed order, and the first true one decides the next step. The
        // category selectors keep at most one flag true, so the order matters only if a flag
        // is set some other way. Every call passes -2 as the mode. Whenever categoryNames is not
        // large enough to go further, the flow falls back to selectCategory1(-2).
        if (groupFlag1) {
            Logger.log(this.TAG, "places_emojis_loaded:");
            // A group flag N normally moves on only when categoryNames holds more than N entries.
            // For example, groupFlag3 needs at least 4 names to reach selectCategory4.
            if (this.categoryNames.size() > 1) {
                selectCategory2(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag2) {
            Logger.log(this.TAG, "smiley_emojis_loaded:");
            if (this.categoryNames.size() > 2) {
                selectCategory3(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag3) {
            Logger.log(this.TAG, "objects_emojis_loaded:");
            if (this.categoryNames.size() > 3) {
                selectCategory4(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag4) {
            Logger.log(this.TAG, "symbols_emojis_loaded:");
            if (this.categoryNames.size() > 4) {
                selectCategory5(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag5) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 5) {
                selectCategory6(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag6) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 6) {
                selectCategory7(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag7) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 7) {
                selectCategory8(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag8) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 8) {
                selectCategory9(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag9) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 9) {
                selectCategory10(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag10) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            // Like the flags before it, groupFlag10 moves on when categoryNames holds more than 10
            // names, and falls back to selectCategory1 otherwise.
            if (this.categoryNames.size() > 10) {
                selectCategory11(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag11) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 11) {
                selectCategory12(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag12) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 12) {
                selectCategory13(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag13) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 13) {
                selectCategory14(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag14) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 14) {
                selectCategory15(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag15) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 15) {
                selectCategory16(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag16) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 16) {
                selectCategory17(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag17) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 17) {
                selectCategory18(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag18) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 18) {
                selectCategory19(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag19) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 19) {
                selectCategory20(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag20) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 20) {
                selectCategory21(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag21) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 21) {
                selectCategory22(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag22) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 22) {
                selectCategory23(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag23) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 23) {
                selectCategory24(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag24) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 24) {
                selectCategory25(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag25) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 25) {
                selectCategory26(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (groupFlag26) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 26) {
                selectCategory27(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag27) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 27) {
                selectCategory28(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag28) {
            Logger.log(this.TAG, "nature_emojis_loaded:");
            if (this.categoryNames.size() > 28) {
                selectCategory29(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag29) {
            // actionFlag29 uses the size-greater-than-29 rule and logs nothing, unlike the flags
            // before it.
            if (this.categoryNames.size() > 29) {
                selectCategory30(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag30) {
            // From actionFlag30 onward, flag N moves on when categoryNames holds more than N names.
            // Otherwise the flow wraps back to selectCategory1.
            if (this.categoryNames.size() > 30) {
                selectCategory31(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag31) {
            if (this.categoryNames.size() > 31) {
                selectCategory32(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag32) {
            if (this.categoryNames.size() > 32) {
                selectCategory33(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag33) {
            if (this.categoryNames.size() > 33) {
                selectCategory34(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag34) {
            if (this.categoryNames.size() > 34) {
                selectCategory35(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag35) {
            if (this.categoryNames.size() > 35) {
                selectCategory36(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag36) {
            if (this.categoryNames.size() > 36) {
                selectCategory37(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag37) {
            if (this.categoryNames.size() > 37) {
                selectCategory38(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag38) {
            if (this.categoryNames.size() > 38) {
                selectCategory39(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag39) {
            if (this.categoryNames.size() > 39) {
                selectCategory40(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag40) {
            if (this.categoryNames.size() > 40) {
                selectCategory41(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (actionFlag41) {
            if (this.categoryNames.size() > 41) {
                selectCategory42(-2);
            } else {
                selectCategory1(-2);
            }
        } else if (!actionFlag42) {
            if (actionFlag43) {
                if (this.categoryNames.size() > 43) {
                    selectCategory44(-2);
                } else {
                    selectCategory1(-2);
                }
            } else if (actionFlag44) {
                if (this.categoryNames.size() > 44) {
                    selectCategory45(-2);
                } else {
                    selectCategory1(-2);
                }
            } else if (actionFlag45) {
                if (this.categoryNames.size() > 45) {
                    selectCategory46(-2);
                } else {
                    selectCategory1(-2);
                }
            } else if (actionFlag46) {
                if (this.categoryNames.size() > 46) {
                    selectCategory47(-2);
                } else {
                    selectCategory1(-2);
                }
            } else if (actionFlag47) {
                if (this.categoryNames.size() > 47) {
                    selectCategory48(-2);
                } else {
                    selectCategory1(-2);
                }
            } else if (groupFlag48) {
                if (this.categoryNames.size() > 48) {
                    selectCategory49(-2);
                } else {
                    selectCategory1(-2);
                }
            } else if (groupFlag49) {
                if (this.categoryNames.size() > 49) {
                    selectCategory50(-2);
                } else {
                    selectCategory1(-2);
                }
            } else if (!groupFlag50) {
                dimNextIcon();
            } else {
                // groupFlag50 always falls back to selectCategory1, whatever the number of
                // category names.
                selectCategory1(-2);
            }
        } else {
            // The early return keeps selectCategory1 from also running after selectCategory43.
            if (this.categoryNames.size() > 42) {
                selectCategory43(-2);
                return;
            }
            selectCategory1(-2);
        }
    }

    /**
     * Makes category 35 the only selected category, then reloads the emoji list. The index is
     * passed to reloadEmojis unchanged. The flags are set before the reload, so the reload already
     * sees the new selection.
     */
    public final void selectCategory35(int index) {
        this.category1Selected = false;
        this.category2Selected = false;
        this.category3Selected = false;
        this.category4Selected = false;
        this.category5Selected = false;
        this.category6Selected = false;
        this.category7Selected = false;
        this.category8Selected = false;
        this.category9Selected = false;
        this.category10Selected = false;
        this.category11Selected = false;
        this.category12Selected = false;
        this.category13Selected = false;
        this.category14Selected = false;
        this.category15Selected = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.category18Selected = false;
        this.category19Selected = false;
        this.category20Selected = false;
        this.category21Selected = false;
        this.category22Selected = false;
        this.category23Selected = false;
        this.category24Selected = false;
        this.category25Selected = false;
        this.category26Selected = false;
        this.category27Selected = false;
        this.category28Selected = false;
        this.category29Selected = false;
        this.category30Selected = false;
        this.category31Selected = false;
        this.category32Selected = false;
        this.category33Selected = false;
        this.category34Selected = false;
        this.category35Selected = true;
        this.category36Selected = false;
        this.category37Selected = false;
        this.category38Selected = false;
        this.category39Selected = false;
        this.category40Selected = false;
        this.category41Selected = false;
        this.category42Selected = false;
        this.category43Selected = false;
        this.category44Selected = false;
        this.category45Selected = false;
        this.category46Selected = false;
        this.category47Selected = false;
        this.category48Selected = false;
        this.category49Selected = false;
        this.category50Selected = false;
        // Kept as the last step so the flags are final when the reload runs.
        reloadEmojis(index);
    }

    // Steps back to the previous emoji category; from the first one it wraps to the last downloaded category.
    public void handleFirstPage() {
        // From the first category, the wrap target follows the number of category names, held
        // between 1 and 50. For example, 30 names select category 30, and 0 or 1 name selects
        // category 1.
        if (category1Selected) {
            Logger.log(logTag, "smiley_emojis_loaded:");
            // More than 49 names, for example 60, still select category 50, because there are only
            // fifty flags.
            if (categoryNames.size() > 49) {
                selectCategory50(-3);
                return;
            }
            // Sizes from 48 down to 2 each end at the category whose number equals the size.
            // Exactly 49 names skip this whole block and fall through to selectCategory49 at the
            // end of the method.
            if (categoryNames.size() <= 48) {
                if (categoryNames.size() <= 47) {
                    if (categoryNames.size() <= 46) {
                        if (categoryNames.size() <= 45) {
                            if (categoryNames.size() <= 44) {
                                if (categoryNames.size() <= 43) {
                                    if (categoryNames.size() <= 42) {
                                        if (categoryNames.size() <= 41) {
                                            if (categoryNames.size() <= 40) {
                                                if (categoryNames.size() <= 39) {
                                                    if (categoryNames.size() <= 38) {
                                                        if (categoryNames.size() <= 37) {
                                                            if (categoryNames.size() <= 36) {
                                                                if (categoryNames.size() <= 35) {
                                                                    if (categoryNames.size() <= 34) {
                                                                        if (categoryNames.size() <= 33) {
                                                                            if (categoryNames.size() <= 32) {
                                                                                if (categoryNames.size() <= 31) {
                                                                                    if (categoryNames.size() <= 30) {
                                                                                        if (categoryNames.size() <= 29) {
                                                                                            if (categoryNames.size() <= 28) {
                                                                                                if (categoryNames.size() <= 27) {
                                                                                                // At this depth the size is 27 or less. Exactly 27
                                                                                                // picks category 27, and smaller sizes go deeper.
                                                                                                if (categoryNames.size() > 26) {
                                                                                                selectCategory27(-3);
                                                                                                return;
                                                                                                }
                                                                                                if (categoryNames.size() <= 25) {
                                                                                                if (categoryNames.size() <= 24) {
                                                                                                if (categoryNames.size() <= 23) {
                                                                                                if (categoryNames.size() <= 22) {
                                                                                                if (categoryNames.size() <= 21) {
                                                                                                if (categoryNames.size() <= 20) {
                                                                                                if (categoryNames.size() <= 19) {
                                                                                                if (categoryNames.size() <= 18) {
                                                                                                if (categoryNames.size() <= 17) {
                                                                                                if (categoryNames.size() <= 16) {
                                                                                                if (categoryNames.size() <= 15) {
                                                                                                if (categoryNames.size() <= 14) {
                                                                                                if (categoryNames.size() <= 13) {
                                                                                                if (categoryNames.size() <= 12) {
                                                                                                if (categoryNames.size() <= 11) {
                                                                                                if (categoryNames.size() <= 10) {
                                                                                                if (categoryNames.size() <= 9) {
                                                                                                if (categoryNames.size() <= 8) {
                                                                                                if (categoryNames.size() <= 7) {
                                                                                                if (categoryNames.size() <= 6) {
                                                                                                if (categoryNames.size() <= 5) {
                                                                                                if (categoryNames.size() <= 4) {
                                                                                                if (categoryNames.size() <= 3) {
                                                                                                if (categoryNames.size() <= 2) {
                                                                                                // An empty list also lands here, so the first
                                                                                                // category wraps to itself and never to a category
                                                                                                // numbered 0.
                                                                                                if (categoryNames.size() <= 1) {
                                                                                                selectCategory1(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory2(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory3(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory4(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory5(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory6(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory7(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory8(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory9(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory10(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory11(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory12(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory13(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory14(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory15(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory16(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory17(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory18(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory19(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory20(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory21(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory22(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory23(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory24(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory25(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory26(-3);
                                                                                                return;
                                                                                                }
                                                                                                selectCategory28(-3);
                                                                                                return;
                                                                                            }
                                                                                            selectCategory29(-3);
                                                                                            return;
                                                                                        }
                                                                                        selectCategory30(-3);
                                                                                        return;
                                                                                    }
                                                                                    selectCategory31(-3);
                                                                                    return;
                                                                                }
                                                                                selectCategory32(-3);
                                                                                return;
                                                                            }
                                                                            selectCategory33(-3);
                                                                            return;
                                                                        }
                                                                        selectCategory34(-3);
                                                                        return;
                                                                    }
                                                                    selectCategory35(-3);
                                                                    return;
                                                                }
                                                                selectCategory36(-3);
                                                                return;
                                                            }
                                                            selectCategory37(-3);
                                                            return;
                                                        }
                                                        selectCategory38(-3);
                                                        return;
                                                    }
                                                    selectCategory39(-3);
                                                    return;
                                                }
                                                selectCategory40(-3);
                                                return;
                                            }
                                            selectCategory41(-3);
                                            return;
                                        }
                                        selectCategory42(-3);
                                        return;
                                    }
                                    selectCategory43(-3);
                                    return;
                                }
                                selectCategory44(-3);
                                return;
                            }
                            selectCategory45(-3);
                            return;
                        }
                        selectCategory46(-3);
                        return;
                    }
                    selectCategory47(-3);
                    return;
                }
                selectCategory48(-3);
                return;
            }
        } else {
            // When the first category is not selected, the chain below checks the flags from low
            // to high. The first matching flag chooses the earlier category and returns. Only one
            // flag should be true, so the order matters only if that rule is broken.
            if (category2Selected) {
                Logger.log(logTag, "objects_emojis_loaded:");
                // Every branch passes -3 as the reload index, the same as the wrap branches above.
                selectCategory1(-3);
                return;
            }
            if (category3Selected) {
                Logger.log(logTag, "places_emojis_loaded:");
                selectCategory2(-3);
                return;
            }
            if (category4Selected) {
                Logger.log(logTag, "symbols_emojis_loaded:");
                selectCategory3(-3);
                return;
            }
            if (category5Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory4(-3);
                return;
            }
            if (category6Selected) {
                Logger.log(logTag, "objects_emojis_loaded:");
                selectCategory5(-3);
                return;
            }
            if (category7Selected) {
                Logger.log(logTag, "places_emojis_loaded:");
                selectCategory6(-3);
                return;
            }
            if (category8Selected) {
                Logger.log(logTag, "symbols_emojis_loaded:");
                selectCategory7(-3);
                return;
            }
            if (category9Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory8(-3);
                return;
            }
            if (category10Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory9(-3);
                return;
            }
            if (category11Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory10(-3);
                return;
            }
            if (category12Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory11(-3);
                return;
            }
            if (category13Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory12(-3);
                return;
            }
            if (category14Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory13(-3);
                return;
            }
            if (category15Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory14(-3);
                return;
            }
            if (category16Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory15(-3);
                return;
            }
            if (category17Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory16(-3);
                return;
            }
            if (category18Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory17(-3);
                return;
            }
            if (category19Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory18(-3);
                return;
            }
            if (category20Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory19(-3);
                return;
            }
            if (category21Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory20(-3);
                return;
            }
            if (category22Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory21(-3);
                return;
            }
            if (category23Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory22(-3);
                return;
            }
            if (category24Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory23(-3);
                return;
            }
            if (category25Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory24(-3);
                return;
            }
            if (category26Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory25(-3);
                return;
            }
            if (category27Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory26(-3);
                return;
            }
            if (category28Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory27(-3);
                return;
            }
            // Each flag leads to the category before it.
            if (category29Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory28(-3);
                return;
            }
            if (category30Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory29(-3);
                return;
            }
            if (category31Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory30(-3);
                return;
            }
            if (category32Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory31(-3);
                return;
            }
            if (category33Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory32(-3);
                return;
            }
            if (category34Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory33(-3);
                return;
            }
            if (category35Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory34(-3);
                return;
            }
            if (category36Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory35(-3);
                return;
            }
            if (category37Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory36(-3);
                return;
            }
            if (category38Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory37(-3);
                return;
            }
            if (category39Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory38(-3);
                return;
            }
            if (category40Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory39(-3);
                return;
            }
            if (category41Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory40(-3);
                return;
            }
            if (category42Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory41(-3);
                return;
            }
            if (category43Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory42(-3);
                return;
            }
            if (category44Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory43(-3);
                return;
            }
            if (category45Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory44(-3);
                return;
            }
            if (category46Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory45(-3);
                return;
            }
            if (category47Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory46(-3);
                return;
            }
            if (category48Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory47(-3);
                return;
            }
            if (category49Selected) {
                Logger.log(logTag, "nature_emojis_loaded:");
                selectCategory48(-3);
                return;
            }
            // No flag is set, so nothing is selected to step back from. The icons are dimmed and
            // no category is reloaded.
            if (!category50Selected) {
                dimPreviousIcon();
                return;
            }
            // Category 50 is the only flag left at this point. It logs here and then falls out of
            // the if/else to the shared call below.
            Logger.log(logTag, "nature_emojis_loaded:");
        }
        // Two paths reach this call: category 50 in the else chain, and the first category when
        // exactly 49 names exist. Either way category 49 is selected.
        selectCategory49(-3);
    }

    /**
     * Makes category 36 the only selected category, then reloads with the given index.
     */
    public final void selectCategory36(int index) {
        this.category1Selected = false;
        this.category2Selected = false;
        this.category3Selected = false;
        this.category4Selected = false;
        this.category5Selected = false;
        this.category6Selected = false;
        this.category7Selected = false;
        this.category8Selected = false;
        this.category9Selected = false;
        this.category10Selected = false;
        this.category11Selected = false;
        this.category12Selected = false;
        this.category13Selected = false;
        this.category14Selected = false;
        this.category15Selected = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.category18Selected = false;
        this.category19Selected = false;
        this.category20Selected = false;
        this.category21Selected = false;
        this.category22Selected = false;
        this.category23Selected = false;
        this.category24Selected = false;
        this.category25Selected = false;
        this.category26Selected = false;
        this.category27Selected = false;
        this.category28Selected = false;
        this.category29Selected = false;
        this.category30Selected = false;
        this.category31Selected = false;
        this.category32Selected = false;
        this.category33Selected = false;
        this.category34Selected = false;
        this.category35Selected = false;
        this.category36Selected = true;
        this.category37Selected = false;
        this.category38Selected = false;
        this.category39Selected = false;
        this.category40Selected = false;
        this.category41Selected = false;
        this.category42Selected = false;
        this.category43Selected = false;
        this.category44Selected = false;
        this.category45Selected = false;
        this.category46Selected = false;
        this.category47Selected = false;
        this.category48Selected = false;
        this.category49Selected = false;
        this.category50Selected = false;
        reloadEmojis(index);
    }

    /**
     * Hands the cached picture to cropping by its absolute path. A null reference and a file that
     * no longer exists on disk are handled the same way: the UI is reset, a message is shown, and
     * cropping never starts.
     */
    public void openSavedPicture() {
        // The null check must stay first so that exists() is never called on a null reference.
        if (this.cacheFile == null || !this.cacheFile.exists()) {
            this.messageHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        // The absolute path is logged before cropping, so a failed crop can be matched to the file
        // it was given.
        String filePath = this.cacheFile.getAbsolutePath();
        Logger.log(this.logTag, "file_path::" + filePath);
        cropImage(filePath);
    }

    /**
     * Makes category 37 the only selected category, then reloads with the given index.
     */
    public final void selectCategory37(int index) {
        this.category1Selected = false;
        this.category2Selected = false;
        this.category3Selected = false;
        this.category4Selected = false;
        this.category5Selected = false;
        this.category6Selected = false;
        this.category7Selected = false;
        this.category8Selected = false;
        this.category9Selected = false;
        this.category10Selected = false;
        this.category11Selected = false;
        this.category12Selected = false;
        this.category13Selected = false;
        this.category14Selected = false;
        this.category15Selected = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.category18Selected = false;
        this.category19Selected = false;
        this.category20Selected = false;
        this.category21Selected = false;
        this.category22Selected = false;
        this.category23Selected = false;
        this.category24Selected = false;
        this.category25Selected = false;
        this.category26Selected = false;
        this.category27Selected = false;
        this.category28Selected = false;
        this.category29Selected = false;
        this.category30Selected = false;
        this.category31Selected = false;
        this.category32Selected = false;
        this.category33Selected = false;
        this.category34Selected = false;
        this.category35Selected = false;
        this.category36Selected = false;
        this.category37Selected = true;
        this.category38Selected = false;
        this.category39Selected = false;
        this.category40Selected = false;
        this.category41Selected = false;
        this.category42Selected = false;
        this.category43Selected = false;
        this.category44Selected = false;
        this.category45Selected = false;
        this.category46Selected = false;
        this.category47Selected = false;
        this.category48Selected = false;
        this.category49Selected = false;
        this.category50Selected = false;
        reloadEmojis(index);
    }

    /**
     * Downloads the pack for currentCategoryIndex, then rebuilds the screen. With no network, only
     * a dialog is shown and no downloader is created.
     */
    public final void downloadEmojiPack() {
        if (Utils.isNetworkAvailable(this)) {
            // A new downloader is built on every call, so each tap starts its own download. The
            // field keeps only the most recent one.
            emojiDownloader = new EmojiDownloader(
                    appContext,
                    true,
                    currentCategoryIndex,
                    new EmojiDownloader.DownloadListener() {
                        // A failed download gives the user no feedback here. The screen stays as
                        // it was and is not recreated.
                        @Override
                        public void onWork() {
                        }

                        @Override
                        public void onStarted() {
                        }

                        @Override
                        public void onFinished() {
                            String rootPath = ShareHelper.rootPath;
                            // The pack folder path is rebuilt from the shared root, so it reflects
                            // whatever getEmojiFolder returns after the download.
                            emojiDirectory = rootPath + getEmojiFolder(EmojiActivity.this);
                            File dir = new File(emojiDirectory);
                            // The download list is cleared before the folder is counted, so
                            // nothing is left queued when the screen is recreated.
                            getDownloadList(EmojiActivity.this).clear();
                            try {
                                // Deletes the file named in ShareHelper.emojiFileNames at the selected
                                // index. ShareHelper.prefKeys is read at the same index below, so
                                // the two arrays must stay in the same order. An index outside
                                // either array throws, and the catch below stops the recreate.
                                new File(rootPath + getEmojiFolder(EmojiActivity.this)
                                        + ShareHelper.emojiFileNames[getSelectedIndex(EmojiActivity.this)]).delete();
                                // The new pack size is the number of subfolders in the emoji
                                // folder. It is logged, then saved as a preference.
                                int newSize = listSubfolders(dir);
                                Logger.log(logTag, "--==stickerSizeAfterDownload==--" + newSize);
                                // The count is saved under the selected category's key before
                                // recreate(), so the rebuilt activity reads the new size.
                                Utils.putIntPref(EmojiActivity.this, ShareHelper.prefKeys[getSelectedIndex(EmojiActivity.this)], newSize);
                                // Rebuilds the activity so the new pack appears. Anything that
                                // throws earlier in this block skips this call.
                                recreate();
                            } catch (Exception ex) {
                                Logger.logException(ex);
                            }
                        }
                    });
            // Passes an empty varargs array, so the task gets no parameters and relies only on
            // what was given to the constructor.
            emojiDownloader.execute(new Void[0]);
        } else {
            // Shown instead of starting a download. No downloader is created on this path.
            messageHelper.showDialog(
                    this,
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * Makes category 38 the only selected category, then reloads with the given index.
     */
    public final void selectCategory38(int index) {
        this.category1Selected = false;
        this.category2Selected = false;
        this.category3Selected = false;
        this.category4Selected = false;
        this.category5Selected = false;
        this.category6Selected = false;
        this.category7Selected = false;
        this.category8Selected = false;
        this.category9Selected = false;
        this.category10Selected = false;
        this.category11Selected = false;
        this.category12Selected = false;
        this.category13Selected = false;
        this.category14Selected = false;
        this.category15Selected = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.category18Selected = false;
        this.category19Selected = false;
        this.category20Selected = false;
        this.category21Selected = false;
        this.category22Selected = false;
        this.category23Selected = false;
        this.category24Selected = false;
        this.category25Selected = false;
        this.category26Selected = false;
        this.category27Selected = false;
        this.category28Selected = false;
        this.category29Selected = false;
        this.category30Selected = false;
        this.category31Selected = false;
        this.category32Selected = false;
        this.category33Selected = false;
        this.category34Selected = false;
        this.category35Selected = false;
        this.category36Selected = false;
        this.category37Selected = false;
        this.category38Selected = true;
        this.category39Selected = false;
        this.category40Selected = false;
        this.category41Selected = false;
        this.category42Selected = false;
        this.category43Selected = false;
        this.category44Selected = false;
        this.category45Selected = false;
        this.category46Selected = false;
        this.category47Selected = false;
        this.category48Selected = false;
        this.category49Selected = false;
        this.category50Selected = false;
        reloadEmojis(index);
    }

    /**
     * Opens the system camera with output redirected to a new image file; the result comes back
     * under request code 191.
     */
    public void launchCamera() {
        // Forward results to OnActivityResult
        try {
            // Set before the camera app starts so the base activity can tell a trip to an external
            // app from a real backgrounding.
            setExternalLaunch(true);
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
            askPermissions(Permissions.REQUEST_CAMERA);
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
            askPermissions(Permissions.REQUEST_GALLERY);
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
            setExternalLaunch(true);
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
        ContextThemeWrapper themedContext = Utils.createThemedContext(this);
        downloadDialog = new Dialog(themedContext);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All views, including cancelText and its listener, are only set up when the dialog has a
        // window; otherwise cancelText keeps any earlier value.
        if (downloadDialog.getWindow() != null) {
            downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            downloadDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_download_emoji, null);
            cancelText = inflate.findViewById(R.id.txt_cancel);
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
            ContextThemeWrapper themedContext = Utils.createThemedContext(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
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
            alertDialog = builder.create();
            // getButton returns the buttons only after show, so the color calls must follow it.
            alertDialog.show();
            // The theme color comes from preferences with "#15141B" as the default; a stored value
            // Color.parseColor cannot read throws and is caught below, leaving the buttons
            // unstyled.
            int themeColor = Color.parseColor(Utils.getStringPref(this, "APP_COLOR_THEME", "#15141B"));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        } catch (Exception e) {
            Logger.logStackTrace(e);
        }
    }

    /**
     * Sends an image path to the crop screen; the cropped result returns under request code 888.
     */
    public final void cropImage(String imagePath) {
        // A null or empty path shows a not-found message and starts no crop.
        if (imagePath == null || imagePath.length() == 0) {
            emojiFileHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
            return;
        }
        Logger.log(tag, "cropp_path::" + imagePath);
        Intent intent = new Intent(this, TattooCropActivity.class);
        // The crop screen reads the path from the "image_uri" extra.
        intent.putExtra("image_uri", imagePath);
        startActivityForResult(intent, 888);
    }

    /**
     * Selects the mode tied to actionFlag39 and reloads with the given argument.
     */
    public final void selectCategory39(int mode) {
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
        reloadEmojis(mode);
    }

    /**
     * Selects the mode tied to actionFlag3 and reloads the given page.
     */
    public final void selectCategory3(int page) {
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
    public final void selectCategory40(int page) {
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
    public final void selectCategory41(int page) {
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
    public final void selectCategory42(int page) {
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
    public final void selectCategory43(int page) {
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
    public final void selectCategory44(int page) {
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
    public final void selectCategory45(int page) {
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
     * Sets actionFlag46 and clears every other flag, then reloads the given page.
     */
    public final void selectCategory46(int page) {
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
        actionFlag46 = true;
        actionFlag47 = false;
        actionFlag48 = false;
        actionFlag49 = false;
        actionFlag50 = false;
        reloadEmojis(page);
    }

    /**
     * Selects the mode tied to actionFlag47 and reloads the given page.
     */
    public final void selectCategory47(int page) {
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
    public final void selectCategory48(int page) {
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
    public final void selectCategory49(int page) {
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
    public final void selectCategory4(int page) {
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

	// Dims the next-page icon to show it is inactive.
	public final void dimNextIcon() {
		// MULTIPLY scales each channel by 0x4D/0xFF, about 0.30, so a white pixel of 255 becomes
		// 77.
		int iconAlpha = Color.parseColor("#4D4D4D");
		nextIcon.setColorFilter(iconAlpha, PorterDuff.Mode.MULTIPLY);
	}

	// Restores the next-page icon color.
	public final void restoreNextIcon() {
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

	// Restores the previous-page icon color.
	public final void restorePreviousIcon() {
		// Multiplying by white leaves every channel unchanged, which undoes the dimming filter.
		int iconTint = Color.parseColor("#FFFFFF");
		previousIcon.setColorFilter(iconTint, PorterDuff.Mode.MULTIPLY);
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
		syncCategoryFlags();
		// Paging state is zeroed and categoryNames2 cleared before changePage(mode) runs, so it
		// never sees the page or list of the previous category.
		currentPage = 0;
		itemCount = 0;
		categoryNames2.clear();
		// The previous-page and next-page icons are given their plain tint here, before changePage
		// runs.
		restorePreviousIcon();
		updateTabSelection();
		restoreNextIcon();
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
				// 24 to 35, and with itemCount 24 it is 1.
				currentPage = (itemCount - 1) / pageSize;
				Log.e(TAG, "page number:" + currentPage);
			}

			updatePageControls();
		}

	}

	//------------------- Category mode filters

	// Activates the keyword mode for the corresponding category.

	public final void selectCategory50(int mode) {
		// Every flag is written, and only groupFlag50 is left true, so exactly one category flag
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = true;

		// The flags are set before the reload so that the reload runs with the new category
		// already selected; mode is passed through unchanged.
		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void selectCategory5(int mode) {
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void selectCategory6(int mode) {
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = false;

		reloadEmojis(mode);
	}

	// Dims the previous-page icon to show it is inactive.
	public final void dimPreviousIcon() {
		// MULTIPLY scales each channel by 0x4D/0xFF, about 0.30, the same dimming used for the
		// next-page icon.
		int iconAlpha = Color.parseColor("#4D4D4D");
		previousIcon.setColorFilter(iconAlpha, PorterDuff.Mode.MULTIPLY);
	}

	// Resets the category mode flags and reloads.

	public final void selectCategory7(int mode) {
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void selectCategory8(int mode) {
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void selectCategory9(int mode) {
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void selectCategory10(int mode) {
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = false;

		reloadEmojis(mode);
	}

	// Resets the category mode flags and reloads.

	public final void selectCategory11(int mode) {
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

		groupFlag48 = false;
		groupFlag49 = false;
		groupFlag50 = false;

		reloadEmojis(mode);
	}

    // Moves the page and loads the selected category's stickers when the loaded list is too short for it
    public void changePage(int paramPage) {
        try {
            // Only 1, -1 and 0 change the page. Any other value leaves currentPage as it is, but
            // the rest of the method still runs and receives the same value. Nothing stops
            // currentPage from going below 0 after repeated -1 calls. A negative page makes the
            // threshold at line 140 smaller, so loading is less likely.
            if (paramPage == 1) {
                this.currentPage++;
            } else if (paramPage == -1) {
                this.currentPage--;
            } else if (paramPage == 0) {
                this.currentPage = 0;
            }
            // Loading is needed only when the list cannot fill the requested page. With pageSize
            // 12 and currentPage 2, the page ends at item 36, so a list of 30 triggers a load and
            // a list of 36 does not.
            if (categoryNames2.size() < (currentPage * pageSize) + pageSize &&
                    (itemCount == 0 || itemCount != categoryNames2.size())) {
                // left without a refresh when no category is selected
                refresh: {
                    if (modeFlagF4) {
                        // Both lists are checked, but only categoryNames is read. categoryIds only
                        // has to be long enough.
                        if (categoryNames.size() > 0 && categoryIds.size() > 0) {
                            this.currentKeyword = categoryNames.get(0);
                            // The result replaces the previous array for this index. It is not
                            // merged with it.
                            assetNames = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            // An empty, non-null result calls loadEmojis instead of adding
                            // anything. A null result goes to the else branch, where addAll would
                            // fail on the null array. The catch block below then logs that
                            // failure, so the method exits with no paging.
                            if (assetNames != null && assetNames.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                // Matches are appended after whatever the list already holds.
                                // Duplicates are not removed.
                                Collections.addAll(categoryNames2, assetNames);
                                // This removes null entries from the filter result, so the adapter
                                // never receives them.
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                            // Only the index 0 branch logs the list contents.
                            Logger.log(TAG, "stickerData ::" + categoryNames2);
                            Logger.log(TAG, "allImageList ::" + allImages);
                        }
                    } else if (modeFlagG4) {
                        if (categoryNames.size() > 1 && categoryIds.size() > 1) {
                            this.currentKeyword = categoryNames.get(1);
                            categoryStickers1 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers1 != null && categoryStickers1.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers1);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagH4) {
                        if (categoryNames.size() > 2 && categoryIds.size() > 2) {
                            this.currentKeyword = categoryNames.get(2);
                            categoryStickers2 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers2 != null && categoryStickers2.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers2);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagI4) {
                        if (categoryNames.size() > 3 && categoryIds.size() > 3) {
                            this.currentKeyword = categoryNames.get(3);
                            categoryStickers3 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers3 != null && categoryStickers3.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers3);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagJ4) {
                        if (categoryNames.size() > 4 && categoryIds.size() > 4) {
                            this.currentKeyword = categoryNames.get(4);
                            categoryStickers4 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers4 != null && categoryStickers4.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers4);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagK4) {
                        if (categoryNames.size() > 5 && categoryIds.size() > 5) {
                            this.currentKeyword = categoryNames.get(5);
                            categoryPaths = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryPaths != null && categoryPaths.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryPaths);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagL4) {
                        if (categoryNames.size() > 6 && categoryIds.size() > 6) {
                            this.currentKeyword = categoryNames.get(6);
                            categoryStickers6 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers6 != null && categoryStickers6.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers6);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagM4) {
                        if (categoryNames.size() > 7 && categoryIds.size() > 7) {
                            this.currentKeyword = categoryNames.get(7);
                            categoryStickers7 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers7 != null && categoryStickers7.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers7);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagN4) {
                        if (categoryNames.size() > 8 && categoryIds.size() > 8) {
                            this.currentKeyword = categoryNames.get(8);
                            categoryStickers8 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers8 != null && categoryStickers8.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers8);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagO4) {
                        if (categoryNames.size() > 9 && categoryIds.size() > 9) {
                            this.currentKeyword = categoryNames.get(9);
                            categoryStickers9 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers9 != null && categoryStickers9.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers9);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagP4) {
                        if (categoryNames.size() > 10 && categoryIds.size() > 10) {
                            this.currentKeyword = categoryNames.get(10);
                            categoryStickers10 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers10 != null && categoryStickers10.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers10);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagQ4) {
                        if (categoryNames.size() > 11 && categoryIds.size() > 11) {
                            this.currentKeyword = categoryNames.get(11);
                            categoryStickers11 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers11 != null && categoryStickers11.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers11);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagR4) {
                        if (categoryNames.size() > 12 && categoryIds.size() > 12) {
                            this.currentKeyword = categoryNames.get(12);
                            categoryStickers12 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers12 != null && categoryStickers12.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers12);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagS4) {
                        if (categoryNames.size() > 13 && categoryIds.size() > 13) {
                            this.currentKeyword = categoryNames.get(13);
                            categoryStickers13 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers13 != null && categoryStickers13.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers13);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagT4) {
                        if (categoryNames.size() > 14 && categoryIds.size() > 14) {
                            this.currentKeyword = categoryNames.get(14);
                            categoryStickers14 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers14 != null && categoryStickers14.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers14);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagU4) {
                        if (categoryNames.size() > 15 && categoryIds.size() > 15) {
                            this.currentKeyword = categoryNames.get(15);
                            categoryStickers15 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers15 != null && categoryStickers15.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers15);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagV4) {
                        if (categoryNames.size() > 16 && categoryIds.size() > 16) {
                            this.currentKeyword = categoryNames.get(16);
                            categoryStickers16 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers16 != null && categoryStickers16.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers16);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagW4) {
                        if (categoryNames.size() > 17 && categoryIds.size() > 17) {
                            this.currentKeyword = categoryNames.get(17);
                            categoryStickers17 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers17 != null && categoryStickers17.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers17);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagX4) {
                        if (categoryNames.size() > 18 && categoryIds.size() > 18) {
                            this.currentKeyword = categoryNames.get(18);
                            categoryStickers18 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers18 != null && categoryStickers18.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers18);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagY4) {
                        if (categoryNames.size() > 19 && categoryIds.size() > 19) {
                            this.currentKeyword = categoryNames.get(19);
                            categoryStickers19 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers19 != null && categoryStickers19.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers19);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagZ4) {
                        if (categoryNames.size() > 20 && categoryIds.size() > 20) {
                            this.currentKeyword = categoryNames.get(20);
                            categoryStickers20 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers20 != null && categoryStickers20.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers20);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagA4) {
                        if (categoryNames.size() > 21 && categoryIds.size() > 21) {
                            this.currentKeyword = categoryNames.get(21);
                            categoryStickers21 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers21 != null && categoryStickers21.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers21);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagB4) {
                        if (categoryNames.size() > 22 && categoryIds.size() > 22) {
                            this.currentKeyword = categoryNames.get(22);
                            categoryStickers22 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers22 != null && categoryStickers22.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers22);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagC4) {
                        if (categoryNames.size() > 23 && categoryIds.size() > 23) {
                            this.currentKeyword = categoryNames.get(23);
                            categoryStickers23 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers23 != null && categoryStickers23.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers23);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagD4) {
                        if (categoryNames.size() > 24 && categoryIds.size() > 24) {
                            this.currentKeyword = categoryNames.get(24);
                            categoryStickers24 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers24 != null && categoryStickers24.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers24);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (modeFlagE4) {
                        if (categoryNames.size() > 25 && categoryIds.size() > 25) {
                            this.currentKeyword = categoryNames.get(25);
                            categoryStickers25 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers25 != null && categoryStickers25.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers25);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag27) {
                        if (categoryNames.size() > 26 && categoryIds.size() > 26) {
                            this.currentKeyword = categoryNames.get(26);
                            categoryStickers26 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers26 != null && categoryStickers26.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers26);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag28) {
                        if (categoryNames.size() > 27 && categoryIds.size() > 27) {
                            this.currentKeyword = categoryNames.get(27);
                            categoryStickers27 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers27 != null && categoryStickers27.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers27);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag29) {
                        if (categoryNames.size() > 28 && categoryIds.size() > 28) {
                            this.currentKeyword = categoryNames.get(28);
                            categoryStickers28 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers28 != null && categoryStickers28.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers28);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag30) {
                        if (categoryNames.size() > 29 && categoryIds.size() > 29) {
                            this.currentKeyword = categoryNames.get(29);
                            categoryStickers29 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers29 != null && categoryStickers29.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers29);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag31) {
                        if (categoryNames.size() > 30 && categoryIds.size() > 30) {
                            this.currentKeyword = categoryNames.get(30);
                            categoryStickers30 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers30 != null && categoryStickers30.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers30);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag32) {
                        if (categoryNames.size() > 31 && categoryIds.size() > 31) {
                            this.currentKeyword = categoryNames.get(31);
                            categoryStickers31 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers31 != null && categoryStickers31.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers31);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag33) {
                        if (categoryNames.size() > 32 && categoryIds.size() > 32) {
                            this.currentKeyword = categoryNames.get(32);
                            categoryStickers32 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers32 != null && categoryStickers32.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers32);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag34) {
                        if (categoryNames.size() > 33 && categoryIds.size() > 33) {
                            this.currentKeyword = categoryNames.get(33);
                            categoryStickers33 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers33 != null && categoryStickers33.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers33);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag35) {
                        if (categoryNames.size() > 34 && categoryIds.size() > 34) {
                            this.currentKeyword = categoryNames.get(34);
                            categoryStickers34 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers34 != null && categoryStickers34.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers34);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag36) {
                        if (categoryNames.size() > 35 && categoryIds.size() > 35) {
                            this.currentKeyword = categoryNames.get(35);
                            categoryStickers35 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers35 != null && categoryStickers35.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers35);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag37) {
                        if (categoryNames.size() > 36 && categoryIds.size() > 36) {
                            this.currentKeyword = categoryNames.get(36);
                            categoryStickers36 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers36 != null && categoryStickers36.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers36);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag38) {
                        if (categoryNames.size() > 37 && categoryIds.size() > 37) {
                            this.currentKeyword = categoryNames.get(37);
                            categoryStickers37 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers37 != null && categoryStickers37.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers37);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag39) {
                        if (categoryNames.size() > 38 && categoryIds.size() > 38) {
                            this.currentKeyword = categoryNames.get(38);
                            categoryStickers38 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers38 != null && categoryStickers38.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers38);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag40) {
                        if (categoryNames.size() > 39 && categoryIds.size() > 39) {
                            this.currentKeyword = categoryNames.get(39);
                            categoryStickers39 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers39 != null && categoryStickers39.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers39);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag41) {
                        if (categoryNames.size() > 40 && categoryIds.size() > 40) {
                            this.currentKeyword = categoryNames.get(40);
                            categoryStickers40 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers40 != null && categoryStickers40.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers40);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag42) {
                        if (categoryNames.size() > 41 && categoryIds.size() > 41) {
                            this.currentKeyword = categoryNames.get(41);
                            categoryStickers41 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers41 != null && categoryStickers41.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers41);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag43) {
                        if (categoryNames.size() > 42 && categoryIds.size() > 42) {
                            this.currentKeyword = categoryNames.get(42);
                            categoryStickers42 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers42 != null && categoryStickers42.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers42);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag44) {
                        if (categoryNames.size() > 43 && categoryIds.size() > 43) {
                            this.currentKeyword = categoryNames.get(43);
                            categoryStickers43 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers43 != null && categoryStickers43.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers43);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag45) {
                        if (categoryNames.size() > 44 && categoryIds.size() > 44) {
                            this.currentKeyword = categoryNames.get(44);
                            categoryStickers44 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers44 != null && categoryStickers44.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers44);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag46) {
                        if (categoryNames.size() > 45 && categoryIds.size() > 45) {
                            this.currentKeyword = categoryNames.get(45);
                            categoryStickers45 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers45 != null && categoryStickers45.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers45);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (actionFlag47) {
                        if (categoryNames.size() > 46 && categoryIds.size() > 46) {
                            this.currentKeyword = categoryNames.get(46);
                            categoryStickers46 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers46 != null && categoryStickers46.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers46);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (groupFlag48) {
                        if (categoryNames.size() > 47 && categoryIds.size() > 47) {
                            this.currentKeyword = categoryNames.get(47);
                            categoryStickers47 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers47 != null && categoryStickers47.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers47);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else if (groupFlag49) {
                        if (categoryNames.size() > 48 && categoryIds.size() > 48) {
                            this.currentKeyword = categoryNames.get(48);
                            categoryStickers48 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers48 != null && categoryStickers48.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers48);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    } else {
                        // When no flag is set, the labeled break skips setupRecyclerView.
                        // itemCount is still updated below.
                        if (!groupFlag50) {
                            break refresh;
                        }
                        if (categoryNames.size() > 49 && categoryIds.size() > 49) {
                            this.currentKeyword = categoryNames.get(49);
                            categoryStickers49 = filterByContaining(allImages.toArray(new String[allImages.size()]), currentKeyword);
                            if (categoryStickers49 != null && categoryStickers49.length == 0) {
                                loadEmojis(paramPage);
                            } else {
                                Collections.addAll(categoryNames2, categoryStickers49);
                                categoryNames2.removeAll(Collections.singleton(null));
                            }
                        }
                    }
                    // This runs after any selected branch, even when the index check failed and
                    // nothing was loaded.
                    setupRecyclerView();
                }
                // This records the size after the load. The check at line 140 uses it, so a later
                // call with the same size skips loading unless the list has grown.
                itemCount = categoryNames2.size();
                // itemCount was just set to the list size, so this returns only when the list is
                // still empty. In that case handlePagingEvent is skipped, and the page counter
                // stays at its new value.
                if (itemCount == 0 || itemCount != categoryNames2.size()) {
                    return;
                }
            }
            // Paging runs when no load was needed, or when the load left at least one item.
            handlePagingEvent(paramPage);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Makes tab12 the only selected flag, then reloads with the given page index.
     */
    public final void selectCategory12(int pageIndex) {
        // Select this tab and reload its emojis.
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = true;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        tab50Selected = false;

        // The reload comes after the flags are set so it sees the new selection.
        reloadEmojis(pageIndex);
    }

    public final void updatePageControls() {
        // Integer division gives the index of the last page. For example, 30 items with 12 per
        // page gives (30 - 1) / 12 = 2, so page 2 is last. A pageSize of 0 would throw
        // ArithmeticException.
        if (this.currentPage == (this.itemCount - 1) / this.pageSize) {
            this.restoreNextIcon();
        }
        // These checks are independent. With fewer items than pageSize, page 0 is also the last
        // page, so restoreNextIcon runs and then restorePreviousIcon.
        if (this.currentPage == 0) {
            this.restorePreviousIcon();
        }
    }

    /**
     * Walks the folder tree recursively and appends to the shared lists without clearing them, so
     * a second call adds every entry again. The result is the fileUris field itself, and the
     * recursive calls' return values are ignored.
     */
    public ArrayList<String> collectEmojiFiles(File folder) {
        // listFiles returns null for a non-directory or on an I/O error, so such input adds
        // nothing and just returns the current list.
        File[] fileArr = folder.listFiles();
        if (fileArr != null && fileArr.length > 0) {
            for (int i = 0; i < fileArr.length; i++) {
                if (fileArr[i].isDirectory()) {
                    // The folder name is added before descending into it, so a category appears
                    // even if it holds no files.
                    categoryNames.add(fileArr[i].getName());
                    collectEmojiFiles(fileArr[i]);
                } else if (fileArr[i].getName().endsWith(".data")) {
                    // Files ending in "thumb.data" go to categoryIds, other ".data" files go to
                    // fileUris, and any other file is skipped.
                    if (fileArr[i].getName().endsWith("thumb.data")) {
                        categoryIds.add("file://" + fileArr[i].getAbsolutePath());
                        // Re-sorting after every add keeps categoryIds in case-insensitive order
                        // across the whole walk, including folders reached later by recursion.
                        Collections.sort(categoryIds, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    } else {
                        fileUris.add("file://" + fileArr[i].getAbsolutePath());
                    }
                }
            }
        }

        return fileUris;
    }

    /**
     * Makes tab13 the only selected flag, then reloads with the given page index.
     */
    public final void selectCategory13(int pageIndex) {
        // Select this tab and reload its emojis.
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = true;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        tab50Selected = false;

        reloadEmojis(pageIndex);
    }

    /**
     * Makes tab14 the only selected flag, then reloads with the given page index.
     */
    public final void selectCategory14(int pageIndex) {
        // Select this tab and reload its emojis.
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = true;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        tab50Selected = false;

        reloadEmojis(pageIndex);
    }

    // Sticker panel setup: binds the category views and their click handlers,
    // builds the emoji directory path and sets the initial category flags.
    public final void initStickerViews() {

        // Runs before any view lookup below, so every findViewById call here comes after it.
        this.prepareLayout();

        // The dialog is created here but is not shown by this method.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle(null);

        this.initHeaderViews();

        this.categoryScrollView = findViewById(R.id.sticker_horizontal);

        this.downloadMoreFrame = findViewById(R.id.sticker_frm_download_more);
        // The download-more frame uses the same listener as the fifty category cells, so that
        // listener receives clicks from 51 frames.
        this.downloadMoreFrame.setOnClickListener(this.categoryClickListener);

        this.downloadMoreIcon = findViewById(R.id.sticker_img_download_more);
        // This lookup's result is not stored in any field or list.
        this.findViewById(R.id.sticker_indicator_download_more);

        // Each cell's icon, label and frame are appended to categoryImageViews, categoryTextViews
        // and cellFrames in order 1 to 50. If those lists start empty, list index i belongs to
        // cell i + 1, so category_1 is index 0 and category_50 is index 49. Moving, skipping or
        // reordering one block shifts every later index.
        this.categoryIcon1 = findViewById(R.id.sticker_img_category_1);
        this.categoryImageViews.add(this.categoryIcon1);


        this.categoryLabel1 = findViewById(R.id.sticker_txt_category_1);
        this.categoryTextViews.add(this.categoryLabel1);

        // Indicators are kept only in their own fields and are never added to any of the three
        // lists.
        this.categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);

        this.categoryFrame1 = findViewById(R.id.sticker_frm_category_1);
        this.cellFrames.add(this.categoryFrame1);

        // Every category frame gets the same categoryClickListener, so the listener has to tell
        // the cells apart by the clicked view.
        this.categoryFrame1.setOnClickListener(this.categoryClickListener);

        this.categoryIcon2 = findViewById(R.id.sticker_img_category_2);
        this.categoryImageViews.add(this.categoryIcon2);


        this.categoryLabel2 = findViewById(R.id.sticker_txt_category_2);
        this.categoryTextViews.add(this.categoryLabel2);

        this.categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);

        this.categoryFrame2 = findViewById(R.id.sticker_frm_category_2);
        this.cellFrames.add(this.categoryFrame2);

        this.categoryFrame2.setOnClickListener(this.categoryClickListener);

        this.categoryIcon3 = findViewById(R.id.sticker_img_category_3);
        this.categoryImageViews.add(this.categoryIcon3);


        this.categoryLabel3 = findViewById(R.id.sticker_txt_category_3);
        this.categoryTextViews.add(this.categoryLabel3);

        this.categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);

        this.categoryFrame3 = findViewById(R.id.sticker_frm_category_3);
        this.cellFrames.add(this.categoryFrame3);

        this.categoryFrame3.setOnClickListener(this.categoryClickListener);

        this.categoryIcon4 = findViewById(R.id.sticker_img_category_4);
        this.categoryImageViews.add(this.categoryIcon4);


        this.categoryLabel4 = findViewById(R.id.sticker_txt_category_4);
        this.categoryTextViews.add(this.categoryLabel4);

        this.categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);

        this.categoryFrame4 = findViewById(R.id.sticker_frm_category_4);
        this.cellFrames.add(this.categoryFrame4);

        this.categoryFrame4.setOnClickListener(this.categoryClickListener);

        this.categoryIcon5 = findViewById(R.id.sticker_img_category_5);
        this.categoryImageViews.add(this.categoryIcon5);


        this.categoryLabel5 = findViewById(R.id.sticker_txt_category_5);
        this.categoryTextViews.add(this.categoryLabel5);

        this.categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);

        this.categoryFrame5 = findViewById(R.id.sticker_frm_category_5);
        this.cellFrames.add(this.categoryFrame5);

        this.categoryFrame5.setOnClickListener(this.categoryClickListener);

        this.categoryIcon6 = findViewById(R.id.sticker_img_category_6);
        this.categoryImageViews.add(this.categoryIcon6);


        this.categoryLabel6 = findViewById(R.id.sticker_txt_category_6);
        this.categoryTextViews.add(this.categoryLabel6);

        this.categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);

        this.categoryFrame6 = findViewById(R.id.sticker_frm_category_6);
        this.cellFrames.add(this.categoryFrame6);

        this.categoryFrame6.setOnClickListener(this.categoryClickListener);

        this.categoryIcon7 = findViewById(R.id.sticker_img_category_7);
        this.categoryImageViews.add(this.categoryIcon7);


        this.categoryLabel7 = findViewById(R.id.sticker_txt_category_7);
        this.categoryTextViews.add(this.categoryLabel7);

        this.categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);

        this.categoryFrame7 = findViewById(R.id.sticker_frm_category_7);
        this.cellFrames.add(this.categoryFrame7);

        this.categoryFrame7.setOnClickListener(this.categoryClickListener);

        this.categoryIcon8 = findViewById(R.id.sticker_img_category_8);
        this.categoryImageViews.add(this.categoryIcon8);


        this.categoryLabel8 = findViewById(R.id.sticker_txt_category_8);
        this.categoryTextViews.add(this.categoryLabel8);

        this.categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);

        this.categoryFrame8 = findViewById(R.id.sticker_frm_category_8);
        this.cellFrames.add(this.categoryFrame8);

        this.categoryFrame8.setOnClickListener(this.categoryClickListener);

        this.categoryIcon9 = findViewById(R.id.sticker_img_category_9);
        this.categoryImageViews.add(this.categoryIcon9);


        this.categoryLabel9 = findViewById(R.id.sticker_txt_category_9);
        this.categoryTextViews.add(this.categoryLabel9);

        this.categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);

        this.categoryFrame9 = findViewById(R.id.sticker_frm_category_9);
        this.cellFrames.add(this.categoryFrame9);

        this.categoryFrame9.setOnClickListener(this.categoryClickListener);

        this.categoryIcon10 = findViewById(R.id.sticker_img_category_10);
        this.categoryImageViews.add(this.categoryIcon10);


        this.categoryLabel10 = findViewById(R.id.sticker_txt_category_10);
        this.categoryTextViews.add(this.categoryLabel10);

        this.categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);

        this.categoryFrame10 = findViewById(R.id.sticker_frm_category_10);
        this.cellFrames.add(this.categoryFrame10);

        this.categoryFrame10.setOnClickListener(this.categoryClickListener);

        this.categoryIcon11 = findViewById(R.id.sticker_img_category_11);
        this.categoryImageViews.add(this.categoryIcon11);


        this.categoryLabel11 = findViewById(R.id.sticker_txt_category_11);
        this.categoryTextViews.add(this.categoryLabel11);

        this.categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);

        this.categoryFrame11 = findViewById(R.id.sticker_frm_category_11);
        this.cellFrames.add(this.categoryFrame11);

        this.categoryFrame11.setOnClickListener(this.categoryClickListener);

        this.categoryIcon12 = findViewById(R.id.sticker_img_category_12);
        this.categoryImageViews.add(this.categoryIcon12);


        this.categoryLabel12 = findViewById(R.id.sticker_txt_category_12);
        this.categoryTextViews.add(this.categoryLabel12);

        this.categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);

        this.categoryFrame12 = findViewById(R.id.sticker_frm_category_12);
        this.cellFrames.add(this.categoryFrame12);

        this.categoryFrame12.setOnClickListener(this.categoryClickListener);

        this.categoryIcon13 = findViewById(R.id.sticker_img_category_13);
        this.categoryImageViews.add(this.categoryIcon13);


        this.categoryLabel13 = findViewById(R.id.sticker_txt_category_13);
        this.categoryTextViews.add(this.categoryLabel13);

        this.categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);

        this.categoryFrame13 = findViewById(R.id.sticker_frm_category_13);
        this.cellFrames.add(this.categoryFrame13);

        this.categoryFrame13.setOnClickListener(this.categoryClickListener);

        this.categoryIcon14 = findViewById(R.id.sticker_img_category_14);
        this.categoryImageViews.add(this.categoryIcon14);


        this.categoryLabel14 = findViewById(R.id.sticker_txt_category_14);
        this.categoryTextViews.add(this.categoryLabel14);

        this.categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);

        this.categoryFrame14 = findViewById(R.id.sticker_frm_category_14);
        this.cellFrames.add(this.categoryFrame14);

        this.categoryFrame14.setOnClickListener(this.categoryClickListener);

        this.categoryIcon15 = findViewById(R.id.sticker_img_category_15);
        this.categoryImageViews.add(this.categoryIcon15);


        this.categoryLabel15 = findViewById(R.id.sticker_txt_category_15);
        this.categoryTextViews.add(this.categoryLabel15);

        this.categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);

        this.categoryFrame15 = findViewById(R.id.sticker_frm_category_15);
        this.cellFrames.add(this.categoryFrame15);

        this.categoryFrame15.setOnClickListener(this.categoryClickListener);

        this.categoryIcon16 = findViewById(R.id.sticker_img_category_16);
        this.categoryImageViews.add(this.categoryIcon16);


        this.categoryLabel16 = findViewById(R.id.sticker_txt_category_16);
        this.categoryTextViews.add(this.categoryLabel16);

        this.categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);

        this.categoryFrame16 = findViewById(R.id.sticker_frm_category_16);
        this.cellFrames.add(this.categoryFrame16);

        this.categoryFrame16.setOnClickListener(this.categoryClickListener);

        this.categoryIcon17 = findViewById(R.id.sticker_img_category_17);
        this.categoryImageViews.add(this.categoryIcon17);


        this.categoryLabel17 = findViewById(R.id.sticker_txt_category_17);
        this.categoryTextViews.add(this.categoryLabel17);

        this.categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);

        this.categoryFrame17 = findViewById(R.id.sticker_frm_category_17);
        this.cellFrames.add(this.categoryFrame17);

        this.categoryFrame17.setOnClickListener(this.categoryClickListener);

        this.categoryIcon18 = findViewById(R.id.sticker_img_category_18);
        this.categoryImageViews.add(this.categoryIcon18);


        this.categoryLabel18 = findViewById(R.id.sticker_txt_category_18);
        this.categoryTextViews.add(this.categoryLabel18);

        this.categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);

        this.categoryFrame18 = findViewById(R.id.sticker_frm_category_18);
        this.cellFrames.add(this.categoryFrame18);

        this.categoryFrame18.setOnClickListener(this.categoryClickListener);

        this.categoryIcon19 = findViewById(R.id.sticker_img_category_19);
        this.categoryImageViews.add(this.categoryIcon19);


        this.categoryLabel19 = findViewById(R.id.sticker_txt_category_19);
        this.categoryTextViews.add(this.categoryLabel19);

        this.categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);

        this.categoryFrame19 = findViewById(R.id.sticker_frm_category_19);
        this.cellFrames.add(this.categoryFrame19);

        this.categoryFrame19.setOnClickListener(this.categoryClickListener);

        this.categoryIcon20 = findViewById(R.id.sticker_img_category_20);
        this.categoryImageViews.add(this.categoryIcon20);


        this.categoryLabel20 = findViewById(R.id.sticker_txt_category_20);
        this.categoryTextViews.add(this.categoryLabel20);

        this.categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);

        this.categoryFrame20 = findViewById(R.id.sticker_frm_category_20);
        this.cellFrames.add(this.categoryFrame20);

        this.categoryFrame20.setOnClickListener(this.categoryClickListener);

        this.categoryIcon21 = findViewById(R.id.sticker_img_category_21);
        this.categoryImageViews.add(this.categoryIcon21);


        this.categoryLabel21 = findViewById(R.id.sticker_txt_category_21);
        this.categoryTextViews.add(this.categoryLabel21);

        this.categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);

        this.categoryFrame21 = findViewById(R.id.sticker_frm_category_21);
        this.cellFrames.add(this.categoryFrame21);

        this.categoryFrame21.setOnClickListener(this.categoryClickListener);

        this.categoryIcon22 = findViewById(R.id.sticker_img_category_22);
        this.categoryImageViews.add(this.categoryIcon22);


        this.categoryLabel22 = findViewById(R.id.sticker_txt_category_22);
        this.categoryTextViews.add(this.categoryLabel22);

        this.categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);

        this.categoryFrame22 = findViewById(R.id.sticker_frm_category_22);
        this.cellFrames.add(this.categoryFrame22);

        this.categoryFrame22.setOnClickListener(this.categoryClickListener);

        this.categoryIcon23 = findViewById(R.id.sticker_img_category_23);
        this.categoryImageViews.add(this.categoryIcon23);


        this.categoryLabel23 = findViewById(R.id.sticker_txt_category_23);
        this.categoryTextViews.add(this.categoryLabel23);

        this.categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);

        this.categoryFrame23 = findViewById(R.id.sticker_frm_category_23);
        this.cellFrames.add(this.categoryFrame23);

        this.categoryFrame23.setOnClickListener(this.categoryClickListener);

        this.categoryIcon24 = findViewById(R.id.sticker_img_category_24);
        this.categoryImageViews.add(this.categoryIcon24);


        this.categoryLabel24 = findViewById(R.id.sticker_txt_category_24);
        this.categoryTextViews.add(this.categoryLabel24);

        this.categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);

        this.categoryFrame24 = findViewById(R.id.sticker_frm_category_24);
        this.cellFrames.add(this.categoryFrame24);

        this.categoryFrame24.setOnClickListener(this.categoryClickListener);

        this.categoryIcon25 = findViewById(R.id.sticker_img_category_25);
        this.categoryImageViews.add(this.categoryIcon25);


        this.categoryLabel25 = findViewById(R.id.sticker_txt_category_25);
        this.categoryTextViews.add(this.categoryLabel25);

        this.categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);

        this.categoryFrame25 = findViewById(R.id.sticker_frm_category_25);
        this.cellFrames.add(this.categoryFrame25);

        this.categoryFrame25.setOnClickListener(this.categoryClickListener);

        this.categoryIcon26 = findViewById(R.id.sticker_img_category_26);
        this.categoryImageViews.add(this.categoryIcon26);


        this.categoryLabel26 = findViewById(R.id.sticker_txt_category_26);
        this.categoryTextViews.add(this.categoryLabel26);

        this.categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);

        this.categoryFrame26 = findViewById(R.id.sticker_frm_category_26);
        this.cellFrames.add(this.categoryFrame26);

        this.categoryFrame26.setOnClickListener(this.categoryClickListener);

        this.categoryIcon27 = findViewById(R.id.sticker_img_category_27);
        this.categoryImageViews.add(this.categoryIcon27);


        this.categoryLabel27 = findViewById(R.id.sticker_txt_category_27);
        this.categoryTextViews.add(this.categoryLabel27);

        this.categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);

        this.categoryFrame27 = findViewById(R.id.sticker_frm_category_27);
        this.cellFrames.add(this.categoryFrame27);

        this.categoryFrame27.setOnClickListener(this.categoryClickListener);

        this.categoryIcon28 = findViewById(R.id.sticker_img_category_28);
        this.categoryImageViews.add(this.categoryIcon28);


        this.categoryLabel28 = findViewById(R.id.sticker_txt_category_28);
        this.categoryTextViews.add(this.categoryLabel28);

        this.categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);

        this.categoryFrame28 = findViewById(R.id.sticker_frm_category_28);
        this.cellFrames.add(this.categoryFrame28);

        this.categoryFrame28.setOnClickListener(this.categoryClickListener);

        this.categoryIcon29 = findViewById(R.id.sticker_img_category_29);
        this.categoryImageViews.add(this.categoryIcon29);


        this.categoryLabel29 = findViewById(R.id.sticker_txt_category_29);
        this.categoryTextViews.add(this.categoryLabel29);

        this.categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);

        this.categoryFrame29 = findViewById(R.id.sticker_frm_category_29);
        this.cellFrames.add(this.categoryFrame29);

        this.categoryFrame29.setOnClickListener(this.categoryClickListener);

        this.categoryIcon30 = findViewById(R.id.sticker_img_category_30);
        this.categoryImageViews.add(this.categoryIcon30);


        this.categoryLabel30 = findViewById(R.id.sticker_txt_category_30);
        this.categoryTextViews.add(this.categoryLabel30);

        this.categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);

        this.categoryFrame30 = findViewById(R.id.sticker_frm_category_30);
        this.cellFrames.add(this.categoryFrame30);

        this.categoryFrame30.setOnClickListener(this.categoryClickListener);

        this.categoryIcon31 = findViewById(R.id.sticker_img_category_31);
        this.categoryImageViews.add(this.categoryIcon31);


        this.categoryLabel31 = findViewById(R.id.sticker_txt_category_31);
        this.categoryTextViews.add(this.categoryLabel31);

        this.categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);

        this.categoryFrame31 = findViewById(R.id.sticker_frm_category_31);
        this.cellFrames.add(this.categoryFrame31);

        this.categoryFrame31.setOnClickListener(this.categoryClickListener);

        this.categoryIcon32 = findViewById(R.id.sticker_img_category_32);
        this.categoryImageViews.add(this.categoryIcon32);


        this.categoryLabel32 = findViewById(R.id.sticker_txt_category_32);
        this.categoryTextViews.add(this.categoryLabel32);

        this.categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);

        this.categoryFrame32 = findViewById(R.id.sticker_frm_category_32);
        this.cellFrames.add(this.categoryFrame32);

        this.categoryFrame32.setOnClickListener(this.categoryClickListener);

        this.categoryIcon33 = findViewById(R.id.sticker_img_category_33);
        this.categoryImageViews.add(this.categoryIcon33);


        this.categoryLabel33 = findViewById(R.id.sticker_txt_category_33);
        this.categoryTextViews.add(this.categoryLabel33);

        this.categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);

        this.categoryFrame33 = findViewById(R.id.sticker_frm_category_33);
        this.cellFrames.add(this.categoryFrame33);

        this.categoryFrame33.setOnClickListener(this.categoryClickListener);

        this.categoryIcon34 = findViewById(R.id.sticker_img_category_34);
        this.categoryImageViews.add(this.categoryIcon34);


        this.categoryLabel34 = findViewById(R.id.sticker_txt_category_34);
        this.categoryTextViews.add(this.categoryLabel34);

        this.categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);

        this.categoryFrame34 = findViewById(R.id.sticker_frm_category_34);
        this.cellFrames.add(this.categoryFrame34);

        this.categoryFrame34.setOnClickListener(this.categoryClickListener);

        this.categoryIcon35 = findViewById(R.id.sticker_img_category_35);
        this.categoryImageViews.add(this.categoryIcon35);


        this.categoryLabel35 = findViewById(R.id.sticker_txt_category_35);
        this.categoryTextViews.add(this.categoryLabel35);

        this.categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);

        this.categoryFrame35 = findViewById(R.id.sticker_frm_category_35);
        this.cellFrames.add(this.categoryFrame35);

        this.categoryFrame35.setOnClickListener(this.categoryClickListener);

        this.categoryIcon36 = findViewById(R.id.sticker_img_category_36);
        this.categoryImageViews.add(this.categoryIcon36);


        this.categoryLabel36 = findViewById(R.id.sticker_txt_category_36);
        this.categoryTextViews.add(this.categoryLabel36);

        this.categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);

        this.categoryFrame36 = findViewById(R.id.sticker_frm_category_36);
        this.cellFrames.add(this.categoryFrame36);

        this.categoryFrame36.setOnClickListener(this.categoryClickListener);

        this.categoryIcon37 = findViewById(R.id.sticker_img_category_37);
        this.categoryImageViews.add(this.categoryIcon37);


        this.categoryLabel37 = findViewById(R.id.sticker_txt_category_37);
        this.categoryTextViews.add(this.categoryLabel37);

        this.categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);

        this.categoryFrame37 = findViewById(R.id.sticker_frm_category_37);
        this.cellFrames.add(this.categoryFrame37);

        this.categoryFrame37.setOnClickListener(this.categoryClickListener);

        this.categoryIcon38 = findViewById(R.id.sticker_img_category_38);
        this.categoryImageViews.add(this.categoryIcon38);


        this.categoryLabel38 = findViewById(R.id.sticker_txt_category_38);
        this.categoryTextViews.add(this.categoryLabel38);

        this.categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);

        this.categoryFrame38 = findViewById(R.id.sticker_frm_category_38);
        this.cellFrames.add(this.categoryFrame38);

        this.categoryFrame38.setOnClickListener(this.categoryClickListener);

        this.categoryIcon39 = findViewById(R.id.sticker_img_category_39);
        this.categoryImageViews.add(this.categoryIcon39);


        this.categoryLabel39 = findViewById(R.id.sticker_txt_category_39);
        this.categoryTextViews.add(this.categoryLabel39);

        this.categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);

        this.categoryFrame39 = findViewById(R.id.sticker_frm_category_39);
        this.cellFrames.add(this.categoryFrame39);

        this.categoryFrame39.setOnClickListener(this.categoryClickListener);

        this.categoryIcon40 = findViewById(R.id.sticker_img_category_40);
        this.categoryImageViews.add(this.categoryIcon40);


        this.categoryLabel40 = findViewById(R.id.sticker_txt_category_40);
        this.categoryTextViews.add(this.categoryLabel40);

        this.categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);

        this.categoryFrame40 = findViewById(R.id.sticker_frm_category_40);
        this.cellFrames.add(this.categoryFrame40);

        this.categoryFrame40.setOnClickListener(this.categoryClickListener);

        this.categoryIcon41 = findViewById(R.id.sticker_img_category_41);
        this.categoryImageViews.add(this.categoryIcon41);


        this.categoryLabel41 = findViewById(R.id.sticker_txt_category_41);
        this.categoryTextViews.add(this.categoryLabel41);

        this.categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);

        this.categoryFrame41 = findViewById(R.id.sticker_frm_category_41);
        this.cellFrames.add(this.categoryFrame41);

        this.categoryFrame41.setOnClickListener(this.categoryClickListener);

        this.categoryIcon42 = findViewById(R.id.sticker_img_category_42);
        this.categoryImageViews.add(this.categoryIcon42);


        this.categoryLabel42 = findViewById(R.id.sticker_txt_category_42);
        this.categoryTextViews.add(this.categoryLabel42);

        this.categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);

        this.categoryFrame42 = findViewById(R.id.sticker_frm_category_42);
        this.cellFrames.add(this.categoryFrame42);

        this.categoryFrame42.setOnClickListener(this.categoryClickListener);

        this.categoryIcon43 = findViewById(R.id.sticker_img_category_43);
        this.categoryImageViews.add(this.categoryIcon43);


        this.categoryLabel43 = findViewById(R.id.sticker_txt_category_43);
        this.categoryTextViews.add(this.categoryLabel43);

        this.categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);

        this.categoryFrame43 = findViewById(R.id.sticker_frm_category_43);
        this.cellFrames.add(this.categoryFrame43);

        this.categoryFrame43.setOnClickListener(this.categoryClickListener);

        this.categoryIcon44 = findViewById(R.id.sticker_img_category_44);
        this.categoryImageViews.add(this.categoryIcon44);


        this.categoryLabel44 = findViewById(R.id.sticker_txt_category_44);
        this.categoryTextViews.add(this.categoryLabel44);

        this.categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);

        this.categoryFrame44 = findViewById(R.id.sticker_frm_category_44);
        this.cellFrames.add(this.categoryFrame44);

        this.categoryFrame44.setOnClickListener(this.categoryClickListener);

        this.categoryIcon45 = findViewById(R.id.sticker_img_category_45);
        this.categoryImageViews.add(this.categoryIcon45);


        this.categoryLabel45 = findViewById(R.id.sticker_txt_category_45);
        this.categoryTextViews.add(this.categoryLabel45);

        this.categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);

        this.categoryFrame45 = findViewById(R.id.sticker_frm_category_45);
        this.cellFrames.add(this.categoryFrame45);

        this.categoryFrame45.setOnClickListener(this.categoryClickListener);

        this.categoryIcon46 = findViewById(R.id.sticker_img_category_46);
        this.categoryImageViews.add(this.categoryIcon46);


        this.categoryLabel46 = findViewById(R.id.sticker_txt_category_46);
        this.categoryTextViews.add(this.categoryLabel46);

        this.categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);

        this.categoryFrame46 = findViewById(R.id.sticker_frm_category_46);
        this.cellFrames.add(this.categoryFrame46);

        this.categoryFrame46.setOnClickListener(this.categoryClickListener);

        this.categoryIcon47 = findViewById(R.id.sticker_img_category_47);
        this.categoryImageViews.add(this.categoryIcon47);


        this.categoryLabel47 = findViewById(R.id.sticker_txt_category_47);
        this.categoryTextViews.add(this.categoryLabel47);

        this.categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);

        this.categoryFrame47 = findViewById(R.id.sticker_frm_category_47);
        this.cellFrames.add(this.categoryFrame47);

        this.categoryFrame47.setOnClickListener(this.categoryClickListener);

        this.categoryIcon48 = findViewById(R.id.sticker_img_category_48);
        this.categoryImageViews.add(this.categoryIcon48);


        this.categoryLabel48 = findViewById(R.id.sticker_txt_category_48);
        this.categoryTextViews.add(this.categoryLabel48);

        this.categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);

        this.categoryFrame48 = findViewById(R.id.sticker_frm_category_48);
        this.cellFrames.add(this.categoryFrame48);

        this.categoryFrame48.setOnClickListener(this.categoryClickListener);

        this.categoryIcon49 = findViewById(R.id.sticker_img_category_49);
        this.categoryImageViews.add(this.categoryIcon49);


        this.categoryLabel49 = findViewById(R.id.sticker_txt_category_49);
        this.categoryTextViews.add(this.categoryLabel49);

        this.categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);

        this.categoryFrame49 = findViewById(R.id.sticker_frm_category_49);
        this.cellFrames.add(this.categoryFrame49);

        this.categoryFrame49.setOnClickListener(this.categoryClickListener);

        this.categoryIcon50 = findViewById(R.id.sticker_img_category_50);
        this.categoryImageViews.add(this.categoryIcon50);


        this.categoryLabel50 = findViewById(R.id.sticker_txt_category_50);
        this.categoryTextViews.add(this.categoryLabel50);

        this.categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);

        this.categoryFrame50 = findViewById(R.id.sticker_frm_category_50);
        this.cellFrames.add(this.categoryFrame50);

        this.categoryFrame50.setOnClickListener(this.categoryClickListener);

        // Next and previous below also share one listener, navigationClickListener.
        this.nextIcon = findViewById(R.id.sticker_img_next);

        this.nextFrame = findViewById(R.id.sticker_frm_next);
        this.nextFrame.setOnClickListener(this.navigationClickListener);

        this.previousIcon = findViewById(R.id.sticker_img_previous);

        this.previousFrame = findViewById(R.id.sticker_frm_previous);
        this.previousFrame.setOnClickListener(this.navigationClickListener);

        // Plain string concatenation, with no separator added. The base path must end with a
        // separator or the directory name must start with one. For example, "/a/b/" + "emoji"
        // gives "/a/b/emoji", but "/a/b" + "emoji" gives "/a/bemoji".
        this.emojiDirectory = ShareHelper.rootPath + this.emojiDirName;

        // Creating a File object does not check that the directory exists.
        this.currentEmojiFile = new File(this.emojiDirectory);

        // The result replaces allImages entirely rather than adding to it.
        this.allImages = this.collectEmojiFiles(this.currentEmojiFile);

        // The comparator ignores case, so "apple", "Banana" and "cherry" sort in that order. A
        // plain compareTo would put "Banana" first. Collections.sort is stable, so names that
        // differ only in case keep their earlier relative order.
        if (this.categoryNames != null) {
            Collections.sort(this.categoryNames, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return a.compareToIgnoreCase(b);
                }
            });
        }

        // The download-more frame is hidden only when there are at least 3 category names. With 0,
        // 1 or 2 names its visibility is left as it already was.
        if (this.categoryNames.size() > 2) {
            this.downloadMoreFrame.setVisibility(View.GONE);
        }

        // The bound of 50 matches the fifty cells bound above. It has to change together with the
        // number of cell blocks and selection flags. Titles are set after the sort, so anything
        // they read from categoryNames is already in sorted order.
        for (int i = 0; i < 50; i++) {
            updateCellTitle(i);
        }

        // Images are loaded in a separate pass that starts only after all fifty titles have been
        // set.
        for (int i = 0; i < 50; i++) {
            loadCellImage(i);
        }

        // Exactly one flag is true after this block: cell 1 starts selected and cells 2 to 50
        // start cleared.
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

        // Runs last, after the directory scan, the sort and the selection flags have all been set.
        reloadEmojis(-2);

    }

    // Clears every flag except the fifteenth, then reloads the emojis for the given category.
    public final void selectCategory15(int mode) {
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
        reloadEmojis(mode);
    }

    /**
     * Every result clears the loading state first, whatever the request code, so a cancelled or
     * failed pick never leaves the screen stuck loading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        this.setLoading(false);
        // Request 888 skips the crop hand-off. A saved tattoo ("emoji_path_crop") is handed on to
        // the caller as "emoji_path", the way a picked sticker is; otherwise the cache is emptied
        // and the activity is rebuilt from scratch; a failure there is only logged.
        if (requestCode == 888)
        {
            String cropPath = intent != null ? intent.getStringExtra("emoji_path_crop") : null;
            if (resultCode == RESULT_OK && cropPath != null && cropPath.length() != 0) {
                setResult(RESULT_OK, new Intent().putExtra("emoji_path", cropPath));
                finish();
                return;
            }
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
        // runs and then falls through to openSavedPicture, even when no new file was set.
        if (requestCode == 191)
        {
            if (resultCode != RESULT_OK)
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
                    String filePath = FilePathHelper.getPath(this, uri);

                    // An empty path would build a File for the working directory, so both null and
                    // zero-length results are rejected.
                    if (filePath != null && filePath.length() != 0) {
                        cacheFile = new File(filePath);

                        Logger.log(TAG, "fileUri : " + cacheFile.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
                // Returning here skips openSavedPicture, so a failed lookup never crops a
                // half-set cacheFile.
                return;
            }
        } else {
            try {

                // Request 292 reaches openSavedPicture only with RESULT_OK. Every other code or result
                // returns without touching the image.
                if (requestCode == 292 && resultCode == RESULT_OK) {
                    // A missing intent or Uri still falls through to openSavedPicture, which then
                    // crops whatever cacheFile already holds.
                    if (intent != null && intent.getData() != null) {
                        Uri uri = intent.getData();
                        Logger.log(TAG, "tmp_fileUri : " + uri.getPath());
                        clearCache();
                        String filePath = FilePathHelper.getPath(this, uri);

                        if (filePath != null && filePath.length() != 0) {
                            Logger.log(TAG, "selectedImagePath : " + filePath);
                            cacheFile = new File(filePath);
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

        // The crop hand-off has its own try block, so a failure there is logged and does not
        // escape from onActivityResult.
        try {
            openSavedPicture();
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
        this.actionButton = findViewById(R.id.btn_create_tattoo);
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

    /**
     * Shows a progress indicator, builds every category's filtered list on a background thread,
     * then hides the indicator and switches to the given page. Each call starts a new task, so two
     * quick calls run two passes whose applyCategory calls can interleave and whose onPostExecute
     * calls may each call changePage.
     */
    public final void loadEmojis(final int page) {
        new AsyncTask<Void, Void, Void>() {
            // Filters the full name list by each category keyword and stores the result per category
            @Override
            public Void doInBackground(Void... voids) {
                // If getNameList returns null or an empty list, no category is touched, so each
                // category keeps whatever it held before. onPostExecute still runs but then skips
                // changePage(page), so an empty list cannot loop.
                if (getNameList(EmojiActivity.this) != null && getNameList(EmojiActivity.this).size() > 0) {
                    // Each size guard allows a shorter categoryNames list: with 3 names, only
                    // indexes 0, 1 and 2 are filtered and applyCategory3 onward are skipped. More
                    // than 50 names are ignored, because index 49 is the last one handled.
                    if (categoryNames.size() > 0) {
                        {
                            // getNameList is called again on every line and the list is turned
                            // into a fresh array for each category. All categories therefore
                            // filter the same full list, not the result of an earlier category,
                            // and a name can appear in several categories.
                            applyCategory0(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(0)));
                        }
                    }
                    // Categories are handled strictly in index order. Indexes 1 through 49 follow
                    // the same pattern as index 0, each passing categoryNames.get(i) to the
                    // matching applyCategory method.
                    if (categoryNames.size() > 1) {
                        applyCategory1(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(1)));
                    }
                    if (categoryNames.size() > 2) {
                        applyCategory2(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(2)));
                    }
                    if (categoryNames.size() > 3) {
                        applyCategory3(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(3)));
                    }
                    if (categoryNames.size() > 4) {
                        applyCategory4(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(4)));
                    }
                    if (categoryNames.size() > 5) {
                        applyCategory5(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(5)));
                    }
                    if (categoryNames.size() > 6) {
                        applyCategory6(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(6)));
                    }
                    if (categoryNames.size() > 7) {
                        applyCategory7(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(7)));
                    }
                    if (categoryNames.size() > 8) {
                        applyCategory8(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(8)));
                    }
                    if (categoryNames.size() > 9) {
                        applyCategory9(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(9)));
                    }
                    if (categoryNames.size() > 10) {
                        applyCategory10(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(10)));
                    }
                    if (categoryNames.size() > 11) {
                        applyCategory11(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(11)));
                    }
                    if (categoryNames.size() > 12) {
                        applyCategory12(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(12)));
                    }
                    if (categoryNames.size() > 13) {
                        applyCategory13(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(13)));
                    }
                    if (categoryNames.size() > 14) {
                        applyCategory14(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(14)));
                    }
                    if (categoryNames.size() > 15) {
                        applyCategory15(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(15)));
                    }
                    if (categoryNames.size() > 16) {
                        applyCategory16(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(16)));
                    }
                    if (categoryNames.size() > 17) {
                        applyCategory17(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(17)));
                    }
                    if (categoryNames.size() > 18) {
                        applyCategory18(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(18)));
                    }
                    if (categoryNames.size() > 19) {
                        applyCategory19(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(19)));
                    }
                    if (categoryNames.size() > 20) {
                        applyCategory20(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(20)));
                    }
                    if (categoryNames.size() > 21) {
                        applyCategory21(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(21)));
                    }
                    if (categoryNames.size() > 22) {
                        applyCategory22(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(22)));
                    }
                    if (categoryNames.size() > 23) {
                        applyCategory23(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(23)));
                    }
                    if (categoryNames.size() > 24) {
                        applyCategory24(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(24)));
                    }
                    if (categoryNames.size() > 25) {
                        applyCategory25(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(25)));
                    }
                    if (categoryNames.size() > 26) {
                        applyCategory26(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(26)));
                    }
                    if (categoryNames.size() > 27) {
                        applyCategory27(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(27)));
                    }
                    if (categoryNames.size() > 28) {
                        applyCategory28(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(28)));
                    }
                    if (categoryNames.size() > 29) {
                        applyCategory29(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(29)));
                    }
                    if (categoryNames.size() > 30) {
                        applyCategory30(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(30)));
                    }
                    if (categoryNames.size() > 31) {
                        applyCategory31(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(31)));
                    }
                    if (categoryNames.size() > 32) {
                        applyCategory32(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(32)));
                    }
                    if (categoryNames.size() > 33) {
                        applyCategory33(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(33)));
                    }
                    if (categoryNames.size() > 34) {
                        applyCategory34(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(34)));
                    }
                    if (categoryNames.size() > 35) {
                        applyCategory35(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(35)));
                    }
                    if (categoryNames.size() > 36) {
                        applyCategory36(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(36)));
                    }
                    if (categoryNames.size() > 37) {
                        applyCategory37(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(37)));
                    }
                    if (categoryNames.size() > 38) {
                        applyCategory38(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(38)));
                    }
                    if (categoryNames.size() > 39) {
                        applyCategory39(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(39)));
                    }
                    if (categoryNames.size() > 40) {
                        applyCategory40(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(40)));
                    }
                    if (categoryNames.size() > 41) {
                        applyCategory41(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(41)));
                    }
                    if (categoryNames.size() > 42) {
                        applyCategory42(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(42)));
                    }
                    if (categoryNames.size() > 43) {
                        applyCategory43(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(43)));
                    }
                    if (categoryNames.size() > 44) {
                        applyCategory44(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(44)));
                    }
                    if (categoryNames.size() > 45) {
                        applyCategory45(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(45)));
                    }
                    if (categoryNames.size() > 46) {
                        applyCategory46(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(46)));
                    }
                    if (categoryNames.size() > 47) {
                        applyCategory47(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(47)));
                    }
                    if (categoryNames.size() > 48) {
                        applyCategory48(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(48)));
                    }
                    if (categoryNames.size() > 49) {
                        applyCategory49(EmojiActivity.this, filterByContaining((String[]) getNameList(EmojiActivity.this).toArray(new String[getNameList(EmojiActivity.this).size()]), categoryNames.get(49)));
                    }
                }
                // AsyncTask<Void, Void, Void> carries no result, so onPostExecute gets null. The
                // filtered data reaches the activity only through the applyCategory calls.
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // onPostExecute runs on the main thread after doInBackground returns, so changing
                // views here is allowed. The order matters: the indicator is hidden before
                // changePage so the new page is not covered by it.
                super.onPostExecute(aVoid);
                setLoading(false);
                // page is the final argument captured when loadEmojis was called. A later call to
                // loadEmojis does not change it for a task that is already running.
                if (getNameList(EmojiActivity.this) != null && getNameList(EmojiActivity.this).size() > 0) {
                    changePage(page);
                }
            }

            @Override
            public void onPreExecute() {
                // onPreExecute runs on the calling thread before doInBackground starts. This is
                // normally the main thread, so the indicator shows before any filtering begins.
                super.onPreExecute();
                setLoading(true);
            }
        }.execute();
    }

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
        final Dialog dialog = new Dialog(Utils.createThemedContext(this));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent background combined with MATCH_PARENT lets the inflated layout draw
            // its own frame across the whole screen.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_pick_photo, null);
            TextView tvTitleText = dialogLayout.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getMediumTypeface(this));
            ImageView ivCloseDialog = dialogLayout.findViewById(R.id.iv_close_dialog);
            LinearLayout llSelectFromCamera = dialogLayout.findViewById(R.id.ll_select_from_camera);
            LinearLayout llSelectFromGallery = dialogLayout.findViewById(R.id.ll_select_from_gallery);
            TextView tvCamera = dialogLayout.findViewById(R.id.tvcamera);
            tvCamera.setTypeface(Utils.getRegularTypeface(this));
            TextView tvGallery = dialogLayout.findViewById(R.id.tvgallery);
            tvGallery.setTypeface(Utils.getRegularTypeface(this));
            // The content is set before show(). The listeners are attached right after it, still
            // on the same UI pass, so no tap can arrive before they are in place. The size comes
            // after the content, which resets a floating window to wrap size.
            dialog.setContentView(dialogLayout);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
                    // This checks for camera hardware before launching the camera, so the launch
                    // is only tried on devices that have one.
                    if (!Utils.hasCamera(EmojiActivity.this)) {
                        getMessageHelper(EmojiActivity.this).showMessage(EmojiActivity.this, getString(R.string.camera_not_found));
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
        // The span count of 3 sets how many emojis share one row. For example, 10 items make four
        // rows, and the last row holds a single item.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        emojiAdapter = new EmojiAdapter(this);
        recyclerView.setAdapter(emojiAdapter);
        // The adapter is handed the categoryNames2 list itself, so later edits to that list only
        // show up once the adapter is told about them.
        emojiAdapter.setItems(categoryNames2);
        // A single tap on an emoji returns its path to the calling activity
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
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
                tappedView = recyclerView1.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (tappedView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter position of the tapped child is used as the index into the emoji
                    // path list. The two lists must stay in the same order, or a tap returns the
                    // wrong path.
                    tappedPosition = recyclerView1.getChildAdapterPosition(tappedView);
                    Logger.log(tag, "rvimPosition1-------->" + tappedPosition);
                    Logger.log(tag, "IMG PATH -------->" + getEmojiPaths(EmojiActivity.this).get(tappedPosition));
                    currentPath = getEmojiPaths(EmojiActivity.this).get(tappedPosition);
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
            // The image is decoded at 85 by 85. btn_happy is shown both while loading and when
            // loading fails, so a failed icon looks the same as one that is still loading.
            Glide.with(this).load(categoryIds.get(position)).override(85, 85).placeholder(R.drawable.btn_happy).error(R.drawable.btn_happy).into(categoryImageViews.get(position));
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

    /**
     * Clears every category flag, then sets only categorySelected21, so after this call exactly
     * one flag is true.
     */
    public final void selectCategory21(int position) {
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
     * Same pattern as selectCategory21, one step further: only categorySelected22 ends up true before
     * the reload.
     */
    public final void selectCategory22(int position) {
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
    public final void selectCategory23(int position) {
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
     * Only categorySelected24 ends up true. This is the highest flag any of these four selectors
     * sets, so flags 25 to 50 stay false unless something else sets them.
     */
    public final void selectCategory24(int position) {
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
        categoryIcon7.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon8.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon9.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon10.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon11.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon12.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon13.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
        categoryIcon14.setColorFilter(colorChangeCategoryIcons, android.graphics.PorterDuff.Mode.MULTIPLY);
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
        // category selectors clear all other flags, so normally only one flag is true.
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
            categoryScrollView.requestChildFocus(categoryIcon7, categoryIcon7);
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
            categoryScrollView.requestChildFocus(categoryIcon14, categoryIcon14);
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

    // ---- Static helpers that the listeners call, and second names that forward to the member that does the job.

    public static void callSelectCategory2(EmojiActivity activity, int mode) { activity.selectCategory2(mode); }
    public static void callSelectCategory3(EmojiActivity activity, int mode) { activity.selectCategory3(mode); }
    public static void callSelectCategory4(EmojiActivity activity, int mode) { activity.selectCategory4(mode); }
    public static void callSelectCategory5(EmojiActivity activity, int mode) { activity.selectCategory5(mode); }
    public static void callSelectCategory7(EmojiActivity activity, int mode) { activity.selectCategory7(mode); }
    public static void callSelectCategory8(EmojiActivity activity, int mode) { activity.selectCategory8(mode); }
    public static void callSelectCategory9(EmojiActivity activity, int mode) { activity.selectCategory9(mode); }
    public static void callSelectCategory10(EmojiActivity activity, int mode) { activity.selectCategory10(mode); }
    public static void callSelectCategory11(EmojiActivity activity, int mode) { activity.selectCategory11(mode); }
    public static void callSelectCategory16(EmojiActivity activity, int mode) { activity.selectCategory16(mode); }
    public static void callSelectCategory17(EmojiActivity activity, int mode) { activity.selectCategory17(mode); }
    public static void callSelectCategory18(EmojiActivity activity, int mode) { activity.selectCategory18(mode); }
    public static void callSelectCategory19(EmojiActivity activity, int mode) { activity.selectCategory19(mode); }
    public static void callSelectCategory20(EmojiActivity activity, int mode) { activity.selectCategory20(mode); }
    public static void callSelectCategory21(EmojiActivity activity, int mode) { activity.selectCategory21(mode); }
    public static void callSelectCategory22(EmojiActivity activity, int mode) { activity.selectCategory22(mode); }
    public static void callSelectCategory23(EmojiActivity activity, int mode) { activity.selectCategory23(mode); }
    public static void callSelectCategory24(EmojiActivity activity, int mode) { activity.selectCategory24(mode); }
    public static void callSelectCategory25(EmojiActivity activity, int mode) { activity.selectCategory25(mode); }
    public static void callSelectCategory26(EmojiActivity activity, int mode) { activity.selectCategory26(mode); }
    public static void callSelectCategory27(EmojiActivity activity, int mode) { activity.selectCategory27(mode); }
    public static void callSelectCategory28(EmojiActivity activity, int mode) { activity.selectCategory28(mode); }
    public static void callSelectCategory29(EmojiActivity activity, int mode) { activity.selectCategory29(mode); }
    public static void callSelectCategory30(EmojiActivity activity, int mode) { activity.selectCategory30(mode); }
    public static void callSelectCategory31(EmojiActivity activity, int mode) { activity.selectCategory31(mode); }
    public static void callSelectCategory32(EmojiActivity activity, int mode) { activity.selectCategory32(mode); }
    public static void callSelectCategory33(EmojiActivity activity, int mode) { activity.selectCategory33(mode); }
    public static void callSelectCategory34(EmojiActivity activity, int mode) { activity.selectCategory34(mode); }
    public static void callSelectCategory35(EmojiActivity activity, int mode) { activity.selectCategory35(mode); }
    public static void callSelectCategory40(EmojiActivity activity, int mode) { activity.selectCategory40(mode); }
    public static void callSelectCategory41(EmojiActivity activity, int mode) { activity.selectCategory41(mode); }
    public static void callSelectCategory42(EmojiActivity activity, int mode) { activity.selectCategory42(mode); }
    public static void callSelectCategory43(EmojiActivity activity, int mode) { activity.selectCategory43(mode); }
    public static void callSelectCategory44(EmojiActivity activity, int mode) { activity.selectCategory44(mode); }
    public static void callSelectCategory45(EmojiActivity activity, int mode) { activity.selectCategory45(mode); }
    public static void callSelectCategory46(EmojiActivity activity, int mode) { activity.selectCategory46(mode); }
    public static void callSelectCategory47(EmojiActivity activity, int mode) { activity.selectCategory47(mode); }
    public static void callSelectCategory48(EmojiActivity activity, int mode) { activity.selectCategory48(mode); }
    public static void callSelectCategory49(EmojiActivity activity, int mode) { activity.selectCategory49(mode); }
    public static void callSelectCategory50(EmojiActivity activity, int mode) { activity.selectCategory50(mode); }
    public static FrameLayout getCategoryFrame34(EmojiActivity activity) { return activity.categoryFrame34; }
    public static FrameLayout getCategoryFrame46(EmojiActivity activity) { return activity.categoryFrame46; }
    public static FrameLayout getCategoryFrame47(EmojiActivity activity) { return activity.categoryFrame47; }
    public static FrameLayout getCategoryFrame48(EmojiActivity activity) { return activity.categoryFrame48; }
    public static FrameLayout getCategoryFrame49(EmojiActivity activity) { return activity.categoryFrame49; }
    public static FrameLayout getCategoryFrame50(EmojiActivity activity) { return activity.categoryFrame50; }
    public static int getTotalCount(EmojiActivity activity) {
        return activity.itemCount;
    }

    public static FrameLayout getNextPageButton(EmojiActivity activity) {
        return activity.nextFrame;
    }

    public static FrameLayout getPreviousPageButton(EmojiActivity activity) {
        return activity.previousFrame;
    }

    public void loadPage(int offset) {
        changePage(offset);
    }

    public View.OnClickListener navigationClickListener = pageClickListener;

    public static ArrayList<String> getEmojiPaths(EmojiActivity activity) {
        return activity.categoryNames2;
    }

    public void onMoreClicked() {
        confirmDownload();
    }

    public static void startEmojiDownload(EmojiActivity activity) {
        activity.downloadEmojiPack();
    }

    public static String getEmojiFolder(EmojiActivity activity) {
        return activity.emojiDirName;
    }

    public static ArrayList<File> getDownloadList(EmojiActivity activity) {
        return activity.emojiFiles;
    }

    public static int getSelectedIndex(EmojiActivity activity) {
        return activity.currentCategoryIndex;
    }

    public static ArrayList getNameList(EmojiActivity activity) {
        return activity.allImages;
    }

    public static String[] applyCategory0(EmojiActivity activity, String[] items) { activity.categoryItems1 = items; return items; }
    public static String[] applyCategory1(EmojiActivity activity, String[] items) { activity.categoryItems2 = items; return items; }
    public static String[] applyCategory2(EmojiActivity activity, String[] items) { activity.categoryItems3 = items; return items; }
    public static String[] applyCategory3(EmojiActivity activity, String[] items) { activity.categoryItems4 = items; return items; }
    public static String[] applyCategory4(EmojiActivity activity, String[] items) { activity.categoryItems5 = items; return items; }
    public static String[] applyCategory5(EmojiActivity activity, String[] items) { activity.categoryItems6 = items; return items; }
    public static String[] applyCategory6(EmojiActivity activity, String[] items) { activity.categoryItems7 = items; return items; }
    public static String[] applyCategory7(EmojiActivity activity, String[] items) { activity.categoryItems8 = items; return items; }
    public static String[] applyCategory8(EmojiActivity activity, String[] items) { activity.categoryItems9 = items; return items; }
    public static String[] applyCategory9(EmojiActivity activity, String[] items) { activity.categoryItems10 = items; return items; }
    public static String[] applyCategory10(EmojiActivity activity, String[] items) { activity.categoryItems11 = items; return items; }
    public static String[] applyCategory11(EmojiActivity activity, String[] items) { activity.categoryItems12 = items; return items; }
    public static String[] applyCategory12(EmojiActivity activity, String[] items) { activity.categoryItems13 = items; return items; }
    public static String[] applyCategory13(EmojiActivity activity, String[] items) { activity.categoryItems14 = items; return items; }
    public static String[] applyCategory14(EmojiActivity activity, String[] items) { activity.categoryItems15 = items; return items; }
    public static String[] applyCategory15(EmojiActivity activity, String[] items) { activity.categoryItems16 = items; return items; }
    public static String[] applyCategory16(EmojiActivity activity, String[] items) { activity.categoryItems17 = items; return items; }
    public static String[] applyCategory17(EmojiActivity activity, String[] items) { activity.categoryItems18 = items; return items; }
    public static String[] applyCategory18(EmojiActivity activity, String[] items) { activity.categoryItems19 = items; return items; }
    public static String[] applyCategory19(EmojiActivity activity, String[] items) { activity.categoryItems20 = items; return items; }
    public static String[] applyCategory20(EmojiActivity activity, String[] items) { activity.categoryItems21 = items; return items; }
    public static String[] applyCategory21(EmojiActivity activity, String[] items) { activity.categoryItems22 = items; return items; }
    public static String[] applyCategory22(EmojiActivity activity, String[] items) { activity.categoryItems23 = items; return items; }
    public static String[] applyCategory23(EmojiActivity activity, String[] items) { activity.categoryItems24 = items; return items; }
    public static String[] applyCategory24(EmojiActivity activity, String[] items) { activity.categoryItems25 = items; return items; }
    public static String[] applyCategory25(EmojiActivity activity, String[] items) { activity.categoryItems26 = items; return items; }
    public static String[] applyCategory26(EmojiActivity activity, String[] items) { activity.categoryItems27 = items; return items; }
    public static String[] applyCategory27(EmojiActivity activity, String[] items) { activity.categoryItems28 = items; return items; }
    public static String[] applyCategory28(EmojiActivity activity, String[] items) { activity.categoryItems29 = items; return items; }
    public static String[] applyCategory29(EmojiActivity activity, String[] items) { activity.categoryItems30 = items; return items; }
    public static String[] applyCategory30(EmojiActivity activity, String[] items) { activity.categoryItems31 = items; return items; }
    public static String[] applyCategory31(EmojiActivity activity, String[] items) { activity.categoryItems32 = items; return items; }
    public static String[] applyCategory32(EmojiActivity activity, String[] items) { activity.categoryItems33 = items; return items; }
    public static String[] applyCategory33(EmojiActivity activity, String[] items) { activity.categoryItems34 = items; return items; }
    public static String[] applyCategory34(EmojiActivity activity, String[] items) { activity.categoryItems35 = items; return items; }
    public static String[] applyCategory35(EmojiActivity activity, String[] items) { activity.categoryItems36 = items; return items; }
    public static String[] applyCategory36(EmojiActivity activity, String[] items) { activity.categoryItems37 = items; return items; }
    public static String[] applyCategory37(EmojiActivity activity, String[] items) { activity.categoryItems38 = items; return items; }
    public static String[] applyCategory38(EmojiActivity activity, String[] items) { activity.categoryItems39 = items; return items; }
    public static String[] applyCategory39(EmojiActivity activity, String[] items) { activity.categoryItems40 = items; return items; }
    public static String[] applyCategory40(EmojiActivity activity, String[] items) { activity.categoryItems41 = items; return items; }
    public static String[] applyCategory41(EmojiActivity activity, String[] items) { activity.categoryItems42 = items; return items; }
    public static String[] applyCategory42(EmojiActivity activity, String[] items) { activity.categoryItems43 = items; return items; }
    public static String[] applyCategory43(EmojiActivity activity, String[] items) { activity.categoryItems44 = items; return items; }
    public static String[] applyCategory44(EmojiActivity activity, String[] items) { activity.categoryItems45 = items; return items; }
    public static String[] applyCategory45(EmojiActivity activity, String[] items) { activity.categoryItems46 = items; return items; }
    public static String[] applyCategory46(EmojiActivity activity, String[] items) { activity.categoryItems47 = items; return items; }
    public static String[] applyCategory47(EmojiActivity activity, String[] items) { activity.categoryItems48 = items; return items; }
    public static String[] applyCategory48(EmojiActivity activity, String[] items) { activity.categoryItems49 = items; return items; }
    public static String[] applyCategory49(EmojiActivity activity, String[] items) { activity.categoryItems50 = items; return items; }
    public String[] categoryAssets2 = new String[0];
    public String[] categoryAssets3 = new String[0];
    public String[] categoryAssets4 = new String[0];
    public String[] categoryAssets5 = new String[0];
    public String[] categoryAssets6 = new String[0];
    public String[] categoryAssets7 = new String[0];
    public String[] categoryAssets8 = new String[0];
    public String[] categoryAssets9 = new String[0];
    public String[] categoryAssets10 = new String[0];
    public String[] categoryAssets11 = new String[0];
    public String[] categoryAssets39 = new String[0];
    public String[] categoryAssets40 = new String[0];
    public String[] categoryAssets41 = new String[0];
    public String[] categoryAssets42 = new String[0];

    public void clearCache() {
    }

    public void prepareLayout() {
    }

    public void initHeaderViews() {
    }

    // The chosen category is kept in eight sets of fifty flags; each selector writes only its own set.
    // reloadEmojis, which every selector ends in, calls this to copy the choice into every set.
    public int syncedCategory = 0;

    public static String categoryFlagName(int set, int k) {          // set: 0..7, one per naming scheme
        String letters4 = "FGHIJKLMNOPQRSTUVWXYZABCDE";
        switch (set) {
            case 0: return "categorySelected" + k;
            case 1: return (k <= 26 || k >= 48) ? "groupFlag" + k : "actionFlag" + k;
            case 2: return k <= 26 ? "modeFlag" + letters4.charAt(k - 1) + "4" : k <= 47 ? "actionFlag" + k : "groupFlag" + k;
            case 3: return "category" + k + "Selected";
            case 4: return "actionFlag" + k;
            case 5: return "tab" + k + "Selected";
            case 6: return (k <= 26 || k >= 48) ? "modeFlag" + k : "actionFlag" + k;
            default: return "categoryFlag" + k;
        }
    }

    public void syncCategoryFlags() {
        try {
            int chosen = 0;
            boolean unchanged = false;
            for (int set = 0; set < 8; set++)
                for (int k = 1; k <= 50; k++)
                    if (EmojiActivity.class.getField(categoryFlagName(set, k)).getBoolean(this)) {
                        if (k == syncedCategory) unchanged = true; else chosen = k;
                    }
            if (chosen == 0 && unchanged) chosen = syncedCategory;
            for (int set = 0; set < 8; set++)
                for (int k = 1; k <= 50; k++)
                    EmojiActivity.class.getField(categoryFlagName(set, k)).setBoolean(this, k == chosen);
            syncedCategory = chosen;
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
