/*
 * Lets the user erase parts of an image and hands the result back to the calling activity. The
 * image comes from the "image_uri" intent extra, is loaded through Glide, and is shown in an
 * EraserView. Tapping a mode button puts the view into auto, manual or zoom mode, and two seek
 * bars set the cursor offset and either the brush size or the threshold. Tapping OK saves the
 * edited bitmap through SaveBitmapTask, whose onPostExecute returns the saved path as the
 * "emoji_path_crop" extra and finishes the activity.
 */
package tattoo.on.my.photo.App.Abc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import tattoo.on.my.photo.Basic.views.EraserView;
import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

/**
 * This activity is for the tattoo eraser
 */
public class TattooEraserActivity extends BaseActivity {

    /**
     * Used as the log tag for every Logger and Log call in this activity.
     */
    public String tag = getClass().getSimpleName();
    public EraserView eraserView;
    public ImageView okButton;
    public View autoIndicator, manualIndicator, zoomIndicator;
    public LinearLayout propLayout, autoLayout, manualLayout, zoomLayout;
    public ImageView undoButton, redoButton, resetButton;
    public TextView eraserSizeText;
    public SeekBar offsetSeekBar, eraserSizeSeekBar;
    /**
     * Set only when Glide delivers the image, and cleared again in onDestroy.
     */
    public Bitmap bitmap;
    public String imagePath;

