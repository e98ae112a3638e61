/*
 * Shows a centered dialog with a title, a body text and two buttons, and both buttons only close
 * it. Callers set the texts through the chaining setters. When the dialog is shown, it springs
 * open from zero scale to full size.
 */
package com.cyvarel.live.app.biz.live.sheet

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.dynamicanimation.animation.SpringAnimation

import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.ui.FastClickUtils

class UnionInviteSheet(val activity: Activity) : BaseCenterSheet(activity), View.OnClickListener {
    private val tvTitle: TextView = findViewById(R.id.tv_title)
    private val tvContent: TextView = findViewById(R.id.tv_content)
    private val tvCancel: TextView = findViewById(R.id.tv_cancel)
    private val tvConfirm: TextView = findViewById(R.id.tv_confirm)

    init {
        // Back presses and outside taps do not close the sheet, so the cancel and confirm buttons
        // are the only way to dismiss it.
        setCancelable(false)
        tvCancel.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
    }

    override fun getLayoutResId(): Int? = R.layout.sheet_union_invite

    override fun onClick(v: View?) {
        // Taps that FastClickUtils treats as too quick are ignored, so a double tap cannot dismiss
        // the sheet twice.
        if (FastClickUtils.isNotFastClick()) {
            when (v) {
                tvCancel -> dismiss()
                tvConfirm -> dismiss()
            }
        }
    }

    /**
     * Returns the same sheet so calls can be chained, as in
     * UnionInviteSheet(activity).setTitle(a).setContent(b).
     */
    fun setTitle(title: String): UnionInviteSheet {
        tvTitle.text = title
        return this
    }

    fun setContent(content: String): UnionInviteSheet {
        tvContent.text = content
        return this
    }

    override fun showOptionAnimation() {
        // The scale is forced to 0 first so that both springs grow the dialog from nothing; a
        // damping ratio below 1 gives a slight overshoot past full size before it settles.
        mSheetDialog?.scaleX = 0f
        mSheetDialog?.scaleY = 0f
        SpringAnimation(mSheetDialog, SpringAnimation.SCALE_X, 1f).apply {
            spring.setStiffness(320f)
            spring.setDampingRatio(0.75f)
            start()
        }
        SpringAnimation(mSheetDialog, SpringAnimation.SCALE_Y, 1f).apply {
            spring.setStiffness(320f)
            spring.setDampingRatio(0.75f)
            start()
        }
    }
}
