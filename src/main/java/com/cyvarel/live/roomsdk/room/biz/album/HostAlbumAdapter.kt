package com.cyvarel.live.roomsdk.room.biz.album

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.album.AlbumJson
import com.cyvarel.live.roomsdk.room.RoomResources

class HostAlbumAdapter : RecyclerView.Adapter<HostAlbumViewHolder>() {

    private var mDefaultUrl: String? = null
    val albumList = arrayListOf<AlbumJson>()
    var hostAlbumHolderList = arrayListOf<HostAlbumViewHolder>()
    private var mPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<AlbumJson>) {
        albumList.clear()
        albumList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostAlbumViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(RoomResources.layout.xlvs_hy_layout_host_album_view_holder, parent, false)
        val viewHolder = HostAlbumViewHolder(itemView)
        // Every created holder is kept here so setHostAlbumSelection can find it by adapter position; this
        // class only adds to the list, never removes.
        hostAlbumHolderList.add(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: HostAlbumViewHolder, position: Int) {
        val album = albumList[position]
        holder.bindData(album)
        // Apply a selection that was requested before this holder existed
        if (position == mPosition) {
            val dUrl = mDefaultUrl
            if (!dUrl.isNullOrEmpty()) {
                holder.setHostAlbumSelection(dUrl)
                // Clear the pending request so later rebinds of this position do not select again.
                mDefaultUrl = null
                mPosition = -1
            }
        }
    }

    /**
     * Applies the selection now if a holder is bound at that position; otherwise stores it for
     * onBindViewHolder, replacing any earlier pending request.
     */
    fun setHostAlbumSelection(position: Int, photoUrl: String?) {
        val boundHolder = hostAlbumHolderList.firstOrNull { it.adapterPosition == position }
        if (boundHolder != null) {
            boundHolder.setHostAlbumSelection(photoUrl)
        } else {
            mDefaultUrl = photoUrl
            mPosition = position
        }
    }
}
