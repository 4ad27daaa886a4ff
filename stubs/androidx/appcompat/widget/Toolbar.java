package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import widget.ExpandedItemHolder;

/** Stand-in for the support library's Toolbar, over the framework's. */
public class Toolbar extends android.widget.Toolbar {

    public ExpandedItemHolder expandedMenuPresenter;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back would collapse an expanded action view; this toolbar never expands one. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescription) {
        setNavigationIcon(upDrawable);
        setNavigationContentDescription(contentDescription);
    }
}
