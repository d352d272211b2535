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

/**
 * Confirms deletion of one link item from a dialog.
 */
public final class DeleteLinkListener implements DialogInterface.OnClickListener {
    public final FoundVideosAdapter owner;
    public final LinkItem linkItem;

    public DeleteLinkListener(FoundVideosAdapter owner, LinkItem linkItem) {
        this.owner = owner;
        this.linkItem = linkItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FoundVideosAdapter owner = this.owner;
        LinkItem linkItem = this.linkItem;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(linkItem, "$linkItem");

        // The dialog is closed before the delete is started, so it is already gone even if the
        // launch throws.
        dialog.dismiss();

        LinkViewModel viewModel = owner.viewModel;
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteLinkAction(viewModel, linkItem, null));
    }
}
