/*
 * Writes one folder into AppState twice: as the File itself and as its absolute path string.
 */
package app.startup

import app.util.AppState
import java.io.File

/**
 * Hands the download folder to the AppState fields that the downloads code reads.
 */
class DownloadDirSetter(private val dir: File) {

    fun run() {
        AppState.downloadDirectory = dir
        AppState.downloadDirPath = dir.absolutePath
    }
}
