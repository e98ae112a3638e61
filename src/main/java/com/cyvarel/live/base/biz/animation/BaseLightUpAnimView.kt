/*
 * Plays a two-stage light-up gift animation inside an inflated ConstraintLayout: a row of rising
 * images, then a queue of big PAG animations. startAnim inflates the layout when needed, rebuilds
 * the image row, stores the message and hands the images and up_animation entries to
 * LightUpAnimHelper together with riseRunnable. Each call of riseRunnable counts one finished
 * rise, and reaching mRiseCount moves on to finishRiseAnim. That step clears the row, queues every
 * multiply_animation entry in bigAnimReadyList and plays them one at a time on the main looper,
 * polling the next entry from each end callback. OnAnimListener hears onAnimStart, then
 * onAnimRiseFinish, then onBigAnimFinish after each big animation's end callback, and finally
 * onAnimEnd.
 */
package com.cyvarel.live.base.biz.animation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.gift.getWishResultRId
import com.cyvarel.live.base.biz.room.LightUpAnimHelper
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult
import com.cyvarel.live.util.log.HyLog
import java.util.LinkedList

class BaseLightUpAnimView(@SuppressLint("StaticFieldLeak") var context: Context?) {
    val TAG = "LightUpAnimView"
    var rootView: ConstraintLayout? = null
    var mRiseCount = 5
    var riseContent: LinearLayout? = null
    var riseImageList = arrayListOf<ImageView>()
    var bigAnimView: WfAnimView? = null
    /**
     * LightUpAnimHelper receives this as its callback. Only the call that makes the count equal
     * mRiseCount ends the stage: with mRiseCount 5, the fifth call does, and further calls do not
     * trigger it again.
     */
    var riseRunnable: (() -> Unit) = {
        risePlayCount++
        if (risePlayCount == mRiseCount) {
            finishRiseAnim()
        }
    }
    interface OnAnimListener {
        fun onAnimStart()
        fun onAnimRiseFinish()

        fun onBigAnimFinish()
        fun onAnimEnd()
    }

    var onAnimListener: OnAnimListener? = null

    var risePlayCount = 0

    /**
     * FIFO queue that readyStartBigAnim fills and that each startBigAnim continuation drains with
     * poll.
     */
    var bigAnimReadyList: LinkedList<SendLightUpResult.MultiplyAnimation>? = LinkedList()

    var giftMsgJson: GiftMsgJson? = null

    /**
     * riseCount takes effect only on the first inflation; later calls return the cached layout and
     * ignore it.
     */
    fun getAnimView(riseCount: Int = 5): ConstraintLayout {
        if (rootView == null) {
            mRiseCount = riseCount
            initView()
        }
        return rootView!!
    }

    /**
     * mRiseCount must be set before initUp so the number of image views matches, and giftMsgJson
     * must be stored before startRiseAnim reads it.
     */
    fun startAnim(msg: GiftMsgJson, riseCount: Int = 5) {
        HyLog.d(TAG, "startAnim   ${rootView == null}", true)
        if (rootView == null) {
            initView()
        }
        mRiseCount = riseCount
        initUp()
        this.giftMsgJson = msg
        onAnimListener?.onAnimStart()
        startRiseAnim()
    }

    private fun initView() {
        rootView = LayoutInflater.from(context).inflate(R_2.layout.xlvs_view_base_gift_anim_light_up, null) as ConstraintLayout
        riseContent = rootView?.findViewById(R_2.id.ll_content)
        bigAnimView = rootView?.findViewById(R_2.id.hiya_anim_view)
    }

