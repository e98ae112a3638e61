/*
 * Data class whose nullable selectedList can be reassigned, and equality compares the list
 * contents.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

data class UpdateMemberSelectedListEvent(var selectedList: ArrayList<MentionUserJson>?)
