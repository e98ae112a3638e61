/*
 * Shows PhotoJson items in a RecyclerView, each through HostPhotoViewHolder.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.img.PhotoJson
import com.cyvarel.live.roomsdk.room.RoomResources

class HostPhotoAdapter : RecyclerView.Adapter<HostPhotoViewHolder>() {

    /**
     * Callers fill this list directly. Nothing here calls a notify method, so whoever changes the
     * list must notify the adapter.
     */
    val photoList = arrayListOf<PhotoJson>()

    override fun getItemCount(): Int {
        return photoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostPhotoViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(RoomResources.layout.xlvs_hy_layout_host_photo, parent, false)
        return HostPhotoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HostPhotoViewHolder, position: Int) {
        val photo = photoList[position]
        holder.bindData(photo)
    }
}
