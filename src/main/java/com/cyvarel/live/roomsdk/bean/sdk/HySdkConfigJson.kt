/*
 * Holds an optional tab id and user level, both null by default.
 */
package com.cyvarel.live.roomsdk.bean.sdk

data class HySdkConfigJson(val tab_id: Int? = null, val user_level: String? = null)
