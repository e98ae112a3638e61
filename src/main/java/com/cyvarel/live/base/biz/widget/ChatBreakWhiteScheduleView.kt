/*
 * Shows a detail card for a chat partner's pendant. It fetches the detail by friend id, fills in
 * the expiry, accompany time and level text, and reveals itself, optionally hiding again after
 * five seconds. A tap on the backdrop view hides the card and cancels the pending hide, while the
 * detail link opens a configured web url. Calling useEmbeddedMode before data arrives hides the
 * backdrop, removes the card margins and turns off auto-hide for all later data.
 */
package com.cyvarel.live.base.biz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewChatBreakWhiteScheduleBinding
import com.cyvarel.live.roomsdk.bean.chat.breakwhite.BreakWhitePendantDetailJson

class ChatBreakWhiteScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Set only by useEmbeddedMode; once it is true, setBreakWhiteData never schedules the
     * auto-hide.
     */
    private var embedded: Boolean = false

    lateinit var binding: XlvsViewChatBreakWhiteScheduleBinding

    init {
        binding = XlvsViewChatBreakWhiteScheduleBinding.inflate(LayoutInflater.from(context), this)

        binding.divView.setOnClickListener {
            handler.removeCallbacks(autoDismissRunable)
            this.visibility = View.GONE
        }

        binding.tvBreakDetail.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.getWebUrlConfigContentJson()?.breaking_white)
        }

        // The empty listener makes the card clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        binding.filletLayout.setOnClickListener { }

        val height105 = 105.dp
        // Korean or Chinese locales get an 87dp background; every other locale gets 105dp.
        val height = if (LanguageHelper.getInstance().isKr(context)
            || LanguageHelper.getInstance().isZh(context)
            ) {
            87.dp
        } else {
            height105
        }

        binding.ivContentBg.layoutParams.height = height
    }

    fun useEmbeddedMode() {
        embedded = true
        removeCallbacks(autoDismissRunable)
        binding.divView.visibility = View.GONE

        binding.filletLayout.updateLayoutParams<LayoutParams> {
            marginStart = 0
            marginEnd = 0
            topMargin = 0
        }
    }

    @SuppressLint("CheckResult")
    fun queryBreakWhiteData(friendId: Long, autoDismiss: Boolean) {
        // The request is observed on the main thread and disposed with the context's lifecycle; a
        // failure hides the view through the null branch of setBreakWhiteData.
        mainThread(ApiServiceUtil.gChatRoomChatApi.chatBreakWhitePendantDetail(friendId))
            .compose(RxLifecycleUtil.bindUntilEvent(context))
            .progressSubscribe(
                {
                    setBreakWhiteData(it, autoDismiss)
                },
                onError = {
                    setBreakWhiteData(null, autoDismiss)
                    it.printStackTrace()
                }
            )
    }

    fun setBreakWhiteData(data: BreakWhitePendantDetailJson?, autoDismiss: Boolean) {
        if (data != null) {
            // For example, expire_in_days 3 is passed as "3" into the string resource, and
            // grow_level 5 becomes "v5".
            binding.tvExpireTime.text = context.getString(R_2.string.pobai_43, data.expire_in_days.toString())

            val showTime = TBTimeUtils.showLeftTime(context, data.accompany_duration)
            binding.tvAccompanyTime.text = showTime

            binding.tvLevel.text = "v" + data.grow_level.toString()

            // Cancelling first keeps at most one pending hide, timed from the latest call, when
            // data arrives repeatedly.
            removeCallbacks(autoDismissRunable)
            if (autoDismiss && !embedded) {
                postDelayed(autoDismissRunable, 5000L)
            }

            visibility = View.VISIBLE

        } else {
            visibility = View.GONE
        }
    }

    /**
     * Declared after init, so it is not yet set while init runs; the click listener there reads it
     * only when tapped, after construction has finished.
     */
    val autoDismissRunable = Runnable {
        visibility = View.GONE
    }

    /**
     * Cancels the pending hide so it does not run on a detached view.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(autoDismissRunable)
        super.onDetachedFromWindow()
    }
}
