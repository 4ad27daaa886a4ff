package compat;

import android.app.Activity;
import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.MenuClickListener;

import graphics.DrawerArrowDrawable;

/**
 * Stand-in for the support library's drawer toggle: the toolbar's navigation icon (c) opens and
 * closes the drawer (b) and shows its state; d and e describe it for a closed and an open drawer.
 */
public final class ActionBarDrawerToggle {

    public final Toolbar a;
    public final DrawerLayout b;
    public final DrawerArrowDrawable c;
    public final int d, e;
    public boolean f;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = toolbar;
        b = drawerLayout;
        c = new DrawerArrowDrawable(activity);
        Resources res = activity.getResources();
        d = res.getIdentifier("navigation_drawer_open", "string", activity.getPackageName());
        e = res.getIdentifier("navigation_drawer_close", "string", activity.getPackageName());
        toolbar.setNavigationOnClickListener(new MenuClickListener(this, 4));
    }

    /** 0 draws the closed drawer's icon, 1 the open one's. */
    public void d(float position) {
        c.setProgress(position);
    }

    public void onDrawerOpened() {
        d(1.0F);
        a.setNavigationContentDescription(e);
    }

    public void onDrawerClosed() {
        d(0.0F);
        a.setNavigationContentDescription(d);
    }
}
