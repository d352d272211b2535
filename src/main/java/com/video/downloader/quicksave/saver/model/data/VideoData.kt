package com.video.downloader.quicksave.saver.model.data

import androidx.annotation.Keep

/**
 * One trending entry of the "LinksCategory1" JSON: the page opened in the browser, its thumbnail,
 * the direct link played inline, and whether it is premium-only.
 */
@Keep
data class VideoData(
    val videoLink: String,
    val thumbnailLink: String,
    val playlink: String,
    val isPremium: Boolean
)
