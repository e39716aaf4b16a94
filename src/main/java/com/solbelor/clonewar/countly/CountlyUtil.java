/*
 * Starts and stops Countly analytics sessions for an activity; the shared instance is initialised
 * only on the first start, with the static server URL and app key, and later starts just resume a
 * session.
 */
package com.solbelor.clonewar.countly;

import android.app.Activity;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;

public class CountlyUtil {
    static public String serverURL = "https://YOUR_COUNTLY_SERVER";
    static public String appKey = "YOUR_COUNTLY_APP_KEY";

    public static void FT_Countly_OnStart(Activity activity) {
        if (!Countly.sharedInstance().isInitialized()) {
            Countly.sharedInstance().init(new CountlyConfig(activity, appKey, serverURL));
        }
        Countly.sharedInstance().onStart(activity);
    }

    public static void FT_Countly_OnStop() {
        Countly.sharedInstance().onStop();
    }
}
