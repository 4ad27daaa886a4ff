/*
 * Runs the two halves of the save-image flow that MenuClickListener starts. Mode 0 runs on a
 * background thread, waits four seconds while the progress dialog shows, then posts a mode 1 task
 * to the FrameDesign's UI thread. Mode 1 closes the dialog and registers a ContentCommitCallback
 * as the pending dismiss action. It then shows an interstitial first when one is loaded, or else
 * runs the save straight away.
 */
package app.listeners;

import adclient.AdRemote;
import adclient.ContentCallbackWrapper;

import ads.AdContentCallback;

import adstate.AdStore;

import android.app.Dialog;
import android.os.RemoteException;

import app.callbacks.ContentCommitCallback;

import com.talnedor.telugubirthdayphotoframes.FrameDesign;
import com.google.android.gms.internal.ads.ya;

import dismiss.DismissHolder;

import interstitial.InterstitialAdBase;

import logging.AdLog;

public final class DelayedTask implements Runnable {

    public final int mode;
    public final MenuClickListener holder;

    public DelayedTask(MenuClickListener holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Wait on the background thread, then continue on the UI thread.
                MenuClickListener holder = this.holder;
                try {
                    // An interrupted or failed sleep is only printed, so the UI step still runs.
                    Thread.sleep(4000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((FrameDesign) holder.target).runOnUiThread(new DelayedTask(holder, 1));
                break;
            default:
                MenuClickListener listener = this.holder;
                FrameDesign design = (FrameDesign) listener.target;
                Dialog dialog = design.progressDialog;
                // A null dialog, meaning none was shown, is skipped.
                if (dialog != null) {
                    dialog.cancel();
                }
                new DismissHolder(new ContentCommitCallback(listener));
                InterstitialAdBase ad = AdStore.interstitialAd;
                if (ad != null) {
                    ad.show(design);
                    InterstitialAdBase shownAd = AdStore.interstitialAd;
                    AdContentCallback callback = new AdContentCallback(design);
                    ya adImpl = (ya) shownAd;
                    try {
                        AdRemote remote = adImpl.c;
                        if (remote != null) {
                            remote.setContentCallback(new ContentCallbackWrapper(callback));
                        }
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                } else {
                    DismissHolder.current.onDismiss();
                }
        }
    }
}
