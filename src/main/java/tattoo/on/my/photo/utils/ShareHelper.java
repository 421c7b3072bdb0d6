package tattoo.on.my.photo.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import tattoo.on.my.photo.R;

/**
 * The app's storage root, the sticker-pack tables, and the store and share intents.
 */
public class ShareHelper {
    /** The app's folder on external storage, ending with a separator. Every app file lives below it. */
    public static String rootPath;

    static {
        setRoot();
    }

    /** Sticker packs, one entry per pack in pack order; the arrays are indexed together. */
    public static final String[] emojiUrls = {
            "http://stickers.example/emojis/pack_1.zip",
            "http://stickers.example/emojis/pack_2.zip",
            "http://stickers.example/emojis/pack_3.zip"};
    public static final String[] emojiFileNames = {"pack_1.zip", "pack_2.zip", "pack_3.zip"};
    /** Int preference key per pack: the number of sticker folders once that pack is unpacked. */
    public static final String[] prefKeys = {"EMOJI_PACK_1", "EMOJI_PACK_2", "EMOJI_PACK_3"};

    /** Request code of the share intents; callers clear their progress in onActivityResult. */
    public static final int REQUEST_SHARE = 1001;

    private static final String STORE_WEB = "https://play.google.com/store/apps/";

    public static void rateApp(Activity activity) {
        openAppPage(activity, activity.getPackageName());
    }

    public static void moreApps(Activity activity) {
        openStore(activity, "market://search?q=pub:" + Uri.encode(activity.getString(R.string.app_name)),
                STORE_WEB + "developer?id=" + Uri.encode(activity.getString(R.string.app_name)));
    }

    public static void openAppPage(Activity activity, String packageName) {
        openStore(activity, "market://details?id=" + packageName, STORE_WEB + "details?id=" + packageName);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getShareText(activity));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    /** The app's invitation text with its store link; also the reminder notification's body. */
    public static String getShareText(Context context) {
        return context.getString(R.string.app_name) + ": " + STORE_WEB + "details?id=" + context.getPackageName();
    }

    public static void shareWithChooser(Activity activity, String filePath, String title) {
        shareToApp(activity, filePath, title, null);
    }

    /** Sends the picture at filePath to packageName, or through a chooser when packageName is null. */
    public static void shareToApp(Activity activity, String filePath, String title, String packageName) {
        File file = new File(filePath);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, getShareText(activity));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            intent.setPackage(packageName);
        } else {
            intent = Intent.createChooser(intent, title);
        }
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    /**
     * Sets the storage root from the external storage folder. It runs when the class loads and again
     * when the application starts (ContextInstaller.install).
     */
    public static void setRoot() {
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TattooOnMyPhoto/";
    }

    private static void openStore(Activity activity, String marketUri, String webUrl) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
