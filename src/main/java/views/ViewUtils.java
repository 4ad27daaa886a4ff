/*
 * Static helpers that activities call for their views and window.
 */
package views;

import android.app.Activity;
import android.os.Build;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewUtils {

    public static void startShimmer(ShimmerFrameLayout shimmerFrameLayout, Activity activity) {
        shimmerFrameLayout.startShimmer();
    }

    /**
     * Keeps the content clear of the status and navigation bars.
     */
    public static void setupWindow(Activity activity) {
        // setDecorFitsSystemWindows exists only from API level 30 (R); the check keeps older
        // versions from calling a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setDecorFitsSystemWindows(true);
        }
    }
}
