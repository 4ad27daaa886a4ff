package adclient;

import ads.AdContentCallback;

/** Stand-in for the ad SDK's wrapper that carries the app's content callback to the remote side. */
public final class ContentCallbackWrapper {

    public final AdContentCallback callback;

    public ContentCallbackWrapper(AdContentCallback callback) {
        this.callback = callback;
    }
}
