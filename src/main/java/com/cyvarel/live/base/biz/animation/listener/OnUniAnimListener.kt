package com.cyvarel.live.base.biz.animation.listener

/**
 * 通用礼物动画监听
 */
interface OnUniAnimListener {

    /** 开始下载 **/
    fun onDownloadStart()

    /** 下载结束, 开始播放 **/
    fun onDownloadEnd()

    /** 动画播放开始 **/
    fun onAnimStart()

    /** 动画播放结束 **/
    fun onAnimEnd()

    /** 动画播放错误 **/
    fun onError(msg:String? = null)

}
