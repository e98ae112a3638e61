/*
 * Shows either a hint or the relation already held with a user (avatar, level, name), depending on
 * whether setData received a relation with a non-empty name. setData records the target mid, the
 * half flag and hasRelation, and the click listener in init reads these later. With a relation, a
 * click opens the pair close-friend page. Without one, it shows an invite sheet on the current
 * activity with from set to "chat".
 */
package com.cyvarel.live.base.biz.widget.intimacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewIntimacyLabelBinding
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.util.android.AndroidPlatformUtil

class IntimacyLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding: XlvsViewIntimacyLabelBinding =
        XlvsViewIntimacyLabelBinding.inflate(LayoutInflater.from(context), this, true)
    private var mTargetMid: Long? = null
    private var hasRelation: Boolean = false
    private var mIsHalf: Boolean? = false

    init {
        this.setOnClickListener {
            // The keyboard is hidden before either branch, so it closes even when no page or sheet
            // opens.
            AndroidPlatformUtil.hideSoftInput(ActivityInstanceUtils.getCurrentActivity())
            if (hasRelation) {
                IntimacyManager.openPairCloseFriend(context, mTargetMid)
            } else {
                // If there is no current activity, the click shows nothing.
                ActivityInstanceUtils.getCurrentActivity()?.let { context ->
                    IntimacyInviteSheet(context, mTargetMid, from = "chat").apply {
                        setIsHalf(mIsHalf)
                    }.showOption()
                }
            }
        }
    }

    fun setData(data: IntimacyRelationJson?, targetMid: Long?, isHalf: Boolean = false) {
        val binding = this.binding
        mTargetMid = targetMid
        mIsHalf = isHalf
        // A relation whose name is null or "" counts as no relation, so only the hint shows and a
        // later click offers an invite.
        if (data == null || data.name.isNullOrEmpty()) {
            binding.tvHint.visibility = View.VISIBLE

            binding.ivHeader.visibility = View.GONE
            binding.ccvHeader.letGone()
            binding.tvLv.visibility = View.GONE
            binding.tvRelation.visibility = View.GONE
            hasRelation = false
        } else {
            binding.tvHint.visibility = View.GONE

            binding.ivHeader.visibility = View.VISIBLE
            binding.ccvHeader.letVisible()
            binding.tvLv.visibility = View.VISIBLE
            binding.tvRelation.visibility = View.VISIBLE

            binding.ivHeader.setImageURI(data.target_user.avatar_url)
            // Grade 3 shows as "Lv.3".
            binding.tvLv.text = "Lv.${data.grade}"
            binding.tvRelation.text = data.name
            hasRelation = true
        }
    }
}
