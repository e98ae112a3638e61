package com.cyvarel.live.roomsdk.bean.relation

/**
 * The relation cards on sale.
 */
data class RelationCardsDataJson(
    val list: List<RelationCardsJson>? = null,
    val relation_cards: List<RelationCardsJson>? = null,
    val offset: String? = null,
    val more: Int = 0
)
