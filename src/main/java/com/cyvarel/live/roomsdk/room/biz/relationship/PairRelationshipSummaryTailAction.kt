/*
 * Closed set of tail actions: none shown, an arrow, or a More entry carrying its click callback.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

sealed class PairRelationshipSummaryTailAction {
    object Hidden : PairRelationshipSummaryTailAction()
    object Arrow : PairRelationshipSummaryTailAction()
    class More(val onClick: () -> Unit) : PairRelationshipSummaryTailAction()
}
