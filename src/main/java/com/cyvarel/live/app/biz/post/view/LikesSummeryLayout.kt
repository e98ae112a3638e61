/*
 * Shows up to three overlapping avatars of users who liked a post, plus a like-count label, and
 * hides itself when the list is empty. setLikes takes like records and setFansLikes takes member
 * records. Each reverses its input and inflates one small avatar per shown entry through the
 * Int.getAvatarView extension. It then wires a click that opens that user's details and queues the
 * view onto the container. setLikeCount fills the text separately from the avatar row.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.LikesListActivity
import com.cyvarel.live.app.biz.post.bean.LikesJson
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.postRemoveAllViews
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy

class LikesSummeryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var mAvatarContainer: LinearLayout? = null
    private var mTvLikeDesc: TextView? = null

    init {
        inflate(context, R.layout.xlvs_hy_view_layout_likes_summery, this)
        mAvatarContainer = findViewById(R.id.ll_avatar_container)
        mTvLikeDesc = findViewById(R.id.tv_like_desc)

        // In right-to-left layouts the image is mirrored horizontally by turning it 180 degrees
        // about the Y axis.
        if (RtlUtils.isRtl()) {
            findViewById<ImageView?>(R.id.nxt)
                ?.rotationY = 180f
        }
    }

    fun setLikes(likes: ArrayList<LikesJson>?, fid: Long?) {
        // This runs before the empty check, so a call with no likes also asks for the old avatars
        // to be cleared.
        mAvatarContainer?.postRemoveAllViews()
        if (likes.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        // After reversing, the input's last entries come first. The whole layout, not just an
        // avatar, opens the likes list for fid.
        val reversed = likes.reversed()
        setOnClickListener {
            LikesListActivity.open(context, fid)
        }
        // Show at most the three most recent likers
        val lastI = if (reversed.size > 3) 2 else reversed.size - 1
        // lastI is never negative here because empty lists returned early: 5 likes give 2 (indices
        // 0..2), and 2 likes give 1 (indices 0..1).
        for (i in 0..lastI) {
            val avatarView = i.getAvatarView()
            avatarView?.setOnClickListener {
                UserDetailsActivityProxy.open(context, reversed[i].member?.mid ?: 0L)
            }
            // View.post defers adding the avatar to a later message-queue turn, so the image load
            // below starts before the view is attached. A missing member id opens details with 0.
            mAvatarContainer?.post {
                avatarView?.setStrokeWithFrame(true)
                mAvatarContainer?.addView(avatarView)
            }
            avatarView?.setAvatar(reversed[i].member?.avatar_urls?.lowResolution)
        }
    }


    fun setFansLikes(likes: ArrayList<MemberJson>?, contentId: Long?) {
        mAvatarContainer?.postRemoveAllViews()
        if (likes.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        val reversed = likes.reversed()
        // This uses the same selection as setLikes, e.g. 1 member gives lastI 0. Unlike setLikes,
        // no click listener is set on the layout itself.
        val lastI = if (reversed.size > 3) 2 else reversed.size - 1
        for (i in 0..lastI) {
            val userAvatarView = i.getAvatarView()

            userAvatarView?.setOnClickListener {
                val item = reversed[i]
                UserDetailsActivityProxy.open(context, item?.id ?: 0L)
            }

            mAvatarContainer?.post {
                userAvatarView?.setStrokeWithFrame(true)
                mAvatarContainer?.addView(userAvatarView)
            }
            userAvatarView?.setAvatar(reversed[i]?.avatar_urls?.lowResolution)
        }
    }

    fun setLikeCount(count: Int) {
        mTvLikeDesc ?: return
        mTvLikeDesc?.text = context.getString(R.string.xlvs_app_fans_liked, "$count")
    }

    /**
     * The Int receiver is the avatar's position in the row. Inflation uses a null root, so 24 dp
     * LinearLayout params are set here. A layout without R.id.uav yields null, which callers pass
     * over through safe calls.
     */
    private fun Int.getAvatarView(): UserAvatarView? {
        return inflate(context, R.layout.xlvs_hy_item_layout_likes_summery_avatar, null)
            ?.findViewById<UserAvatarView>(R.id.uav)
            .apply {
                this ?: return@apply
                this.layoutParams = LinearLayout.LayoutParams(24.getDp(), 24.getDp())
                // Avatars after the first overlap the previous one
                (layoutParams as? MarginLayoutParams)?.apply {
                    marginStart = if (this@getAvatarView == 0) 0.getDp() else -6.getDp()
                }
            }
    }
}
