/*
 * Pairs an Int position with an OnlyFansUserPostJson; both properties are reassignable.
 */
package com.cyvarel.live.app.biz.post.event

import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson

class UpdateFansPostEvent(var position: Int, var postJson: OnlyFansUserPostJson)
