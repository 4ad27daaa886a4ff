package compat;

import android.content.ClipData;

import view.LegacyContentBuilder;

/** Stand-in for the support library's content info; delegate is the platform object it wraps. */
public final class ContentCompat extends LegacyContentBuilder {

    public Object delegate;

    public ContentCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
