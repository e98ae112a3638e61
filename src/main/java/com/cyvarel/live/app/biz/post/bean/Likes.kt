/*
 * Mutable holder for a like list with a Long fid and an Int count.
 */
package com.cyvarel.live.app.biz.post.bean

import java.util.ArrayList

class Likes {
    var list: ArrayList<com.cyvarel.live.app.biz.post.bean.LikesJson>? = null
    var fid: Long? = 0
    var count: Int? = 0
}
