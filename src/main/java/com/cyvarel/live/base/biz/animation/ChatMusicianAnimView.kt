/*
 * Plays one animation, whose URL comes from musicianData.musician_anim_url, in the WfAnimView of
 * an inflated layout. Start and end are reported through OnAnimListener. startAnim inflates the
 * layout when needed, stores the message and fires onAnimStart. It then builds an AnimBean of type
 * 2 and registers a callback whose end fires onAnimEnd through finishBigAnim.
 */
package com.cyvarel.live.base.biz.animation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.util.log.HyLog

class ChatMusicianAnimView(@SuppressLint("StaticFieldLeak") var context: Context?) {
    val TAG = "LightUpAnimView"
    var rootView: ConstraintLayout? = null
    var bigAnimView: WfAnimView? = null
    interface OnAnimListener {
        fun onAnimStart()
        fun onAnimEnd()
    }

    var onAnimListener: OnAnimListener? = null

    var giftMsgJson: GiftMsgJson? = null

    /**
     * Shares the lazy inflation with startAnim, so the layout is inflated once and reused.
     */
    fun getAnimView(): ConstraintLayout {
        if (rootView == null) {
            initView()
        }
        return rootView!!
    }

    fun startAnim(msg: GiftMsgJson) {
        HyLog.d(TAG, "startAnim   ${rootView == null}", true)
        if (rootView == null) {
            initView()
        }
        this.giftMsgJson = msg
        onAnimListener?.onAnimStart()
        startBigAnim()
    }

    private fun initView() {
        rootView = LayoutInflater.from(context).inflate(R_2.layout.xlvs_view_base_gift_anim_light_up, null) as ConstraintLayout
        bigAnimView = rootView?.findViewById(R_2.id.hiya_anim_view)
    }

    /**
     * The URL is read from the stored message at play time and is null when musicianData or its
     * URL is absent.
     */
    private fun startBigAnim() {
        val animBean = AnimBean(
            animType = 2,
            showUrl = this.giftMsgJson?.musicianData?.musician_anim_url,
            alias = "musician_anim"
        )

        bigAnimView?.setAnimCallback(object : DefaultUniAnimListener() {
            override fun onAnimEnd() {
                finishBigAnim()
            }
        })

        // The callback registered just above must already be in place so that the end of this play
        // reaches finishBigAnim.
        bigAnimView?.tryPlayAnim(animBean)
    }


    /**
     * Drops context and the views; exceptions are printed and swallowed.
     */
    fun release() {
        HyLog.d(TAG, "release")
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
        onAnimListener?.onAnimEnd()
    }

    companion object

}
