/*
 * Holds one gift tab's gift list, backpack list, amount options, game props and display flags;
 * every field except tab_id and tab has a default, so those two are enough to build it.
 */
package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.props.BackPackListJson

data class GiftDataJson(
        var tab_id: Int,
        var tab: String?,
        var list: ArrayList<com.cyvarel.live.roomsdk.bean.gift.GiftJson>? = null,
        var backPackList: BackPackListJson?=null,
        var amount_text: ArrayList<com.cyvarel.live.roomsdk.bean.gift.GiftAmountJson>? = null,
        // 是否隐藏礼物数量选择
        var choose_gift_num_disable: Boolean = false,
        // 礼物tab上是否展示红点 true 展示红点，false or null 不展示
        var gifts_dot: Boolean? = false,

        // 幸运礼物包tab上是否展示红点
        var lucky_bag_dot: Boolean? = false,

        var game_props: List<GamePropJson>? = null

)
