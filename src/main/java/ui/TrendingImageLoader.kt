/*
 * Starts a Glide load of AppState.trendingButtonImageUrl into the card's image view, showing
 * bg_img until the image arrives and caching both the source and the decoded image on disk.
 */
package ui

import app.ui.dialogs.ImageLoadListener
import app.util.AppState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity

/**
 * Reloads the trending card's image on return to the home screen, so an image link that Remote
 * Config brought after onCreate is shown. It runs in the activity's lifecycleScope.
 */
@Suppress("FunctionName", "RedundantSuspendModifier")
suspend fun TrendingImageLoader(activity: MainActivity) {
    // When there is no link, it returns early and leaves the view's current image as it is.
    val imageLink = AppState.trendingButtonImageUrl ?: return
    // Errors while building or starting the request are caught here, so they never reach the
    // lifecycleScope.
    try {
        Glide.with(activity).load(imageLink).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bg_img)
            .listener(ImageLoadListener(MainActivity.DEFAULT_FLAG + 2))
            .into(activity.binding.ivTrendingLinks)
    } catch (e: Exception) {
        e.toString()
    }
}
