/*
 * Shows a normal post's images in a two-column grid inside a PostBaseHolder row. The nested
 * PostPhotosAdapter reports taps to openMediaBrowseActivity with the tapped position.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson

class PostTwoPicHolder(parent: ViewGroup, layout: Int) : PostBaseHolder(parent, layout) {
    val rvPhotoList = itemView.findViewById<RecyclerView>(R.id.rv_photo_list)
    /**
     * rvPhotoList is handed over so the adapter can measure on-screen cells when a tap builds the
     * browse list.
     */
    val artyPhotosAdapter = PostPhotosAdapter(itemView.context, rvPhotoList,SPAN_COUNT).apply {
        showPostPhotos = { dataList: ArrayList<ImageJson>, position: Int ->
            this@PostTwoPicHolder.openMediaBrowseActivity(dataList, position)
        }
    }

    override fun bind(item: PostViewData, position: Int) {
        super.bind(item, position)
        // For other post kinds setData is skipped, so the grid keeps the images it showed before.
        if (isNormalPost()) {
            artyPhotosAdapter.setData((item?.data as? FeedJson)?.post?.image_urls)
        }
    }

    init {
        rvPhotoList.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT)
        rvPhotoList.adapter = artyPhotosAdapter
        rvPhotoList.overScrollMode = View.OVER_SCROLL_NEVER
        rvPhotoList.isNestedScrollingEnabled = false
    }

    companion object {
        /**
         * With 2 columns, the adapter's margin rules only ever use the left and right cases.
         */
        private const val SPAN_COUNT = 2
    }
}
