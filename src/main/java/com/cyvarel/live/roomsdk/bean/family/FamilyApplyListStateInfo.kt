/*
 * Holds an optional String-to-Int map that defaults to null when not passed.
 */
package com.cyvarel.live.roomsdk.bean.family

data class FamilyApplyListStateInfo (
    val status_map: HashMap<String, Int>? = null
)
