package compat;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import support.ActionBarDelegate;

/** Stand-in for the support library's activity delegate, which keeps the activity's action bar. */
public final class DelegateImpl {

    public final Object host;
    public final CharSequence title;
    public final WindowCallback windowCallback;
    public ActionBarDelegate actionBar;
    public MenuInflater menuInflater;

    public DelegateImpl(Activity activity) {
        host = activity;
        title = activity.getTitle();
        windowCallback = new WindowCallback(activity.getWindow().getCallback());
    }

    /** Takes the window decor's own bar, when the theme gives the window one. */
    public void initWindowDecorActionBar() {
        if (actionBar == null && ((Activity) host).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            actionBar = new WindowDecorActionBar();
        }
    }

    public void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }

    public static final class WindowCallback {
        public final Window.Callback wrapped;
        public Object actionBarCallback;

        public WindowCallback(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
