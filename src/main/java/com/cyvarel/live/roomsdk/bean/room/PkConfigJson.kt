/*
 * PK duration choices plus a default duration; both must be passed, though the list may be null.
 */
package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

data class PkConfigJson(
    /**
     *PK时长配置列表
     */
    var duration_list: ArrayList<Int>?,
    /**
     *默认时长
     */
    var default_duration: Int

) {

}
