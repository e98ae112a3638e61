/*
 * Wraps a single nullable RedPacketDetail under the rp_recv_record field.
 */
package com.cyvarel.live.roomsdk.bean.family

data class FamilyRecvRecordData(
 val rp_recv_record :  RedPacketDetail?
)
