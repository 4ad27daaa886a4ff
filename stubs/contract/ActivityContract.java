package contract;

import android.content.pm.PackageManager;

/** Stand-in for the support library's activity result contracts. 2 asks for one permission. */
public final class ActivityContract {

    public final int type;

    public ActivityContract(int type) {
        this.type = type;
    }

    /** The result of a one-permission request: whether it was granted. */
    public Object parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
