package compat;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import support.ActionBarDelegate;

/**
 * Stand-in for the support library's action bar over a Toolbar: shows the title, and hands the
 * toolbar's menu clicks to the window callback.
 */
public final class ToolbarActionBar extends ActionBarDelegate {

    public final Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, DelegateImpl.WindowCallback callback) {
        toolbar.setTitle(title);
        menuCallback = item -> callback.wrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        toolbar.setOnMenuItemClickListener(menuCallback);
    }
}
