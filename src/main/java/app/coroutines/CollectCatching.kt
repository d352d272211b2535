/*
 * Collects a flow through a wrapping collector that shares a reference cell with this function, so
 * the catch block can tell where a failure came from.
 */
package app.coroutines

import app.flow.ExceptionTrackingCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' catchImpl (internal there): collects upstream into collector and returns the
 * exception upstream failed with, or null when it completed. An exception thrown by the collector
 * itself is rethrown.
 */
internal suspend fun <T> collectCatching(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        upstream.collect(ExceptionTrackingCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        // Identity, not equality, decides here: only the exact recorded object is rethrown.
        if (e === fromDownstream.element) {
            throw e
        }
        return e
    }
    return null
}
