/*
 * Holds one home match option read from JSON, where Gson fills optionId from either "option_id" or
 * "id", and turns its nullable fields into two strings. displayLabel gives the text to show, and
 * safeOptionKey gives a key that stays usable when optionId is missing.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.google.gson.annotations.SerializedName

data class HomeFemaleMatchOptionJson(
    @SerializedName(
        value = "option_id", alternate = ["id"]
    ) val optionId: Long? = null, // 选项唯一标识
    val tab_key: String? = null,
    val tag_key: String? = null,
    val tag_name: String? = null,
    val label: String? = null,
    val emoji: String? = null,
    val icon_url: String? = null,
    val selected_icon_url: String? = null,
    val voice_url: String? = null,
    val room_id: Long? = null,
    val host_mid: Long? = null,
    val recommend_mid: Long? = null,
    val host_avatar: String? = null,
    val host_name: String? = null
) {
    /**
     * Tag name wins, then emoji joined to label with no space. For example, a blank tag name,
     * emoji "★" and label "Chat" give "★Chat"; all three blank give "".
     */
    fun displayLabel(): String {
        val name = tag_name.orEmpty()
        if (name.isNotBlank()) return name

        val oldLabel = label.orEmpty()
        val emo = emoji.orEmpty()
        return when {
            emo.isNotBlank() && oldLabel.isNotBlank() -> emo + oldLabel
            oldLabel.isNotBlank() -> oldLabel
            emo.isNotBlank() -> emo
            else -> ""
        }
    }

    /**
     * The first usable field wins, in order: optionId, tag name, label, room id, voice url. Only
     * tag name and label are skipped when blank, so a blank voice_url is returned as is.
     */
    fun safeOptionKey(): String {
        optionId?.let { return it.toString() }
        tag_name?.takeIf { it.isNotBlank() }?.let { return it }
        label?.takeIf { it.isNotBlank() }?.let { return it }
        room_id?.let { return it.toString() }
        voice_url?.let { return it }
        return ""
    }
}
