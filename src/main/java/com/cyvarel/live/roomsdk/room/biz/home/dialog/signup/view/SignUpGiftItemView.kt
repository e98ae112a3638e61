/*
 * Shows one sign-up reward as an icon plus a name label. setItemInfo makes the icon 40dp square
 * for type 0 rewards, loads the reward icon centred inside its bounds, and writes the name, count
 * and unit into one label.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpReward
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySignUpGiftItemBinding

class SignUpGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    var binding = XlvsHySignUpGiftItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setItemInfo(reward: SignUpReward) {
        if (reward.type == 0) {
            binding.wivGiftIcon.layoutParams.width = UIUtil.dpToPx(40f)
            binding.wivGiftIcon.layoutParams.height = UIUtil.dpToPx(40f)
        }
        binding.wivGiftIcon.builder.setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setImageUrl(reward.icon).build()
        // For name Rose, count 3 and unit pcs the text is Rosex3pcs and the ellipsis index is 4,
        // so the ellipsis falls at the end of the name; a null name passes -1.
        binding.tvGiftName.setTextAndLastEllipsisIndex(
            "${reward.name}x${reward.count}${reward.unit}",
            reward.name?.length ?: -1
        )
    }

}
