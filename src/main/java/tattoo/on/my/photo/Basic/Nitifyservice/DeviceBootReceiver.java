package tattoo.on.my.photo.Basic.Nitifyservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Re-arms the reminder alarm after a reboot. AlarmReceiver enables this receiver when it schedules
 * an alarm and disables it when the alarm is cancelled.
 */
public class DeviceBootReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      // Other broadcasts delivered here are ignored; only the boot-completed action re-arms the
      // reminder.
      if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
         new AlarmReceiver().scheduleAlarm(context);
      }
   }
}
