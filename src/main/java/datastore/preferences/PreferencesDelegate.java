package datastore.preferences;

import app.flow.DataFlow;

import context.ResumeCallback;

import function.BinaryFunction;

import store.DataHolder;
import store.DefaultStore;

/**
 * Reads pass straight through, and updates are routed via UpdateTransform.
 */
public final class PreferencesDelegate implements DataHolder {
    public final DataHolder delegate;

    public PreferencesDelegate(DefaultStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DataFlow getData() {
        return this.delegate.getData();
    }

    @Override
    public final Object updateData(BinaryFunction transform, ResumeCallback continuation) {
        // The transform is wrapped before it reaches the delegate, and the continuation is passed
        // on unchanged.
        return this.delegate.updateData(new UpdateTransform(transform, null), continuation);
    }
}
