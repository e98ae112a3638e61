/*
 * Describes an impression tab by its id, optional name and nullable change flag.
 */
package com.cyvarel.live.roomsdk.bean.other

data class ImpressionTabJson(var tab_id: Int, var tab_name:String?,var isChange:Boolean?)
