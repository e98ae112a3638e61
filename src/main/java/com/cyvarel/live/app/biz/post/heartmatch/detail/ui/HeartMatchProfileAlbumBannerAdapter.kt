/*
 * Shows album images in a banner through Glide, preferring each item's original image over its
 * low-resolution one. After the first image loads successfully, onFirstImageReady runs once,
 * posted to that image's view. resetFirstImageReadyState allows the next successful load to fire
 * it again.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.ui

import com.cyvarel.live.app.R
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class HeartMatchProfileAlbumBannerAdapter(
    data: List<URLStruct> = emptyList(),
    private val onFirstImageReady: (() -> Unit)? = null,
) : BannerAdapter<URLStruct, HeartMatchProfileAlbumBannerAdapter.AlbumViewHolder>(data) {

    /**
     * Once set, this stays true until resetFirstImageReadyState is called, so onFirstImageReady
     * fires at most once per reset.
     */
    private var firstImageReadyDispatched = false

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_heart_match_album_banner, parent, false)
        return AlbumViewHolder(view)
    }

    override fun onBindView(holder: AlbumViewHolder, data: URLStruct, position: Int, size: Int) {
        // The original image comes first, the low-resolution one is the fallback, and the chosen
        // URL goes through HostCdnHelper before loading.
        val url = HostCdnHelper.tryAdjustUrlIfNeed(data.getOrigin() ?: data.lowResolution)

        // Clearing any earlier request on this reused holder stops a late load for a previous item
        // from landing in this view.
        Glide.with(holder.ivAlbum).clear(holder.ivAlbum)
        if (url.isNullOrBlank()) {
            // A blank URL leaves the view empty and never triggers the first-image callback.
            holder.ivAlbum.setImageDrawable(null)
            return
        }

        Glide.with(holder.ivAlbum)
            .load(url)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide handle the failure as usual. A failed load does not
                // count as the first image being ready.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false still lets Glide put the drawable into the view.
                    dispatchFirstImageReady(holder)
                    return false
                }
            })
            .into(holder.ivAlbum)
    }

    fun resetFirstImageReadyState() {
        firstImageReadyDispatched = false
    }

    private fun dispatchFirstImageReady(holder: AlbumViewHolder) {
        if (firstImageReadyDispatched) return
        firstImageReadyDispatched = true
        // Posting defers the callback until after the drawable is set on the view.
        holder.ivAlbum.post {
            onFirstImageReady?.invoke()
        }
    }

    class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAlbum: ImageView = itemView.findViewById(R.id.ivHeartMatchAlbum)
    }
}
