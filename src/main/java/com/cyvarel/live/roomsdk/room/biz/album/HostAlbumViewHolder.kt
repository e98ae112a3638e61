/*
 * Binds the host album layout and forwards both the album data and the photo selection to its
 * viewAlbum view. HostAlbumAdapter calls bindData on each bind, and setHostAlbumSelection for
 * direct or pending selections.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.album.AlbumJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutHostAlbumViewHolderBinding

class HostAlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = XlvsHyLayoutHostAlbumViewHolderBinding.bind(itemView)

    fun bindData(album: AlbumJson) {
        binding.viewAlbum.setAlbumData(album)
    }

    fun setHostAlbumSelection(photoUrl: String?) {
        binding.viewAlbum.setHostAlbumSelection(photoUrl)
    }
}
