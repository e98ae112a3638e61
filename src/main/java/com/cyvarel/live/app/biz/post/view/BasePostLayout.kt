/*
 * Holds one PostViewData and gives subclasses typed views of it. The type checks delegate to
 * PostViewData's static helpers, and the getters cast the payload to FeedJson or
 * OnlyFansUserPostJson, returning null until setData is called.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson

open class BasePostLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var postViewData: PostViewData? = null

    open fun setData(data: PostViewData?) {
        postViewData = data
    }

    /**
     * A missing holder falls back to type 0, so the answer then rests on how
     * PostViewData.isNormalPost treats 0.
     */
    fun isNormalPost(): Boolean =
        PostViewData.isNormalPost(postViewData?.type ?: 0)

    fun isFansPost(): Boolean =
        PostViewData.isFansPost(postViewData?.type ?: 0)

    /**
     * This checks only the payload's runtime class, not its type, so it can return data even when
     * isFansPost is false.
     */
    fun getFansPostData(): OnlyFansUserPostJson? {
        val postData = postViewData?.data
        return if (postData is OnlyFansUserPostJson) {
            postData
        } else {
            null
        }
    }

    fun getNormalPostData(): FeedJson? {
        val postData = postViewData?.data
        return if (postData is FeedJson) {
            postData
        } else {
            null
        }
    }

    /**
     * The type picks which cast is tried, normal first; if the payload's class disagrees with its
     * type, the safe cast yields null.
     */
    fun getMemberInfo(): FeedMemberJson? {
        return if (isNormalPost()) {
            (postViewData?.data as? FeedJson)?.post?.member
        } else if (isFansPost()) {
            (postViewData?.data as? OnlyFansUserPostJson)?.kolInfo
        } else {
            null
        }
    }

}
