package com.google.android.material.internal;

import android.content.Context;
import android.widget.TextView;

import menu.MenuEntry;

/** Stand-in for the material drawer's item view. */
public class NavigationMenuItemView extends TextView {

    private final MenuEntry itemData;

    public NavigationMenuItemView(Context context, MenuEntry itemData) {
        super(context);
        this.itemData = itemData;
        setText(itemData.title);
        // The size, colour and 16dp padding are fixed here, where the material view takes them
        // from its theme.
        setTextSize(18);
        setTextColor(0xFF212121);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public MenuEntry getItemData() {
        return itemData;
    }
}
