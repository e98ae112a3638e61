/*
 * A single callback that takes an Int top position for showing an avatar.
 */
package com.cyvarel.live.base.biz.animation.listener

/**
 * 通用礼物动画显示头像监听
 */
interface OnUniAnimAvatarListener {

    fun onShowAvatar(top: Int)

}
