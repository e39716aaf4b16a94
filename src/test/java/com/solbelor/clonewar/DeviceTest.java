/*
 * Tests the device-facing helpers on a launched activity under Robolectric: scheduled push alarms
 * and the notifications they post, the receiver's text for each ID, forwarding of activity results
 * and new intents to listeners, and system queries such as installed packages, locale, carrier,
 * manifest metadata and wake locks.
 */
package com.solbelor.clonewar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.solbelor.clonewar.cn.LocalNotificationReceiver;
import com.solbelor.clonewar.cn.NotificationUtil;
import com.solbelor.clonewar.cn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * The controller is kept so a test can deliver a new intent to the running activity.
     */
    private ActivityController<CWActivity> launched;
    private CWActivity activity;

    @Before
    public void launch() throws Exception {
        LocalCountly.start();
        launched = Robolectric.buildActivity(CWActivity.class).setup();
        activity = launched.get();
    }

    /**
     * Gives the notification shown under this ID, or null when none is shown.
     */
    private Notification posted(int id) {
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void pushedAlarmPostsNotificationThatOpensGame() throws Exception {
        long now = System.currentTimeMillis();
        NotificationUtil.Push(activity, 1002, 60);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // A push of 60 seconds is due 60000 ms after now; 2000 ms of slack covers the time between
        // reading the clock and scheduling.
        assertEquals(now + 60000, alarm.getTriggerAtMs(), 2000);
        // The broadcast action is the package prefix followed by the ID, which lets the receiver
        // read the ID back from it.
        assertEquals("com.solbelor.clonewar.cn.1002", shadowOf(alarm.operation).getSavedIntent().getAction());

        // Firing the alarm by hand sends the broadcast, and idling the main looper delivers it so
        // the notification is posted before it is read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = posted(1002);
        assertEquals("克隆战争", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一次免费高级克隆的机会啦~快来一发入魂吧！", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.app_notificatoin128, notification.getSmallIcon().getResId());
        assertEquals(CWActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Cancelling removes the posted notification, and cancelling a push before it fires leaves
        // no alarm scheduled.
        NotificationUtil.CancelNotification(activity, 1002);
        assertNull(posted(1002));
        NotificationUtil.Push(activity, 1003, 60);
        NotificationUtil.CancelPush(activity, 1003);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void eachIdHasItsTextAndActionWithoutNumberGives1001() {
        LocalNotificationReceiver receiver = new LocalNotificationReceiver();
        // An action with no number after the prefix still posts, under ID 1001.
        receiver.onReceive(activity, new Intent("com.solbelor.clonewar.cn.push"));
        assertNotNull(posted(1001));
        HashSet<String> texts = new HashSet<>();
        // 7 is outside 1001 to 1004 yet still gets a text; five distinct texts across the five IDs
        // show that no two share one.
        for (int id : new int[] {1001, 1002, 1003, 1004, 7}) {
            receiver.onReceive(activity, new Intent("com.solbelor.clonewar.cn." + id));
            texts.add(posted(id).extras.getString(Notification.EXTRA_TEXT));
        }
        assertEquals(5, texts.size());
    }

    @Test
    public void activityResultAndNewIntentReachListeners() {
        List<Object> got = new ArrayList<>();
        // RESULT_OK is -1, so the result below is recorded as "7 -1 picked".
        activity.setActivityResultListener((requestCode, resultCode, data) -> got.add(requestCode + " " + resultCode + " " + data.getAction()));
        activity.setNewIntentListener(intent -> got.add(intent.getAction()));
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 7);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent("picked"));
        launched.newIntent(new Intent("open"));
        assertEquals(List.of("7 -1 picked", "open"), got);
    }

    @Test
    public void systemInfo() {
        assertTrue(SystemUtil.isPackageInstalled(activity, activity.getPackageName()));
        assertFalse(SystemUtil.isPackageInstalled(activity, "com.example.absent"));
        // getCountry is expected to follow the default locale, set here to China.
        Locale.setDefault(Locale.CHINA);
        assertEquals("CN", SystemUtil.getCountry());
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("China Mobile");
        assertEquals("China Mobile", SystemUtil.getCarrierName(activity));
        // Values come from the manifest's application metadata; a missing key gives an empty
        // string, not null.
        assertEquals("Vivo", SystemUtil.getApplicationMetaData(activity, "UMENG_CHANNEL"));
        assertEquals("", SystemUtil.getApplicationMetaData(activity, "ABSENT"));
    }

    @Test
    public void wakeLockHeldAndReleased() {
        SystemUtil.setWakeLock(activity, true);
        // The latest wake lock is the one setWakeLock acquired; passing false releases that same
        // lock.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        SystemUtil.setWakeLock(activity, false);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
