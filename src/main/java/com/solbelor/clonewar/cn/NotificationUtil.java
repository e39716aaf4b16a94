/*
 * Schedules, cancels and shows local notifications keyed by an integer id. Push sets a wake-up
 * alarm whose broadcast action ends in the id. LocalNotificationReceiver reads the id back from
 * that action and calls AddNotification, which posts a notification under the same id with a fixed
 * title and id-specific text. CancelPush undoes the alarm, and CancelNotification removes the
 * shown notification.
 */
package com.solbelor.clonewar.cn;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.solbelor.clonewar.CWActivity;

import java.util.Calendar;

public class NotificationUtil
{
    static public void Push(Context context, int id, int timeFromNowInSeconds)
    {
        // Clears any alarm already scheduled for this id, so only the new time stands.
        CancelPush(context, id);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, timeFromNowInSeconds);

        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        // The id lives in the action, so PendingIntents for different ids differ even though all
        // of them use request code 0. CancelPush must build the same action to match.
        intent.setAction("com.solbelor.clonewar.cn." + id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time, waking the device if needed; for example,
        // timeFromNowInSeconds 3600 fires one hour after this call.
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    static public void CancelPush(Context context, int id)
    {
        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        intent.setAction("com.solbelor.clonewar.cn." + id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        am.cancel(pendingIntent);
    }

    static public void AddNotification(Context context, int id)
    {
        Intent intent = new Intent(context, CWActivity.class);

        int mPushIntentFlags = 0;
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                intent, mPushIntentFlags);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.app_notificatoin128)
                        .setContentTitle(getTitle(id))
                        .setContentText(getContent(id))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reusing the id replaces a notification still showing under it, and CancelNotification
        // removes it by that id.
        mNotificationManager.notify(id, mBuilder.build());
    }

    static public void CancelNotification(Context context, int id)
    {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(id);
    }

    private static String getContent(int id)
    {
        String res = "克隆小姐姐喊您上线领取经验啦！";
        // Ids 1001 to 1004 get their own text; any other id keeps the default message.
        switch (id){
            case 1001:
                res = "您的挂机时间已达8个小时，克隆小姐姐喊您上线领取经验啦！";
                break;
            case 1002:
                res = "您有一次免费高级克隆的机会啦~快来一发入魂吧！";
                break;
            case 1003:
                res = "指挥官，您的补给已经送达！";
                break;
            case 1004:
                res = "亲爱的指挥官，夜深了，睡前来领取一波挂机奖励吧！";
                break;
        }
        return res;
    }

    private static String getTitle(int id)
    {
        return "克隆战争";
    }
}
