package common;

import android.os.Looper;

/** Stand-in for the ad SDK's precondition checks. */
public final class Preconditions {

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
