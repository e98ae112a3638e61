/*
 * Smooth scroller whose vertical snap is SNAP_TO_START, so a scrolled-to item ends flush with the
 * list's top edge.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.recyclerview.widget.LinearSmoothScroller

internal class SectionSmoothScroller(activity: BaseRelationshipActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
