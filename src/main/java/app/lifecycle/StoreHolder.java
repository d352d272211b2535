/*
 * Holds a ViewModelStore together with one extra object of any type.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelStore;

public final class StoreHolder {
    public Object custom;
    public ViewModelStore store;
}
