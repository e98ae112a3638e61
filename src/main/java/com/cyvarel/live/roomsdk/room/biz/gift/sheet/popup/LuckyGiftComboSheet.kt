/*
 * A bottom sheet holding only the lucky-gift combo button, which sends the current gift again on
 * each tap. Each tap bumps the shared combo counter, plays the click animation and calls
 * trySendGift on the given GiftSheet. The sheet closes when the button reports itself hidden or
 * when the dim area is tapped, and both paths run the dismiss callback first.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.trySendGift
import com.cyvarel.live.roomsdk.room.databinding.WfGiftSheetLuckyGiftComboSheetBinding

class LuckyGiftComboSheet(private val activity: Activity, private val giftSheet: GiftSheet?): BaseBottomSheet(activity) {

    /**
     * Run before dismiss on both closing paths; the return value is ignored.
     */
    private var onDismissCallback: (() -> Any)? = null

    fun setOnDismissCallback(callback: (() -> Any)?) {
        onDismissCallback = callback
    }

    var binding: WfGiftSheetLuckyGiftComboSheetBinding? = null

    init {
        binding = WfGiftSheetLuckyGiftComboSheetBinding.bind(findViewById(RoomResources.id.clRootView))
        binding?.run {
            luckyGiftComboSendBtn.startShow()

            luckyGiftComboSendBtn.setOnClickListener {
                // The counter is incremented through a static call on GiftComboButton, so it is
                // not kept on this sheet.
                GiftComboButton.selfIncreasingComboTimes()
                luckyGiftComboSendBtn.playClickAnim()
                giftSheet?.trySendGift()
            }

            // When the button hides itself, the callback runs and then the sheet closes.
            luckyGiftComboSendBtn.setOnVisibilityChanged(
                object : GiftComboButton.OnVisibilityChanged {
                    override fun onVisible(visible: Boolean) {
                        if (!visible) {
                            onDismissCallback?.invoke()
                            dismiss()
                        }
                    }
                }
            )


            dimView.setOnClickListener {
                // The listener is cleared first so that hiding the button here cannot also fire
                // the listener above; the callback then runs once, from this handler.
                luckyGiftComboSendBtn.setOnVisibilityChanged(null)
                luckyGiftComboSendBtn.dismiss()
                onDismissCallback?.invoke()
                dismiss()
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.wf_gift_sheet_lucky_gift_combo_sheet
    }
}
