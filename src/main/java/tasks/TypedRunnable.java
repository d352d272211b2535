/*
 * Flips one AppState flag on whatever thread runs it: kind 1 turns interstitials back on, and any
 * other kind clears interstitialShowing.
 */
package tasks;

import app.util.AppState;

/**
 * Kind 1 ends the pause between interstitials. Kind 2 runs when an interstitial is still on
 * screen after AppState.interstitialDelayValue ms and clears the showing flag.
 */
public final class TypedRunnable implements Runnable {
    public final int kind;

    public TypedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                AppState.interstitialsEnabled = true;
                return;
            // Every kind other than 1 reaches this branch, not only kind 2.
            default:
                AppState.interstitialShowing = false;
        }
    }
}
