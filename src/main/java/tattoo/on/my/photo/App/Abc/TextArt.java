/*
 * Hosts a screen where the user types text, styles it with a font, a solid color or a two-color
 * vertical gradient, a shadow, a size and an opacity, then saves it as a PNG and returns the path
 * to the caller. onCreate binds the views and fills the font and color lists from resource arrays.
 * It then wires one shared click listener, three gallery listeners, one seek bar listener and the
 * checkbox, and applies the first font and color. The listeners write into shared fields (color1,
 * color2, shadowColor, textSize, shadowOffset, shadowRadius, editingColor1, singleColor) and
 * reapply them to textView, so each change builds on the values earlier ones left. The dialog
 * field holds at most one open dialog, which dismissDialog closes before a new one is built.
 */
package tattoo.on.my.photo.App.Abc;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;
import tattoo.on.my.photo.model.ColorItem;
import tattoo.on.my.photo.model.FontItem;
import tattoo.on.my.photo.adapters.ColorAdapter;
import tattoo.on.my.photo.adapters.FontAdapter;

public class TextArt extends BaseActivity {

    /**
     * Colors are kept as strings from the color resource array and turned into ints with
     * Color.parseColor each time they are applied. color1 doubles as the solid color, color2 only
     * feeds the gradient, and shadowColor feeds every setShadowLayer call.
     */
    public String color1, color2, shadowColor;
    public Typeface typeface;

    public ImageView cancelButton, doneButton;
    public Button okButton;

    public RelativeLayout textViewLayout;
    public TextView textView;
    public AlertDialog dialog;


    public ImageView inputKeyButton;
    public ImageView fontButton, textColorButton, textStyleButton;
    public LinearLayout fontLayout, colorLayout, textStyleLayout;
    public ImageView normalBoldFontButton, singleColorButton, singleColorSelectedButton, multiColorButton, multiColorSelectedButton;
    public SeekBar sizeSeekBar, opacitySeekBar, shadowXYSeekBar, shadowRadiusSeekBar;
    public CheckBox colorCheckBox;

    public Gallery fontGallery;
    public FontAdapter fontAdapter;
    public Gallery colorGallery;
    public ColorAdapter colorAdapter;
    public Gallery shadowColorGallery;
    public ColorAdapter shadowColorAdapter;
    /**
     * The default of 30 drives both the text size and the gradient band in applyTextGradient until
     * the size seek bar moves.
     */
    public int textSize = 30;
    /**
     * One value sets both the x and y shadow displacement, so the shadow always moves along the
     * diagonal.
     */
    public int shadowOffset = 0;
    public int shadowRadius = 0;
    // true while the first gradient color is being picked, false for the second
    public boolean editingColor1 = true;
    /**
     * When true, the text is drawn with color1 at both gradient ends, which gives a solid color.
     * The checkbox writes this flag and the color gallery reads it.
     */
    public boolean singleColor = true;
    public ArrayList<FontItem> fontItems = new ArrayList<>();
    public ArrayList<ColorItem> colorItems = new ArrayList<>();

