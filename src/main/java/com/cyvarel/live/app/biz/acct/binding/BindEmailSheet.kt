/*
 * Shows a non-cancelable bottom dialog that asks the user either to bind an email or to set a
 * password, and opens the configured email-binding URL from its action button. After the dialog is
 * created, updateBindStatus stores the bind status and renders the hint, the close button and the
 * action button. The bind status picks the texts, the analytics event name and the button action.
 * The login config fetched through AcctBindHelper decides whether the sheet may be closed. Both
 * buttons report a click event and then dismiss the dialog.
 */
package com.cyvarel.live.app.biz.acct.binding

import com.cyvarel.live.app.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.DialogWindowRegistry
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetBindEmailBinding
import com.cyvarel.live.roomsdk.bean.acct.EmailBindStatusJson
import com.cyvarel.live.roomsdk.bean.acct.LoginConfigJson
import com.cyvarel.live.util.log.HyLog

/**
 * 描述: 绑定邮箱bottom 弹窗
 */
class BindEmailSheet(
    val activity: Activity,
    theme: Int,
) : Dialog(activity, theme) {

    companion object {
        private const val TAG = "BindEmailSheet"

        /**
         * Maps bind_status to the analytics event name: 0 gives the email-binding scene, 1 the
         * password-setting scene, and null or any other value gives "unknown_scene".
         */
        fun parseStatusForScene(emailBindStatusJson: EmailBindStatusJson?) : String {
            return when(emailBindStatusJson?.bind_status) {
                0 -> {
                    // 绑定邮箱之前的状态
                    "guide_binding_email_pop"
                }
                1 -> {
                    // 设置密码之前的状态
                    "guide_bind_email_set_passwords_pop"
                }
                else -> {
                    "unknown_scene"
                }
            }
        }
    }

    /**
     * Set in onCreate and null before that, so every binding?. view update made before creation is
     * silently skipped.
     */
    var binding: XlvsHySheetBindEmailBinding? = null
    /**
     * A null or unexpected status still renders: the action becomes "entry" and the hint keeps its
     * layout text.
     */
    private var emailBindStatusJson: EmailBindStatusJson? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the window with DialogWindowRegistry as soon as it is attached.
        window?.let { DialogWindowRegistry.track(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xlvs_hy_sheet_bind_email)
        binding = XlvsHySheetBindEmailBinding.bind(findViewById(R.id.body))
        // Back presses and outside touches cannot close the sheet; only the two buttons call
        // dismiss.
        setCancelable(false)
    }

    private fun startRenderUI() {
        initHintMessage()
        initCloseBtn()
        initGoBind(activity)
    }

    private fun initGoBind(activity: Activity) {
        // Status 1 yields "set", 0 yields "bind", and anything else yields "entry" with the same
        // label as 1. The chosen action is reused as the reported button value and as the URL's
        // scene extra.
        val buttonAction = when(emailBindStatusJson?.bind_status) {
            1 -> {
                binding?.tvGoBind?.text = getToLocalString(R.string.vst_string_feed_inv_setting_account_1)
                "set"
            }
            0 -> {
                binding?.tvGoBind?.text = getToLocalString(R.string.vst_string_login_bind_email_2)
                "bind"
            }
            else -> {
                binding?.tvGoBind?.text = getToLocalString(R.string.vst_string_feed_inv_setting_account_1)
                "entry"
            }
        }

        binding?.tvGoBind?.setOnClickListener {
            reportClickEvent(activity, buttonAction)
            // Passes the email_bind URL from the web URL config with the action as "scene", then
            // closes the sheet.
            SchemeUtils.openActivityBySchemeUrl(activity, ConfigManager.webUrlConfigContentJson?.email_bind, TAG, SchemeOpenUrlExtras(extMap = hashMapOf("scene" to buttonAction)))
            dismiss()
        }
    }

    private fun reportClickEvent(context: Context, buttonAction: String) {
        val params = HashMap<String, Any?>()
        params["h_did"] = WfDeviceIdSolution.getDeviceId(AppController.instance)
        params["pop_type"] = "86"
        // is_close is true unless the cached config marks the popup as forced (2); a missing
        // config also gives true.
        params["is_close"] = AcctBindHelper.loginConfigJson?.pop_tips_status != 2

        params["button"] = buttonAction

        // The event name comes from the current bind status, so it matches the scene the sheet was
        // rendered for.
        reportEvent(context, parseStatusForScene(this@BindEmailSheet.emailBindStatusJson), "click", params)
    }

    private fun initCloseBtn() {
        // The config arrives in a callback. Status 1 shows the close icon with a handler and
        // status 2 hides it. Any other value or a null config keeps the layout's visibility and
        // sets no click handler.
        AcctBindHelper.fetchLoginConfig(activity) { config ->
            when(config?.pop_tips_status) { // 此弹窗 1: 可选 2: 不可选
                1 -> {
                    binding?.ivClose?.visibility = View.VISIBLE
                    binding?.ivClose?.setOnClickListener {
                        reportClickEvent(activity, "close")
                        dismiss()
                    }
                }

                2 -> {
                    binding?.ivClose?.visibility = View.GONE
                }
            }
        }
    }

    private fun initHintMessage() {
        // Only statuses 0 and 1 set the hint. Optional wording is used for pop_tips_status 1 and
        // for any unknown value, and forced wording only for 2.
        when(emailBindStatusJson?.bind_status) {
            1 -> {
                AcctBindHelper.fetchLoginConfig(activity) { config ->
                    val tips = when(config?.pop_tips_status) {
                        1 ->  getToLocalString(R.string.vst_string_login_set_password_notice_bind)
                        2 ->  getToLocalString(R.string.vst_string_login_set_password_notice_force)
                        else -> getToLocalString(R.string.vst_string_login_set_password_notice_bind)
                    }
                    val sp = tips.getSpannableBuilder(this, 2)
                    binding?.tvHint?.text = sp
                }
            }
            0 -> {
                AcctBindHelper.fetchLoginConfig(activity) { config ->
                    val tips = when(config?.pop_tips_status) {
                        1 -> getToLocalString(R.string.vst_string_login_bind_email_notice_bind)
                        2 -> getToLocalString(R.string.vst_string_login_bind_email_notice_force)
                        else -> getToLocalString(R.string.vst_string_login_bind_email_notice_bind)
                    }
                    val sp = tips.getSpannableBuilder(this, 1)
                    binding?.tvHint?.text = sp
                }
            }
        }
    }

    // Colors the two-character markers in the hint; logIndex tells the two call sites apart in the log
    private fun String.getSpannableBuilder(sheet: BindEmailSheet, logIndex: Int) : SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val text = this
        val startKey = getToLocalString(R.string.vst_string_login_set_password_notice_start)
        val endKey = getToLocalString(R.string.vst_string_login_set_password_notice_end)

        // indexOf returns -1 when a marker is absent; setSpan then throws
        // IndexOutOfBoundsException, which is caught and logged. For example, a start marker found
        // at index 5 colors characters 5 and 6.
        val startIndex: Int = text.indexOf(startKey, ignoreCase = false)
        val endIndex: Int = text.indexOf(endKey, ignoreCase = false)
        try {
            val ss = SpannableString(text)
            ss.setSpan(
                sheet.ColorSpan(getToLocalColor(R.color.vst_color_FF7A45)), startIndex, startIndex + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                sheet.ColorSpan(getToLocalColor(R.color.vst_color_FF7A45)), endIndex, endIndex + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Reached only if both spans were set. A failure in either leaves the builder empty,
            // which blanks the hint.
            builder.append(ss)
        } catch (e: IndexOutOfBoundsException) {
            HyLog.d(TAG, "fetchLoginConfig SpannableString catch exception[${logIndex}], cuz [${e.message}]")
        }
        return builder
    }

    /**
     * Extends ClickableSpan but onClick does nothing; the span only recolors its text and removes
     * the underline.
     */
    inner class ColorSpan(val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) = Unit
        override fun updateDrawState(tp: TextPaint) {
            super.updateDrawState(tp)
            tp.isUnderlineText = false
            tp.color = color
        }
    }

    /**
     * Rendering entry point; call it after onCreate. Each call re-renders, sets the listeners
     * again and fetches the login config again.
     */
    fun updateBindStatus(emailBindStatusJson: EmailBindStatusJson?) {
        this.emailBindStatusJson = emailBindStatusJson
        startRenderUI()
    }
}
