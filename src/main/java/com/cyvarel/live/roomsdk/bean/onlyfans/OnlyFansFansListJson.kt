/*
 * Wraps a nullable list of fan records, which stays null when absent.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import java.util.ArrayList

data class OnlyFansFansListJson(
    val fansList: ArrayList<OnlyFansFansJson>? = null,
)
