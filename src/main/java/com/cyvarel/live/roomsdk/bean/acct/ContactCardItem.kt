package com.cyvarel.live.roomsdk.bean.acct

import java.io.Serializable

/**
 * @Description: 联系方式卡片
 */
data class ContactCardItem(
    val id: Long = 0L,
    val contact_type: String = "", //联系方式类型
    val contact_account: String = "", //联系方式账号
    val contact_logo: String = "", //联系方式图标链接
    val status: Int = 0 //0初始化 1审核中 2已通过 3已拒绝 4修改审核中
) : Serializable {
    /**
     * A card stays sendable while an edit awaits review, not only once approved.
     */
    fun canSend(): Boolean = ContactCardStatus.canSend(status)
}
