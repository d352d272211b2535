/*
 * Shows a fixed page by inflating R.layout.fragment_help3; the fragment keeps no state.
 */
package app.downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.video.downloader.quicksave.saver.R;

import kotlin.jvm.internal.Intrinsics;

public final class HelpPageThreeFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(R.layout.fragment_help3, container, false);
    }
}
