/*
 * Implements OnUniAnimListener with empty bodies, so subclasses override only the callbacks they
 * need.
 */
package com.cyvarel.live.base.biz.animation.listener

/**
 * 默认的Uni动画监听器
 */
open class DefaultUniAnimListener : OnUniAnimListener {
    override fun onDownloadStart() {

    }

    override fun onDownloadEnd() {
    }

    override fun onAnimStart() {
    }

    override fun onAnimEnd() {
    }

    override fun onError(msg: String?) {
    }

}
