/*
 * Shows a two-person ring pairing from a RingCp as a card with avatars, names, background, link
 * lines, a centre ring animation, a day count, a hidden-style marker and a corner badge. setData
 * stores the RingCp and fills each child through private extension helpers, or calls reset when
 * given null. Tapping the card opens the landing page from jump_url, which also needs targetMid to
 * be set apart from setData. Tapping an avatar opens that side's user detail page. Animation
 * resources are released in reset and on detach.
 */
package com.cyvarel.live.base.biz.ring

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewRingCpCardBinding
import com.cyvarel.live.roomsdk.bean.ring.RingCp

class RingCpCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding = XlvsViewRingCpCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Click listeners read this when the click happens, so they always act on the latest setData
     * value; while it is null every click does nothing.
     */
    private var data: RingCp? = null

    init {
        // The centre animation view forwards its own clicks here through performClick, so both
        // routes reach openRingLandingPage.
        setOnSingleClickListener {
            openRingLandingPage()
        }
        // Opens the left user's detail with tabId 3; nothing happens if data or left_mid is null.
        // The right avatar below does the same with right_mid.
        binding.avLeft.setOnClickListener {
            data?.left_mid?.let {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(
                    context, it, "-1",
                    UserDetailExtras(tabId = 3)
                )
            }
        }
        binding.avRight.setOnClickListener {
            data?.right_mid?.let {
                SchemeUtilsProxy.getInstance().openUserDetailActivity(
                    context, it, "-1",
                    UserDetailExtras(tabId = 3)
                )
            }
        }
    }

    /**
     * Returns quietly unless data, its jump_url and targetMid are all non-null; targetMid and the
     * "mini_profile" source go to the opened page through extMap.
     */
    private fun openRingLandingPage() {
        val cp = data ?: return
        val jumpUrl = cp.jump_url ?: return
        val targetMid = targetMid ?: return

        val extras = SchemeOpenUrlExtras(
            extMap = hashMapOf(
                "target_mid" to targetMid,
                "from" to "mini_profile"
            )
        )
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            jumpUrl,
            "mini_profile",
            extras
        )
    }

    /**
     * Not touched by setData or reset, so the caller must set it on its own; while it is null,
     * card taps are ignored.
     */
    var targetMid: Long? = null

    /**
     * A null value clears every child through reset; otherwise every child is overwritten, which
     * keeps a reused card from showing stale content.
     */
    fun setData(data: RingCp?) {
        this.data = data
        if (data == null) {
            reset()
            return
        }

        val binding = binding
        binding.avLeft.bindProfile(data.left_avatar, data.left_avatar_frame)
        binding.tvNameLeft.text = data.left_name.orEmpty()
        binding.avRight.bindProfile(data.right_avatar, data.right_avatar_frame)
        binding.tvNameRight.text = data.right_name.orEmpty()
        binding.ivRingCpBg.bindBackground(data.bg_cover)
        binding.ivLinkLeft.bindLink(binding.ivLinkRight, data.line_image_url)
        binding.ivCenter.bindRingAnimation(data)
        binding.tvRelation.bindRelationText(data.total_days)
        // Only the value 1 shows the marker; any other value, including null, hides it.
        binding.hiddenStyle.visibility = if (data.hidden_style == 1) VISIBLE else GONE

        // Visibility is decided first and then read back, so loading and clearing follow the same
        // blank check; a blank URL also clears any image left from earlier data.
        binding.grade.visibility = if (data.ring_corner_url.isNullOrBlank()) GONE else VISIBLE
        if (binding.grade.visibility == VISIBLE){
            WfGlide.load(binding.grade, url = data.ring_corner_url)
        }else{
            WfGlide.clear(context, binding.grade)
        }
        // Rebound on every setData so a tap on the ring counts as a tap on the card.
        binding.ivCenter.bindClickAction {
            performClick()
        }
    }

    /**
     * Mirrors setData with empty inputs; it is called only when setData gets null.
     */
    private fun reset() {
        binding.avLeft.bindProfile(null, null)
        binding.avRight.bindProfile(null, null)
        binding.tvNameLeft.text = ""
        binding.tvNameRight.text = ""
        binding.tvRelation.text = ""

        binding.ivRingCpBg.bindBackground(null)
        binding.ivLinkLeft.bindLink(binding.ivLinkRight, null)
        binding.ivCenter.clearAnimationResources()
        binding.hiddenStyle.visibility = GONE
        binding.grade.visibility = GONE
        WfGlide.clear(context, binding.grade)
    }

    private fun UserAvatarView.bindProfile(avatar: String?, frame: String?) {
        setAvatar(avatar)
        setAvatarFrame(frame)
        setStrokeWithFrame(false)
    }

    /**
     * A null or blank URL clears both the pending load and the drawable, so an old background does
     * not stay; otherwise the image is stretched with FIT_XY.
     */
    private fun ImageView.bindBackground(bgUrl: String?) {
        if (bgUrl.isNullOrBlank()) {
            WfGlide.clear(context, this)
            setImageDrawable(null)
            return
        }
        WfGlide.load(
            this,
            url = bgUrl,
            scaleType = ImageView.ScaleType.FIT_XY
        )
    }

    /**
     * One URL drives both link images, so the two are always shown or hidden together.
     */
    private fun ImageView.bindLink(rightImageView: ImageView, lineUrl: String?) {
        if (lineUrl.isNullOrBlank()) {
            visibility = GONE
            rightImageView.visibility = GONE
            setImageDrawable(null)
            rightImageView.setImageDrawable(null)
            return
        }
        visibility = VISIBLE
        rightImageView.visibility = VISIBLE
        WfGlide.load(this, url = lineUrl)
        WfGlide.load(rightImageView, url = lineUrl)
    }

    /**
     * Old resources are cleared before new URLs are bound, and the size is 94.5 dp square. The
     * play flag is true only when an entrance URL is present: with a null entrance and a set loop
     * URL, play(false) is called.
     */
    private fun RingEntranceLoopAnimView.bindRingAnimation(cp: RingCp?) {
        clearAnimationResources()
        setEntranceSizePx(
            UIUtil.dpToPx(RING_ANIM_SIZE_DP),
            UIUtil.dpToPx(RING_ANIM_SIZE_DP)
        )
        bindUrls(cp?.ring_entrance_animation_url, cp?.ring_loop_animation_url)
        play(!cp?.ring_entrance_animation_url.isNullOrEmpty())
    }

    /**
     * A null day count leaves the text empty; 12, for example, is passed as the format argument to
     * become_cp_days.
     */
    private fun TextView.bindRelationText(totalDays: Int?) {
        text = totalDays?.let { R_2.string.become_cp_days.toLocalString(it) } ?: ""
    }

    /**
     * Frees animation resources before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        binding.ivCenter.clearAnimationResources()
        super.onDetachedFromWindow()
    }

    companion object {

        private const val RING_ANIM_SIZE_DP = 94.5f
    }
}
