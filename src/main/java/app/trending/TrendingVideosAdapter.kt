/*
 * Shows trending videos in a RecyclerView with a native ad row after every six videos, using view
 * type 0 for videos and nativeAdViewType for ads. getItemCount, getItemViewType and
 * onBindViewHolder share one layout rule: every seventh row is an ad, and video rows map back to
 * list indexes by subtracting the ad rows above them. Video rows load their thumbnail with Glide,
 * pick a premium or download icon from premiumFlags and get a TrendingClickListener on their card.
 * Ad rows are hidden when native ads are off or BillingManager.subsQueried is set; otherwise the
 * app-wide NativeAds.nativeAdShown flag limits ad requests to one while it stays set.
 */
package app.trending

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.video.downloader.quicksave.saver.R
import com.video.downloader.quicksave.saver.model.data.TrendingLinkItem
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos
import app.ads.AdLoadCallback
import app.ads.NativeAds
import app.ads.RecyclerNativeAdListener
import app.billing.BillingManager
import listeners.ItemClickListener
import app.util.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrendingVideosAdapter(
    activity: AppCompatActivity,
    @JvmField val premiumFlags: ArrayList<Boolean>,
    @JvmField val items: List<TrendingLinkItem>,
    private val thumbnailUrls: ArrayList<String>,
    @JvmField val titles: List<TrendingLinkItem>,
    @JvmField val clickListener: ItemClickListener,
    private val portrait: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val context: Context = activity
    /**
     * Starts at RecyclerView.NO_POSITION (-1), so no row counts as selected until something
     * assigns it.
     */
    @JvmField var selectedPosition = RecyclerView.NO_POSITION
    @JvmField val nativeAdViewType = 1

    /**
     * The span lookup is installed only for a GridLayoutManager, where it sets each position's
     * span size; other layout managers are left unchanged.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup =
                TrendingSpanLookup(
                    this,
                    layoutManager
                )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrendingViewHolder -> {
                // Removes the ad rows above this position, e.g. position 8 has 8 / 7 = 1 ad row
                // above it, so it shows item 7; positions 0-5 map to items 0-5 and positions 7-12
                // map to items 6-11.
                val videoPosition = position - (position / 7)
                val item = items[videoPosition]
                val videoTitle = titles[videoPosition]

                holder.progressBar.visibility = View.VISIBLE
                // The bounds check covers only items and thumbnailUrls; premiumFlags is indexed
                // with the same videoPosition inside this block.
                if (videoPosition < holder.adapter.items.size && videoPosition < holder.adapter.thumbnailUrls.size) {

                    // Load the thumbnail and hide the progress bar once loading ends
                    Glide.with(holder.itemView.context)
                        .load(holder.adapter.thumbnailUrls[videoPosition])
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Drawable> {
                            // Returning false in both callbacks lets Glide carry on with its
                            // normal handling, so a loaded image is still set into
                            // holder.thumbnail.
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any, target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE

                                return false
                            }
                        })
                        .into(holder.thumbnail)

                    // Set premium or download icon
                    val resId = if (holder.adapter.premiumFlags[videoPosition]) {
                        R.drawable.premium_daimond // Premium icon
                    } else {
                        R.drawable.ic_download // Regular download icon
                    }
                    holder.downloadButton.setImageResource(resId)
                }

                val clickListener = TrendingClickListener(
                    holder.adapter,
                    holder
                )
                holder.cardView.setOnClickListener(clickListener)
            }

            is NativeAdViewHolder -> {
                // The cast holds because context is set from the AppCompatActivity passed to the
                // constructor.
                val activity = context as AppCompatActivity
                if (AppState.nativeDisabled || BillingManager.subsQueried) {
                    holder.adParentLayout.visibility = View.GONE
                } else {
                    // The flag is app-wide and is set before the request is built, so while it
                    // stays true, later ad rows request nothing and keep the layout they were
                    // inflated with.
                    if (!NativeAds.nativeAdShown) {
                        NativeAds.nativeAdShown = true
                        if (!AppState.nativeDisabled) {
                            try {
                                // The second argument is the ad unit id, taken from
                                // AppState.nativeTrendingAdUnit.
                                val builder: AdLoader.Builder = AdLoader.Builder(
                                    activity, AppState.nativeTrendingAdUnit.toString()
                                )
                                // AdLoadCallback gets the frame, loading layout and orientation of
                                // this row, so the loaded ad is tied to the holder that was bound
                                // first.
                                builder.forNativeAd(
                                    AdLoadCallback(
                                        holder.adFrameLayout,
                                        activity,
                                        holder.adLoadingLayout,
                                        portrait
                                    )
                                )
                                // NATIVE_MEDIA_ASPECT_RATIO_ANY accepts media of any shape, so one
                                // request can fill either the portrait or the landscape ad layout.
                                val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                                    .build()
                                builder.withNativeAdOptions(adOptions)
                                val adLoader: AdLoader =
                                    builder.withAdListener(RecyclerNativeAdListener(
                                        activity,
                                        holder.adLoadingLayout
                                    ))
                                        .build()
                                adLoader.loadAd(
                                    AdRequest.Builder()
                                        .build()
                                )
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    }
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // Each new video holder sets this adapter as TrendingVideos.activeAdapter.
            TrendingVideos.activeAdapter = this
            val itemView: View =
                LayoutInflater.from(context).inflate(R.layout.item_view_trending_links, parent, false)
            return TrendingViewHolder(this, itemView)
        }
        if (viewType == nativeAdViewType) {
            var adRowView: View
            // The portrait flag from the constructor chooses between the two native ad layouts.
            if (portrait) {
                adRowView =
                    LayoutInflater.from(context).inflate(R.layout.item_view_native_potrait, parent, false)
            } else {
                adRowView =
                    LayoutInflater.from(context).inflate(R.layout.item_view_native_ad, parent, false)
            }


            return NativeAdViewHolder(
                adRowView
            )
        }
        // getItemViewType only returns 0 or nativeAdViewType, so this throw is reached only for
        // any other view type.
        throw IllegalArgumentException("Invalid view type")

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is TrendingViewHolder) {
            // Playback is stopped and suspended before ProgressVisibilityLambda runs, all on the
            // main thread, each time a video row is attached.
            CoroutineScope(Dispatchers.Main).launch {
                holder.videoView.stopPlayback()
                holder.videoView.suspend()
                withContext(Dispatchers.Main) {
                    (ProgressVisibilityLambda(holder, this@TrendingVideosAdapter, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one ad row for each full group of six items, e.g. 12 items give 12 + 2 = 14 rows,
        // with ads at positions 6 and 13.
        return items.size + (items.size / 6); // 1 ad per 6 items
    }

    override fun getItemViewType(position: Int): Int {
        // Position 6 gives 6 % 7 == 6, so it is the seventh row and shows an ad; positions 0-5
        // show videos.
        if (position % 7 == 6) {
            return nativeAdViewType
        }
        return 0
    }

}
