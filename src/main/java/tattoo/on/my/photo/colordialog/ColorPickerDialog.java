/*
 * The setters store options and return this for chaining. build() then creates the views and the
 * AlertDialog. The chosen colour lives in hsv and alpha. A dot tap, the lightness slider and the
 * hex field each change that state and call colorChanged, which repaints the preview, rewrites the
 * hex text and notifies the listener. The syncing flag stops the slider and the text field from
 * reacting to updates the code makes itself.
 */
package tattoo.on.my.photo.colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import tattoo.on.my.photo.colorpicker.ColorChangedListener;
import tattoo.on.my.photo.colorpicker.ColorPickerStyle;
import tattoo.on.my.photo.colorpicker.ColorSelectedListener;

/**
 * Builder of a colour-picker dialog: rows of "density" hues to tap, an optional lightness slider,
 * an optional hex field, and a preview. The positive button hands the shown colour on.
 */
public class ColorPickerDialog {
    /**
     * This is the number of hue dots per row. For example, a density of 10 gives 2 rows of 5.
     */
    private static final int PER_ROW = 5;

    private final Context context;
    private String title, positiveText, negativeText;
    private ColorPickedCallback positiveCallback;
    private DialogInterface.OnClickListener negativeListener;
    private ColorChangedListener changedListener;
    private ColorSelectedListener selectedListener;
    private ColorPickerStyle.WheelType wheelType = ColorPickerStyle.WheelType.FLOWER;
    private int density = 10;
    private boolean alphaSlider = true, lightnessSlider = true, border = true, colorEdit;
    private int colorEditTextColor = Color.BLACK;
    /**
     * The start state is hue 0, saturation 0 and value 1 with alpha 255, which is opaque white
     * until initialColor is called.
     */
    private final float[] hsv = new float[]{0, 0, 1};
    private int alpha = 255;
    /**
     * This flag is true while the code itself sets the slider or the hex text, so their listeners
     * return instead of looping back into colorChanged.
     */
    private boolean syncing;
    private View preview;
    private EditText hexEdit;
    private SeekBar lightnessBar;

    private ColorPickerDialog(Context context) {
        this.context = context;
    }

    public static ColorPickerDialog with(Context context) {
        return new ColorPickerDialog(context);
    }

    public ColorPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The hex field also calls this, so the colour state changes after build() too.
     */
    public ColorPickerDialog initialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        return this;
    }

    public ColorPickerDialog wheelType(ColorPickerStyle.WheelType wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public ColorPickerDialog density(int density) {
        // Values below 1 become 1, so at least one dot is built.
        this.density = Math.max(1, density);
        return this;
    }

    public ColorPickerDialog setOnColorChangedListener(ColorChangedListener listener) {
        changedListener = listener;
        return this;
    }

    public ColorPickerDialog setOnColorSelectedListener(ColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialog setPositiveButton(String text, ColorPickedCallback callback) {
        positiveText = text;
        positiveCallback = callback;
        return this;
    }

    public ColorPickerDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ColorPickerDialog showAlphaSlider(boolean show) {
        alphaSlider = show;
        return this;
    }

    public ColorPickerDialog showLightnessSlider(boolean show) {
        lightnessSlider = show;
        return this;
    }

    public ColorPickerDialog showBorder(boolean show) {
        border = show;
        return this;
    }

    public ColorPickerDialog showColorEdit(boolean show) {
        colorEdit = show;
        return this;
    }

    public ColorPickerDialog setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    private int color() {
        return Color.HSVToColor(alpha, hsv);
    }

    public AlertDialog build() {
        // This is the display density cut to a whole number, used as the pixel size of one dp.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(16 * dp, 16 * dp, 16 * dp, 0);
        LinearLayout row = null;
        for (int i = 0; i < density; i++) {
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                root.addView(row);
            }
            // The dots spread evenly over the hue circle at full saturation and value. For
            // example, a density of 10 gives hues 0, 36, 72 and so on up to 324 degrees.
            final int hue = Color.HSVToColor(new float[]{360f * i / density, 1, 1});
            View dot = new View(context);
            dot.setBackground(shape(hue));
            dot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap takes the dot's hue and saturation. It keeps the earlier value when
                    // the lightness slider is shown, and otherwise uses the dot's value of 1.
                    // Alpha is left unchanged.
                    float lightness = hsv[2];
                    Color.colorToHSV(hue, hsv);
                    if (lightnessSlider) hsv[2] = lightness;
                    if (selectedListener != null) selectedListener.onColorSelected(color());
                    colorChanged();
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(36 * dp, 36 * dp);
            lp.setMargins(4 * dp, 4 * dp, 4 * dp, 4 * dp);
            row.addView(dot, lp);
        }
        // Progress runs from 0 to 100 and maps to a value of 0 to 1. For example, progress 40 sets
        // hsv[2] to 0.4.
        if (lightnessSlider) lightnessBar = slider(root, 100, new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (syncing) return;
                hsv[2] = progress / 100f;
                colorChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 24 * dp));
        if (colorEdit) {
            hexEdit = new EditText(context);
            hexEdit.setSingleLine(true);
            hexEdit.setTextColor(colorEditTextColor);
            hexEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (syncing) return;
                    String text = s.toString().trim();
                    try {
                        // A missing "#" is added. For example, "ff0000" parses to 0xFFFF0000. Text
                        // that does not parse throws, and the catch leaves the colour unchanged.
                        int color = Color.parseColor(text.startsWith("#") ? text : "#" + text);
                        // Without alphaSlider, any alpha typed is forced to opaque.
                        initialColor(alphaSlider ? color : color | 0xFF000000);
                        syncSliders();
                        // syncing stays true during colorChanged, so the field the user is typing
                        // in is not rewritten. finally clears it even on error.
                        syncing = true;
                        colorChanged();
                    } catch (IllegalArgumentException notAColorYet) {
                        // half-typed: keep the last colour
                    } finally {
                        syncing = false;
                    }
                }
            });
            root.addView(hexEdit);
        }
        // These two calls run once the views exist. They put the start colour into the slider, the
        // preview and the hex field, and they notify changedListener once.
        syncSliders();
        colorChanged();

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(root);
        // The colour is read when the button is clicked, so it reflects the last change. The
        // button is added only when positiveText was set.
        if (positiveText != null) builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveCallback != null) positiveCallback.onClick(dialog, color(), new Integer[]{color()});
            }
        });
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        // The border is also drawn around the preview, since colorChanged uses this same shape.
        if (border) drawable.setStroke(2, Color.DKGRAY);
        return drawable;
    }

    private SeekBar slider(LinearLayout root, int max, SeekBar.OnSeekBarChangeListener listener) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(listener);
        root.addView(bar);
        return bar;
    }

    private void syncSliders() {
        syncing = true;
        // This turns the value back into progress. For example, 0.4 becomes 40.
        if (lightnessBar != null) lightnessBar.setProgress(Math.round(hsv[2] * 100));
        syncing = false;
    }

    private void colorChanged() {
        int color = color();
        if (preview != null) preview.setBackground(shape(color));
        if (hexEdit != null && !syncing) {
            syncing = true;
            // alphaSlider decides the text format. For example, 0x80FF0000 shows as "#80FF0000"
            // with it set and as "#FF0000" without it.
            hexEdit.setText(alphaSlider ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF));
            syncing = false;
        }
        if (changedListener != null) changedListener.onColorChanged(color);
    }
}
