package com.cyvarel.live.roomsdk.room.biz.webview

/**
 * H5 minimize state callback
 */
interface IWebMinimizeListener {

    /**
     * Whether to show dialog tips due to maximize
     */
    fun isNeedShowMaximizeHintDialog(): Boolean

    /**
     * Called back when minimized
     */
    fun onMinimizeWindow()

    /**
     * Called back when maximized
     */
    fun onMaximizeWindow()

    /**
     * Called back when closing
     */
    fun onRemove()
}
