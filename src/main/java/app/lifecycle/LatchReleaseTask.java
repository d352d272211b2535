/*
 * When run, counts latch down by one; any thread blocked in await is released once the count
 * reaches zero. run touches only the latch.
 */
package app.lifecycle;

import java.util.concurrent.CountDownLatch;

import app.ads.ReportQueue;

/**
 * Kind 13: the flush a report queue runs on its own thread; it opens the latch its sender waits
 * on.
 */
public final class LatchReleaseTask implements Runnable {
    public final int kind;
    public final ReportQueue reportQueue;
    public final CountDownLatch latch;

    public LatchReleaseTask(int kind, ReportQueue reportQueue, CountDownLatch latch) {
        this.kind = kind;
        this.reportQueue = reportQueue;
        this.latch = latch;
    }

    @Override
    public final void run() {
        this.latch.countDown();
    }
}
