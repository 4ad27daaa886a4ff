package logging;

import android.util.Log;

/** Stand-in for the ad SDK's log. */
public final class AdLog {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
