package app.session;

public final class StateResetter {
    public final FinishableTask target;

    public StateResetter(FinishableTask target) {
        this.target = target;
    }

    public final void finishState() {
        FinishableTask task = this.target;
        synchronized (task) {
            task.finished = true;
        }

        // Runs outside the lock, after finished is set under the task's monitor.
        this.target.onFinished();
    }
}
