/*
 * Shows a member's skill section as a header row (title, optional count and arrow) above a
 * featured skill list. `bind` resolves a `ProfileSkillConfig` from the member and hides the whole
 * view when none resolves. Tapping the header opens `ProfileSkillsActivity`, and tapping an item
 * shows an order sheet through a coordinator. That coordinator is created on the first item tap
 * and cached for later taps. It is dismissed on every rebind and on detach, and is also cleared on
 * detach so a new one is built after reattaching.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillConfig
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillData
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillStyle
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.android.ActivityUtil

internal class ProfileSkillSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context , attrs) {
    private var coordinator: EntertainmentOrderSheetCoordinator? = null

    /**
     * The child views are lazy, but `init` adds all of them, so each one is created during
     * construction.
     */
    private val title: TextView by lazy { TextView(context).apply {
        setTextAppearance(R.style.WfFontBodyBold)
        includeFontPadding = false
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    } }
    private val count: TextView by lazy { TextView(context).apply {
        setTextAppearance(R.style.WfFontLabel2)
        includeFontPadding = false
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    } }
    private val arrow: RtlImageView by lazy { RtlImageView(context).apply {
        setImageResource(R.drawable.ic_wf_arrow_right_big)
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.xlvs_font_grey_300))
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    } }
    private val header: LinearLayout by lazy { LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
    } }
    private val list: ProfileSkillListView by lazy { ProfileSkillListView(context) }

    init {
        orientation = VERTICAL
        setPaddingRelative(getDp(16), getDp(10), getDp(16), getDp(10))
        // A zero width with weight 1 lets the title take all leftover space and ellipsize first,
        // leaving the count and arrow at their natural size.
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(count, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        header.addView(arrow, LayoutParams(getDp(12), getDp(12)))
        addView(header)
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = getDp(12) })
    }

    fun bind(member: MemberJson?) {
        // Close any sheet still open for the previously bound member before rebinding.
        coordinator?.dismiss()
        val config = ProfileSkillData.resolve(member, context)
        visibility = if (config != null) VISIBLE else GONE
        // Both values are needed below: `member` for the self check and the page extras, `config`
        // for all the content.
        if (config == null || member == null) return
        // `profileCountText` is used when non-null; otherwise `countText` is used.
        val countText = config.profileCountText ?: config.countText
        title.text = config.title
        count.text = countText
        count.setTextColor(ProfileSkillStyle.color(config.countTextColor, context.getColor(R.color.text_secondary)))
        count.visibility = if (countText.isNullOrBlank()) GONE else VISIBLE
        // The arrow follows the count, so a null or blank count hides both.
        arrow.visibility = if (count.visibility == VISIBLE) VISIBLE else GONE
        setBackgroundColor(Color.WHITE)
        header.setOnClickListener { ProfileSkillsActivity.open(context, member, config) }
        // Viewing your own profile turns off play in the list.
        list.bind(config, featured = true, playEnabled = !AccountManager.getInstance().isSelf(member.id)) { item ->
            // Only skills of other users can be ordered
            if (!AccountManager.getInstance().isSelf(member.id)) {
                ActivityUtil.covertContext2Activity(context)?.let { activity ->
                    (coordinator ?: ProfileSkillPresenter.coordinator(activity, "profile_skill_featured").also { coordinator = it })?.show(ProfileSkillPresenter.host(context, member, config), item.serviceId)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing the reference after dismissing makes the next tap after reattachment build a
        // coordinator bound to the current activity.
        coordinator?.dismiss()
        coordinator = null
        super.onDetachedFromWindow()
    }
}
