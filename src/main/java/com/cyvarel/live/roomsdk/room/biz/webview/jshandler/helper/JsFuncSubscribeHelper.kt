/*
 * Keeps a sorted, duplicate-free set of subscribed function names; a null name is never added, and
 * removing an absent name does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.helper

import java.util.TreeSet

class JsFuncSubscribeHelper {

    var regList: TreeSet<String> = TreeSet()

    fun registerFunc(funcName: String?) {
        funcName?.let { regList.add(it) }
    }

    fun unRegisterFunc(funcName: String?) {
        regList.remove(funcName)
    }

    fun isFuncRegistered(funcName: String?): Boolean {
        return regList.contains(funcName)
    }
}
