package com.cyvarel.live.im.biz.conversation.event

/**
 * The total unread count changed; observers read it again from ConvManager.
 */
class ConvRefreshReadCountEvent
