/*
 * Event carrying the id of the template item the user tapped.
 */
package com.cyvarel.live.roomsdk.room.biz.template.event

data class LiveTemplateClickEvent(val templateId: Int)
