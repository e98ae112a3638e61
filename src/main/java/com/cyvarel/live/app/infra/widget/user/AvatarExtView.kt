/*
 * Shows a member avatar inside a RatioLayout with an optional overlay image loaded from a URL on
 * top; both public setters default that URL to the member's privilege avatar icon.
 */
package com.cyvarel.live.app.infra.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.biz.widget.setAvatarWithFrame
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

import kotlinx.android.synthetic.main.layout_avatar_ext_view.view.*

@Deprecated("没必要维护两个,推荐使用UserAvatarView")
class AvatarExtView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RatioLayout(context, attrs) {

    // Re-resolves the inflated cover view on each read, so it is valid only after init has
    // inflated the layout.
    val avatarView: AvatarView
        get() = wiv_ext_cover

    init {
        inflate(context, R.layout.layout_avatar_ext_view, this)
    }

    fun setAvatar(memberJson: MemberJson?) {
        setAvatar(memberJson, memberJson?.live_privilege?.avatar?.icon)
    }

    fun setAvatar(member: MemberJson?, webImg: String?) {
        avatarView.setAvatar(member)
        // A null or empty URL hides the overlay as INVISIBLE, keeping its space in the layout so
        // the avatar does not shift.
        if (!webImg.isNullOrEmpty()) {
            wiv_ext_avatar_ext.visibility = View.VISIBLE
            val imageP = wiv_ext_avatar_ext
            WfGlide.load(imageP, url = webImg)
        } else {
            wiv_ext_avatar_ext.visibility = View.INVISIBLE
        }
    }

    fun setAvatarWithFrame(memberJson: MemberJson?) {
        setAvatarWithFrame(memberJson, memberJson?.live_privilege?.avatar?.icon)
    }

    // Same overlay handling as setAvatar, but the base avatar is drawn with its frame.
    private fun setAvatarWithFrame(memberJson: MemberJson?, webImg: String?) {
        avatarView.setAvatarWithFrame(memberJson)
        if (!webImg.isNullOrEmpty()) {
            wiv_ext_avatar_ext.visibility = View.VISIBLE
            val imageP = wiv_ext_avatar_ext
            WfGlide.load(imageP, url = webImg)
        } else {
            wiv_ext_avatar_ext.visibility = View.INVISIBLE
        }
    }
}
