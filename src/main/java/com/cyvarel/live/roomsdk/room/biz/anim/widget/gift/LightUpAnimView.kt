/*
 * Plays a two-stage gift effect inside one inflated layout: a row of rising images, then a queue
 * of multiplier animations on one WfAnimView. startAnim rebuilds the rise row, stores the message
 * and reports onAnimStart. The rise stage ends at once when the up_animation data fails its
 * checks, or else after riseRunnable has counted mRiseCount completions. Multiplier entries are
 * then taken from bigAnimReadyList in order until the queue is empty, which reports onAnimEnd and
 * clears giftMsgJson.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.gift.getWishResultRId
import com.cyvarel.live.base.biz.room.LightUpAnimHelper
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult.MultiplyAnimation
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.util.useRoomVideoLifecycle
import com.cyvarel.live.util.log.HyLog
import java.util.LinkedList

/**
 * Light up gift effect
 */

class LightUpAnimView(context: Context?) {

    val TAG = "LightUpAnimView"

    /**
     * Holds both the number of rise slots and the completion count riseRunnable waits for;
     * startAnim overwrites it on every call.
     */
    var mRiseCount = 5

    var riseContent: LinearLayout? = null

    var riseImageList = ArrayList<ImageView>()

    var bigAnimView: WfAnimView? = null

    var onAnimListener: OnAnimListener? = null

    var rootView: ConstraintLayout? = null

    var giftMsgJson: GiftMsgJson? = null

    var bigAnimReadyList: LinkedList<MultiplyAnimation>? = LinkedList()

    var risePlayCount: Int = 0


    var context: Context? = context

    /**
     * Inflates the root on first use only, so riseCount takes effect only on the call that creates
     * it.
     */
    fun getAnimView(riseCount: Int = 5): ConstraintLayout {
        if (rootView == null) {
            mRiseCount = riseCount
            initView()
        }
        return rootView!!
    }

    /**
     * Start playing light up animation
     */

    fun startAnim(msg: GiftMsgJson, riseCount: Int = 5) {
        // The root may already exist from getAnimView, and mRiseCount is set afterwards so the
        // given riseCount always applies. initUp must run before startRiseAnim so riseImageList is
        // filled.
        if (rootView == null) {
            initView()
        }
        mRiseCount = riseCount
        initUp()
        giftMsgJson = msg
        onAnimListener?.onAnimStart()
        startRiseAnim()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        rootView = inflater.inflate(R_2.layout.xlvs_view_gift_anim_light_up, null) as ConstraintLayout
        riseContent = rootView?.findViewById(R_2.id.ll_content)
        bigAnimView = rootView?.findViewById(R_2.id.hiya_anim_view)
        bigAnimView?.useRoomVideoLifecycle()
    }

