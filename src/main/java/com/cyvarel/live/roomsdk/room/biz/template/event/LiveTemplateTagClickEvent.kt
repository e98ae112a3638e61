/*
 * Event carrying the tag string of a tapped template tag.
 */
package com.cyvarel.live.roomsdk.room.biz.template.event

data class LiveTemplateTagClickEvent(val templateTag: String)
