/*
 * Declares one method that takes an Intent and has no result or checked exception.
 */
package app.messaging;

import android.content.Intent;

/**
 * Firebase Messaging's intent service, as far as the copy in MultiTaskHandler uses it.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
