/*
 * Holds preference values in a map keyed by PreferenceKey, with a frozen flag that blocks writes.
 * set stores a value, removes the key when the value is null, and stores a Set as an unmodifiable
 * copy. Every write checks the flag first and throws IllegalStateException once it is true, while
 * get keeps working. Equality and hash code come from the map alone, so a frozen and an unfrozen
 * instance with the same entries are equal.
 */
package datastore.preferences;

import app.datastore.SwitchFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    public final AtomicBoolean frozen;
    public final Map preferencesMap;

    public MutablePreferences(Map map, boolean z10) {
        Intrinsics.checkNotNullParameter(map, "preferencesMap");
        this.preferencesMap = map;
        this.frozen = new AtomicBoolean(z10);
    }

    @Override
    public final Object get(PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferencesMap.get(key);
    }

    public final void set(PreferenceKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        checkNotFrozen();
        // A null value means delete: set(k, null) removes k instead of storing null, and get(k)
        // then returns null.
        if (value == null) {
            checkNotFrozen();
            this.preferencesMap.remove(key);
            return;
        }
        if (value instanceof Set) {
            // The set is copied before it is wrapped, so later changes to the caller's set do not
            // reach the stored value.
            value = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
            Intrinsics.checkNotNullExpressionValue(value, "unmodifiableSet(value.toSet())");
        }
        this.preferencesMap.put(key, value);
    }

    /**
     * Starts from an empty LinkedHashMap, so toString lists entries in insertion order.
     */
    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    public final void checkNotFrozen() {
        if (!this.frozen.get()) {
        } else {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MutablePreferences)) {
            return false;
        }
        return Intrinsics.areEqual(this.preferencesMap, ((MutablePreferences) other).preferencesMap);
    }

    @Override
    public final int hashCode() {
        return this.preferencesMap.hashCode();
    }

    @Override
    public final String toString() {
        // Entries are joined with ",\n" between "{\n" and "\n}". The limit of -1 means no
        // truncation, so "..." is never added.
        return CollectionsKt.joinToString(this.preferencesMap.entrySet(), ",\n", "{\n", "\n}", -1, "...", SwitchFunction.ENTRY_FORMATTER);
    }
}
