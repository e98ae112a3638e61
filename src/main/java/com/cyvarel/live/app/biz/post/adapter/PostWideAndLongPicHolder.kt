/*
 * Binds a post's image list into a full-width square thumbnail and, on a throttled tap, opens the
 * media browser with every image of the post. Both bind and openPic read images through
 * imageStructs, which comes from mItem, so they always use the holder's currently bound item. Only
 * the first image is drawn, but the browser gets all of them. Each browser entry shares the
 * thumbnail's on-screen rectangle.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.app.R
import android.graphics.Rect
import android.widget.ImageView
import android.view.ViewGroup
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct

class PostWideAndLongPicHolder(parent: ViewGroup, layout: Int) : PostBaseHolder(parent, layout) {

    override fun bind(item: PostViewData, position: Int) {
        super.bind(item, position)
        val imags = imageStructs
        // A null or empty list returns here, before the thumbnail's size or URL is touched.
        if (imags.isNullOrEmpty()) return
        // Only the first image is displayed.
        val firstMedia = imags[0] as URLStruct

        if (firstMedia.h > 0 && firstMedia.w > 0) {
        }


        val params = win_thum.layoutParams
        params.width = width
        // Height equals width, so the thumbnail is always square whatever the image's own w and h
        // are.
        params.height = (width * 1.0f).toInt()

        win_thum.builder
            .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageUrl(firstMedia.lowResolution)
            .build()
        // Needed so that the changed layout params take effect.
        win_thum.requestLayout()

    }

    /**
     * This is recomputed on each access rather than cached. It is null for anything but a normal
     * post, which makes bind return early and openPic pass an empty list.
     */
    private val imageStructs: List<URLStruct?>?
        get() {
            if (isNormalPost()) {
                val post = mItem?.data as? FeedJson
                return post?.post?.image_urls
            }
            return null
        }

    val maxRatio = 1.1f
    /**
     * Computed once per holder on first use: the screen width minus getDp(16) on each side.
     */
    val width by lazyFast {
        UIUtil.getScreenWidth() - getDp(16) * 2
    }

    val height by lazyFast {
        UIUtil.getScreenWidth() - getDp(16) * 2
    }

    /**
     * Looked up once at construction, so the click listener is attached only once per holder.
     */
    val win_thum = itemView.findViewById<WebImageView>(R.id.win_thum).apply {
        setOnClickListener {
            if (FastClickUtils.isNotFastClick()) openPic()
        }
    }


    private fun openPic() {
        val imags = arrayListOf<ImageJson>()
        // One rect, captured at click time, is shared by every entry.
        val rect = Rect()
        win_thum.getGlobalVisibleRect(rect)
        imageStructs?.forEach {
            val image = ImageJson().apply {
                type = 0
                // Raw and download URLs both use the origin image, and the thumb uses the
                // low-resolution one. A null entry still adds an ImageJson whose URLs are null.
                raw_url = it?.getOrigin()
                down_url = it?.getOrigin()
                thumb_url = it?.lowResolution
                this.rect = rect
            }
            imags.add(image)
        }
        openMediaBrowseActivity(imags)
    }

}
