package com.cyvarel.live.base.biz.animation.listener

/**
 * 播放动画的监听
 */
interface PlayerAnimListener {

    /** 开始下载 **/
    fun onDownloadStart()

    /** 下载结束, 开始播放 **/
    fun onDownloadEnd()

    /** 动画播放开始 **/
    fun onAnimStart(localPath: String?=null)

    /** 动画播放结束 **/
    fun onAnimEnd()

    /** 动画播放错误 **/
    fun onError(msg:String? = null)

}