    /**
     * One listener serves all seven buttons and picks its branch by comparing the clicked view
     * with the fields assigned in onCreate. Each mode branch turns on exactly one of the three
     * eraser flags.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == okButton) {
                // finishEditing runs before getBitmap, so the saved bitmap is read only after
                // editing is closed.
                eraserView.finishEditing();
                Bitmap editedBitmap = eraserView.getBitmap();
                if (editedBitmap != null) {
                    new SaveBitmapTask().execute(editedBitmap);
                } else {
                    eraserView.setDrawingCacheEnabled(true);
                    Bitmap snapshot = eraserView.getDrawingCache();
                    eraserView.setDrawingCacheEnabled(true);
                    new SaveBitmapTask().execute(snapshot);
                }
            } else if (view == autoLayout) {
                hideIndicators();
                autoIndicator.setVisibility(View.VISIBLE);
                // In auto mode the size seek bar feeds setThresholdSize, so its label changes to
                // match.
                eraserSizeText.setText("Threshold");
                propLayout.setVisibility(View.VISIBLE);
                eraserView.setAuto_Erase(true);
                eraserView.setFlag_zoom(false);
                eraserView.setManual_Erase(false);
                return;
            } else if (view == manualLayout) {
                hideIndicators();
                manualIndicator.setVisibility(View.VISIBLE);
                eraserSizeText.setText("Eraser Size");
                propLayout.setVisibility(View.VISIBLE);
                eraserView.setAuto_Erase(false);
                eraserView.setFlag_zoom(false);
                eraserView.setManual_Erase(true);
                return;
            } else if (view == zoomLayout) {
                hideIndicators();
                zoomIndicator.setVisibility(View.VISIBLE);
                // In zoom mode neither the manual nor the auto flag is set, so the size seek bar
                // would have no effect; the property panel is hidden.
                propLayout.setVisibility(View.GONE);
                eraserView.setAuto_Erase(false);
                eraserView.setFlag_zoom(true);
                eraserView.setManual_Erase(false);
                return;
            } else if (view == undoButton) {
                eraserView.undo();
                return;
            } else if (view == resetButton) {
                eraserView.reset();
                return;
            } else if (view == redoButton) {
                eraserView.redo();
                return;
            }
        }
    };

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tattoo_eraser);
        // The eraser view must be found before loadImage, because the Glide callback reads it.
        eraserView = findViewById(R.id.eraserviewLayout);
        // When the image extra is missing, loadImage calls finish(). onCreate still runs to the
        // end, because finish() does not return from this method.
        loadImage();
        // The banner is added only when a network is available; otherwise its container is hidden.
        if (Utils.isNetworkAvailable(this)) {
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
            adView.loadAd();
        } else {
            findViewById(R.id.banner_container).setVisibility(View.GONE);
        }
        okButton = findViewById(R.id.btn_ok);
        autoIndicator = findViewById(R.id.indicator_auto);
        manualIndicator = findViewById(R.id.indicator_manual);
        zoomIndicator = findViewById(R.id.indicator_zoom);
        propLayout = findViewById(R.id.prop);
        autoLayout = findViewById(R.id.ll_auto);
        manualLayout = findViewById(R.id.ll_manual);
        zoomLayout = findViewById(R.id.ll_zoom);
        undoButton = findViewById(R.id.img_undo);
        redoButton = findViewById(R.id.img_redo);
        resetButton = findViewById(R.id.img_reset);
        eraserSizeText = findViewById(R.id.text_eraser_size);
        autoLayout.setOnClickListener(clickListener);
        manualLayout.setOnClickListener(clickListener);
        zoomLayout.setOnClickListener(clickListener);
        okButton.setOnClickListener(clickListener);
        undoButton.setOnClickListener(clickListener);
        redoButton.setOnClickListener(clickListener);
        resetButton.setOnClickListener(clickListener);
        offsetSeekBar = findViewById(R.id.seekbar_cursor_offset);
        offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The middle of the bar means no cursor offset
                int offsetDistanceSize = seekBar.getProgress();
                // The bar's midpoint maps to zero and the rest of the range maps to signed
                // offsets. For example, with a max of 1000, progress 450 gives 450 - 500 = -50 and
                // progress 600 gives +100.
                if (offsetDistanceSize == offsetSeekBar.getMax() / 2) {
                    offsetDistanceSize = 0;
                } else {
                    offsetDistanceSize = offsetDistanceSize - offsetSeekBar.getMax() / 2;
                }
                eraserView.setOffsetDistanceSize(offsetDistanceSize);
                // Redraws the view so the cursor appears at its new offset at once.
                eraserView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Starts 50 steps below the midpoint, so the cursor begins with a small offset; set after the
        // listener so the offset reaches the eraser view.
        offsetSeekBar.setProgress(500 - 50);
        eraserSizeSeekBar = findViewById(R.id.seekbar_eraser_size);
        eraserSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is shifted by 15, so the smallest size or threshold is 15. For
                // example, progress 10 gives 25. In zoom mode the value is dropped and only a
                // redraw happens.
                int val = progress + 15;
                if (eraserView.isManualErase()) {
                    eraserView.setBrushSize(val);
                } else if (eraserView.isAutoErase()) {
                    eraserView.setThresholdSize(val);
                }
                eraserView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void loadImage() {
        // The progress shown here is hidden in onResourceReady. If the activity finishes below
        // instead, onDestroy hides it.
        showProgress(true);
        // Each of the three checks guards the next call: a missing intent, missing extras or a
        // missing key all end the activity before the path is read.
        if (getIntent() == null || getIntent().getExtras() == null || !getIntent().getExtras().containsKey("image_uri")) {
            finish();
            return;
        }
        imagePath = getIntent().getExtras().getString("image_uri");
        Logger.debug(tag, "sdcardPath:- " + imagePath);
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
        request.load(imagePath);
        // The load is asynchronous: the image reaches the eraser view only in onResourceReady, and
        // onLoadCleared releases nothing.
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap = resource;
                Logger.debug(tag, "eraser width: " + eraserView.getMeasuredWidth() + " Height: " + eraserView.getMeasuredHeight());
                // The view's current measured size is passed as the maximum bounds before the
                // bitmap is set on it.
                eraserView.setMaxHeight(eraserView.getMeasuredHeight());
                eraserView.setMaxWidth(eraserView.getMeasuredWidth());
                eraserView.setImageBitmap(resource);
                showProgress(false);
            }
        });
    }


    public void hideIndicators() {
        // INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not shift
        // when the visible indicator changes.
        autoIndicator.setVisibility(View.INVISIBLE);
        manualIndicator.setVisibility(View.INVISIBLE);
        zoomIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Declared as an inner class so it can reach eraserView and the activity's result and finish
     * methods. It is started from the OK button with a single bitmap.
     */
    public class SaveBitmapTask extends AsyncTask<Bitmap, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Bitmap[] bitmapArr) {
            String savedPath = null;
            try {
                // Turns the drawing cache on from the background thread; the main thread turns it
                // off again in onPostExecute.
                eraserView.setDrawingCacheEnabled(true);
                Bitmap bitmap = bitmapArr[0];
                if (bitmap != null) {
                    // Runs off the main thread; savedPath stays null when the bitmap is null or saving
                    // throws, and that null is still returned as the result.
                    savedPath = Utils.saveBitmapToMyWorkFolder(TattooEraserActivity.this, bitmap);
                }
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so onPostExecute still runs with a null
                // path.
                Logger.error(TattooEraserActivity.this, "SaveFilesTask", e);
            }
            return savedPath;
        }

        @Override
        public void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);
            // Runs on the main thread after saving, and turns off the cache enabled on the OK and
            // background paths.
            eraserView.setDrawingCacheEnabled(false);
            Logger.debug(tag, "stiker_path: " + savedPath);
            Intent intent = new Intent();
            // RESULT_OK is set even when savedPath is null, so the caller must handle a null
            // extra.
            intent.putExtra("emoji_path_crop", savedPath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Only the reference is dropped; the bitmap object itself is not recycled here.
            if (this.bitmap != null) {
                this.bitmap = null;
            }
            Log.e(this.tag, "On Destroy");
            // Hides any progress still showing, for example when the activity finished before the
            // image loaded.
            showProgress(false);
        } catch (Exception e) {
            // Any exception in this cleanup is logged so that super.onDestroy below still runs.
            Logger.logException(e);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Logs pause at error level, the same level as the destroy message.
        Log.e(this.tag, "On Pause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
