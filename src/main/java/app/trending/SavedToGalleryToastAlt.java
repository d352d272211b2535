/*
 * Tells the user a file reached the gallery through a short toast of the file_saved_to_gallery
 * string, using the context of the LocalFilesAdapter in $holder. The body never suspends and
 * finishes within one invokeSuspend call.
 */
package app.trending;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.video.downloader.quicksave.saver.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SavedToGalleryToastAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalFilesAdapter $holder;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavedToGalleryToastAlt) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SavedToGalleryToastAlt(LocalFilesAdapter localFilesAdapter, Continuation continuation) {
        // Arity 2 fits the scope and continuation pair passed to invoke.
        super(2, continuation);
        this.$holder = localFilesAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SavedToGalleryToastAlt(this.$holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Showing a toast requires a Looper thread, so the dispatcher that runs this body must
        // provide one.
        Toast.makeText(this.$holder.context, this.$holder.context.getString(R.string.file_saved_to_gallery), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
