/*
 * Carries a task callback's status, jump_url and Content, each defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.family

import java.util.HashMap

/**
 * Description: 联盟任务回调
 */
data class FamilyNotifyTaskData(
    val status: Int? = null,
    val jump_url: String? = null,
    val content: Content? = null
){
    /**
     * Unlike the outer fields, both need explicit values when constructed.
     */
    data class Content(
        val i18n_message: HashMap<String,String>?,
        val default_message: String?,
    )
}
