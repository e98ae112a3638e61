/*
 * Java-serializable settings for a profile skill section: owner id, label and count texts, color
 * strings, its items (empty list by default, not null) and background gradient ends, with alpha
 * defaulting to 1.
 */
package com.cyvarel.live.roomsdk.bean.acct

import java.io.Serializable

data class ProfileSkillConfig(
    val userId: Long = 0,
    val title: String? = null,
    val countText: String? = null,
    val profileCountText: String? = null,
    val textColor: String? = null,
    val items: List<ProfileSkillItem> = emptyList(),
    val pageBackgroundStart: String? = null,
    val pageBackgroundEnd: String? = null,
    val pageBackgroundAlpha: Float = 1f,
    val entryBackgroundStart: String? = null,
    val entryBackgroundEnd: String? = null,
    val countTextColor: String? = null,
    val previewTextColor: String? = null
) : Serializable
