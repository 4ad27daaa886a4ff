package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the process lifecycle owner. The activities tell it when they start and stop
 * (compat.BaseActivity); when the first one starts, the app has come to the foreground and every
 * observer's c is called.
 */
public final class D_2 implements s_2 {

    public static final D_2 r = new D_2();

    public final Registry o = new Registry();
    private Application application;
    private int started;

    public void activityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        if (started++ == 0) {
            for (d_2 observer : new ArrayList<>(o.observers)) {
                observer.c(this);
            }
        }
    }

    public void activityStopped() {
        started--;
    }

    public static final class Registry {
        final List<d_2> observers = new ArrayList<>();

        public void a(d_2 observer) {
            observers.add(observer);
        }
    }
}
