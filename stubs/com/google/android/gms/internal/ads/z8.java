package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK flag holding its value. */
public final class z8 {

    public static final z8 d = new z8(false);

    public final Object value;

    public z8(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
