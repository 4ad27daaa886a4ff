/*
 * Routes clicks for several unrelated targets by an action code and casts target to the type each
 * code needs. Code 0 starts the save-image flow on a FrameDesign, 2 finishes an overlay's
 * activity, 3 runs a navigation menu item and 4 toggles a start-side drawer. Code 5 dispatches an
 * alert dialog button, 6 triggers an action handle, and any other code collapses a toolbar's
 * expanded action view.
 */
package app.listeners;

import actions.ActionHandle;

import android.app.ProgressDialog;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import compat.ActionBarDrawerToggle;

import appui.DialogController;

import com.talnedor.telugubirthdayphotoframes.FrameDesign;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.internal.NavigationMenuItemView;

import menu.MenuEntry;

import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;

import overlay.OverlayController;

import widget.ExpandedItemHolder;

public final class  MenuClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Also read by DelayedTask and ContentCommitCallback to reach the FrameDesign while a save is
     * under way.
     */
    public final Object target;

    public MenuClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                FrameDesign fd = (FrameDesign)obj;
                // Shown as non-cancelable, so the user cannot dismiss it while the save runs;
                // DelayedTask cancels it later through progressDialog.
                fd.progressDialog=ProgressDialog.show(fd, "", "please wait saving image...", false, false);
                // The wait runs on this new thread, which keeps the UI thread free; this listener
                // goes along so the later steps can find the FrameDesign.
                new Thread(new DelayedTask(this, 0)).start();
                break;
            case 1:
                j_2 calendar = (j_2)obj;
                int selector = calendar.g0;
                // Swaps 2 to 1 and 1 to 2 through L; any other value is left alone.
                if (selector == 2) {
                    calendar.L(1);
                }
                else {
                    if (selector == 1) {
                        calendar.L(2);
                    }
                }
                break;
            case 2:
                OverlayController controller = (OverlayController)obj;
                controller.state = 2;
                controller.activity.finish();
                break;
            case 3:
                NavigationMenuItemView navigationmenuitemview = (NavigationMenuItemView)view;
                NavMenuPresenter presenter = (NavMenuPresenter)obj;
                NavMenuAdapter adapter = presenter.adapter;
                boolean flag;
                if (adapter != null) {
                    // Adapter updates are suspended while the menu performs the item action and
                    // resumed after it. The menu view is refreshed once at the end, and only when
                    // the item was checkable and the action succeeded.
                    adapter.updateSuspended = true;
                }

                MenuEntry itemData = navigationmenuitemview.getItemData();
                flag = presenter.menu.performItemAction(itemData, presenter, 0);
                if (itemData != null && itemData.isCheckable() && flag) {
                    presenter.adapter.setCheckedItem(itemData);
                }
                else {
                    // Non-checkable or failed items leave flag false, so no refresh follows.
                    flag = false;
                }

                NavMenuAdapter adapter2 = presenter.adapter;
                if (adapter2 != null) {
                    adapter2.updateSuspended = false;
                }

                if (flag) {
                    presenter.updateMenuView();
                }

                break;
            case 4:
                ActionBarDrawerToggle toggle = (ActionBarDrawerToggle)obj;
                DrawerLayout drawerlayout = toggle.drawerLayout;
                // Every call here refers to the start-side drawer.
                int lockMode = drawerlayout.getDrawerLockMode(Gravity.START);
                View drawerView = drawerlayout.findDrawerWithGravity(Gravity.START);
                // A visible drawer closes unless it is locked open; otherwise the drawer opens
                // unless it is locked closed, so a locked mode makes the click do nothing.
                if (drawerView != null && DrawerLayout.isDrawerVisible(drawerView) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerlayout.closeDrawers();
                }
                else {
                    if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                        View view3 = drawerlayout.findDrawerWithGravity(Gravity.START);
                        // Reached only when no start-side drawer exists, since the earlier lookup
                        // then returned null as well.
                        if (view3 == null) {
                            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                        }

                        drawerlayout.openDrawer(view3);
                    }
                }
                break;
            case 5:
                DialogController alertcontroller = (DialogController)obj;
                Message message = null;
                if (view == alertcontroller.button1 && alertcontroller.button1Message != null) {
                    // Message.obtain copies the stored message, so the stored one stays reusable
                    // after the copy is sent.
                    message = Message.obtain(alertcontroller.button1Message);
                }
                else if (view == alertcontroller.button2 && alertcontroller.button2Message != null) {
                    message = Message.obtain(alertcontroller.button2Message);
                }
                else if (view == alertcontroller.button3 && alertcontroller.button3Message != null) {
                    message = Message.obtain(alertcontroller.button3Message);
                }

                if (message != null) {
                    message.sendToTarget();
                }

                // Sent after any button message, whichever button was clicked, with the dialog as
                // its object.
                alertcontroller.handler.obtainMessage(1, alertcontroller.dialog).sendToTarget();
                break;
            case 6:
                ActionHandle handle = (ActionHandle)obj;
                handle.trigger();
                break;
            default:
                Toolbar toolbar = (Toolbar)obj;
                ExpandedItemHolder holder = toolbar.expandedMenuPresenter;
                // No expanded-item holder, or a holder with no item, leaves nothing to collapse.
                MenuEntry item = (holder == null ? null : holder.item);
                if (item != null) {
                    item.collapseActionView();
                }
        }
    }
}
