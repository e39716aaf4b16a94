/*
 * Handles the alarm broadcasts set by NotificationUtil.Push and shows the notification whose id is
 * the last dot-separated part of the action.
 */
package com.solbelor.clonewar.cn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalNotificationReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();

        if (action.startsWith("com.solbelor.clonewar.cn"))
        {
            String[] fields = action.split("\\.");

            int id = 1001;

            try
            {
                // For "com.solbelor.clonewar.cn.1003" the last field is "1003", giving id 1003; a
                // non-numeric tail falls back to 1001.
                id =  Integer.parseInt(fields[fields.length - 1]);
            }
            catch (Exception e)
            {
                id =  1001;
            }

            NotificationUtil.AddNotification(context, id);
        }
    }
}
