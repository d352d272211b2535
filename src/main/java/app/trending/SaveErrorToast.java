/*
 * Reports a failed save with a short toast reading "Error saving file: " followed by the captured
 * exception's message. The toast uses the context of the LocalFilesAdapter in $holder.
 */
package app.trending;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SaveErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalFilesAdapter $holder;
    /**
     * Only its message is used. A null message shows as "Error saving file: null" through string
     * concatenation.
     */
    public final Exception $e;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveErrorToast) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveErrorToast(LocalFilesAdapter localFilesAdapter, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.$holder = localFilesAdapter;
        this.$e = exc;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveErrorToast(this.$holder, this.$e, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, so the toast appears only after a successful start.
        kotlin.ResultKt.throwOnFailure(result);
        Toast.makeText(this.$holder.context, "Error saving file: " + this.$e.getMessage(), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
