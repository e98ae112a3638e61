/*
 * Shows a normal post's video list in a feed row and opens the media browser when the video is
 * tapped. bind hides the video view unless the row's item is a normal post whose data is a
 * FeedJson with a non-empty video list. On tap, each video and the post's author are converted
 * into the ImageJson and MemberJson shapes the browser takes. play posts a PostMediaPlayEvent on
 * the default EventBus before starting this view's playback, while stop only stops the view.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.PostMediaBrowseActivity
import com.cyvarel.live.app.biz.post.api.IPostMediaHolder
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.bean.PostVideoJson
import com.cyvarel.live.app.biz.post.event.PostMediaPlayEvent
import com.cyvarel.live.app.biz.post.view.PostVideoItemView
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import org.greenrobot.eventbus.EventBus

open class BasePostVideoHolder(parent: ViewGroup, layoutResId: Int) :
    PostBaseHolder(parent, layoutResId), IPostMediaHolder {
    var postVideoItemView: PostVideoItemView = itemView.findViewById(R.id.post_video_item)

    override fun bind(item: PostViewData, position: Int) {
        super.bind(item, position)
        // The duration label is hidden on every bind, whether or not the post has videos.
        postVideoItemView.setDurationVisibility(View.GONE)
        // Captured in a local so the click lambda below keeps using the list read during this
        // bind.
        val videoList = videos
        if (!videoList.isNullOrEmpty()) {
            postVideoItemView.setPostVideoData(videoList)
            postVideoItemView.setBottomCoverVisibility(View.GONE)
            postVideoItemView.visibility = View.VISIBLE
            postVideoItemView.setOnClickListener {
                val imgLists: ArrayList<ImageJson> = arrayListOf()
                val poster = memberInfo

                // Each video becomes one ImageJson carrying its url, its cover as the thumbnail
                // and its size, tagged with the poster's mid, or 0 when there is no poster.
                videoList.forEach {
                    imgLists.add(ImageJson().apply {
                        type = 2
                        url = it.url
                        thumb_url = it?.cover
                        w = it.width
                        h = it.height
                        mid = poster?.mid ?: 0L
                    })
                }

                // With no poster, the MemberJson gets mid 0 and age 0, and its other fields stay
                // null.
                val memberJson = MemberJson(poster?.mid ?: 0L)
                memberJson.name = poster?.name
                memberJson.avatar_urls = poster?.avatar_urls
                memberJson.gender = poster?.gender
                memberJson.age = poster?.age ?: 0
                memberJson.atted = poster?.atted

                // Besides the bind position and adapterPosition, the browser receives the player's
                // current position.
                if (isNormalPost()) {
                    PostMediaBrowseActivity.open(
                        itemView.context,
                        imgLists,
                        position,
                        item?.data as? FeedJson,
                        memberJson,
                        adapterPosition,
                        postVideoItemView.getPlayerCurrentPosition()
                    )
                }
            }
        } else {
            postVideoItemView.visibility = View.GONE
        }
    }

    override fun play() {
        EventBus.getDefault().post(PostMediaPlayEvent())
        postVideoItemView.play()
    }

    override fun stop() {
        postVideoItemView.stop()
    }

    /**
     * The author of a normal post, who is shown as the poster in the media browser; null for
     * other posts.
     */
    @get:JvmName("normalPostMemberInfo")
    private val memberInfo: FeedMemberJson?
        get() = getNormalPostData()?.post?.member

    /**
     * Null unless the post is normal and its data is a FeedJson.
     */
    private val videos: List<PostVideoJson>?
        get() {
            if (isNormalPost()) {
                // The let with the type check acts as a safe cast, so data of another type yields
                // null.
                return mItem?.data?.let { if (it is FeedJson) it else null }?.post?.videos
            }
            return null
        }
}
