/*
 * Shows album thumbnails in a list and marks one selected item with a border. submitList replaces
 * all items and clamps the starting selection. updateSelectedPosition moves the border by
 * rebinding only the old and new rows. A tap reports the item's position through onAlbumClick.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.ui

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.other.URLStruct

class HeartMatchProfileAlbumThumbnailAdapter(
    private val onAlbumClick: (Int) -> Unit,
) : RecyclerView.Adapter<HeartMatchProfileAlbumThumbnailAdapter.AlbumThumbnailViewHolder>() {

    private val albumList = ArrayList<URLStruct>()
    private var selectedPosition = 0

    fun submitList(data: List<URLStruct>, initialSelectedPosition: Int = 0) {
        albumList.clear()
        albumList.addAll(data)
        // For example, with 3 items a requested 5 becomes 2. An empty list gives coerceIn(0, 0),
        // so the selection becomes 0.
        selectedPosition = initialSelectedPosition.coerceIn(0, (albumList.size - 1).coerceAtLeast(0))
        notifyDataSetChanged()
    }

    fun updateSelectedPosition(position: Int) {
        // Positions outside the list, or the one already selected, change nothing.
        if (position !in albumList.indices || position == selectedPosition) return
        val oldPosition = selectedPosition
        selectedPosition = position
        // The old row is checked against the list first, because it is only redrawn when it still
        // exists.
        if (oldPosition in albumList.indices) notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumThumbnailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_heart_match_album_thumbnail, parent, false)
        return AlbumThumbnailViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlbumThumbnailViewHolder, position: Int) {
        val item = albumList[position]
        // Thumbnails prefer the low-resolution image and fall back to the original.
        val url = item.lowResolution ?: item.getOrigin()
        WfGlide.load(holder.ivAlbum, url = url, scaleType = ImageView.ScaleType.CENTER_CROP)
        holder.bindSelection(position == selectedPosition)
        // The click reports the position captured at bind time. submitList redraws every row, so
        // each row gets its new position.
        holder.itemView.setOnClickListener { onAlbumClick(position) }
    }

    override fun getItemCount(): Int = albumList.size

    class AlbumThumbnailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAlbum: ImageView = itemView.findViewById(R.id.ivHeartMatchAlbumThumbnail)
        private val selectedBorderView: View = itemView.findViewById(R.id.viewSelectedBorder)

        fun bindSelection(isSelected: Boolean) {
            selectedBorderView.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
