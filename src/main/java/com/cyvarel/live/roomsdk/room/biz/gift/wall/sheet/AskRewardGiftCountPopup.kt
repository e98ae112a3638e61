/*
 * Shows a popup attached to an anchor view with preset gift counts. Tapping a preset reports its
 * count through the callback and closes the popup. The custom option closes the popup first. It
 * then opens a number-entry sheet on the current activity and clamps the entered value before
 * reporting it.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.CustomSendGiftNumSheet

/**
 * For preset buttons, callback runs before dismiss, so it is invoked while the popup is still
 * showing.
 */
class AskRewardGiftCountPopup(context: Context, private val callback: (count: Int) -> Unit) :
    AttachPopupView(context) {

    override fun getImplLayoutId(): Int = RoomResources.layout.wf_giftwall_ask_reward_count_popup

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(RoomResources.id.ivCount1).setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        findViewById<AppCompatTextView>(RoomResources.id.ivCount10).setOnClickListener {
            callback.invoke(10)
            dismiss()
        }
        findViewById<AppCompatTextView>(RoomResources.id.ivCount38).setOnClickListener {
            callback.invoke(38)
            dismiss()
        }
        findViewById<AppCompatTextView>(RoomResources.id.ivCount66).setOnClickListener {
            callback.invoke(66)
            dismiss()
        }
        findViewById<AppCompatTextView>(RoomResources.id.ivCount99).setOnClickListener {
            callback.invoke(99)
            dismiss()
        }
        findViewById<AppCompatTextView>(RoomResources.id.ivCount188).setOnClickListener {
            callback.invoke(188)
            dismiss()
        }
        findViewById<AppCompatTextView>(RoomResources.id.ivCount520).setOnClickListener {
            callback.invoke(520)
            dismiss()
        }
        findViewById<AppCompatTextView>(RoomResources.id.ivCountCustom).setOnClickListener {
            dismiss()
            // If no current activity is available, the custom sheet is not opened and callback is
            // never invoked for this tap.
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return@setOnClickListener
            CustomSendGiftNumSheet.open(
                activity,
                object : CustomSendGiftNumSheet.OnActionListener {
                    override fun onConfirm(numOfGifts: Int) {
                        // Clamps the entry into 1..9999. For example, 0 or -5 report 1, 12000
                        // reports 9999, and 250 passes through unchanged.
                        when {
                            numOfGifts <= 0 -> callback.invoke(1)
                            numOfGifts > 9999 -> callback.invoke(9999)
                            else -> callback.invoke(numOfGifts)
                        }
                    }
                })
        }
    }

}
