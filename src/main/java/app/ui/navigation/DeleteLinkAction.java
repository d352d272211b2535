/*
 * Suspend lambda that removes one LinkItem through the view model's repository. create copies the
 * view model and item into a new instance for each continuation, and invoke starts that copy. This
 * lets one DeleteLinkAction be launched more than once.
 */
package app.ui.navigation;

import app.model.LinkItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes one saved link from the bookmarks list.
 */
public final class DeleteLinkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkViewModel viewModel;
    public final LinkItem item;

    public DeleteLinkAction(LinkViewModel viewModel, LinkItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteLinkAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteLinkAction(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Deletes by the item object instead of the url string; since url is the entity's primary
        // key, Room matches the row by url either way.
        this.viewModel.repository.delete(this.item);
        return Unit.INSTANCE;
    }
}
