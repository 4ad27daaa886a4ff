package com.google.android.material.sidesheet;

/** Stand-in for the material side sheet's behaviour; v sets its state. No sheet is used here. */
public class SideSheetBehavior {

    public int state;

    public void v(int state) {
        this.state = state;
    }
}
