package client;

import android.content.Context;

/** Stand-in for the ad SDK's entry point. There is no ad service here, so nothing is set up. */
public final class AdsSdk {

    private static final AdsSdk instance = new AdsSdk();

    public static AdsSdk getInstance() {
        return instance;
    }

    /**
     * The listener is never called, unlike the ad SDK, which reports when initialization
     * completes.
     */
    public void initialize(Context context, Object listener) {
    }
}
