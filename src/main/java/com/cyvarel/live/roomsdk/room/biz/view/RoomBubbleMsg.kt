/*
 * Mutable holder for a room bubble's view, text, title, showTime, gravity and isBlackMode.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.view.View

class RoomBubbleMsg(
  var view: View? = null,
  var msg: String? = null,
  var showTime: Long,
  var gravity: Int,
  var title: String? = null, var isBlackMode: Boolean = false
)
