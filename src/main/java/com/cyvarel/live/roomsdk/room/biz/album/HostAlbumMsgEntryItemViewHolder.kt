/*
 * Shows an album's first photo as a rounded, center-cropped thumbnail. Tapping it opens
 * HostAlbumActivity with the "message" source. A positive totalCount shows an "N+" badge and opens
 * the album with no photo URL. Otherwise the badge is hidden and the first photo's URL is passed
 * on.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.album.AlbumJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemRoomAlbumMsgEntryBinding
import com.xl.basic.coreutils.android.DimensionUtil

class HostAlbumMsgEntryItemViewHolder(val binding: XlvsHyItemRoomAlbumMsgEntryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(album: AlbumJson, totalCount: Int) {
        binding.ivPhoto.apply {
            // Clears any earlier request on this recycled view, so a null album list or an empty
            // adjusted URL leaves it empty rather than showing the previous album's photo.
            Glide.with(itemView.context).clear(this)
            album.album?.get(0)?.apply {
                // When the adjusted URL is null, nothing is loaded and the view stays cleared.
                HostCdnHelper.tryAdjustUrlIfNeed(photo_url)?.also {
                    Glide.with(itemView.context)
                        .load(WfGlide.compressedPicUrl(it))
                        .placeholder(RoomResources.drawable.xlvs_hy_live_room_album_placehoder)
                        .transform(CenterCrop(), RoundedCorners(DimensionUtil.dip2px(4f)))
                        .into(binding.ivPhoto)
                }
            }
        }

        // For example, totalCount 12 shows "12+".
        if (totalCount > 0) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "$totalCount+"
            // The listener is set on every bind, in both branches, so a recycled view never keeps
            // the previous album's click target.
            binding.root.setOnClickListener {
                HostAlbumActivity.start(it.context, "message")
            }
        } else {
            binding.tvCount.visibility = View.GONE
            binding.root.setOnClickListener {
                // The URL is read when the tap happens; it is null if the album has no photo list.
                HostAlbumActivity.start(it.context, "message", album.album?.get(0)?.photo_url)
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, leaving RecyclerView to add the view.
         */
        fun create(parent: ViewGroup): HostAlbumMsgEntryItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = XlvsHyItemRoomAlbumMsgEntryBinding.inflate(inflater, parent, false)
            return HostAlbumMsgEntryItemViewHolder(binding)
        }
    }

}
