package app.flow

import app.state.FlagState

import kotlinx.coroutines.flow.FlowCollector

internal class ConditionalCollector<T>(
    private val flagState: FlagState,
    private val inner: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once the predicate has failed, every later value is passed on unchecked
        if (flagState.stopped) {
            inner.emit(value)
        } else if (!predicate(value)) {
            flagState.stopped = true
            inner.emit(value)
        }
    }
}
