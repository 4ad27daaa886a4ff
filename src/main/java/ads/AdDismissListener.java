/*
 * A single-action callback, reached through DismissHolder, for when the interstitial closes.
 */
package ads;

public interface AdDismissListener {
    void onDismiss();
}
