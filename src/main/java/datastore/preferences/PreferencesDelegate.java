/*
 * Wraps another DataHolder and sends reads of its data straight to it. Each update's transform is
 * first wrapped in an UpdateTransform, then passed with the same continuation to the wrapped
 * holder.
 */
package datastore.preferences;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import store.DataHolder;

public final class PreferencesDelegate implements DataHolder {
    public final DataHolder delegate;

    public PreferencesDelegate(DataHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        return this.delegate.updateData(new UpdateTransform(transform, null), continuation);
    }
}
