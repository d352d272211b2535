/*
 * Abstract fetch handler whose fetchInternal turns a minimum interval in seconds, a prior task and
 * headers into a fetch task.
 */
package app.session;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Remote Config's fetch handler, as far as the copies in MultiTaskHandler use it.
 */
public abstract class ConfigManager {
    public FetchStatusStore statusStore;

    public abstract Task fetchInternal(long minimumFetchIntervalSeconds, Task task, Map headers);
}
