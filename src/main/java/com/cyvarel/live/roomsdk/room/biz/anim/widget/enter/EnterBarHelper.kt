/*
 * Shows a horizontal sliding "entry bar" for a member joining the room inside the given container.
 * showEntryBar picks the noble/annual layout or the ordinary layout, inflates it once and caches
 * its child views, and moves the guideline. It then fills the bar from the member's privilege data
 * and calls transAnimStart. transAnimStart slides the container in, then either keeps it on screen
 * for noble effects or posts the slide-out after a dwell time; the slide-out fires the end
 * callback. The cached views, both animators, the posted runnable and myUrl are shared state,
 * which release clears, and onCarAnimEnd hides the container before releasing.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.enter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.cyvarel.live.base.biz.animation.util.AnimEffectSp
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.EnterConstant
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameAnimPositionPolicy
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import com.cyvarel.live.util.log.HyLog

/**
 * [WfAnimView]内部的辅助类，处理入场bar及其动画。
 */
internal class EnterBarHelper(val container: FrameLayout, val guideline: Guideline) {

    /**
     * The PERCENT values are fractions passed to guideline.setGuidelinePercent. 0.15 is used
     * directly for noble bars, while 0.45 is first passed through EmbeddedGameAnimPositionPolicy
     * for ordinary bars.
     */
    companion object {
        /**
         * 默认入场bar的Url地址
         */
        const val DEFAULT_BAR_BG =
            "https://cdn.liveroom.example/tool/enter_bar_bg_w1125_h150.png"

        /**
         * 只针对贵族入场进场点的pos
         */
        private val PERCENT_NOBLE = 0.15f

        /**
         * 只针对普通入场进场点的pos
         */
        private val PERCENT_ORDINARY = 0.45f
    }

    /**
     * 普通入场的入场bar
     */
    private var ordinaryBar: ConstraintLayout? = null

    /**
     * 普通入场的入场bar背景
     */
    private var ordinaryBarBg: ImageView? = null

    /**
     * 普通入场的入场bar头像
     */
    private var ordinaryBarAvatar: UserAvatarView? = null

    /**
     * 普通入场的入场bar昵称
     */
    private var ordinaryBarNick: TextView? = null

    /**
     * 普通入场的入场bar欢迎词
     */
    private var ordinaryBarEnterWelcome: TextView? = null

    /**
     * 普通入场的入场bar动画
     */
    private var ordinaryBarAnim: ImageView? = null

    /**
     * 普通入场的入场bar 标签
     */
    private var ordinaryBarLabelView: LabelView? = null

    /**
     * 贵族入场的入场bar
     */
    private var nobleBar: ConstraintLayout? = null

    /**
     * 贵族入场的入场bar背景
     */
    private var nobleBarBg: ImageView? = null

    /**
     * 贵族入场的入场bar头像
     */
    private var nobleBarAvatar: UserAvatarView? = null

    /**
     * 贵族入场的入场bar昵称
     */
    private var nobleBarNick: TextView? = null

    /**
     * 贵族入场的入场bar欢迎词
     */
    private var nobleBarEnterWelcome: TextView? = null

    /**
     * 贵族入场的入场bar动画
     */
    private var nobleBarAnim: ImageView? = null

    /**
     * 贵族入场的入场bar标签
     */
    private var nobleBarLabelView: LabelView? = null

    /**
     * 当前入场bar的动画url
     */
    private var myUrl: String? = null

    /**
     * 初始位置
     */
    private var startPos = UIUtil.getScreenWidth() * 1f

    /**
     * 结束位置
     */
    private var endPos = -startPos

    /**
     * Rebuilt on every transAnimStart call. It moves the container's translationX from one screen
     * width off-screen to 0 in 400 ms.
     */
    private var enterInAnim: ObjectAnimator? = null
    /**
     * Created right after enterInAnim starts, but only ever started by enterOutAnimRunnable.
     */
    private var enterOutAnim: ObjectAnimator? = null

    /**
     * Kept as a single field instance so that release can remove exactly this pending callback
     * with removeCallbacks. Because it reads enterOutAnim at run time, it does nothing once
     * release has nulled the field.
     */
    private val enterOutAnimRunnable = Runnable { enterOutAnim?.start() }

