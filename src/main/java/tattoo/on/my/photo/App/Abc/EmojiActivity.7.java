package tattoo.on.my.photo.App.Abc;

import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;

import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.v4.BaseActivity;

/**
 * This activity builds one growing sticker list, categoryNames2, from allImages. It filters that
 * list by the name of whichever category flag is set. Each flag maps to a fixed index in
 * categoryNames, and its result goes into its own array field.
 */
public class EmojiActivity extends BaseActivity {

    public ArrayList<String> allImages = new ArrayList<String>();

    /**
     * Items per page. Changing it moves the threshold at line 140 at which more stickers are
     * loaded.
     */
    public int pageSize = 12;
    public int currentPage = 0;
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
     * This is overwritten with the selected category's name before every filter.
     */
    public String currentKeyword = "love";
    /**
     * The flags are tested in declaration order, and only the first true one is used. The flags
     * start at modeFlagF4, which selects index 0, and end at modeFlagC5, which selects index 49.
     * If two are true at once, the later one is ignored.
     */
    public boolean modeFlagF4 = false;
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

    /**
     * This list and categoryIds must both have more entries than the selected index. Otherwise
     * that branch does nothing except setupRecyclerView, which still runs.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<String> categoryIds = new ArrayList<>();
    public TextView titleView;
    public FrameLayout categoryFrame;
    public TextView categoryLabel;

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
                    } else if (modeFlagA5) {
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
                    } else if (modeFlagB5) {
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
                        if (!modeFlagC5) {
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

}
