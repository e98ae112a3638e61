/*
 * Holds an optional list of BackPackJson items; leaving it out makes the list null, not empty.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.props.BackPackJson

class SendAllBagSuccessEvent(val backPackJson: List<BackPackJson>? = null)
