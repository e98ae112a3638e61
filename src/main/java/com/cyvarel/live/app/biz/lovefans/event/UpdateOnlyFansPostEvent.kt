/*
 * Carries a list position together with the user post data for that position.
 */
package com.cyvarel.live.app.biz.lovefans.event

import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson

class UpdateOnlyFansPostEvent(var position: Int, var feedJson: OnlyFansUserPostJson)
