/*
 * Provides a one-shot observer callback that toggles a link's favourite state on the
 * DownloadDetails screen. It receives the Boolean from an existence query and detaches every
 * observer that screen holds on that LiveData, so it runs only once per query. If the result is
 * true, it launches AddFavouriteTask with the item's URL, sets the hollow icon and shows the
 * removed-from-favourites string. If the result is false, it launches RemoveFavouriteTask with the
 * whole item, sets the filled icon, shows the added string and sets existsResult to true. Both
 * tasks run in the LinkViewModel's scope on the IO dispatcher.
 */
package app.ui.dialogs;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.databinding.VideoDetailBaseBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.databinding.ViewDataBinding;
import app.model.LinkItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.navigation.AddFavouriteTask;
import app.ui.navigation.LinkViewModel;
import app.ui.navigation.RemoveFavouriteTask;

import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;

import java.util.Objects;

public final class FavouriteToggleAction extends Lambda implements Function1 {
    /**
     * The LiveData this callback observes; it is used only to detach the screen's observers.
     */
    public final LiveData liveData;
    public final DownloadDetails details;
    public final LinkViewModel viewModel;
    public final LinkItem item;

    @Override
    public Object invoke(Object result) {
        Boolean exists = (Boolean) result;
        LiveData observedLiveData = this.liveData;
        DownloadDetails downloadDetails = this.details;
        // Detaching first makes the toggle fire once. Without it, any later value emitted on this
        // LiveData would run the toggle again.
        observedLiveData.removeObservers(downloadDetails);

        // A null result throws here, after the observers have already been removed.
        Intrinsics.checkNotNull(exists);
        boolean isFavorite = exists.booleanValue();
        LinkItem downloadItem2 = this.item;
        LinkViewModel linkViewModel = this.viewModel;

        if (isFavorite) {
            String url = downloadItem2.url;
            linkViewModel.getClass();
            Intrinsics.checkNotNullParameter(url, "url");

            AddFavouriteTask addFavouriteTask = new AddFavouriteTask(linkViewModel, url, null);
            // The task is launched in viewModelScope, so it is cancelled if the ViewModel is
            // cleared. The icon and toast below do not wait for it to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(linkViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, addFavouriteTask);

            VideoDetailBaseBinding homeFragmentBaseBinding = downloadDetails.binding;
            // Reading binding before it is set throws UninitializedPropertyAccessException, after
            // the task has already been launched.
            if (homeFragmentBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeFragmentBaseBinding.ivFavorite.setImageResource(R.drawable.favourites_hollow_icon);
            ViewDataBinding binding = downloadDetails.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toast.makeText(binding.getRoot().getContext(), downloadDetails.getString(R.string.item_removed_from_favorites), Toast.LENGTH_SHORT).show();
        } else {
            linkViewModel.getClass();
            RemoveFavouriteTask removeFavouriteTask = new RemoveFavouriteTask(linkViewModel, downloadItem2, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(linkViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, removeFavouriteTask);

            VideoDetailBaseBinding homeFragmentBaseBinding2 = downloadDetails.binding;
            if (homeFragmentBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeFragmentBaseBinding2.ivFavorite.setImageResource(R.drawable.favourites_filled_icon);
            Objects.toString(downloadItem2);
            ViewDataBinding binding = downloadDetails.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toast.makeText(binding.getRoot().getContext(), downloadDetails.getString(R.string.added_to_favorites_toast), Toast.LENGTH_SHORT).show();

            // Only this branch pushes TRUE into existsResult; the true branch leaves it unchanged.
            linkViewModel.existsResult.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }

    /**
     * The first parameter is the observed LiveData; the screen serves as the lifecycle owner whose
     * observers are removed.
     */
    public FavouriteToggleAction(LiveData lifecycleOwnerHolder, DownloadDetails downloadDetails,
                                 LinkViewModel linkViewModel, LinkItem downloadItem2) {
        super(1);
        this.liveData = lifecycleOwnerHolder;
        this.details = downloadDetails;
        this.viewModel = linkViewModel;
        this.item = downloadItem2;
    }
}
