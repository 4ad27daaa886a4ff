package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import compat.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: a child with a layout gravity is a drawer,
 * shown over the content when open and gone when closed (no sliding).
 */
public class DrawerLayout extends FrameLayout {

    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    private final List<ActionBarDrawerToggle> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(ActionBarDrawerToggle listener) {
        listeners.add(listener);
    }

    /** The drawer at the gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Whether any of the drawer shows; with no sliding, only an open one does. */
    public static boolean isDrawerVisible(View drawer) {
        return isDrawerOpen(drawer);
    }

    /** The lock mode of the drawer at the gravity: this layout never locks one (0, unlocked). */
    public int getDrawerLockMode(int gravity) {
        return 0;
    }

    /** Opens the drawer. */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        // Listeners hear onDrawerOpened at once, even for a drawer already open, where
        // DrawerLayout reports it when the opening settles.
        for (ActionBarDrawerToggle listener : listeners) {
            listener.onDrawerOpened();
        }
    }

    /** Closes the open drawer. */
    public void closeDrawers() {
        // Only the START drawer is closed, unlike DrawerLayout, which closes every drawer.
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null && isDrawerOpen(drawer)) {
            drawer.setVisibility(GONE);
            for (ActionBarDrawerToggle listener : listeners) {
                listener.onDrawerClosed();
            }
        }
    }

    public static String gravityToString(int gravity) {
        return (gravity & Gravity.LEFT) == Gravity.LEFT ? "LEFT"
                : (gravity & Gravity.RIGHT) == Gravity.RIGHT ? "RIGHT" : Integer.toHexString(gravity);
    }
}
