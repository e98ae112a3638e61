/*
 * Dialog that refuses to show while its context's activity is finishing or destroyed. Before
 * showing, it registers its window with DialogWindowRegistry. After showing, it makes the window
 * background transparent and springs the decor view from scale 0 to 1 on both axes. It keeps its
 * own show and dismiss listener lists, each created on first add and kept free of duplicates, and
 * notifies them after the superclass call.
 */
package com.cyvarel.live.base.biz.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.cyvarel.live.util.android.ActivityUtil
import java.util.LinkedList

open class AnimDialog(context: Context) : Dialog(context) {

    private var mShowListeners: LinkedList<DialogInterface.OnShowListener>? = null
    private var mDismissListeners: LinkedList<DialogInterface.OnDismissListener>? = null

    open override fun show() {
        // Returning here also skips registry tracking, the animation and the show listeners.
        if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            return
        }
        window?.let { DialogWindowRegistry.track(it) }
        super.show()
        // Applied after super.show, once the window is shown.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animation(window?.decorView)
        mShowListeners?.forEach { it.onShow(this) }
    }

    fun animation(view: View?) {
        // Both axes start at 0; springs with stiffness 320 and low-bouncy damping bring them to 1
        // with a slight overshoot.
        view?.scaleX = 0f
        view?.scaleY = 0f
        val scaleXAnimation = SpringAnimation(view, SpringAnimation.SCALE_X, 1f)
        scaleXAnimation.let {
            it.spring.stiffness = 320f
            it.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        }
        scaleXAnimation.start()

        val scaleYAnimation = SpringAnimation(view, SpringAnimation.SCALE_Y, 1f)
        scaleYAnimation.let {
            it.spring.stiffness = 320f
            it.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        }
        scaleYAnimation.start()
    }

    override fun dismiss() {
        super.dismiss()
        // The listeners run on every dismiss() call, after the superclass has dismissed.
        mDismissListeners?.forEach { it.onDismiss(this) }
    }

    fun addDismissListener(listener: DialogInterface.OnDismissListener) {
        if (mDismissListeners == null) {
            mDismissListeners = LinkedList()
        }
        // contains uses equals, so adding the same listener again is ignored and it is notified
        // once per event.
        if (!mDismissListeners!!.contains(listener)) {
            mDismissListeners!!.add(listener)
        }
    }

    fun addShowListener(listener: DialogInterface.OnShowListener) {
        if (mShowListeners == null) {
            mShowListeners = LinkedList()
        }
        // Same rule as for dismiss listeners: a duplicate listener is not added twice.
        if (!mShowListeners!!.contains(listener)) {
            mShowListeners!!.add(listener)
        }
    }
}
