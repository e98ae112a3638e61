/*
 * Builds the settings screen and reacts to its rows. initView binds the layout, wires every row to
 * this activity's single onClick, fills the language label and starts an asynchronous cache-size
 * lookup. onClick either opens another screen or opens a web or scheme URL read from
 * ConfigManager. Cache clearing and logout each go through a confirmation dialog first. onResume
 * refreshes the identity-verification and email-binding rows through network callbacks, which
 * change the binding only through null-safe calls, so nothing visible happens while binding is
 * null.
 */
package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.me.setting.ChatSettingActivity
import com.cyvarel.live.app.biz.me.setting.NotificationSettingActivity
import com.cyvarel.live.app.biz.me.setting.PrivacySettingActivity
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.databinding.ActivitySetingsBinding
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.chat.push.PushTraceManager
import com.cyvarel.live.roomsdk.room.infra.utils.CacheUtils
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Serves as the listener for every row, so onClick has to tell rows apart by comparing the clicked
 * view with the binding's fields.
 */
class SettingsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays null until initView assigns it, which is why every later access goes through ?. and
     * async callbacks can never crash on it.
     */
    var binding: ActivitySetingsBinding? = null

    override fun initView() {
        this.reportEvent("show", "settings")

        // bind is handed the view found by R.id.root, so the layout from getLayoutResId must
        // already be in place when initView runs.
        binding = ActivitySetingsBinding.bind(findViewById(R.id.root))

        binding?.run {
            //app 权限说明
            menuAppPermission.visibility = View.GONE
            menuAppPermission.setOnClickListener(this@SettingsActivity)

            //信息收集
            menuUserInfoCollect.visibility = View.GONE
            menuUserInfoCollect.setOnClickListener(this@SettingsActivity)

            //第三方SDK
            menuThirdSdk.visibility = View.GONE
            menuThirdSdk.setOnClickListener(this@SettingsActivity)

            // The right label is a fixed string resource and is not read from any privacy state
            // here.
            menuPrivacySetting.rightText = getString(R.string.app_anonymous_visit) //匿名状态
            menuPrivacySetting.setOnClickListener(this@SettingsActivity)

            //社区规则
            menuCommunityAgreement.setOnClickListener(this@SettingsActivity)
            menuOpenSourceAgreement.setOnClickListener(this@SettingsActivity)
            menuChildAbuse.setOnClickListener(this@SettingsActivity)
            menuPush.setOnClickListener(this@SettingsActivity)
            menuChat.leftText = getString(R.string.live_chat)
            menuChat.setOnClickListener(this@SettingsActivity)
            menuAccountSafe.setOnClickListener(this@SettingsActivity)
            menuFeedback.setOnClickListener(this@SettingsActivity)
            menuAppProxy.setOnClickListener(this@SettingsActivity)
            menuUserPrivacy.setOnClickListener(this@SettingsActivity)
            menuAbout.setOnClickListener(this@SettingsActivity)
            tvLogOut.setOnClickListener(this@SettingsActivity)

            //language
            val languageCode = LanguageHelper.getInstance().currentLanguageCode
            HyLog.d("LanguageLog", "language:$languageCode", true)
            // Maps the stored code to a native display name, e.g. "kr" becomes "한국어". Any code not
            // listed, such as "ja", yields an empty label.
            var language = when(languageCode){
                "en" -> "English"
                "kr" -> "한국어"
                "cn-ZH" -> "简体中文"
                "tw-ZH" -> "繁體中文"
                "ar" -> "العربية"
                "vn" -> "Tiếng Việt"
                else -> ""
            }
            menuLanguage.rightText = language
            menuLanguage.setOnClickListener(this@SettingsActivity)

            //缓存

            CacheUtils.getTotalCacheSize(this@SettingsActivity).subscribe({
                val size = it ?: ""
                menuCleanUpTheCache.rightText = size
            }, {
            })
            menuCleanUpTheCache.setOnClickListener (this@SettingsActivity)

        }

    }

    override fun getLayoutResId(): Int = R.layout.activity_setings

    /**
     * Views are compared by reference against the binding's fields. If binding is null, or the
     * view matches no branch, the click does nothing.
     */
    override fun onClick(v: View?) {
        binding?.run {
            if (v == menuLanguage){
                LanguageActivity.open(this@SettingsActivity)
            } else if (v == menuPush){
                NotificationSettingActivity.open(this@SettingsActivity)
            } else if (v == menuChat){
                ChatSettingActivity.open(this@SettingsActivity)
            } else if (v == menuPrivacySetting){
                PrivacySettingActivity.open(this@SettingsActivity)
            } else if (v == menuCommunityAgreement) {
                // The URL comes from optional remote config and can be null here. It is passed
                // through as is.
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    this@SettingsActivity,
                    ConfigManager.webUrlConfigContentJson?.community_rule
                )
            } else if (v == menuChildAbuse){
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    this@SettingsActivity,
                    ConfigManager.webUrlConfigContentJson?.child_abuse
                )
            } else if (v == menuOpenSourceAgreement){
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    this@SettingsActivity,
                    ConfigManager.webUrlConfigContentJson?.open_source_android
                )
            } else if (v == menuCleanUpTheCache){    // 清空缓存
                // Kept so the later callbacks can check whether this screen is already finishing
                // before showing a toast.
                val activity = this@SettingsActivity
                NormalAlertDialog.Builder(this@SettingsActivity).setConfirm(R.string.confirm){
                    // The label is set to "0KB" on any success without measuring again, and the
                    // Boolean result is ignored. A failure is only logged and leaves the old size
                    // shown.
                    CacheUtils.clearAllCache().progressSubscribe(
                        { it:Boolean ->
                            // 清除缓存
                            menuCleanUpTheCache.setRightText("0KB")
                            if (!ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
                                ToastUtil.showShort(R.string.app_success)
                            }
                        }, activity
                    ) {
                        HyLog.d("BaseActivity","clear cache failed!!err:${it.message}",true)
                    }
                }.setMessage(R.string.clean_all_cache_tips).build()?.show()
            } else if (v == tvLogOut){
                val activity = this@SettingsActivity
                NormalAlertDialog.Builder(this@SettingsActivity)
                    .setMessage(R.string.confirm_to_log_out)
                    .setCancel(R.string.app_global_cancel)
                    .setConfirm(R.string.app_global_logout){
                        // The push client id is unbound before the logout request is sent, so this
                        // happens whether or not logout later succeeds.
                        PushTraceManager.unbindClientId(PushTraceManager.getClientId())
                        AccountManager.getInstance().logout(activity,object : IAccountManager.AccountCallback {
                            // Local account state is cleared first, then the login flow is
                            // started, then LogoutEvent is posted for other listeners, and only
                            // after all that does this screen close.
                            override fun onSuccess(msg: String?) {
                                AccountManager.getInstance().logout()
                                AccountManager.getInstance().login(activity)
                                //登出事件发送
                                EventBus.getDefault().post(LogoutEvent())
                                activity.reportEvent("logout", "user")
                                //finish
                                activity.finish()
                            }

                            // On failure nothing happens: the screen stays open and no event is
                            // posted, although the push client id was already unbound.
                            override fun onError(msg: String?) {
                            }

                        })

                    }.build()?.show()
            }
            else if (v == menuAccountSafe) {
                AccountSafeSettingActivity.open(this@SettingsActivity)
            }

            //faq
            else if (v == menuFeedback) {
                SchemeUtils.openActivityByUrl(this@SettingsActivity, ConfigManager.webUrlConfigContentJson?.faq)
            }

            //服务shchem
            else if (v == menuAppProxy) {
                // The page path is appended to the H5 server base from the environment config, and
                // the result is opened like any other URL.
                val url = WfEnvImpl.getH5SonarPageServer("/services")
                HyLog.d("BaseActivity", "menuAppProxy url:${url}", true)
                SchemeUtils.openActivityByUrl(this@SettingsActivity, url)
            }

            //隐私政策scheme
            else if (v == menuUserPrivacy) {
                val url = WfEnvImpl.getH5SonarPageServer("/privacy")
                HyLog.d("BaseActivity", "menuUserPrivacy url:${url}", true)
                SchemeUtils.openActivityByUrl(this@SettingsActivity, url)
            }

            //app权限说明
            else if (v == menuAppPermission) {
                SchemeUtils.openActivityByUrl(this@SettingsActivity, ConfigManager.webUrlConfigContentJson?.hiya_h5_application_permissions)
            }

            //信息收集
            else if (v == menuUserInfoCollect) {
                SchemeUtils.openActivityByUrl(this@SettingsActivity, ConfigManager.webUrlConfigContentJson?.hiya_h5_personal_information_collection)
            }

            //第三方SDK
            else if (v == menuThirdSdk) {
                SchemeUtils.openActivityByUrl(this@SettingsActivity, ConfigManager.webUrlConfigContentJson?.hiya_h5_third_sdk)
            }

            else if (v == menuAbout) {
                AboutActivity.open(this@SettingsActivity)
            }
        }
    }

    /**
     * These checks run on every return to the screen, so changes made on screens opened from here
     * show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()

        //认证信息
        checkRealNameAuth()

        updateEmailBingStatus()
    }

    /**
     * Handles the status field of the realNameCheck reply: 0 is unverified, 1 is under review, 2
     * is verified. Any other value leaves the row unchanged.
     */
    private fun checkRealNameAuth() {

        val observable = ApiServiceUtil.gLiveApi.realNameCheck()
        val onSuccess: (json: JSONObject?) -> Unit = { json->
            val status = json?.getInt("status")
            //                0-未认证
            when (status) {
                0 -> {

                    // For an unverified account only a listener is installed and the label is left
                    // as the layout has it. Clicking opens real_name_verification_url, or shows a
                    // toast if that URL is empty.
                    binding?.menuIdentityAuth?.setOnClickListener {
                        //打开认证页面
                        val url = ConfigManager.webUrlConfigContentJson?.real_name_verification_url
                        if (url.isNullOrEmpty()) {
                            if (!ActivityUtil.isActivityFinishingOrDestroyed(this@SettingsActivity)) {
                                ToastUtil.showShort("url is null")
                            }
                        } else {
                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@SettingsActivity, url)
                        }
                    }
                }


                //                1-提交审核中
                1 -> binding?.menuIdentityAuth?.run {
                    rightText = getString(R.string.submit_and_wailt)
                    setOnClickListener {
                        if (!ActivityUtil.isActivityFinishingOrDestroyed(this@SettingsActivity)) {
                            ToastUtil.showShort(R.string.identity_authentication_tip)
                        }
                    }
                }
                //                2-已认证
                2 -> binding?.menuIdentityAuth?.run {
                    // A verified account gets a new label and setRightImage(0), but no click
                    // listener is set in this branch.
                    rightText = getString(R.string.acquire_reward)
                    setRightImage(0)
                }
            }
        }

        // The error message is wrapped in brackets before it is logged and toasted, e.g. "timeout"
        // becomes "[timeout]", and a null message becomes "[null]".
        yourLaunch2(observable = observable, onError = {
            var msg = "["+it?.message+"]"
            HyLog.d("BaseActivity", msg, true)
            if (!ActivityUtil.isActivityFinishingOrDestroyed(this@SettingsActivity)) {
                ToastUtil.showShort(msg)
            }
        }, onSuccess = onSuccess)
    }

    /**
     * Starts two independent requests. One drives the reminder card and the other drives the
     * account-safety row, and they may complete in either order.
     */
    private fun updateEmailBingStatus() {
        AcctBindHelper.fetchLoginConfig(this) { json ->
            if (json != null && json.pop_tips_status == 0) {
                binding?.bindEmailReminderCardView?.visibility = View.GONE
            } else {
                binding?.bindEmailReminderCardView?.visibility = View.VISIBLE
                // If this second request fails, the card stays visible with whatever content it
                // already had.
                AcctBindHelper.fetchEmailBindStatus (this) { json, success ->
                    if (success) {
                        // A bind_status of 0 opens the email_bind page. A bind_status of 1 opens
                        // the same page with scene=set in the extras. Any other value, including
                        // null, hides the card.
                        when (json?.bind_status) {
                            // Visibility is checked again because this reply arrives later than
                            // the line that made the card visible.
                            0 -> if (binding?.bindEmailReminderCardView?.visibility == View.VISIBLE) {
                                binding?.bindEmailReminderCardView?.setData(0) {
                                    SchemeUtils.openActivityBySchemeUrl(
                                        this,
                                        ConfigManager.webUrlConfigContentJson?.email_bind,
                                        "account_safe"
                                    )
                                }
                            }
                            1 -> if (binding?.bindEmailReminderCardView?.visibility == View.VISIBLE) {
                                binding?.bindEmailReminderCardView?.setData(1) {
                                    val param = HashMap<String, Any>()
                                    param.put("scene", "set")
                                    val extras = SchemeOpenUrlExtras(extMap = param)
                                    SchemeUtils.openActivityBySchemeUrl(this, ConfigManager.webUrlConfigContentJson?.email_bind, "account_safe", extras)
                                }
                            }
                            else -> binding?.bindEmailReminderCardView?.visibility = View.GONE
                        }
                    }
                }
            }
        }

        AcctBindHelper.fetchEmailBindStatus (this) { json, success ->
            if (success) {
                // bind_status is used only when is_support_bind is true. Otherwise the value is
                // null and falls through to the else branch.
                val bindSatus = if (json?.is_support_bind == true) json.bind_status else null
                when (bindSatus) {
                    0 -> {
                        binding?.menuAccountSafe?.setRightText(getToLocalString(R.string.setting_title_to_bind))
                        binding?.menuAccountSafe?.setRightTextColor(getToLocalColor(R.color.app_text_primary_color))
                        binding?.menuAccountSafe?.setLeftStatusText("1")
                    }
                    1 -> {
                        binding?.menuAccountSafe?.setRightText(getToLocalString(R.string.setting_title_to_change))
                        binding?.menuAccountSafe?.setRightTextColor(getToLocalColor(R.color.app_text_primary_color))
                        binding?.menuAccountSafe?.setLeftStatusText("1")
                    }
                    else -> {
                        // An unsupported or unknown status clears the row's right text and resets
                        // its color. Passing null to setLeftStatusText removes the status marker
                        // that the "1" branches set.
                        binding?.menuAccountSafe?.setRightText("")
                        binding?.menuAccountSafe?.setRightTextColor(getToLocalColor(R.color.txt_light_dark))
                        binding?.menuAccountSafe?.setLeftStatusText(null)
                    }
                }
            }
        }
    }

    companion object {
        fun open(context: Context){
            val intent = Intent(context, SettingsActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK under
            // Android's rules, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        }
    }
}
