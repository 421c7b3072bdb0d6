/*
 * Application subclass that sets up process-wide services and offers media-scanner and toast
 * helpers to activities. When the base context is attached it installs itself through
 * ContextInstaller, and onCreate initializes the Audience Network ad SDKs and creates the shared
 * Toast. scanGalleryFile only scans a file and logs the result, while scanAndRemoveMedia scans a
 * file and then deletes the resulting media entry. showToast reuses the single Toast on the
 * calling activity's UI thread, so a new message replaces the one on screen.
 */
package tattoo.on.my.photo.App.Abc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;

import java.io.File;

import tattoo.on.my.photo.ads.AudienceNetworkInitializeHelper;
import tattoo.on.my.photo.base.BaseApplication;
import tattoo.on.my.photo.base.ContextInstaller;
import tattoo.on.my.photo.utils.Logger;

public class MyApplication extends BaseApplication {
    public String tag = getClass().getSimpleName();
    /**
     * Shared by showToast so that successive messages reuse one Toast rather than stacking
     * several.
     */
    public Toast toast;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextInstaller.install(this);
    }

    public void scanGalleryFile(File file) {
        try {
            // With null MIME types the scanner infers the type from the file extension; the
            // callback only logs.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String str, Uri uri) {
                    Logger.debug(tag, "Gallery Refreshed Successfully");
                    try {
                        if (uri != null) {
                            Logger.debug(tag, "Gallery Refreshed uri:" + uri);
                        }
                        if (str != null) {
                            Logger.debug(tag, "Gallery Refreshed path:" + str);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Scans first so that the callback receives the file's media Uri, which is then deleted
     * through the content resolver.
     */
    public void scanAndRemoveMedia(File file) {
        try {
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Logger.debug(tag, "Gallery Refreshed Successfully");

                    try {
                        if (path != null) {
                            Logger.debug(tag, "Gallery Refreshed path:" + path);
                        }

                        if (uri != null) {
                            Logger.debug(tag, "Gallery Refreshed uri:" + uri);
                            MyApplication.this.getApplicationContext().getContentResolver().delete(uri, null, null);
                            // After the delete, a MEDIA_MOUNTED broadcast is sent carrying the
                            // deleted Uri.
                            MyApplication.this.getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", uri));
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }

                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    public void showToast(Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (toast == null) {
                        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                    }
                    toast.setText(message);
                    // Duration depends on length: a 41-character message shows LONG, while a
                    // 40-character one stays SHORT.
                    toast.setDuration(message.length() > 40 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                    toast.show();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();



        // Ad SDK failures are only printed, so app startup continues without ads.
        try {
            AudienceNetworkAds.initialize(this.getApplicationContext());

            AudienceNetworkInitializeHelper.initializeAudienceNetwork(this.getApplicationContext());


        } catch (Exception e) {
            e.printStackTrace();


        }

        // Created here so that showToast normally finds a ready Toast; its null check covers calls
        // where this has not happened.
        this.toast = Toast.makeText(this.getApplicationContext(), "", Toast.LENGTH_SHORT);
    }
}
