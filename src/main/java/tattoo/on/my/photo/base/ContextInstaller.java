package tattoo.on.my.photo.base;

import android.content.Context;

import tattoo.on.my.photo.utils.ShareHelper;

/**
 * Keeps the application's context from attachBaseContext on, for code that has no Context of its own,
 * and sets the storage root for this start.
 */
public class ContextInstaller {
    public static Context context;

    public static void install(Context context) {
        // The context is stored before ShareHelper.setRoot() runs, and replaced on each call.
        ContextInstaller.context = context;
        ShareHelper.setRoot();
    }
}
