/*
 * Builds a member's profile tags as titled groups of coloured chips and decides whether the block
 * and its set and reset prompts appear. setTags stores the member, clears earlier groups, counts
 * tags across all categories, sets visibility by whether the member is the signed-in account, then
 * rebuilds one vertical group per non-empty category. Both prompts lead to jumpSetTag, which opens
 * the tag selection page through the scheme router. Calling setTags again replaces the groups
 * rather than adding to them.
 */
package com.cyvarel.live.app.biz.user.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

class UserTagLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tags, this)
    }

    var memberJson: MemberJson? = null
    @SuppressLint("SetTextI18n")
    fun setTags(memberJson: MemberJson?) {
        this.memberJson = memberJson
        // Clearing first means each call shows only the given member's tags.
        findViewById<LinearLayout>(R.id.layout_tags).removeAllViews()
        // A null category or tag list counts as 0; two categories with 2 and 3 tags give 5, and a
        // null member or null profile_tag gives 0.
        val tagSize = memberJson?.profile_tag?.sumOf { it?.tags?.count() ?: 0 }?:0
        findViewById<LinearLayout>(R.id.layout_tags).isVisible = tagSize > 0
        // On the signed-in member's own profile the view stays visible even with no tags, showing
        // the set prompt at 0 tags and the reset link otherwise. For other members the whole view
        // hides when there are no tags, and neither prompt shows.
        if (AccountManager.getInstance().isSelf(memberJson?.id)) {
            isVisible = true
            findViewById<FilletConstraintLayout>(R.id.clSetTag).isVisible = tagSize == 0
            findViewById<TextView>(R.id.tvReSetTag).isVisible = tagSize > 0
        } else {
            isVisible = tagSize > 0
            findViewById<FilletConstraintLayout>(R.id.clSetTag).isVisible = false
            findViewById<TextView>(R.id.tvReSetTag).isVisible = false
        }
        memberJson?.profile_tag?.forEach { category ->
            val tags = category?.tags
            // Null categories and categories without tags are skipped, so they get no title
            // either.
            if (category != null && !tags.isNullOrEmpty()) {
                val categoryView = LinearLayout(context)
                categoryView.orientation = LinearLayout.VERTICAL
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.bottomMargin = 10.getDp()
                categoryView.layoutParams = layoutParams
                // 分类标题
                val tabText = category.tab ?: ""
                val tabTextView = TextView(context)
                tabTextView.text = tabText
                tabTextView.setTextAppearance(R.style.uikit_text_medium)
                tabTextView.setTextColor(tabTextView.context.getColor(R.color.mr_black))
                val titleLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                titleLayoutParams.bottomMargin = 8.getDp()
                tabTextView.layoutParams = titleLayoutParams
                categoryView.addView(tabTextView)
                val flowLayout = FlowLayout(context)
                flowLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // 标签内容
                category.tags?.forEach { tag ->
                    val textTag = FilletTextView(context)
                    // A null tag name shows as an empty chip.
                    val tagText = tag.name ?: ""
                    textTag.text = tagText
                    textTag.setTextAppearance(R.style.uikit_text_medium)

                    // A colour string that Color.parseColor rejects falls back to the mr_f9
                    // colour; a missing string reaches the same colour through the elvis branch.
                    tag.arbg_bg_color?.let {
                        try {
                            val colorInt = Color.parseColor(it)
                            textTag.filletViewModel.setFillColor(colorInt)
                        } catch (exception: Exception) {
                            textTag.filletViewModel.setFillColor(textTag.context.getColor(R.color.mr_f9))
                        }
                    }?:
                    textTag.filletViewModel.setFillColor(textTag.context.getColor(R.color.mr_f9))
                    // The text colour follows the same rule, defaulting to color_33_white.
                    tag.text_color?.let {
                        try {
                            val colorInt = Color.parseColor(it)
                            textTag.setTextColor(colorInt)
                        } catch (exception: Exception) {
                            textTag.setTextColor(textTag.context.getColor(R.color.color_33_white))
                        }
                    }?:
                    textTag.setTextColor(textTag.context.getColor(R.color.color_33_white))

                    textTag.filletViewModel.setRadius(10.getDp())
                    textTag.setPadding(12.getDp(), 6.getDp(), 12.getDp(), 6.getDp())

                    val textLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Margins space the chips, leaving 10dp to the next chip and 6dp below each
                    // row.
                    textLayoutParams.marginEnd = 10.getDp()
                    textLayoutParams.bottomMargin = 6.getDp()
                    textTag.layoutParams = textLayoutParams
                    flowLayout.addView(textTag)
                }
                categoryView.addView(flowLayout)
                findViewById<LinearLayout>(R.id.layout_tags).addView(categoryView)
            }
        }
        // Listeners are set on every call, replacing the previous ones, whether or not the prompts
        // are visible.
        findViewById<FilletConstraintLayout>(R.id.clSetTag).setOnClickListener {
            jumpSetTag()
        }
        findViewById<TextView>(R.id.tvReSetTag).setOnClickListener {
            jumpSetTag()
        }

    }



    private fun jumpSetTag() {
        // The target is read from ConfigManager at click time, so a config change is used without
        // calling setTags again.
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context,ConfigManager.webUrlConfigContentJson?.tag_selection)
    }

}
