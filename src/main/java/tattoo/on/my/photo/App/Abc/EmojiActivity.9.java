package tattoo.on.my.photo.App.Abc;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tattoo.on.my.photo.R;

/**
 * Screen holding the sticker picker: fifty numbered category cells, each with an icon, label,
 * indicator and frame, plus next, previous and download-more controls. The numbered fields run
 * from 1 to 50, and their declaration order does not follow that numbering.
 */
public class EmojiActivity extends tattoo.on.my.photo.v4.BaseActivity {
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
    public ImageView categoryIcon5;
    public TextView categoryLabel7;
    public View categoryIndicator9;
    public FrameLayout categoryFrame11;
    public ImageView categoryIcon6;
    public TextView categoryLabel8;
    public View categoryIndicator10;
    public FrameLayout categoryFrame12;
    public ProgressDialog progressDialog;
    public ImageView categoryIcon7;
    public TextView categoryLabel9;
    public View categoryIndicator11;
    public FrameLayout categoryFrame13;
    public ImageView categoryIcon8;
    public TextView categoryLabel10;
    public View categoryIndicator12;
    public FrameLayout categoryFrame14;
    public ImageView categoryIcon9;
    public TextView categoryLabel11;
    public View categoryIndicator13;
    public FrameLayout categoryFrame15;
    public ImageView categoryIcon10;
    public TextView categoryLabel12;
    public View categoryIndicator14;
    public FrameLayout categoryFrame16;
    public ImageView categoryIcon11;
    public TextView categoryLabel13;
    public View categoryIndicator15;
    public FrameLayout categoryFrame17;
    public ImageView categoryIcon12;
    public TextView categoryLabel14;
    public View categoryIndicator16;
    public FrameLayout categoryFrame18;
    public ImageView categoryIcon13;
    public TextView categoryLabel15;
    public View categoryIndicator17;
    public FrameLayout categoryFrame19;
    public ImageView categoryIcon14;
    public TextView categoryLabel16;
    public View categoryIndicator18;
    public FrameLayout categoryFrame20;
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
    public ImageView categoryIcon18;
    public TextView categoryLabel20;
    public View categoryIndicator22;
    public FrameLayout categoryFrame24;
    public ImageView categoryIcon19;
    public TextView categoryLabel21;
    public View categoryIndicator23;
    public FrameLayout categoryFrame25;
    public ImageView categoryIcon20;
    public TextView categoryLabel22;
    public View categoryIndicator24;
    public FrameLayout categoryFrame26;
    public ImageView categoryIcon21;
    public TextView categoryLabel23;
    public View categoryIndicator25;
    public FrameLayout categoryFrame27;
    public ImageView categoryIcon22;
    public TextView categoryLabel24;
    public View categoryIndicator26;
    public FrameLayout categoryFrame28;
    public ImageView categoryIcon23;
    public TextView categoryLabel25;
    public View categoryIndicator27;
    public FrameLayout categoryFrame29;
    public ImageView categoryIcon24;
    public TextView categoryLabel26;
    public View categoryIndicator28;
    public FrameLayout categoryFrame30;
    public ImageView categoryIcon25;
    public TextView categoryLabel27;
    public View categoryIndicator29;
    public FrameLayout categoryFrame31;
    public ImageView categoryIcon26;
    public TextView categoryLabel28;
    public View categoryIndicator30;
    public FrameLayout categoryFrame32;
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
    public ImageView firstTabIcon;
    public ImageView categoryIcon49;
    public View categoryIndicator1;
    public FrameLayout categoryFrame3;
    public ImageView nextIcon;
    public ImageView categoryIcon50;
    public View categoryIndicator2;
    public FrameLayout categoryFrame4;
    public FrameLayout previousFrame;
    public TextView categoryLabel1;
    public View categoryIndicator3;
    public FrameLayout categoryFrame5;
    public HorizontalScrollView categoryScrollView;
    public FrameLayout nextFrame;
    public TextView categoryLabel2;
    public View categoryIndicator4;
    public FrameLayout categoryFrame6;
    public String emojiDirectory;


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

        // The field named firstTabIcon is bound to the view with the "previous" image id.
        this.firstTabIcon = findViewById(R.id.sticker_img_previous);

        this.previousFrame = findViewById(R.id.sticker_frm_previous);
        this.previousFrame.setOnClickListener(this.navigationClickListener);

        // Plain string concatenation, with no separator added. The base path must end with a
        // separator or the directory name must start with one. For example, "/a/b/" + "emoji"
        // gives "/a/b/emoji", but "/a/b" + "emoji" gives "/a/bemoji".
        this.emojiDirectory = tattoo.on.my.photo.utils.ShareHelper.basePath + this.emojiDirName;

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
        for (int i2 = 0; i2 < 50; i2++) {
            loadCellImage(i2);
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



}
