/*
 * A factory function named like the class, so AbsConv(uid) returns a ConvImpl.
 */
package com.cyvarel.live.im.biz.conversation.util

fun AbsConv(targetUid: Long): AbsConv {
    return ConvImpl(targetUid)
}
