/*
 * Shows a centered sheet that asks the user to turn on notifications, sized from the screen width
 * and springing into view. The constructor sets the sizes and wires the open button as the only
 * view handled by onClick. A click opens the system notification settings when notifications are
 * off. It also sends a push-setting update and closes the sheet.
 */
package com.cyvarel.live.base.biz.home.sheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.notification.TBBaseUtils
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2

class NotificationsSheet(activity: Activity) : BaseCenterSheet(activity), View.OnClickListener {
    init {
        // Width is 78.666% of the screen width; if mSheetDialog is null, nothing is resized.
        mSheetDialog?.layoutParams?.width = (UIUtil.getScreenWidth() * 0.78666f).toInt()

        // 16.8% of the screen width, truncated: a 1080 px screen gives 181 px. The value is used
        // as the top and bottom margin of fl_notifications_bg and as the height of
        // iv_notifications_bottom. The casts need MarginLayoutParams, or they throw
        // ClassCastException.
        val marginTop = (UIUtil.getScreenWidth() * 0.168f).toInt()
        KaceViewUtils.findViewById(this, R_2.id.fl_notifications_bg, FilletTextView::class.java).layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).topMargin = marginTop
        }
        KaceViewUtils.findViewById(this, R_2.id.fl_notifications_bg, FilletTextView::class.java).layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).bottomMargin = marginTop
        }

        KaceViewUtils.findViewById(this, R_2.id.iv_notifications_bottom, ImageView::class.java).layoutParams.height = marginTop

        KaceViewUtils.findViewById(this, R_2.id.tv_notifications_open, FilletTextView::class.java).setOnClickListener(this)
    }

    override fun getLayoutResId(): Int? = R_2.layout.xlvs_hy_sheet_notifications

    override fun onClick(v: View?) {
        when (v) {
            // v is compared with the open button, looked up again here; clicks from any other view
            // match no branch and do nothing.
            KaceViewUtils.findViewById(this, R_2.id.tv_notifications_open, FilletTextView::class.java) -> {
                if (!TBBaseUtils.isNotificationEnabled(mActivity)) {
                    TBBaseUtils.openNotificationSetting(mActivity)
                }

                // The update is sent whether or not notifications were already on, with all four
                // arguments 0. Both the success and error handlers are empty, so the result and
                // any failure are ignored.
                mainThread(
                    ApiServiceUtil.gLiveApi.liveMiscUpdatePushSetting(0, 0, 0, 0)
                ).compose(RxLifecycleUtil.bindUntilEvent(mActivity))
                    .subscribe({}, {})

                // Dismisses at once, without waiting for the request to finish.
                dismiss()
            }
        }
    }

    /**
     * Starts at zero scale and springs both axes to 1 with the same stiffness and damping, so they
     * grow in step. A damping ratio of 0.75 is below 1, so the sheet overshoots full size slightly
     * before settling.
     */
    override fun showOptionAnimation() {
        mSheetDialog?.scaleX = 0f
        mSheetDialog?.scaleY = 0f
        val scaleXFlingAnimation = SpringAnimation(mSheetDialog, DynamicAnimation.SCALE_X, 1f)
        scaleXFlingAnimation.spring.stiffness = 320f
        scaleXFlingAnimation.spring.dampingRatio = 0.75f
        scaleXFlingAnimation.start()

        val scaleYFlingAnimation = SpringAnimation(mSheetDialog, DynamicAnimation.SCALE_Y, 1f)
        scaleYFlingAnimation.spring.stiffness = 320f
        scaleYFlingAnimation.spring.dampingRatio = 0.75f
        scaleYFlingAnimation.start()
    }
}
