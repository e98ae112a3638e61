/*
 * Wraps the inflated guide layout in a popup that sizes itself to its content and has a
 * transparent background; callers set the text with setGuideText and then show it themselves, as
 * the entry view does with showAsDropDown.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StringRes
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyGiftWishEntryGuidePopupBinding

class GuidePopupWindow(context: Context) : PopupWindow(context) {

    val binding = XlvsHyGiftWishEntryGuidePopupBinding.inflate(LayoutInflater.from(context))

    init {

        contentView = binding.root

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    fun setGuideText(@StringRes textId: Int) {
        binding.tvGuideText.setText(textId)
    }

}
