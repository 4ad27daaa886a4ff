package compat;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

import contract.ActivityContract;

import java.util.ArrayList;
import java.util.List;

import result.ResultCallback;
import result.ResultLauncher;

import support.ActionBarDelegate;

/**
 * Stand-in for the support library's activity base: the action bar delegate, result launchers
 * for permission requests, and the start and stop events of the process lifecycle.
 */
public class BaseActivity extends Activity {

    private DelegateImpl delegate;
    private final List<ResultLauncher> launchers = new ArrayList<>();

    public DelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new DelegateImpl(this);
        }
        return delegate;
    }

    public ActionBarDelegate getSupportActionBar() {
        return getDelegate().actionBar;
    }

    /** The launcher's request code is its place in the list. */
    public ResultLauncher registerForActivityResult(ActivityContract contract, ResultCallback callback) {
        ResultLauncher launcher = new ResultLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launchers.get(requestCode);
        launcher.callback.onResult(launcher.contract.parseResult(grantResults));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }
}
