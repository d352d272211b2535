/*
 * Keeps a no-argument function instead of a File, so the file is only produced when the function
 * is invoked, and stores an int kind beside it.
 */
package store;

import kotlin.jvm.functions.Function0;

/**
 * DataStore's FileStorage (not on the app's classpath): where the store's file comes from.
 */
public final class FileStorage {
    public final Function0 produceFile;
    public final int kind;

    public FileStorage(Function0 produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }
}
