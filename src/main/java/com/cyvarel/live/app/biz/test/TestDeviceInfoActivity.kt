/*
 * Shows device, build and account identifiers, one per MenuItemView row, with each value as the
 * row's right-hand text. Tapping a row passes its value to copyTxt. initView fills every row once
 * and makes the activity each row's click listener. onClick reads the value back from the row's
 * tv_right_text view, so what is copied is exactly what is displayed. Values are read when the
 * screen opens and are not refreshed.
 */
package com.cyvarel.live.app.biz.test

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.app.infra.push.mgr.MyPushSp
import com.cyvarel.live.app.infra.widget.MenuItemView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.push.core.Push

class TestDeviceInfoActivity : BaseActivity(), View.OnClickListener {

    override fun getLayoutResId(): Int = R.layout.activity_device_info

    override fun initView() {
        findViewById<MenuItemView>(R.id.menu_user_id).apply {
            setOnClickListener(this@TestDeviceInfoActivity)
            // With no user info, the safe call yields null, and toString turns it into the text
            // "null".
            setRightText(AccountManager.getInstance().getUserInfo()?.id.toString())
        }
        findViewById<MenuItemView>(R.id.menu_channel).apply {
            setOnClickListener(this@TestDeviceInfoActivity)
            setRightText(WfPackageInfo.getPackageChannel())
        }
        findViewById<MenuItemView>(R.id.menu_device_id).apply {
            setOnClickListener(this@TestDeviceInfoActivity)
            setRightText(WfDeviceIdSolution.getDeviceId(this@TestDeviceInfoActivity))
        }
        findViewById<MenuItemView>(R.id.menu_version_code).apply {
            setOnClickListener(this@TestDeviceInfoActivity)
            // Concatenating with an empty string turns the code into text; for example, 123
            // becomes "123".
            setRightText("" + WfPackageInfo.VERSION_CODE)
        }
        findViewById<MenuItemView>(R.id.menu_version_name).apply {
            setOnClickListener(this@TestDeviceInfoActivity)
            setRightText(WfPackageInfo.VERSION_NAME_BUILD)
        }
        findViewById<MenuItemView>(R.id.menu_fcm).apply {
            setOnClickListener(this@TestDeviceInfoActivity)
            // Shows the entry stored under the key "ym" in the map returned by getPushToken.
            setRightText(Push.getPushToken()["ym"])
        }

        findViewById<MenuItemView>(R.id.menu_fuck_fcm).apply {
            setOnClickListener(this@TestDeviceInfoActivity)
            val pushToken = MyPushSp.token
            // A null or empty stored token shows "/", so the row is never blank.
            if (pushToken.isNullOrEmpty()) {
                setRightText("/")
            } else {
                setRightText(MyPushSp.token)
            }
        }
    }

    override fun onClick(v: View?) {
        // Only MenuItemView clicks are handled, because each row keeps its value in its
        // tv_right_text child.
        if (v is MenuItemView) {
            v.findViewById<TextView>(R.id.tv_right_text).text.toString().copyTxt()
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, TestDeviceInfoActivity::class.java))
        }
    }
}
