/*
 * Lists the entries of the download folder in a two-column grid, or asks for permissions when they
 * are not all granted. onCreateView inflates the data-bound layout. onViewCreated then checks
 * permissions, sets up the grid and a repeating scan timer, attaches an adapter over fileList, and
 * fills that list from AppState.downloadDirPath. onDestroyView stops the timer, and permission
 * results are passed on to the same PermissionRequester. Each time a view is created, one
 * analytics event is logged.
 */
package app.downloads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.downloader.quicksave.saver.R;

import app.datastore.ActionRunner;

import app.trending.LocalFilesAdapter;

import app.databinding.ListBaseBinding;

import app.util.AppState;
import app.util.PermissionRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import app.analytics.AnalyticsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedFilesFragment extends Fragment {
    public static final int VERSION = 0;

    /**
     * Assigned in onCreateView; read through getBinding, which throws if it is still null.
     */
    public ListBaseBinding binding;

    /**
     * Created once per fragment and handed to the adapter. It is cleared before each refill so a
     * re-created view does not append duplicates.
     */
    public final ArrayList<File> fileList;

    public LocalFilesAdapter adapter;

    public PermissionRequester permissionsHandler;

    /**
     * Non-null only while a view exists with permissions granted.
     */
    public Timer scanTimer;

    public DownloadedFilesFragment() {
        fileList = new ArrayList<>();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The cast below throws ClassCastException if this layout's generated binding is not a
        // ListBaseBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_downloaded_files, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (ListBaseBinding) inflated;
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Context ctx = this.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
        this.permissionsHandler = new PermissionRequester(ctx);

        PermissionRequester permissions = this.permissionsHandler;
        // Refreshes the static allGranted flag, so it must run before the check below.
        permissions.updateGrantedState();

        if (PermissionRequester.allGranted) {
            // Span count 2 gives two columns.
            GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 2);
            this.getBinding().recyclerView.setLayoutManager(manager);
            ActionRunner scanAction = new ActionRunner(2, this, manager);
            Timer timer = new Timer();
            this.scanTimer = timer;
            RefreshTimerTask scan = new RefreshTimerTask(scanAction, 1);
            // Delay 0 runs the first scan at once, then again every 1000 ms on the Timer's own
            // background thread.
            timer.schedule(scan, 0L, 1000L);

            Context adapterContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext(...)");
            this.adapter = new LocalFilesAdapter(adapterContext, this.fileList);
            this.getBinding().recyclerView.setAdapter(this.adapter);

            // The list stays empty when downloadDirPath is null.
            this.fileList.clear();
            String folder = AppState.downloadDirPath;
            if (folder != null) {
                File dir = new File(folder);
                // listFiles returns null if the path is not a readable directory, leaving the list
                // empty. Otherwise every entry is added, subfolders included, in the order the
                // file system returns them.
                File[] files = dir.listFiles();
                this.fileList.clear();

                if (files != null) {
                    for (File file : files) {
                        this.fileList.add(file);
                        file.getAbsolutePath();
                    }
                }
            }
        } else {
            // Without every permission, no grid, timer or adapter is set up; the outcome comes
            // back through onRequestPermissionsResult.
            PermissionRequester requester = this.permissionsHandler;
            if (requester == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionsHandler");
                throw null;
            }
            requester.requestMissingPermissions();
        }

        // Logged on both the granted and the not-granted path.
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        Bundle params = new Bundle();
        params.putString("message", "DownloadedFilesActivity");
        analytics.logEvent("DownloadedFilesActivity", params);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Null-checked because the timer exists only on the granted path. Nulling it makes a
        // second onDestroyView harmless.
        if (this.scanTimer != null) {
            this.scanTimer.cancel();
            this.scanTimer = null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned
     * binding.
     */
    public final ListBaseBinding getBinding() {
        ListBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester requester = this.permissionsHandler;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsHandler");
            throw null;
        }
        // The request code and arrays go unchanged to the same requester that made the request.
        requester.handlePermissionResult(requestCode, permissions, grantResults);
    }
}
