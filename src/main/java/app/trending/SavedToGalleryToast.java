/*
 * Confirms a gallery save with a short toast of the file_saved_to_gallery string, taking the
 * context from the LocalFilesAdapter held in $holder.
 */
package app.trending;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SavedToGalleryToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalFilesAdapter $holder;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh instance built by create with the same $holder, so one lambda
        // object can be launched more than once.
        return ((SavedToGalleryToast) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SavedToGalleryToast(LocalFilesAdapter localFilesAdapter, Continuation continuation) {
        super(2, continuation);
        this.$holder = localFilesAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SavedToGalleryToast(this.$holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Toast.makeText needs a thread with a Looper, so this body must be dispatched to one,
        // such as the main thread.
        Toast.makeText(this.$holder.context, this.$holder.context.getString(R.string.file_saved_to_gallery), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
