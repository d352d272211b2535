/*
 * A TimerTask that, chosen by kind, either reloads a downloads fragment or invokes a Kotlin
 * callback. The target is kept as Object and is cast only when the timer fires.
 */
package app.downloads;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    /**
     * Both fields are fixed at construction, so one task instance takes the same branch every time
     * it runs.
     */
    public final int kind;
    public final Object target;

    public RefreshTimerTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 needs a DownloadManagerFragment target and reloads its downloads. Any other kind
        // needs a Function0. A mismatched target throws on the Timer thread.
        switch (this.kind) {
            default: {
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            }
            case 0: {
                DownloadManagerFragment instance = (DownloadManagerFragment) this.target;
                instance.loadDownloads();
                break;
            }
        }
    }
}
