/*
 * Outcome of loading a bond display state: the loaded state, or an error with an optional message.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

sealed interface BondDisplayLoadResult {
    data class Success(val state: BondRelationshipDisplayState) : BondDisplayLoadResult
    data class Error(val message: String?) : BondDisplayLoadResult
}
