/*
 * Suspend lambda that calls the view model's repository deleteByUrl for one url and returns Unit.
 * invoke builds a fresh instance through create with the given continuation and runs its body. The
 * body has no suspension point, so it completes in a single call.
 */
package app.ui.navigation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Removes a saved link by its url. The name says the opposite; FavouriteToggleAction runs it when
 * the link is already saved.
 */
public final class AddFavouriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkViewModel viewModel;
    public final String url;

    public AddFavouriteTask(LinkViewModel viewModel, String url, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddFavouriteTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddFavouriteTask(this.viewModel, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the delete runs.
        ResultKt.throwOnFailure(result);
        // The repository call is made directly, not suspended, on the coroutine's thread.
        this.viewModel.repository.deleteByUrl(this.url);
        return Unit.INSTANCE;
    }
}
