/*
 * IntentService started by AlarmReceiver that releases the receiver's wake lock and then posts one
 * local notification. onHandleIntent runs on the service's worker thread and starts a
 * NotificationTask. That task can download an image in doInBackground, then builds and posts the
 * notification in onPostExecute. The notification opens Splash when tapped. After posting, the
 * task stores the current time under APP_NOTIFY_DATA_GENERATED and increments a notification
 * counter through Utils. Last, it posts stopRunnable on the main-thread handler created in
 * onCreate, with a delay of stopDelay.
 */
package tattoo.on.my.photo.Basic.Nitifyservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tattoo.on.my.photo.App.Abc.Splash;
import tattoo.on.my.photo.R;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.legacy.content.WakefulBroadcastReceiver;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;

@SuppressLint("DefaultLocale")
public class NotificationLocalService extends IntentService {
    public String tag = "NotificationLocalService";


    public Handler handler;
    /**
     * 1000 * 5 = 5000 ms between posting the notification and the call to stopSelf.
     */
    public int stopDelay = 1000 * 5;

    public NotificationLocalService() {
        // The name is given to the worker thread that IntentService creates for onHandleIntent.
        super("SchedulingService");
    }

    // Runnable to stop the service once the notification task has finished
    public Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            // Removes any other queued copy of this runnable, so a stop that is still pending does
            // not fire a second time.
            handler.removeCallbacks(stopRunnable);
            try {
                stopSelf();

            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };

    //just to start a notification async task.
    public void startNotificationTask() {
        String imageUrl = null;

        String notify_date = Utils.getStringPref(getApplicationContext(), "APP_NOTIFY_DATA_GENERATED", "01-Mar-2016 06:00");

        Calendar calendar = Calendar.getInstance();
        // The pattern uses the 12-hour hh with no AM/PM marker, so 18:05 on 7 March 2016 is
        // written "07-Mar-2016 06:05", the same text as 06:05 that morning.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm", Locale.US);

        // get the date from the calendar
        String formattedDate = simpleDateFormat.format(calendar.getTime());
        Logger.log(tag, "notify_date::" + notify_date);
        Logger.log(tag, "notify_formattedDate::" + formattedDate);

        // Concatenating with "" turns a null share text into the string "null" instead of passing
        // null to the builder.
        String msg = "" + getString(R.string.app_name);
        String short_msg = "" + ShareHelper.getShareText(getApplicationContext());
        NotificationTask notificationTask = new NotificationTask(getApplicationContext(), msg, short_msg, imageUrl);
        // execute() is called from the worker thread. doInBackground runs on the AsyncTask
        // executor and onPostExecute on the main thread, where handler lives.
        notificationTask.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Handler is created here, on the main thread, so stopRunnable runs there when
        // onPostExecute posts it.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(tag, "onDestroy() called...");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Logger.log(tag, "onHandleIntent() called...");
        try {

            //completes the work of the broadcast
            WakefulBroadcastReceiver.completeWakefulIntent(intent);

            Utils.updateAlarmState(true, getApplicationContext());

            startNotificationTask();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Inner, non-static class, so it can reach the service's getResources, getApplicationContext
     * and handler.
     */
    public class NotificationTask extends AsyncTask<String, Void, Void> {


        public Context context;
        public Bitmap bitmap = null;
        public String imageUrl;
        public String title;
        public String text;

        public NotificationTask(Context context, String msg, String short_msg, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
            title = msg;
            text = short_msg;
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                // If imageUrl is null, the network is unavailable or the download fails, bitmap
                // stays null and only the text style is used.
                if (imageUrl != null) {

                    if (Utils.isNetworkAvailable(context)) {
                        URL url = new URL(imageUrl);
                        URLConnection conn = url.openConnection();
                        InputStream is = conn.getInputStream();
                        // decodeStream returns null for data it cannot decode, which also leaves
                        // the big-text style in place.
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
            return null;
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            NotificationCompat.Builder builder = null;
            NotificationCompat.BigTextStyle bigStyle = null;


            try {
                builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentTitle("" + title);
                builder.setContentText("" + text);
                builder.setTicker("" + title);

                // The large icon is the launcher icon decoded from resources, because the
                // downloaded bitmap only feeds the big-picture style.
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

                // big text style content
                bigStyle = new NotificationCompat.BigTextStyle();
                bigStyle.setBigContentTitle("" + title);
                bigStyle.bigText("" + text);
                // The expanded notification shows the full text. This style is replaced below only
                // when an image was loaded.
                builder.setStyle(bigStyle);

            } catch (Exception e) {
                Logger.logException(e);
            }

            if (bitmap != null) {
                Logger.debug(tag, "bitmap != null");

                try {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(bitmap);
                    bigPictureStyle.setSummaryText(text);
                    // builder is null if its construction threw above. The picture style is then
                    // skipped and no notification is posted.
                    if (builder != null) {
                        builder.setStyle(bigPictureStyle);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }

            }
            try {

                Intent resultIntent = new Intent(context, Splash.class);
                resultIntent.putExtra("notify_open", "notify_open");

                // The TaskStackBuilder puts Splash's declared parent activities under it, so Back
                // from Splash follows that stack.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addParentStack(Splash.class);
                stackBuilder.addNextIntent(resultIntent);

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs and
                // replaces its extras with the new ones.
                PendingIntent pending_intent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

                if (builder != null) {
                    builder.setContentIntent(pending_intent);

                    builder.setAutoCancel(true);
                    NotificationManager notificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification notification = builder.build();
                    // Sound, vibration, auto-cancel and maximum priority are set on the built
                    // Notification object, on top of what the builder produced.
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;

                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.priority = Notification.PRIORITY_MAX;
                    // The same id, 0, is used every time, so each new notification replaces the
                    // previous one instead of adding another.
                    notificationManager.notify(0, notification);

                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm", Locale.US);

                    // get the date from the calendar
                    String formattedDate = simpleDateFormat.format(calendar.getTime());
                    Logger.log(tag, "formattedDate::" + formattedDate);

                    // Saves the posting time under the key that startNotificationTask reads and
                    // logs on the next run.
                    Utils.putStringPref(getApplicationContext(), "APP_NOTIFY_DATA_GENERATED", formattedDate);
                    Utils.incrementNotificationCount(getApplicationContext());
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

            // Posted outside the try blocks, so the service stop is scheduled whether or not
            // building and posting the notification succeeded.
            handler.postDelayed(stopRunnable, stopDelay);
        }
    }
}
