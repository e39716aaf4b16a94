/*
 * Static bridge between game code and VivoUtil. Login and Purchase first store the caller's
 * listeners in static slots and then start the SDK flow. VivoUtil's SDK callbacks later call the
 * matching Notify method, which forwards to whatever listener is stored. Each slot holds one
 * listener, so a newer call replaces the older one, and a Notify that arrives while the slot is
 * empty is dropped. Init must run before Login so that the account callback reporting login
 * results is registered.
 */
package com.solbelor.clonewar.cn;

import android.app.Activity;

public class ChannelUtil {
	/**
	 * Last user-info JSON passed to ReportUserInfo, kept as given.
	 */
	public static String infoJson = "";

	public interface IOnLoginSucceedListener {
		void onLoginSucceed(String info, String name, String token);
	}

	public interface IOnLoginFailedListener {
		void onLoginFailed(String tag, String info);
	}

	private static IOnLoginSucceedListener _onLoginSucceedListener;
	private static IOnLoginFailedListener _onLoginFailedListener;

	public static void NotifyLoginSucceed(String info, String name, String token) {
		if (_onLoginSucceedListener != null) {
			_onLoginSucceedListener.onLoginSucceed(info, name, token);
		}
	}

	public static void NotifyLoginFailed(String tag, String info) {
		if (_onLoginFailedListener != null) {
			_onLoginFailedListener.onLoginFailed(tag, info);
		}
	}

	public static void Init(Activity activity) {

		VivoUtil.Init(activity);
	}

	public static void Login(Activity activity, IOnLoginSucceedListener onLoginSucceedListener,
                             IOnLoginFailedListener onLoginFailedListener) {
		// Stored before the flow starts so that the Notify methods invoked by VivoUtil's callbacks
		// can find them.
		_onLoginSucceedListener = onLoginSucceedListener;
		_onLoginFailedListener = onLoginFailedListener;

		VivoUtil.Login(activity);
	}

	public interface IOnPurchaseSucceedListener {
		void onPurchaseSucceed(String orderID, String attach);
	}

	public interface IOnPurchaseFailedListener {
		void onPurchaseFailed(String resultCode, String cpOrderID);
	}

	private static IOnPurchaseSucceedListener _onPurchaseSucceedListener;
	private static IOnPurchaseFailedListener _onPurchaseFailedListener;

	public static void NotifyPurchaseSucceed(String orderID, String attach) {
		if (_onPurchaseSucceedListener != null) {
			_onPurchaseSucceedListener.onPurchaseSucceed(orderID, attach);
		}
	}

	public static void NotifyPurchaseFailed(String resultCode,
			String cpOrderID) {
		if (_onPurchaseFailedListener != null) {
			_onPurchaseFailedListener.onPurchaseFailed(resultCode, cpOrderID);
		}
	}

	public static void Purchase(Activity activity, String payJson,
			final String sParams, final IOnPurchaseSucceedListener onPurchaseSucceedListener,
                                final IOnPurchaseFailedListener onPurchaseFailedListener) {
		_onPurchaseSucceedListener = onPurchaseSucceedListener;
		_onPurchaseFailedListener = onPurchaseFailedListener;

		VivoUtil.pay(activity, payJson);
	}

	public static void ReportUserInfo(Activity activity, String userInfoJson) {
		ChannelUtil.infoJson = userInfoJson;
		VivoUtil.reportUserInfo(activity, userInfoJson);
	}

	public static void ExitGame(final Activity activity) {
		VivoUtil.exitGame(activity);
	}

	public interface OnLogoutListener {
		void onLogout();
	}

	private static OnLogoutListener _onLogoutListener;

	public static void NotifyLogout() {
		if (_onLogoutListener != null) {
			_onLogoutListener.onLogout();
		}
	}

	/**
	 * Unlike the login and purchase listeners, the logout listener is set on its own, because
	 * VivoUtil reports logouts through the account callback registered in Init.
	 */
	public static void SetLogout(OnLogoutListener onLogutListener) {
		_onLogoutListener = onLogutListener;
	}
}
