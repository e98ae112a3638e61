/*
 * Bundles one room's metrics, five Trade values plus a final score and operate weight, and renders
 * them as newline-separated labelled text.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomHotModule(
    val RoomID: Long? = 0L,
    val Trade1Hour: Trade,
    val Trade7Days: Trade,
    val RetentionRate: Trade,
    val ACU: Trade,
    val DMKCount: Trade,
    val FinalScore: Long,
    val OperateWeight: Long
) {
    override fun toString(): String {
        // Each label and value lands on its own line; a null RoomID prints as "RoomID:null".
        return "RoomID:" + RoomID + "\nTrade1Hour:" + Trade1Hour + "\nTrade7Days:" + Trade7Days +
                "\nRetentionRate:" + RetentionRate + "\nACU:" + ACU + "\nDMKCount:" + DMKCount +
                "\nFinalScore" + FinalScore + "\nOperateWeight:" + OperateWeight
    }
}
