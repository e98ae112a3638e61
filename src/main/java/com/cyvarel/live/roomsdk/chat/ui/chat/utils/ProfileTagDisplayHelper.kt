/*
 * Chooses the tags to show on a profile. Categories are sorted into tone, image and interest by
 * their tab key, then at most 1, 2 and 2 tags are taken from each kind, in that order.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import com.cyvarel.live.roomsdk.bean.acct.TagCategory
import com.cyvarel.live.roomsdk.bean.acct.TagItem
import java.util.Locale

object ProfileTagDisplayHelper {
    fun collectDisplayTags(categories: List<TagCategory?>?): List<TagItem> {
        if (categories.isNullOrEmpty()) {
            return emptyList()
        }

        val grouped = linkedMapOf(
            TagType.TONE to mutableListOf<TagItem>(),
            TagType.IMAGE to mutableListOf(),
            TagType.INTEREST to mutableListOf()
        )

        for (category in categories) {
            val type = resolveTagType(category) ?: continue
            // Categories of the same kind add up in input order, and null tags are dropped.
            grouped[type]?.addAll(category?.tags.orEmpty().filterNotNull())
        }

        val displayLimit = mapOf(
            TagType.TONE to 1,
            TagType.IMAGE to 2,
            TagType.INTEREST to 2
        )

        val result = mutableListOf<TagItem>()
        // Example: tone [a, b], interest [c, d, e] and no image gives [a, c, d].
        for (type in listOf(TagType.TONE, TagType.IMAGE, TagType.INTEREST)) {
            val tags = grouped[type].orEmpty()
            val limit = displayLimit[type] ?: 0
            if (limit <= 0 || tags.isEmpty()) {
                continue
            }
            result.addAll(tags.take(limit))
        }

        return result
    }

    private fun resolveTagType(category: TagCategory?): ProfileTagDisplayHelper.TagType? {
        // The key is lowercased with Locale.US, so its case does not matter. Tab 2 maps to
        // interest and tab 3 to image. Unknown keys and null categories give null and are skipped.
        return when (category?.tab_i18n_key?.lowercase(Locale.US)) {
            "profile_tab_1" -> ProfileTagDisplayHelper.TagType.TONE
            "profile_tab_2" -> ProfileTagDisplayHelper.TagType.INTEREST
            "profile_tab_3" -> ProfileTagDisplayHelper.TagType.IMAGE
            else -> null
        }
    }

    private enum class TagType {
        TONE,
        IMAGE,
        INTEREST
    }
}
