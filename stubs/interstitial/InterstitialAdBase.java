package interstitial;

import android.app.Activity;

/** Stand-in for the ad SDK's interstitial ad. */
public abstract class InterstitialAdBase {
    public abstract void show(Activity activity);
}
