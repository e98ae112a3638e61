/*
 * Holds the settings for a single animation playback as a data class. Its fields are internal, so
 * only this module can read them, and the var fields can be changed after construction.
 */
package com.cyvarel.live.base.biz.animation.bean

import android.widget.ImageView
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo

/**
 * By default repeatNum is 1, isLoopPlay and isKeepLastFrame are false, and isTextureDisplay and
 * isInterceptClick are true.
 */
data class AnimBean(
    internal var animType: Int? = null,
    internal val materialId: Long? = null,
    internal var showUrl: String? = null,
    internal var alias: String? = "",
    internal var repeatNum: Int = 1,
    internal val isTextureDisplay: Boolean = true,
    internal val isLoopPlay: Boolean = false,
    internal val isKeepLastFrame: Boolean = false,
    internal val isInterceptClick: Boolean = true,
    internal var pagExtInfo: PagExtInfo? = null,
    internal var giftJson: GiftJson? = null,
    internal val isBigCar: Boolean? = false,
    internal var model: Int? = null,
    internal var scaleType: ImageView.ScaleType? = null,
    internal var playEffectId: Int? = null,
    internal val requirePagImagesReady: Boolean = false // 添加标志表明是否需要等待pagimage
)
