/*
 * Holds one bubble's message, its highlight, image and jump-URL lists, a background and four
 * corner strings.
 */
package com.cyvarel.live.roomsdk.bean.luckybag

/**
 * Every property defaults to null, so any value not supplied stays null; only the four corner
 * strings are var and can be reassigned after construction.
 */
data class SpecialPackBubble(val msg: String? = null,
                             val highlights: ArrayList<String>? = null,
                             val images: ArrayList<String>? = null,
                             val background: String? = null,
                             val jumpurls: ArrayList<String>? = null,
                             var left_up: String? = null,
                             var left_down: String? = null,
                             var right_up: String? = null,
                             var right_down: String? = null)
