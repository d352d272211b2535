/*
 * Only afterTextChanged does anything. mode decides how owner is read: as MainActivity for 2, and
 * as the dialog binding for any other value. Both paths first decide whether the text is empty in
 * the same way.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.VideosListDialogBaseBinding;
import app.ui.navigation.NavigationViewModel;

import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import kotlin.text.StringsKt;

/**
 * Mode 1 watches the search box of the found-videos dialog: the paste card shows only while the
 * box is empty. Mode 2 watches the home screen's URL box and keeps the typed link in the screen's
 * NavigationViewModel.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int mode;
    public final Object owner;

    public SearchTextWatcher(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Whitespace-only text counts as empty, so three spaces show the paste card and make mode
        // 2 store null.
        boolean empty = s == null || StringsKt.isBlank(s);
        switch (this.mode) {
            case 2:
                MainActivity activity = (MainActivity) this.owner;
                // A provider scoped to the activity returns the same NavigationViewModel instance
                // on every call, so each change overwrites a single url.
                NavigationViewModel viewModel = new ViewModelProvider(activity).get(NavigationViewModel.class);
                // The text is trimmed before it is stored, so "  abc  " becomes "abc", and blank
                // text stores null rather than an empty string.
                viewModel.url = empty ? null : StringsKt.trim((CharSequence) s.toString()).toString();
                return;
            default:
                VideosListDialogBaseBinding binding = (VideosListDialogBaseBinding) this.owner;
                // GONE is used rather than INVISIBLE, so the card gives up its space while there
                // is text.
                binding.pasteBtnCardView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
