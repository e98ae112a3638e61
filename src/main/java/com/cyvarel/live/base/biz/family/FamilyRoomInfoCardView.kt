/*
 * Card summarising a member's family: its name, a fixed family icon, active score, member count
 * and nameplate label. The binding is inflated eagerly in init, and the forward arrow is mirrored
 * for RTL. setData hides the whole card for null info. Tapping the card opens the family page
 * through the scheme URL from the web URL config, passing the family id with "other" as the
 * source.
 */
package com.cyvarel.live.base.biz.family

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewFamilyRoomInfoCardBinding
import com.cyvarel.live.roomsdk.bean.family.MemberFamilyInfo

class FamilyRoomInfoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var binding: XlvsViewFamilyRoomInfoCardBinding

    init {
        binding = XlvsViewFamilyRoomInfoCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        with(binding) {
            if (RtlUtils.isRtl()) {
                ivGo.rotationY = 180f
            }
        }
    }

    fun setData(familyInfo: MemberFamilyInfo?) {
        if (familyInfo == null) {
            isGone = true
            return
        }
        // Shown explicitly, because an earlier null call may have hidden the card.
        isVisible = true
        with(binding) {
            tvName.text = familyInfo.nick
            ivIcon.setImageResource(R_2.drawable.xlvs_ic_family)
            tvIntegral.text = familyInfo.active_score.toString()
            tvNum.text = familyInfo.member_num.toString()
            label.setData(familyInfo.nameplate)
        }

        // Each setData call replaces the listener, so a tap uses the most recently bound
        // familyInfo.
        setOnClickListener {
            // Without a family id, the tap does nothing.
            val id = familyInfo.id ?: return@setOnClickListener
            val param = HashMap<String, Any>().apply {
                put("family_id", id)
                put("from", "other")
            }
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.family,
                "other",
                SchemeOpenUrlExtras(extMap = param)
            )
        }
    }
}
