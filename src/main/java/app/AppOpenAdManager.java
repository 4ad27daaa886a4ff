/*
 * Holds the app open ad state that AdLoadListener writes and showAd reads.
 */
package app;

import android.app.Activity;

import app.listeners.ContentCommitListener;

/**
 * Holds the app open ad of the application: the ad once loaded, and whether a load runs or an ad
 * shows.
 */
public final class AppOpenAdManager {

    public Object ad;
    public boolean loading;
    public boolean showing;

    /**
     * Does nothing while an ad shows. The ad service hands out no ad that can be shown here, so the
     * flow completes at once through the listener.
     */
    public final void showAd(Activity activity, ContentCommitListener listener) {
        // On this early return the listener is never called, so the caller's completion step does
        // not run.
        if (showing) {
            return;
        }
        listener.onComplete();
    }
}
