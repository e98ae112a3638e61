/*
 * Shows a tappable row that summarises a member's skills. bind asks ProfileSkillData for a config,
 * hides the row when there is none, and otherwise fills in the title, the count and up to two
 * preview chips. Each chip is a FrameLayout whose first child is the label TextView; when the
 * skill has an icon URL, a 20dp WebImageView is layered over the label's start padding.
 * resizePreviews relies on that child order to cap each label at an even share of the preview row,
 * and it runs after binding and whenever the row's width changes. Tapping opens the profile skills
 * scheme with the member and the config as extras.
 */
package com.cyvarel.live.roomsdk.common.biz.profileskill

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillItem
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.databinding.WfViewProfileSkillEntryBinding

class ProfileSkillEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Must not be read before the inflate call, because bind looks the child views up inside this
     * layout.
     */
    private val binding by lazy { WfViewProfileSkillEntryBinding.bind(this) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = 36.dp
        setPaddingRelative(8.dp, 8.dp, 8.dp, 8.dp)
        // attachToRoot is true, so the layout's views become direct children of this view.
        LayoutInflater.from(context).inflate(R_2.layout.wf_view_profile_skill_entry, this, true)
        // Recompute label widths whenever the preview row changes width.
        binding.skillPreviews.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) resizePreviews()
        }
    }

    /**
     * Old chips and the click listener are cleared before the config is checked, so a member
     * without skills leaves no stale previews or tap action behind.
     */
    fun bind(member: MemberJson?) {
        val config = ProfileSkillData.resolve(member, context)
        visibility = if (config != null) View.VISIBLE else View.GONE
        binding.skillPreviews.removeAllViews()
        setOnClickListener(null)
        if (config == null || member == null) return

        binding.skillTitle.text = config.title
        binding.skillCount.text = config.countText
        binding.skillCount.setTextColor(
            ProfileSkillStyle.color(
                value = config.countTextColor,
                fallback = context.getColor(R_2.color.text_secondary),
            )
        )
        // The ?: defaults only apply when the config carries null colours. An alpha of 1f keeps
        // the colours as parsed, and the radius is in dp.
        ProfileSkillStyle.background(
            this,
            config.entryBackgroundStart ?: "#F4F6FC",
            config.entryBackgroundEnd ?: "#F4F6FC",
            1f,
            radius = 8,
        )

        // Only the first two items become chips. Chips after the first get an 8dp start margin,
        // which matches the spacing resizePreviews subtracts.
        config.items.take(2).forEachIndexed { index, skill ->
            binding.skillPreviews.addView(
                createPreview(skill),
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    if (index > 0) marginStart = 8.dp
                },
            )
        }
        // This call is needed because the layout listener only fires when the width changes. If
        // the row has not been measured yet, this returns early and the listener sizes the labels
        // later.
        resizePreviews()

        setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                "hiya://openProfileSkills",
                "profile_skill",
                SchemeOpenUrlExtras(
                    extMap = hashMapOf<String, Any>(
                        "member" to member,
                        "skills" to config,
                    )
                ),
            )
        }
    }

    private fun createPreview(item: ProfileSkillItem): FrameLayout {
        val hasIcon = !item.iconUrl.isNullOrBlank()
        val label = TextView(context).apply {
            text = item.name
            setTextAppearance(R_2.style.WfFontLabel3)
            includeFontPadding = false
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(context.getColor(R_2.color.xlvs_font_grey_100))
            // Leave room for the icon drawn over the start of the label.
            setPaddingRelative(if (hasIcon) 22.dp else 6.dp, 2.dp, 6.dp, 2.dp)
        }
        // The gradient is mirrored in RTL so that it still runs from the start side.
        val gradientOrientation = if (RtlUtils.isRtl()) {
            GradientDrawable.Orientation.RIGHT_LEFT
        } else {
            GradientDrawable.Orientation.LEFT_RIGHT
        }
        return FrameLayout(context).apply {
            minimumHeight = 20.dp
            // The chip fades from backgroundStart at 10% of its alpha to backgroundEnd at 30%.
            ProfileSkillStyle.background(
                view = this,
                start = item.backgroundStart,
                end = item.backgroundEnd,
                alpha = 1f,
                radius = 6,
                orientation = gradientOrientation,
                startAlpha = 0.1f,
                endAlpha = 0.3f,
            )
            addView(
                label,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                ).apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL },
            )
            // The icon is added after the label so it draws on top, inside the label's 22dp start
            // padding.
            if (hasIcon) {
                val image = WebImageView(context).apply {
                    setImageURI(item.iconUrl)
                }
                addView(
                    image,
                    FrameLayout.LayoutParams(20.dp, 20.dp).apply {
                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    },
                )
            }
        }
    }

    // Splits the row width evenly between the preview labels.
    private fun resizePreviews() {
        // Returns early before the first layout or when there are no chips.
        if (binding.skillPreviews.width <= 0 || binding.skillPreviews.childCount == 0) return
        val spacing = 8.dp * (binding.skillPreviews.childCount - 1)
        // For example, a 300px row with two chips and 8dp = 24px gives (300 - 24) / 2 = 138px per
        // label. coerceAtLeast stops a row narrower than the spacing from giving a negative width.
        val each = ((binding.skillPreviews.width - spacing) / binding.skillPreviews.childCount).coerceAtLeast(0)
        // A child that is not a FrameLayout with a TextView first is skipped. maxWidth is only
        // written when it differs, which avoids needless relayout requests.
        for (i in 0 until binding.skillPreviews.childCount) {
            ((binding.skillPreviews.getChildAt(i) as? FrameLayout)?.getChildAt(0) as? TextView)
                ?.takeIf { it.maxWidth != each }
                ?.maxWidth = each
        }
    }
}
