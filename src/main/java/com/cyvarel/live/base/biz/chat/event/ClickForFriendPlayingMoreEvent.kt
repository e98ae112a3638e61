package com.cyvarel.live.base.biz.chat.event

import android.content.Context

/**
 * EventBus event: "more" was tapped on the friends-playing strip; context is where it was tapped.
 */
class ClickForFriendPlayingMoreEvent(val context: Context)
