/*
 * Wraps the activity's album binding as a function of a nullable member, passing null through
 * unchanged.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * 绑定用户相册。
 */
private class HeartMatchAlbumBinder(
    private val activity: HeartMatchProfileActivity
) : (MemberJson?) -> Unit {
    override fun invoke(user: MemberJson?) {
        activity.bindAlbum(user)
    }
}
