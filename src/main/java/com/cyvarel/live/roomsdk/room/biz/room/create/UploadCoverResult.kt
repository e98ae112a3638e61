/*
 * Holds whether a cover upload succeeded, plus an optional error message.
 */
package com.cyvarel.live.roomsdk.room.biz.room.create

data class UploadCoverResult (

    var isSuccess: Boolean,

    var errorMsg: String? = ""
){

}
