/*
 * Shows one day of a sign-up calendar. setSignUpTaskInfo maps the task status to one of three
 * receive states, and then fills the icon and up to three reward labels from the task. Each state
 * restyles the day badge, the gift icon and the labels. The claimable state starts two endlessly
 * repeating rotation animators, while the other states and detaching from the window cancel them.
 * The stored task is handed back through the click listener.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpTask
import com.cyvarel.live.roomsdk.room.R_2 as R
import com.cyvarel.live.roomsdk.room.infra.widget.EllipsisTextView

/**
 * Open so a subclass can swap the inflated layout by overriding getLayoutResId.
 */
open class SignUpItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    /**
     * These are looked up in initView, and each stays null when the inflated layout lacks that id,
     * so every use below goes through a null-safe call.
     */
    private var tvDay: TextView? = null
    private var tvGiftName: EllipsisTextView? = null
    private var tvGiftName1: EllipsisTextView? = null
    private var tvGiftName2: EllipsisTextView? = null
    private var wigGiftIcon: WebImageView? = null
    private var ivGiftBg: ImageView? = null
    /**
     * Holds the last task given to setSignUpTaskInfo, and is null until then; click listeners
     * receive this value.
     */
    private var mSignUpTask: SignUpTask? = null

    /**
     * Built through lazyFast from ivGiftBg, and null when that view is missing; it turns the halo
     * a full 360° every 2 s at constant speed, without end.
     */
    private val giftBgRotationAnimator: ObjectAnimator? by lazyFast {
        ivGiftBg?.let { view ->
            ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).setDuration(2000).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
        }
    }

    /**
     * Swings the gift icon 0 → -10° → 0 → 10° → 0 in each 2 s cycle and repeats forever; it is
     * null when wigGiftIcon is missing.
     */
    private val giftRotationAnimator: ObjectAnimator? by lazyFast {
        wigGiftIcon?.let { view ->
            ObjectAnimator.ofFloat(view, "rotation", 0f, -10f, 0f, 10f, 0f).setDuration(2000).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
        }
    }

    init {
        initView()
    }

    /**
     * This is called from init during construction, so an override must not read the subclass's
     * own properties, which are not yet set at that point.
     */
    open fun getLayoutResId(): Int = R.layout.xlvs_hy_view_sign_up_item

    private fun initView() {
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true)
        tvDay = findViewById(R.id.tvDay)
        tvGiftName = findViewById(R.id.tvGiftName)
        tvGiftName1 = findViewById(R.id.tvGiftName1)
        tvGiftName2 = findViewById(R.id.tvGiftName2)
        wigGiftIcon = findViewById(R.id.wigGiftIcon)
        ivGiftBg = findViewById(R.id.ivGiftBg)
        // The view starts unselected; only the claimable state sets isSelected to true.
        isSelected = false
    }

    /**
     * day defaults to 0, which skips setDay; the received state never shows the day, even when one
     * is given.
     */
    private fun setReceiveState(state: Int, day: Int = 0) {
        when (state) {
            STATE_RECEIVED -> {
                setReceivedView()
            }
            STATE_RECEIVE_ENABLE -> {
                setReceiveEnableView()
            }
            STATE_RECEIVE_DIS_ENABLE -> {
                setReceiveDisEnableView()
            }
        }
        // For example, status 2 with day 3 ends with the day string on the bright badge, while day
        // 0 keeps the disabled state's received text on the dark badge.
        if (day > 0 && state != STATE_RECEIVED) {
            setDay(day)
        }
    }

    /**
     * This overwrites the badge that the state method set, replacing its text, background and text
     * colour.
     */
    private fun setDay(day: Int) {
        tvDay?.apply {
            this.text = context.getString(R.string.xlvs_hy_sign_up_day, day)
            this.setBackgroundResource(R.drawable.xlvs_hy_ic_sign_up_item_day_bg)
            this.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }
    }

    /**
     * Greys everything out: it shows received text on the dark badge, removes the halo, cancels
     * both animators, sets the icon to half opacity and sets the labels to 20%.
     */
    private fun setReceivedView() {
        isSelected = false
        tvDay?.apply {
            this.text = context.getString(R.string.xlvs_hy_has_received)
            setBackgroundResource(R.drawable.xlvs_hy_ic_sign_up_item_day_bg_dark)
            setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_60))
        }
        ivGiftBg?.background = null
        giftBgRotationAnimator?.cancel()
        giftRotationAnimator?.cancel()
        wigGiftIcon?.alpha = 0.5f
        tvGiftName?.alpha = 0.2f
        tvGiftName?.setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_100))
        tvGiftName1?.alpha = 0.2f
        tvGiftName1?.setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_100))
        tvGiftName2?.alpha = 0.2f
        tvGiftName2?.setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_100))
    }

    /**
     * Sets no badge text itself, so the text comes from setDay; it also leaves the alpha values as
     * they were.
     */
    private fun setReceiveEnableView() {
        isSelected = true
        tvDay?.apply {
            setBackgroundResource(R.drawable.xlvs_hy_ic_sign_up_item_day_bg)
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }
        ivGiftBg?.setBackgroundResource(R.drawable.xlvs_hy_ic_sign_up_receive_enable_bg)
        giftBgRotationAnimator?.start()
        giftRotationAnimator?.start()
    }

    /**
     * Matches the received look, except that the icon stays fully opaque and the labels sit at
     * 50%; the received text it writes is replaced by setDay when day > 0.
     */
    private fun setReceiveDisEnableView() {
        isSelected = false

        tvDay?.apply {
            text = context.getString(R.string.xlvs_hy_has_received)
            setBackgroundResource(R.drawable.xlvs_hy_ic_sign_up_item_day_bg_dark)
            setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_60))
        }
        ivGiftBg?.background = null
        giftBgRotationAnimator?.cancel()
        giftRotationAnimator?.cancel()
        wigGiftIcon?.alpha = 1f
        tvGiftName?.alpha = 0.5f
        tvGiftName?.setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_100))
        tvGiftName1?.alpha = 0.5f
        tvGiftName1?.setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_100))
        tvGiftName2?.alpha = 0.5f
        tvGiftName2?.setTextColor(ContextCompat.getColor(context, R.color.xlvs_font_grey_100))
    }

    fun setSignUpTaskInfo(signUpTask: SignUpTask) {
        mSignUpTask = signUpTask
        // Status 0 maps to received, 1 to claimable, and 2 or any other value to disabled; the day
        // is passed only for the last two.
        when (signUpTask.status) {
            0 -> setReceiveState(STATE_RECEIVED)
            1 -> setReceiveState(
                STATE_RECEIVE_ENABLE,
                signUpTask.day
            )
            2 -> setReceiveState(
                STATE_RECEIVE_DIS_ENABLE,
                signUpTask.day
            )
            else -> setReceiveState(
                STATE_RECEIVE_DIS_ENABLE,
                signUpTask.day
            )
        }
        val rewards = signUpTask.rewards
        // A single reward shrinks the icon to 30dp square; with a null list or with more rewards,
        // the size from the layout is kept.
        if (rewards != null && rewards.size == 1) {
            wigGiftIcon?.layoutParams?.height = UIUtil.dpToPx(30f)
            wigGiftIcon?.layoutParams?.width = UIUtil.dpToPx(30f)
        }
        wigGiftIcon?.builder?.setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            ?.setImageUrl(signUpTask.icon)
            ?.build()
        // Fills labels in reward order and makes each one visible; rewards past the third have no
        // label and are skipped, and labels beyond rewards.size are not hidden here. Name Gold,
        // count 5 and unit pcs give the text Gold+5pcs with ellipsis index 4.
        rewards?.forEachIndexed { index, reward ->
            val giftName = StringBuilder().apply {
                append(reward.name)
                append("+")
                append(reward.count)
                append(reward.unit)
            }
            when (index) {
                0 -> {
                    tvGiftName?.visibility = View.VISIBLE
                    tvGiftName?.setTextAndLastEllipsisIndex(
                        giftName.toString(),
                        reward.name?.length ?: -1
                    )

                }
                1 -> {
                    tvGiftName1?.visibility = View.VISIBLE
                    tvGiftName1?.setTextAndLastEllipsisIndex(
                        giftName.toString(),
                        reward.name?.length ?: -1
                    )
                }
                2 -> {
                    tvGiftName2?.visibility = View.VISIBLE
                    tvGiftName2?.setTextAndLastEllipsisIndex(
                        giftName.toString(),
                        reward.name?.length ?: -1
                    )
                }
            }
        }
    }

    /**
     * This replaces any earlier click listener, and the task is read at click time, so a later
     * setSignUpTaskInfo shows up in the callback; a null listener leaves the view clickable but
     * doing nothing.
     */
    fun setOnItemClickListener(listener: OnSignUpItemClickListener?) {
        setOnClickListener {
            listener?.onItemClick(mSignUpTask)
        }
    }

    /**
     * Stops both endless animators once the view leaves the window; nothing here restarts them
     * when it is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        giftBgRotationAnimator?.cancel()
        giftRotationAnimator?.cancel()
    }

    /**
     * These state numbers match the task status values 0 to 2 that setSignUpTaskInfo maps onto
     * them.
     */
    companion object {
        const val STATE_RECEIVED = 0
        const val STATE_RECEIVE_ENABLE = 1
        const val STATE_RECEIVE_DIS_ENABLE = 2
    }

    /**
     * The task is null when the item is tapped before any task was set.
     */
    interface OnSignUpItemClickListener {
        fun onItemClick(mSignUpTask: SignUpTask?)
    }
}
