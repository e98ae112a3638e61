/*
 * Holds one comment record whose fields are all mutable and nullable, defaulting to null so absent
 * values stay null; member and reply_member share the FeedMemberJson type.
 */
package com.cyvarel.live.app.biz.post.bean

import com.cyvarel.live.roomsdk.bean.other.LocationJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson

data class CommentJson(
        var ct : Long? = null,

        var member : FeedMemberJson ? = null,
        var reply_member : FeedMemberJson ? = null,

        var fid : Long ? = null,
        var cid : Long ? = null,

        var type : Int ? = null,
        var text : String ? = null,
        var duration_str : String ? = null,
        var replyText : String ? = null,

        var location : LocationJson ? = null

)
