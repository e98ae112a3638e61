/*
 * Callbacks for applying to a guard seat, cancelling, or opening and renewing guard.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

interface OnGuardApplyActionListener {

  fun applyUpMic(type: String)

  fun cancelApplyUpMic(type: String)

  fun gotoOpenGuard(type: String, isRenew: Boolean = false)

}
