/*
 * Checks run in a fixed order before any network call: a blank link, a missing API base url, a
 * link that is not supported, then a missing matched endpoint. Each failure stops the fetch with a
 * toast or dialog. Only after all four pass does it show a progress dialog, switch to the loading
 * animation, set the fetch flag and post the link as the url form field.
 */
package app.ui.dialogs

import android.app.ProgressDialog
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ui.navigation.NavigationViewModel
import app.util.AppState
import app.util.LinkUtils
import app.util.LoadingHolder
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity

/**
 * Home-screen fetch of the link held by the screen's NavigationViewModel: the same checks and
 * request as LinkUtils.startDownload, answered through LoadingHolder, which opens DownloadDetails
 * via DetailsNavigator. fromSharingIntent is true for a link shared from another app. It runs in the
 * activity's lifecycleScope, on the main thread.
 */
@Suppress("FunctionName", "RedundantSuspendModifier")
suspend fun FetchVideoCoroutine(
    activity: MainActivity,
    fromSharingIntent: Boolean,
) {
    // The provider returns the activity-scoped instance, so the url is whatever was last stored in
    // it.
    val link = ViewModelProvider(activity)[NavigationViewModel::class.java].url
    if (link.isNullOrBlank()) {
        Toast.makeText(activity, "Please Enter Url to Proceed", Toast.LENGTH_SHORT).show()
        return
    }
    if (AppState.apiBaseUrl.isNullOrEmpty()) {
        Toast.makeText(
            activity,
            activity.getString(R.string.please_check_your_internet_connection_toast),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // An unmatched link opens the unsupported-link dialog instead of sending a request.
    if (!LinkUtils.isSupportedLink(link)) {
        LinkUtils.showUnsupportedLinkDialog(activity, link)
        return
    } else if (AppState.matchedEndPoint == null) {
        // A supported link whose matchedEndPoint is still null gets a network toast, because the
        // request url cannot be built without it.
        Toast.makeText(
            activity,
            activity.getString(R.string.check_your_network_connection),
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    val progressDialog = ProgressDialog(activity)
    // Neither the back key nor an outside touch can close the dialog, so it stays until code
    // holding it dismisses it; LoadingHolder receives it for that.
    progressDialog.setCancelable(false)
    progressDialog.setCanceledOnTouchOutside(false)
    progressDialog.show()
    val icon = activity.binding.ivDownloadIcon
    val animationView = activity.binding.lottieAnimationView
    LinkUtils.showLoading(true, icon, animationView, null)
    // Every home-screen action is ignored until LoadingHolder clears this.
    AppState.fetchInProgress = true
    // Plain concatenation adds no slash between the base url and the endpoint, so one of them must
    // supply it.
    AndroidNetworking.post(AppState.apiBaseUrl + AppState.matchedEndPoint)
        .addBodyParameter("url", link)
        .setPriority(Priority.HIGH)
        .build()
        .getAsJSONObject(
            LoadingHolder(
                link, icon, animationView, null, activity, progressDialog,
                DetailsNavigator(activity, fromSharingIntent)
            )
        )
}