    /**
     * Each of the mRiseCount views has 0 width and weight 1, so they share the row width equally,
     * at a height of getDp(300).
     */
    private fun initUp() {
        riseImageList.clear()
        riseContent?.removeAllViews()
        for (i in 0 until mRiseCount) {
            val imageView: ImageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
            }
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                0,
                getDp(300)
            )
            layoutParams.weight = 1f
            riseImageList.add(imageView)
            riseContent?.addView(imageView, layoutParams)
        }
    }

    /**
     * The rise stage is skipped and goes straight to the big stage when there are fewer than five
     * up entries (a fixed 5, not mRiseCount) or when any entry's number falls outside 1..7. For
     * example, a list containing number 8 calls finishRiseAnim at once.
     */
    private fun startRiseAnim() {
        risePlayCount = 0
        val upList = this.giftMsgJson?.lightUpData?.up_animation
        if ((upList?.size?:0) < 5) {
            finishRiseAnim()
            return
        }
        for (index in 0 until (upList?.size?:0)) {
            val number = upList?.get(index)?.number?:0
            HyLog.d(TAG, "check light up amin number = $number")
            if (number !in 1..7) {
                finishRiseAnim()
                return
            }
        }
        // Loading only runs while context is set; release sets it to null.
        context?.let {
            LightUpAnimHelper.loadAnim(
                it,
                riseImageList,
                upList,
                riseRunnable
            )
        }
    }

    /**
     * Clears the row and the counter, then chains straight into the big stage.
     */
    private fun finishRiseAnim() {
        HyLog.d(TAG, "finishRiseAnim", true)
        riseContent?.removeAllViews()
        riseImageList.clear()
        risePlayCount = 0
        onAnimListener?.onAnimRiseFinish()
        readyStartBigAnim()
    }

    /**
     * isMultiply is measured after appending, so it is true when more than one entry is pending,
     * for example two entries. The first entry is polled now and started through a posted
     * main-looper message.
     */
    private fun readyStartBigAnim() {
        val multiplyAnimationList = this.giftMsgJson?.lightUpData?.multiply_animation
        if (multiplyAnimationList.isNullOrEmpty()) {
            HyLog.d(TAG, "no has multiply_animation", true)
            finishBigAnim()
            return
        }
        for (animationBean in multiplyAnimationList) {
            bigAnimReadyList?.offer(animationBean)
        }
        val isMultiply = (bigAnimReadyList?.size ?: 0) > 1
        val animData = bigAnimReadyList?.poll()
        Handler(Looper.getMainLooper()).post {
            if (animData != null) {
                startBigAnim(animData, isMultiply)
            } else {
                finishBigAnim()
            }
        }
    }

    /**
     * Only multiply_num 3, 4 or 5 selects an asset. Any other value, for example 2, skips to the
     * next queued entry, or finishes when the queue is empty.
     */
    private fun startBigAnim(animData: SendLightUpResult.MultiplyAnimation, isMultiply: Boolean) {
        val pagName = when (animData.multiply_num) {
            3 -> {
                "xlvs_light_up_result_x3.pag"
            }
            4 -> {
                "xlvs_light_up_result_x4.pag"
            }
            5 -> {
                "xlvs_light_up_result_x5.pag"
            }
            else -> {
                null
            }
        }

        HyLog.d(TAG, "startBigAnim pagName = $pagName", true)
        if (pagName == null) {
            val nextData = bigAnimReadyList?.poll()
            Handler(Looper.getMainLooper()).post {
                if (nextData != null) {
                    startBigAnim(nextData, isMultiply)
                } else {
                    finishBigAnim()
                }
            }
            return
        }

        // Builds a two-slot image list. Slot 0 holds the max drawable when cnt > 1 and an empty
        // bean otherwise; slot 1 holds getWishResultRId(animData.number).
        val pagImageList = ArrayList<PagImageBean>()
        val cnt = this.giftMsgJson?.lightUpData?.cnt ?: 0
        if (cnt > 1) {
            pagImageList.add(0, PagImageBean("R.drawable.xlvs_light_up_result_max"))
        } else {
            pagImageList.add(0, PagImageBean())
        }
        pagImageList.add(1, PagImageBean(getWishResultRId(animData.number)))

        val pagExtInfo = PagExtInfo(null, pagImageList)

        val animBean = AnimBean(
            animType = 4,
            showUrl = pagName,
            alias = "light_up",
            pagExtInfo = pagExtInfo
        )
        // The callback is replaced on every play. Its end notifies onBigAnimFinish, then polls and
        // posts the next entry, so the queue drains one animation at a time.
        bigAnimView?.setAnimCallback(object : DefaultUniAnimListener() {
            override fun onAnimEnd() {
                onAnimListener?.onBigAnimFinish()
                val nextData = bigAnimReadyList?.poll()
                Handler(Looper.getMainLooper()).post {
                    if (nextData != null) {
                        startBigAnim(nextData, isMultiply)
                    } else {
                        finishBigAnim()
                    }
                }
            }
        })

        bigAnimView?.tryPlayAnim(animBean)
    }


    /**
     * Nulls context and empties the views; any exception is printed and swallowed.
     */
    fun release() {
        HyLog.d(TAG, "release")
        try {
            context = null
            bigAnimView?.release()
            riseContent?.removeAllViews()
            rootView?.removeAllViews()
            riseImageList?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Terminal step for both the skip paths and the normal path; it fires onAnimEnd once the queue
     * is empty.
     */
    private fun finishBigAnim() {
        HyLog.d(TAG, "finishBigAnim", true)
        onAnimListener?.onAnimEnd()
    }

    companion object

}
