/*
 * Callback contract with four operations red-envelope items can invoke, keyed by id where needed.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvBannerExtData

interface OnRedEnvItemAction {
    fun open()
    fun intoPage(page: Int, path: String)
    fun setExtData(id: Long, data: FamilyRedEnvBannerExtData?)
    fun updateItemBySelf(id: Long)
}
