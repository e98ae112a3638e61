package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base

import android.content.Context
import com.cyvarel.live.base.jsb.legacy.CallBackFunction

/**
 * handle receives data as a JSON string and replies through function, which may be null.
 */
interface IBaseJsHandler {

    /**
     * Js Call Java
     * @param jsHandlerName Sub JavaScript Handler Name
     * @param data JSON String
     * @param function callback
     */
    fun handle(context: Context, jsHandlerName: String?, data: String?, function: CallBackFunction?)

    /**
     * 支持当前的 JavaScript Handler Name?
     */
    fun isSupport(jsHandlerName: String?) : Boolean
}
