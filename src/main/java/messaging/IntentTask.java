/*
 * Two mutable fields, both null until set: the intent, and the completion source a waiting caller
 * listens to.
 */
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * FCM's WithinAppServiceConnection.BindRequest (not on the app's classpath): an intent handed to
 * the messaging service and the task completed when it is done.
 */
public final class IntentTask {
    public Intent intent;
    public TaskCompletionSource completion;
}
