/*
 * Static device and app queries for callers holding an Activity: package presence, locale country,
 * SIM operator name and manifest meta-data, plus one shared screen wake lock.
 */
package com.solbelor.clonewar;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Locale;

public class SystemUtil {
	private static PowerManager.WakeLock wakeLock;

    /**
     * Walks the full installed-package list and compares names exactly, so the cost grows with the
     * number of installed apps; a null list gives false.
     */
    public static boolean isPackageInstalled(Activity context, String packageName) {
        List<PackageInfo> pinfo = context.getPackageManager()
                .getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getCountry() {
        Locale locale = Locale.getDefault();
        return locale.getCountry();
    }

    public static String getCarrierName(Activity context) {
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            return manager.getSimOperatorName();
        }

        return "unknown";
    }

    /**
     * Any failure falls through to an empty string, including an app with no meta-data bundle or a
     * key that is absent or not a string, so callers never get null.
     */
    public static String getApplicationMetaData(Activity ctx, String name) {
        String res = null;
        try {
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            res = ai.metaData.getString(name);
        } catch (Exception e) {
        }
        if (res == null) {
            res = "";
        }
        return res;
    }

    public static void setWakeLock(Activity context, boolean flags) {
        // The lock is made once, with the first caller's context, and reused. Because it is not
        // reference counted, one release undoes any number of acquires.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "clonewar:game");
            wakeLock.setReferenceCounted(false);
        }
        if (flags) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }
}
