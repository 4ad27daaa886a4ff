package adclient;

import android.os.RemoteException;

/** Stand-in for the ad SDK's remote interstitial. */
public interface AdRemote {
    void setContentCallback(ContentCallbackWrapper callback) throws RemoteException;
}
