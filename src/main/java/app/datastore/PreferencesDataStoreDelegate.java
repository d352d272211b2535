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
    public final String name;
    public final ReplaceFileHandler corruptionHandler;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock;
    public volatile PreferencesDelegate instance;

    // Creates the data store once, guarded by lock.
    public final PreferencesDelegate getValue(Object thisRef, KProperty property) {
        Context thisRef2 = (Context) thisRef;
        Intrinsics.checkNotNullParameter(thisRef2, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        PreferencesDelegate preferencesDelegate = this.instance;
        if (preferencesDelegate == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    Context api26Impl = thisRef2.getApplicationContext();
                    CorruptionHandler corruptionHandler = this.corruptionHandler;
                    Function1 resultHandler = this.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(api26Impl, "applicationContext");
                    List migrations = (List) resultHandler.invoke(api26Impl);
                    CoroutineScope scope = this.scope;
                    ActionRunner resultHandler2 = new ActionRunner(0, api26Impl, this);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    FileStorage fileStorage = new FileStorage(resultHandler2, 1);
                    if (corruptionHandler == null) corruptionHandler = new NoOpCorruptionHandler();
                    List listOf = CollectionsKt.listOf(new MigrationWrapper(migrations, null));
                    this.instance = new PreferencesDelegate(new DataStoreImpl(fileStorage, listOf, corruptionHandler, scope));
                }
                preferencesDelegate = this.instance;
                Intrinsics.checkNotNull(preferencesDelegate);
            }
        }
        return preferencesDelegate;
    }

    public PreferencesDataStoreDelegate(String name, ReplaceFileHandler replaceFileHandler, Function1 resultHandler, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.corruptionHandler = replaceFileHandler;
        this.produceMigrations = resultHandler;
        this.scope = coroutineScope;
        this.lock = new Object();
    }
}
