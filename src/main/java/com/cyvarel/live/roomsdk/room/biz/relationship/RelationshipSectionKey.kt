/*
 * Enumerates the relationship sections, each with a route string, a string resource for its label
 * and a fixed numeric id, and maps route strings and backend tab lists onto them.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.annotation.StringRes
import com.cyvarel.live.roomsdk.room.RoomResources

enum class RelationshipSectionKey(
    val routeValue: String,
    @StringRes val displayNameRes: Int,
    val stableId: Long
) {
    BOND("bond", RoomResources.string.tab_bond, 1L),
    AUCTION("auction", RoomResources.string.pat, 2L),
    LIMITED("limited", RoomResources.string.exclusive_tag, 3L),
    CLOSE_FRIEND("close_friend", RoomResources.string.intimate, 4L);

    companion object {
        /**
         * Unknown or null values fall back to BOND; for example "limited" gives LIMITED, but "cp"
         * also gives BOND because route values and backend tab names differ.
         */
        fun fromRouteValue(value: String?): RelationshipSectionKey {
            return entries.firstOrNull { it.routeValue == value } ?: BOND
        }

        fun filterVisible(
            sections: List<RelationshipSectionKey>,
            visibleTabs: List<String>?
        ): List<RelationshipSectionKey> {
            // A null list means no filtering, while an empty list yields no sections at all.
            if (visibleTabs == null) {
                return sections
            }

            // Backend tab identifiers mapped to sections, keeping only the requested ones
            val backendSections = visibleTabs.mapNotNull { value ->
                when (value) {
                    "cp" -> BOND
                    "auction" -> AUCTION
                    "qualify" -> LIMITED
                    "intimate" -> CLOSE_FRIEND
                    else -> null
                }
            }.filter { it in sections }

            // Output follows the backend order rather than the order of sections, and duplicates
            // collapse: ["intimate","cp","cp"] gives [CLOSE_FRIEND, BOND] when both are in
            // sections.
            return backendSections.distinct()
        }
    }
}
