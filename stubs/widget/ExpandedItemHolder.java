package widget;

import menu.MenuEntry;

/** Stand-in for the support library's holder of a toolbar's expanded menu item. */
public final class ExpandedItemHolder {
    public MenuEntry item;
}
