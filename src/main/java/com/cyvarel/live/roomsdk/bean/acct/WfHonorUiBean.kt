/*
 * Holds display text, icon and type for one honor entry, plus an optional untyped extra.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class WfHonorUiBean(
    var title: String,
    var desc: String,
    var icon: String,
    var type: String,
    var assisted: Any? = null
)
