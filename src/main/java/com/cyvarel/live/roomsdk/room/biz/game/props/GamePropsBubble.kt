/*
 * A top-anchored XPopup attach popup for one game prop. When targets is null it shows a
 * description layout with a single use or purchase button; otherwise it shows a width-capped,
 * horizontally scrolling row of member avatars. showAnchored builds and shows it, onCreate binds
 * whichever layout getImplLayoutId chose, and centerBubbleOnAnchor shifts the content over the
 * anchor before the first draw. The actionTaken flag lets the button or a member tap call action
 * once, until setUseEnabled(true) clears it; onDismiss forwards to onClosed.
 */
package com.cyvarel.live.roomsdk.room.biz.game.props

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.room.R

/**
 * Top-anchored bubble that shows either a prop's description with a use/purchase
 * button, or a horizontal row of members the prop can be used on.
 */
class GamePropsBubble(
    context: Context,
    private val anchor: View,
    private val prop: GamePropJson,
    private val targets: List<MemberJson>?,
    private val action: (MemberJson?) -> Unit,
) : AttachPopupView(context) {
    var onClosed: (() -> Unit)? = null
    /**
     * Set by the first button or member tap so later taps do not call action again; only
     * setUseEnabled(true) clears it.
     */
    private var actionTaken = false
    /**
     * Read when the description is bound, so a value set before show takes effect at bind time.
     */
    internal var useEnabled = true

    override fun getImplLayoutId(): Int =
        if (targets == null) R.layout.wf_game_prop_description else R.layout.wf_game_prop_targets

    override fun onCreate() {
        super.onCreate()
        // Null targets selects the description path; an empty list still takes the target path and
        // adds no items.
        targets?.let(::bindTargets) ?: bindDescription()
    }

    override fun onDismiss() {
        super.onDismiss()
        onClosed?.invoke()
    }

    fun setUseEnabled(enabled: Boolean) {
        useEnabled = enabled
        // Only enabling clears actionTaken so the button can fire again; the ?. skips the update
        // when no prop_use view is found.
        if (enabled) actionTaken = false
        findViewById<TextView>(R.id.prop_use)?.isEnabled = enabled
    }

    override fun getPopupWidth(): Int =
        if (targets == null) super.getPopupWidth() else targetViewportWidth() + getDp(12)

    override fun initAndStartAnimation() {
        // Registered before super so centering runs after measurement but before the first frame.
        OneShotPreDrawListener.add(popupContentView) { centerBubbleOnAnchor() }
        super.initAndStartAnimation()
    }

    @androidx.annotation.VisibleForTesting(otherwise = androidx.annotation.VisibleForTesting.PRIVATE)
    internal fun centerBubbleOnAnchor() {
        // Skips centering until both the popup and its content have been measured.
        if (popupContentView.width == 0 || width == 0) return

        val anchorLocation = IntArray(2)
        val bubbleLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        getLocationOnScreen(bubbleLocation)

        val maxOffset = (width - popupContentView.width).coerceAtLeast(0)
        // Example at density 3: popup 1080px, content 600px gives maxOffset 480 and padding
        // min(48, 240) = 48.
        val screenPadding = minOf(getDp(16), maxOffset / 2)
        // Center over the anchor, but keep the bubble inside the popup bounds with some padding.
        val freeX = (anchorLocation[0] + anchor.width / 2f - popupContentView.width / 2f)
            .coerceIn(
                (bubbleLocation[0] + screenPadding).toFloat(),
                (bubbleLocation[0] + maxOffset - screenPadding).toFloat(),
            )

        // Continuing the example with the popup at x 0: anchor center 900 gives 900 − 300 = 600,
        // clamped to [48, 432] = 432. This line turns that screen x into a shift relative to the
        // content's layout position.
        popupContentView.translationX = freeX - bubbleLocation[0] -
            popupContentView.left + scrollX
    }

    private fun bindDescription() {
        val icon = findViewById<ImageView>(R.id.prop_icon)
        WfGlide.load(
            icon,
            url = prop.mall_icon,
            placeholder = R.drawable.xlvs_hy_ic_live_content_gift_static,
            onLoadFailedCallback = {
                icon.setImageResource(R.drawable.xlvs_hy_ic_live_content_gift_static)
            },
        )
        findViewById<TextView>(R.id.prop_name).text = prop.name
        findViewById<TextView>(R.id.prop_description).apply {
            text = prop.summary
            isGone = prop.summary.isNullOrEmpty()
        }
        val actionView = findViewById<TextView>(R.id.prop_use)
        // Unowned props and props with a count of 0 get the purchase look; the click still calls
        // action(null) either way.
        if (!prop.is_owned || prop.count == 0L) {
            actionView.setText(R.string.go_to_purchase)
            actionView.setBackgroundResource(R.drawable.wf_game_prop_purchase_button)
        }
        actionView.isEnabled = useEnabled
        actionView.setOnClickListener {
            if (!actionTaken) {
                actionTaken = true
                // The button disables itself but leaves the bubble open, unlike a member tap,
                // which dismisses first.
                actionView.isEnabled = false
                action(null)
            }
        }
    }

    private fun bindTargets(members: List<MemberJson>) {
        val list = findViewById<LinearLayout>(R.id.prop_target_list)
        findViewById<HorizontalScrollView>(R.id.prop_target_scroll).layoutParams.width =
            targetViewportWidth()
        members.forEach { member ->
            val item = LayoutInflater.from(context).inflate(
                R.layout.wf_game_prop_target,
                list as ViewGroup,
                false,
            )
            item.findViewById<TextView>(R.id.prop_target_name).text = member.name
            val avatar = item.findViewById<ImageView>(R.id.prop_target_avatar)
            WfGlide.load(
                avatar,
                url = member.avatar_urls?.lowResolution?.takeIf(String::isNotBlank)
                    ?: member.avatar_urls?.getOrigin(),
                placeholder = R.drawable.xlvs_hy_user_default_header,
                onLoadFailedCallback = {
                    avatar.setImageResource(R.drawable.xlvs_hy_user_default_header)
                },
            )
            item.setOnClickListener {
                if (!actionTaken) {
                    actionTaken = true
                    dismiss()
                    action(member)
                }
            }
            list.addView(item)
        }
    }

    private fun targetViewportWidth(): Int {
        // The root view width is 0 before layout, so the display width is used instead.
        val screenWidth = anchor.rootView.width.takeIf { it > 0 }
            ?: resources.displayMetrics.widthPixels
        val maxRowWidth = (screenWidth - getDp(32) - getDp(12)).coerceAtLeast(0)
        // The count is clamped to 1..4 slots of 66dp: two targets give 132dp, and more than four
        // scroll. The result is capped by screen width minus 44dp.
        val intrinsicWidth = minOf(targets.orEmpty().size.coerceAtLeast(1).coerceAtMost(4) * getDp(66), maxRowWidth)
        return intrinsicWidth
    }

    fun showAnchored(switchableItems: List<View>) {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .atView(anchor)
            .dismissOnTouchOutside(true)
            .isClickThrough(true)
            .also { builder ->
                switchableItems.forEach(builder::notDismissWhenTouchInView)
            }
            .popupPosition(PopupPosition.Top)
            .asCustom(this)
            .show()
    }

    /**
     * With no animator and zero duration, the bubble appears already centered.
     */
    override fun getAnimationDuration(): Int = 0
    override fun getPopupAnimator(): PopupAnimator? = null
}
