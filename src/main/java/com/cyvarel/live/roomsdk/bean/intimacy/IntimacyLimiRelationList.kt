/*
 * Nested data holders: relation groups plus a page token string, each group holding info records
 * and an optional count that defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyLimiRelationList(
	var qualify_relations: List<QualifyRelation>,
	val next_page_token: String,

	) {
	data class QualifyRelation(
		var qualify_infos: List<QualifyInfo>,
		val groupCount: Int? = null
	) {
		/**
		 * One record linking user to target_user, with display image URLs and expiry data.
		 */
		data class QualifyInfo(

		val background_url: String,
		val frame_url: String,
		val label_url: String,
		val name_url: String,
		val user: IntimacyUserJson,
		val target_user: IntimacyUserJson,
		val name: String,
		val top: Boolean,
		val left_valid_day: String,
		val id: String,
		val preview_url: String,
		val from_text: String,
		val expire_time: Long
		)
	}
}
