/*
 * Both classes reach the actor through a NetworkWakeHelper: cache holds the message Channel, sink
 * is the suspend function that consumes one message, and pendingCount counts the messages not yet
 * consumed.
 */
package store

import app.messaging.NetworkWakeHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The completion handler of DataStore's SimpleActor (not on the app's classpath): when the scope's
 * job ends, it reports the cause, closes the message queue and hands every message left in it to
 * onUndeliveredElement.
 */
class ActorCompletionHandler(
    private val onComplete: (Throwable?) -> Unit,
    private val actor: NetworkWakeHelper,
    private val onUndeliveredElement: (Any?, Throwable?) -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        @Suppress("UNCHECKED_CAST")
        val queue = actor.cache as Channel<Any?>
        // Closing the queue before draining it stops new sends, so the loop below empties a fixed
        // set of messages.
        queue.close(cause)
        while (true) {
            // tryReceive never suspends; once the closed channel is empty it fails, getOrNull
            // returns null and the loop ends.
            val message = queue.tryReceive().getOrNull() ?: break
            onUndeliveredElement(message, cause)
        }
    }
}

/**
 * The consumer coroutine of DataStore's SimpleActor: takes messages from the queue and consumes
 * them one at a time until none are pending.
 */
class ConsumeMessages(private val actor: NetworkWakeHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val queue = actor.cache as Channel<Any?>
        @Suppress("UNCHECKED_CAST")
        val consumeMessage = actor.sink as suspend (Any?) -> Unit
        // The count goes down after each message, so 3 pending gives 2, then 1, then 0, and the
        // loop stops after the third message; the loop expects a count of at least 1 when it
        // starts.
        do {
            consumeMessage(queue.receive())
        } while ((actor.pendingCount as AtomicInteger).decrementAndGet() != 0)
    }
}
