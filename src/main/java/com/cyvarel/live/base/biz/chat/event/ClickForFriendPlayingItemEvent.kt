/*
 * Carries a context, room id and source tag for a click on a friend's playing item.
 */
package com.cyvarel.live.base.biz.chat.event

import android.content.Context

class ClickForFriendPlayingItemEvent(val context: Context, val roomId: Long, val from: String)
