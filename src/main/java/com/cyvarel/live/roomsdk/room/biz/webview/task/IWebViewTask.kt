/*
 * Contract for WebView tasks that must react when removed.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.task

interface IWebViewTask {
    /**
     * 当任务被移除时
     */
    fun onTaskRemove()
}
