/*
 * Event holding a user id plus either a string resource id or literal text; whichever constructor
 * is not used leaves the other at its default of 0 or empty.
 */
package com.cyvarel.live.base.biz.event

class UIBeautySayHelloEvent {

    var text = ""
    var textResId = 0
    val userId: Long

    constructor(textResId: Int, userId: Long) {
        this.textResId = textResId
        this.userId = userId
    }

    constructor(text: String, userId: Long) {
        this.text = text
        this.userId = userId
    }
}
