/*
 * Wraps the VivoUnionSDK account, payment, role-report and exit calls and turns their callbacks
 * into ChannelUtil notifications. Init registers the account callback, whose login handler records
 * the user name, open id and token in static fields. pay later sends that open id with each order,
 * so a purchase is expected to follow a successful login. Payment and account results reach game
 * code only through ChannelUtil's stored listeners.
 */
package com.solbelor.clonewar.cn;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.solbelor.clonewar.CWActivity;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class VivoUtil {

    /**
     * Also read by MainApplication when it initializes the SDK.
     */
    static public String appId = "YOUR_VIVO_APP_ID";
    public static String userName = "";
    public static String openId;
    public static String token;

    public static void Init(final Activity activity) {
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {

            @Override
            public void onVivoAccountLogin(String username, String openid,
                                           String authtoken) {
                // 登录回调
                userName = username;
                // Kept for pay, which passes openId as the order's external user id.
                openId = openid;
                token = authtoken;

                // The login result carries only {"authtoken": token} as its info string, and the
                // name and token arguments are left empty.
                JSONObject json = new JSONObject();
                json.put("authtoken", token);
                ChannelUtil.NotifyLoginSucceed(json.toJSONString(), "", "");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                ChannelUtil.NotifyLoginFailed("取消登录", "");
            }

            @Override
            public void onVivoAccountLogout(int retcode) {
                // The return code is not inspected; every logout is forwarded the same way.
                ChannelUtil.NotifyLogout();
            }
        });
    }

    public static void Login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    public static void pay(final Activity activity, final String payJson) {
        final VivoPayData payData = VivoPayData.FromJson(payJson);

        Log.i("cjy", "productJson: " + payJson);
        Log.i("cjy", "openId: " + openId);

        VivoUnionSDK.payV2(activity, new VivoPayInfo.Builder()
                .setAppId(payData.appId).setCpOrderNo(payData.cpOrderNumber)
                .setOrderAmount(payData.orderAmount + "")
                .setProductDesc(payData.productDesc)
                .setProductName(payData.productName)
                .setNotifyUrl(payData.notifyUrl)
                .setExtInfo(payData.extInfo)
                .setVivoSignature(payData.vivoSignature)
                .setExtUid(openId)
                .build(), new VivoPayCallback() {

            @Override
            public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
                Log.i("cjy", "onVivoPayResult: " + orderResultInfo.getTransNo());
                Log.i("cjy", "CpOrderNumber: " + payData.cpOrderNumber + " code = " + code);

                // Result codes map as follows: 0 is success, -1 is cancelled, -100 is an unknown
                // state, and anything else is failure. Only success reaches the succeed listener,
                // with an empty order id and attach.
                if (code == 0) {
                    //支付成功
                    ChannelUtil.NotifyPurchaseSucceed("", "");

                    // After success, the SDK transaction number is reported back as a completed
                    // order in a one-element list.
                    List<String> orderNumberList = new ArrayList<>();
                    orderNumberList.add(orderResultInfo.getTransNo());
                    VivoUnionSDK.reportOrderComplete(orderNumberList, false);

                    Log.i("cjy", "sendCompleteOrderNotification: " + orderResultInfo.getTransNo());

                } else if (code == -1) {
                    //取消支付
                    ChannelUtil.NotifyPurchaseFailed("取消支付", "");
                } else if (code == -100) {
                    //未知状态，请查询订单
                    ChannelUtil.NotifyPurchaseFailed("未知状态，请查询订单", "");
                } else {
                    //支付失败
                    ChannelUtil.NotifyPurchaseFailed("支付失败", "");
                }
            }
        });
    }

    public static void reportUserInfo(Activity activity, String userInfoJson) {
        final UserInfoData userInfoData = UserInfoData.FromJson(userInfoJson);
        // Maps account, lv, name, server and serverName onto the role info in that order; the
        // other UserInfoData fields are not sent.
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(userInfoData.account,
                userInfoData.lv, userInfoData.name, userInfoData.server, userInfoData.serverName));
    }

    public static void exitGame(final Activity activity) {
        //退出游戏弹窗
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                // Confirming closes the activity stored by CWActivity.onCreate; cancelling does
                // nothing and leaves the game running.
                CWActivity.currentActivity.finish();
            }
        });
    }
}
