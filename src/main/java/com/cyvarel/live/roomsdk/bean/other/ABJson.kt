/*
 * Two nullable Boolean flags, performance_fps and performance_block, default to false.
 */
package com.cyvarel.live.roomsdk.bean.other

data class ABJson(var performance_fps: Boolean? = false,
                  var performance_block: Boolean? = false)
