/*
 * Fills up to three item slots from a member's wealth level, charm level and noble info, checked
 * in that order, and returns whether any of them was shown. Each qualifying entry takes the next
 * slot from getIndexLayout, and setTitleClassData resets that counter first so every call starts
 * again at the first slot.
 */
package com.cyvarel.live.app.infra.widget.user

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.LayoutTitleClassBinding
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * @Description 贵族，财富等级，魅力等级
 */
class UserTitleClassLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, set, defStyleAttr) {

    /**
     * Set to true by any entry that gets a slot; this is the value setTitleClassData returns.
     */
    private var isShow = false
    /**
     * Number of the next slot to hand out, from 1 to 3.
     */
    private var index = 1

    private val binding = LayoutTitleClassBinding.bind(inflate(context, R.layout.layout_title_class, this))

    // Hands out the item slots in order; once the third slot is reached it is reused
    private fun getIndexLayout(): UserTitleClassItem {
        return when (index) {
            1 -> {
                index++
                binding.userTitleClassItem1
            }
            2 -> {
                index++
                binding.userTitleClassItem2
            }
            else -> {
                binding.userTitleClassItem3
            }
        }
    }

    fun setTitleClassData(memberJson: MemberJson) : Boolean {
        // The reset lets the layout be refilled, and entries never leave gaps: if only the charm
        // level qualifies, it goes into the first slot, not the second.
        index = 1
        isShow = false

        memberJson.wealth_level?.let {
            // A null level_id counts as 0, so the entry is skipped like a zero level.
            if (((it.level_id ?: 0) > 0)) {
                getIndexLayout().setWealthData(it)
                isShow = true
            }
        }

        memberJson.charm_level?.let {
            if (((it.id ?: 0) > 0)) {
                getIndexLayout().setCharmData(it)
                isShow = true
            }
        }

        // The noble entry needs noble_id above 0, unlike the other two, which test nullable ids.
        memberJson.live_privilege?.noble_info?.let {
            if (it.noble_id > 0) {
                getIndexLayout().setNobelData(memberJson.live_privilege?.noble_info)
                isShow = true
            }
        }

        // Returns false when none of the three entries qualified.
        return isShow
    }

}
