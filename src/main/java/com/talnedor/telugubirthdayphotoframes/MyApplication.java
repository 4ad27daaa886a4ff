/*
 * Owns the one AppOpenAdManager for the process and remembers the last started activity, so the
 * app open ad can be shown over it whenever the process comes to the foreground. Of the activity
 * callbacks only onActivityStarted does any work. The manager is created in onCreate with all
 * flags cleared, before any activity such as ActivitySplash can read it.
 */
package com.talnedor.telugubirthdayphotoframes;

import callbacks.AdShowCallback;

import app.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class MyApplication
	extends Application
	implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver
{
	public AppOpenAdManager appOpenAdManager;
	public Activity currentActivity;

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle)
	{
	}

	@Override
	public final void onActivityDestroyed(Activity activity)
	{
	}

	@Override
	public final void onActivityPaused(Activity activity)
	{
	}

	@Override
	public final void onActivityResumed(Activity activity)
	{
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{
	}

	@Override
	public final void onActivityStarted(Activity activity)
	{
		// While an ad is showing, newly started activities don't replace currentActivity, so the
		// activity under the ad stays the target.
		if (!appOpenAdManager.showing)
		{
			currentActivity = activity;
		}
	}

	@Override
	public final void onActivityStopped(Activity activity)
	{
	}

	// Process lifecycle callback: shows the app open ad over the current activity
	@Override
	public final void onStart(LifecycleOwner lifecycleOwner)
	{
		appOpenAdManager.showAd(currentActivity, new AdShowCallback(1));
	}

	@Override
	public final void onCreate()
	{
		super.onCreate();
		// Both registrations happen before the manager exists. Activities start only after
		// onCreate returns, so the manager is set by the time the callbacks read it.
		registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
		AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
		appOpenAdManager.ad = null;
		appOpenAdManager.loading = false;
		appOpenAdManager.showing = false;
		this.appOpenAdManager = appOpenAdManager;
	}
}
