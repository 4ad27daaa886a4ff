package support;

import android.content.Context;

import app.AdLoadListener;

import com.google.android.gms.internal.ads.D6;

import request.AdRequestHolder;

/** Stand-in for the ad SDK's background load: runs the same load as D6. */
public final class AdLoadTask implements Runnable {

    public final Context context;
    public final AdRequestHolder holder;
    public final AdLoadListener listener;

    public AdLoadTask(Context context, AdRequestHolder holder, AdLoadListener listener) {
        this.context = context;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void run() {
        new D6(context, null, holder.request, 3, listener).a();
    }
}
