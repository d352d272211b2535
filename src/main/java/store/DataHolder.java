/*
 * updateData takes the transform and the caller's Continuation, which is how a suspend function
 * looks on the JVM, while getData exposes the stored values as a Flow.
 */
package store;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * DataStore's DataStore interface (androidx.datastore.core, not on the app's classpath).
 */
public interface DataHolder {
    Flow getData();

    Object updateData(Function2 transform, Continuation continuation);
}
