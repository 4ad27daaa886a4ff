package app.callbacks;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for the support library's input method content, over the platform's. */
public final class InputContentInfo {

    /**
     * Unlike the support class, no constructor fills info, so each call throws
     * NullPointerException until it is assigned.
     */
    public android.view.inputmethod.InputContentInfo info;

    public void requestPermission() {
        info.requestPermission();
    }

    public Object unwrap() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
