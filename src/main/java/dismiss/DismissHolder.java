/*
 * Each construction overwrites the static current field, so the holder created last decides what
 * runs.
 */
package dismiss;

import ads.AdDismissListener;

/**
 * Keeps the action that runs when the interstitial is dismissed, or at once when none is shown.
 */
public final class DismissHolder {

    public static AdDismissListener current;

    public DismissHolder(AdDismissListener listener) {
        current = listener;
    }
}
