/*
 * Writes a finished load into its manager: the ad or null first, then the loading flag cleared.
 */
package app;

/**
 * The app open ad load callback: the load has ended, with the delivered ad or null for none.
 */
public final class AdLoadListener {

    public final AppOpenAdManager manager;

    public AdLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public final void onLoadEnded(Object ad) {
        manager.ad = ad;
        manager.loading = false;
    }
}
