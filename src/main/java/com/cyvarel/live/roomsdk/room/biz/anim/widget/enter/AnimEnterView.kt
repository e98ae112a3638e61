/*
 * Plays a room entry effect for a member: an entry bar, with a car animation added when the member
 * has one and effects allow it. A request enters through tryShow, which takes the member from the
 * message and goes through onEnter to playEnterAnim. playEnterAnim picks one of three paths: bar
 * only, car plus bar, or bar only with forced release when the car is blocked. The car player is
 * inflated lazily from a ViewStub and reused. It is detached from its parent when effects are off
 * and re-attached later, with markHiyaAnimViewRemoved tracking which state it is in. Every path
 * reports playing and ended on curAnimMsg through RoomAnimConstant, and startRelease shuts down
 * the bar and the car together.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.enter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.animation.listener.OnUniAnimListener
import com.cyvarel.live.base.biz.animation.util.AnimEffectSp
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.isOfficial
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AnimMsg
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.anim.util.useRoomVideoLifecycle
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameGiftDisplayPolicy
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import com.cyvarel.live.util.log.HyLog

class AnimEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set only by tryShow. Calling onEnter directly leaves it unchanged, so getIdentifyDesc may
     * log a previous member's name.
     */
    var curMember: MemberJson? = null

    // 用于标记当前的animMsg
    var curAnimReq: AbsAnimReq? = null
    /**
     * Message whose play state is marked playing or ended. It stays null when onEnter is called
     * directly, and then every mark call is skipped.
     */
    var curAnimMsg: AnimMsg? = null
    /**
     * Overwritten on each onEnter call. When true, a car start makes this view and its background
     * visible, tapping the background releases, and startRelease hides the view again.
     */
    var isPreview:Boolean = false
    /**
     * Events are forwarded here whether or not isPreview is set.
     */
    var previewAnimCallback: OnUniAnimListener? = null
    /**
     * Non-null after the first inflate attempt, so the stub is never inflated twice, even when
     * that attempt failed.
     */
    var admissionAnimViewStub: ViewStub? = null
    var hiyaAnimView: WfAnimView? = null
    /**
     * Captured at inflation so the player can be re-added after playEnterAnim removes it.
     */
    var hiyaAnimViewParent: ViewGroup? = null
    /**
     * True only after removeView. The car path re-adds the player only in that state, so a view
     * that already has a parent is never added a second time.
     */
    var markHiyaAnimViewRemoved = false

    /**
     * Looks up views inside the layout inflated in init, so first access must come after
     * construction.
     */
    private val barHelper: EnterBarHelper by lazyFast {
        EnterBarHelper(
            findViewById(RoomResources.id.fl_enter_bar_container),
            findViewById(RoomResources.id.guide_line_top_position)
        )
    }

    init {
        inflate(context, RoomResources.layout.xlvs_view_live_enter, this)
    }

    private fun playEnterAnim(member: MemberJson? = null) {

        if (member != null) {
            val animEnterSwitch = AnimEffectDsp.getBooleanScope(
                context,
                AnimEffectDsp.getBooleanKey("key_enter_anim_show_tag")
            )
            val forceEnterAni = member.annual_right_json?.vfx_force ?: false
            HyLog.d(
                "WfAnimView", "AnimEnterView start play, closeEffect[${AnimEffectSp.isCloseEffect()}], " +
                        "animEnterSwitch[$animEnterSwitch], forceEnterAni[$forceEnterAni]", true
            )
            // Bar only, unless vfx_force is set. Example: forceEnterAni=false and
            // isCloseEffect()=false with animEnterSwitch=true gives bar only. With
            // forceEnterAni=true the check is skipped and the car path is tried.
            if (!forceEnterAni && (AnimEffectSp.isCloseEffect() || animEnterSwitch)) {
                tryShowEnterBar(
                    member, {
                        this.curAnimMsg?.apply {
                            RoomAnimConstant.markAnimPlaying(this)
                        }
                        previewAnimCallback?.onAnimStart()
                    },
                    {
                        this.curAnimMsg?.apply {
                            RoomAnimConstant.markAnimPlayEnd(this)
                        }
                        previewAnimCallback?.onAnimEnd()
                    }
                )
                hiyaAnimViewParent?.layoutTransition = null
                // The layout transition is cleared first, so the removal is not animated and the
                // player is detached immediately.
                hiyaAnimViewParent?.removeView(hiyaAnimView)
                markHiyaAnimViewRemoved = true
                hiyaAnimView?.clearAnimation()
                hiyaAnimView?.release()
                return
            }
            // Re-attaches a previously removed player before any car can play in it.
            if (EmbeddedGameGiftDisplayPolicy.shouldShowEnterCar(member)) {
                hiyaAnimView?.let {
                    if (markHiyaAnimViewRemoved) {
                        markHiyaAnimViewRemoved = false
                        hiyaAnimViewParent?.addView(it)
                    }
                }
                val big_car_url = member.live_privilege?.vfx?.big_car_url
                val car_url = member.live_privilege?.vfx?.car_url
                // big_car_url takes precedence. car_url is used only when big_car_url is null or
                // empty, and the bar alone is shown when both are missing.
                if (!big_car_url.isNullOrEmpty()) {
                    tryPlayBigCarAnim(member, big_car_url)
                } else if (!car_url.isNullOrEmpty()) {
                    tryPlayCarAnim(member, car_url)
                } else {
                    tryShowEnterBar(
                        member, {
                            this.curAnimMsg?.apply {
                                RoomAnimConstant.markAnimPlaying(this)
                            }
                            previewAnimCallback?.onAnimStart()
                        },
                        {
                            this.curAnimMsg?.apply {
                                RoomAnimConstant.markAnimPlayEnd(this)
                            }
                            previewAnimCallback?.onAnimEnd()
                        }
                    )
                }
                return
            }

            // The car is blocked here. The bar is forced to dismiss itself and to call
            // startRelease when it ends, and the player is detached as in the effects-off path.
            HyLog.d(
                "WfAnimView", "AnimEnterView block enter car in embedded game, memberId[${member.id}]", true
            )
            tryShowEnterBar(
                member,
                barAnimStartCallback = {
                    this.curAnimMsg?.apply {
                        RoomAnimConstant.markAnimPlaying(this)
                    }
                    previewAnimCallback?.onAnimStart()
                },
                barAnimEndCallback = {
                    this.curAnimMsg?.apply {
                        RoomAnimConstant.markAnimPlayEnd(this)
                    }
                    previewAnimCallback?.onAnimEnd()
                },
                forceAutoDismiss = true,
                forceReleaseOnBarEnd = true
            )
            hiyaAnimViewParent?.layoutTransition = null
            hiyaAnimViewParent?.removeView(hiyaAnimView)
            markHiyaAnimViewRemoved = true
            hiyaAnimView?.clearAnimation()
            hiyaAnimView?.release()
        }
    }

    private fun tryPlayCarAnim(member: MemberJson? = null, carUrl: String) {
        HyLog.d(
            "WfAnimView",
            "AnimEnterView2, car_url $carUrl"
        )
        if (carUrl.isNotEmpty()) {
            // Small cars always play with the fixed type and isBigCar=false.
            showUniversalAnim(member, 31, carUrl, false)
        }
    }

    private fun tryPlayBigCarAnim(member: MemberJson? = null, bigCarUrl: String) {
        if (bigCarUrl.isNotEmpty()) {
            // A big car needs the vfx type. Without it nothing plays, not even the bar.
            val animType = member?.live_privilege?.vfx?.type
            if (animType == null) {
                HyLog.d("WfAnimView", "AnimEnterView2, big_car_url animType is null")
                return
            }
            // 车子的 type.json 特殊处理，按照老的入场车处理
            val visType =
                if (CoreAnimConstant.isOldSmallCar(bigCarUrl)) {
                    31
                } else {
                    animType
                }
            showUniversalAnim(member, visType, bigCarUrl, true)
        }
    }

    private fun inflateUniversalAnimViewStub() {
        if (admissionAnimViewStub != null) {
            return
        }
        // Searched from rootView, so the stub can live outside this view's own layout.
        admissionAnimViewStub = rootView.findViewById(RoomResources.id.view_stub_anim_universal_view)
        // If inflate throws, the stub is made visible and view stays null. hiyaAnimView then stays
        // null, and later ?. calls skip car playback.
        val view = try {
            admissionAnimViewStub?.inflate()
        } catch (e: Exception) {
            admissionAnimViewStub?.visibility = View.VISIBLE
            null
        }

        hiyaAnimView = view?.findViewById(RoomResources.id.live_anim_view)
        hiyaAnimView?.apply {
            useRoomVideoLifecycle()
        }
        // Released once right after setup, before any animation is requested.
        hiyaAnimView?.release()
        hiyaAnimViewParent = hiyaAnimView?.parent as? ViewGroup
        markHiyaAnimViewRemoved = false
    }

    /**
     * Replaces the player's listener on every call, so only the latest member's callbacks are
     * active.
     */
    private fun showUniversalAnim(member: MemberJson? = null, animType:Int, showUrl:String, isBigCar: Boolean) {
        inflateUniversalAnimViewStub()
        hiyaAnimView?.apply {
            this.animCallback = object : DefaultUniAnimListener() {
                override fun onDownloadStart() {
                    printLog("onDownloadStart")
                    previewAnimCallback?.onDownloadStart()
                }

                override fun onDownloadEnd() {
                    printLog("onDownloadEnd")
                    previewAnimCallback?.onDownloadEnd()
                }

                override fun onAnimStart() {
                    printLog("onAnimStart")
                    this@AnimEnterView.curAnimMsg?.apply {
                        RoomAnimConstant.markAnimPlaying(this)
                    }
                    previewAnimCallback?.onAnimStart()
                    // The bar is shown with no callbacks of its own, because the car listener
                    // already reports playing.
                    tryShowEnterBar(member)

                    if (this@AnimEnterView.isPreview) {
                        this@AnimEnterView.visibility = View.VISIBLE
                        this@AnimEnterView.findViewById<View>(RoomResources.id.view_bg).visibility = View.VISIBLE
                        this@AnimEnterView.findViewById<View>(RoomResources.id.view_bg).setOnClickListener {
                            startRelease()
                        }
                    }
                }

                override fun onAnimEnd() {
                    printLog("onAnimEnd")
                    this@AnimEnterView.curAnimMsg?.apply {
                        RoomAnimConstant.markAnimPlayEnd(this)
                    }
                    // Posted, so the release runs on a later main-thread pass instead of inside
                    // the player's own callback.
                    this@AnimEnterView.post {
                        this@AnimEnterView.startRelease()
                    }
                }

                // Marks the message ended but does not call startRelease. In preview it only hides
                // the background.
                override fun onError(msg: String?) {
                    printLog("onError")
                    this@AnimEnterView.curAnimMsg?.apply {
                        RoomAnimConstant.markAnimPlayEnd(this)
                    }
                    this@AnimEnterView.post {
                        if (this@AnimEnterView.isPreview) {
                            this@AnimEnterView.findViewById<View>(RoomResources.id.view_bg).visibility =
                                View.INVISIBLE
                        }
                    }
                }

            }
        }
        val bean = AnimBean(
            animType,
            member?.live_privilege?.vfx?.id,
            showUrl,
            member?.live_privilege?.vfx?.name,
            1,
            isBigCar = isBigCar,
        )
        // Does nothing when stub inflation failed and hiyaAnimView is null.
        hiyaAnimView?.tryPlayAnim(bean)
    }

    /**
     * Reached from bar end, car end, a preview background tap, or the arrival-broadcast shortcut.
     * Each call ends the bar, releases the player and notifies previewAnimCallback.
     */
    internal fun startRelease() {
        previewAnimCallback?.onAnimEnd()
        barHelper.onCarAnimEnd()
        if (isPreview) {
            visibility = View.INVISIBLE
        }
        hiyaAnimView?.release()
    }

    fun onEnter(mj: MemberJson, isAnimPreview: Boolean = false) {
        // Official members return before isPreview is updated, so neither bar nor car plays.
        if (mj.isOfficial) {
            HyLog.d("WfAnimView", "AnimEnterView2, official user don't show enter anim!")
            return
        }
        isPreview = isAnimPreview
        playEnterAnim(mj)
    }

    /**
     * Tears down both helpers. The inflated stub and this view's fields are left as they are.
     */
    fun destroy() {
        HyLog.d("WfAnimView", "AnimEnterView2, start release()")
        barHelper.release()
        hiyaAnimView?.release()
    }

    private fun tryShowEnterBar(
        member: MemberJson?,
        barAnimStartCallback: (() -> Unit)? = null,
        barAnimEndCallback: ((MemberJson?) -> Unit)? = null,
        forceAutoDismiss: Boolean = false,
        forceReleaseOnBarEnd: Boolean = false
    ) {
        if (member != null
        ) {
            // No bar is shown. Both callbacks fire at once and synchronously, so the message is
            // marked playing and then ended in the same call.
            if (member.hasArrivalBroadcast == true) {
                HyLog.d(
                    "WfAnimView",
                    "AnimEnterView tryShowEnterBar, has arrival_broadcast, skip showing enter bar, memberId: ${member.id}",
                    true
                )
                barAnimStartCallback?.invoke()
                barAnimEndCallback?.invoke(member)
                if (forceReleaseOnBarEnd) {
                    startRelease()
                }
                return
            }
            barHelper.showEntryBar(
                member,
                barAnimStartCallback = {
                    barAnimStartCallback?.invoke()
                },
                barAnimEndCallback = { endMember ->
                    barAnimEndCallback?.invoke(endMember)
                    if (forceReleaseOnBarEnd) {
                        startRelease()
                        return@showEntryBar
                    }
                    if (endMember?.extra == 1L) {
                        startRelease()
                        return@showEntryBar
                    }
                    val big_car_url = endMember?.live_privilege?.vfx?.big_car_url
                    if (TextUtils.isEmpty(big_car_url)) {
                        val car_url = endMember?.live_privilege?.vfx?.car_url
                        if (TextUtils.isEmpty(car_url)) {
                            startRelease()
                        }
                    }
                    val animEnterSwitch = AnimEffectDsp.getBooleanScope(
                        context,
                        AnimEffectDsp.getBooleanKey("key_enter_anim_show_tag")
                    ) // 入场动画开关
                    val forceEnterAni = endMember?.annual_right_json?.vfx_force ?: false
                    if (!forceEnterAni && (
                            AnimEffectSp.isCloseEffect() ||
                                    animEnterSwitch
                                )
                    ) {
                        HyLog.d(
                            "WfAnimView", "AnimEnterView showEntryBar, AnimEffectSp.isCloseEffect()[" +
                                    "${AnimEffectSp.isCloseEffect()}]," +
                                    "animEnterSwitch[$animEnterSwitch]"
                                    + ", forceEnterAni[$forceEnterAni]", true
                        )
                        startRelease()
                    }
                },
                forceAutoDismiss = forceAutoDismiss
            )
        }
    }

    /**
     * 入口处理
     */
    fun tryShow(
        req: AbsAnimReq,
    ) {
        curAnimReq = req
        curAnimMsg = req.getMsg()
        // Anything that is not a MemberJson, including a null message, becomes null here.
        curMember = curAnimMsg?.any as? MemberJson
        // Without a member the message is marked ended at once and nothing is played.
        if (curMember == null) {
            HyLog.d("animHandler", "AnimEnterView2 member is null, ${getIdentifyDesc()}", true)
            curAnimMsg?.apply {
                RoomAnimConstant.markAnimPlayEnd(this)
            }
            return
        }
        onEnter(curMember!!, false)
    }

    private fun printLog(funName: String) {
        HyLog.d("animHandler", getLogMsg(funName), true)
    }

    private fun getLogMsg(funName: String): String {
        return "AnimEnterView $funName, ${getIdentifyDesc()}"
    }
    private fun getIdentifyDesc(): String {
        // Combines the request's timestamp description with the current member's name for log
        // lines.
        return RoomAnimConstant.getTimestampIdentifyDesc(curAnimReq) + " ${curMember?.name}"
    }
}
