/*
 * Runs one of several click actions chosen by actionId, with primary and secondary holding the two
 * objects that action needs. Each branch casts both to the types it expects, so whoever builds the
 * listener must pass a pair that matches the id, or the click throws ClassCastException. The
 * branches open a store listing or an activity, cancel a download, play a local file, confirm
 * deleting a link, or paste into a URL field. Several of them also close a dialog after starting
 * the next screen.
 */
package app.ui.actions

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.BaseTransientBottomBar

import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.model.downloadManager.dataclass.DownloadItem
import com.video.downloader.quicksave.saver.view.ui.activities.Browser
import com.video.downloader.quicksave.saver.view.ui.activities.Exit
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity
import com.video.downloader.quicksave.saver.view.ui.activities.PrivacyPolicyWebView

import app.databinding.VideosListDialogBaseBinding
import app.model.LinkItem
import app.trending.DeleteLinkListener
import app.trending.DialogDismissListener
import app.trending.DownloadsAdapter
import app.trending.LinkViewHolder
import app.trending.LocalFileViewHolder
import app.trending.LocalFilesAdapter
import app.util.VideoPlayerDialog

class ActionClickListener(
    private val actionId: Int,
    private val primary: Any?,
    private val secondary: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ids 0 to 6 have their own branches, and every other value falls through to the else
        // branch.
        when (actionId) {
            0 -> {
                // For case 0, secondary is the listener the bar's action wraps, and it gets the
                // same clicked view.
                val messageBar: MessageBar = primary as MessageBar
                val secondaryClickListener = secondary as View.OnClickListener
                secondaryClickListener.onClick(view)
                // Dismiss as an action once the wrapped listener has run
                messageBar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }

            1 -> {
                // For case 1, primary supplies the context used to launch the store, and secondary
                // is the popup to close afterwards.
                val context = primary as Context
                val popupDialog = secondary as Dialog
                // If no activity handles the market scheme, startActivity throws
                // ActivityNotFoundException and the same listing is tried again as a web URL.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.phone.touch.theft.detection")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.phone.touch.theft.detection")
                        )
                    )
                }

                // The popup is cancelled only after one of the two launches returns.
                popupDialog.cancel()
            }

            2 -> {
                val downloadItem = primary as DownloadItem
                val downloadsAdapter = secondary as DownloadsAdapter
                // The download's own id, not its row position, is what the cancel callback
                // receives.
                val itemId = downloadItem.downloadId
                // Nothing happens when no cancel callback is set.
                downloadsAdapter.onCancel?.invoke(itemId)
            }

            3 -> {
                val viewHolder = primary as LocalFileViewHolder
                val filesAdapter = secondary as LocalFilesAdapter
                // adapterPosition is NO_POSITION when the holder is no longer bound to an item,
                // for example while it is being removed. Indexing files with that value would
                // fail, so the click is ignored instead.
                val position = viewHolder.adapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val file = filesAdapter.files[position]
                    // The adapter's context must implement LifecycleOwner, or this cast throws
                    // before the player opens.
                    val activity = filesAdapter.context as LifecycleOwner
                    VideoPlayerDialog(viewHolder.adapter.context, file, activity).show()
                }
            }

            4 -> {
                val viewHolder = primary as LinkViewHolder
                val linkItem = secondary as LinkItem

                // Nothing is deleted at this point. The yes button hands the adapter and the item
                // to DeleteLinkListener, and the no button is handled by DialogDismissListener.
                val builder = AlertDialog.Builder(viewHolder.itemView.context)
                val linksAdapter = viewHolder.adapter
                builder.setMessage(linksAdapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_link))
                builder.setPositiveButton(
                    linksAdapter.context
                        .getString(R.string.yes),
                    DeleteLinkListener(linksAdapter, linkItem)
                )
                builder.setNegativeButton(
                    linksAdapter.context
                        .getString(R.string.no),
                    DialogDismissListener(1)
                )
                builder.create().show()
            }

            5 -> {
                val binding = primary as VideosListDialogBaseBinding
                val browser = secondary as Browser
                val editText = binding.etInputUrl
                // Empty or null text is reset with setText(null) before the paste, while existing
                // text is left in place for the browser's paste to work on.
                if (editText.text == null || editText.text!!.isEmpty()) {
                    editText.setText(null)
                }

                browser.pasteUrlFromClipboard(editText, binding)
            }

            6 -> {
                val exit = primary as Exit
                val mainDialog = secondary as Dialog
                // For case 6, the policy screen is started from the Exit activity with no extras,
                // and then the dialog is dismissed.
                exit.startActivity(
                    Intent(
                        exit,
                        PrivacyPolicyWebView::class.java
                    )
                )
                mainDialog.dismiss()
            }

            else -> {
                // In this branch primary must be a MainActivity. Unlike case 6, the intent carries
                // a FragmentName extra.
                val mainActivity = primary as MainActivity
                val mainDialog = secondary as Dialog
                mainActivity.startActivity(
                    Intent(
                        mainActivity,
                        PrivacyPolicyWebView::class.java
                    ).putExtra(
                        "FragmentName",
                        "comingFromMainWithDialog"
                    )
                )
                mainDialog.dismiss()
            }
        }
    }
}
