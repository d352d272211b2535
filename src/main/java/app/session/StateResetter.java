package app.session;

public final class StateResetter {
    public final SaveToGalleryCoroutine target;

    public StateResetter(SaveToGalleryCoroutine target) {
        this.target = target;
    }

    public final void finishState() {
        SaveToGalleryCoroutine coroutine = this.target;
        synchronized (coroutine) {
            coroutine.finished = true;
        }

        // Runs outside the lock, after finished is set under the coroutine's monitor.
        this.target.onFinished();
    }
}
