/*
 * Pairs an optional feed with its likes; both start null.
 */
package com.cyvarel.live.app.biz.post.bean

import androidx.annotation.Keep

@Keep
class FeedDataJson {
    var feed : FeedJson ? = null
    var likes : Likes ? = null
}
