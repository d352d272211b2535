package app.trending;

import android.widget.Toast;

import aa.Continuation;
import ba.CoroutineSingletons;
import ca.SuspendLambda;
import com.video.downloader.quicksave.saver.R;
import ja.Function2;
import ta.CoroutineScope;
import x9.Unit;

/**
 * Shows the same failed_to_copy_file toast as CopyFailedToast, from the adapter's context.
 * Toast.makeText needs a Looper thread, such as the main thread, to run.
 */
public final class CopyFailedToastAlt extends SuspendLambda implements Function2 {
    public final LocalFilesAdapter $holder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyFailedToastAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public CopyFailedToastAlt(LocalFilesAdapter localFilesAdapter, Continuation continuation) {
        super(2, continuation);
        this.$holder = localFilesAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyFailedToastAlt(this.$holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ta.w_2.j0(obj);
        Toast.makeText(this.$holder.context, this.$holder.context.getString(R.string.failed_to_copy_file), 0).show();
        return Unit.INSTANCE;
    }
}
