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

import ta.c1_2;
import ta.t0_2;

/**
 * Each of the four fields holds a different type depending on the constructor used. Every method
 * casts them to what one constructor stores, so calling a method on an instance built another way
 * throws ClassCastException.
 */
public final class NetworkWakeHelper implements d0.e_2, r4.b_2 {
    public static NetworkWakeHelper instance;
    public Object owner;
    public Object sink;
    public Object cache;

    public final Object pendingCount;

    public NetworkWakeHelper() {
        this.owner = null;
        this.sink = null;
        this.cache = null;
        this.pendingCount = new ArrayDeque();
    }

    /**
     * The first call builds the shared instance with the no-argument constructor. Later calls
     * return that same object.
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
     * This needs the scope/onComplete/consumer constructor, with cache as the va.d_2 and
     * pendingCount as the AtomicInteger. A va.e_2 result is rethrown with its cause, or as va.i_2
     * when it has none.
     */
    public final void enqueueMessage(s0.p_2 message) {
        Object offer = ((va.d_2) this.cache).a(message);
        if (offer instanceof va.e_2) {
            va.e_2 closed = (va.e_2) (!(offer instanceof va.e_2) ? null : offer);
            Throwable cause = closed != null ? closed.a : null;
            if (cause == null) {
                throw new va.i_2("Channel was closed normally");
            }
            throw sneakyThrow(cause);
        }
        // Reached only for results that are not va.e_2. Any va.f_2 here fails the check.
        if (!(!(offer instanceof va.f_2))) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Only the first pending message starts the consumer coroutine.
        if (((AtomicInteger) this.pendingCount).getAndIncrement() == 0) {
            ob.b_2.t((ta.v_2) this.owner, null, new s0.m_2(this, null), 3);
        }
    }

    /**
     * The first answer is stored in cache and reused, so a later permission change is not seen.
     * cache must start null, as the no-argument constructor leaves it.
     */
    public final boolean hasNetworkPermission(Context context) {
        if (((Boolean) this.cache) == null) {
            this.cache = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.cache).booleanValue()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
            }
        }
        return ((Boolean) this.cache).booleanValue();
    }

    /**
     * Same caching as the network check, but stored in sink. A grant after the first call is not
     * picked up.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.sink) == null) {
            this.sink = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.sink).booleanValue()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
            }
        }
        return ((Boolean) this.sink).booleanValue();
    }

    /**
     * For the view/viewGroup constructor. It stops the view's animation, lets the container finish
     * its transition for that view, then calls onEnd.
     */
    @Override
    public final void a() {
        ((View) this.owner).clearAnimation();
        ((ViewGroup) this.sink).endViewTransition((View) this.owner);
        ((androidx.fragment.app.h_2) this.cache).a();
    }

    /**
     * For the four-Object constructor, where every field is a w9.a_2. Each call reads all four
     * again and builds a new u4.k_2.
     */
    @Override
    public final Object get() {
        return new u4.k_2((Executor) ((w9.a_2) this.owner).get(), (v4.d_2) ((w9.a_2) this.sink).get(), (u4.l_2) ((w9.a_2) this.cache).get(), (w4.c_2) ((w9.a_2) this.pendingCount).get());
    }

    public NetworkWakeHelper(l8.d_2 owner, e4.d_2 sink, ScheduledExecutorService scheduledExecutorService) {
        // A concurrent set, so members can be added and removed from several threads.
        this.pendingCount = Collections.newSetFromMap(new ConcurrentHashMap());
        this.owner = owner;
        this.sink = sink;
        this.cache = scheduledExecutorService;
    }

    /**
     * If the scope's context yields a job for s6.d_2.m, a handler built with onComplete is
     * attached to it. Otherwise no handler is registered.
     */
    public NetworkWakeHelper(ta.v_2 scope, s0.r_2 onComplete, s0.t_2 consumer) {
        s0.s_2 fallback = s0.s_2.l;
        this.owner = scope;
        this.sink = consumer;
        this.cache = new va.a_2(Integer.MAX_VALUE, null);
        this.pendingCount = new AtomicInteger(0);
        t0_2 job = (t0_2) ((ta.v_2) this.owner).h().J(s6.d_2.m);
        if (job != null) {
            s0.l_2 handler = new s0.l_2(onComplete, this, fallback, 0);
            ((c1_2) job).E(false, true, handler);
        }
    }

    public NetworkWakeHelper(Object owner, Object sink, Object cache, Object pendingCount) {
        this.owner = owner;
        this.sink = sink;
        this.cache = cache;
        this.pendingCount = pendingCount;
    }

    public NetworkWakeHelper(View view, ViewGroup viewGroup, androidx.fragment.app.h_2 onEnd, androidx.fragment.app.k_2 info) {
        // The k_2 info lands in pendingCount, which this constructor does not use as a counter.
        this.pendingCount = info;
        this.owner = view;
        this.sink = viewGroup;
        this.cache = onEnd;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
