/*
 * Image-selection options; the nullable fields stay null unless set, while uploadType defaults to
 * "avatar" and customizeBgWithCrop to 0.
 */
package com.cyvarel.live.roomsdk.bean.img

data class SelectImagesJson(
    var singleSelected: Boolean? = null,
    var singleJumpEdit: Boolean? = null,
    var singleJumpEditW2H: Float? = null,
    var maxNum: Int? = null,
    var uploadType: String = "avatar",
    var customizeBgWithCrop: Int = 0
)
