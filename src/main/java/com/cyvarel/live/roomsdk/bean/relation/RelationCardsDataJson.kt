package com.cyvarel.live.roomsdk.bean.relation

/**
 * The relation cards on sale.
 */
data class RelationCardsDataJson(
    val list: List<RelationCardsJson>? = null
)
