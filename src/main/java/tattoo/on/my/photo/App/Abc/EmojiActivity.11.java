package tattoo.on.my.photo.App.Abc;

import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import tattoo.on.my.photo.v4.BaseActivity;

public class EmojiActivity extends BaseActivity {
    public TextView categoryLabel11;
    public TextView categoryLabel12;
    public TextView categoryLabel13;
    public TextView categoryLabel14;
    public TextView categoryLabel15;
    public TextView categoryLabel16;
    public TextView categoryLabel17;
    public ImageView previewImage;
    public TextView categoryLabel18;
    public TextView categoryLabel19;
    public TextView categoryLabel20;
    public TextView categoryLabel21;
    public TextView categoryLabel22;
    public TextView categoryLabel23;
    public TextView categoryLabel24;
    public TextView categoryLabel25;
    public TextView categoryLabel26;
    public TextView categoryLabel27;
    public TextView categoryLabel28;
    public TextView categoryLabel29;
    public TextView categoryLabel30;
    public TextView categoryLabel31;
    public TextView categoryLabel32;
    public TextView categoryLabel33;
    public TextView categoryLabel34;
    public TextView categoryLabel35;
    public TextView categoryLabel36;
    public TextView categoryLabel37;
    public TextView categoryLabel38;
    public TextView categoryLabel39;
    public TextView categoryLabel40;
    public TextView categoryLabel41;
    public TextView categoryLabel42;
    public TextView categoryLabel43;
    public TextView categoryLabel44;
    public TextView categoryLabel45;
    public ImageView iconImage;
    public TextView categoryLabel46;
    public ImageView categoryIcon0;
    public TextView categoryLabel47;
    public ImageView categoryIcon1;
    public TextView categoryLabel48;
    public ImageView categoryIcon2;
    public TextView categoryLabel49;
    public ImageView categoryIcon3;
    public ImageView categoryIcon4;
    public ImageView categoryIcon5;
    public ImageView categoryIcon6;
    public ImageView categoryIcon7;
    public ImageView categoryIcon8;
    public TextView categoryLabel9;
    public TextView categoryLabel10;
    public boolean loadingState = false;
    public boolean pageState = false;
    public boolean selectionState = false;
    public boolean viewState = false;
    public ArrayList<String> categoryNames = new ArrayList<>();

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
                // category keeps whatever it held before. onPostExecute still runs and still calls
                // changePage(page).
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
                setProgressVisible(false);
                // page is the final argument captured when loadEmojis was called. A later call to
                // loadEmojis does not change it for a task that is already running.
                changePage(page);
            }

            @Override
            public void onPreExecute() {
                // onPreExecute runs on the calling thread before doInBackground starts. This is
                // normally the main thread, so the indicator shows before any filtering begins.
                super.onPreExecute();
                setProgressVisible(true);
            }
        }.execute();
    }
}
