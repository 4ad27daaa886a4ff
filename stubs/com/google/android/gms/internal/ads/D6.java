package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.AdLoadListener;

/** Stand-in for the app open ad load. The ad service has no ads here: every load ends as no fill. */
public final class D6 {

    public final AdLoadListener listener;

    public D6(Context context, String adUnitId, Object request, int orientation, AdLoadListener listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoadEnded(null));
    }
}
