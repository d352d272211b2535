package app.downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.z_2;

import com.video.downloader.quicksave.saver.R;

import y6.e0_2;

public final class HelpPageThreeFragment extends z_2 {
    /**
     * Inflates fragment_help3 without attaching it. The container only supplies layout params.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e0_2.l(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_help3, container, false);
    }
}
