/*
 * Lets the activity's album resolution be passed around as a function from a nullable member to
 * its album list.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct

private class HeartMatchAlbumListResolver(
    private val activity: HeartMatchProfileActivity
) : (MemberJson?) -> List<URLStruct> {
    override fun invoke(memberInfo: MemberJson?): List<URLStruct> = activity.resolveAlbumList(memberInfo)
}
