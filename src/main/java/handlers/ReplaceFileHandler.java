package handlers;

import kotlin.jvm.functions.Function1;

import store.CorruptionHandler;

/**
 * DataStore's ReplaceFileCorruptionHandler (not on the app's classpath): replaces a corrupt file
 * with the data produceNewData gives.
 */
public final class ReplaceFileHandler implements CorruptionHandler {
    public final Function1 produceNewData;

    public ReplaceFileHandler(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }
}
