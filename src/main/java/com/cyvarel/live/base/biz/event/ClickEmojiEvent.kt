package com.cyvarel.live.base.biz.event

/**
 * EventBus event: an emoji was tapped in the emoji panel; name is its text to insert.
 */
class ClickEmojiEvent(val name: String)
