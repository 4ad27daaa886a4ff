package navigation;

import menu.MenuEntry;

/** Stand-in for the material drawer's menu adapter. */
public final class NavMenuAdapter {

    public boolean updateSuspended;
    public MenuEntry checkedItem;

    public void setCheckedItem(MenuEntry item) {
        checkedItem = item;
    }
}
