package client;

import com.google.android.gms.internal.ads.b8;

/** Stand-in for the ad SDK's settings: flag stores read by key. */
public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final b8 disableAllAds = new b8();
}
