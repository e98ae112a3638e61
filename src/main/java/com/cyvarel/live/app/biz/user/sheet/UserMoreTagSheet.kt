/*
 * Shows a member's impression tags in a bottom sheet that can only be closed with its back icon.
 * Construction wires the back icon, fills the flow layout through setTags, and picks the hint text
 * from the member's gender. The views found in init come from the layout returned by
 * getLayoutResId.
 */
package com.cyvarel.live.app.biz.user.sheet

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.infra.utils.OpenPerfectUserUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.ImpressionJson

class UserMoreTagSheet(val activity: Activity, val memberJson: MemberJson?) : BaseBottomSheet(activity) {

    val dp6: Int by lazyFast { UIUtil.dpToPx(6f) }

    init {
        // Back presses cannot cancel the sheet, so the back icon is the only way to close it here.
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Taps that come too soon after a previous one are filtered out.
            if (FastClickUtils.isNotFastClick()){
                dismiss()
            }
        }
        setTags(memberJson?.impressions)
        // Gender 1 selects the male hint; any other value, or a null member, falls back to the
        // female hint.
        if (memberJson?.gender == 1) {
            findViewById<FakeBoldTextView>(R.id.tv_follow_hint).setText(R.string.show_male)
        } else {
            findViewById<FakeBoldTextView>(R.id.tv_follow_hint).setText(R.string.show_female)
        }
    }
    override fun getLayoutResId(): Int? {
        return R.layout.sheet_user_more_tags
    }

    @SuppressLint("SetTextI18n")
    fun setTags(tags: List<ImpressionJson?>?) {
        // A null or empty list leaves the flow layout without tags.
        if (tags.isNullOrEmpty()) return
        // Each tag is appended and nothing is cleared first, so another call adds to the tags
        // already shown.
        tags.forEachIndexed { index, tag ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_user_tag_text, null)
            val text = itemView.findViewById<FilletTextView>(R.id.tv_tag)
            // The index wraps around each colour list, so with three colours the fourth tag (index
            // 3) reuses the first colour; the background and text lists wrap independently.
            text.filletViewModel.setFillColor(OpenPerfectUserUtils.tagTextBgColcor[index % OpenPerfectUserUtils.tagTextBgColcor.size])
            text.setTextColor(OpenPerfectUserUtils.tagTextTColcor[index % OpenPerfectUserUtils.tagTextTColcor.size])
            // A null entry still produces a chip, with empty text.
            text.text = tag?.words ?: ""
            (text.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dp6
            (text.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = dp6
            (text.layoutParams as ViewGroup.MarginLayoutParams).marginStart = dp6
            (text.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = dp6
            findViewById<FlowLayout>(R.id.flow_tags).addView(itemView)
        }
    }

}
