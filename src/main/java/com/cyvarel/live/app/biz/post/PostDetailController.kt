/*
 * Shows one post as a detail view inside a given FrameLayout, without a RecyclerView. The layout
 * type is read from FeedJson for normal posts or OnlyFansUserPostJson for fans posts, else 0, and
 * PostHolderFactory builds the matching holder. The holder is flagged as detail, bound at position
 * 0 and swapped in as the container's only child. onViewAttachedToWindow is then called by hand,
 * since no adapter calls it.
 */
package com.cyvarel.live.app.biz.post

import android.widget.FrameLayout

import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.adapter.PostBaseHolder
import com.cyvarel.live.app.biz.post.adapter.PostHolderFactory
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson

class PostDetailController(container : FrameLayout, postViewData: PostViewData?) {

    var postViewData : PostViewData ?= postViewData
    var baseViewHolder : PostBaseHolder ?= null

    init {
        val layoutType = if (PostViewData.isNormalPost(this.postViewData?.type ?: 0)) {
            (this.postViewData?.data as? FeedJson)?.layoutType ?: 0
        } else if (PostViewData.isFansPost(this.postViewData?.type ?: 0)) {
            (this.postViewData?.data as? OnlyFansUserPostJson)?.layoutType ?: 0
        } else {
            0
        }
        baseViewHolder = PostHolderFactory.generateViewHolder(container, layoutType)
        baseViewHolder?.from = "post_detail"
        baseViewHolder?.isDetail = true
        // Binds only when data is present; a null postViewData leaves the holder unbound.
        this.postViewData?.let { baseViewHolder?.bind(it, 0) }
        container.apply {
            removeAllViews()
            addView(baseViewHolder?.itemView)
        }
        baseViewHolder?.onViewAttachedToWindow()
    }

    /**
     * Rebinds the same holder; the layout type is not recomputed, so the holder stays the one
     * chosen at construction.
     */
    fun refresh(postViewData: PostViewData?) {
        postViewData?.let { baseViewHolder?.bind(it, 0) }
    }

}
