/*
 * Pairs the section display order with an optional section to open automatically.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

data class RelationshipInitialSectionLayout(
    val orderedSections: List<RelationshipSectionKey>,
    val automaticInitialSection: RelationshipSectionKey? = null
)
