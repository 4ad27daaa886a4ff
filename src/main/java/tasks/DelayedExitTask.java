/*
 * A Runnable meant to be posted with a delay; its mode picks the action, and only mode 2 does
 * anything.
 */
package tasks;

import com.talnedor.telugubirthdayphotoframes.MainActivity;

/**
 * Mode 2 ends the window in which a second Back press exits MainActivity.
 */
public final class DelayedExitTask implements Runnable {

    public final MainActivity activity;
    public final int mode;

    public DelayedExitTask(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 2) {
            // With the flag cleared, the next Back press counts as a first press again.
            activity.backPressedOnce = false;
        }
    }
}
