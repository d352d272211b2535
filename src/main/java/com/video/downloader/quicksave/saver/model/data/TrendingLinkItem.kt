package com.video.downloader.quicksave.saver.model.data

import androidx.annotation.Keep

/**
 * A trending grid entry: the page link, its thumbnail and the link played inline.
 */
@Keep
data class TrendingLinkItem(
    val videoLink: String?,
    val thumbnailLink: String?,
    val playlink: String?
)
