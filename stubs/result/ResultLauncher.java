package result;

import android.app.Activity;

import contract.ActivityContract;

/** Stand-in for the support library's result launcher: asks for the permission it is given. */
public final class ResultLauncher {

    public final Activity activity;
    public final int requestCode;
    public final ActivityContract contract;
    public final ResultCallback callback;

    public ResultLauncher(Activity activity, int requestCode, ActivityContract contract, ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        activity.requestPermissions(new String[]{(String) input}, requestCode);
    }
}
