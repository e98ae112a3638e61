/*
 * Shows a centered sheet for asking for a gift as a reward. It displays the gift's thumbnail and
 * name, a requested count, and the total cost. The count lives only in the text of tvAskCount. The
 * minus and plus buttons, the count popup and the confirm handler all read or rewrite that text,
 * so it must always hold a plain integer. On confirm, the gift id is checked with the server
 * first. Only after that check succeeds is a JSON payload posted as a GiftWallRewardRequestEvent.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.biz.chat.event.GiftWallRewardRequestEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class GiftWallRewardRequestSheet(val activity: Activity, val giftJson: GiftJson) :
    BaseCenterSheet(activity) {
    init {
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_sheet_close).setOnClickListener { performDismiss() }
        findViewById<ImageView>(R.id.iv_play_gift_effect).setOnClickListener {
            PreviewGiftSheet(activity).show(giftJson)
        }
        findViewById<ImageView>(R.id.iv_send_gift_icon).load(url = giftJson.thumb_url)
        // Seeds the price for a count of 1 before the user touches anything.
        updateGiftCountCost(1)
        findViewById<TextView>(R.id.tv_gift_name).text = giftJson.name
        findViewById<ImageView>(R.id.ivReduce).setOnClickListener {
            // The TextView text is the only store of the count, so each tap parses it again.
            var count = findViewById<TextView>(R.id.tvAskCount).text.toString().toInt()
            count -= 1
            // Keeps the lower bound at 1: a count of 1 becomes 0 here and is then set back to 1.
            if (count < 1) {
                count = 1
            }
            // The price is updated before the count text, and both must change together so the
            // cost always matches the shown count.
            updateGiftCountCost(count)
            findViewById<TextView>(R.id.tvAskCount).text = "$count"
        }

        findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            var count = findViewById<TextView>(R.id.tvAskCount).text.toString().toInt()
            count += 1
            // Keeps the upper bound at 9999: a count of 9999 becomes 10000 here and is then set
            // back to 9999.
            if (count > 9999) {
                count = 9999
            }
            updateGiftCountCost(count)
            findViewById<TextView>(R.id.tvAskCount).text = "$count"
        }

        findViewById<TextView>(R.id.tvAskCount).setOnClickListener {
            //Modify request count
            XPopup.Builder(activity).hasShadowBg(false)
                .atView(findViewById(R.id.viewPopupAnchor))
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AskRewardGiftCountPopup(activity) {
                    // The popup passes back the chosen count, which is applied the same way as a
                    // button tap.
                    updateGiftCountCost(it)
                    findViewById<TextView>(R.id.tvAskCount).text = "$it"
                }).show()
        }

        findViewById<TextView>(R.id.tvAskReward).setOnClickListener {

            // If the context gives no lifecycle scope, the launch is skipped and the tap has no
            // effect.
            context.getLifecycleCoroutineScope()?.launch {
                val giftId = giftJson.id
                // The server must accept this gift id before any request is sent out.
                ApiServiceUtil.gGiftApi.chatSendGiftRewardCheck(giftId)
                    .getResult()
                    .onSuccess {
                        // The count is read from the TextView when the check succeeds, so it
                        // reflects the latest value shown. Status 0 goes out together with the
                        // gift's id, name, URLs, animation type and unit cost.
                        val jObjectInfo = JSONObject()
                        jObjectInfo.put(
                            "count",
                            findViewById<TextView>(R.id.tvAskCount).text.toString().toInt()
                        )
                        jObjectInfo.put("status", 0)
                        jObjectInfo.put("gift_id", giftJson.id)
                        jObjectInfo.put("gift_name", giftJson.name)
                        jObjectInfo.put("gift_thumb_url", giftJson.thumb_url)
                        jObjectInfo.put("gift_show_url", giftJson.show_url)
                        jObjectInfo.put("gift_anim_type", giftJson.type)
                        jObjectInfo.put("gift_cost", giftJson.cost)
                        // The sheet closes before the event is posted to subscribers.
                        dismiss()
                        EventBus.getDefault()
                            .post(GiftWallRewardRequestEvent(jObjectInfo))
                    }
                    .onError {
                        // On a failed check, the error message is shown and the sheet also closes,
                        // so no event is posted.
                        ToastUtil.showShort(it)
                        dismiss()
                    }
            }

        }
    }

    /**
     * Writes unit cost times count as the price, for example cost 20 and count 3 show "60". It
     * also resets the gold icon on every call.
     */
    private fun updateGiftCountCost(count: Int) {
        (giftJson.cost * count).toString().also { findViewById<TextView>(R.id.tv_send_price).text = it }
        CurrencyWorker.setGoldIcon(findViewById(R.id.iv_gold_icon))
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_giftwall_reward_request_sheet
}
