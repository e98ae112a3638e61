/*
 * Renders one public-screen chat row for a cross-room PK carnival gift message. The factory
 * inflates the row layout, and init gathers the four gift image slots and sets a click handler.
 * bind stores the message's ext as levelInfoJson, which the click handler reads later, shows the
 * costliest gifts and sets the text. The text is either the server message with its braced parts
 * highlighted or a formatted resource string. Clicks before any successful bind post gift id 0L.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCrazyGiftLevelInfoJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding

import org.greenrobot.eventbus.EventBus

class CrossRoomPkCarnivalGiftHolder(view: View): BasePublicScreenViewHolder(view) {
    val binding = XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding.bind(view)
    var levelInfoJson: RoomCrossPkCrazyGiftLevelInfoJson? = null

    val ivGiftList = ArrayList<ImageView>()

    companion object {
        fun create(parent: ViewGroup): CrossRoomPkCarnivalGiftHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                RoomResources.layout.xlvs_view_live_bullet_item_cross_room_pk_carnival_gift,
                parent,
                false
            )
            return CrossRoomPkCarnivalGiftHolder(view)
        }
    }

    init {
        ivGiftList.apply {
            add(binding.ivGift1)
            add(binding.ivGift2)
            add(binding.ivGift3)
            add(binding.ivGift4)
        }
        itemView.setOnClickListener {
            // Picks the gift with the highest coin_costs; gifts with a null cost sort last. Null
            // level info, a null or empty list, or a null id all yield 0L.
            val giftId = levelInfoJson?.gift_list?.sortedByDescending { it?.coin_costs }?.getOrNull(0)?.gift_id?: 0L
            EventBus.getDefault().post(ClickUserGiftEvent(0L, "pk_carnival", giftId))
        }
    }

    override fun bind(msgJson: MsgJson) {
        // A non-null ext of another type makes this cast throw ClassCastException.
        levelInfoJson = msgJson.ext as RoomCrossPkCrazyGiftLevelInfoJson?
        val binding = binding
        // On these early returns the icons and text keep whatever the previous bind set on this
        // recycled row.
        val levelInfo = levelInfoJson?:return
        val giftList = levelInfo.gift_list?:return
        val giftListCopy = giftList.sortedByDescending {
            it?.coin_costs
        }.let {
            // Caps the list at four to match the four image slots; six gifts keep only the four
            // costliest.
            if (it.size > 4) {
                it.subList(0, 4)
            } else {
                it
            }
        }
        // Slots past the end of the list are hidden; with two gifts, ivGift3 and ivGift4 become
        // GONE.
        ivGiftList.forEachIndexed { index, imageView ->
            val giftInfo = giftListCopy.getOrNull(index)
            if (giftInfo == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                WfGlide.load(imageView, url = giftInfo.gift_icon)
            }
        }
        val giftNameBuilder = StringBuilder()
        giftListCopy.forEachIndexed { index, giftInfo ->
            giftNameBuilder.append(giftInfo?.gift_name)
            // The separator goes only between names, giving A、B、C with none after the last.
            if (index < giftListCopy.size - 1) {
                giftNameBuilder.append("、")
            }
        }
        binding.tvMsg.text =
            if (msgJson.msg.isNullOrEmpty().not()) {
                highlightText(msgJson.msg)
            } else {
                itemView.context.getString(
                    RoomResources.string.xlvs_hy_pk_cross_room_carnival_gift_public_msg,
                    levelInfoJson?.min_score,
                    giftNameBuilder.toString(),
                )
            }
    }

    /**
     * 高亮文字：去掉"$"，"{"与"}"之间的文字高亮，其余为默认颜色
     */
    private fun highlightText(text: String?) : CharSequence {
        text?: return ""
        val color1 = Color.parseColor("#B3FFFFFF")
        val color2 = Color.parseColor("#FFD800")
        // Each piece from splitting on "}" is plain text, optionally followed by "{" and text to
        // highlight. For example, "a{b}c" splits into "a{b" and "c". In "a{b", prefixPos is 1, so
        // "ab" gets color1 on [0,1) and color2 on [1,2); "c" is all color1.
        val arr = text.replace("\$", "").split("}")
        val build = SpannableStringBuilder()
        arr.forEach {
            val prefixPos = it.indexOf("{")
            val text = it.replace("{", "")
            val spanStr = SpannableString(text)
            if (prefixPos >= 0) {
                if (prefixPos > 0) {
                    spanStr.setSpan(
                        ForegroundColorSpan(color1),
                        0,
                        prefixPos,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                spanStr.setSpan(
                    ForegroundColorSpan(color2),
                    prefixPos,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                build.append(spanStr)
                return@forEach
            }
            // A piece with no "{" is coloured color1 across its whole length; here it.length
            // equals text.length.
            spanStr.setSpan(
                ForegroundColorSpan(color1),
                0,
                it.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            build.append(spanStr)
        }
        return build
    }
}
