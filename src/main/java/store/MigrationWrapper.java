/*
 * Holds the migration list and the Continuation of the call that waits on them; both references
 * are stored as given, without copying.
 */
package store;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * DataStore's DataMigrationInitializer init task (not on the app's classpath): runs the given
 * migrations before the first read.
 */
public final class MigrationWrapper {
    public final List migrations;
    public final Continuation completion;

    public MigrationWrapper(List migrations, Continuation completion) {
        this.migrations = migrations;
        this.completion = completion;
    }
}
