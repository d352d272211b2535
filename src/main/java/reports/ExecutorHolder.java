/*
 * One process-wide executor with a single thread, so submitted tasks run one at a time in
 * submission order.
 */
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
