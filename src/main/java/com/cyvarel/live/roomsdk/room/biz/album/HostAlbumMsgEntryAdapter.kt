/*
 * Turns an AlbumListJson into photo entries for a RecyclerView, each shown by
 * HostAlbumMsgEntryItemViewHolder. setData keeps the whole JSON as well as the entries so that
 * binding can read photos_count. Binding marks only the last item with the total count.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.cyvarel.live.roomsdk.bean.album.AlbumJson
import com.cyvarel.live.roomsdk.bean.album.AlbumListJson

class HostAlbumMsgEntryAdapter : RecyclerView.Adapter<ViewHolder>() {

    var albumListJson: AlbumListJson? = null
    val albumEntryDataList = arrayListOf<HostAlbumEntryData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(albumListJson: AlbumListJson) {
        this.albumListJson = albumListJson
        albumEntryDataList.clear()
        // A null album_list leaves the list empty, so no items show.
        albumListJson.album_list?.forEach {
            albumEntryDataList.add(HostAlbumEntryData(HostAlbumEntryData.TYPE_PHOTO, it))
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return albumEntryDataList[position].type
    }

    override fun getItemCount(): Int {
        return albumEntryDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return HostAlbumMsgEntryItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder ignores viewType and always returns this holder type.
        if (holder is HostAlbumMsgEntryItemViewHolder) {
            // Only the last item shows the total count, and only when more photos exist than are listed
            var totalCount = 0
            // The elvis binds tighter than the comparison, so a null JSON or count becomes 0 and
            // never passes. For example, with 5 entries and photos_count 12, position 4 gets
            // totalCount 12 and every other position gets 0.
            if (position == itemCount - 1 && albumListJson?.photos_count ?: 0 > itemCount) {
                totalCount = albumListJson?.photos_count ?: 0
            }
            // The cast holds because setData only stores AlbumJson payloads.
            holder.bindData(albumEntryDataList[position].data as AlbumJson, totalCount)
        }
    }
}
