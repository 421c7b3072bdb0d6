package tattoo.on.my.photo.helper;

import android.app.Activity;
import android.app.AlertDialog;

import tattoo.on.my.photo.App.Abc.MyApplication;

/**
 * Short messages and plain message dialogs for the screens.
 */
public class MessageHelper {

    /** A short message: the application's shared Toast, shown on the UI thread. */
    public void showMessage(final Activity activity, final String message) {
        ((MyApplication) activity.getApplication()).showToast(activity, message);
    }

    /** A dialog with the title, the message and one OK button. */
    public void showDialog(final Activity activity, final String title, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }
}
