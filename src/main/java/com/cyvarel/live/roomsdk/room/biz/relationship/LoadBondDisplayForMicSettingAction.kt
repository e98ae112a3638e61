/*
 * Callback that forwards an optional string to the activity, which loads bond display data for mic
 * settings.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

private class LoadBondDisplayForMicSettingAction(
    private val receiver: PairRelationshipsActivity,
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        receiver.loadBondDisplayForMicSetting(s)
    }
}
