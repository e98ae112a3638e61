/*
 * setData fills the view and keeps the member for onClick. A tap on the add button opens the cp
 * bind page for that member. A tap on the partner card opens either the cp space page or the
 * partner's user details. The add path is refused with a toast when the signed-in account already
 * holds a CP relation.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.RelationType
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewChatCpBinding
import com.cyvarel.live.roomsdk.chat.ui.chat.cp.CpH5Helper
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy

/**
 * Shows the member's cp info, or an add button when there is none
 */
class ChatCpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Member from the last setData; onClick reads its id and cp_info, so a click before any
     * setData acts on null.
     */
    private var mMemberJson: MemberJson? = null

    private val binding by lazy {
        XlvsHyViewChatCpBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initView()
    }

    private fun initView() {
        // Hidden until setData runs.
        visibility = GONE

        binding.tvCpAdd.setOnClickListener(this)
        binding.clCpInfo.setOnClickListener(this)
    }

    fun setData(memberJson: MemberJson?) {
        mMemberJson = memberJson

        val cpInfo = memberJson?.cp_info
        // Shown even for a null member, which falls into the add-button branch.
        visibility = VISIBLE
        if (cpInfo == null) {
            binding.tvCpAdd.isVisible = true
            binding.clCpInfo.isGone = true
        } else {
            binding.tvCpAdd.isGone = true
            binding.clCpInfo.isVisible = true

            binding.wivAvatar.builder
                .setImageUrl(cpInfo.member?.avatar_urls?.lowResolution)
                .setIsCircle(true)
                .build()
            // Status 1 gets the first saturation filter; any other value, null included, gets the
            // other.
            if (cpInfo.status == 1) {
                binding.wivAvatar.colorFilter = ColorUtil.colorFilterSaturation1()
            } else {
                binding.wivAvatar.colorFilter = ColorUtil.colorFilterSaturation0()
            }
            // A null days count shows as 0; for example, days = 12 is formatted in as "12".
            binding.tvDays.text = context.getString(R_2.string.xlvs_hy_days, "${cpInfo.days ?: 0L}")
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.tvCpAdd) {
            if (hasCp()) {
                ToastUtil.showShort(context.getString(R_2.string.xlvs_hy_you_has_cp_already))
                return
            }
            CpH5Helper.jumpCpBindPage(
                context,
                mMemberJson?.id,
                true
            )
        } else if (v == binding.clCpInfo) {
            // When the partner is the signed-in account, the space page opens with the viewed
            // member's id, not the partner's.
            if (AccountManager.getInstance().isSelf(mMemberJson?.cp_info?.member?.id)) {
                CpH5Helper.jumpCpSpacePage(context, mMemberJson?.id)
            } else {
                (mMemberJson?.cp_info?.member?.id ?: 0L).let {
                    // A null or non-positive partner id opens nothing.
                    if (it > 0) {
                        UserDetailsActivityProxy.open(
                            context,
                            mMemberJson?.cp_info?.member!!.id,
                            from = "3"
                        )
                    }
                }
            }
        }
    }

    private fun hasCp(): Boolean {
        // Checks the signed-in account's relations, not the displayed member's; a null list counts
        // as no CP.
        return AccountManager.getInstance().userInfo.relation_list?.any {
            it.relation_type == RelationType.CP
        } == true
    }
}
