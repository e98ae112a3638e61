/*
 * Shows a menu of anchor tools in which each row opens a scheme URL taken from the configured web
 * URL settings. On every resume it asks the account API whether the current user may see the
 * entertainment-service row. A request counter, which onPause also bumps, makes stale replies get
 * ignored. During view setup it checks a whitelist to show or hide the auto strike-up and pick-up
 * data rows. It also decides whether to offer a resource-line switch from the place of origin and
 * a mainland lookup, keeping the choice through OssHelper. open starts the screen from any
 * Context.
 */
package com.cyvarel.live.app.biz.me.anchortool

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.WfActivityAnchorToolCenterBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.upload.impl.OssHelper
import com.cyvarel.live.base.infra.util.contentregion.AreaIdentificationHelper
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.other.IpLocationJson
import com.cyvarel.live.roomsdk.chat.strikeup.AutoStrikeUpHelper

class AnchorToolCenterActivity : BaseActivity() {

    /**
     * Stays null until initView binds it, so every access goes through a safe call and is a no-op
     * before then.
     */
    var binding: WfActivityAnchorToolCenterBinding? = null
    /**
     * Each refresh and each pause increments this, so a callback acts only if its captured value
     * still matches.
     */
    private var servicePermissionRequest: Long = 0
    /**
     * Account id seen by the last refresh; comparing against it lets a user switch hide the row
     * right away.
     */
    private var servicePermissionAccountId: Long = 0L

    override fun getLayoutResId(): Int = R.layout.wf_activity_anchor_tool_center

    override fun onResume() {
        super.onResume()
        refreshServicePermission()
    }

    override fun onPause() {
        // Invalidates any in-flight permission request so a reply that arrives while paused
        // changes nothing.
        servicePermissionRequest++
        super.onPause()
    }

    private fun refreshServicePermission() {
        servicePermissionRequest++
        val request = servicePermissionRequest
        val accountId = AccountManager.getInstance().currentUserId
        // For example, going from user 5 to user 7 hides the row immediately, while the same user
        // keeps the current visibility during the new request, avoiding flicker.
        if (accountId <= 0L || accountId != servicePermissionAccountId) {
            binding?.menuEntertainmentService?.isVisible = false
        }
        servicePermissionAccountId = accountId
        // With no logged-in user the row stays hidden and no request is sent.
        if (accountId <= 0L) {
            return
        }
        // Responses from an outdated request (or after onPause) are ignored
        yourLaunch2(
            this,
            ApiServiceUtil.gAccountApi.checkUserServicePermission(),
            onError = {
                if (request == servicePermissionRequest) {
                    binding?.menuEntertainmentService?.isVisible = false
                }
            },
            onSuccess = {
                if (request == servicePermissionRequest) {
                    // Shown only for an explicit true reply and only if the logged-in user has not
                    // changed since the request was sent.
                    binding?.menuEntertainmentService?.isVisible =
                        it == true && AccountManager.getInstance().currentUserId == accountId
                }
            }
        )
    }

    override fun initView() {
        binding = WfActivityAnchorToolCenterBinding.bind(findViewById(R.id.anchor_tool_center_root))
        // Mirrors the arrow image in right-to-left layouts.
        binding?.menuEntertainmentService?.rightImage?.rotationY =
            if (RtlUtils.isRtl()) 180F else 0F
        binding?.menuEntertainmentService?.setOnSingleClickListener {
            // A missing or blank fun_data makes this click do nothing, whereas the other rows pass
            // their URL through unchecked.
            val url = ConfigManager.webUrlConfigContentJson?.fun_data
                ?.takeIf(String::isNotBlank)
            if (url != null) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, url)
            }
        }
        reportEvent(this, "show", "AnchorToolCenterActivity")
        binding?.menuAutoStrikeUp?.setOnSingleClickListener {
            val url = ConfigManager.webUrlConfigContentJson?.auto_chat
            // This is the only row that passes an extra source tag when opening its URL.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, url, "AnchorToolCenterActivity")
        }
        binding?.menuQuickRely?.setOnSingleClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, ConfigManager.webUrlConfigContentJson?.quick_message)
        }
        binding?.menuPickUpData?.setOnSingleClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, ConfigManager.webUrlConfigContentJson?.accost_data)
        }
        binding?.menuPrivateChatData?.setOnSingleClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, ConfigManager.webUrlConfigContentJson?.chat_data)
        }
        binding?.menuSwipeCardData?.setOnSingleClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, ConfigManager.webUrlConfigContentJson?.heart_data)
        }

        processResLineSwitch()
        renderPickUpAnchor()
    }

    private fun renderPickUpAnchor() {
        // Not existing, not available and errors all hide the rows. Only errors other than
        // NullPointerException are shown as a toast.
        AutoStrikeUpHelper.checkWhiteList(onNotExist = {
            showPickUpAnchor(false)
        }, onNotAvailable = {
            showPickUpAnchor(false)
        }, onAvailable = {
            showPickUpAnchor(true)
        }, onError = {
            if (it !is NullPointerException) {
                ToastUtil.showShort(it)
            }
            showPickUpAnchor(false)
        })
    }

    private fun showPickUpAnchor(show: Boolean) {
        // Both rows share one flag, so they are always shown or hidden together.
        binding?.menuAutoStrikeUp?.isVisible = show
        binding?.menuPickUpData?.isVisible = show
    }

    private fun processResLineSwitch() {
        val placeOfOrigin = AreaIdentificationHelper.getPlaceOfOrigin()
        // A place of origin equal to the text "null" counts as unknown, so the switch is hidden.
        if (placeOfOrigin != "null" && OssHelper.availablePlaceOfOriginJsonArray.contains(placeOfOrigin)) {
            yourLaunch2(
                observable = ApiServiceUtil.gAccountApi.isMainlandByNotLogin(),
                onError = {
                    binding?.clResLineSwitch?.letGone()
                    OssHelper.saveResLineSwitch(false)
                },
                onSuccess = {
                   processSuccess(it)
                }
            )
            // Registered before the lookup replies. The isPressed check means only user taps save
            // the state, not the programmatic isChecked set in processSuccess.
            binding?.switchResLineSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // 修改isChecked的状态
                    binding?.switchResLineSwitch?.isChecked = isChecked
                    // Persists the choice so processSuccess can restore it on the next visit.
                    OssHelper.saveResLineSwitch(isChecked)
                    binding?.tvDescResLineSwitch?.text= if (isChecked)
                        R.string.wf_resource_line_switched.toLocalString
                    else
                        R.string.wf_resource_line_switching.toLocalString
                }
            }
        } else {
            // Hiding the switch also resets the saved value, so no stored true remains where the
            // switch is not offered.
            binding?.clResLineSwitch?.letGone()
            OssHelper.saveResLineSwitch(false)
        }
    }

    private fun processSuccess(it: IpLocationJson?) {
        // Only countries "ZZ" or "CN" show the switch. A null reply or null country falls to the
        // hide-and-reset branch.
        if (listOf("ZZ", "CN").contains(it?.country)) {
            binding?.clResLineSwitch?.letVisible()
            // Restores the saved state and matching description text before the user interacts.
            val switch: Boolean = OssHelper.getResLineSwitch()
            binding?.switchResLineSwitch?.isChecked = switch
            binding?.tvDescResLineSwitch?.text = if (switch)
                R.string.wf_resource_line_switched.toLocalString
            else
                R.string.wf_resource_line_switching.toLocalString
        } else {
            binding?.clResLineSwitch?.letGone()
            OssHelper.saveResLineSwitch(false)
        }
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, AnchorToolCenterActivity::class.java)
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }
}
