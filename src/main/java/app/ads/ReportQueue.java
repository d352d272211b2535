/*
 * Keeps a bounded single-worker executor and a level from 0 to 100 that rises while the executor's
 * waiting queue is full and falls while it is not. enqueue wraps each ReportEntry's report as a
 * HIGHEST-priority QueuedEvent. It passes that event to the EventSender with an AdLoadCallback
 * tied to the caller's TaskCompletionSource.
 */
package app.ads;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import delivery.EventSender;

import host.OnDemandCounter;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import reports.ReportEntry;

import settings.QueueSettings;

import transport.EventPriority;
import transport.QueuedEvent;

public final class ReportQueue {
   public final double maxTokens;
   public final double refillRate;
   public final long intervalMillis;
   public final EventSender logger;
   public final OnDemandCounter scheduler;
   public final long startTime;
   public final int capacity;
   public final ArrayBlockingQueue queue;
   public final ThreadPoolExecutor executor;
   public int currentLevel;
   public long levelTimestamp;

   public ReportQueue(EventSender logger, QueueSettings config, OnDemandCounter scheduler) {
      this.maxTokens = config.maxTokens;
      this.refillRate = config.refillRate;
      // intervalSeconds must be positive, or computeLevel divides by zero.
      this.intervalMillis = config.intervalSeconds * 1000L;
      this.logger = logger;
      this.scheduler = scheduler;
      // elapsedRealtime counts from boot and ignores wall-clock changes, so the start-up window in
      // enqueue is measured on a steady clock.
      this.startTime = SystemClock.elapsedRealtime();
      // maxTokens is truncated, so 10.7 gives 10. It must be at least 1, since ArrayBlockingQueue
      // rejects capacity 0.
      this.capacity = (int)this.maxTokens;
      this.queue = new ArrayBlockingQueue<>(this.capacity);
      // A single worker runs tasks; waiting work is bounded by the queue capacity.
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
      this.currentLevel = 0;
      this.levelTimestamp = 0L;
   }

   /**
    * Level stays in 0..100 and moves one step per whole interval: up while the queue is full, down
    * otherwise. The timestamp resets only on a change, so partial intervals keep accumulating.
    * With a 60 s interval and 150 s elapsed, a full queue raises level 5 to 7.
    */
   public final int computeLevel() {
      // The first call starts the clock, so it returns the current level unchanged.
      if (this.levelTimestamp == 0L) {
         this.levelTimestamp = System.currentTimeMillis();
      }

      // Integer division drops the partial interval: 119 s with a 60 s interval counts as 1.
      int elapsedIntervals = (int)((System.currentTimeMillis() - this.levelTimestamp) / this.intervalMillis);
      // A running task is not in queue, so full means capacity tasks are waiting behind it.
      boolean isFull = this.queue.size() == this.capacity;
      int newLevel;
      if (isFull) {
         newLevel = Math.min(100, this.currentLevel + elapsedIntervals);
      } else {
         newLevel = Math.max(0, this.currentLevel - elapsedIntervals);
      }

      if (this.currentLevel != newLevel) {
         this.currentLevel = newLevel;
         this.levelTimestamp = System.currentTimeMillis();
      }

      return newLevel;
   }

   public final void enqueue(ReportEntry entry, TaskCompletionSource source) {
      String entryId = entry.id;
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      // Entries scheduled within two seconds of start-up make the callback wait before completing
      boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTime < 2000L;
      QueuedEvent event = new QueuedEvent(entry.report, EventPriority.HIGHEST, null);
      // The callback completes the task source when the send finishes.
      this.logger.send(event, new AdLoadCallback(this, source, recentlyStarted, entry));
   }
}
