package compat;

import support.ActionBarDelegate;

/** Stand-in for the action bar that the window decor supplies. */
public final class WindowDecorActionBar extends ActionBarDelegate {
}
