/*
 * Shows the device download manager's running and finished downloads in a list that reloads every
 * second, and lets the user cancel one. onCreateView inflates the binding. onViewCreated then
 * builds the adapter, loads once and starts a Timer whose task calls loadDownloads on the Timer's
 * background thread. loadDownloads turns each cursor row into a DownloadItem and posts a
 * DeferredTask built from that list to the UI thread. The adapter's onCancel callback reaches
 * cancelDownload, and onDestroyView stops the Timer.
 */
package app.downloads

import app.trending.DownloadsAdapter
import app.analytics.AnalyticsProvider
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.model.downloadManager.dataclass.DownloadItem
import app.databinding.RecyclerBaseBinding
import app.lifecycle.DeferredTask
import java.util.Timer
import java.util.TimerTask

class DownloadManagerFragment : Fragment() {

    /**
     * These fields are static, so every instance of this fragment shares them; onViewCreated
     * replaces adapter each time a view is built.
     */
    companion object {
        @JvmField
        var instanceCount = 0
        @JvmField
        var adapter: DownloadsAdapter? = null
    }

    lateinit var binding: RecyclerBaseBinding
    /**
     * Used as the Timer period, so rows are re-queried about once a second.
     */
    val refreshIntervalMs = 1000L
    /**
     * Only set in onViewCreated, so onDestroyView relies on a view having been created first.
     */
    lateinit var refreshTimer: Timer
    // A cancelled Timer takes no task again, so each view gets a new Timer and a new task.
    val refreshTask: TimerTask
        get() = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, which is why loadDownloads hands its result to
                // the UI thread instead of touching views.
                loadDownloads()
            }
        }

    fun loadDownloads() {
        try {
            // A tick can fire after the fragment is detached; without this check, requireActivity
            // below would throw.
            if (!isAdded) return

            val downloadManager =
                    requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as
                            DownloadManager

            val query = DownloadManager.Query()

            // Running and completed downloads
            query.setFilterByStatus(
                    DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_SUCCESSFUL
            )

            val cursor: Cursor = downloadManager.query(query)
            val list = ArrayList<DownloadItem>()

            // The cursor is closed on a failure in the loop too.
            try {
                if (cursor.moveToFirst()) {
                    do {
                        val status =
                                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))

                        // Repeats the query's status filter, so rows in any other state never
                        // reach the list.
                        if (status == DownloadManager.STATUS_RUNNING ||
                                        status == DownloadManager.STATUS_SUCCESSFUL
                        ) {

                            val title =
                                    cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))

                            val downloaded =
                                    cursor.getLong(
                                            cursor.getColumnIndex(
                                                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                                            )
                                    )

                            val total =
                                    cursor.getLong(
                                            cursor.getColumnIndex(
                                                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES
                                            )
                                    )

                            // Both sizes use the same context for formatting, giving text such as
                            // "1.0 MB / 4.0 MB".
                            val sizeText =
                                    "${Formatter.formatFileSize(requireContext(), downloaded)} / ${Formatter.formatFileSize(requireContext(), total)}"

                            // Float division, then truncation. For example, 2047 of 2048 bytes gives
                            // 99%, and 512 of 2048 gives 25%. A size not yet known (-1 or 0) gives 0%.
                            val percent = (if (total > 0) (downloaded.toFloat() / total * 100).toInt() else 0).toString() + "%"

                            // This id is what the adapter passes back through onCancel.
                            val id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))

                            list.add(
                                    DownloadItem(
                                            name = title,
                                            size = sizeText,
                                            progress = percent,
                                            downloadId = id
                                    )
                            )
                        }
                    } while (cursor.moveToNext())
                }
            } finally {
                cursor.close()
            }

            // With no activity, the safe call skips posting and this tick's list is dropped.
            activity?.runOnUiThread(DeferredTask(list, 25))
        } catch (e: Exception) {
            // Any failure, including requireContext throwing after detach, is swallowed; the tick
            // shows nothing new and the next tick tries again.
            e.toString()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, which reads binding through its lateinit property.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_manager, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Firebase Analytics
        val analytics = AnalyticsProvider.getAnalytics()
        analytics.logEvent( "DownloaderActivity", Bundle().apply { putString("message", "DownloaderActivity") } )

        val context = requireContext()
        binding.downloadsRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Each new view gets a fresh adapter, replacing the one left in the companion.
        adapter = DownloadsAdapter()
        binding.downloadsRecyclerView.adapter = adapter

        // The Timer below starts with no delay, so the list is loaded twice right away: once here
        // on the main thread and once on the Timer thread.
        loadDownloads()

        refreshTimer = Timer()
        // Each read of refreshTask builds a new TimerTask, so this Timer gets its own task.
        refreshTimer.schedule(refreshTask, 0, refreshIntervalMs)

        // Assigned after the first load, so the callback is in place only once this line has run.
        adapter?.onCancel = { id -> cancelDownload(id) }

        adapter?.onRetry = { id -> }
    }

    private fun cancelDownload(id: Long) {
        try {
            val downloadManager =
                    requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as
                            DownloadManager
            // Stops the download if it is running and removes its entry; the next refresh no
            // longer lists it.
            downloadManager.remove(id)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Without this cancel, the Timer thread would keep calling loadDownloads after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling is final: onViewCreated makes a new Timer and a new TimerTask.
        refreshTimer.cancel()
    }
}
