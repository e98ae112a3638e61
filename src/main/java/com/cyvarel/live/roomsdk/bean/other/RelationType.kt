package com.cyvarel.live.roomsdk.bean.other

/**
 * Relation types as the server sends them in relation_type: 10 CP, 9999 a custom relation.
 */
object RelationType {
    const val CP = 10
    const val CUSTOM_FRIEND = 9999
}
