/*
 * Fills three fixed image slots of a post row from the first three low-resolution URLs of a normal
 * post, with an error placeholder set on each slot. Each slot's tap rebuilds the full image list
 * as ImageJson entries. The media browser then opens at that slot's index through
 * openMediaBrowseActivity.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.databinding.ItemPostThreePicBinding
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct

class PostThreePicHolder(parent: ViewGroup, layout: Int) : PostBaseHolder(parent, layout) {


    override fun bind(item: PostViewData, position: Int) {
        super.bind(item, position)
        val binding = ItemPostThreePicBinding.bind(itemView.findViewById(R.id.root_view))
        // For posts that are not normal, this list stays empty, so all three slots are built with
        // a null URL.
        val imageList = arrayListOf<String?>()
        if (isNormalPost()) {
            val resource = item?.data as? FeedJson
            // getOrNull pads short lists. A post with two images yields [url0, url1, null], which
            // keeps the slot indexes aligned.
            val img1 = resource?.post?.image_urls?.getOrNull(0)?.lowResolution
            imageList.add(img1)
            val img2 = resource?.post?.image_urls?.getOrNull(1)?.lowResolution
            imageList.add(img2)
            val img3 = resource?.post?.image_urls?.getOrNull(2)?.lowResolution
            imageList.add(img3)


            // Listeners are set only here, so for other post kinds the slots keep whatever
            // listeners an earlier bind left.
            binding.flwivAlbum1.setOnClickListener {
                onMediaClick(resource?.post?.image_urls, 0)
            }
            binding.flwivAlbum2.setOnClickListener {
                onMediaClick(resource?.post?.image_urls, 1)
            }
            binding.flwivAlbum3.setOnClickListener {
                onMediaClick(resource?.post?.image_urls, 2)
            }

        }

        binding.flwivAlbum1.builder
            .setImageUrl(imageList.getOrNull(0))
            .setErrorPlaceHolder(R.drawable.ic_fragment_tab_space)
            .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build()
        binding.flwivAlbum2.builder
            .setImageUrl(imageList.getOrNull(1))
            .setErrorPlaceHolder(R.drawable.ic_fragment_tab_space)
            .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build()
        binding.flwivAlbum3.builder
            .setImageUrl(imageList.getOrNull(2))
            .setErrorPlaceHolder(R.drawable.ic_fragment_tab_space)
            .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build()


    }


    /**
     * Returns without opening anything when the list is null or empty. The position is passed
     * through unchanged.
     */
    private fun onMediaClick(datas: List<URLStruct>? = null, position: Int) {
        if (datas.isNullOrEmpty()) {
            return
        }
        val dataList = arrayListOf<ImageJson>()
        datas.forEach {
            val imageJson = ImageJson().apply {
                // All three URLs use the low-resolution version, whereas the grid adapter sends
                // the original for raw and download.
                raw_url = it.lowResolution
                down_url = it.lowResolution
                thumb_url = it.lowResolution
                // Every entry gets the whole row's rectangle rather than one per slot.
                if (itemView != null) {
                    val rect = Rect()
                    itemView.getGlobalVisibleRect(rect)
                    this.rect = rect
                }
            }
            dataList.add(imageJson)
        }
        if (dataList.isNotEmpty()) {
            openMediaBrowseActivity(dataList, position)
        }
    }

}
