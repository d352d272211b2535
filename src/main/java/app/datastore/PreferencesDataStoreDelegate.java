/*
 * Lazily builds one preferences data store per delegate and returns that same object on every
 * later getValue call. The first call, under lock, asks produceMigrations for migrations from the
 * application context and sets up file storage whose path comes from ActionRunner mode 0 and this
 * delegate's name. It fills in a NoOpCorruptionHandler when none was given and wraps the resulting
 * DataStoreImpl in a PreferencesDelegate. The volatile instance field is the shared state that
 * lets later calls skip the lock.
 */
package app.datastore;

import android.content.Context;

import datastore.preferences.PreferencesDelegate;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.reflect.KProperty;

import store.CorruptionHandler;
import store.DataStoreImpl;
import store.FileStorage;
import store.MigrationWrapper;

import fallback.NoOpCorruptionHandler;

import handlers.ReplaceFileHandler;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesDataStoreDelegate {
    /**
     * Base of the stored file name; ActionRunner mode 0 reads it to build
     * datastore/name.preferences_pb.
     */
    public final String name;
    /**
     * May be null; getValue then substitutes a NoOpCorruptionHandler.
     */
    public final ReplaceFileHandler corruptionHandler;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    /**
     * Created per delegate in the constructor; getValue synchronizes on it while building the
     * instance.
     */
    public final Object lock;
    /**
     * Volatile so a thread reading it outside the lock sees either null or the fully built
     * delegate; once set, it is never cleared.
     */
    public volatile PreferencesDelegate instance;

    // Creates the data store once, guarded by lock.
    public final PreferencesDelegate getValue(Object thisRef, KProperty property) {
        // thisRef must be a Context; the cast runs before the null check, so a non-Context fails
        // with ClassCastException and null fails at checkNotNullParameter.
        Context context = (Context) thisRef;
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Fast path: the volatile field is read once into a local and returned without locking
        // when it is already set.
        PreferencesDelegate preferencesDelegate = this.instance;
        if (preferencesDelegate == null) {
            synchronized (this.lock) {
                // Rechecked inside the lock because another thread may have built the instance
                // between the first read and acquiring the lock.
                if (this.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    CorruptionHandler corruptionHandler = this.corruptionHandler;
                    Function1 produceMigrations = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are produced only on the first build, from the application
                    // context.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    ActionRunner produceFile = new ActionRunner(0, applicationContext, this);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    FileStorage fileStorage = new FileStorage(produceFile, 1);
                    if (corruptionHandler == null) corruptionHandler = new NoOpCorruptionHandler();
                    // All migrations from produceMigrations go into a single MigrationWrapper, so
                    // the data store receives a one-element list.
                    List listOf = CollectionsKt.listOf(new MigrationWrapper(migrations, null));
                    this.instance = new PreferencesDelegate(new DataStoreImpl(fileStorage, listOf, corruptionHandler, scope));
                }
                // Read back inside the lock so a thread that lost the race returns the instance
                // the winner built.
                preferencesDelegate = this.instance;
                Intrinsics.checkNotNull(preferencesDelegate);
            }
        }
        return preferencesDelegate;
    }

    public PreferencesDataStoreDelegate(String name, ReplaceFileHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        // Only name is checked here; a null scope is caught later in getValue, and
        // corruptionHandler may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }
}
