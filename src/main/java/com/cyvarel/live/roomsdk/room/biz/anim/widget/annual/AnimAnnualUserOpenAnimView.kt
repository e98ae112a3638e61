/*
 * Plays a one-off animation for a message whose payload is AnnualUserOpenAnimMsgData, filling its
 * text and image slots from that payload. tryShow checks the payload after the base class has run.
 * showAnim then builds an AnimBean and hands it to the inflated WfAnimView. The listener reports
 * progress through RoomAnimConstant: playing on start, ended on finish or error. A message with
 * any other payload is marked ended at once without playing.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.annual

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenAnimMsgData
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.anim.widget.AbsAnimView
import org.greenrobot.eventbus.EventBus

class AnimAnnualUserOpenAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsAnimView(context, attrs) {

    var hiyaAnimView: WfAnimView? = null
    var hiyaAnimViewParent: ViewGroup? = null
    /**
     * When true, showAnim re-attaches the anim view to hiyaAnimViewParent before playing. It is
     * reset to false first, so the view is added only once.
     */
    var markHiyaAnimViewRemoved: Boolean = false

    init {
        inflate(context, RoomResources.layout.xlvs_hy_anim_msg_annual_user_open_anim, this)
        hiyaAnimView = findViewById(RoomResources.id.live_anim_view)
        // The parent is captured at inflation so the view can be put back under the same ViewGroup
        // after it has been detached.
        hiyaAnimViewParent = hiyaAnimView?.parent as? ViewGroup
    }

    override fun tryShow(req: AbsAnimReq) {
        super.tryShow(req)

        // curAnimMsg is read after super.tryShow; a missing message or any other payload type
        // gives null here.
        val msg = curAnimMsg?.any as? AnnualUserOpenAnimMsgData
        if (msg == null) {
            printLog2(other = "tryShow msg is null")
            curAnimMsg?.also {
                RoomAnimConstant.markAnimPlayEnd(it)
            }
            return
        }


        showAnim(msg)
    }

    private fun showAnim(msg: AnnualUserOpenAnimMsgData) {
        val animView = hiyaAnimView

        if (animView != null && markHiyaAnimViewRemoved) {
            markHiyaAnimViewRemoved = false
            hiyaAnimViewParent?.addView(animView)
        }

        // Slots are positional: texts go nick, upper line, lower line, and images go avatar, then
        // msg_url.
        val params = ArrayList<PagTextBean>().apply {
            add(PagTextBean(msg.member_nick))
            add(PagTextBean(msg.msg_up))
            add(PagTextBean(msg.msg_down))
        }
        val images = arrayListOf<PagImageBean>().apply {
            add(PagImageBean(msg.avatar))
            add(PagImageBean(msg.msg_url))
        }

        val pagExtInfo = PagExtInfo(params, images)

        val animBean = AnimBean(
            animType = 4,
            showUrl = msg.animation,
            alias = "annual_rights_open_anim",
            pagExtInfo = pagExtInfo
        )

        hiyaAnimView?.animCallback = object : DefaultUniAnimListener() {

            override fun onDownloadStart() {
                printLog2(funName = "onDownloadStart")
            }

            override fun onDownloadEnd() {
                printLog2(funName = "onDownloadEnd")
            }

            override fun onAnimStart() {
                printLog2(funName = "onAnimStart")
                curAnimMsg?.also {
                    RoomAnimConstant.markAnimPlaying(it)
                }
            }

            override fun onAnimEnd() {
                printLog2(funName = "onAnimEnd")
                curAnimMsg?.also {
                    RoomAnimConstant.markAnimPlayEnd(it)
                }
            }

            // An error is recorded exactly like a normal finish, marking the message as
            // play-ended.
            override fun onError(msg: String?) {
                printLog2(funName = "onError")
                curAnimMsg?.also {
                    RoomAnimConstant.markAnimPlayEnd(it)
                }
            }
        }

        hiyaAnimView?.tryPlayAnim(animBean)
        // This is posted right after play is requested, not in onAnimStart, so it fires even if
        // the download or playback fails later.
        EventBus.getDefault().post(HideComboSendBtnEvent())
    }

    override fun release() {
        hiyaAnimView?.release()
    }

}
