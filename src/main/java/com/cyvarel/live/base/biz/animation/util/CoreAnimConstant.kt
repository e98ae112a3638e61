/*
 * Holds integer codes for room prop types and animation types, plus predicates that classify a
 * nullable type code. A null code matches no constant, so every predicate returns false for it.
 */
package com.cyvarel.live.base.biz.animation.util

object CoreAnimConstant {
    //房间礼物动画 type

    /**
     * 主会场大礼物道具类型
     */
    const val PROP_TYPE_GIFT = 600

    /**
     * 主会场车辆道具类型
     */
    const val PROP_TYPE_CAR = 601

    /**
     * 小头像框
     */
    const val PROP_TYPE_AVATAR_FRAME = 602

    /**
     * 气泡
     */
    const val PROP_TYPE_BUBBLE_FRAME = 603

    /**
     * 麦位框道具类型
     */
    const val PROP_TYPE_MIC_APERTURE = 604

    /**
     * 个人卡片道具类型
     */
    const val PROP_TYPE_PERSONAL_CARD = 605

    /**
     * 贵族勋章
     */
    const val PROP_TYPE_NOBLE_MEDAL = 606

    /**
     * 房间装饰
     */
    const val PROP_TYPE_HOME_DECORATION = 607

    /**
     * 进房间挂件
     */
    const val PROP_TYPE_ENTER_BAR = 608
    /**
     * Maps animation type codes to short names. It can use constants declared further down because
     * const vals are compile-time values inlined here. Codes 21, 5 and 6 have no entry, so looking
     * them up returns null.
     */
    val ANIM_ALIAS_MAP: Map<Int, String> = mapOf(
        ANIM_TYPE_IMG to "img",
        ANIM_TYPE_SVGA to "svga",
        ANIM_TYPE_VIDEO to "video",
        ANIM_TYPE_WEBP to "webp",
        ANIM_TYPE_APNG to "apng",
        ANIM_TYPE_PAG to "pag"
    )

    //动画类型
    /**
     * 图片动画
     */
    const val ANIM_TYPE_IMG = 0

    /**
     * SVGA(Scalable Vector Graphics Animation)动画
     */
    const val ANIM_TYPE_SVGA = 1

    /**
     * video动画
     */
    const val ANIM_TYPE_VIDEO = 2

    /**
     * webp动画
     */
    const val ANIM_TYPE_WEBP = 3

    /**
     * Big gift  exoplayer 老车用的
     */
    const val ANIM_TYPE_VIDEO_NORMAL = 21
    /**
     * apng
     */
    const val ANIM_TYPE_APNG = 31

    /**
     * PAG（Portable Animated Graphics） 动画
     */
    const val ANIM_TYPE_PAG = 4

    /**
     * 底栏动画
     */
    const val ANIM_TYPE_BOTTOM_WEBP = 5

    /**
     * 乐手资源
     */
    const val ANIM_TYPE_MUSICIAN = 6

    /**
     * Counts PAG, SVGA, video, WebP and APNG as big. For example, 31 matches through isApngType,
     * while 21, the ExoPlayer video code, matches none of the five checks and gives false.
     */
    fun isBigGift(type: Int?): Boolean {
        return isPagType(type) || isSvgaType(type) || isVideoType(type) || isWebpType(type) || isApngType(type)
    }

    fun isSmallGift(type: Int?): Boolean {
        return type == ANIM_TYPE_IMG
    }

    fun isBottomGift(type: Int?): Boolean {
        return type == ANIM_TYPE_BOTTOM_WEBP
    }

    fun isMusician(type: Int?): Boolean {
        return type == ANIM_TYPE_MUSICIAN
    }

    fun isPagType(type: Int?): Boolean {
        return type == ANIM_TYPE_PAG
    }

    fun isSvgaType(type: Int?): Boolean {
        return type == ANIM_TYPE_SVGA
    }

    fun isVideoType(type: Int?): Boolean {
        return type == ANIM_TYPE_VIDEO
    }

    fun isNormalVideoType(type: Int?): Boolean {
        return type == ANIM_TYPE_VIDEO_NORMAL
    }

    fun isWebpType(type: Int?): Boolean {
        return type == ANIM_TYPE_WEBP
    }

    fun isApngType(type: Int?): Boolean {
        return type == ANIM_TYPE_APNG
    }

    /**
     * Only checks whether the URL contains the substring; null gives false.
     */
    fun isOldSmallCar(showUrl: String?): Boolean {
        return showUrl != null && showUrl.contains("img/png/id")
    }
}
