/*
 * Splash screen that starts the ads SDK and begins loading an app open ad when the shared manager
 * has none and is not already loading. It then plays the logo and title animations and hands this
 * activity to a SplashTimer. The manager is the single instance held by MyApplication, so the
 * flags set here are the same ones every other activity and MyApplication itself see.
 */
package com.talnedor.telugubirthdayphotoframes;

import config.AdConfigBuilder;

import support.AdLoadTask;

import app.AdLoadListener;
import app.AppOpenAdManager;
import app.listeners.SplashTimer;

import request.AdRequestHolder;

import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import client.AdsSdk;
import client.AdsSettings;

import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.z8;

import compat.BaseActivity;

import common.Preconditions;

import executor.TaskExecutors;

public class ActivitySplash extends BaseActivity
{
    public ImageView logo;
    public Animation logoAnimation,titleAnimation;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_splash);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.top_bar, getTheme()));
        AdsSdk.getInstance().initialize(this, null);
        AppOpenAdManager appOpenAdManager = ((MyApplication) getApplication()).appOpenAdManager;
        // This guard keeps at most one load in flight. The loading flag is raised before either
        // loader starts, so a splash recreated while a request is pending, or after an ad is
        // already held, skips the load.
        if (!appOpenAdManager.loading && appOpenAdManager.ad == null)
        {
            appOpenAdManager.loading = true;
            // The config and the request built from it are passed unchanged to whichever loader
            // runs below, and the same listener receives the result in both branches.
            AdConfigBuilder adConfigBuilder = new AdConfigBuilder(18);
            AdRequestHolder adRequestHolder = new AdRequestHolder(adConfigBuilder);
            AdLoadListener adLoadListener = new AdLoadListener(appOpenAdManager);
            // This check requires the main thread, so this block must stay in onCreate or in other
            // main-thread code.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            b8.a(this);
            // The ad is loaded on the background executor only when both flags are set
            if ((Boolean) z8.d.r() &&
                    (Boolean) AdsSettings.instance.disableAllAds.get(b8.ka))
            {
                TaskExecutors.background.execute(new AdLoadTask(this, adRequestHolder, adLoadListener));
            } else
            {
                new D6(this, "ca-app-pub-0000000000000000/0000000000", adRequestHolder.request, 3, adLoadListener).a();
            }
        }

        // Both animations are attached to their views before the timer starts, so they play while
        // the timer counts.
        logoAnimation= AnimationUtils.loadAnimation(this,R.anim.anim);
        titleAnimation= AnimationUtils.loadAnimation(this,R.anim.text);

        logo=findViewById(R.id.imageView);
        titleText=findViewById(R.id.textView);

        logo.setAnimation(logoAnimation);
        titleText.setAnimation(titleAnimation);
        SplashTimer splashTimer=new SplashTimer(this);
        splashTimer.start();
    }
}
