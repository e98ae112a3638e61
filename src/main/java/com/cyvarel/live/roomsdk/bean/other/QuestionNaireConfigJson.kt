package com.cyvarel.live.roomsdk.bean.other

/**
 * 问卷配置
 */
data class QuestionNaireConfigJson(
    var switch_open: Boolean? = null,
    var duration_conds: Long? = 5 * 60,
    var url: String? = null
)
