package navigation;

import android.view.View;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;

/** Stand-in for the material drawer's menu presenter. */
public final class NavMenuPresenter {

    public NavigationView menu;
    public NavMenuAdapter adapter;

    /** Marks the checked item's view. */
    public void updateMenuView() {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            child.setSelected(((NavigationMenuItemView) child).getItemData() == adapter.checkedItem);
        }
    }
}
