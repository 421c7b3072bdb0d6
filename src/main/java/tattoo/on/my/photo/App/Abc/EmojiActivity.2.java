package tattoo.on.my.photo.App.Abc;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import tattoo.on.my.photo.adapter.EmojiAdapter;
import tattoo.on.my.photo.base.BaseActivity;
import tattoo.on.my.photo.downloader.EmojiDownloader;
import tattoo.on.my.photo.helper.MessageHelper;

/**
 * Screen that lists emojis by category. Its static helpers each take the activity as the first
 * argument, and either read or write one field or forward to one instance method.
 */
public class EmojiActivity extends BaseActivity {
    public FrameLayout categoryFrame7;
    public File emojiFile;
    public FrameLayout categoryFrame8;
    public int categoryIndex;
    public View categoryIndicator1;
    public FrameLayout categoryFrame13;
    public TextView categoryLabel1;
    public View categoryIndicator2;
    public FrameLayout categoryFrame14;
    public TextView categoryLabel2;
    public View categoryIndicator3;
    public FrameLayout categoryFrame15;
    public TextView categoryLabel3;
    public View categoryIndicator4;
    public FrameLayout categoryFrame16;
    public TextView categoryLabel4;
    public View categoryIndicator5;
    public FrameLayout categoryFrame17;
    public TextView categoryLabel5;
    public View categoryIndicator6;
    public FrameLayout categoryFrame18;
    public ImageView mainImageView;
    public TextView categoryLabel6;
    public View categoryIndicator7;
    public FrameLayout categoryFrame19;
    public TextView categoryLabel7;
    public View categoryIndicator8;
    public FrameLayout categoryFrame20;
    public TextView categoryLabel8;
    public View categoryIndicator9;
    public FrameLayout categoryFrame21;
    public TextView categoryLabel9;
    public View categoryIndicator10;
    public FrameLayout categoryFrame22;
    public TextView categoryLabel10;
    public View categoryIndicator11;
    public FrameLayout categoryFrame23;
    public EmojiDownloader emojiDownloader;
    public TextView categoryLabel11;
    public View categoryIndicator12;
    public FrameLayout categoryFrame24;
    public TextView categoryLabel12;
    public View categoryIndicator13;
    public FrameLayout categoryFrame25;
    public RecyclerView recyclerView;
    public TextView categoryLabel13;
    public View categoryIndicator14;
    public FrameLayout categoryFrame26;
    public RecyclerView.n itemDecoration;
    public ImageView categoryIcon1;
    public TextView categoryLabel14;
    public View categoryIndicator15;
    public FrameLayout categoryFrame27;
    public int itemSize;
    public ImageView categoryIcon2;
    public TextView categoryLabel15;
    public View categoryIndicator16;
    public FrameLayout categoryFrame28;
    public View rootView;
    public ImageView categoryIcon3;
    public TextView categoryLabel16;
    public View categoryIndicator17;
    public FrameLayout categoryFrame29;
    public EmojiAdapter emojiAdapter;
    public ImageView categoryIcon4;
    public TextView categoryLabel17;
    public View categoryIndicator18;
    public FrameLayout categoryFrame30;
    public String selectedPath;
    public ImageView categoryIcon5;
    public TextView categoryLabel18;
    public View categoryIndicator19;
    public FrameLayout categoryFrame31;
    public ImageView categoryIcon6;
    public TextView categoryLabel19;
    public View categoryIndicator20;
    public FrameLayout categoryFrame32;
    public ImageView categoryIcon7;
    public TextView categoryLabel20;
    public View categoryIndicator21;
    public FrameLayout categoryFrame33;
    public ImageView categoryIcon8;
    public TextView categoryLabel21;
    public View categoryIndicator22;
    public FrameLayout categoryFrame34;
    public ImageView categoryIcon9;
    public TextView categoryLabel22;
    public View categoryIndicator23;
    public ImageView categoryIcon10;
    public TextView categoryLabel23;
    public View categoryIndicator24;
    public ImageView categoryIcon11;
    public TextView categoryLabel24;
    public View categoryIndicator25;
    public ImageView categoryIcon12;
    public TextView categoryLabel25;
    public View categoryIndicator26;
    public FrameLayout categoryFrame35;
    public ImageView categoryIcon13;
    public TextView categoryLabel26;
    public View categoryIndicator27;
    public FrameLayout categoryFrame36;
    public ImageView categoryIcon14;
    public TextView categoryLabel27;
    public View categoryIndicator28;
    public FrameLayout categoryFrame37;
    public ImageView categoryIcon15;
    public TextView categoryLabel28;
    public View categoryIndicator29;
    public FrameLayout categoryFrame38;
    public ImageView categoryIcon16;
    public TextView categoryLabel29;
    public View categoryIndicator30;
    public FrameLayout categoryFrame39;
    public ImageView categoryIcon17;
    public TextView categoryLabel30;
    public View categoryIndicator31;
    public FrameLayout categoryFrame40;
    public FrameLayout categoryFrame41;
    public FrameLayout categoryFrame42;
    public FrameLayout categoryFrame43;
    public FrameLayout categoryFrame44;
    public FrameLayout categoryFrame45;
    public FrameLayout categoryFrame46;
    public ImageView actionIcon;
    public FrameLayout categoryFrame2;
    public FrameLayout categoryFrame3;
    public FrameLayout categoryFrame4;
    public Context appContext;
    public FrameLayout primaryFrame;
    public FrameLayout categoryFrame5;
    public HorizontalScrollView categoryScrollView;
    public FrameLayout secondaryFrame;
    public String folderName;
    /**
     * The category labels and icons are kept in lists, apart from the numbered fields, so that
     * code can walk them by index. Both lists start empty.
     */
    public ArrayList<TextView> categoryLabels = new ArrayList<>();
    public ArrayList<ImageView> categoryIcons = new ArrayList<>();
    public MessageHelper messageHelper = new MessageHelper();
    public ArrayList<String> emojiNames = new ArrayList<>();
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
    public ArrayList<File> emojiFiles = new ArrayList<>();
    /**
     * This is the number of items per page, read through getPageSize. currentPage and loadedCount
     * both start at 0.
     */
    public int pageSize = 12;
    public int currentPage = 0;
    public int loadedCount = 0;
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

