/*
 * Wraps one non-null BgCoverJson in a property that cannot be reassigned.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.room.BgCoverJson

class UpdateRoomBgEvent(val bgJson: BgCoverJson)
