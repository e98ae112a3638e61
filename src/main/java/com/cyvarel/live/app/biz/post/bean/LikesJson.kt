/*
 * Read-only like entry pairing a member with a Long ts that defaults to 0.
 */
package com.cyvarel.live.app.biz.post.bean

import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson

class LikesJson {
    val member: FeedMemberJson? = null
    val ts: Long = 0
}
