/*
 * Lets the user recolour and fade a sticker, then hands it on as a PNG file. onCreate reads the
 * sticker path from the "STICKERSD_PATH" preference and loads it with Glide. When the bitmap
 * arrives it becomes originalBitmap, is shown through the default tint and is saved once. Colour
 * clicks rebuild tintedBitmap from originalBitmap, the seek bar builds alphaBitmap from
 * tintedBitmap, and filterMode records which of the two is current. OK saves that bitmap under the
 * hidden ".TEMP" folder, broadcasts its path with action "ACTION_DASH" and closes the screen.
 */
package tattoo.on.my.photo.App.Abc;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.colordialog.ColorPickedCallback;
import tattoo.on.my.photo.colordialog.ColorPickerDialog;
import tattoo.on.my.photo.colorpicker.ColorChangedListener;
import tattoo.on.my.photo.colorpicker.ColorPickerStyle;
import tattoo.on.my.photo.colorpicker.ColorSelectedListener;
import tattoo.on.my.photo.compat.ColorUtil;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

public class StikerEdit extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * "0" means tintedBitmap is the current result and "1" means alphaBitmap is. Each colour
     * choice sets "0", and each change of the seek bar sets "1".
     */
    public String filterMode;
    public File outputFile;
    public ImageView stickerView;
    /**
     * Untinted sticker as delivered by Glide. Every tint starts from it, so choosing a second
     * colour replaces the first instead of stacking on it.
     */
    public Bitmap originalBitmap;
    /**
     * Latest tinted version. Opacity is always applied to this bitmap, never to alphaBitmap, so
     * moving the slider back and forth does not compound the fading.
     */
    public Bitmap tintedBitmap;
    public Bitmap alphaBitmap;
    public SeekBar opacitySeekBar;
    public Button okButton;
    public ImageView swatch1, swatch2, swatch3, swatch4, swatch5, swatch6, swatch7, swatch8, swatch9, swatch10;
    public ImageView defaultButton;
    public ImageView colorPickButton;
    public String defaultColorHex;
    public String swatch1Hex, swatch2Hex, swatch3Hex, swatch4Hex, swatch5Hex, swatch6Hex, swatch7Hex, swatch8Hex, swatch9Hex, swatch10Hex;
    /**
     * loadedFlag stays "0" until the first bitmap arrives and is "1" after that, so the initial
     * save of the original runs once.
     */
    public String stickerPath, loadedFlag;
    public ImageView defaultMarker, swatch1Marker, swatch2Marker, swatch3Marker, swatch4Marker, swatch5Marker, swatch6Marker, swatch7Marker, swatch8Marker, swatch9Marker, swatch10Marker, colorPickMarker;
    /**
     * Colour the picker dialog opens with. It starts as white and is replaced by each colour
     * confirmed with "ok".
     */
    public int selectedColor = Color.WHITE;

    /**
     * Recolours every visible pixel of sourceImage with color and keeps each pixel's alpha, so the
     * sticker's outline and transparent areas survive. SRC_ATOP paints the filter colour only
     * where the bitmap already has coverage. With opaque "#000000", an opaque pixel becomes black
     * and a transparent pixel stays transparent. With the fully transparent default "#00000000",
     * pixels come out unchanged. A new bitmap is returned and the source is left as it was.
     */
    public static Bitmap applyColorFilter(Bitmap sourceImage, int color) {
        Paint paint = new Paint();
        // overlayBitmap receives an OVERLAY pass, but it is never returned or read again. Only the
        // SRC_ATOP result below reaches the caller.
        Bitmap overlayBitmap = Bitmap.createBitmap(sourceImage.getWidth(), sourceImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlayBitmap);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
        canvas.drawBitmap(sourceImage, 0, 0, paint);
        Bitmap bitmap = Bitmap.createBitmap(sourceImage.getWidth(), sourceImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tintCanvas = new Canvas(bitmap);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        tintCanvas.drawBitmap(sourceImage, 0, 0, paint);
        return bitmap;
    }

    /**
     * Delegates to saveBitmap for a caller that holds only an instance reference.
     */
    public static void saveBitmapFor(StikerEdit stickerEdit, Bitmap bitmap) {
        stickerEdit.saveBitmap(bitmap);
    }

    /**
     * The picker dialog's "ok" callback calls this to store the confirmed colour for the next time
     * the dialog opens.
     */
    public static void setSelectedColorFor(StikerEdit stickerEdit, int color) {
        stickerEdit.setSelectedColor(color);
    }

    public final void setSelectedColor(int color) {
        this.selectedColor = color;
    }

    /**
     * @return file in the hidden temp folder for the sticker PNG, or null if the folder can't be created
     */
    public final File createOutputFile() {
        // A dot-prefixed folder at the root of external storage. It is created on first use.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/.TEMP");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) return null;
        }
        // The timestamp counts seconds, not milliseconds: 12345678 ms gives "tattoo_12345.png".
        // Two saves within the same second share a name, and the later one overwrites the earlier.
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String mImageName = "tattoo_" + timeStamp + ".png";
        return new File(mediaStorageDir.getPath() + File.separator + mImageName);
    }

    /**
     * Hides all twelve selection markers. Every colour handler calls this and then shows its own
     * marker, so one marker is visible at a time.
     */
    public void hideMarkers() {
        swatch1Marker.setVisibility(View.GONE);
        swatch2Marker.setVisibility(View.GONE);
        swatch3Marker.setVisibility(View.GONE);
        swatch4Marker.setVisibility(View.GONE);
        swatch5Marker.setVisibility(View.GONE);
        swatch6Marker.setVisibility(View.GONE);
        swatch7Marker.setVisibility(View.GONE);
        swatch8Marker.setVisibility(View.GONE);
        swatch9Marker.setVisibility(View.GONE);
        swatch10Marker.setVisibility(View.GONE);
        defaultMarker.setVisibility(View.GONE);
        colorPickMarker.setVisibility(View.GONE);
    }

    /**
     * Returns a new copy of source drawn at alpha, which runs from 0 (invisible) to 255
     * (unchanged). Values outside that range are clipped by Paint.setAlpha. For example, alpha = 128
     * gives roughly 50% opacity.
     */
    public Bitmap applyAlpha(Bitmap source, int alpha) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * Saves a PNG still representation of the sticker
     */
    public final void saveBitmap(Bitmap bitmap) {
        // Each call picks a fresh file name. The first save (the untinted original, from
        // onResourceReady) and the save on OK therefore normally produce separate files.
        outputFile = createOutputFile();
        // When the folder cannot be created or the file cannot be written, outputFile is null
        // afterwards; the OK handler then tells the user.
        if (outputFile == null) {
            Log.d(tag, "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(outputFile);
            // PNG keeps the transparency around the sticker. Because PNG is lossless,
            // Bitmap.compress ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(tag, "File not found: " + e.getMessage());
            outputFile = null;
        } catch (IOException e) {
            Log.d(tag, "Error accessing file: " + e.getMessage());
            outputFile = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the editor without saving or broadcasting, so no "ACTION_DASH" broadcast is
        // sent.
        finish();
    }

    public void onClick(View view) {
        // Until the sticker has loaded there is nothing to recolour or save.
        if (originalBitmap == null) return;
        switch (view.getId()) {
            // Each swatch case runs the same steps: set filterMode to "0", tint from
            // originalBitmap, show the result, move the marker, then reset the seek bar.
            case R.id.c1:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch1Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch1Marker.setVisibility(View.VISIBLE);
                // setProgress calls onProgressChanged only when the value actually changes. If the
                // bar was lower, the listener sets filterMode to "1" and alphaBitmap to a
                // full-opacity copy of the new tint. If the bar was already at 255, filterMode
                // stays "0". Either way, OK saves the new tint at full opacity.
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c2:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch2Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch2Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c3:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch3Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch3Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c4:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch4Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch4Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c5:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch5Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch5Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c6:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch6Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch6Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c7:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch7Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch7Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c8:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch8Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch8Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c9:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch9Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch9Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.c10:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(swatch10Hex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                swatch10Marker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            // The default colour is fully transparent, so this case shows the sticker with its
            // original colours.
            case R.id.img_default:
                filterMode = "0";
                tintedBitmap = applyColorFilter(originalBitmap, Color.parseColor(defaultColorHex));
                stickerView.setImageBitmap(tintedBitmap);
                hideMarkers();
                defaultMarker.setVisibility(View.VISIBLE);
                opacitySeekBar.setProgress(255);
                return;
            case R.id.img_color_pk:
                // The dialog is only configured here. Nothing appears on screen until
                // build().show() at the end of this case.
                final ColorPickerDialog colorPickerDialog = ColorPickerDialog.with(this);
                colorPickerDialog.setTitle("Choose color");
                // The dialog opens at the last confirmed colour, or at white before any colour has
                // been confirmed.
                colorPickerDialog.initialColor(selectedColor);
                colorPickerDialog.wheelType(ColorPickerStyle.WheelType.FLOWER);
                colorPickerDialog.density(10);
                // Changes made while dragging in the dialog are only logged. The sticker changes
                // only when "ok" is pressed.
                colorPickerDialog.setOnColorChangedListener(new ColorChangedListener() {
                    @Override
                    public void onColorChanged(int colorNew) {
                        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(colorNew));
                    }
                });
                colorPickerDialog.setOnColorSelectedListener(new ColorSelectedListener() {
                    @Override
                    public void onColorSelected(int i) {
                    }
                });
                colorPickerDialog.setPositiveButton("ok", new ColorPickedCallback() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, final int pickedColor, Integer[] pickedColors) {
                        setSelectedColorFor(StikerEdit.this, pickedColor);
                        // The colour is stored before this check, but the sticker is recoloured
                        // only when the dialog supplies a non-null colour array.
                        if (pickedColors != null) {
                            StringBuilder stringBuilder = null;
                            for (Integer num : pickedColors) {
                                if (num != null) {
                                    if (stringBuilder == null) {
                                        stringBuilder = new StringBuilder("Color List:");
                                    }
                                    stringBuilder.append("\r\n#" + Integer.toHexString(num.intValue()).toUpperCase());
                                }
                            }
                            tintedBitmap = applyColorFilter(originalBitmap, pickedColor);
                            stickerView.setImageBitmap(tintedBitmap);
                            hideMarkers();
                            colorPickMarker.setVisibility(View.VISIBLE);
                            StikerEdit.this.filterMode = "0";
                            opacitySeekBar.setProgress(255);
                        }
                    }
                });
                // Cancel leaves the colour, the sticker and the marker unchanged.
                colorPickerDialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                colorPickerDialog.showAlphaSlider(false);
                colorPickerDialog.showLightnessSlider(true);
                colorPickerDialog.showBorder(false);
                colorPickerDialog.showColorEdit(true);
                colorPickerDialog.setColorEditTextColor(ColorUtil.getColor(this, android.R.color.holo_blue_bright));
                colorPickerDialog.build().show();
                return;
            case R.id.btn_ok:
                try {
                    // This runs before saveBitmap. If no earlier save has succeeded, outputFile is
                    // null here.
                    Logger.log(tag, "" + outputFile);
                    // filterMode picks what is written. "0" saves the latest tint, and "1" saves
                    // the faded copy made by the seek bar.
                    saveBitmap(this.filterMode.equals("0") ? tintedBitmap : alphaBitmap);
                    // A failed save is reported and the screen stays open, so OK can be tried again.
                    if (outputFile == null) {
                        messageHelper.showMessage(this, getString(R.string.failed_to_save));
                        return;
                    }
                    Intent intent = new Intent();
                    // A receiver for "ACTION_DASH" reads the saved file's absolute path from the
                    // "sticker_path" extra.
                    intent.setAction("ACTION_DASH");
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_path", outputFile.getAbsolutePath());
                    intent.putExtras(bundle);
                    sendBroadcast(intent);
                    finish();
                    return;
                } catch (Exception e) {
                    Logger.logException(e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stiker_edit);
        // The banner is created only when a network is available. Otherwise its container is
        // hidden.
        if (Utils.isNetworkAvailable(this)) {
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
            adView.loadAd();
        } else {
            findViewById(R.id.banner_container).setVisibility(View.GONE);
        }
        loadedFlag = "0";
        filterMode = "0";
        // Fully transparent. As the default tint it leaves the sticker's colours unchanged (see
        // applyColorFilter).
        defaultColorHex = "#00000000";
        swatch1Hex = "#2C4A49";
        swatch2Hex = "#4B2A2E";
        swatch3Hex = "#4B2A41";
        swatch4Hex = "#402B4A";
        swatch5Hex = "#2B2B4B";
        swatch6Hex = "#000000";
        swatch7Hex = "#2B3B4A";
        swatch8Hex = "#2C444A";
        swatch9Hex = "#2B4A42";
        swatch10Hex = "#493C2A";
        okButton = findViewById(R.id.btn_ok);
        stickerView = findViewById(R.id.img_stiker);
        defaultButton = findViewById(R.id.img_default);
        opacitySeekBar = findViewById(R.id.seekbar_color);
        opacitySeekBar.setOnSeekBarChangeListener(this);
        swatch1 = findViewById(R.id.c1);
        swatch2 = findViewById(R.id.c2);
        swatch3 = findViewById(R.id.c3);
        swatch4 = findViewById(R.id.c4);
        swatch5 = findViewById(R.id.c5);
        swatch6 = findViewById(R.id.c6);
        swatch7 = findViewById(R.id.c7);
        swatch8 = findViewById(R.id.c8);
        swatch9 = findViewById(R.id.c9);
        swatch10 = findViewById(R.id.c10);
        colorPickButton = findViewById(R.id.img_color_pk);
        defaultMarker = findViewById(R.id.img_default_r);
        swatch1Marker = findViewById(R.id.c1_r);
        swatch2Marker = findViewById(R.id.c2_r);
        swatch3Marker = findViewById(R.id.c3_r);
        swatch4Marker = findViewById(R.id.c4_r);
        swatch5Marker = findViewById(R.id.c5_r);
        swatch6Marker = findViewById(R.id.c6_r);
        swatch7Marker = findViewById(R.id.c7_r);
        swatch8Marker = findViewById(R.id.c8_r);
        swatch9Marker = findViewById(R.id.c9_r);
        swatch10Marker = findViewById(R.id.c10_r);
        colorPickMarker = findViewById(R.id.img_color_pk_r);
        hideMarkers();
        // The default marker starts selected, which matches the default tint applied when the
        // sticker loads.
        defaultMarker.setVisibility(View.VISIBLE);
        try {
            // A theme colour from preferences tints the picker button. An unparsable value makes
            // parseColor throw; the exception is logged and the button stays untinted.
            int color = Color.parseColor(Utils.getStringPref(this, "APP_COLOR_THEME", "#15141B"));
            colorPickButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#15141B"));
        drawable.setCornerRadius(5);
        GradientDrawable drawable1 = new GradientDrawable();
        // Each swatch shows its own hex colour as a rounded rectangle, so the preview matches the
        // tint a click applies.
        drawable1.setColor(Color.parseColor(swatch1Hex));
        drawable1.setCornerRadius(5);
        swatch1.setImageDrawable(drawable1);
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setColor(Color.parseColor(swatch2Hex));
        drawable2.setCornerRadius(5);
        swatch2.setImageDrawable(drawable2);
        GradientDrawable drawable3 = new GradientDrawable();
        drawable3.setColor(Color.parseColor(swatch3Hex));
        drawable3.setCornerRadius(5);
        swatch3.setImageDrawable(drawable3);
        GradientDrawable drawable4 = new GradientDrawable();
        drawable4.setColor(Color.parseColor(swatch4Hex));
        drawable4.setCornerRadius(5);
        swatch4.setImageDrawable(drawable4);
        GradientDrawable drawable5 = new GradientDrawable();
        drawable5.setColor(Color.parseColor(swatch5Hex));
        drawable5.setCornerRadius(5);
        swatch5.setImageDrawable(drawable5);
        GradientDrawable drawable6 = new GradientDrawable();
        drawable6.setColor(Color.parseColor(swatch6Hex));
        drawable6.setCornerRadius(5);
        swatch6.setImageDrawable(drawable6);
        GradientDrawable drawable7 = new GradientDrawable();
        drawable7.setColor(Color.parseColor(swatch7Hex));
        drawable7.setCornerRadius(5);
        swatch7.setImageDrawable(drawable7);
        GradientDrawable drawable8 = new GradientDrawable();
        drawable8.setColor(Color.parseColor(swatch8Hex));
        drawable8.setCornerRadius(5);
        swatch8.setImageDrawable(drawable8);
        GradientDrawable drawable9 = new GradientDrawable();
        drawable9.setColor(Color.parseColor(swatch9Hex));
        drawable9.setCornerRadius(5);
        swatch9.setImageDrawable(drawable9);
        GradientDrawable drawable10 = new GradientDrawable();
        drawable10.setColor(Color.parseColor(swatch10Hex));
        drawable10.setCornerRadius(5);
        swatch10.setImageDrawable(drawable10);
        // All colour buttons and OK share onClick, which tells them apart by view id.
        defaultButton.setOnClickListener(this);
        swatch1.setOnClickListener(this);
        swatch2.setOnClickListener(this);
        swatch3.setOnClickListener(this);
        swatch4.setOnClickListener(this);
        swatch5.setOnClickListener(this);
        swatch6.setOnClickListener(this);
        swatch7.setOnClickListener(this);
        swatch8.setOnClickListener(this);
        swatch9.setOnClickListener(this);
        swatch10.setOnClickListener(this);
        colorPickButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // The sticker location comes from a stored preference, not from the launching intent.
        stickerPath = Utils.getStringPref(this, "STICKERSD_PATH", "");
        Logger.log("stiker_path-->", stickerPath);
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
        request.load(stickerPath);
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable drawable) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Until this point originalBitmap is null, and onClick ignores every click.
                originalBitmap = resource;
                tintedBitmap = applyColorFilter(resource, Color.parseColor(defaultColorHex));
                stickerView.setImageBitmap(tintedBitmap);
                // The flag makes the untinted original be written to disk only on the first
                // delivery.
                if (loadedFlag.equals("0")) {
                    loadedFlag = "1";
                    saveBitmap(originalBitmap);
                }
            }
        });
    }

    /**
     * progress is passed straight to applyAlpha as the alpha value: 255 keeps the tint fully
     * opaque and 0 makes it invisible. Before any tint exists there is nothing to fade, so the
     * change is ignored.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (tintedBitmap == null) return;
        filterMode = "1";
        // This stored copy is what OK saves in mode "1". The view is given a second copy built the
        // same way.
        alphaBitmap = applyAlpha(tintedBitmap, progress);
        stickerView.setImageBitmap(applyAlpha(tintedBitmap, progress));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
