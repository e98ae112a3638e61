/*
 * A FrameLayout that inflates the gift animation layout and hands animation playback and cleanup
 * to a lazily built helper bound to the fl_gift_location container. Gift messages reach EventBus
 * as GiftMsgEvent posts through showPublicMsg, either directly or through
 * enqueueGiftMsgForCardView. enqueueGiftMsgForCardView acts only while the current activity is
 * neither live room activity. Small gifts are also queued on RoomAnimDispatch.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftMsgEvent
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class AnimGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Unsynchronized lazy, so touch it from the UI thread only; by its first use init has already
     * inflated the layout, so the container lookup can succeed.
     */
    private val animHelper by lazy(LazyThreadSafetyMode.NONE) {
        GiftMsgAnimHelper(this, findViewById<FrameLayout>(R.id.fl_gift_location))
    }

    init {
        inflate(context, R.layout.xlvs_hy_gift_msg_anim_view, this)
    }

    fun enqueueGiftMsgForCardView(msg: GiftMsgJson) {
        // When either room activity is current, the message is dropped entirely: no public event
        // and no queued animation.
        if (ActivityInstanceUtils.getCurrentActivity() !is LiveRoomActivity &&
            ActivityInstanceUtils.getCurrentActivity() !is LiveRoomActivity2
        ) {
            showPublicMsg(msg)

            if (CoreAnimConstant.isSmallGift(msg.type)) {
                RoomAnimDispatch.enqueueMsg(100, msg)
            }
        }
    }

    /**
     * Cancels trajectories before releasing the animation views and combo pool; if the helper was
     * never used, this call builds it first.
     */
    fun release() {
        animHelper.cancelGamePropTrajectories()
        animHelper.hiyaAnimView?.release()
        animHelper.animLightUpView?.release()
        animHelper.releaseComboPool()
    }

    fun releaseBigGiftAnim() {
        animHelper.hiyaAnimView?.release()
    }

    fun tryShow(req: AbsAnimReq) {
        animHelper.tryPlay(req)
    }

    fun playGamePropTrajectory(image: Drawable, target: () -> PointF?) {
        animHelper.playGamePropTrajectory(image, target)
    }

    /**
     * Cancels running trajectories so none keeps animating after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        animHelper.cancelGamePropTrajectories()
        super.onDetachedFromWindow()
    }

    /**
     * An is_all message is posted once as the original instance; messages of type 123 or 124 are
     * posted once as a copy; any other message is split into one event per recipient.
     */
    fun showPublicMsg(msg: GiftMsgJson) {
        if (msg.is_all) {
            EventBus.getDefault().post(GiftMsgEvent(msg))
            return
        }

        if (msg.msg_type == 123 || msg.msg_type == 124) {
            EventBus.getDefault().post(GiftMsgEvent(msg.copy()))
            return
        }

        val members = msg.to_members
        // A null or empty to_members list posts nothing. Example: recipients A (self) and B give
        // two events; A's keeps gfitRecv, B's has it nulled, and each lists only its own member.
        members?.forEach {
            // A fresh copy per member keeps the nulling and list replacement from touching msg or
            // the other events.
            val giftMsgJson = msg.copy()

            // only broadcast gift recv info to oneself
            if (!AccountManager.getInstance().isSelf(it.id)) {
                giftMsgJson.gfitRecv = null
            }

            // change to_members
            giftMsgJson.to_members = arrayListOf<MemberJson>().apply {
                add(it)
            }

            EventBus.getDefault().post(GiftMsgEvent(giftMsgJson))
        }
    }
}
