/*
 * Shows a post's audio list in a PostAudioItemView and hides the view when the list is null or
 * empty. It exposes play and stop, so the adapter's stopAllMedia can halt its playback.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.api.IPostMediaHolder
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.view.PostAudioItemView

internal class PostAudioHolder(parent: ViewGroup, layout: Int) : PostBaseHolder(parent, layout), IPostMediaHolder {

    private val postAudioItemView: PostAudioItemView = itemView.findViewById(R.id.playAudioView)

    override fun bind(item: PostViewData, position: Int) {
        super.bind(item, position)
        // For a post that is not normal, the view's visibility stays as the previous binding left
        // it.
        if (isNormalPost()) {
            val list = (mItem?.data as? FeedJson)?.post?.audios
            if ((list?.size ?: 0) > 0) {
                postAudioItemView.setPostAudioData(list)
                postAudioItemView.visibility = View.VISIBLE
            } else {
                postAudioItemView.visibility = View.GONE
            }
        }
    }

    override fun play() {
        postAudioItemView.play()
    }

    override fun stop() {
        postAudioItemView.stop()
    }
}
