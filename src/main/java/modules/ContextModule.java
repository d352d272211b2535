/*
 * Holds a single Context, set once by the constructor, for building the manager this module
 * supplies.
 */
package modules;

import android.content.Context;

/**
 * The context the update component builds its manager with.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
