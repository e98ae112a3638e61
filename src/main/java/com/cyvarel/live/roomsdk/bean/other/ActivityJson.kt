/*
 * Holds nullable activity fields, all defaulting to null so any may be absent; as a plain class,
 * not a data class, it compares by reference.
 */
package com.cyvarel.live.roomsdk.bean.other

class ActivityJson(var aid: Long? = null,
                   var url: String? = null,
                   var room_id: Long? = null,
                   var st: Long? = null,
                   var et: Long? = null,
                   var is_subscribe: Boolean? = null,
                   var title: String? = null,
                   var slogan: String? = null,
                   var subscribe_cnt: Int? = null,
                   var link: String? = null /*统一链接*/)
