package app.flow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class ConditionalCollector<T>(
    private val predicateFailed: Ref.BooleanRef,
    private val inner: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once the predicate has failed, every later value is passed on unchecked
        if (predicateFailed.element) {
            inner.emit(value)
        } else if (!predicate(value)) {
            predicateFailed.element = true
            inner.emit(value)
        }
    }
}
