/*
 * One class whose four Object fields change meaning with the constructor used, and each layout
 * serves its own methods. With the coroutine constructor it works as an actor. cache is an
 * unlimited channel and pendingCount an AtomicInteger; enqueueMessage sends into the channel and
 * launches a ConsumeMessages coroutine in the owner scope when the count leaves zero. The
 * no-argument instance from getInstance lazily caches permission checks in cache and sink. The
 * view constructor serves onCancel, and the four-Object constructor with Suppliers serves get. A
 * method called on an instance of another layout fails with a cast or null error.
 */
package app.messaging;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import androidx.core.os.CancellationSignal;

import effects.SpecialEffectsInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.SendChannel;

import store.ActorCompletionHandler;
import store.ConsumeMessages;
import transport.WorkInitializer;

public final class NetworkWakeHelper implements CancellationSignal.OnCancelListener, Supplier {
    /**
     * Lazily created by getInstance with the no-argument constructor.
     */
    public static NetworkWakeHelper instance;
    public Object owner;
    public Object sink;
    public Object cache;

    /**
     * Its runtime type depends on the constructor: ArrayDeque, a concurrent set, AtomicInteger, a
     * Supplier or the view info.
     */
    public final Object pendingCount;

    public NetworkWakeHelper() {
        this.owner = null;
        this.sink = null;
        this.cache = null;
        this.pendingCount = new ArrayDeque();
    }

    /**
     * The static synchronized method and the inner block lock the same class monitor. The first
     * caller creates the instance, and later callers get that same object.
     */
    public static synchronized NetworkWakeHelper getInstance() {
        NetworkWakeHelper helper;
        synchronized (NetworkWakeHelper.class) {
            if (instance == null) {
                instance = new NetworkWakeHelper();
            }
            helper = instance;
        }
        return helper;
    }

    /**
     * This needs the scope/onComplete/consumer constructor, with cache as the SendChannel and
     * pendingCount as the AtomicInteger. A Closed result is rethrown with its cause, or as a
     * ClosedSendChannelException
     * when it has none.
     */
    public final void enqueueMessage(Object message) {
        // trySendBlocking blocks the calling thread rather than suspending. Because the channel
        // capacity is Integer.MAX_VALUE, which kotlinx treats as unlimited, a send fails only when
        // the channel is closed.
        Object offer = ChannelsKt.trySendBlocking((SendChannel) this.cache, message);
        if (offer instanceof ChannelResult.Closed) {
            ChannelResult.Closed closed = (ChannelResult.Closed) (!(offer instanceof ChannelResult.Closed) ? null : offer);
            // A null cause means the channel was closed without an exception.
            Throwable cause = closed != null ? closed.cause : null;
            if (cause == null) {
                throw new ClosedSendChannelException("Channel was closed normally");
            }
            // The cause is rethrown as is, even when it is a checked exception.
            throw sneakyThrow(cause);
        }
        // Reached only for results that are not Closed. Any other Failed result fails the check.
        if (!(!(offer instanceof ChannelResult.Failed))) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Only the first pending message starts the consumer coroutine.
        if (((AtomicInteger) this.pendingCount).getAndIncrement() == 0) {
            // getAndIncrement returns the old value. A count of 0 launches the consumer and leaves
            // 1. A message sent while the count is 1 or more only adds to the channel and the
            // count.
            BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumeMessages(this));
        }
    }

    /**
     * The first call checks ACCESS_NETWORK_STATE, where 0 is PERMISSION_GRANTED, and stores the
     * result in cache. Later calls return that Boolean without checking again.
     */
    public final boolean hasNetworkPermission(Context context) {
        if (((Boolean) this.cache) == null) {
            this.cache = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.cache).booleanValue()) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            }
        }
        return ((Boolean) this.cache).booleanValue();
    }

    /**
     * Same caching as the network check, but for WAKE_LOCK and stored in sink.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.sink) == null) {
            this.sink = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.sink).booleanValue()) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            }
        }
        return ((Boolean) this.sink).booleanValue();
    }

    /**
     * Clears the owner view's animation, ends its transition on the parent group, and only then
     * reports the special effect complete.
     */
    @Override
    public final void onCancel() {
        ((View) this.owner).clearAnimation();
        ((ViewGroup) this.sink).endViewTransition((View) this.owner);
        ((SpecialEffectsInfo) this.cache).completeSpecialEffect();
    }

    /**
     * For the four-Object constructor, where every field is a Supplier. Each call reads all four
     * again and builds a new WorkInitializer.
     */
    @Override
    public final Object get() {
        // The owner Supplier must yield an Executor; the other three values are passed on as they
        // are returned.
        return new WorkInitializer((Executor) ((Supplier) this.owner).get(), ((Supplier) this.sink).get(), ((Supplier) this.cache).get(), ((Supplier) this.pendingCount).get());
    }

    public NetworkWakeHelper(Object owner, Object sink, ScheduledExecutorService scheduledExecutorService) {
        // pendingCount here is a thread-safe set backed by a ConcurrentHashMap, and cache holds
        // the scheduled executor.
        this.pendingCount = Collections.newSetFromMap(new ConcurrentHashMap());
        this.owner = owner;
        this.sink = sink;
        this.cache = scheduledExecutorService;
    }

    /**
     * If the scope's context yields a Job, a handler built with onComplete is
     * attached to it. Otherwise no handler is registered.
     */
    public NetworkWakeHelper(CoroutineScope scope, Function1 onComplete, Function2 onUndeliveredElement, Function2 consumer) {
        // The undelivered-element function is not stored; it only reaches the completion handler.
        Function2 fallback = onUndeliveredElement;
        this.owner = scope;
        this.sink = consumer;
        // With unlimited capacity the SUSPEND overflow policy never applies.
        this.cache = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.pendingCount = new AtomicInteger(0);
        Job job = (Job) ((CoroutineScope) this.owner).getCoroutineContext().get(Job.Key);
        if (job != null) {
            ActorCompletionHandler handler = new ActorCompletionHandler(onComplete, this, fallback);
            // Here onCancelling is false, so the handler runs when the job completes rather than
            // when cancelling starts. invokeImmediately is true, so it runs at once if the job is
            // already done.
            job.invokeOnCompletion(false, true, handler);
        }
    }

    public NetworkWakeHelper(Object owner, Object sink, Object cache, Object pendingCount) {
        this.owner = owner;
        this.sink = sink;
        this.cache = cache;
        this.pendingCount = pendingCount;
    }

    /**
     * Sets owner to the view, sink to its parent and cache to the effect info, the three values
     * onCancel reads.
     */
    public NetworkWakeHelper(View view, ViewGroup viewGroup, SpecialEffectsInfo onEnd, Object info) {
        // The info lands in pendingCount, which this constructor does not use as a counter.
        this.pendingCount = info;
        this.owner = view;
        this.sink = viewGroup;
        this.cache = onEnd;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
