package app.flow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class ConditionalCollector<T>(
    private val flagState: Ref.BooleanRef,
    private val inner: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once the predicate has failed, every later value is passed on unchecked
        if (flagState.element) {
            inner.emit(value)
        } else if (!predicate(value)) {
            flagState.element = true
            inner.emit(value)
        }
    }
}
