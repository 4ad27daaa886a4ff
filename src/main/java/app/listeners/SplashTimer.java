/*
 * Counts five seconds on the splash screen, with one-second ticks that do nothing. It then asks
 * the application's app-open ad manager to show an ad, passing a ContentCommitCallback whose
 * onComplete moves on to MainActivity.
 */
package app.listeners;

import android.app.Activity;
import android.os.CountDownTimer;

import app.callbacks.ContentCommitCallback;

import com.talnedor.telugubirthdayphotoframes.ActivitySplash;
import com.talnedor.telugubirthdayphotoframes.MyApplication;

public final class SplashTimer extends CountDownTimer {

    public final ActivitySplash activity;

    public SplashTimer(ActivitySplash activitySplash) {
        super(5000L, 1000L);
        this.activity = activitySplash;
    }

    @Override
    public final void onFinish() {
        Activity activity = this.activity;
        MyApplication application = (MyApplication) activity.getApplication();
        ContentCommitCallback onShowAdCompleteListener = new ContentCommitCallback(this);
        application.appOpenAdManager.showAd(activity, onShowAdCompleteListener);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
