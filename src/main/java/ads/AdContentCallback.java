/*
 * Hands the interstitial's close event to whichever action DismissHolder last stored, so that
 * action must be registered before the ad closes.
 */
package ads;

import android.app.Activity;

import dismiss.DismissHolder;

/**
 * Runs the pending dismiss action when the interstitial shown over the activity closes.
 */
public final class AdContentCallback {

    public final Activity activity;

    public AdContentCallback(Activity activity) {
        this.activity = activity;
    }

    public final void onAdDismissed() {
        DismissHolder.current.onDismiss();
    }
}
