package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for lifecycle-process's owner of the app's lifecycle, over lifecycle-common's types.
 * The activities tell it when they start and stop (compat.BaseActivity); when the first one
 * starts, the app has come to the foreground and every observer's onStart is called.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();
    private Application application;
    private int started;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void activityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        if (started++ == 0) {
            for (LifecycleObserver observer : new ArrayList<>(registry.observers)) {
                if (observer instanceof DefaultLifecycleObserver) {
                    ((DefaultLifecycleObserver) observer).onStart(this);
                }
            }
        }
    }

    public void activityStopped() {
        // No observer hears onStop when the count reaches 0, unlike ProcessLifecycleOwner, which
        // dispatches it shortly after the last activity stops.
        started--;
    }

    private final class Registry extends Lifecycle {
        final List<LifecycleObserver> observers = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            // A new observer is not brought up to the current state, unlike Lifecycle, which
            // replays the events it missed.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    }
}
