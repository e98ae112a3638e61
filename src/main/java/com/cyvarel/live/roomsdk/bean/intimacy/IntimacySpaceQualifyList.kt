/*
 * Holds qualify_relations as Groups, each a list of Items; both lists default to empty.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

/**
 * @Desc 用户身份资质列表
 */
data class IntimacySpaceQualifyList(val qualify_relations: List<Group> = emptyList()) {
    data class Group(val qualify_infos: List<Item> = emptyList())
    /**
     * Every field defaults to null except asset_id, which defaults to 0.
     */
    data class Item(
        val id: String? = null,
        val asset_id: Long = 0,
        val name: String? = null,
        val picture_url: String? = null
    )
}
