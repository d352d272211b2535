package app.flow

import app.state.ExceptionTracker

import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionTrackingCollector<T>(
    private val delegate: FlowCollector<T>,
    private val tracker: ExceptionTracker
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            delegate.emit(value)
        } catch (throwable: Throwable) {
            // The tracker records the failure thrown by the downstream emit, which is then
            // rethrown unchanged.
            tracker.lastException = throwable
            throw throwable
        }
    }
}
