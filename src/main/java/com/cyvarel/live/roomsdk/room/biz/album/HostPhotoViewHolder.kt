/*
 * Binds one PhotoJson by building the ivPhoto image request with its URL.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.img.PhotoJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutHostPhotoBinding

class HostPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = XlvsHyLayoutHostPhotoBinding.bind(itemView)

    fun bindData(photo: PhotoJson) {
        // Center-crop scaling is set on every bind, so recycled views crop the same way.
        binding.ivPhoto.builder.setActualImageScaleType(ImageView.ScaleType.CENTER_CROP).setImageUrl(photo.photo_url).build()
    }
}