    /**
     * Builds mRiseCount slots 300dp tall; zero width with weight 1 splits the row evenly.
     */
    private fun initUp() {
        riseImageList.clear()
        riseContent?.removeAllViews()
        for (i in 0 until mRiseCount) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            val layoutParams = LinearLayout.LayoutParams(0, getDp(300))
            layoutParams.weight = 1f
            riseImageList.add(imageView)
            riseContent?.addView(imageView, layoutParams)
        }
    }

    private fun startRiseAnim() {
        risePlayCount = 0
        val up_animation = giftMsgJson?.lightUpData?.up_animation
        // A null list or fewer than five entries skips straight to the big stage.
        if ((up_animation?.size
                        ?: 0) < 5) {
            finishRiseAnim()
            return
        }
        for (i in 0 until (up_animation?.size ?: 0)) {
            val number = up_animation?.get(i)?.number ?: 0
            HyLog.d(TAG, "check light up amin number = $number")
            // Any number outside 1..7, including a missing one read as 0, also skips the rise
            // stage; for example, [1,3,8,2,5] stops at 8.
            if (number in 1..7) continue
            finishRiseAnim()
            return
        }
        // riseRunnable is handed over as the completion callback, and the stage ends once it has
        // been invoked mRiseCount times.
        context?.run {
            LightUpAnimHelper.loadAnim(this, riseImageList, up_animation, riseRunnable)
        }
    }

    private fun finishRiseAnim() {
        HyLog.d(TAG, "finishRiseAnim", true)
        riseContent?.removeAllViews()
        riseImageList.clear()
        risePlayCount = 0
        onAnimListener?.onAnimRiseFinish()
        readyStartBigAnim()
    }

    private fun readyStartBigAnim() {
        val multiplyAnim = giftMsgJson?.lightUpData?.multiply_animation

        if (multiplyAnim.isNullOrEmpty()) {
            HyLog.d(TAG, "no has multiply_animation", true)
            finishBigAnim()
            return
        }

        for (animation in multiplyAnim) {
            bigAnimReadyList?.offer(animation)
        }

        // Worked out once from the queue size before the first poll, then passed unchanged to
        // every startBigAnim of this run.
        val isMultiply = (bigAnimReadyList?.size ?: 0) > 1

        val animData = bigAnimReadyList?.poll()

        // Starts the first entry in a later main-thread message; an empty poll ends the whole
        // effect.
        Handler(Looper.getMainLooper()).post {
            if (animData != null) startBigAnim(animData, isMultiply)
            else finishBigAnim()
        }
    }

    private fun startBigAnim(animData: MultiplyAnimation, isMultiply: Boolean) {
        // Only multipliers 3, 4 and 5 have an asset. For [x3, x7, x5], x3 plays, x7 is skipped at
        // once, x5 plays, and then finishBigAnim runs.
        val pagName = when (animData.multiply_num) {
            3 -> "xlvs_light_up_result_x3.pag"
            4 -> "xlvs_light_up_result_x4.pag"
            5 -> "xlvs_light_up_result_x5.pag"
            else -> null
        }

        HyLog.d(TAG, "startBigAnim pagName = $pagName", true)

        if (pagName == null) {
            val animData2 = bigAnimReadyList?.poll()
            Handler(Looper.getMainLooper()).post {
                if (animData2 != null) startBigAnim(animData2, isMultiply)
                else finishBigAnim()
            }
            return
        }

        val images = ArrayList<PagImageBean>()
        val cnt = giftMsgJson?.lightUpData?.cnt ?: 0
        // Slot 0 holds the max image only when cnt is above 1, otherwise an empty bean; slot 1
        // comes from the entry's number.
        if (cnt > 1) {
            images.add(0, PagImageBean("R.drawable.xlvs_light_up_result_max"))
        } else {
            images.add(0, PagImageBean())
        }
        images.add(1, PagImageBean(getWishResultRId(animData.number)))
        val extInfo = PagExtInfo(null, images)
        val animBean = AnimBean(
            4,
            showUrl = pagName,
            alias = "light_up",
            pagExtInfo = extInfo
        )
        // The callback is replaced for each entry, so only the current entry's end reports
        // onBigAnimFinish and advances the queue.
        bigAnimView?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimEnd() {
                onAnimListener?.onBigAnimFinish()
                var animData2 = bigAnimReadyList?.poll()
                Handler(Looper.getMainLooper()).post {
                    if (animData2 != null) startBigAnim(animData2, isMultiply)
                    else finishBigAnim()
                }
            }
        }
        bigAnimView?.tryPlayAnim(animBean)
    }

    fun release() {
        HyLog.d(TAG, "release")
        try {
            context = null
            bigAnimView?.release()
            riseContent?.removeAllViews()
            rootView?.removeAllViews()
            riseImageList.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listeners run while giftMsgJson is still set; it is cleared only afterwards.
     */
    private fun finishBigAnim() {
        HyLog.d(TAG, "finishBigAnim", true)
        onAnimListener?.onAnimEnd()
        giftMsgJson = null
    }


    /**
     * Counts one completed rise per call; the stage finishes exactly when the count equals
     * mRiseCount.
     */
    var riseRunnable: () -> Unit = {
        risePlayCount += 1
        if (risePlayCount == mRiseCount) {
            finishRiseAnim()
        }
    }

    companion object

    /**
     * The callbacks arrive in this order: onAnimStart, onAnimRiseFinish once, onBigAnimFinish
     * after each multiplier animation that ends, then onAnimEnd once.
     */
    interface OnAnimListener {
        fun onAnimStart()
        fun onAnimRiseFinish()
        fun onBigAnimFinish()
        fun onAnimEnd()
    }

}
