/*
 * Walks the game's native calls in order on a Robolectric activity, from sign-in, role report and
 * purchase through a push notification and system queries to confirming exit, printing what each
 * call answers instead of asserting.
 */
package com.solbelor.clonewar;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.solbelor.clonewar.cn.ChannelUtil;
import com.solbelor.clonewar.cn.NotificationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Date;

/** The start: launches the game from the manifest and makes the calls its scripts make, printing each answer. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // The local Countly server has to be started before the activity is built, because the
        // launch initialises Countly with the server URL set here.
        LocalCountly.start();
        CWActivity activity = Robolectric.buildActivity(CWActivity.class).setup().get();
        System.out.println("launched: " + CWActivity.currentActivity);

        ChannelUtil.Login(activity, (info, name, token) -> System.out.println("login succeeded: " + info),
                (tag, info) -> System.out.println("login failed: " + tag));
        ChannelUtil.ReportUserInfo(activity, "{\"account\":\"acc\",\"lv\":\"12\",\"name\":\"Ann\",\"server\":\"3\",\"serverName\":\"S3\"}");
        System.out.println("reported user info: " + ChannelUtil.infoJson);
        // With no payment code set, the stub answers -1, so this prints "purchase failed: 取消支付".
        ChannelUtil.Purchase(activity, "{\"cpOrderNumber\":\"o7\",\"orderAmount\":\"6\",\"productName\":\"gems\"}", "",
                (orderID, attach) -> System.out.println("purchase succeeded"),
                (resultCode, cpOrderID) -> System.out.println("purchase failed: " + resultCode));

        NotificationUtil.Push(activity, 1001, 60);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm is due about 60 seconds after the push.
        System.out.println("alarm set for: " + new Date(alarm.getTriggerAtMs()));
        // Sending the alarm's intent by hand and idling the looper posts notification 1001 at
        // once.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("notification posted: " + shadowOf(notifications).getNotification(1001).extras);

        System.out.println("package installed: " + SystemUtil.isPackageInstalled(activity, activity.getPackageName()));
        System.out.println("country: " + SystemUtil.getCountry());
        System.out.println("carrier: " + SystemUtil.getCarrierName(activity));
        System.out.println("UMENG_CHANNEL: " + SystemUtil.getApplicationMetaData(activity, "UMENG_CHANNEL"));
        // The lock stays held; nothing later in this run releases it.
        SystemUtil.setWakeLock(activity, true);
        System.out.println("wake lock set");

        ChannelUtil.ExitGame(activity);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("exit confirmed, finishing: " + activity.isFinishing());
    }
}
