/*
 * Turns a member's anchor services into a ProfileSkillConfig for the profile skill entry, or null
 * when there is nothing to show. resolve filters and de-duplicates the services, cleans their
 * colour lists and wraps them with localized title and count strings. It also sets fixed hex
 * colours, which ProfileSkillEntryView later parses through ProfileSkillStyle.
 */
package com.cyvarel.live.roomsdk.common.biz.profileskill

import android.content.Context
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillConfig
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillItem
import com.cyvarel.live.roomsdk.common.biz.R_2

object ProfileSkillData {
    fun resolve(member: MemberJson?, context: Context): ProfileSkillConfig? {
        // A null member or a non-positive id yields null, and the entry view hides itself on null.
        if (member == null || member.id <= 0L) return null

        // Services with a non-positive id or a blank name are dropped, and for a repeated
        // service_id only the first occurrence is kept.
        val skills = member.anchor_services
            .orEmpty()
            .filter { it.service_id > 0L && !it.service_name.isNullOrBlank() }
            .distinctBy { it.service_id }
            .map {
                // Entries are trimmed and empty ones removed, so [" ", "x"] becomes ["x"].
                val colors = it.bg_color.orEmpty()
                    .map(String::trim)
                    .filter(String::isNotEmpty)
                // With a single colour the end falls back to the start, giving a flat fill; with
                // no colours both stay null.
                ProfileSkillItem(
                    serviceId = it.service_id,
                    name = it.service_name,
                    iconUrl = it.icon,
                    description = it.service_desc?.trim(),
                    priceCoin = it.price_coin,
                    durationSec = it.duration_sec,
                    backgroundStart = colors.getOrNull(0),
                    backgroundEnd = colors.getOrNull(1) ?: colors.getOrNull(0),
                )
            }
        // An empty list gives null rather than a config with zero items.
        if (skills.isEmpty()) return null

        // Both count strings format the same item count, passed as a string argument.
        return ProfileSkillConfig(
            userId = member.id,
            title = context.getString(R_2.string.companionship_skills),
            countText = context.getString(R_2.string.number, skills.size.toString()),
            profileCountText = context.getString(R_2.string.skill_number, skills.size.toString()),
            pageBackgroundStart = "#25252B",
            items = skills,
            textColor = "#FFFFFF",
            countTextColor = "#25252B",
            entryBackgroundStart = "#F4F6FC",
            entryBackgroundEnd = "#F4F6FC",
            previewTextColor = "#8B92A5",
        )
    }
}
