/*
 * Callback that puts the list back on a saved anchor: the item at a local position inside a
 * section, at a pixel offset. It also reinstates the tab that was selected before the update and
 * schedules tail compensation without forcing it.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class RestoreAnchorScroll(
    private val activity: BaseRelationshipActivity,
    private val anchor: BaseRelationshipActivity.RelationshipListAnchor,
    private val localPosition: Int,
    private val anchorOffset: Int,
    private val selectedBeforeUpdate: RelationshipSectionKey
) : () -> Unit {
    override fun invoke() {
        // Set before the scroll is issued, so it is already true when that scroll is processed.
        activity.awaitingRestoredAnchorScroll = true
        activity.layoutManager.scrollToPositionWithOffset(
            activity.sectionStartPosition(anchor.section) + localPosition,
            anchorOffset
        )
        // Restores the tab selected before the update instead of one derived from the new scroll.
        activity.selectedSection = selectedBeforeUpdate
        activity.renderSelectedTab()
        activity.scheduleTailCompensation(false)
    }
}