    public String tag = getClass().getSimpleName();
    public File outputFile;
    /**
     * Switches between two-color and solid rendering and rebuilds the gradient at once from the
     * stored colors, so the text changes without waiting for the next color pick.
     */
    public View.OnClickListener colorCheckBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (((CheckBox) v).isChecked()) {

                singleColor = false;
                applyTextGradient(color1, color2);
            } else {
                singleColor = true;
                applyTextGradient(color1, color1);
            }
        }
    };
    /**
     * Marks only the tapped font as selected, hands the list back to the adapter, then loads that
     * font file from the app assets. fontStyle is not reapplied here, so the new typeface is shown
     * with its own style.
     */
    public AdapterView.OnItemClickListener fontItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            for (int i = 0; i < fontItems.size(); i++) {
                fontItems.get(i).selected = false;
            }
            fontItems.get(position).selected = true;
            fontAdapter.setItems(fontItems);
            typeface = Typeface.createFromAsset(getAssets(), fontAdapter.getItem(position).fontPath);
            textView.setTypeface(typeface);
        }
    };
    /**
     * editingColor1 decides which slot the tapped color fills. For example, with singleColor true
     * and editingColor1 false, color2 changes but the text is rebuilt as solid color1, so only the
     * second button's tint shows the pick.
     */
    public AdapterView.OnItemClickListener colorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Log.i("check", "in textcolor text" + position);
            for (int i = 0; i < colorItems.size(); i++) {
                colorItems.get(i).selected = false;
            }
            colorItems.get(position).selected = true;
            colorAdapter.setItems(colorItems);
            if (editingColor1) {
                color1 = colorAdapter.getItem(position).color;
            } else {
                color2 = colorAdapter.getItem(position).color;
            }

            if (singleColor) {
                applyTextGradient(color1, color1);
            } else {
                applyTextGradient(color1, color2);
            }
            // Tints each color button with its slot's current color. A parse failure here is
            // logged after the text has already been updated.
            try {
                singleColorButton.setColorFilter(Color.parseColor(color1));
                multiColorButton.setColorFilter(Color.parseColor(color2));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };
    /**
     * Works on colorItems, the same list object the text color adapter was given, so the selected
     * flags it sets live on that shared list. It drops the gradient shader and paints the text
     * solid in color1. After a shadow pick, the text shows no gradient until a color tap or a
     * checkbox click rebuilds it.
     */
    public AdapterView.OnItemClickListener shadowColorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            for (int i = 0; i < colorItems.size(); i++) {
                colorItems.get(i).selected = false;
            }
            colorItems.get(position).selected = true;
            shadowColorAdapter.setItems(colorItems);
            shadowColor = shadowColorAdapter.getItem(position).color;
            textView.getPaint().setShader(null);
            textView.setShadowLayer((float) shadowRadius, (float) shadowOffset, (float) shadowOffset, Color.parseColor(shadowColor));
            textView.setTextColor(Color.parseColor(color1));
            textView.invalidate();
        }
    };
    /**
     * One listener serves all four seek bars and branches on the seek bar's view id.
     */
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {

                case R.id.textOpacitySeekBar:
                    try {
                        // Progress maps to alpha linearly; for example, 40 gives 0.4.
                        textView.setAlpha(((float) progress) / 100.0f);
                        return;
                    } catch (Exception e) {
                        Logger.logException(e);
                        return;
                    }
                case R.id.shadwoXYSeekBar:
                    // Integer division, then a shift: progress 0 gives -10, 7 gives -9, 50 gives 0
                    // and 75 gives 5, so a progress of 50 means no displacement.
                    shadowOffset = (progress / 5) - 10;
                    textView.setShadowLayer((float) shadowRadius, (float) shadowOffset, (float) shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();
                    return;
                case R.id.shadowRadiosSeekBar:
                    // Progress 23 gives a radius of 4, and any progress below 5 gives 0, which
                    // draws no blur.
                    shadowRadius = progress / 5;
                    textView.setShadowLayer((float) shadowRadius, (float) shadowOffset, (float) shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();
                    return;
                case R.id.seekBar:
                    // The raw progress becomes the text size in scaled pixels. The gradient is not
                    // rebuilt here, so its band keeps the textSize it had when it was last
                    // applied.
                    textSize = progress;
                    textView.setTextSize((float) textSize);
                    return;
                default:
                    return;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    /**
     * Every click first resets and then increments a shared counter, then checks storage
     * permission. Without permission, the request is started and the click does nothing else, and
     * this holds for cancel too.
     */
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Utils.putIntPref(TextArt.this, "Common_Counter", 0);
                Utils.incrementCommonCounter(TextArt.this);
            } catch (Exception e) {
                Logger.logException(e);
            }
            boolean rp_denied = false;
            if (!hasPermissions()) {
                rp_denied = true;
                askPermissions(Permissions.STORAGE);
            }
            if (rp_denied) {
                return;
            }
            // doneButton saves and returns the text as okButton does.
            if (v == cancelButton) {
                setResult(RESULT_CANCELED);
                finish();
            } else if (v == okButton || v == doneButton) {
                // The file name is fixed and sits in app-private storage, so each save overwrites
                // the previous one.
                outputFile = new File(getFilesDir(), "Nature_1.png");
                Intent intent = new Intent();
                intent.putExtra("text_path", saveTextImage());
                // The caller reads the PNG path from "text_path".
                setResult(RESULT_OK, intent);
                finish();
            } else if (v == inputKeyButton) {
                showTextInputDialog();
            } else if (v == fontButton) {
                // hideOptionPanels closes all three panels first, so at most one panel is visible
                // after any of these branches.
                hideOptionPanels();
                fontLayout.setVisibility(View.VISIBLE);
                fontButton.setImageResource(R.drawable.btn_text_style);
            } else if (v == textColorButton) {
                hideOptionPanels();
                colorLayout.setVisibility(View.VISIBLE);
                textColorButton.setImageResource(R.drawable.btn_paint);
                singleColorSelectedButton.setVisibility(View.VISIBLE);
            } else if (v == textStyleButton) {
                hideOptionPanels();
                textStyleLayout.setVisibility(View.VISIBLE);
                textStyleButton.setImageResource(R.drawable.btn_text_glow);
            } else if (v == normalBoldFontButton) {
                showFontStyleDialog();
            } else if (v == singleColorButton) {
                // This branch and the next only choose which slot the next color tap fills; they
                // change neither the text nor singleColor.
                singleColorSelectedButton.setVisibility(View.VISIBLE);
                multiColorSelectedButton.setVisibility(View.GONE);
                editingColor1 = true;
                singleColorButton.setImageResource(R.drawable.btn_color1_hover);
                multiColorButton.setImageResource(R.drawable.btn_color2);
            } else if (v == multiColorButton) {
                multiColorSelectedButton.setVisibility(View.VISIBLE);
                singleColorSelectedButton.setVisibility(View.GONE);
                editingColor1 = false;
                singleColorButton.setImageResource(R.drawable.btn_color1);
                multiColorButton.setImageResource(R.drawable.btn_color2_hover);
            }
        }
    };
    public int fontStyle = Typeface.NORMAL;

    // Renders the text layout into the output PNG and returns its path
    public final String saveTextImage() {
        // The cache is enabled and the layout re-laid out at its measured size, so getDrawingCache
        // returns a bitmap of the whole text area as it looks now.
        textViewLayout.setDrawingCacheEnabled(true);

        textViewLayout.layout(0, 0, textViewLayout.getMeasuredWidth(), textViewLayout.getMeasuredHeight());

        Bitmap bitmap = textViewLayout.getDrawingCache(true);

        try {
            // If the file cannot be written, the error is only logged and the path is still
            // returned, so the caller may receive a path to a missing or stale file.
            FileOutputStream out = new FileOutputStream(outputFile);
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Logger.logException(e);
        }
        Utils.removeFromMediaStore(this, outputFile);
        Logger.log(this.tag, "text_path:" + this.outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();
    }

    /**
     * Sets a vertical linear gradient on the text paint; the parameters shadow the fields, so
     * callers choose the colors. The band runs from y = textSize to y = 2 × textSize, taken
     * directly as shader coordinates. With textSize 30, it spans 30 to 60, and CLAMP fills
     * everything above with color1 and everything below with color2. Passing the same color twice
     * gives a solid fill. A string that Color.parseColor cannot read throws to the caller.
     */
    public void applyTextGradient(String color1, String color2){
        Shader shader = new LinearGradient(0, 1*textSize, 0, 2*textSize,
                new int[]{Color.parseColor(color1),Color.parseColor(color2)},
                new float[]{0, 1}, Shader.TileMode.CLAMP);

        textView.getPaint().setShader(shader);
        textView.getPaint().setStrokeWidth(5.0f);
        textView.invalidate();
    }

    /**
     * Closes any open dialog, then shows a prompt that ignores back and outside taps. Its OK
     * button copies the typed text into textView. The field starts empty instead of holding the
     * current text. Errors are logged and never reach the caller.
     */
    public final void showTextInputDialog() {
        try {
            dismissDialog();

            ContextThemeWrapper dialogContext;
            dialogContext = Utils.createThemedContext(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setTitle(R.string.enter_text);
            builder.setCancelable(false);
            final EditText editText = new EditText(this);
            editText.setHint(R.string.enter_your_text);

            editText.setHintTextColor(Color.BLACK);
            editText.setTextColor(Color.BLACK);

            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(editText);
            builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        String text = editText.getText().toString();
                        try {
                            textView.setText(text);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        // Dismisses the dialog passed to the callback; the dialog field still
                        // refers to it until dismissDialog clears it.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                }
            });
            AlertDialog dialog = builder.create();
            // Kept in the field so dismissDialog can close it when another dialog opens.
            this.dialog = dialog;
            dialog.show();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Hides all three panels and resets their buttons to the default icons; callers then show the
     * one panel they want.
     */
    public final void hideOptionPanels() {
        colorLayout.setVisibility(View.GONE);
        fontLayout.setVisibility(View.GONE);
        textStyleLayout.setVisibility(View.GONE);
        fontButton.setImageResource(R.drawable.btn_text_style);
        textColorButton.setImageResource(R.drawable.btn_paint);
        textStyleButton.setImageResource(R.drawable.btn_text_glow);
    }

    /**
     * A single-choice list whose checked index is fontStyle. The value written back for each index
     * equals that Typeface constant (NORMAL 0, BOLD 1, ITALIC 2, BOLD_ITALIC 3), so reopening the
     * dialog preselects the last choice.
     */
    public final void showFontStyleDialog() {
        try {
            dismissDialog();
            ContextThemeWrapper dialogContext;
            dialogContext = Utils.createThemedContext(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setTitle(R.string.titlefontstyle);
            builder.setSingleChoiceItems(R.array.FontStyle, fontStyle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 3) {
                        fontStyle = Typeface.BOLD_ITALIC;
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
                    } else if (which == 2) {
                        fontStyle = Typeface.ITALIC;
                        textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                    } else if (which == 1) {
                        fontStyle = Typeface.BOLD;
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    } else {
                        fontStyle = Typeface.NORMAL;
                        // Typeface.create with NORMAL first derives an unstyled variant, because
                        // setTypeface with style NORMAL installs the given typeface as is, and one
                        // that is already bold or italic would stay that way.
                        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    }
                    textView.invalidate();
                    // Closes the dialog right after the choice, so one tap both applies the style
                    // and dismisses.
                    dismissDialog();
                }
            });


            AlertDialog dialog = builder.create();
            this.dialog = dialog;
            dialog.show();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Dismisses only if the dialog is showing, then cancels it and clears the field, so a second
     * call does nothing; any exception is logged.
     */
    public final void dismissDialog() {
        try {
            if (this.dialog != null) {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                this.dialog.cancel();
                this.dialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_art);
        // The banner ad view is created and loaded only when a network is available; otherwise its
        // container is hidden.
        if (Utils.isNetworkAvailable(this)) {
            String placementId = getString(R.string.fb_banner);
            AdSize adSize = AdSize.BANNER_HEIGHT_50;
            AdView adView = new AdView(this, placementId, adSize);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
            adView.loadAd();
        } else {
            findViewById(R.id.banner_container).setVisibility(View.GONE);

        }

        this.cancelButton = findViewById(R.id.btn_cancel);
        this.doneButton = findViewById(R.id.btn_done);
        this.okButton = findViewById(R.id.btn_ok);
        this.textViewLayout = findViewById(R.id.textviewLayout);
        this.textView = findViewById(R.id.textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTextInputDialog();
            }
        });
        this.inputKeyButton = findViewById(R.id.inputKet);

        fontButton = findViewById(R.id.btn_font);
        textColorButton = findViewById(R.id.btn_textColor);
        textStyleButton = findViewById(R.id.btn_textStyle);

        fontLayout = findViewById(R.id.fontLayout);
        colorLayout = findViewById(R.id.colorLayout);
        textStyleLayout = findViewById(R.id.textStyleLayout);

        normalBoldFontButton = findViewById(R.id.btn_normal_bold_font);
        singleColorButton = findViewById(R.id.btn_singleColor);
        singleColorSelectedButton = findViewById(R.id.btn_singleColor_seleted);
        multiColorButton = findViewById(R.id.btn_multiColor);
        multiColorSelectedButton = findViewById(R.id.btn_multiColor_seleted);

        cancelButton.setOnClickListener(buttonClickListener);
        doneButton.setOnClickListener(this.buttonClickListener);
        okButton.setOnClickListener(this.buttonClickListener);
        inputKeyButton.setOnClickListener(this.buttonClickListener);
        fontButton.setOnClickListener(this.buttonClickListener);
        textColorButton.setOnClickListener(this.buttonClickListener);
        textStyleButton.setOnClickListener(this.buttonClickListener);
        normalBoldFontButton.setOnClickListener(this.buttonClickListener);
        singleColorButton.setOnClickListener(this.buttonClickListener);
        multiColorButton.setOnClickListener(this.buttonClickListener);

        // Each list is cleared before filling, so it holds exactly one entry per array item.
        this.fontItems.clear();
        for (String family : getResources().getStringArray(R.array.FontFamily)) {
            this.fontItems.add(new FontItem(family, false));
        }
        this.colorItems.clear();

        String[] colorArray = getResources().getStringArray(R.array.colorArray);
        for (int j = 0; j < colorArray.length; j++) {
            this.colorItems.add(new ColorItem(colorArray[j], false));
        }

        this.fontAdapter = new FontAdapter(this);
        this.fontGallery = findViewById(R.id.fontGallery);
        this.fontGallery.setAdapter(this.fontAdapter);
        // The first font and the first color start selected; the size checks skip this when an
        // array is empty.
        if (this.fontItems.size() > 0) {
            this.fontItems.get(0).selected = true;
        }
        this.fontAdapter.setItems(this.fontItems);
        this.fontGallery.setOnItemClickListener(this.fontItemClickListener);
        this.colorAdapter = new ColorAdapter(this);
        this.colorGallery = findViewById(R.id.colorGallery);
        this.colorGallery.setAdapter(this.colorAdapter);
        if (this.colorItems.size() > 0) {
            this.colorItems.get(0).selected = true;
        }
        this.colorAdapter.setItems(this.colorItems);
        this.colorGallery.setOnItemClickListener(this.colorItemClickListener);
        // color1 and color2 start as the first two palette entries, and the buttons are tinted to
        // match.
        this.color1 = this.colorAdapter.getItem(0).color;
        this.color2 = this.colorAdapter.getItem(1).color;
        try {
            this.singleColorButton.setColorFilter(Color.parseColor(color1));
            this.multiColorButton.setColorFilter(Color.parseColor(color2));
        } catch (Exception e) {
            Logger.logException(e);
        }
        this.shadowColorAdapter = new ColorAdapter(this);
        this.shadowColorGallery = findViewById(R.id.shadowcolorGallery);
        this.shadowColorGallery.setAdapter(this.shadowColorAdapter);
        // Gets the same colorItems list as the text color gallery, not a separate copy, so
        // selections in either gallery change the flags of that one list.
        this.shadowColorAdapter.setItems(this.colorItems);
        this.shadowColorGallery.setOnItemClickListener(this.shadowColorItemClickListener);
        // The shadow color starts at palette index 20, although no item is marked selected for it.
        this.shadowColor = this.shadowColorAdapter.getItem(20).color;

        sizeSeekBar = findViewById(R.id.seekBar);
        sizeSeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.opacitySeekBar = findViewById(R.id.textOpacitySeekBar);
        opacitySeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.shadowXYSeekBar = findViewById(R.id.shadwoXYSeekBar);
        shadowXYSeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.shadowRadiusSeekBar = findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        this.colorCheckBox = findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(this.colorCheckBoxClickListener);

        // Applies the first font and the starting colors; singleColor starts true, so the first
        // draw is solid color1. A failure prints a stack trace and leaves the layout's default
        // look.
        try {
            this.typeface = Typeface.createFromAsset(getAssets(), fontAdapter.getItem(0).fontPath);
            textView.setTypeface(this.typeface);
            if (this.singleColor) {
                this.applyTextGradient(this.color1, this.color1);
            } else {
                this.applyTextGradient(this.color1, this.color2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
