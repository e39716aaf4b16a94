/*
 * Reports Umeng analytics sessions: init keeps the activity in a static field and configures the
 * SDK, and onResume and onPause later report against that stored activity, so init has to run
 * before either of them.
 */
package com.solbelor.clonewar.umeng;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengUtil {
    private static Activity activity;

    public static void init(Activity activity) {
        UmengUtil.activity = activity;
        // 读取 AndroidManifest 中的 UMENG_APPKEY 与 UMENG_CHANNEL
        UMConfigure.init(activity, UMConfigure.DEVICE_TYPE_PHONE, "");
        // 会话由 onResume/onPause 手动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
    }

    public static void onResume() {
        MobclickAgent.onResume(activity);
    }

    public static void onPause() {
        MobclickAgent.onPause(activity);
    }
}
