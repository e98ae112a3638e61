/*
 * Bubble popup holding the contact card sending-limit tip, styled with a fixed color, radius and
 * arrow size, and closed by tapping its root view.
 */
package com.cyvarel.live.im.biz.detail.sheet

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.BubbleAttachPopupView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.chat.R_2

class ContactCardSendLimitTipsPopup(
    context: Context,
) : BubbleAttachPopupView(context) {
    private companion object {
        private const val BUBBLE_RADIUS_DP = 8f
        private const val ARROW_WIDTH_DP = 10f
        private const val ARROW_HEIGHT_DP = 6f
    }

    /**
     * Dimensions are converted from dp once at construction; the shadow is turned off.
     */
    init {
        setBubbleBgColor(ContextCompat.getColor(context, R_2.color.xlvs_main_normal))
        setBubbleRadius(UIUtil.dpToPx(BUBBLE_RADIUS_DP))
        setBubbleShadowSize(0)
        setArrowWidth(UIUtil.dpToPx(ARROW_WIDTH_DP))
        setArrowHeight(UIUtil.dpToPx(ARROW_HEIGHT_DP))
    }

    override fun getImplLayoutId(): Int {
        return R_2.layout.wf_chat_contact_card_send_limit_tips_popup
    }

    override fun onCreate() {
        super.onCreate()
        // Safe-call means a layout without this root view simply gets no tap-to-dismiss.
        findViewById<View>(R_2.id.clContactCardTipsRoot)?.setOnClickListener {
            this.dismiss()
        }
    }
}
