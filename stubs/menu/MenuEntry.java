package menu;

/** Stand-in for the support library's menu item: the drawer's items are plain actions. */
public final class MenuEntry {

    public final int id;
    public final CharSequence title;

    public MenuEntry(int id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    public boolean isCheckable() {
        return false;
    }

    /** No item has an action view, so none is expanded to collapse. */
    public boolean collapseActionView() {
        return false;
    }
}
