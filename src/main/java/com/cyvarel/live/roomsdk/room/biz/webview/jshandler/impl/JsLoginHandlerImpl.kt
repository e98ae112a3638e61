/*
 * Answers page requests about the account: fetching login header info, logging out, and cancelling
 * the account, which ends in a logout. All three delegate to the AccountManager singleton.
 * cancelAccount reuses logout with a message, so both reply "app logout" through the callback.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl

import android.content.Context
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base.BaseJsHandlerImpl

class JsLoginHandlerImpl :
    BaseJsHandlerImpl() {

    override fun initSupportJsHandlers(supportList: ArrayList<String>) {
        supportList.add("logout")
        supportList.add("requestLoginInfo")
        supportList.add("wfca")
    }

    override fun handle(
        context: Context,
        jsHandlerName: String?,
        data: String?,
        function: CallBackFunction?
    ) {
        when (jsHandlerName) {
            "requestLoginInfo" -> {
                requestLoginInfo(context, data, function)
            }
            "logout" -> {
                logout(context, data, function)
            }
            "wfca" -> {
                cancelAccount(context, data, function)
            }
        }
    }

    /**
     * 登录信息获取
     * 如果处于登录状态， 通过通道返回 web header 信息
     * 如果未处于登录状态， 打开登录流程进行登录
     */
    private fun requestLoginInfo(
        context: Context,
        data: String?,
        function: CallBackFunction?
    ) {
        // When logged out, login is started and the callback is not invoked here, so this call
        // gives the page no header info.
        if (!AccountManager.getInstance().isLogin) {
            AccountManager.getInstance().login(context)
        } else {
            function?.onCallBack(WfEnvApiImpl.getWebHeaderInfo(context))
        }
    }

    /**
     * 退出登录
     */
    private fun logout(
        context: Context,
        data: String?,
        function: CallBackFunction?
    ) {
        AccountManager.getInstance().logout(
            context,
            data
        )
        // The reply is sent right after the logout call returns, whatever that call did.
        function?.onCallBack("app logout")
    }

    /**
     * 注销账户
     */
    private fun cancelAccount(
        context: Context,
        data: String?,
        function: CallBackFunction?
    ) {
        // The indicator is shown and then dismissed around the logout call on this same thread.
        Loading.showLoading(context)
        // A null or empty payload is replaced by the localized account-cancelled string; otherwise
        // the page's own text is passed as the logout data.
        val message = if (data.isNullOrEmpty()) {
            context.getString(R_2.string.xlvs_hy_account_has_cancel)
        } else {
            data
        }
        logout(context, message, function)
        Loading.dismiss(context)
    }
}
