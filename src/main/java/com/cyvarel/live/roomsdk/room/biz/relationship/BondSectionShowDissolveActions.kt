/*
 * Callback with no arguments that asks the activity to show the bond dissolve actions.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class BondSectionShowDissolveActions(
    private val activity: PairRelationshipsActivity,
) : () -> Unit {
    override fun invoke() = activity.showBondDissolveActions()
}
