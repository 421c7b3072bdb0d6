package tattoo.on.my.photo.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import tattoo.on.my.photo.App.Abc.MyApplication;
import tattoo.on.my.photo.Basic.Nitifyservice.AlarmReceiver;
import tattoo.on.my.photo.helper.MessageHelper;
import tattoo.on.my.photo.model.FrameItem;

/**
 * Static helpers shared by the screens: preferences, device checks, dialogs, and the app's files.
 */
public class Utils {
    /** The one preferences file that every preference member reads and writes. */
    public static final String PREFS_NAME = "tattoo_on_my_photo_prefs";
    public static final String KEY_ALARM_STATE = "alarm_state";
    public static final String KEY_NOTIFICATION_COUNT = "notification_count";
    public static final String KEY_COMMON_COUNTER = "Common_Counter";

    /** Folders under ShareHelper.rootPath: saved works (listed by My Works), camera captures, and
     *  intermediate pictures handed from one screen to the next. */
    public static final String MY_WORK_FOLDER = "MyWork";
    public static final String CAMERA_FOLDER = "Camera";
    public static final String TEMP_FOLDER = "Temp";

    private static ProgressDialog progressDialog;
    private static final Random random = new Random();

    // ---- Preferences ----

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putStringPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putPrefBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void incrementCommonCounter(Context context) {
        putIntPref(context, KEY_COMMON_COUNTER, getIntPref(context, KEY_COMMON_COUNTER, 0) + 1);
    }

    public static void incrementNotificationCount(Context context) {
        putIntPref(context, KEY_NOTIFICATION_COUNT, getIntPref(context, KEY_NOTIFICATION_COUNT, 0) + 1);
    }

    /** Records whether the reminder alarm chain is active. */
    public static void updateAlarmState(boolean active, Context context) {
        putPrefBoolean(context, KEY_ALARM_STATE, active);
    }

    // ---- Device and network ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // ---- UI helpers ----

    /** Shows the message as a short message, through {@link MessageHelper#showMessage}. */
    public static void showMessage(Activity activity, String message) {
        new MessageHelper().showMessage(activity, message);
    }

    public static void showProgressDialog(Activity activity) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Hides the dialog of {@link #showProgressDialog}; does nothing when none is shown. */
    public static void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        progressDialog = null;
    }

    /** Wraps the context in the dialog theme, for the app's dialogs. */
    public static ContextThemeWrapper createThemedContext(Context context) {
        return new ContextThemeWrapper(context, android.R.style.Theme_Material_Light_Dialog_Alert);
    }

    public static Typeface getMediumTypeface(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getRegularTypeface(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    /** Draws the laid-out view into a new bitmap; null when the view has no size. */
    public static Bitmap captureLayoutBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // ---- Files and storage ----

    /** A new file in the camera folder for a capture to be written to; the file itself is not created. */
    public static File createImageFile() throws IOException {
        File dir = new File(ShareHelper.rootPath + CAMERA_FOLDER);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return new File(dir, "IMG_" + formatDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + ".jpg");
    }

    /** The app's root folder, without a trailing separator; made first when create is set. */
    public static String getExternalAppDirPath(Context context, boolean create) {
        File dir = new File(ShareHelper.rootPath);
        if (create) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Saves a picture as name.format (png or jpg) in the MyWork folder and indexes it; returns its path or null. */
    public static String savePicture(Context context, Bitmap bitmap, String name, int quality, String format) {
        String path = saveBitmap(bitmap, new File(ShareHelper.rootPath + MY_WORK_FOLDER, name + "." + format), quality, format);
        if (path != null) ((MyApplication) context.getApplicationContext()).scanGalleryFile(new File(path));
        return path;
    }

    /** Saves a PNG in the temporary folder, for the next screen to load; returns its path or null. */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        return saveBitmap(bitmap, new File(ShareHelper.rootPath + TEMP_FOLDER, "Tattoo_" + System.currentTimeMillis() + ".png"), 100, "png");
    }

    /** Saves a PNG in the MyWork folder, where My Works lists it; returns its path or null. */
    public static String saveBitmapToMyWorkFolder(Context context, Bitmap bitmap) {
        return savePicture(context, bitmap, "Tattoo_on_my_photo_" + System.currentTimeMillis(), 100, "png");
    }

    private static String saveBitmap(Bitmap bitmap, File file, int quality, String format) {
        if (bitmap == null) {
            return null;
        }
        Bitmap.CompressFormat compressFormat = "png".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(compressFormat, quality, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.logException(e);
            return null;
        }
    }

    /** The saved works, newest first (by name when equally new). */
    public static List<FrameItem> listSavedPictures() {
        List<FrameItem> items = new ArrayList<>();
        File[] files = new File(ShareHelper.rootPath + MY_WORK_FOLDER).listFiles();
        if (files == null) {
            return items;
        }
        List<File> pictures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg"))) {
                pictures.add(file);
            }
        }
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
            }
        });
        for (File file : pictures) {
            items.add(new FrameItem(file.getAbsolutePath()));
        }
        return items;
    }

    /** Deletes the picture and removes it from the media store; true when the file is gone. */
    public static boolean deletePhoto(Context context, File file) {
        boolean deleted = file.delete();
        removeFromMediaStore(context, file);
        return deleted;
    }

    /** Removes the file's entry from the media store (MyApplication.scanAndRemoveMedia). */
    public static void removeFromMediaStore(Context context, File file) {
        ((MyApplication) context.getApplicationContext()).scanAndRemoveMedia(file);
    }

    // ---- Time, random, setup ----

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A random int from min to max, both included. */
    public static int randomInRange(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /** The time, in epoch ms, the given number of days from now. */
    public static long getNextAlarmTime(int days) {
        return System.currentTimeMillis() + days * AlarmManager.INTERVAL_DAY;
    }

    /** Start-up work that needs storage permission: creates the app folders. */
    public static void initialize(Activity activity, boolean force) {
        new File(ShareHelper.rootPath + MY_WORK_FOLDER).mkdirs();
        new File(ShareHelper.rootPath + CAMERA_FOLDER).mkdirs();
        // Arms the first reminder alarm; once the chain runs, each alarm schedules the next.
        if (!getPrefBoolean(activity, KEY_ALARM_STATE, false)) new AlarmReceiver().scheduleAlarm(activity);
    }
}
