package com.cyvarel.live.app.biz.post.bean

/**
 * An uploaded image sent with a new post: its media id and size.
 */
class PostImageJson {
    var id: Long = 0
    var w: Int = 0
    var h: Int = 0
}
