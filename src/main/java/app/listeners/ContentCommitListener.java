/*
 * The single-method callback that AppOpenAdManager.showAd calls when it does not return early.
 */
package app.listeners;

/**
 * Told when the app open ad flow has completed.
 */
public interface ContentCommitListener {
    void onComplete();
}
