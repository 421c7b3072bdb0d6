/*
 * Receives a wake-up alarm broadcast, starts NotificationLocalService under a wake lock, and books
 * the next single alarm, so each delivery schedules the one after it. scheduleAlarm first calls
 * cancelAlarm, then computes the next time from Utils.getNextAlarmTime with a random argument from
 * Utils.randomInRange(1, 3). It saves that time formatted under the REPEAT_TIME preference and
 * sets an RTC_WAKEUP alarm. Booking an alarm enables the DeviceBootReceiver component and
 * cancelling disables it. The alarmManager and pendingIntent fields are shared by the two methods.
 */
package tattoo.on.my.photo.Basic.Nitifyservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.legacy.content.WakefulBroadcastReceiver;
import tattoo.on.my.photo.utils.Logger;
import tattoo.on.my.photo.utils.Utils;

public class AlarmReceiver extends WakefulBroadcastReceiver {
   public String tag = "AlarmReceiver";
   public AlarmManager alarmManager;
   public PendingIntent pendingIntent;

   @Override
   public void onReceive(Context context, Intent intent) {
      // startWakefulService holds a wake lock until the service passes this same intent to
      // completeWakefulIntent.
      Intent service = new Intent(context, NotificationLocalService.class);

      // Start Local notification Scheduler Service
      WakefulBroadcastReceiver.startWakefulService(context, service);
      // AlarmManager.set books one delivery only, so every delivery has to book the next one to
      // keep the chain going.
      scheduleAlarm(context);// schedule the next alarm
   }

   public void cancelAlarm(Context context) {

      try {
         // The PendingIntent is built only when the fields are still unset. It uses the same
         // receiver class and request code 0 as in scheduleAlarm, so it matches the registered
         // broadcast even from a fresh receiver instance.
         if (alarmManager == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
         }
         if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
         }

         ComponentName receiver = new ComponentName(context, DeviceBootReceiver.class);
         PackageManager pm = context.getPackageManager();

         // DONT_KILL_APP keeps the app process running while the component state changes.
         pm.setComponentEnabledSetting(receiver,
               PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
               PackageManager.DONT_KILL_APP);

      } catch (Exception e) {
         Logger.logException(e);
      }
   }

   public void scheduleAlarm(Context context) {

      // The previously stored time is read only so it can be logged before it is overwritten
      // below.
      String previous_rep_time = Utils.getStringPref(context, "REPEAT_TIME", "N/A");
      Logger.log(tag, "notification service previous repeated " + previous_rep_time);

      // cancel already scheduled reminders
      cancelAlarm(context);

      try {
         alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

         Intent i = new Intent(context, AlarmReceiver.class);
         pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);

         long nexttime = Utils.getNextAlarmTime(Utils.randomInRange(1, 3));
         SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS aa", Locale.getDefault());

         String cur_rep_time = sdf.format(new Date(nexttime));
         Logger.log(tag, "notification service is repeated " + cur_rep_time);
         // Stored formatted, so the next call logs it as the previous repeat time.
         Utils.putStringPref(context, "REPEAT_TIME", cur_rep_time);

         // RTC_WAKEUP fires at the wall-clock time nexttime, in milliseconds since the epoch, and
         // wakes the device if it is asleep.
         alarmManager.set(
         AlarmManager.RTC_WAKEUP,
               nexttime
               , pendingIntent
         );

         // enable DeviceBootReceiver
         ComponentName receiver = new ComponentName(context, DeviceBootReceiver.class);
         PackageManager pm = context.getPackageManager();

         pm.setComponentEnabledSetting(receiver,
               PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
               PackageManager.DONT_KILL_APP);

      } catch (Exception e) {
         // Any failure is only logged, and cancelAlarm has already run, so the chain has no alarm
         // booked after such a failure.
         Logger.logException(e);
      }
   }
}
