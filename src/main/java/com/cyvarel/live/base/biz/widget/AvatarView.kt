/*
 * Loads an avatar into the WebImageView of its inflated layout through WfGlide. Every public
 * overload ends in the five-argument setAvatar. That method shows the default header drawable when
 * the URL is null or empty. It uses the same drawable as placeholder while a URL loads.
 */
package com.cyvarel.live.base.biz.widget

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog

/**
 * 头像
 */
@Deprecated("没有头像框,推荐使用UserAvatarView")
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        inflate(context, R_2.layout.xlvs_hy_view_avatar, this)
    }

    fun setAvatar(url: String?) {
        // Defaults are no blur, radius 0 and sample 3.
        setAvatar(url, false, 0, 3, true)
    }

    fun setAvatar(
        url: String?,
        blur: Boolean,
        blurRadius: Int,
        blurSample: Int,
        autoplayAnim: Boolean
    ) {
        // Returns silently when the inflated layout has no avatar child.
        val target = findViewById<WebImageView>(R_2.id.avatar) ?: return
        val defaultAvatar = R_2.drawable.xlvs_hy_user_default_header

        // The blur options are still passed for the default drawable, so a blurred default header
        // is possible.
        if (url.isNullOrEmpty()) {
            WfGlide.load(
                target,
                theResId = defaultAvatar,
                placeholder = defaultAvatar,
                isBlur = blur,
                blurRadius = blurRadius,
                blurSample = blurSample
            )
        } else {
            HyLog.d("AvatarView", "avatarString [$url]")
            WfGlide.load(
                target,
                url = url,
                placeholder = defaultAvatar,
                isBlur = blur,
                blurRadius = blurRadius,
                blurSample = blurSample
            )
        }
    }

    /**
     * The member's avatar (its low-resolution url), blurred when asked (hidden visitors). This view
     * holds no voice box, so hasVoiceBox changes nothing here.
     */
    fun setAvatar(member: MemberJson?, blur: Boolean, hasVoiceBox: Boolean = true) {
        // A blur radius of 25 is used only when blur is true; the sample stays 3.
        setAvatar(member?.avatar_urls?.lowResolution, blur, if (blur) DEFAULT_BLUR_RADIUS else 0, 3, true)
    }

    fun setAvatarWithFrame(url: String?) {
        // Delegates straight to the one-argument overload, so no frame is drawn.
        setAvatar(url)
    }

    private companion object {
        const val DEFAULT_BLUR_RADIUS = 25
    }
}
