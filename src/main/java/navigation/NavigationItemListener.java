/*
 * The one-method contract through which a drawer receives each tapped MenuEntry.
 */
package navigation;

import menu.MenuEntry;

/**
 * Told when an item of the navigation drawer is tapped. Returns true when the item was handled.
 */
public interface NavigationItemListener {
    boolean onNavigationItemSelected(MenuEntry item);
}
