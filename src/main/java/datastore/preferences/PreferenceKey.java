/*
 * Identifies a preference by its name alone. Two keys with equal names are equal and hash alike,
 * so a new PreferenceKey("x") finds a value stored under another "x" key.
 */
package datastore.preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PreferenceKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((PreferenceKey) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
