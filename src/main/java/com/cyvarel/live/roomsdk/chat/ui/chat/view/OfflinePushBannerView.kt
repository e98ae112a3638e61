/*
 * Banner asking the user to turn on notifications. It inflates its layout at construction and sets
 * the description from a string resource. Its button opens the system notification settings, and
 * its close icon hides the banner.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.base.infra.util.notification.TBBaseUtils
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * @Description 开启通知提醒横幅
 */
class OfflinePushBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        inflate(context, R_2.layout.xlvs_hy_offline_push_banner_view, this)
        initView()
    }

    private fun initView() {
        findViewById<WfTextView>(R_2.id.tv_desc).text = context.getString(R_2.string.xlvs_hy_im_open_notify_msg)
        findViewById<FilletTextView>(R_2.id.tv_action_open_permission).setOnClickListener {
            // Requires the view's context to be an Activity, since it is cast directly.
            TBBaseUtils.openNotificationSetting(context as Activity)
        }

        findViewById<ImageView>(R_2.id.iv_close).setOnClickListener {
            // Only hides this instance; the dismissal is not stored anywhere.
            this.visibility = View.GONE
        }
    }
}
