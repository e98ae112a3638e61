/*
 * Declares a class whose only member is an empty no-argument constructor.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

//打开搜索页面事件
class KtvOpenSearchEvent{
    constructor() {
    }

}
