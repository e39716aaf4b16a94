/*
 * Initializes VivoUnionSDK with VivoUtil.appId when the process starts, before any activity calls
 * into the channel code.
 */
package com.solbelor.clonewar;

import android.app.Application;

import com.solbelor.clonewar.cn.VivoUtil;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // 在Application中初始化VivoUnionSDK
        VivoUnionSDK.initSdk(this, VivoUtil.appId, false);
    }

}
