package com.cyvarel.live.roomsdk.room.biz.relationship

/**
 * A load state of the bond section that replaces its rows: ERROR shows the retryable failure row.
 */
enum class BondRelationshipPageLoadState {
    ERROR,
}
