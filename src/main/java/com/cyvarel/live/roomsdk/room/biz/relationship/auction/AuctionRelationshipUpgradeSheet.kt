/*
 * Builds a centered sheet that announces one relationship upgrade with two avatars and names, a
 * level icon, a relation title on a colour gradient, and a level description. Both the close
 * button and the rule button dismiss the sheet. The dismiss listener then opens the auction rules
 * if asked, and calls onClosed once, which lets the caller show the next pair.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.databinding.WfSheetAuctionUpgradeBinding

/**
 * 拍卖关系升级提示（双头像 + 等级图标 + 关系词 + 达成描述 + 查看规则/关闭）。
 */
class AuctionRelationshipUpgradeSheet(
    activity: Activity,
    private val pair: AuctionRelationshipPair,
    private val onClosed: () -> Unit,
) : BaseCenterViewBindingSheet<WfSheetAuctionUpgradeBinding>(activity) {

    /**
     * Resolved from the sheet's root view on first access, which is bindView() running during
     * init.
     */
    override val binding: WfSheetAuctionUpgradeBinding by lazyFast {
        WfSheetAuctionUpgradeBinding.bind(rootView.findViewById(R_2.id.auction_upgrade_sheet_root))
    }

    init {
        bindView()
        addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun dismiss() {
                // hasCompleted makes this body run only once, even if dismissal is reported again.
                // runCatching keeps a failure to open the rules from skipping onClosed.
                if (!hasCompleted) {
                    hasCompleted = true
                    if (shouldOpenRule) {
                        runCatching { AuctionHelper.openAuctionRule(context, true) }
                    }
                    onClosed()
                }
            }

            override fun startDismiss() {
            }
        })
    }

    private var shouldOpenRule = false
    private var hasCompleted = false

    override fun getLayoutResId(): Int? = R_2.layout.wf_sheet_auction_upgrade

    private fun bindView() = with(binding) {
        // another_user goes on the left and user on the right.
        bindUser(auctionUpgradeLeftAvatar, auctionUpgradeLeftName, pair.another_user)
        bindUser(auctionUpgradeRightAvatar, auctionUpgradeRightName, pair.user)

        load(auctionUpgradeLevelIcon, pair.level_st?.level_icon)

        // 关系词「{customer_prefix.show_guest}{title.name}」+ 渐变背景
        auctionUpgradeRelationName.text =
            "${pair.customer_prefix?.show_guest.orEmpty()}${pair.title?.name.orEmpty()}"
        auctionUpgradeRelationName.background = gradient(pair.title?.background_color)

        // For example, level 3 gives "LV.3" and a missing level gives "LV.0".
        val levelText = "LV.${pair.level_st?.level ?: 0L}"
        // A blank privilege name counts as absent and selects the generic reached-privileges text.
        val privilegeName = pair.privilege_name?.takeIf { it.isNotBlank() }
        auctionUpgradeDescription.text = if (privilegeName != null) {
            context.getString(
                R_2.string.pat_relation_reached_privilege,
                levelText,
                privilegeName
            ) ?: context.getString(R_2.string.pat_relation_reached_privileges, levelText)
        } else {
            context.getString(R_2.string.pat_relation_reached_privileges, levelText)
        }

        auctionUpgradeClose.setOnSingleClickListener { dismiss() }
        auctionUpgradeRule.setOnSingleClickListener {
            // Set before dismiss() so the dismiss listener sees it and opens the rules after the
            // sheet closes.
            shouldOpenRule = true
            dismiss()
        }
    }

    private fun bindUser(avatar: UserAvatarView, name: android.widget.TextView, user: MemberJson?) {
        // 优先使用 avatar，缺失时回退到 avatar_urls 的低分辨率地址
        val url = user?.avatar
            ?: user?.avatar_urls?.lowResolution
        avatar.setAvatarNew(url)
        // The frame and both strokes are switched off so only the bare avatar shows.
        avatar.setAvatarFrame(null)
        avatar.setStrokeWithFrame(false)
        avatar.setStrokeWithNoFrame(false, null)
        name.text = user?.name ?: ""
    }

    private fun load(imageView: ImageView, url: String?) {
        // A null or blank URL clears any pending load and leaves the icon empty.
        if (url.isNullOrBlank()) {
            WfGlide.clear(context, imageView)
            imageView.setImageDrawable(null)
            return
        }
        WfGlide.load(imageView, url = url)
    }

    private fun gradient(raw: String?): GradientDrawable {
        // raw is a list of colour strings split on commas, and entries that Color.parseColor
        // rejects are dropped. For example, "#FF0000, bad, #0000FF" gives a red-to-blue gradient
        // from left to right. A single valid colour fills both ends, and no valid colour falls
        // back to the constants.
        val colors = raw?.split(',')?.mapNotNull {
            runCatching { Color.parseColor(it.trim()) }.getOrNull()
        }.orEmpty()

        val startColor = colors.firstOrNull() ?: FALLBACK_START
        val endColor = colors.lastOrNull() ?: FALLBACK_END
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        ).apply {
            cornerRadius = UIUtil.dpToPx(9f).toFloat()
            // A 1dp white border at alpha 153 of 255, about 60% opacity.
            setStroke(UIUtil.dpToPx(1f), Color.argb(153, 255, 255, 255))
        }
    }

    private companion object {
        /**
         * Hex literals above Int.MAX_VALUE are Long in Kotlin, so toInt() keeps the ARGB bits as
         * an Int colour.
         */
        const val FALLBACK_START = 0xFFFF9A3D.toInt()
        const val FALLBACK_END = 0xFFFF5D75.toInt()
    }
}
