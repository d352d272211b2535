package app.startup

import com.video.downloader.quicksave.saver.App
import app.util.AppState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageDirInitializer(private val app: App) {

    suspend fun initialize() {
        try {
            val downloadDir = File(app.getExternalFilesDir(null), AppState.appName)
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            // DownloadDirSetter runs on the main thread only after the folder exists. Any exception
            // from either step is dropped.
            withContext(Dispatchers.Main) {
                DownloadDirSetter(downloadDir).run()
            }
        } catch (e: Exception) {
            // Failures while preparing the storage folder are ignored.
        }
    }
}
