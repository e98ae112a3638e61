/*
 * Shows one exchange item as an inflated card. setItemInfo loads its icon centred inside the image
 * bounds, puts type_desc in the name label and prints beans as the value.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.roomsdk.bean.acct.signup.ExchangeItem
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySignUpStoreGiftItemBinding

class SignUpStoreGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding = XlvsHySignUpStoreGiftItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setItemInfo(exchangeItem: ExchangeItem) {
        binding.wivGiftIcon.builder.setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setImageUrl(exchangeItem.icon).build()
        binding.tvGiftName.text = exchangeItem.type_desc
        // A null beans value is shown as 0 rather than null.
        binding.tvGiftValue.text = (exchangeItem.beans ?: 0L).toString()
    }

}
