/*
 * A public static slot, so any code may read or replace the ad.
 */
package adstate;

import interstitial.InterstitialAdBase;

/**
 * The interstitial ad held for the next save or share. Nothing in the app loads one, so it stays
 * null.
 */
public final class AdStore {
    public static InterstitialAdBase interstitialAd;
}
