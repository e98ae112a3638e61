/*
 * Shows a member's avatar in a rounded web image view inflated from a layout, falling back to a
 * default header drawable when no URL is available. setAvatar remembers the last URL in mImageUri
 * so that it can skip repeat loads. It also swaps in the configured rel_member's avatar URLs
 * before handing the low-resolution URL to setAvatarImageUri. setAvatarNew loads the same way but
 * skips the cache check, the substitution and the recording of the URL.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.util.log.HyLog

@Deprecated(message = "没有头像框,推荐使用UserAvatarView")
class LiveAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R_2.layout.xlvs_hy_view_live_avatar, this)
    }

    /**
     * Calls findViewById on every access, so it resolves only after the init block has inflated
     * the layout.
     */
    val avatar: FilletWebImageView
        get() = findViewById(R_2.id.avatar)
    /**
     * Holds the last URL given to setAvatarImageUri, including null or empty. setAvatar compares
     * against it to avoid reloading the same image.
     */
    private var mImageUri: String? = null
    private var isError: Boolean = false

    fun setAvatarImageUri(imageUri: String?) {
        mImageUri = imageUri
        // A null or empty URL shows the default drawable directly instead of asking Glide to load.
        if (imageUri.isNullOrEmpty()) {
            avatar.setImageResource(R_2.drawable.xlvs_hy_user_default_header)
        } else {
            val theResUrl = imageUri
            HyLog.d("LiveAvatarView", "theResUrl [$theResUrl]")

            WfGlide.load(avatar, url = theResUrl, placeholder = R_2.drawable.xlvs_hy_user_default_header)
        }
    }

    fun setAvatar(memberJson: MemberJson?) {
        // The check uses the member's own low-resolution URL before any rel_member substitution.
        // For example, a repeated call with "a.jpg" returns here while isError is false.
        if (TextUtils.equals(mImageUri, memberJson?.avatar_urls?.lowResolution) && !isError) return
        // A member matching the configured rel_member takes that member's avatar urls
        memberJson?.takeIf { it.id != 0L && it.id == LiveConfig.liveConfig.rel_member?.id }?.avatar_urls = LiveConfig.liveConfig.rel_member?.avatar_urls
        // When the rel_member branch above matched, the assignment has changed the caller's
        // MemberJson, so the URL read here is the configured one.
        setAvatarImageUri(memberJson?.avatar_urls?.lowResolution)
    }

    fun setImageResource(res: Int) {
        avatar.setImageResource(res)
    }

    /**
     * Unlike setAvatar, this always reloads and leaves mImageUri unchanged.
     */
    fun setAvatarNew(member: MemberJson?) {
        val headurl = member?.avatar_urls?.lowResolution

        if (headurl.isNullOrEmpty()) {
            avatar.setImageResource(R_2.drawable.xlvs_hy_user_default_header)
        } else {
            val theResUrl = headurl
            HyLog.d("LiveAvatarView", "theResUrl [$theResUrl]")

            WfGlide.load(avatar, url = theResUrl, placeholder = R_2.drawable.xlvs_hy_user_default_header)

        }
    }

}
