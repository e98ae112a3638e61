/*
 * Renders a user's skill cards as a vertical list and rebuilds it from scratch on every bind. bind
 * chooses which items to show and works out once whether playing is allowed: play must be enabled
 * and the profile must not belong to the current account. Each card is inflated and filled by
 * bindCard. bindText hides any text that is null or blank, so a card's layout shrinks to the data
 * it has. Every play click goes through the local play function, which checks the account again at
 * click time before calling onPlay.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillConfig
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillItem
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillStyle
import com.cyvarel.live.roomsdk.room.R

internal class ProfileSkillListView(
    context: Context,
) : LinearLayout(context) {

    fun bind(
        config: ProfileSkillConfig,
        featured: Boolean = false,
        playEnabled: Boolean = true,
        wholeItemClickable: Boolean = featured,
        onPlay: (ProfileSkillItem) -> Unit,
    ) {
        // Clears the earlier cards so that calling bind again replaces the list instead of adding
        // to it.
        removeAllViews()
        orientation = VERTICAL
        // This is false on the user's own profile, so the action buttons are hidden and no click
        // plays.
        val canPlay = playEnabled && !AccountManager.getInstance().isSelf(config.userId)
        // Ownership is checked again when the click happens.
        fun play(skill: ProfileSkillItem) {
            if (canPlay && !AccountManager.getInstance().isSelf(config.userId)) {
                onPlay(skill)
            }
        }

        // Featured mode shows at most the first three items. For example, five items give three
        // cards.
        config.items.let { if (featured) it.take(3) else it }.forEachIndexed { index, skill ->
            val card = LayoutInflater.from(context)
                .inflate(R.layout.wf_item_profile_skill, this, false)
            card.bindCard(skill, canPlay, ::play)
            // The whole card reacts to clicks only when wholeItemClickable is set and play is
            // allowed. wholeItemClickable defaults to the featured flag.
            if (wholeItemClickable && canPlay) {
                card.setOnClickListener { play(skill) }
            }
            addView(
                card,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    // Spacing goes only between cards, so the first card has no top margin. The
                    // gap is 8dp in featured mode and 12dp otherwise.
                    if (index > 0) {
                        topMargin = getDp(if (featured) 8 else 12)
                    }
                },
            )
        }
    }

    private fun View.bindCard(
        skill: ProfileSkillItem,
        playEnabled: Boolean,
        onPlay: (ProfileSkillItem) -> Unit,
    ) {
        ProfileSkillStyle.background(
            this,
            skill.backgroundStart,
            skill.backgroundEnd,
            1f,
            12,
            startAlpha = 0.10f,
            endAlpha = 0.30f,
        )
        findViewById<WebImageView>(R.id.skill_icon).apply {
            setImageURI(skill.iconUrl)
            // A null or blank icon URL removes the icon from the layout.
            visibility = if (skill.iconUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        bindText(R.id.skill_name, skill.name, R.color.xlvs_font_grey_100)
        bindText(
            id = R.id.skill_price,
            value = skill.priceDescription(context),
            color = R.color.wf_entertainment_order_text_primary,
        )
        // Trimming makes a description that is only whitespace count as blank, which also hides
        // its icon.
        val description = skill.description?.trim()
        bindText(R.id.skill_description, description, R.color.wf_profile_skill_description)
        findViewById<View>(R.id.skill_description_icon).visibility =
            if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        bindText(
            id = R.id.skill_action,
            value = context.getString(R.string.play_with),
            color = R.color.text_primary,
        )
        findViewById<TextView>(R.id.skill_action).apply {
            ProfileSkillStyle.background(
                this,
                "#FFFFFF",
                "#FFFFFF",
                1f,
                14,
            )
            // When play is not allowed, the action is hidden and its listener is cleared, so
            // tapping does nothing.
            visibility = if (playEnabled) View.VISIBLE else View.GONE
            setOnClickListener(if (playEnabled) View.OnClickListener { onPlay(skill) } else null)
        }
    }

    private fun View.bindText(id: Int, value: String?, color: Int? = null) {
        // If the layout has no view with this id, the text is skipped without an error.
        val view = findViewById<TextView>(id) ?: return
        view.text = value
        view.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        if (color != null) {
            view.setTextColor(view.context.getColor(color))
        }
    }
}
