/*
 * Maps a view type, which is a post layout resource id, to the holder class for that layout and
 * builds the holder with the same id.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.view.ViewGroup
import com.cyvarel.live.app.R

internal object PostHolderFactory {

    var POST_LONG_PIC = R.layout.item_post_long_pic

    var POST_TEXT = R.layout.item_post_text

    var POST_TWO_PIC = R.layout.item_post_images_2

    var POST_THREE_PIC = R.layout.item_post_images_3

    var POST_SIX_PIC = R.layout.item_post_images_6

    var POST_AUDIO = R.layout.item_post_audio

    var POST_VIDEO_HORIZONTAL = R.layout.item_post_video_horizontal

    var POST_VIDEO_VERTICAL = R.layout.item_post_video_vertical

    var POST_FANS_VIDEO = R.layout.item_post_fans_video

    /**
     * Branches compare against the current values of the vars in order, so the first match wins. A
     * null or unknown view type, 0 included, falls back to the text holder with the text layout.
     * The !! cannot fail in a matched branch, because the value equals a non-null Int.
     */
    fun generateViewHolder(parent: ViewGroup, viewType: Int?): PostBaseHolder {
        return when(viewType) {
            POST_TEXT -> PostTextHolder(parent, viewType!!)
            POST_TWO_PIC -> PostTwoPicHolder(parent, viewType!!)
            POST_THREE_PIC -> PostThreePicHolder(parent, viewType!!)
            POST_SIX_PIC -> PostSixPicHolder(parent, viewType!!)
            POST_LONG_PIC -> PostWideAndLongPicHolder(parent, viewType!!)
            POST_AUDIO -> PostAudioHolder(parent, viewType!!)
            POST_VIDEO_HORIZONTAL -> PostVideoHorizontalHolder(parent, viewType!!)
            POST_VIDEO_VERTICAL -> PostVideoVerticalHolder(parent, viewType!!)
            // The fans video layout reuses the vertical video holder.
            POST_FANS_VIDEO -> PostVideoVerticalHolder(parent, viewType!!)
            else -> PostTextHolder(parent, POST_TEXT)
        }
    }
}
