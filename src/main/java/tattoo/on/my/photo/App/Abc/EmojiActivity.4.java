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

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.adapters.EmojiAdapter;
import tattoo.on.my.photo.base.BaseActivity;
import tattoo.on.my.photo.dialog.ThemedDialog;
import tattoo.on.my.photo.download.EmojiDownloader;
import tattoo.on.my.photo.messages.MessageHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;

/**
 * Screen for browsing emoji categories, downloading more packs and handing a saved picture on to
 * cropping. The selected category is held as fifty separate boolean flags rather than as one
 * index.
 */
public class EmojiActivity extends BaseActivity {
    public File currentEmojiFile;
    public int scrollPosition;
    public ImageView backgroundImage;
    public ProgressDialog progressDialog;
    public ImageView overlayImage;
    public Dialog downloadDialog;
    public TextView cancelText;
    public BackgroundTask downloadTask;
    public InterstitialAd interstitialAd;
    public Button actionButton;
    public ImageView categoryIcon13;
    public File cacheFile;
    public ImageView categoryIcon15;
    public int fileCount;
    public ImageView categoryIcon22;
    public ThemedDialog alertDialog;
    public ImageView secondTabIcon;
    public EmojiDownloader emojiDownloader;
    public RecyclerView emojiRecyclerView;
    public ImageView thirdTabIcon;
    public RecyclerView.n recyclerViewHelper;
    public int currentPosition;
    public View categoryIndicator;
    public EmojiAdapter emojiAdapter;
    public String currentPath;
    public TextView titleText;
    public View contentView;
    public ImageView fourthTabIcon;
    public ImageView fifthTabIcon;
    public ImageView sixthTabIcon;
    public TextView categoryLabel;
    public FrameLayout downloadMoreFrame;
    public FrameLayout tabFrame1;
    public FrameLayout tabFrame2;
    public FrameLayout tabFrame3;
    public FrameLayout tabFrame4;
    public FrameLayout tabFrame5;
    public FrameLayout tabFrame6;
    public FrameLayout tabFrame7;
    public FrameLayout tabFrame8;
    public FrameLayout tabFrame9;
    public ImageView downloadMoreIcon;
    public ImageView firstTabIcon;
    public Context appContext;
    public HorizontalScrollView tabScrollView;
    public String emojiDirectory;
    public ArrayList<FrameLayout> cellFrames = new ArrayList<>();
    public ArrayList<TextView> categoryTextViews = new ArrayList<>();
    public ArrayList<ImageView> categoryImageViews = new ArrayList<>();
    public MessageHelper messageHelper = new MessageHelper();
    public ArrayList<String> allImages = new ArrayList<>();
    public String emojiDirName = "emojis/";
    public int currentCategoryIndex = 0;
    public ArrayList<File> emojiFiles = new ArrayList<>();
    public ArrayList<String> assetPaths = new ArrayList<>();
    public int itemLimit = 12;
    public int itemOffset = 0;
    public int itemCounter = 0;
    public ArrayList<String> keywords = new ArrayList<>();
    /**
     * Keyword in effect before anything else assigns one.
     */
    public String currentKeyword = "love";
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
    /**
     * Starts as an empty array rather than null, so code that reads its length or loops over it
     * works before it is filled.
     */
    public String[] assetNames = new String[0];
    /**
     * Its size is the number of categories on hand. checkLoadProgress uses that size to choose
     * where the first category wraps to.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();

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
    public void checkLoadProgress() {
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
            if (category18Selected) {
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
            // Both of these flags lead to category 28.
            if (category28Selected || category29Selected) {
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
                dimIconW();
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
            // The UI is reset before the message is shown, so the message appears over the
            // restored screen.
            prepareUi();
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
        // The UI is reset on both paths, before the network check.
        prepareUi();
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
                        public void onDownloadFailed() {
                        }

                        @Override
                        public void onDownloadStart() {
                        }

                        @Override
                        public void onDownloadComplete() {
                            String rootPath = ShareHelper.rootPath;
                            // The pack folder path is rebuilt from the shared root, so it reflects
                            // whatever getEmojiFolder returns after the download.
                            emojiDirectory = rootPath + getEmojiFolder(EmojiActivity.this);
                            File dir = new File(emojiDirectory);
                            // The download list is cleared before the folder is counted, so
                            // nothing is left queued when the screen is recreated.
                            getDownloadList(EmojiActivity.this).clear();
                            try {
                                // Deletes the file named in ShareHelper.fileNames at the selected
                                // index. ShareHelper.prefKeys is read at the same index below, so
                                // the two arrays must stay in the same order. An index outside
                                // either array throws, and the catch below stops the recreate.
                                new File(rootPath + getEmojiFolder(EmojiActivity.this)
                                        + ShareHelper.fileNames[getSelectedIndex(EmojiActivity.this)]).delete();
                                // The new pack size is the number of subfolders in the emoji
                                // folder. It is logged, then saved as a preference.
                                int newSize = listSubfolders(dir);
                                Logger.log(logTag, "--==stickerSizeAfterDownload==--" + newSize);
                                prepareUi();
                                // The count is saved under the selected category's key before
                                // recreate(), so the rebuilt activity reads the new size.
                                Utils.putIntPref(EmojiActivity.this, ShareHelper.prefKeys[getSelectedIndex(EmojiActivity.this)], newSize);
                                prepareUi();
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
            prepareUi();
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
}
