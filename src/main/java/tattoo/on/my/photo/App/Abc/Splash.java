/*
 * Home screen that routes the user into the photo flows and to outside links. Camera capture and
 * gallery pick both return through onActivityResult, which settles imageFile and hands its
 * absolute path to EditActivity via startCrop. An OK result from that editor finishes this screen.
 * Each flow that needs permissions checks hasPermissions first; if they are missing it calls
 * askPermissions with its own request code, and onRequestPermissionsResult reruns that same flow.
 * Outside launches set setExternalLaunch(true) first, and onActivityResult and onBackPressed set
 * it back to false.
 */
package tattoo.on.my.photo.App.Abc;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Date;
import java.util.List;

import tattoo.on.my.photo.App.Idea.ideaGrid;
import tattoo.on.my.photo.HowDraw.HowDrawList;
import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.AdTimer;
import tattoo.on.my.photo.utils.FilePathHelper;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Permissions;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;
import tattoo.on.my.photo.v4.BaseActivity;

public class Splash extends BaseActivity {
	/**
	 * Log tag used by every Logger call in this screen.
	 */
	public String tag = "SplashActivity";
	/**
	 * Set by launchCamera to the file the camera is told to write into, and replaced on a gallery
	 * pick. cropExistingImage reads it. Because it is a field, the capture branch can still find
	 * the photo after the camera returns, even when the result carries no data.
	 */
	public File imageFile;
	public LinearLayout ideasLayout, myWorkLayout;

