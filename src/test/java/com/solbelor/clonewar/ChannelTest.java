/*
 * Checks the channel layer against the Vivo SDK stub: sign-in, logout, purchases, role reports,
 * the exit dialog and product parsing. Each test starts the Countly server and an activity and
 * signs in first, so the sign-in answer sits at index 0 of answers and each test reads its own
 * results from index 1 on.
 */
package com.solbelor.clonewar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.solbelor.clonewar.cn.ChannelUtil;
import com.solbelor.clonewar.cn.CommonProductData;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    private CWActivity activity;
    /**
     * Collects every callback answer in arrival order, successes and failures alike, so tests can
     * assert on positions.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void launch() throws Exception {
        LocalCountly.start();
        // The stub keeps completed orders in a static field, so it is cleared here and a null
        // later means no order of this test was reported.
        VivoUnionSDK.completedOrders = null;
        activity = Robolectric.buildActivity(CWActivity.class).setup().get();
        // The stub's login answers at once, so the success callback has added the authtoken JSON
        // before any test body runs.
        ChannelUtil.Login(activity, (info, name, token) -> answers.add(info), (tag, info) -> answers.add("failed " + tag));
    }

    private void purchase(String payJson) {
        ChannelUtil.Purchase(activity, payJson, "",
                (orderID, attach) -> answers.add("paid"), (resultCode, cpOrderID) -> answers.add(resultCode));
    }

    @Test
    public void loginAnswersTokenAndCancelFails() {
        assertEquals("{\"authtoken\":\"" + VivoUnionSDK.authToken + "\"}", answers.get(0));
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        assertEquals("failed 取消登录", answers.get(1));
    }

    @Test
    public void logoutReachesListener() {
        ChannelUtil.SetLogout(() -> answers.add("logout"));
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertEquals("logout", answers.get(1));
    }

    @Test
    public void paidPurchaseCarriesOrderAndReportsItComplete() {
        // 0 means paid; the stub goes back to -1 after each payment, so every purchase needs its
        // own setting.
        VivoUnionSDK.setNextPayResult(0);
        purchase("{\"appId\":\"a1\",\"cpOrderNumber\":\"o7\",\"orderAmount\":\"6\",\"productName\":\"gems\","
                + "\"productDesc\":\"60 gems\",\"notifyUrl\":\"http://127.0.0.1/n\",\"extInfo\":\"x\",\"vivoSignature\":\"s\"}");
        VivoPayInfo info = VivoUnionSDK.payInfo;
        // Each JSON field lands in the matching pay info field (cpOrderNumber into cpOrderNo), and
        // extUid carries the openId from the earlier sign-in.
        assertEquals(List.of("a1", "o7", "6", "gems", "60 gems", "http://127.0.0.1/n", "x", "s", VivoUnionSDK.openId), List.of(info.appId,
                info.cpOrderNo, info.orderAmount, info.productName, info.productDesc, info.notifyUrl, info.extInfo, info.vivoSignature, info.extUid));
        assertEquals("paid", answers.get(1));
        // A paid result reports exactly the stub's transaction number as complete.
        assertEquals(Collections.singletonList(VivoUnionSDK.order.getTransNo()), VivoUnionSDK.completedOrders);
    }

    @Test
    public void unpaidAndFailedPurchasesGiveReasons() {
        // Unparsable JSON still reaches payment with defaults, and with the default code -1 it
        // answers the first reason, 取消支付.
        purchase("not json");
        VivoPayInfo info = VivoUnionSDK.payInfo;
        assertEquals(List.of("", "", "1", "1", "1"), List.of(info.appId, info.cpOrderNo, info.orderAmount, info.productName, info.productDesc));
        VivoUnionSDK.setNextPayResult(-100);
        purchase("{}");
        VivoUnionSDK.setNextPayResult(-2);
        purchase("{}");
        // Traced codes: -1 gives 取消支付, -100 gives 未知状态，请查询订单, -2 gives 支付失败; none of them reports
        // an order complete.
        assertEquals(List.of("取消支付", "未知状态，请查询订单", "支付失败"), answers.subList(1, 4));
        assertNull(VivoUnionSDK.completedOrders);
    }

    @Test
    public void reportUserInfoReportsRole() {
        String json = "{\"account\":\"acc\",\"lv\":\"12\",\"name\":\"Ann\",\"server\":\"3\",\"serverName\":\"S3\"}";
        ChannelUtil.ReportUserInfo(activity, json);
        assertEquals(List.of("acc", "12", "Ann", "3", "S3"), reportedRole());
        // The raw JSON is kept as given in infoJson.
        assertEquals(json, ChannelUtil.infoJson);
        ChannelUtil.ReportUserInfo(activity, "{bad");
        // A malformed report still sends a role, filled with the defaults "", "0", "", "1" and
        // "S1".
        assertEquals(List.of("", "0", "", "1", "S1"), reportedRole());
    }

    private static List<String> reportedRole() {
        VivoRoleInfo role = VivoUnionSDK.roleInfo;
        return List.of(role.roleId, role.roleLevel, role.roleName, role.serviceAreaId, role.serviceAreaName);
    }

    @Test
    public void exitDialogConfirmFinishesAndCancelKeeps() {
        ChannelUtil.ExitGame(activity);
        clickExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        ChannelUtil.ExitGame(activity);
        clickExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private static void clickExitDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Running queued main-looper work lets the clicked button's effect happen before the
        // assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productDataReadsJsonOrDefaults() {
        CommonProductData data = CommonProductData.FromJson("{\"orderID\":\"o1\",\"amount\":6.5,\"productID\":\"p\",\"url\":\"u\"}");
        assertEquals(List.of("o1", 6.5, "p", "u"), List.of(data.orderID, data.amount, data.productID, data.url));
        data = CommonProductData.FromJson("[oops");
        // Malformed JSON gives empty IDs and an amount of 1.0.
        assertEquals(List.of("", 1.0, ""), List.of(data.orderID, data.amount, data.productID));
    }
}
