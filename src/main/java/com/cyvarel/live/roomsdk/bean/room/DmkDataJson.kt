/*
 * Wraps a list of DmkJson entries. The list itself may be null.
 */
package com.cyvarel.live.roomsdk.bean.room

class DmkDataJson(
    var dmk_list: ArrayList<DmkJson>?
)
