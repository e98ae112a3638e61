/*
 * Shows a centered, non-cancellable sheet for sending the reward in a GiftRewardJson to the single
 * recipient toMid, tied to the chat message lastMessageId. The init block shows the gift icon,
 * total price and name, and wires the close, preview and send buttons. Sending launches a
 * coroutine on the context's lifecycle scope and calls chatSendGiftReward. On success it dismisses
 * the sheet and posts a GiftWallRewardSuccessEvent. Whether the send succeeds or fails, it sets
 * that message's entry in ChatDetailActivity.recordAskRewardMap to false.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.base.biz.chat.event.GiftWallRewardSuccessEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.roomsdk.room.R

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class GiftWallRewardPrepareSheet(val activity: Activity, private val giftRewardJson: GiftRewardJson? = null,
                                 private val toMid: Long, private val lastMessageId: String) : BaseCenterSheet(activity) {
    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_hy_giftwall_reward_prepare_sheet
    }

    init {
        // Makes the sheet non-cancellable, so it closes through the close icon or the dismiss
        // after a successful send.
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_sheet_close).setOnClickListener { performDismiss() }
        findViewById<ImageView>(R.id.iv_play_gift_effect).setOnClickListener{
            // The preview passes only the id, show URL and animation type, and does nothing when
            // there is no reward data.
            if (null != giftRewardJson) {
                val json = GiftJson()
                json.id = giftRewardJson.giftId
                json.show_url = giftRewardJson.giftShowUrl
                json.type = giftRewardJson.giftAnimType
                (PreviewGiftSheet(activity)).show(json)
            }
        }

        findViewById<ImageView>(R.id.iv_send_gift_icon).load(url = giftRewardJson?.giftThumbUrl)
        // The price shown is unit cost times count: a cost of 10 and a count of 3 show 30.
        findViewById<TextView>(R.id.tv_send_price).text = giftRewardJson?.let { it.giftCost * it.giftCnt }.toString()
        findViewById<TextView>(R.id.tv_gift_name).text = "${giftRewardJson?.giftName} x${giftRewardJson?.giftCnt}"
        CurrencyWorker.setGoldIcon(findViewById<ImageView>(R.id.iv_gold_icon))


        findViewById<TextView>(R.id.tvRewardPrepare).setOnClickListener {
            (context).getLifecycleCoroutineScope()?.launch {
                val toMids = JSONArray()
                // The API takes recipients as a JSON array, which here holds only toMid.
                toMids.put(toMid)
                giftRewardJson?.let { it ->
                    val method = ApiServiceUtil.gGiftApi.chatSendGiftReward(it.giftId, toMids, it.giftCnt, lastMessageId = lastMessageId)
                    (method).getResult().onSuccess { _ ->
                        dismiss()
                        // The event repeats the reward's fields plus toMid, so listeners do not
                        // need this sheet.
                        EventBus.getDefault().post(GiftWallRewardSuccessEvent(lastMessageId,
                            1, it.giftId, it.giftName, it.giftThumbUrl, it.giftShowUrl, it.giftAnimType, it.giftCost, it.giftCnt, toMid))

                        ChatDetailActivity.recordAskRewardMap[lastMessageId] = false

                    }.onError {
                        // Error code -10101 opens the recharge dialog, and any other error shows a
                        // toast. The sheet stays open after an error.
                        if ((it as ClientErrorException).errorCode == -10101) {
                            RechargeUtil.showRechargeDialog(context, true)
                            ChatDetailActivity.recordAskRewardMap[lastMessageId] = false
                        } else {
                            ToastUtil.showShort(it)

                            ChatDetailActivity.recordAskRewardMap[lastMessageId] = false
                        }
                    }

                }

            }
        }
    }
}
