/*
 * Shows one guide row for the crazy-gift PK stage. setData shows the next level's first gift icon
 * and a text with the points still needed and that level's name, with the number restyled by a
 * span. setCrazyTopLevelState hides the icon and shows a fixed top-level hint instead. Each method
 * sets the icon visibility it needs, so callers can switch between the two states in any order.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.widget.span.TextColorSizeSpan
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCrazyGiftLevelInfoJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding

/**
 * desc：礼物疯狂PK阶段-引导项
 */
class RoomCrossIngGiftCrazyGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null): FrameLayout(context, attrs) {

    private val binding = XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding.
    inflate(LayoutInflater.from(context), this, true)

    /**
     * One span instance is reused by every setData call. It gives white text at 9sp, converted to
     * pixels when it is read.
     */
    private val mTextColorSizeSpan =
        object : TextColorSizeSpan() {
            override fun getTextColor(): Int {
                return context.resources.getColor(android.R.color.white)
            }

            override fun getTextSize(): Float {
                return UIUtil.spToPx(9f)
            }
        }

    init {
        initView()
    }

    private fun initView() {
    }

    fun setData(myScore: Long, levelInfo: RoomCrossPkCrazyGiftLevelInfoJson) {
        binding.wivGiftIcon.visibility = View.VISIBLE
        // Only the first gift in gift_list supplies the icon. A null or empty list passes a null
        // URL to the image builder.
        binding.wivGiftIcon.builder.setImageUrl(levelInfo.gift_list?.getOrNull(0)?.gift_icon).build()

        val string = SpannableString(context.getString(RoomResources.string.xlvs_hy_crazy_gift_level_guide, levelInfo.min_score - myScore ,getLevelName(levelInfo.level_id)))
        // The span starts at index 1 and covers the digits of the difference plus one more
        // character. For example, min_score 500 and myScore 380 give 120, which has three digits,
        // so the span covers indices 1 to 5. A negative difference counts its minus sign as a
        // digit.
        string.setSpan(mTextColorSizeSpan, 1, 1 + (levelInfo.min_score - myScore ).toString().length+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPropDesc.text = string
    }

    fun setCrazyTopLevelState() {
        binding.wivGiftIcon.visibility = View.GONE
        binding.tvPropDesc.text = context.getString(RoomResources.string.xlvs_hy_crazy_gift_top_level_hint)
    }
    /**
     * Maps level_id 1, 2 and 3 to the primary, middle and high names. Any other value falls back
     * to the primary name.
     */
    private fun getLevelName(level: Int): String {
        return when (level) {
            1 -> {
                context.getString(RoomResources.string.xlvs_hy_level_primary)
            }

            2 -> {
                context.getString(RoomResources.string.xlvs_hy_level_middle)
            }

            3 -> {
                context.getString(RoomResources.string.xlvs_hy_level_high)
            }

            else -> {
                context.getString(RoomResources.string.xlvs_hy_level_primary)
            }
        }
    }
}
