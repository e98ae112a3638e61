/*
 * Holds nullable contract and certificate fields; need_sign defaults to false when not passed.
 */
package com.cyvarel.live.roomsdk.bean.union

data class UnionContractDetail(
    val cert_name: String?,
    val cert_no: String?,
    val contract_name: String?,
    val contract_content: String?,
    val id: Int?,
    val mid: Int?,
    val need_sign: Boolean = false
)
