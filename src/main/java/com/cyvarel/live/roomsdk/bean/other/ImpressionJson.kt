/*
 * Holds one impression entry: a numeric id, optional words text and a selection index.
 */
package com.cyvarel.live.roomsdk.bean.other

data class ImpressionJson(var id:Int, var words:String?,
        //后台返回的1为选中，0为不选中
        var index: Int?)
