/*
 * Passes the current value of AppState.fetchInProgress and the two home-screen views to
 * LinkUtils.showLoading, so each run reflects the flag at that moment. The fourth argument is
 * always null.
 */
package app.ui.dialogs

import app.util.AppState
import app.util.LinkUtils
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity

/**
 * Puts the home screen's download icon and loading animation in line with AppState.fetchInProgress,
 * which stays set while a fetch is running. It runs in the activity's lifecycleScope.
 */
@Suppress("FunctionName", "RedundantSuspendModifier")
suspend fun UpdateLoadingViewsCoroutine(activity: MainActivity) {
    LinkUtils.showLoading(
        AppState.fetchInProgress,
        activity.binding.ivDownloadIcon,
        activity.binding.lottieAnimationView,
        null
    )
}