	/**
	 * One listener serves both layouts and tells them apart by comparing identity with the fields
	 * set in onCreate. Any other view is ignored.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (view == ideasLayout)
				startIdeas();
			else if (view == myWorkLayout)
				startMyWorks();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		checkNotifyExtra();
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// For example, a 1080 by 1920 screen at 480 dpi is stored as " (1080 X 1920 Dpi-480)".
			String detailedScreenResolution = " (" + dm.widthPixels + " X " + dm.heightPixels + " Dpi-" + dm.densityDpi + ")";
			Utils.putStringPref(this, "screen_information", detailedScreenResolution);
			// The date is written only while the stored value is empty, so the first recorded date
			// is kept on later launches.
			if (Utils.getStringPref(this, "last_user_ad_update_date", "").length() == 0)
				Utils.putStringPref(getApplicationContext(), "last_user_ad_update_date", Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
		}
		catch (Exception ex) {
			// A failure reading metrics or writing prefs is logged and does not stop the layout
			// setup below.
			Logger.logException(ex);
		}
		ideasLayout = findViewById(R.id.lyIdeas);
		myWorkLayout = findViewById(R.id.lymywork);
		ideasLayout.setOnClickListener(clickListener);
		myWorkLayout.setOnClickListener(clickListener);
		// Initialization runs only if permissions are already held. onRequestPermissionsResult
		// does not call it after a later grant.
		if (hasPermissions()) {
			Utils.initialize(this, false);
		}
	}
	public void onClickCamera(View view) {
		// Without a camera, a message is shown and no permission request is made.
		if (!Utils.hasCamera(this)) {
			messageHelper.showMessage(this, getString(R.string.camera_not_found));
			return;
		}
		startCameraFlow();
	}
	public void onClickGallry(View view) {
		startGalleryFlow();
	}
	public void onClickRateUs(View view) {
		// Same pattern as the other outside links: if offline, show a message and stop. Otherwise
		// mark the launch as external and delegate to ShareHelper. Any exception is logged.
		try {
			if (!Utils.isNetworkAvailable(Splash.this)) {
				Utils.showMessage(this, getString(R.string.connection_not_available));
				return;
			}
			setExternalLaunch(true);
			ShareHelper.rateApp(this);
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void onClickMoreApps(View view) {
		try {
			if (!Utils.isNetworkAvailable(this)) {
				Utils.showMessage(this, getString(R.string.connection_not_available));
				return;
			}
			setExternalLaunch(true);
			ShareHelper.moreApps(this);
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void onClickShareApp(View view) {
		try {
			if (!Utils.isNetworkAvailable(this)) {
				Utils.showMessage(this, getString(R.string.connection_not_available));
				return;
			}
			setExternalLaunch(true);
			ShareHelper.shareApp(this);
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void onClickFeedback(View view) {
		try {
			if (!Utils.isNetworkAvailable(Splash.this)) {
				Utils.showMessage(this, getString(R.string.connection_not_available));
				return;
			}
			setExternalLaunch(true);
			String subject = "Feedback for " + getString(R.string.app_name) + " downloaded from ";
			subject += "Google Play Store";
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			// Prefer the Gmail app when it is available
			List<ResolveInfo> matches = getPackageManager().queryIntentActivities(emailIntent, 0);
			// The loop keeps the last match, so if several activities qualify, the one listed last
			// wins. With no match the intent stays implicit and the system resolves it.
			ResolveInfo best = null;
			for (ResolveInfo info : matches)
				if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
			if (best != null) emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
			// Starting for a result makes the return pass through onActivityResult, which clears
			// the external-launch flag even though no branch matches this code.
			startActivityForResult(emailIntent, 108);
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The flag is cleared for every request code before the dispatch below.
		setExternalLaunch(false);
		// This is the code startCrop uses for EditActivity. Only an OK result finishes this
		// screen; any other result keeps it open.
		if (requestCode == 666) {
			if (resultCode == RESULT_OK) {
				try {
					finish();
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		}
		else if (requestCode == 111) {
		}
		else if (requestCode == 191) {
			if (resultCode == RESULT_OK) {
				try {
					// After a capture, imageFile normally already points at the file launchCamera
					// created. Only when that file is missing does the code fall back to a URI in
					// the result, resolved to a path by FilePathHelper.
					if (imageFile == null || !imageFile.exists()) {
						if (data != null && data.getData() != null) {
							Uri tmp_fileUri = data.getData();
							Logger.log(tag, "fileUri Temp : " + tmp_fileUri.getPath());
							String selectedImagePath = FilePathHelper.getPath(this, tmp_fileUri);
							if (selectedImagePath != null && selectedImagePath.length() != 0) {
								imageFile = new File(selectedImagePath);
								Logger.log(tag, "fileUri : " + imageFile.getAbsolutePath());
							}
						}
					}
					// If no usable file came out of the steps above, cropExistingImage shows the
					// missing-picture message.
					cropExistingImage();
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		}
		else if (requestCode == 292) {
			if (resultCode == RESULT_OK) {
				try {
					// An earlier pick's file is dropped, so a path that cannot be resolved shows the
					// missing-picture message.
					imageFile = null;
					if (data != null && data.getData() != null) {
						Uri tmp_fileUri = data.getData();
						Logger.log(tag, "tmp_fileUri : " + tmp_fileUri.getPath());
						String selectedImagePath = FilePathHelper.getPath(this, tmp_fileUri);
						if (selectedImagePath != null && selectedImagePath.length() != 0) {
							Logger.log(tag, "selectedImagePath : " + selectedImagePath);
							imageFile = new File(selectedImagePath);
							Logger.log(tag, "fileUri : " + imageFile.getAbsolutePath());
						}
					}
					cropExistingImage();
				}
				catch (Exception ex) {
					Logger.logException(ex);
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		setExternalLaunch(false);
		// A second back press while the timer runs exits the app
		if (AdTimer.isRunning()) {
			finish();
		}
		else {
			// With 3000 ms passed here, a press at 0 s shows the toast and starts the window. A
			// second press at 2 s finishes the screen, while one at 4 s starts the window again.
			AdTimer.start(3000L);
			Toast.makeText(this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
		}
	}
	public void onClickHowTodraw(View view) {
		try {
			// The drawings are bundled assets, so this opens offline too.
			Intent intent = new Intent(getApplicationContext(), HowDrawList.class);
			startActivity(intent);
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void launchCamera() {
		try {
			setExternalLaunch(true);
			// The file is created before the intent is sent so its URI can go in EXTRA_OUTPUT.
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			cameraIntent.putExtra("android.intent.extra.finishOnCompletion", true);
			imageFile = Utils.createImageFile();
			Uri providerUri;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Logger.log(tag, "SDK >= N " + Build.VERSION_CODES.N);
				providerUri = FileProvider.getUriForFile(getApplicationContext(),
						getApplicationContext().getPackageName() + ".provider",
						imageFile);
			}
			else {
				Logger.log(tag, "SDK: " + Build.VERSION.SDK_INT);
				providerUri = Uri.fromFile(imageFile);
			}
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, providerUri);
			startActivityForResult(cameraIntent, 191);
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void pickFromGallery() {
		try {
			setExternalLaunch(true);
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			startActivityForResult(intent, 292);
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void cropExistingImage() {
		// Only a file that still exists is forwarded; otherwise the user gets the missing-picture
		// message.
		if (imageFile != null && imageFile.exists()) {
			String file_path = imageFile.getAbsolutePath();
			Logger.log(tag, "file_path::" + file_path);
			startCrop(file_path);
		}
		else {
			messageHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	public final void startCrop(String cropp_path) {
		// A null or empty path gets the same message as a missing file, so no editor starts
		// without a path.
		if (cropp_path == null || cropp_path.length() == 0) {
			messageHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
			return;
		}
		Logger.log(tag, "cropp_path::" + cropp_path);
		Intent imageEditor = new Intent(this, EditActivity.class);
		imageEditor.putExtra("image_uri", cropp_path);
		// The result comes back under 666, and onActivityResult finishes this screen when it is
		// OK.
		startActivityForResult(imageEditor, 666);
	}
	public void photofactory(View view) {
		// Opens the store page of the given package, behind the same network guard as the other
		// outside links.
		try {
			if (!Utils.isNetworkAvailable(Splash.this)) {
				Utils.showMessage(this, getString(R.string.connection_not_available));
				return;
			}
			setExternalLaunch(true);
			ShareHelper.openAppPage(this, "com.ften.photofactory");
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void wallpaper(View view) {
		try {
			if (!Utils.isNetworkAvailable(Splash.this)) {
				Utils.showMessage(this, getString(R.string.connection_not_available));
				return;
			}
			setExternalLaunch(true);
			ShareHelper.openAppPage(this, "com.ften.wallpaper");
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void AllStatus(View view) {
		try {
			if (!Utils.isNetworkAvailable(Splash.this)) {
				Utils.showMessage(this, getString(R.string.connection_not_available));
				return;
			}
			setExternalLaunch(true);
			ShareHelper.openAppPage(this, "com.video.status.storyart");
		}
		catch (Exception ex) {
			Logger.logException(ex);
		}
	}
	public void startCameraFlow() {
		// Each start* method pairs with one request code. After a grant,
		// onRequestPermissionsResult calls the same method again, which rechecks and then
		// proceeds.
		if (!hasPermissions())
			askPermissions(Permissions.REQUEST_CAMERA);
		else {
			try {
				launchCamera();
			}
			catch (Exception ex) {
				Logger.logException(ex);
			}
		}
	}
	public void startGalleryFlow() {
		if (!hasPermissions())
			askPermissions(Permissions.REQUEST_GALLERY);
		else {
			try {
				pickFromGallery();
			}
			catch (Exception ex) {
				Logger.logException(ex);
			}
		}
	}
	public void startMyWorks() {
		if (!hasPermissions())
			askPermissions(Permissions.REQUEST_MY_WORKS);
		else {
			try {
				Intent intent = new Intent(Splash.this, MyWorks.class);
				startActivityForResult(intent, Permissions.REQUEST_MY_WORKS);
			}
			catch (Exception ex) {
				Logger.logException(ex);
			}
		}
	}
	public void startIdeas() {
		if (!hasPermissions())
			askPermissions(Permissions.REQUEST_IDEAS);
		else {
			try {
				Intent intent = new Intent(Splash.this, ideaGrid.class);
				intent.putExtra("url_path", "TattooIdeasagar");
				startActivity(intent);
			}
			catch (Exception ex) {
				Logger.logException(ex);
			}
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// grantResults is ignored and hasPermissions is checked again instead. After a denial
		// nothing runs, so there is no immediate re-prompt.
		if (requestCode == Permissions.REQUEST_MY_WORKS) {
			if (hasPermissions())
				startMyWorks();
		}
		else if (requestCode == Permissions.REQUEST_GALLERY) {
			if (hasPermissions())
				startGalleryFlow();
		}
		else if (requestCode == Permissions.REQUEST_CAMERA) {
			if (hasPermissions())
				startCameraFlow();
		}
		else if (requestCode == Permissions.REQUEST_IDEAS) {
			if (hasPermissions())
				startIdeas();
		}
	}
	public final void checkNotifyExtra() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			// Stores 1 when the launch intent has the "notify_open" extra and 0 when it does not.
			// An intent with no extras at all leaves the earlier value unchanged.
			Utils.putIntPref(this, "notification_open", getIntent().hasExtra("notify_open") ? 1 : 0);
		}
	}
}
