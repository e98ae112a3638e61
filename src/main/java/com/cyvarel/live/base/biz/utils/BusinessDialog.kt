package com.cyvarel.live.base.biz.utils

/**
 * Holds one business dialog entry: its tag, strategy, optional trace fields, a finish timeout of
 * 15000 ms by default, and a queueId and onFinish callback that can change after construction.
 */
data class BusinessDialog(
    val tag: Int,
    val mainBusinessDialogStrategy: MainBusinessDialogStrategy,
    val traceRid: Long? = null,
    val traceRoom: Long? = null,
    val traceStyle: Int? = null,
    /** 结束超时时间（毫秒），默认 15 秒 */
    val finishTimeoutMs: Long = 15000,
    var queueId: Long = 0L,
    var onFinish: ((String) -> Unit)? = null
)
