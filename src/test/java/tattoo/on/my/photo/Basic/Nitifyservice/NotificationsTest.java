/*
 * Tests the reminder chain end to end. Splash startup schedules one RTC_WAKEUP alarm aimed at
 * `AlarmReceiver` and enables `DeviceBootReceiver`. Firing the alarm starts
 * `NotificationLocalService` and reschedules a single alarm, recording its time in "REPEAT_TIME".
 * The service posts notification 0, whose content intent reopens Splash, and Splash then counts
 * the open. Booting schedules the alarm, and cancelling removes it and disables the boot receiver
 * again.
 */
package tattoo.on.my.photo.Basic.Nitifyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import tattoo.on.my.photo.App.Abc.Splash;
import tattoo.on.my.photo.R;
import tattoo.on.my.photo.utils.ShareHelper;
import tattoo.on.my.photo.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Application app;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Fails unless exactly one alarm is pending, its type is RTC_WAKEUP and its PendingIntent
     * targets `AlarmReceiver`.
     */
    private ScheduledAlarm onlyAlarm() {
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(new ComponentName(app, AlarmReceiver.class),
                shadowOf(alarm.operation).getSavedIntent().getComponent());
        return alarm;
    }

    /**
     * Reads whether `DeviceBootReceiver` is currently enabled or disabled in the package manager.
     */
    private int bootReceiverState() {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, DeviceBootReceiver.class));
    }

    @Test
    public void startingTheAppSchedulesTheFirstAlarm() {
        // Storage permissions are granted first; with them, the test expects Splash to schedule
        // the alarm during setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN)).setup();
        ScheduledAlarm alarm = onlyAlarm();
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertNotEquals("N/A", Utils.getStringPref(app, "REPEAT_TIME", "N/A"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, bootReceiverState());
    }

    @Test
    public void firingTheAlarmStartsTheServiceWhosePostedReminderOpensSplash() throws Exception {
        new AlarmReceiver().scheduleAlarm(app);
        // Fires the alarm's PendingIntent, then idles so the broadcast reaches `AlarmReceiver`.
        onlyAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, NotificationLocalService.class), started.getComponent());
        // Firing still leaves exactly one alarm, so the reschedule replaces the old one rather
        // than adding another.
        long next = onlyAlarm().getTriggerAtMs();
        long day = 24L * 60 * 60 * 1000;
        // The next trigger must be more than 12 hours and at most 3 days from now.
        assertTrue(next > System.currentTimeMillis() + day / 2 && next <= System.currentTimeMillis() + 3 * day);
        // "REPEAT_TIME" stores the next trigger in this pattern, using the default locale.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS aa", Locale.getDefault()).format(new Date(next)),
                Utils.getStringPref(app, "REPEAT_TIME", "N/A"));

        NotificationLocalService service = Robolectric.buildService(NotificationLocalService.class, started).create().get();
        // Calls the handler directly on the test thread instead of through the service's queue.
        service.onHandleIntent(started);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // Polls up to 200 times with 25 ms sleeps, about 5 seconds in all, for notification id 0.
        for (int i = 0; i < 200 && notification == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            notification = shadowOf(manager).getNotification(0);
            if (notification == null) Thread.sleep(25);
        }
        assertNotNull(notification);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertEquals(ShareHelper.getShareText(app), shadowOf(notification).getContentText().toString());
        // Posting also writes the generated-date preference, so it no longer equals the fallback
        // value.
        assertNotEquals("01-Mar-2016 06:00", Utils.getStringPref(app, "APP_NOTIFY_DATA_GENERATED", "01-Mar-2016 06:00"));
        assertTrue(Utils.getPrefBoolean(app, Utils.KEY_ALARM_STATE, false));
        assertEquals(1, Utils.getIntPref(app, Utils.KEY_NOTIFICATION_COUNT, 0));
        assertFalse(shadowOf(service).isStoppedBySelf());
        // The service has not stopped itself yet, but it does so once the main looper has run 5
        // seconds ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shadowOf(service).isStoppedBySelf());

        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        // The last saved intent is the one that opens Splash.
        Intent open = opened[opened.length - 1];
        assertEquals(new ComponentName(app, Splash.class), open.getComponent());
        Robolectric.buildActivity(Splash.class, open).setup();
        // Opening Splash from the notification raises "notification_open" to 1.
        assertEquals(1, Utils.getIntPref(app, "notification_open", 0));
    }

    @Test
    public void bootSchedulesTheAlarmAndCancelTakesItBack() {
        // The receiver is enabled first so that the boot broadcast reaches it.
        app.getPackageManager().setComponentEnabledSetting(new ComponentName(app, DeviceBootReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        onlyAlarm();
        // Cancelling clears the alarm and also disables the boot receiver.
        new AlarmReceiver().cancelAlarm(app);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, bootReceiverState());
    }
}
