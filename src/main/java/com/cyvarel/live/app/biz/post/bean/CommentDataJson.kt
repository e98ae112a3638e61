/*
 * Response wrapper for commentAdd, holding the returned comment or null.
 */
package com.cyvarel.live.app.biz.post.bean

class CommentDataJson {
    var comment: CommentJson? = null
}
