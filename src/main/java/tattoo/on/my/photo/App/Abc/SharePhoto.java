/*
 * Shows a finished image, passed in as a path under the "image_uri" extra, and offers ways to
 * share it. onCreate reads that path and starts loading an interstitial ad. It then wires the back
 * and home buttons and loads the image into the preview with Glide. Each of five direct-share
 * buttons sends imageUri to one target package, and a sixth opens the system chooser. The ad is
 * shown from its own load callback while a progress dialog is up, and onDestroy releases it.
 */
package tattoo.on.my.photo.App.Abc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

public class SharePhoto extends BaseActivity {
	/**
	 * Path as received from the launching intent; the Glide preview and every share call use this
	 * same string unchanged.
	 */
	public String imageUri;
	public ImageView shareImage, backButton, homeButton;
	public InterstitialAd interstitialAd;

	/**
	 * The progress dialog goes up before the request and comes down on load, on error or on
	 * dismissal. The ad is shown as soon as it loads, with no user action needed.
	 */
	public final void loadInterstitialAd() {
		Utils.showProgressDialog(this);
		interstitialAd = new InterstitialAd(this, getString(R.string.fb_full_screen));
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onAdClicked(Ad ad) {

			}
			@Override
			public void onAdLoaded(Ad ad) {
				Utils.hideProgressDialog();
				// show() is gated on the SDK's own loaded flag rather than on the callback alone.
				if (interstitialAd.isAdLoaded()) {
					interstitialAd.show();
				}
			}
			@Override
			public void onError(Ad ad, AdError error) {
				Utils.hideProgressDialog();
				// Load errors are only logged, so the share screen stays fully usable without an
				// ad.
				Logger.log(logTag,"FB ERROR:" + error.getErrorMessage());
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				Utils.hideProgressDialog();
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		});
		interstitialAd.loadAd();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_photo);
		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri"))
			imageUri = getIntent().getExtras().getString("image_uri");
		else finish();
		loadInterstitialAd();
		backButton = findViewById(R.id.imgBack);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		homeButton = findViewById(R.id.imgHome);
		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(SharePhoto.this,Splash.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, an existing Splash in the task is brought forward
				// and everything above it is cleared, so Home does not stack a second home screen;
				// finish() also drops this one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		shareImage = findViewById(R.id.img_share);
		Glide.with(this).load(imageUri).into(shareImage);
		ImageView share_fb = findViewById(R.id.share_facebook);
		share_fb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each direct share passes the image path, the app name and the target package to
				// ShareHelper. Any exception is logged instead of crashing the screen.
				try {
					ShareHelper.shareToApp(SharePhoto.this, imageUri, getString(R.string.app_name), "com.facebook.katana");
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		});
		ImageView share_whatup = findViewById(R.id.share_whatup);
		share_whatup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					ShareHelper.shareToApp(SharePhoto.this, imageUri, getString(R.string.app_name), "com.whatsapp");
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		});
		ImageView share_insta = findViewById(R.id.share_instagram);
		share_insta.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					ShareHelper.shareToApp(SharePhoto.this, imageUri, getString(R.string.app_name), "com.instagram.android");
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		});
		ImageView share_gplus = findViewById(R.id.share_gplus);
		share_gplus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					ShareHelper.shareToApp(SharePhoto.this, imageUri, getString(R.string.app_name), "com.google.android.apps.plus");
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		});
		ImageView share_twitter = findViewById(R.id.share_twitter);
		share_twitter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					ShareHelper.shareToApp(SharePhoto.this, imageUri, getString(R.string.app_name), "com.twitter.android");
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		});
		ImageView share_other = findViewById(R.id.share_other);
		share_other.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The flag is raised before the chooser opens, as Splash does before each outside
				// launch. Splash clears it again in onActivityResult and onBackPressed.
				setExternalLaunch(true);
				ShareHelper.shareWithChooser(SharePhoto.this, imageUri, getString(R.string.app_name));
			}
		});
		// Only show share buttons for apps that are installed
		// Each direct-share button is hidden unless its target package is installed, so the
		// per-app shares above are only reachable for apps present on the device.
		if (Utils.isAppInstalled(this, "com.facebook.katana"))
			share_fb.setVisibility(View.VISIBLE);
		else share_fb.setVisibility(View.GONE);
		if (Utils.isAppInstalled(this, "com.whatsapp"))
			share_whatup.setVisibility(View.VISIBLE);
		else share_whatup.setVisibility(View.GONE);
		if (Utils.isAppInstalled(this, "com.instagram.android"))
			share_insta.setVisibility(View.VISIBLE);
		else share_insta.setVisibility(View.GONE);
		if (Utils.isAppInstalled(this, "com.google.android.apps.plus"))
			share_gplus.setVisibility(View.VISIBLE);
		else share_gplus.setVisibility(View.GONE);
		if (Utils.isAppInstalled(this, "com.twitter.android"))
			share_twitter.setVisibility(View.VISIBLE);
		else share_twitter.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		// The null check covers teardown before loadInterstitialAd assigned the field.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		// The ad is released before the superclass tears the activity down.
		super.onDestroy();
	}
}
