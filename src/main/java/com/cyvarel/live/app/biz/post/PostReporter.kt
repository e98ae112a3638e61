/*
 * Maps a feed's media to a PostType code, checked in order: images first, then videos, then
 * audios. A post with both images and video counts as IMG_TEXT.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.biz.post.bean.FeedJson

object PostReporter{

    fun getPostContentType(feedJson: FeedJson?): Int {
        return when {
            (feedJson?.post?.image_urls?.size ?: 0) > 0 -> PostType.IMG_TEXT
            (feedJson?.post?.videos?.size ?: 0) > 0 -> PostType.VIDEO_TEXT
            (feedJson?.post?.audios?.size ?: 0) > 0 -> PostType.AUDIO_TEXT
            else -> {
                // A null feed, or one with no media, also reports IMG_TEXT, so text-only posts
                // give 1.
                PostType.IMG_TEXT
            }
        }
    }
}
