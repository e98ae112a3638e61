/*
 * Event pairing a nullable EmojiJson with a required Int tab_id.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.room.EmojiJson

class ClickBigEmojiEvent(val json: EmojiJson?, val tab_id: Int)