    public static FrameLayout getCategoryFrame15(EmojiActivity activity) {
        return activity.categoryFrame15;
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

    public static FrameLayout getCategoryFrame36(EmojiActivity activity) {
        return activity.categoryFrame36;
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

    public static FrameLayout getCategoryFrame37(EmojiActivity activity) {
        return activity.categoryFrame37;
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

    public static FrameLayout getCategoryFrame38(EmojiActivity activity) {
        return activity.categoryFrame38;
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

    public static FrameLayout getCategoryFrame39(EmojiActivity activity) {
        return activity.categoryFrame39;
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

    public static void accessSelectCategory52(EmojiActivity activity, int position) {
        activity.selectCategory52(position);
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

    /**
     * Runs refreshEmojiGrid on the given activity. Nothing here checks which thread it is called
     * from.
     */
    public static void accessRefreshEmojiGrid(EmojiActivity activity) {
        activity.refreshEmojiGrid();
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

    public static void accessSelectCategory53(EmojiActivity activity, int position) {
        activity.selectCategory53(position);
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

    public static void accessSelectCategory56(EmojiActivity activity, int position) {
        activity.selectCategory56(position);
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

    public static void accessSelectCategory51(EmojiActivity activity, int position) {
        activity.selectCategory51(position);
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

    /**
     * Runs setupCategoryViews on the given activity.
     */
    public static void accessSetupCategoryViews(EmojiActivity activity) {
        activity.setupCategoryViews();
    }

    public static String[] setCategoryAssets35(EmojiActivity activity, String[] assets) {
        activity.categoryAssets35 = assets;
        return assets;
    }

    public static FrameLayout getCategoryFrame26(EmojiActivity activity) {
        return activity.categoryFrame26;
    }

    public static void accessSelectCategory54(EmojiActivity activity, int position) {
        activity.selectCategory54(position);
    }

    public static String[] setCategoryAssets36(EmojiActivity activity, String[] assets) {
        activity.categoryAssets36 = assets;
        return assets;
    }

    public static void accessSelectCategory28(EmojiActivity activity, int position) {
        activity.selectCategory28(position);
    }

    /**
     * Runs setupCategoryTabs on the given activity.
     */
    public static void accessSetupCategoryTabs(EmojiActivity activity) {
        activity.setupCategoryTabs();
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

    public static void accessSelectCategory57(EmojiActivity activity, int position) {
        activity.selectCategory57(position);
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

    public static void accessSelectCategory58(EmojiActivity activity, int position) {
        activity.selectCategory58(position);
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
        loadCategoryEmojis(position);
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
        loadCategoryEmojis(position);
    }
}
