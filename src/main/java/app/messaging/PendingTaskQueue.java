/*
 * Reads the head string of a PreferenceQueue without removing it and parses it into a
 * TopicOperation. An empty head, or one that does not split into exactly two parts on "!", yields
 * null.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import support.PreferenceQueue;

public final class PendingTaskQueue {
    public PreferenceQueue queue;
    public final Executor executor;
    public static WeakReference instance;

    // Entries are stored as two parts separated by "!".
    public final synchronized TopicOperation peekPending() {
        String head;
        // The head is only peeked under the lock of queue.queue, so it stays in the queue.
        final PreferenceQueue queue = this.queue;
        final Object lock = queue.queue;
        synchronized (lock) {
            // peek returns null on an empty queue, which isEmpty treats as empty and leads to a
            // null result.
            final String peeked = (String) queue.queue.peek();
            head = peeked;
        }
        TopicOperation operation;
        final Pattern pattern = TopicOperation.TOPIC_NAME_REGEXP;
        boolean notEmpty = !TextUtils.isEmpty((CharSequence) head);
        String[] split;
        if (notEmpty) {
            // Limit -1 keeps trailing empty parts. "a!" gives ["a", ""], length 2, so an operation
            // with an empty second part; "a!b!c" gives length 3, so null.
            split = head.split("!", -1);
        }
        else {
            split = null;
        }
        String[] array;
        if (split != null) {
            array = split;
        }
        else {
            array = new String[0];
        }
        if (array.length == 2) {
            operation = new TopicOperation(array[0], array[1]);
        }
        else {
            operation = null;
        }
        return operation;
    }

    public PendingTaskQueue(SharedPreferences sharedPreferences, ScheduledExecutorService executor) {
        // Of the two arguments, only the executor is kept.
        this.executor = executor;
    }
}
