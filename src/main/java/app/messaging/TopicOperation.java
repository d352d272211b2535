/*
 * Holds an operation and a topic exactly as given. TOPIC_NAME_REGEXP is compiled once when the
 * class loads and matches 1 to 900 characters, each one a letter, a digit or one of the listed
 * punctuation marks.
 */
package app.messaging;

import java.util.regex.Pattern;

/**
 * FCM's TopicOperation (not on the app's classpath): an operation on a topic, stored as
 * "operation!topic".
 */
public final class TopicOperation {
    public static final Pattern TOPIC_NAME_REGEXP = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
