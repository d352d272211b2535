package app.lifecycle;

import java.util.concurrent.Executor;

/**
 * androidx.activity 1.7's ReportFullyDrawnExecutor (private there): runs the fully-drawn report
 * once the window draws.
 */
public interface FullyDrawnExecutor extends Executor {
}
