/*
 * Event carrying an optional template id and source for room creation.
 */
package com.cyvarel.live.base.biz.home

class HomePageCreateRoomEvent(
    val templateId: Int? = null,
    val whereFrom: String? = null
)
