/*
 * Runnable bound to one Splash whose run always calls animateSplash with false; kind plays no part
 * in what it does.
 */
package app.ui.dialogs;

import com.video.downloader.quicksave.saver.view.ui.activities.Splash;

/**
 * Posted by Splash.animateSplash(true): resets the splash animations once it runs.
 */
public final class SplashRunnable implements Runnable {
    public final Splash splash;
    public final int kind;

    public SplashRunnable(Splash splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.splash.animateSplash(false);
    }
}
