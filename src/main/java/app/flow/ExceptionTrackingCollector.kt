/*
 * Forwards each value to the delegate, and any throwable from that emit is stored in the shared
 * tracker, then rethrown to the emitter unchanged.
 */
package app.flow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionTrackingCollector<T>(
    private val delegate: FlowCollector<T>,
    private val tracker: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (throwable: Throwable) {
            tracker.element = throwable
            throw throwable
        }
    }
}
