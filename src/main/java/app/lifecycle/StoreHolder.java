package app.lifecycle;

import androidx.lifecycle.g1_2;

/**
 * Pairs a store with an arbitrary object; both start null until assigned.
 */
public final class StoreHolder {
    public Object custom;
    public g1_2 store;
}
