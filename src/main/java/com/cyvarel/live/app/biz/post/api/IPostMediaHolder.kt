/*
 * Contract for post media views that start and stop playback.
 */
package com.cyvarel.live.app.biz.post.api

interface IPostMediaHolder {

    /** 播放时调用 **/
    fun play()

    /** 停止播放时调用 **/
    fun stop()


}
