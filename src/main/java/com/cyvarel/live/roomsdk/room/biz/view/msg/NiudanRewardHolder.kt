/*
 * Renders a public-screen chat row for a niudan reward message. bind parses the message's msg JSON
 * into NiudanRewardMsgJson and builds a localized sentence from the member name, the coin price
 * string and the gift name returned by checkSupport for the gift id. It colors those three pieces
 * with one highlight color. Tapping the row opens the parsed jump_url through SchemeUtilsProxy.
 * create inflates the row layout without attaching it to the parent.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.NiudanRewardMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.view.getResources
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.util.json.JsonUtil

class NiudanRewardHolder(view: View) : BasePublicScreenViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): NiudanRewardHolder {
            return NiudanRewardHolder(
                LayoutInflater.from(parent.context).inflate(
                    RoomResources.layout.xlvs_view_live_bullet_item_niudan_reward,
                    parent,
                    false
                )
            )
        }
    }

    val tv_niudan_msg: TextView = view.findViewById(RoomResources.id.tv_niudan_msg)

    override fun bind(msgJson: MsgJson) {
        // A null parse result is tolerated further down: the gift name falls back to an empty
        // string and the click handler returns without opening anything.
        val json = JsonUtil.parseObject(msgJson.msg, NiudanRewardMsgJson::class.java)
        val userName = msgJson.member?.name
        val priceStr =
            getResources().getString(RoomResources.string.xlvs_hy_price_coins, json?.money.toString())
        // When checkSupport returns null for the id, the gift name is empty and the sentence is
        // formatted without it.
        val gift_name = checkSupport(json?.gift_id)?.name ?: ""
        val msg =
            getContext().getString(
                RoomResources.string.xlvs_hy_live_room_niudan_public_screen_msg,
                userName,
                priceStr,
                gift_name
            )
        val spanMessage = SpannableString(msg)
        if (userName != null) {
            // The span position comes from searching the finished message, so the color covers the
            // first occurrence of the name in the sentence.
            val userNameIndex = msg.indexOf(userName)
            spanMessage.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFD00A")),
                userNameIndex,
                userNameIndex + userName.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Like the name, price and gift positions are the first matches in the formatted sentence.
        val sum_index = msg.indexOf(priceStr)
        val gift_index = msg.indexOf(gift_name)
        spanMessage.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFD00A")),
            sum_index,
            sum_index + priceStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spanMessage.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFD00A")),
            gift_index,
            gift_index + gift_name.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv_niudan_msg.text = spanMessage
        // setOnClickListener replaces the previous listener, so a reused row opens the URL of the
        // message it is currently bound to.
        tv_niudan_msg.setOnClickListener {
            if (json == null) return@setOnClickListener
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(getContext(), json.jump_url)
        }
    }

}
