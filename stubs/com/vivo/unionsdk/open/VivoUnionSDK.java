// Stand-in for the Vivo union SDK (sign-in and billing service; the real one is not served).
// It keeps what it is given; sign-in succeeds at once with a new openid and token;
// a payment answers unpaid (-1) unless a test's own setNextPayResult call says otherwise.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.List;
import java.util.UUID;

public class VivoUnionSDK {
    public static String appId;
    public static VivoAccountCallback accountCallback;
    public static String openId, authToken;
    public static VivoPayInfo payInfo;
    public static OrderResultInfo order;
    public static VivoRoleInfo roleInfo;
    public static List<String> completedOrders;
    private static int nextPayResult = -1;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        openId = UUID.randomUUID().toString();
        authToken = UUID.randomUUID().toString();
        accountCallback.onVivoAccountLogin("vivo_" + openId.substring(0, 8), openId, authToken);
    }

    /** For tests only: the code the next payment answers (0 paid). */
    public static void setNextPayResult(int code) {
        nextPayResult = code;
    }

    public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        payInfo = info;
        int code = nextPayResult;
        nextPayResult = -1;
        order = new OrderResultInfo(UUID.randomUUID().toString());
        callback.onVivoPayResult(code, order);
    }

    public static void reportOrderComplete(List<String> transNos, boolean debug) {
        completedOrders = transNos;
    }

    public static void reportRoleInfo(VivoRoleInfo info) {
        roleInfo = info;
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
