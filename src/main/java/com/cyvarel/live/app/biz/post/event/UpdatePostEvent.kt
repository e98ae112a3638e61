/*
 * Pairs an Int position with a FeedJson; both properties are mutable.
 */
package com.cyvarel.live.app.biz.post.event

import com.cyvarel.live.app.biz.post.bean.FeedJson

class UpdatePostEvent(var position: Int, var feedJson: FeedJson)
