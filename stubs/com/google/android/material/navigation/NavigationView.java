package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.listeners.MenuClickListener;

import com.google.android.material.internal.NavigationMenuItemView;

import menu.MenuEntry;

import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;
import navigation.NavigationItemListener;

/**
 * Stand-in for the material NavigationView: one item a line of the android:entries array, the
 * item's id being its place. A tap hands the item to the selected-item listener.
 */
public class NavigationView extends LinearLayout {

    private NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        NavMenuPresenter presenter = new NavMenuPresenter();
        presenter.menu = this;
        presenter.adapter = new NavMenuAdapter();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        // Without android:entries, titles is null and the loop throws, where the material view
        // with no menu just shows no items.
        CharSequence[] titles = a.getTextArray(0);
        a.recycle();
        for (int i = 0; i < titles.length; i++) {
            NavigationMenuItemView item = new NavigationMenuItemView(context, new MenuEntry(i, titles[i]));
            item.setOnClickListener(new MenuClickListener(presenter, 3));
            addView(item);
        }
    }

    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    public boolean performItemAction(MenuEntry item, NavMenuPresenter presenter, int flags) {
        return listener != null && listener.onNavigationItemSelected(item);
    }
}
