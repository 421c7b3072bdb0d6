package tattoo.on.my.photo.v4;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import tattoo.on.my.photo.helper.MessageHelper;

/**
 * Base of every screen: the storage permission set, the busy indicator, the external-launch flag,
 * the log tag and a message helper.
 */
public class BaseActivity extends Activity {
    /** The permissions the screens need; asked for as one set. */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Field initialisers run on the actual subclass, so each screen's tag is its own simple class
     * name. logTag and TAG hold the same string.
     */
    public String tag = getClass().getSimpleName();
    public String logTag = tag;
    public String TAG = tag;
    public MessageHelper messageHelper = new MessageHelper();
    /** True once this screen has launched another app or activity. */
    public boolean externalLaunch = false;
    public ProgressBar loadingView;

    public boolean hasPermissions() {
        // Below Android M, permissions are granted at install, so there is nothing to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Every permission in the set must be granted; one missing one makes the answer false.
        for (String permission : PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void askPermissions(int requestCode) {
        // Below M nothing is requested, so no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(PERMISSIONS, requestCode);
        }
    }

    public void setExternalLaunch(boolean externalLaunch) {
        this.externalLaunch = externalLaunch;
    }

    /** Shows or hides a progress indicator over the screen. */
    public void setLoading(final boolean loading) {
        // The view work is posted to the UI thread, so this can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingView == null) {
                    // Hiding before any indicator exists does nothing, so no view is built just to
                    // be hidden.
                    if (!loading) {
                        return;
                    }
                    // The indicator is built once and centred over the content frame. Later calls
                    // only switch its visibility.
                    loadingView = new ProgressBar(BaseActivity.this);
                    ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView,
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void showProgress(boolean loading) {
        setLoading(loading);
    }
}
