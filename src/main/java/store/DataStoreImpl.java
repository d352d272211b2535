/*
 * Bundles what a store is built from: the FileStorage that yields the file, the tasks that run
 * before the first read, the corruption handler and the coroutine scope. All four fields are final
 * and are set once in the constructor.
 */
package store;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * DataStore's DataStoreImpl (androidx.datastore.core, not on the app's classpath). Only its
 * construction is copied into the app; reading and updating are not available.
 */
public final class DataStoreImpl implements DataHolder {
    public final FileStorage storage;
    /**
     * The caller's list itself is kept rather than a copy, so later changes to that list show
     * through here.
     */
    public final List initTasks;
    public final CorruptionHandler corruptionHandler;
    public final CoroutineScope scope;

    public DataStoreImpl(FileStorage storage, List initTasks, CorruptionHandler corruptionHandler, CoroutineScope scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    @Override
    public Flow getData() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
