/*
 * Loads an image named by the "image_uri" extra into an eraser view. Once the user has touched the
 * view, it saves the view's current bitmap in the background and opens TattooEraserActivity with
 * the saved path. A missing intent or extra closes the screen at once. On the first visit a help
 * overlay covers the screen until tapped; on later visits a banner ad is shown when a network is
 * available.
 */
package tattoo.on.my.photo.App.Abc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import tattoo.on.my.photo.Basic.views.TattooMakerEraser;
import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

public class TattooCropActivity extends BaseActivity {
    public Button cropButton;
    public TattooMakerEraser cropView;
    public String imageUri;
    /**
     * Full-screen help panel. Tapping it hides it.
     */
    public FrameLayout helpOverlay;

    /**
     * Glide loads asynchronously, so the bitmap reaches cropView after onCreate has returned.
     * setLoading(false) runs only once the bitmap has arrived.
     */
    public void loadImageFromIntent() {
        Bundle extras;
        if (getIntent() != null && (extras = getIntent().getExtras()) != null && extras.containsKey("image_uri")) {
            imageUri = extras.getString("image_uri");
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
            request.load(imageUri);
            request.into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable drawable) {

                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    cropView.setImageBitmap(resource);
                    setLoading(false);
                }
            });

        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawableResource(R.color.bg_light_gray);
        setContentView(R.layout.activity_tattoo_crop);
        helpOverlay = findViewById(R.id.helpscreen);
        cropView = findViewById(R.id.tattooMakerEraser);
        // The size limits are set before the load starts, so they are already in place when the
        // bitmap arrives.
        cropView.setMaxWidth(Utils.getScreenWidth(this));
        cropView.setMaxHeight(Utils.getScreenHeight(this));
        loadImageFromIntent();
        cropButton = findViewById(R.id.btn);
        cropButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // isTouchDown gates saving. Until the user has touched the view, only a toast
                // appears and nothing is written.
                if (cropView.isTouchDown()) {
                    new SaveCropTask().execute(new Void[0]);
                } else {
                    Toast.makeText(TattooCropActivity.this, "Please Select Tattoo", Toast.LENGTH_SHORT).show();
                }
            }
        });

        helpOverlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (helpOverlay.getVisibility() == View.VISIBLE) {
                    helpOverlay.setVisibility(View.GONE);
                }
            }
        });

        // load show_help from preferences if we need to show_help or not
        // The help overlay appears only on the first visit: the flag is cleared right away. On
        // that visit the ad banner is not loaded.
        boolean show_help = Utils.getPrefBoolean(this, "tattooHelpScreen", true);

        if (show_help) {

            Utils.putPrefBoolean(this, "tattooHelpScreen", false);

            // show_help preference is true, this is fresh load, show help overlay
            helpOverlay.setVisibility(View.VISIBLE);

        } else {
            // Normal, non-fresh app load. Don't show help, and show ads if we need to.
            if (Utils.isNetworkAvailable(this)) {
                if (Utils.isNetworkAvailable(this)) {
                    AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
                    ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
                    adView.loadAd();
                } else {
                    (findViewById(R.id.banner_container)).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * enviar intenção para a proxima actividade(editar) com o caminho do ficheiro de recorte no store
     */
    public class SaveCropTask extends AsyncTask<Void, Void, String> {
        public ProgressDialog progressDialog;

        public SaveCropTask() {
            // The dialog can't be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(TattooCropActivity.this, R.style.MyAlertDialogStyle);
            progressDialog.setCancelable(false);
        }

        /**
         * Runs off the main thread. The file write happens here, and the returned path is handed
         * to onPostExecute.
         */
        public String doInBackground(Void... voidArr) {
            Bitmap imageBitmap = cropView.getImageBitmap();
            return Utils.saveBitmapToFile(TattooCropActivity.this, imageBitmap);
        }

        public void onProgressUpdate(Void... voidArr) {
        }


        public void onPreExecute() {
            if (progressDialog != null) {
                progressDialog.setMessage("Fetching Tattoo...");
                progressDialog.show();
            }
        }


        public void onPostExecute(String savedPath) {
            if (progressDialog.isShowing() && progressDialog != null) {
                progressDialog.dismiss();
            }
            Intent intent = new Intent(TattooCropActivity.this, TattooEraserActivity.class);
            // savedPath is passed along exactly as Utils.saveBitmapToFile returned it, with no check on
            // the value.
            intent.putExtra("image_uri", savedPath);
            // The eraser's result goes straight back to whoever started this screen (request 888).
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            // Closing this screen means that going back from the eraser does not return here.
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
