/*
 * Extension overloads on AvatarView take the low-resolution URL out of member or URL structs and
 * hand it to the view's own methods. The MemberJson overloads first replace the member's
 * avatar_urls with those of the configured rel_member when the ids match. They change the caller's
 * object, so the swap lasts after the call. A call passing only a member and blur matches
 * AvatarView's member overload, which Kotlin prefers over an extension, and then skips this
 * override.
 */
package com.cyvarel.live.base.biz.widget

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson

/**
 * 头像View扩展函数
 *
 * 提供类型安全的头像设置方法
 */

/**
 * 设置头像
 *
 * 若为当前关联用户，先用配置中的头像覆盖
 *
 * @param memberJson 用户信息
 * @param blur 是否模糊
 * @param blurRadius 模糊半径
 * @param blurSample 模糊采样率
 * @param autoplayAnim 是否自动播放动画
 */
fun AvatarView.setAvatar(
    memberJson: MemberJson?,
    blur: Boolean = false,
    blurRadius: Int = 0,
    blurSample: Int = 3,
    autoplayAnim: Boolean = true
) {
    // Members that are null or have id 0 are never overridden.
    if (memberJson != null && memberJson.id != 0L) {
        val relMember = LiveConfig.liveConfig.rel_member
        if (relMember != null && memberJson.id == relMember.id) {
            memberJson.avatar_urls = LiveConfig.liveConfig.rel_member?.avatar_urls
        }
    }
    // A null member or avatar_urls gives a null URL, which ends in the default header drawable.
    val url = memberJson?.avatar_urls?.getLowResolution()
    this.setAvatar(
        url,
        blur,
        blurRadius,
        blurSample,
        autoplayAnim
    )
}

fun AvatarView.setAvatar(avatar_urls: URLStruct?) {
    val url = avatar_urls?.getLowResolution()
    this.setAvatar(
        url
    )
}

/**
 * 设置头像
 */
fun AvatarView.setAvatar(memberJson: FeedMemberJson?) {
    // Bypasses WfGlide, the blur options and the default placeholder by setting the URI on the
    // child directly.
    val avatarView = this.findViewById<WebImageView>(R_2.id.avatar)

    val url = memberJson?.avatar_urls?.getLowResolution()
    avatarView.setImageURI(url, null, true)
}

/**
 * 设置更新头像
 *
 * 本方法实际上只调用基础setAvatar
 */
fun AvatarView.setAvatarWithFrame(memberJson: MemberJson?) {
    // The same rel_member override as in setAvatar above, applied before the plain URL path.
    if (memberJson != null && memberJson.id != 0L) {
        val relMember = LiveConfig.liveConfig.rel_member
        if (relMember != null && memberJson.id == relMember.id) {
            memberJson.avatar_urls = LiveConfig.liveConfig.rel_member?.avatar_urls
        }
    }
    val url = memberJson?.avatar_urls?.getLowResolution()
    this.setAvatarWithFrame(
        url
    )
}
