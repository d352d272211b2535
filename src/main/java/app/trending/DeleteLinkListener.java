/*
 * Handles a button press in a link dialog. It closes the dialog and then starts a coroutine that
 * runs DeleteLinkAction for the stored LinkItem on the adapter's view model. The adapter and item
 * are fixed when the listener is built; the view model is read from the adapter at click time.
 */
package app.trending;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.model.LinkItem;
import app.ui.navigation.DeleteLinkAction;
import app.ui.navigation.LinkViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteLinkListener implements DialogInterface.OnClickListener {
    public final LinksAdapter adapter;
    public final LinkItem linkItem;

    public DeleteLinkListener(LinksAdapter adapter, LinkItem linkItem) {
        this.adapter = adapter;
        this.linkItem = linkItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinksAdapter adapter = this.adapter;
        LinkItem linkItem = this.linkItem;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(linkItem, "$linkItem");

        // The dialog closes for any button, because the which index is never checked before the
        // action is launched.
        dialog.dismiss();

        LinkViewModel viewModel = adapter.viewModel;
        viewModel.getClass();
        // The action runs on the IO dispatcher inside viewModelScope, so it stays off the main
        // thread and is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteLinkAction(viewModel, linkItem, null));
    }
}
