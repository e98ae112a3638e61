/*
 * Groups the relation type codes as plain values under a deprecated holder object.
 */
package com.cyvarel.live.roomsdk.room.biz.cp

@Deprecated("Use RelationType")
object RelationConstants {

    /**
     * 10 CP，20 密友，30 死党，9999 为自定义关系
     */
    class RelationType {
        companion object {
            val CP = 10
            val CLOSE_FRIEND = 20
            val BOSOM_FRIEND = 30
            val CUSTOM_FRIEND = 9999
        }
    }

}
