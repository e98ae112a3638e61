/*
 * Holds a nullable list of backpack entries, a url, an enable flag and two dot flags.
 */
package com.cyvarel.live.roomsdk.bean.props

data class BackPackListJson(var list: ArrayList<BackPackJson>?, var url: String?, var enable: Int,
                            var backpack_dot: Boolean?,var props_dot: Boolean?)
