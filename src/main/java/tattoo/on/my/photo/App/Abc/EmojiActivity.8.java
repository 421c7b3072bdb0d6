package tattoo.on.my.photo.App.Abc;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tattoo.on.my.photo.v4.BaseActivity;

public class EmojiActivity extends BaseActivity {
	// Category name, related emoji images path,
    // category thumbnail file path.
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<String> fileUris = new ArrayList<>();
    public ArrayList<String> categoryIds = new ArrayList<>();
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

    // Items per page.
    public int pageSize = 12;
    /**
     * currentPage is zero-based, matching the division in updatePageControls.
     */
    public int currentPage = 0, itemCount = 0;
    public TextView categoryLabel37, categoryLabel47;
    public FrameLayout categoryFrame41, categoryFrame42, categoryFrame45, categoryFrame46, categoryFrame47;

    /**
     * Makes tab12 the only selected flag, then reloads with the given page index.
     */
    public final void switchToFirstPanel(int pageIndex) {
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
        // page gives 30 / 12 = 2, so page 2 is last. A pageSize of 0 would throw
        // ArithmeticException.
        if (this.currentPage == this.itemCount / this.pageSize) {
            this.initTabs();
        }
        // These checks are independent. With fewer items than pageSize, page 0 is also the last
        // page, so initTabs runs and then initEmojis.
        if (this.currentPage == 0) {
            this.initEmojis();
        }
    }

    /**
     * Walks the folder tree recursively and appends to the shared lists without clearing them, so
     * a second call adds every entry again. The result is the fileUris field itself, and the
     * recursive calls' return values are ignored.
     */
    public ArrayList<String> collectEmojiFiles(File file1) {
        // listFiles returns null for a non-directory or on an I/O error, so such input adds
        // nothing and just returns the current list.
        File[] fileArr = file1.listFiles();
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
    public final void switchToSecondPanel(int pageIndex) {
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
    public final void switchToThirdPanel(int pageIndex) {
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
}
