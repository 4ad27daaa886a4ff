package com.google.android.material.datepicker;

/** Stand-in for the material calendar; L sets its selector mode g0. No calendar is used here. */
public class j_2 {

    public int g0;

    public void L(int mode) {
        g0 = mode;
    }
}
