/*
 * Copies a video from videoUri into the shared Movies folder under a display name that is not yet
 * taken, then shows a toast with the result on the main thread. On Android Q and later it looks up
 * and inserts the entry through MediaStore; on older versions it writes to the public Movies
 * directory with File streams. Names that are already taken get a counter before the extension, as
 * in clip(1).mp4. The LocalFilesAdapter argument is used only for its context.
 */
package app.trending

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.video.downloader.quicksave.saver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The copy runs on the caller's dispatcher, and only the toasts switch to Dispatchers.Main.
 */
suspend fun copyVideo(
    videoFile: File,
    contentResolver: ContentResolver,
    videoUri: Uri,
    fileType: LocalFilesAdapter
) {
    try {
        var fileName = videoFile.name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    android.os.Environment.DIRECTORY_MOVIES
                )
            }

            // The loop ends only through the break after insert.
            var uniqueUri: Uri? = null
            var counter = 1

            do {
                // The query matches DISPLAY_NAME across the whole video collection, so a video
                // with the same name in any folder counts as taken.
                val cursor = contentResolver.query(
                    collection,
                    arrayOf(MediaStore.Video.Media._ID),
                    "${MediaStore.MediaColumns.DISPLAY_NAME}=?",
                    arrayOf(fileName),
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    // File already exists, modify the file name
                    cursor.close()
                    // Rebuilds the name from the base name each time, e.g. clip.mp4 taken gives
                    // clip(1).mp4, then clip(2).mp4, and every renamed file ends in .mp4.
                    fileName = "${videoFile.nameWithoutExtension}($counter).mp4"
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    counter++
                } else {
                    // Unique name found
                    cursor?.close()
                    // insert returns null when the row cannot be created, and the !! below then
                    // throws, which leads to the error toast.
                    uniqueUri = contentResolver.insert(collection, contentValues)
                    break
                }
            } while (uniqueUri == null)

            val outputStream = contentResolver.openOutputStream(uniqueUri!!)
            // Both use blocks close their stream after the copy, including when copyTo throws.
            outputStream.use { output ->
                val inputStream = contentResolver.openInputStream(videoUri)
                inputStream.use { input ->
                    if (input != null && output != null) {
                        input.copyTo(output)
                        // Toasts must be created on the UI thread, so the success and failure
                        // messages go through Dispatchers.Main.
                        withContext(Dispatchers.Main) {

                            Toast.makeText(
                                fileType.context,
                                fileType.context.getString(R.string.saved_to_gallery),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        withContext(Dispatchers.Main) {

                            Toast.makeText(fileType.context, fileType.context.getString(R.string.copy_failed_toast), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        } else {
            // Handle devices below Android Q
            var counter = 1
            fileName = videoFile.name
            val directory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            var destFile = File(directory, fileName)

            // Uses the same naming rule as the MediaStore branch, but checks for files on disk in
            // the Movies directory.
            while (destFile.exists()) {
                // File already exists, modify the file name
                fileName = "${videoFile.nameWithoutExtension}($counter).mp4"
                destFile = File(directory, fileName)
                counter++
            }

            val inputStream = contentResolver.openInputStream(videoUri)
            inputStream.use { input ->
                val outputStream = FileOutputStream(destFile)
                outputStream.use { output ->
                    if (input != null) {
                        input.copyTo(output)
                        withContext(Dispatchers.Main) {

                            Toast.makeText(
                                fileType.context,
                                fileType.context.getString(R.string.saved_to_gallery),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        withContext(Dispatchers.Main) {

                            Toast.makeText(fileType.context, fileType.context.getString(R.string.copy_failed_toast), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception from either branch, including a null from insert, ends here and shows its
        // message in a toast.
        withContext(Dispatchers.Main) {

            Toast.makeText(fileType.context, "Error saving file: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
