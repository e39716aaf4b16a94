/*
 * Unity host activity that records itself as the static current activity, runs ChannelUtil.Init
 * and UmengUtil.init on create, and passes start/stop to CountlyUtil and pause/resume to UmengUtil
 * after the base class has run. Activity results and new intents are relayed to at most one
 * registered listener each. Setting a listener replaces the previous one, and passing null stops
 * the relay.
 */
package com.solbelor.clonewar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solbelor.clonewar.cn.ChannelUtil;
import com.solbelor.clonewar.countly.CountlyUtil;
import com.solbelor.clonewar.umeng.UmengUtil;
import com.unity3d.player.UnityPlayerActivity;

public class CWActivity extends UnityPlayerActivity
{
	/**
	 * Set in onCreate and read elsewhere, for example by the exit dialog in VivoUtil. It stays
	 * null until the first onCreate.
	 */
	static public Activity currentActivity;

	public interface IOnActivityResultListener
	{
		void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	private IOnActivityResultListener _onActivityResultListener;

	public interface IOnNewIntentListener
	{
		void onNewIntent(Intent intent);
	}

	private IOnNewIntentListener _onNewIntentListener;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		currentActivity = this;
		ChannelUtil.Init(this);
		UmengUtil.init(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull
			String[] permissions, @NonNull int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		CountlyUtil.FT_Countly_OnStart(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		UmengUtil.onPause();
	}

	protected void onResume()
	{
		super.onResume();

		UmengUtil.onResume();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		CountlyUtil.FT_Countly_OnStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The listener sees the result before the base class does; with no listener set, only the
		// base class handles it.
		if (this._onActivityResultListener != null)
		{
			this._onActivityResultListener.onActivityResult(requestCode,
					resultCode, data);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		if (this._onNewIntentListener != null)
		{
			this._onNewIntentListener.onNewIntent(intent);
		}
	}

	public void setActivityResultListener(
			IOnActivityResultListener onActivityResultListener)
	{
		this._onActivityResultListener = onActivityResultListener;
	}

	public void setNewIntentListener(
			IOnNewIntentListener onNewIntentListener)
	{
		this._onNewIntentListener = onNewIntentListener;
	}

}
