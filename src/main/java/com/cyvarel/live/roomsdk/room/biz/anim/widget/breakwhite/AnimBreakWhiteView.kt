/*
 * Plays a full-screen entrance animation for a room message whose payload is an
 * AnimBreakWhiteMsgJson. tryShow pulls that payload from the current message, and showAnim checks
 * the effect settings, fills the player's text and image slots, then starts playback. The player's
 * callbacks mark the message as playing or ended through RoomAnimConstant. When effects are off,
 * the player view is detached and released, and a flag records this so that a later permitted show
 * attaches it again.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.breakwhite

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.animation.util.AnimEffectSp
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.bean.room.AnimBreakWhiteMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.anim.widget.AbsAnimView
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import org.greenrobot.eventbus.EventBus

class AnimBreakWhiteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AbsAnimView(context, attrs) {

    /**
     * The player and its parent are captured once at inflate time; the parent is kept so the
     * detached player can be put back.
     */
    var hiyaAnimView: WfAnimView?
    var hiyaAnimViewParent: ViewGroup?
    var markHiyaAnimViewRemoved = false

    init {
        FrameLayout.inflate(context, RoomResources.layout.xlvs_hy_anim_msg_break_white, this)
        hiyaAnimView = findViewById(RoomResources.id.live_anim_view)
        hiyaAnimViewParent = hiyaAnimView?.parent as? ViewGroup
    }

    override fun tryShow(req: AbsAnimReq) {
        super.tryShow(req)
        // Read after super.tryShow(req); a missing payload or one of another type marks the
        // message ended without playing.
        val msg = (curAnimMsg?.any) as? AnimBreakWhiteMsgJson
        if (msg != null) {
            showAnim(msg)
        } else {
            printLog2(other = "tryShow msg is null")
            curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
        }
    }

    private fun showAnim(msg: AnimBreakWhiteMsgJson) {
        // 如果关闭了入场特效或者特效是隐藏状态，则不展示入场动画
        val closeEffect = AnimEffectSp.isCloseEffect()
        val booleanScope = AnimEffectDsp.getBooleanScope(
            context, AnimEffectDsp.getBooleanKey("key_gift_anim_show_tag")
        )
        // Either the global close flag or the stored per-key flag is enough to skip; skipping
        // still marks the message ended.
        if (closeEffect || booleanScope) {
            printLog2(other = "CloseEffect flag is true, so don't show full effect")
            curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }

            // Clearing layoutTransition first makes removeView take effect at once instead of
            // running an animated disappearance.
            hiyaAnimViewParent?.layoutTransition = null
            hiyaAnimViewParent?.removeView(hiyaAnimView)
            markHiyaAnimViewRemoved = true
            hiyaAnimView?.clearAnimation()
            hiyaAnimView?.release()
            return
        }

        // Re-attach only a player that an earlier skip removed.
        if (hiyaAnimView != null && markHiyaAnimViewRemoved) {
            markHiyaAnimViewRemoved = false
            hiyaAnimViewParent?.addView(hiyaAnimView)
        }

        // Slot order matters: index 0 is the title and indexes 1 and 2 are the first two users'
        // nicks. With only one user_infos entry, slot 2 gets a null nick and slot 2 of the images
        // gets a null avatar.
        val pagTextBeans: MutableList<PagTextBean> = ArrayList()
        pagTextBeans.add(0, PagTextBean(msg.title, 6))
        pagTextBeans.add(1, PagTextBean(msg.user_infos?.getOrNull(0)?.nick, 5))
        pagTextBeans.add(2, PagTextBean(msg.user_infos?.getOrNull(1)?.nick, 5))
        val pagImgBeans: MutableList<PagImageBean> = ArrayList<PagImageBean>()
        pagImgBeans.add(0, PagImageBean(msg.user_infos?.getOrNull(0)?.avatar))
        pagImgBeans.add(1, PagImageBean(msg.user_infos?.getOrNull(1)?.avatar))
        val extInfo = PagExtInfo(pagTextBeans, pagImgBeans)

        val animBean = AnimBean(4, null, msg.animation_url, "破白进场动画",
            0, false, false, false, false, extInfo)
        // The listener is set before tryPlayAnim so no start or end event is missed; both
        // onAnimEnd and onError end the message, so a failed download does not leave it marked
        // playing.
        hiyaAnimView?.animCallback = object : DefaultUniAnimListener() {
            override fun onDownloadStart() {
                printLog2(funName = "onDownloadStart")
            }

            override fun onDownloadEnd() {
                printLog2(funName = "onDownloadEnd")
            }

            override fun onAnimStart() {
                printLog2(funName = "onAnimStart")
                curAnimMsg?.let { RoomAnimConstant.markAnimPlaying(it) }
            }

            override fun onAnimEnd() {
                printLog2(funName = "onAnimEnd")
                curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
            }

            override fun onError(msg: String?) {
                printLog2(funName = "onError")
                curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
            }
        }
        // The hide-combo event is posted right after the play request, whether or not the
        // animation later errors.
        hiyaAnimView?.tryPlayAnim(animBean)
        // 播放全屏动画时隐藏连送按钮
        EventBus.getDefault().post(HideComboSendBtnEvent())
    }

    /**
     * Releases the player but leaves it attached to its parent.
     */
    override fun release() {
        hiyaAnimView?.release()
    }
}
