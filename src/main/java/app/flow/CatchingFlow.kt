/*
 * Collects upstream into the given collector, and only when collection ends with a throwable does
 * the handler run, receiving that same collector so it can still emit values.
 */
package app.flow

import app.coroutines.collectCatching

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Null when the upstream completed without an exception
        val throwable = collectCatching(upstream, collector)
        if (throwable != null) {
            handler(collector, throwable)
        }
    }
}
