/*
 * Fills container with one row per entry of optionNumList and colours the rows to mark a
 * selection. Callers must set optionNumList before initChooseNum, because rows are built only from
 * the list as it stands at that call. Each row stores its GiftAmountJson as its tag, which is how
 * the backpack full-delivery show and hide methods find it later. Tapping a row first resets every
 * row's colours and then hands that row's option to the callback. renderChooseNum highlights the
 * row whose displayed number equals the chosen string.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.util

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.gift.GiftAmountJson
import com.cyvarel.live.roomsdk.room.RoomResources

class GiftSheetChooseNumHelper(
    val container: LinearLayout,
    isDark: Boolean = true
) {
    /**
     * Read only by initChooseNum. Changing it later has no effect on the rows until initChooseNum
     * runs again.
     */
    var optionNumList = arrayListOf<GiftAmountJson>()

    /**
     * The plain number colour follows the theme: white on a dark sheet and a dark grey otherwise.
     */
    private val numEnableColor = Color.parseColor(
        if (isDark) {
            "#FFFFFF"
        } else {
            "#26292D"
        }
    )
    private val txtEnableColor = Color.parseColor("#949BA5")

    /**
     * A selected number uses the main normal colour. A selected description keeps the same grey as
     * an unselected one.
     */
    private val numSelectColor = container.resources.getColor(RoomResources.color.xlvs_main_normal)
    private val txtSelectColor = Color.parseColor("#949BA5")

    fun initChooseNum(
        chooseCallback: (choose: GiftAmountJson) -> Unit
    ) {
        container.removeAllViews()

        optionNumList.forEach {

            val root = LayoutInflater.from(container.context).inflate(
                RoomResources.layout.xlvs_sheet_live_user_gift_choose_num_item,
                null
            )
            root.tag = it

            // The !! assumes the row layout always contains both tv_num and tv_num_desc.
            val tvNum = root.findViewById<TextView>(RoomResources.id.tv_num)!!

            // Full-delivery and custom-quantity rows never get an amount, so their tv_num keeps
            // the layout's own text. The reset and render methods treat an empty tv_num as such a
            // row.
            if (it.backpackFullDelivery || it.customQuantity) {
                tvNum.isVisible = false
            } else {
                tvNum.isVisible = true
                tvNum.text = it.amount.toString()
                tvNum.setTextColor(numEnableColor)
            }

            val tvNumDesc = root.findViewById<TextView>(RoomResources.id.tv_num_desc)!!
            // When this is true the description is hidden, despite the name. In English, RTL,
            // Korean or Vietnamese locales, plain amount rows show only the number, while special
            // rows always show their text.
            val shouldForceShowDesc = (LanguageHelper.getInstance().isEn(root.context)
                    || LanguageHelper.getInstance().isRtlLanguage(root.context)
                    || LanguageHelper.getInstance().isKr(root.context)
                    || LanguageHelper.getInstance().isVn(root.context)) && !it.backpackFullDelivery && !it.customQuantity
            if (shouldForceShowDesc) {
                tvNumDesc.isVisible = false
            } else {
                tvNumDesc.isVisible = true
                tvNumDesc.text = it.text
                tvNumDesc.setTextColor(txtEnableColor)
            }


            // Resetting first clears any earlier highlight before the callback receives the tapped
            // option.
            root.setOnClickListener { _ ->
                resetRenderChooseNum()
                chooseCallback.invoke(it)
            }

            // The full-delivery row is still added to the container but starts GONE.
            // showBackpackFullDelivery can reveal it.
            if (it.backpackFullDelivery) {
                root.isGone = true
            }

            // Each row fills the container's width and is 40dp tall.
            container.addView(
                root,
                LinearLayout.LayoutParams.MATCH_PARENT,
                UIUtil.dpToPx(40f)
            )
        }

    }

    /**
     * Returns every row to its unselected colours. A row with no number gets the number colour on
     * its description, so that text reads as the row's main label.
     */
    fun resetRenderChooseNum() {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            val tvNum = child.findViewById<TextView>(RoomResources.id.tv_num)!!
            val tvNumDesc = child.findViewById<TextView>(RoomResources.id.tv_num_desc)!!

            tvNum.setTextColor(numEnableColor)
            tvNumDesc.setTextColor(txtEnableColor)
            if (tvNum.text.isNullOrEmpty()) {
                tvNumDesc.setTextColor(numEnableColor)
            }
        }
    }

    fun renderChooseNum(
        chooseNum: String?,
    ) {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            val tvNum = child.findViewById<TextView>(RoomResources.id.tv_num)!!
            val tvNumDesc = child.findViewById<TextView>(RoomResources.id.tv_num_desc)!!

            if (tvNum.text.isNullOrEmpty()) {
                tvNumDesc.setTextColor(numEnableColor)
                tvNumDesc.gravity = Gravity.CENTER
            }

            // The match is against the displayed number text, so "10" selects the row showing
            // amount 10. The break stops the loop, so rows after the match skip the centring step
            // above in this pass.
            if (tvNum.text == chooseNum) {
                tvNum.setTextColor(numSelectColor)
                tvNumDesc.setTextColor(txtSelectColor)
                break
            }
        }
    }

    /**
     * Because of the break, only the first full-delivery row is hidden. Rows without a
     * GiftAmountJson tag are skipped.
     */
    fun hiddenBackpackFullDelivery() {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child.tag is GiftAmountJson && (child.tag as GiftAmountJson).backpackFullDelivery) {
                child.isGone = true
                break
            }
        }
    }

    fun showBackpackFullDelivery() {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child.tag is GiftAmountJson && (child.tag as GiftAmountJson).backpackFullDelivery) {
                child.isVisible = true
                break
            }
        }
    }
}
