/*
 * Carries one nullable FeedJson, so receivers must handle null.
 */
package com.cyvarel.live.app.biz.post.event

import com.cyvarel.live.app.biz.post.bean.FeedJson

class SendPostEvent(val feed: FeedJson?)
