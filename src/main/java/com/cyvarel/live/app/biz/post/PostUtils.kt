/*
 * Picks a layout type for each feed post and fan post from its media, and edits post lists in
 * place. The two list methods drop entries that do not qualify and pass each survivor to the
 * matching single-post layout method. The remove methods take out incoming items whose id already
 * appears in a main list, or a comment whose cid matches. The update methods copy fields from a
 * fresher copy onto an object that is already held. The convert methods wrap posts for display
 * with tag 0 for feeds and 1 for fan posts. The object keeps no state of its own.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.adapter.PostHolderFactory
import com.cyvarel.live.app.biz.post.bean.CommentJson
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.bean.PostExtJson
import com.cyvarel.live.app.biz.post.bean.PostJson
import com.cyvarel.live.app.biz.post.bean.VoiceFeedJson
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson

object PostUtils {

    /**
     * Branches are checked in order, so images win over audio and audio wins over video. Exactly 1
     * image gives POST_LONG_PIC, 2 or 4 give POST_TWO_PIC, 3 gives POST_THREE_PIC, and 5 or more
     * give POST_SIX_PIC. A null or empty image list falls through to the media checks.
     */
    fun initPostData(feedJson: FeedJson) {
        if (feedJson.post?.image_urls?.isNotEmpty() == true && feedJson.post?.image_urls?.size == 1) {
            feedJson.layoutType = PostHolderFactory.POST_LONG_PIC
        } else if (feedJson.post?.image_urls?.isNotEmpty() == true && (feedJson.post?.image_urls?.size == 2 || feedJson.post?.image_urls?.size == 4)) {
            feedJson.layoutType = PostHolderFactory.POST_TWO_PIC
        } else if (feedJson.post?.image_urls?.isNotEmpty() == true && feedJson.post?.image_urls?.size == 3) {
            feedJson.layoutType = PostHolderFactory.POST_THREE_PIC
        } else if ((feedJson.post?.image_urls?.size ?: 0) > 4) {
            feedJson.layoutType = PostHolderFactory.POST_SIX_PIC
        } else if ((feedJson.post?.audios?.size ?: 0) > 0) {
            feedJson.layoutType = PostHolderFactory.POST_AUDIO
        } else if ((feedJson.post?.videos?.size ?: 0) > 0) {
            // The `!!` cannot fail here, because the branch above already checked that the list
            // has at least one video. Only the first video decides orientation, and a square video
            // (height == width) counts as horizontal.
            val item = feedJson.post?.videos!![0]
            if ((item.height) > (item.width)) {
                feedJson.layoutType = PostHolderFactory.POST_VIDEO_VERTICAL
            } else {
                feedJson.layoutType = PostHolderFactory.POST_VIDEO_HORIZONTAL
            }
        } else {
            feedJson.layoutType = PostHolderFactory.POST_TEXT
        }
    }

    /**
     * Removal goes through the iterator so the list can shrink while it is walked. A null list
     * does nothing.
     */
    fun initFansPostDataList(list: MutableList<OnlyFansUserPostJson>?) {
        val iterator = list?.iterator()
        iterator?.run {
            while (hasNext()) {
                val item = next()
                // Posts with neither images nor a video are dropped
                if ((item.images?.size ?: 0) <= 0 && item.video_url?.url.isNullOrEmpty()) {
                    iterator.remove()
                } else {
                    initFansPostData(item)
                }
            }
        }
    }

    /**
     * Unlike the feed version, this has no audio branch, and a video counts only if its url is
     * non-empty. Any item that survives the list method has at least one image or a video url, so
     * those items never get POST_TEXT.
     */
    fun initFansPostData(feedJson: OnlyFansUserPostJson) {
        if (feedJson.images?.size == 1) {
            feedJson.layoutType = PostHolderFactory.POST_LONG_PIC
        } else if (feedJson.images?.isNotEmpty() == true
            && (feedJson.images?.size == 2 || feedJson.images?.size == 4)
        ) {
            feedJson.layoutType = PostHolderFactory.POST_TWO_PIC
        } else if (feedJson.images?.isNotEmpty() == true && feedJson.images?.size == 3) {
            feedJson.layoutType = PostHolderFactory.POST_THREE_PIC
        } else if ((feedJson.images?.size ?: 0) > 4) {
            feedJson.layoutType = PostHolderFactory.POST_SIX_PIC
        } else if (!feedJson.video_url?.url.isNullOrEmpty()) {
            feedJson.layoutType = PostHolderFactory.POST_FANS_VIDEO
        } else {
            feedJson.layoutType = PostHolderFactory.POST_TEXT
        }
    }

    /**
     * Only entries with type 1 are kept and given a layout. All other types are removed from the
     * list.
     */
    fun initPostData(list: MutableList<FeedJson>?) {
        val iterator = list?.iterator()
        iterator?.run {
            while (hasNext()) {
                val item = next()
                if (item.type != 1) {
                    iterator.remove()
                } else {
                    PostUtils.initPostData(item)
                }
            }
        }
    }

    /**
     * Each item in list is compared with every entry of mainList by post fid, so the cost is size
     * times size. Two null fids count as equal. If mainList is null or empty, nothing is removed.
     */
    fun removeUplicates(mainList: MutableList<FeedJson>?, list: MutableList<FeedJson>) {
        if(!mainList.isNullOrEmpty()) {
            val iterator = list.iterator()
            var item: FeedJson
            iterator.run {
                while (hasNext()) {
                    item = next()
                    for(i in 0 until mainList.size) {
                        if(mainList[i]?.post?.fid == item.post?.fid) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * This works like removeUplicates but matches on voice_id.
     */
    fun removeVoices(mainList: MutableList<VoiceFeedJson>?, list: MutableList<VoiceFeedJson>) {
        if(!mainList.isNullOrEmpty()) {
            val iterator = list.iterator()
            var item: VoiceFeedJson
            iterator.run {
                while (hasNext()) {
                    item = next()
                    for(i in 0 until mainList.size) {
                        if(mainList[i]?.voice_id == item.voice_id) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first comment with a matching cid is removed, because the loop breaks after it. A
     * null, zero or negative cid leaves the list untouched.
     */
    fun removeCommentDup(cid: Long?, list: MutableList<CommentJson>) {
        if((cid ?: 0L) > 0L) {
            val iterator = list.iterator()
            var item: CommentJson
            iterator.run {
                while (hasNext()) {
                    item = next()
                    if(cid == item.cid) {
                        iterator.remove()
                        break
                    }
                }
            }
        }
    }

    /**
     * Only the fields listed below are overwritten. Fields such as layoutType, videos and audios
     * keep their old values. A missing post is created first so the copies have a target.
     */
    fun updateFeed(json: FeedJson?, updateFeed: FeedJson?) {
        if (json != null && updateFeed != null) {
            if (json.post == null) {
                json.post = PostJson()
            }
            json.post?.image_urls = updateFeed.post?.image_urls
            json.post?.member = updateFeed.post?.member
            json.post?.status = updateFeed.post?.status
            json.post?.text = updateFeed.post?.text
            json.post?.fid = updateFeed.post?.fid
            json.post?.is_del = updateFeed.post?.is_del
            // If the update has no post_ext, the existing post_ext is kept as it is rather than
            // cleared.
            if (updateFeed.post?.post_ext != null) {
                if (json.post?.post_ext == null) {
                    json.post?.post_ext = PostExtJson()
                }
                json.post?.post_ext?.accost = updateFeed.post?.post_ext?.accost
                json.post?.post_ext?.room_id = updateFeed.post?.post_ext?.room_id
                json.post?.post_ext?.room_type = updateFeed.post?.post_ext?.room_type
                json.post?.post_ext?.online = updateFeed.post?.post_ext?.online
                json.post?.post_ext?.like_cnt = updateFeed.post?.post_ext?.like_cnt
                json.post?.post_ext?.liked = updateFeed.post?.post_ext?.liked
                json.post?.post_ext?.comment_cnt = updateFeed.post?.post_ext?.comment_cnt
            }
            json.post?.simple_topic = updateFeed.post?.simple_topic
        }
    }

    /**
     * All the listed fields are overwritten, including nulls. layoutType is not among them, so the
     * caller must run initFansPostData if the images or video changed.
     */
    fun updateFeed(json: OnlyFansUserPostJson?, updateFeed: OnlyFansUserPostJson?) {
        if (json != null && updateFeed != null) {
            json.id = updateFeed.id
            json.price = updateFeed.price
            json.like_num = updateFeed.like_num
            json.comment_num = updateFeed.comment_num
            json.look_num = updateFeed.look_num
            json.text = updateFeed.text
            json.images = updateFeed.images
            json.video_url = updateFeed.video_url
            json.kol_id = updateFeed.kol_id
            json.kolInfo = updateFeed.kolInfo
            json.unlock_type = updateFeed.unlock_type
            json.liked = updateFeed.liked
            json.room_id = updateFeed.room_id
            json.online = updateFeed.online
            json.online_sign = updateFeed.online_sign
            json.create_time = updateFeed.create_time
        }
    }

    /**
     * Every fan post is wrapped with tag 1. A null input gives an empty list.
     */
    fun convertFansPostData(contents: ArrayList<OnlyFansUserPostJson>?): ArrayList<PostViewData> {
        val posts = ArrayList<PostViewData>()
        contents?.forEach { posts.add(PostViewData(1, it)) }
        return posts
    }

    /**
     * Every feed is wrapped with tag 0. A null input gives an empty list.
     */
    fun convertPostData(contents: ArrayList<FeedJson>?): ArrayList<PostViewData> {
        val posts = ArrayList<PostViewData>()
        contents?.forEach { posts.add(PostViewData(0, it)) }
        return posts
    }

}
