/*
 * Shows the signed-in user's avatar, name and ID, and lets the user agree to or cancel a web
 * authorization. On agreement, the return_url extra set by AppAuthorizeLoginHelper must be an
 * https URL whose host is exactly on an allowed list. The list comes from server config, or from
 * defaultDomainList when the config has none. A web OAuth token is then requested, added to
 * return_url as the code query parameter, and the result is opened with ACTION_VIEW after this
 * screen finishes. Cancel only finishes the screen.
 */
package com.cyvarel.live.app.biz.acct.oauth

import com.cyvarel.live.app.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.uri.UriUtil
import org.json.JSONObject

class AuthorizeLoginActivity : AppCompatActivity(), AndroidExtensions {

    companion object {
        const val TAG = "AuthorizeLoginActivity"
        // Hosts accepted for return_url when the server sends no list
        val defaultDomainList = listOf(
            "test-h5.partyapp.example",
            "test.partyapp.example",
            "test-m.partyapp.example",
            "test.funapp.example",
            "h5.partyapp.example",
            "m.partyapp.example",
            "h5.funapp.example",
            "funapp.example",
            "www.funapp.example",
        )
    }

    /**
     * Backs findViewByIdCached, which initView uses for every view lookup.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorize_login)
        initView()
    }


    private fun initView() {
        findViewByIdCached(this, R.id.user_avatar_view, UserAvatarView::class.java).setAvatar(AccountManager.getInstance().userInfo?.avatar_urls?.lowResolution)
        findViewByIdCached(this, R.id.tv_user_name, TextView::class.java).text = AccountManager.getInstance().userInfo?.name
        findViewByIdCached(this, R.id.tv_user_id, TextView::class.java).text = "ID: " + AccountManager.getInstance().userInfo?.id
        findViewByIdCached(this, R.id.btn_agree, TextView::class.java).setOnClickListener {
            tryAuthorizeLogin()
        }
        findViewByIdCached(this, R.id.tv_cancel, TextView::class.java).setOnClickListener {
            finish()
        }
    }

    private fun tryAuthorizeLogin() {
        // The URL is read from the launching intent at click time, so a missing or empty extra
        // stops here with a toast before any check or request.
        val returnUrl = intent.getStringExtra("return_url")
        HyLog.d(TAG, "tryAuthorizeLogin returnUrl[${returnUrl}]")
        if (returnUrl.isNullOrEmpty()) {
            ToastUtil.showShort("return_url is null")
            return
        }
        // The server list replaces the defaults rather than adding to them. A null or empty server
        // list falls back to defaultDomainList.
        val finalDomainList = ArrayList<String>()
        val serverDomainList = ConfigManager.webUrlConfigContentJson?.need_check_domain_list
        HyLog.d(TAG, "tryAuthorizeLogin serverDomainList[${serverDomainList}]")
        finalDomainList.clear()
        if (serverDomainList.isNullOrEmpty()) {
            finalDomainList.addAll(defaultDomainList)
        } else {
            finalDomainList.addAll(serverDomainList)
        }
        HyLog.d(TAG, "tryAuthorizeLogin finalDomainList[${finalDomainList}]")
        val uri = Uri.parse(returnUrl)
        val host = uri.host
        val isHttps = "https".equals(uri.scheme, ignoreCase = true)
        val contains = isHttps && finalDomainList.contains(host)
        HyLog.d(TAG, "contains [$contains]")
        if (!contains) {
            ToastUtil.showShort(getString(R.string.app_unsupported_schemes))
            return
        }
        // On success, the token goes into returnUrl as the code query parameter. The activity
        // finishes before ACTION_VIEW is started. On failure, the error is logged and shown as a
        // toast, and the screen stays open so the user can tap agree again.
        yourLaunch2(
            observable = ApiServiceUtil.gAccountApi.getWebOauthToken(),
            onSuccess = { response: JSONObject? ->
                val token = response?.getString("token")
                if (token.isNullOrEmpty()) {
                    // A null response and a missing or empty token end here without leaving the
                    // screen.
                    ToastUtil.showShort("getWebOauthToken return null")
                    return@yourLaunch2
                }
                val finalUrl = UriUtil.addQueryParameter(returnUrl, "code", token)
                HyLog.d(TAG, "returnUrl [$returnUrl]", true)
                finish()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                startActivity(intent)
            },
            onError = { throwable: Throwable? ->
                HyLog.d(TAG, "getWebOauthToken() " + throwable?.message, true)
                ToastUtil.showShort(throwable)
            }
        )
    }

    /**
     * Delegates to androidExtensionsImpl, so each lookup goes through that single instance.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)

}