    /**
     * 组装入场文案
     */
    private fun buildEnterBarText(nickName: String?, welcomeText: String): String {
        // Both parts are trimmed and a null nickname becomes empty. For example, " Bob " and
        // "joined " give "Bob joined", while a null nickname with "joined" gives just "joined".
        val nickName = nickName?.trim() ?: ""
        val welcomeText = welcomeText.trim()
        return when {
            nickName.isEmpty() -> welcomeText
            welcomeText.isEmpty() -> nickName
            else -> "$nickName $welcomeText"
        }
    }

    /**
     * 显示入场bar
     * @param memberJson 入场用户信息
     * @param barAnimStartCallback 入场bar动画进场回调
     * @param barAnimEndCallback 入场bar动画结束回调
     * @param forceAutoDismiss 强制自动隐藏
     */
    fun showEntryBar(
        memberJson: MemberJson,
        barAnimStartCallback: (() -> Unit)? = null,
        barAnimEndCallback: ((MemberJson) -> Unit)? = null,
        forceAutoDismiss: Boolean = false
    ) {
        // Clearing the container first is required because the cached bar views are re-added on
        // every call. Adding a view that still has a parent throws in Android.
        container.visibility = View.VISIBLE
        container.removeAllViews()
        val vfx = memberJson.live_privilege?.vfx

        // 如果是动画特效模板，则使用动画中提供的入场bar信息
        var entryEffect = memberJson.live_privilege?.entry_effects

        // 动画特效优先
        if (EnterConstant.checkIsNobleEnter(vfx?.enter_type)) {
            // The vfx identify replaces entry_effects only when the vfx enter type is noble and
            // identify is non-null. Otherwise the member's own entry_effects is used.
            if (null != vfx?.identify) {
                entryEffect = vfx.identify
            }
        }

        // 将入场bar添加进container
        // 设置container位置
        // 设置布局
        // 贵族入场、年费会员入场
        val anim: ImageView?
        val bg: ImageView?
        val avatar: UserAvatarView?
        val nick: TextView?
        val welcome: TextView?
        val label: LabelView?
        if (EnterConstant.checkIsNobleEnter(vfx?.enter_type) || memberJson.isAnnualRightUser()) {
            // This branch is also taken for annual-right users without a noble vfx; entryEffect
            // then stays as entry_effects.
            guideline.setGuidelinePercent(PERCENT_NOBLE)
            // Inflated once and cached, so later calls reuse the same child views. With a null
            // parent, the root's XML layout params are not applied, and addView gives it the
            // FrameLayout defaults.
            if (nobleBar == null) {
                nobleBar = LayoutInflater.from(container.context)
                    .inflate(R.layout.xlvs_view_live_enter_noble_enter_bar, null) as? ConstraintLayout
                nobleBarAnim = nobleBar?.findViewById(R.id.iv_bar_anim)
                nobleBarBg = nobleBar?.findViewById(R.id.iv_bar_bg)
                nobleBarAvatar = nobleBar?.findViewById(R.id.bar_user_avatar_view)
                nobleBarNick = nobleBar?.findViewById(R.id.tv_bar_nick_name)
                nobleBarEnterWelcome = nobleBar?.findViewById(R.id.tv_bar_enter_desc)
                nobleBarLabelView = nobleBar?.findViewById(R.id.labelView)
            }
            anim = nobleBarAnim
            bg = nobleBarBg
            avatar = nobleBarAvatar
            nick = nobleBarNick
            welcome = nobleBarEnterWelcome
            label = nobleBarLabelView

            container.addView(nobleBar)
        } else {
            // 普通入场
            guideline.setGuidelinePercent(
                EmbeddedGameAnimPositionPolicy.resolveOrdinaryEnterGuidelinePercent(PERCENT_ORDINARY)
            )
            // Same lazy inflate-and-cache as the noble bar, but for the ordinary layout.
            if (ordinaryBar == null) {
                ordinaryBar = LayoutInflater.from(container.context)
                    .inflate(R.layout.xlvs_view_live_enter_ordinary_enter_bar, null) as? ConstraintLayout
                ordinaryBarAnim = ordinaryBar?.findViewById(R.id.iv_bar_anim)
                ordinaryBarBg = ordinaryBar?.findViewById(R.id.iv_bar_bg)
                ordinaryBarAvatar = ordinaryBar?.findViewById(R.id.bar_user_avatar_view)
                ordinaryBarNick = ordinaryBar?.findViewById(R.id.tv_bar_nick_name)
                ordinaryBarEnterWelcome = ordinaryBar?.findViewById(R.id.tv_bar_enter_desc)
                ordinaryBarLabelView = ordinaryBar?.findViewById(R.id.labelView)
            }
            anim = ordinaryBarAnim
            bg = ordinaryBarBg
            avatar = ordinaryBarAvatar
            nick = ordinaryBarNick
            welcome = ordinaryBarEnterWelcome
            label = ordinaryBarLabelView

            container.addView(ordinaryBar)
        }

        // 填充数据
        // 动画url
        myUrl = entryEffect?.animations_url
        HyLog.d("WfAnimView", "enter bar, bg_url [${entryEffect?.bg_url}], animations_url [$myUrl]")

        // 背景图片
        bg?.visibility = View.VISIBLE
        val bgUrl = entryEffect?.bg_url
        // A null or empty bg_url falls back to DEFAULT_BAR_BG.
        if (bgUrl.isNullOrEmpty()) {
            // 默认背景图片
            bg?.let { WfGlide.load(it, url = DEFAULT_BAR_BG) }
        } else {
            bg?.let { WfGlide.load(it, url = bgUrl) }
        }

        // RTL布局下镜像翻转
        if (RtlUtils.isRtl()) {
            // Mirrors both images for RTL. The rotation is only ever set here, never reset, on the
            // cached views.
            anim?.rotationY = 180f
            bg?.rotationY = 180f
        }

        // 根据是否有动画Url来确定显示动画资源或者默认静态背景
        if (!myUrl.isNullOrEmpty()) {
            anim?.visibility = View.VISIBLE
            // The download is asynchronous, so the callback can arrive after the bar has slid out.
            // release passes myUrl to WeDownloadUtil.releaseSjgyCallback.
            WeDownloadUtil.startDownload(
                container.context, myUrl, callback = object : WeDownloadUtil.OnCompleteCallback {
                    override fun onComplete(path: String) {
                        // A reported path with no file on disk leaves the anim view visible but
                        // unloaded.
                        if (!FileUtil.exists(path)) {
                            return
                        }
                        anim?.let { WfGlide.load(it, theResPath = path) }
                    }

                    override fun onError(reason: String?) {
                        HyLog.d("WfAnimView", "enter bar, download enter bar animations_url failure, reason:$reason")
                    }
                })
        } else {
            anim?.visibility = View.GONE
        }

        // 文案（自己或者远程），欢迎词
        val welcomeText = entryEffect?.wel_msg ?: getToLocalString(R.string.xlvs_hy_enter_room)
        val nickName = memberJson.name
        // 昵称
        nick?.text = buildEnterBarText(nickName, welcomeText)
        // A TextView only runs a marquee while selected, so this lets a long combined text scroll.
        nick?.isSelected = true

        // 入场文案
        welcome?.text = welcomeText
        // The welcome text is set but hidden, because it is already folded into the nick line
        // above.
        welcome?.visibility = View.GONE

        // The avatar appears only when show_avatar is explicitly true; a null entryEffect hides
        // it.
        if (entryEffect?.show_avatar == true) {
            // 设置头像icon
            avatar?.visibility = View.VISIBLE
            avatar?.setAvatar(memberJson.avatar_urls?.lowResolution)

            val avatarJson = memberJson.live_privilege?.avatar
            avatar?.setAvatarFrame(avatarJson?.icon)
        } else {
            avatar?.visibility = View.GONE
        }

        // 设置标签
        LabelManager.setLabel(
            22,
            label,
            memberJson
        )

        // 动画效果
        transAnimStart(memberJson, barAnimStartCallback, barAnimEndCallback, forceAutoDismiss = forceAutoDismiss)
    }

