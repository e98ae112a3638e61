/*
 * Holds a nullable list of Long values; null and an empty list stay distinct.
 */
package com.cyvarel.live.roomsdk.bean.other

import java.util.ArrayList

data class TaskMidsJson(
    var mids: ArrayList<Long>?
)
