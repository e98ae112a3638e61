/*
 * Shows a dismissible banner telling the user that coupons can lower the cost, with the deductible
 * coin amount shown in color. setData shows or hides the banner from the lucky gift detail. The
 * close icon passes taps to the last listener stored by setOnCloseClickListener.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.ui.highlightTextByColor
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding

class TipsGiftGameAcquisitionDiscountCouponCanDeductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until a listener is set; until then a tap on the close icon does nothing.
     */
    private var closeClickListener: (() -> Unit)? = null

    private val binding =
        XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding.bind(
            inflate(context, R.layout.xlvs_hy_view_gift_game_acquisition_discount_coupon_can_deduct, this)
        )

    init {
        setupClicks()
    }


    private fun setupClicks() {
        binding.ivClose.setOnSingleClickListener {
            closeClickListener?.invoke()
        }
    }


    /**
     * 设置数据
     */
    fun setData(data: LuckyGiftDetailJson?) {
        if (data == null) {
            visibility = View.GONE
            return
        }
        // Only an explicit true shows the banner; false and null both hide it.
        if (data.can_reduce_show != true) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // A missing card count or coin amount is formatted as 0.
        val messageString = toLocalString(
            R.string.gift_new6,
            data.can_reduce_card_num ?: 0L,
            data.can_reduce_coin ?: 0L
        )
        // The coin phrase is formatted on its own so that highlightTextByColor can find the same
        // text inside the message and color it.
        val highlightString = toLocalString(R.string.gift_new40, data.can_reduce_coin ?:0L)

        val messageStr = highlightTextByColor(
            messageString,
            listOf(highlightString),
            Color.parseColor("#FFC300")
        )

        binding.tvDiscountCouponMessage.text =  messageStr

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any animation still running on the view once it leaves the window.
        clearAnimation()
    }


    /**
     * 设置关闭按钮点击监听
     */
    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        this.closeClickListener = listener
    }
}
