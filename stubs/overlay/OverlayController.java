package overlay;

import android.app.Activity;

/** Stand-in for a support library overlay's controller; no overlay is used here. */
public class OverlayController {
    public int state;
    public Activity activity;
}
