package compat;

import android.app.Activity;
import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.MenuClickListener;

import graphics.DrawerArrowDrawable;

/**
 * Stand-in for the support library's drawer toggle: the toolbar's navigation icon (slider) opens
 * and closes the drawer and shows its state, described for a closed and an open drawer.
 */
public final class ActionBarDrawerToggle {

    public final Toolbar activityImpl;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable slider;
    public final int openDrawerContentDescRes, closeDrawerContentDescRes;
    public boolean warnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        activityImpl = toolbar;
        this.drawerLayout = drawerLayout;
        slider = new DrawerArrowDrawable(activity);
        Resources res = activity.getResources();
        // The description strings are looked up by name, where ActionBarDrawerToggle takes their
        // resource ids from its caller; a name not found gives 0.
        openDrawerContentDescRes = res.getIdentifier("navigation_drawer_open", "string", activity.getPackageName());
        closeDrawerContentDescRes = res.getIdentifier("navigation_drawer_close", "string", activity.getPackageName());
        toolbar.setNavigationOnClickListener(new MenuClickListener(this, 4));
    }

    /** 0 draws the closed drawer's icon, 1 the open one's. */
    public void setPosition(float position) {
        slider.setProgress(position);
    }

    public void onDrawerOpened() {
        setPosition(1.0F);
        activityImpl.setNavigationContentDescription(closeDrawerContentDescRes);
    }

    public void onDrawerClosed() {
        setPosition(0.0F);
        activityImpl.setNavigationContentDescription(openDrawerContentDescRes);
    }
}
