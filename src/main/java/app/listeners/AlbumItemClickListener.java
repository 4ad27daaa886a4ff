/*
 * Opens the Share screen for a tapped album item, putting an interstitial ad in front when one is
 * loaded. An AlbumShareListener carrying the tapped position is wrapped in a DismissHolder. With
 * no ad loaded, the action stored in DismissHolder.current runs at once.
 */
package app.listeners;

import adclient.AdRemote;
import adclient.ContentCallbackWrapper;

import ads.AdContentCallback;

import adstate.AdStore;

import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.talnedor.telugubirthdayphotoframes.Album;
import com.google.android.gms.internal.ads.ya;

import dismiss.DismissHolder;

import interstitial.InterstitialAdBase;

import logging.AdLog;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    public final Album album;

    public AlbumItemClickListener(Album album) {
        this.album = album;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        Album album = this.album;
        new DismissHolder(new AlbumShareListener(album, i));
        InterstitialAdBase ad = AdStore.interstitialAd;
        if (ad != null) {
            // After show(), the ad is read again from AdStore and the content callback is attached
            // to it; a RemoteException is only logged.
            ad.show(album);
            InterstitialAdBase shownAd = AdStore.interstitialAd;
            AdContentCallback callback = new AdContentCallback(album);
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
