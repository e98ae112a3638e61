/*
 * Holds a read-only list of NicknameJson entries under the remarks property.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class NicknameList(val remarks: List<NicknameJson>)
