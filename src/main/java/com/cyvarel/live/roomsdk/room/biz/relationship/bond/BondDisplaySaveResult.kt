/*
 * Outcome of a save: plain success, or an error with an optional message.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

sealed interface BondDisplaySaveResult {
    data object Success : BondDisplaySaveResult
    data class Error(val message: String?) : BondDisplaySaveResult
}
