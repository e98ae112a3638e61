/*
 * Carries an invite sheet's title, icon, texts, button label and jump URL, all nullable.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomUniversalInviteSheetJson(
    var title: String? = null,
    var icon: String? = null,
    var sub_title: String? = null,
    var desc: String? = null,
    var btn_text: String? = null,
    var jump_url: String? = null
)
