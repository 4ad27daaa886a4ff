/*
 * A completion callback whose mode is fixed at construction; onComplete does nothing for any mode.
 */
package callbacks;

import app.listeners.ContentCommitListener;

/**
 * Mode 1 completes the app open ad that MyApplication shows on coming to the foreground.
 */
public final class AdShowCallback implements ContentCommitListener {

    public final int mode;

    public AdShowCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onComplete() {
        // Mode 1: the app stays on the activity it was showing, so nothing is left to do.
    }
}
