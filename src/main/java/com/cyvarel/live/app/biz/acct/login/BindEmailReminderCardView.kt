/*
 * Shows a card with a title, a tip and one action text, all held in an inflated view binding.
 * Callers either pass the three texts directly, or pick one of three type constants whose texts
 * come from string resources. The email-login type builds a tip whose last phrase is colored.
 * Companion helpers send show and click analytics events tagged with the device id.
 */
package com.cyvarel.live.app.biz.acct.login

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ViewBindEmailReminderCardBinding
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import java.util.HashMap

class BindEmailReminderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FilletConstraintLayout(context, attrs) {

    /**
     * Set in init, so it is non-null for every constructed view; the setData methods still reach
     * it through ?.apply.
     */
    var binding: ViewBindEmailReminderCardBinding? = null

    init {
        binding = ViewBindEmailReminderCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call replaces the click listener, so only the latest action runs; with a null action, a
     * tap on the text does nothing.
     */
    fun setData(title: String?, tips: String?, actionName: String?, action: (() -> Unit)?) {
        binding?.apply {
            tvTitle.text = title
            tvTips.text = tips
            tvAction.text = actionName
            tvAction.setOnClickListener {
                action?.invoke()
            }
        }
    }

    fun setData(title: String?, tips: SpannableStringBuilder?, actionName: String?, action: (() -> Unit)?) {
        binding?.apply {
            tvTitle.text = title
            tvTips.text = tips
            tvAction.text = actionName
            tvAction.setOnClickListener {
                action?.invoke()
            }
        }
    }

    /**
     * A type matching none of the three constants runs no branch, leaving the card's texts and
     * listener as they were.
     */
    fun setData(type: Int, action: (() -> Unit)?) {
        when (type) {
            TYPE_BIND_EMAIL -> {
                setData(R.string.to_be_continue.toLocalString, R.string.bind_email_reminder_tips.toLocalString, R.string.setting.toLocalString, action)
            }
            TYPE_SETTING_PASSWORD -> {
                setData(R.string.reset.toLocalString, R.string.setting_password_reminder_tips.toLocalString, R.string.reset_password.toLocalString, action)
            }
            TYPE_LOGIN_BY_EMAIL -> {
                // The reminder text is followed directly by the phrase, with no separator added,
                // and only the phrase gets the color.
                val builder = SpannableStringBuilder()
                builder.append(R.string.bind_email_login_reminder.toLocalString)
                val str = R.string.reset_password3.toLocalString
                val span = SpannableString(str)

                // The span covers the whole phrase, from 0 to str.length; INCLUSIVE_EXCLUSIVE lets
                // text inserted at its start take the color, but not text added at its end.
                span.setSpan(ColorSpan(R.color.color_00B4FF.toLocalColor), 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(span)

                setData(R.string.login_success.toLocalString, builder, R.string.verify_immediately.toLocalString, action)
            }
        }
    }

    /**
     * Used here only to change how text is drawn: updateDrawState drops the underline and applies
     * the given color, and onClick does nothing.
     */
    inner class ColorSpan(val color: Int) : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.isUnderlineText = false
            paint.color = color;
        }

        override fun onClick(widget: View) {

        }
    }

    companion object {
        const val TYPE_BIND_EMAIL = 0
        const val TYPE_SETTING_PASSWORD = 1
        const val TYPE_LOGIN_BY_EMAIL = 2

        /**
         * Both helpers send the event id_login_page_email_login with h_did set to the device id
         * read from AppController.instance; this one adds the button key.
         */
        fun reportClickEvent(context: Context, buttonAction: String) {
            val map = HashMap<String, String?>()
            map["h_did"] = WfDeviceIdSolution.getDeviceId(AppController.instance)
            map["button"] = buttonAction
            reportEvent(context, "id_login_page_email_login", "click", map)
        }

        fun reportShowEvent(context: Context) {
            val map = HashMap<String, String?>()
            map["h_did"] = WfDeviceIdSolution.getDeviceId(AppController.instance)
            reportEvent(context, "id_login_page_email_login", "show", map)
        }
    }
}
