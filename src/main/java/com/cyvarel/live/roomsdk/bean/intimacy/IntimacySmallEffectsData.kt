package com.cyvarel.live.roomsdk.bean.intimacy

/**
 * @Desc 亲密度小卡片的特效数据
 */
data class IntimacySmallEffectsData(
    var bg: String?,
    var frame: String?,
    var titleBg: String?,
    var anim: String?,
    var icon: String?,
)
