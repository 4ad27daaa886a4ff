package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag registry. */
public final class b8 {

    public static final z8 ka = new z8(false);

    /** Loads the flags for the context; the stand-in's flags are fixed. */
    public static void a(Context context) {
    }

    public Object get(z8 flag) {
        return flag.r();
    }
}
