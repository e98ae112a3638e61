/*
 * Shows the About screen with a version label, and builds a diagnostic dialog when the app icon is
 * tapped. getAppInfo collects package, account, device and region fields into a JSONObject.
 * showAppInfoDialog then asks the account API for the IP-based country inside a lifecycle
 * coroutine, adds it to that object, and hands the object to realShowAppInfoDialog.
 * realShowAppInfoDialog renders every key as text in a dialog with a copy button. Long-pressing
 * the icon opens a device info page instead.
 */
package com.cyvarel.live.app.biz.me

import android.content.Context
import android.content.Intent
import android.view.View
import com.misalia.android.net.utils.DetectEntranceHelper
import com.cyvarel.live.app.BuildConfig
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.test.TestDeviceInfoActivity
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.contentregion.AreaIdentificationHelper
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.xl.basic.coreutils.android.ClipboardUtil
import kotlinx.android.synthetic.main.xlvs_activity_about.*
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class AboutActivity : BaseActivity(), View.OnClickListener {

    private val detectEntranceHelper by lazy(LazyThreadSafetyMode.NONE) { DetectEntranceHelper() }

    override fun initView() {
        tv_about_me_version.setOnClickListener(this)
        iv_about_icon.setOnClickListener(this)
        // The label is the localized version word, a space and the version name, and
        // test-environment builds also append the build name.
        val titleVersion =
            StringBuffer().append(getString(R.string.setting_version)).append(" ").append(WfPackageInfo.VERSION_NAME)
        if (BuildConfig.SWITCH_TEST_ENV_ENABLED) {
            titleVersion.append(" Build: " + WfPackageInfo.VERSION_NAME_BUILD)
        }
        tv_about_me_version.text = titleVersion.toString()

        // Long press on the icon opens the device info page
        iv_about_icon.setOnLongClickListener {
            TestDeviceInfoActivity.open(this)
            true
        }
    }

    override fun onClick(v: View?) {
        // The version label is registered as a listener but has no branch here, so tapping it does
        // nothing.
        when (v?.id) {
            R.id.iv_about_icon -> {
                showAppInfoDialog(this)
            }
        }
    }

    private fun showAppInfoDialog(context: Context) {
        val appInfo = getAppInfo()

        // When no lifecycle scope is available, the call is skipped and no dialog appears.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi
                .isMainlandByNotLogin()
                .getResult()
                .onSuccess {
                    // A null result body is recorded as the text "NULL".
                    val ipLocation = it?.country ?: "NULL"
                    appInfo.put("ip location", ipLocation)
                    realShowAppInfoDialog(appInfo, context)

                }.onError {
                    // After the toast, the dialog is still shown, just without the ip location
                    // key.
                    ToastUtil.showLong("/v1/ip_location 接口异常，[${it.message}]")
                    realShowAppInfoDialog(appInfo, context)
                }
        }

    }

    private fun realShowAppInfoDialog(jsonObject: JSONObject, context: Context) {
        val dataSB = StringBuilder()
        // Each key becomes `key: [value]` followed by a full-width comma, and optString turns
        // numbers such as versionCode into text.
        jsonObject.keys().forEach {
            dataSB.append(it)
                .append(": [")
                .append(jsonObject.optString(it))
                .append("]，")
        }

        val dialog = NormalAlertDialog.Builder(this)
            .setTitle("AppInfo")
            .setMessage(dataSB.toString())
            .setCanceledOnTouchOutside(false)
            .setCancel("Copy") {
                // Copies exactly the text shown in the dialog.
                ClipboardUtil.copyToClipboard(context, dataSB.toString(), "Wefun")
            }
            .setConfirm("Ok") { }
            .build()

        // build() can return null, so the call is null-safe.
        dialog?.show()
    }

    private fun getAppInfo(): JSONObject {
        val json = JSONObject()
        // A JSONException stops filling at the failing key, but the partly filled object is still
        // returned.
        try {
            json.put("versionName", WfPackageInfo.VERSION_NAME)
            json.put("versionCode", WfPackageInfo.VERSION_CODE)
            json.put("versionBuild", WfPackageInfo.VERSION_NAME_BUILD)
            json.put("packageName", WfPackageInfo.APPLICATION_ID)
            json.put("appChannel", WfPackageInfo.getPackageChannel())

            val userInfo = AccountManager.getInstance().userInfo
            // With no logged-in user, this stores the string "null".
            json.put("uid", userInfo?.id.toString())
            json.put("deviceModel", MyDeviceHelper.myMode)
            json.put("contentRegion", ContentRegionHelper.theArea)
            json.put("place", AreaIdentificationHelper.getPlaceOfOrigin())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_activity_about
    }

    companion object {

        fun open(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }

    }

}
