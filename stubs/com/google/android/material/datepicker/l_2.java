package com.google.android.material.datepicker;

/** Stand-in for a material date picker part; no date picker is used here. */
public class l_2 {
    public void M() {
    }
}
