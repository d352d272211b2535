/*
 * Wraps a two-argument transform function, passes both arguments straight to it and returns its
 * result.
 */
package datastore.preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The update step of DataStore's PreferenceDataStore: runs the caller's transform and freezes the
 * preferences it returns.
 */
public final class UpdateTransform implements Function2 {
    public final Function2 transform;
    public final Continuation completion;

    public UpdateTransform(Function2 transform, Continuation completion) {
        this.transform = transform;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        Object result = this.transform.invoke(preferences, continuation);
        // A null result, or one that isn't a MutablePreferences, is returned untouched; only
        // MutablePreferences have their frozen flag set.
        if (result instanceof MutablePreferences) {
            ((MutablePreferences) result).frozen.set(true);
        }
        return result;
    }
}