    /**
     * 入场动画效果
     */
    private fun transAnimStart(
        memberJson: MemberJson,
        barAnimStartCallback: (() -> Unit)? = null,
        barAnimEndCallback: ((MemberJson) -> Unit)? = null,
        forceAutoDismiss: Boolean = false
    ) {
        // vfx.time is in seconds, and the 800 ms in-fix time is subtracted to get the dwell before
        // sliding out. For example, time 5 gives 5000 - 800 = 4200 ms, while a null or
        // non-positive value gives 3000 - 800 = 2200 ms.
        var time = 3000
        val vfx = memberJson.live_privilege?.vfx
        if (vfx?.time ?: 0 > 0) {
            time = (vfx?.time ?: 3) * 1000
        }

        val inFixTime = 800
        // 停留时间
        time -= inFixTime
        if (time < 0) {
            // A negative result falls back to the same 2200 ms dwell used by default.
            time = 2200
        }

        // 落点、起点动画
        enterInAnim = if (RtlUtils.isRtl()) {
            // In RTL the bar enters from the left (-screen width), otherwise from the right
            // (+screen width).
            ObjectAnimator.ofFloat(container, "translationX", -startPos, 0f)
        } else {
            ObjectAnimator.ofFloat(container, "translationX", startPos, 0f)
        }
        enterInAnim?.duration = 400
        enterInAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Reads a stored boolean switch that takes part in deciding whether the noble
                // effect keeps the bar up.
                val showBigEntranceEffect = AnimEffectDsp.getBooleanScope(
                    container.context,
                    AnimEffectDsp.getBooleanKey("key_enter_anim_show_tag")
                )

                // 入场贵族动画，同时服务端要求强制开启贵族入场动画效果
                val isForceEnterAni = memberJson.annual_right_json?.vfx_force ?: false
                // A noble bar is kept without scheduling the slide-out only when forceAutoDismiss
                // is false and the noble effect is allowed. The effect is allowed either when the
                // server forces it, or when effects are not closed and the switch is off. In that
                // case the bar stays until onCarAnimEnd or release clears it.
                if (!forceAutoDismiss && (isForceEnterAni || !AnimEffectSp.isCloseEffect() && !showBigEntranceEffect)) {
                    // 贵族入场
                    val enter_type = memberJson.live_privilege?.vfx?.enter_type
                    if (EnterConstant.checkIsNobleEnter(enter_type)) {
                        // 等待动画播放结束
                        return
                    }
                }

                // Reached whenever the bar should leave on its own; the slide-out runnable is then
                // posted after the computed dwell time.
                HyLog.d(
                    "WfAnimView",
                    "EnterBarHelper transAnimStart, closeEffect[${AnimEffectSp.isCloseEffect()}], animEnterSwitch[$showBigEntranceEffect], forceEnterAni[$isForceEnterAni], forceAutoDismiss[$forceAutoDismiss]",
                    true
                )
                // 停留一段时间后隐藏
                container.postDelayed(enterOutAnimRunnable, time.toLong())
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        enterInAnim?.start()
        // Invoked as soon as the animator is started, not from its onAnimationStart.
        barAnimStartCallback?.invoke()

        // 结束位置 消失动画
        enterOutAnim = if (RtlUtils.isRtl()) {
            // The out animator is assigned before the in animation can end, so the posted runnable
            // always sees it. The bar leaves on the side opposite to where it entered, for example
            // LTR goes from +W to 0 to -W.
            ObjectAnimator.ofFloat(container, "translationX", 0f, -endPos)
        } else {
            ObjectAnimator.ofFloat(container, "translationX", 0f, endPos)
        }
        enterOutAnim?.duration = 400
        enterOutAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Receives the same memberJson passed to showEntryBar. With Android animators,
                // cancelling a running out animation in release also reaches onAnimationEnd.
                barAnimEndCallback?.invoke(memberJson)
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * 释放资源
     */
    fun release() {
        // Animators are cancelled before being nulled so that a running slide does not keep moving
        // the container.
        enterInAnim?.cancel()
        enterOutAnim?.cancel()
        enterInAnim = null
        enterOutAnim = null
        // Drops a slide-out still waiting in the dwell period, so a released bar does not move
        // later.
        container.removeCallbacks(enterOutAnimRunnable)
        // The cached bar views stay in their fields and are re-added by the next showEntryBar.
        container.removeAllViews()

        // 清理图片
        nobleBarBg?.setImageBitmap(null)
        // Both layouts' images are cleared, whichever one was shown last.
        ordinaryBarBg?.setImageBitmap(null)
        nobleBarAnim?.setImageBitmap(null)
        ordinaryBarAnim?.setImageBitmap(null)

        // Also clears Glide's load on the animation views, not just the bitmaps set above.
        nobleBarAnim?.let { WfGlide.clear(it.context, it) }
        ordinaryBarAnim?.let { WfGlide.clear(it.context, it) }

        // 移除下载回调
        WeDownloadUtil.releaseSjgyCallback(myUrl)
    }

    /**
     * 载具轮播结束
     */
    fun onCarAnimEnd() {
        // INVISIBLE keeps the container's layout space; showEntryBar sets it back to VISIBLE on
        // the next entry.
        container.visibility = View.INVISIBLE
        release()
    }
}
