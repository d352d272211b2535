/*
 * All fields are final; count is a long, and reason is the PayloadStatus under which that many
 * events of logSource were dropped.
 */
package upload;

import eventlog.PayloadStatus;

/**
 * A dropped-events count of one log source, as the data-transport copy in MultiTaskHandler records
 * it.
 */
public final class EventRecord {
    public final String logSource;
    public final long count;
    public final PayloadStatus reason;

    public EventRecord(String logSource, long count, PayloadStatus reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
