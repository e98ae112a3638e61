/*
 * Shows up to three grade cards for a member and fills them in order, so the grades that are shown
 * take the first slots. A cursor in index hands out userGradeItem1, then 2, then 3, and
 * setGradeData resets it to 1 before filling. SELF calls all three setters in a fixed order. USER
 * places only grades whose id is positive and hides the whole view when none qualifies.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.user

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isGone

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutUserGradeBinding

class UserGradeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val SELF = 0// 自己动态
        const val USER = 1// 他人动态
    }

    /**
     * The next card to hand out, from 1 to 3. Once it reaches 3 it stays there, so any further
     * request reuses userGradeItem3.
     */
    private var index = 1

    private val binding: XlvsHyLayoutUserGradeBinding =
        XlvsHyLayoutUserGradeBinding.bind(inflate(context, R.layout.xlvs_hy_layout_user_grade, this))

    private fun getIndexLayout(): UserGradeItem {
        return when (index) {
            1 -> {
                index += 1
                binding.userGradeItem1
            }

            2 -> {
                index += 1
                binding.userGradeItem2
            }

            else -> {
                binding.userGradeItem3
            }
        }
    }

    /**
     * Cards that are not handed out, or whose setter returns early on null, keep their earlier
     * content and visibility. Example for USER: wealth level_id 0, charm id 5 and noble_id 2 put
     * charm in item1 and noble in item2, leaving index at 3.
     */
    fun setGradeData(memberData: MemberJson, identity: Int, from: String?) {
        index = 1
        binding.apply {

            when (identity) {
                SELF -> {
                    getIndexLayout().setWealthData(memberData.wealth_level, from)
                    getIndexLayout().setCharmData(memberData.charm_level, from)
                    getIndexLayout().setNobelData(memberData.live_privilege?.noble_info, from)
                }

                USER -> {
                    val wealthLevel = memberData.wealth_level
                    wealthLevel?.let {
                        // Wealth is gated on level_id, while setWealthData shows and checks id.
                        if ((wealthLevel.level_id ?: 0) > 0) {
                            getIndexLayout().setWealthData(wealthLevel, from)
                        }
                    }
                    val charmLevel = memberData.charm_level
                    charmLevel?.let {
                        if ((charmLevel.id ?: 0) > 0) {
                            getIndexLayout().setCharmData(charmLevel, from)
                        }
                    }
                    val nobleInfo = memberData.live_privilege
                    nobleInfo?.let {
                        if ((nobleInfo.noble_info?.noble_id ?: 0) > 0) {
                            // No from is passed here, so the click uses the default
                            // "other_profile".
                            getIndexLayout().setNobelData(nobleInfo.noble_info)
                        }
                    }
                    // index still at 1 means no card was taken. Only the USER branch updates this
                    // visibility.
                    root.isGone = index == 1
                }
            }


        }

    }

    /**
     * Must be called before setGradeData, since each card reads the flag only while its data is
     * set.
     */
    fun setIsDarkStyle(isDark: Boolean) {
        binding.apply {
            userGradeItem1.setIsDarkStyle(isDark)
            userGradeItem2.setIsDarkStyle(isDark)
            userGradeItem3.setIsDarkStyle(isDark)
        }

    }


}
