/*
 * Immutable record pairing a download's name, size and progress text with its numeric id.
 */
package com.video.downloader.quicksave.saver.model.downloadManager.dataclass

import androidx.annotation.Keep

@Keep
data class DownloadItem(
    val name: String,
    val size: String,
    val progress: String,
    val downloadId: Long
)
