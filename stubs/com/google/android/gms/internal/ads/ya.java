package com.google.android.gms.internal.ads;

import adclient.AdRemote;

import interstitial.InterstitialAdBase;

/** Stand-in for the ad SDK's interstitial implementation, with its remote side (c). */
public abstract class ya extends InterstitialAdBase {
    public AdRemote c;
}
