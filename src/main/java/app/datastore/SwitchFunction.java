/*
 * Packs many unrelated one-argument functions into one class, chosen by mode in invoke. Shared
 * constants exist for modes 0, 1 and 8 to 12, while modes 2 to 7 need a new instance. invoke tries
 * three switches in turn, so a mode returns from the first switch that lists it, and a mode listed
 * in none casts its argument to Throwable and returns null. Modes 8 and 9 pass a
 * CorruptionException to ensureProcessReady, which looks up the process name and returns a fresh
 * MutablePreferences.
 */
package app.datastore;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.util.ProcessUtils;

import datastore.preferences.MutablePreferences;
import datastore.preferences.PreferenceKey;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

import store.CorruptionException;

import database.Record;
import database.KeyedRecord;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

// Single-argument function whose behaviour is chosen by mode.
public final class SwitchFunction extends Lambda implements Function1 {
    public static final SwitchFunction CONTEXT_INIT = new SwitchFunction(0);
    public static final SwitchFunction ENTRY_FORMATTER = new SwitchFunction(1);
    public static final SwitchFunction PROCESS_CHECK_FIRST = new SwitchFunction(8);
    public static final SwitchFunction PROCESS_CHECK_SECOND = new SwitchFunction(9);
    public static final SwitchFunction STRING_PASSTHROUGH = new SwitchFunction(10);
    public static final SwitchFunction TRANSACTION_CAST = new SwitchFunction(11);
    public static final SwitchFunction MIGRATION_CAST = new SwitchFunction(12);
    /**
     * Fixed at construction; picks the branch in both invoke and ensureProcessReady.
     */
    public final int mode;

    /**
     * Mode 8 and every other mode run the same steps, so the result depends neither on mode nor on
     * the exception beyond its null check.
     */
    public final MutablePreferences ensureProcessReady(CorruptionException exception) {
        switch (this.mode) {
            case 8 -> {
                Intrinsics.checkNotNullParameter(exception, "");
                // API 33 and up asks Process.myProcessName; API 28 to 32 uses
                // Application.getProcessName and falls back to ProcessUtils when that returns
                // null; below 28 only ProcessUtils is called. The name itself is not returned.
                if (Build.VERSION.SDK_INT >= 33) Intrinsics.checkNotNullExpressionValue(android.os.Process.myProcessName(), "myProcessName()");
                else if (Build.VERSION.SDK_INT < 28 || Application.getProcessName() == null) ProcessUtils.getMyProcessName();
                return new MutablePreferences(true);
            }
            default -> {            }
        }
        Intrinsics.checkNotNullParameter(exception, "");
        if (Build.VERSION.SDK_INT >= 33) Intrinsics.checkNotNullExpressionValue(android.os.Process.myProcessName(), "myProcessName()");
        else if (Build.VERSION.SDK_INT < 28 || Application.getProcessName() == null) ProcessUtils.getMyProcessName();
        return new MutablePreferences(true);
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0 -> {
                // Mode 0 only rejects a null Context and returns an empty list whatever the
                // context.
                Intrinsics.checkNotNullParameter((Context) p0, "");
                return CollectionsKt.emptyList();
            }
            case 8, 9 -> {
                return ensureProcessReady((CorruptionException) p0);
            }
            default -> {            }
        }
        switch (this.mode) {
            case 1 -> {
                Map.Entry entry = (Map.Entry) p0;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Example: an entry with key name theme and value dark becomes two spaces followed
                // by theme = dark.
                return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
            }
            case 2 -> {
                // Modes 2 to 4 each read one property from a KeyedRecord: id, label and key in
                // that order.
                KeyedRecord db = (KeyedRecord) p0;
                Intrinsics.checkNotNullParameter(db, "obj");
                return db.getId();
            }
            case 3 -> {
                KeyedRecord db = (KeyedRecord) p0;
                Intrinsics.checkNotNullParameter(db, "");
                return db.getLabel();
            }
            case 4 -> {
                KeyedRecord db = (KeyedRecord) p0;
                Intrinsics.checkNotNullParameter(db, "obj");
                return db.getKey();
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter((KeyedRecord) p0, "");
                // Mode 5 checks for null and always returns null.
                return null;
            }
            case 6 -> {
                // Modes 6 and 7 read the title and the enabled state from a Record.
                Record record = (Record) p0;
                Intrinsics.checkNotNullParameter(record, "obj");
                return record.getTitle();
            }
            case 7 -> {
                Record record = (Record) p0;
                Intrinsics.checkNotNullParameter(record, "obj");
                return record.isEnabled();
            }
            default -> {            }
        }
        switch (this.mode) {
            case 10 -> {
                String line = (String) p0;
                Intrinsics.checkNotNullParameter(line, "line");
                // Mode 10 returns the line unchanged after rejecting null.
                return line;
            }
            case 11 -> {
                // Modes 11 and 12 narrow a CoroutineContext element: it is returned only if it is
                // a CoroutineDispatcher, or for mode 12 an ExecutorCoroutineDispatcher, and null
                // otherwise, including for a null element.
                return (CoroutineContext.Element) p0 instanceof CoroutineDispatcher ? (CoroutineDispatcher) p0 : null;
            }
            case 12 -> {
                return (CoroutineContext.Element) p0 instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) p0 : null;
            }
            default -> {            }
        }
        // Reached only by modes outside 0 to 12; a non-Throwable argument fails here with
        // ClassCastException, otherwise the result is null.
        Throwable t = (Throwable) p0;
        return null;
    }

    public SwitchFunction(int mode) {
        // Arity 1 tells the Kotlin Lambda base class this function takes one argument.
        super(1);
        this.mode = mode;
    }
}
