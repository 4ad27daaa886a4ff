package view;

import android.view.ContentInfo;
import android.view.View;

/** Stand-in for the support library's view helper: returns the content the view did not take. */
public final class ViewSupport {

    public static ContentInfo receiveContent(View view, ContentInfo content) {
        // Calls the API 31 platform method directly, with no fallback for older versions.
        return view.performReceiveContent(content);
    }
}
