/*
 * Lazily inflates a layout holding a WfAnimView and plays the musician animation URL of one gift
 * message through it as a type 2 animation. startAnim inflates the layout on first use, stores the
 * message, notifies onAnimStart and then asks the player to play with a fresh end callback. When
 * the player reports its end, finishBigAnim notifies onAnimEnd and clears the stored message.
 * getAnimView and startAnim share the same lazy initialisation, so either may be called first.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.util.useRoomVideoLifecycle
import com.cyvarel.live.util.log.HyLog

class MusicianAnimView(var context: Context?) {

    companion object

    var rootView: ConstraintLayout? = null

    var bigAnimView: WfAnimView? = null
    var giftMsgJson: GiftMsgJson? = null

    var onAnimListener: OnAnimListener? = null

    val TAG = "LightUpAnimView"

    /**
     * The !! holds because initView either assigns rootView or throws when the inflated view is
     * not a ConstraintLayout.
     */
    fun getAnimView() : ConstraintLayout {
        if (rootView == null) {
            initView()
        }
        return rootView!!
    }

    fun startAnim(msg: GiftMsgJson) {
        if (rootView == null) {
            initView()
        }
        // The message is stored before playback because startBigAnim reads musicianData from this
        // field, not from the parameter.
        this.giftMsgJson = msg
        onAnimListener?.onAnimStart()
        startBigAnim()
    }

    private fun initView() {
        rootView = LayoutInflater.from(context)
            .inflate(RoomResources.layout.xlvs_view_gift_anim_musician, null) as ConstraintLayout

        bigAnimView = rootView?.findViewById(RoomResources.id.hiya_anim_view)
        bigAnimView?.let {
            it.useRoomVideoLifecycle()
        }
    }

    private fun startBigAnim() {
        // Played as a type 2 (video) animation. The path is null when the message has no musicianData.
        val msg = AnimBean(animType = 2, showUrl = giftMsgJson?.musicianData?.musician_anim_url, alias = "musician_anim")
        // The callback is replaced on every start, so only the latest play's end reaches
        // finishBigAnim.
        bigAnimView?.animCallback = object : DefaultUniAnimListener() {

            override fun onAnimEnd() {
                finishBigAnim()
            }

        }
        bigAnimView?.tryPlayAnim(msg)
    }

    fun release() {
        HyLog.d(TAG, "release")
        // Each step runs inside the try, so an exception from releasing the player or clearing
        // children is printed instead of being thrown.
        try {
            context = null
            bigAnimView?.release()
            rootView?.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun finishBigAnim() {
        HyLog.d(TAG, "finishBigAnim", true)
        // The listener is told of the end before the message is cleared.
        onAnimListener?.onAnimEnd()
        giftMsgJson = null
    }


    /**
     * onAnimStart fires before the player is asked to play, and onAnimEnd fires from the player's
     * end callback.
     */
    interface OnAnimListener {
        fun onAnimStart()
        fun onAnimEnd()
    }

}
