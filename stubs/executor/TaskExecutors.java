package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's executors. */
public final class TaskExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
