package app.startup

import app.util.AppState
import java.io.File

/**
 * Hands the download folder to the AppState fields that the downloads code reads.
 */
class DownloadDirSetter(private val dir: File) {

    fun run() {
        AppState.cacheDirectory = dir
        AppState.countryCode = dir.absolutePath
    }
}
