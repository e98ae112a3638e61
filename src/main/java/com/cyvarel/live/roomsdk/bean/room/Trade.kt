/*
 * Holds nullable trade numbers and detail text; its text form is the score alone.
 */
package com.cyvarel.live.roomsdk.bean.room

data class Trade (
		val count: Int? = 0,
		val level: Int? = 0,
		val score: Int? = 0,
		val weight: Int? = 0,
		val detail: String? = ""
) {
		/**
		 * Shows only the score.
		 */
		override fun toString(): String {
				// A null score turns into the text "null" here.
				return score.toString()
		}
}
