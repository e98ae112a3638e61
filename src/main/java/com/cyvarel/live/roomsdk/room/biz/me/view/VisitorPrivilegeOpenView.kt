/*
 * Shows a banner that invites the signed-in user to unlock visitor viewing through the lowest
 * noble tier, and opens the nobility page when it is tapped. loadView works out the banner's
 * visibility and texts from the account's noble permission data. It runs once at construction and
 * again on each onResume call. A tap reads the same permission data to build a tab query and
 * passes the configured nobility URL to the scheme router.
 */
package com.cyvarel.live.roomsdk.room.biz.me.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.canViewVisitorsForWeeklyCard
import com.cyvarel.live.roomsdk.bean.acct.getNobelInfo
import com.cyvarel.live.roomsdk.bean.noble.NoblePermissionV2ItemValue
import com.cyvarel.live.roomsdk.bean.noble.isViewVisitor
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyVisitorPrivilegeOpenViewBinding
import com.cyvarel.live.util.log.HyLog
import android.view.View

class VisitorPrivilegeOpenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Inflated and attached at construction, before the init block runs, so initView can use it.
     */
    private var binding: XlvsHyVisitorPrivilegeOpenViewBinding =
        XlvsHyVisitorPrivilegeOpenViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        initView()
    }

    private fun initView() {
        binding.clOpenPrivilege.setOnClickListener(this)
        loadView()
    }

    private fun loadView() {
        val userJson = AccountManager.getInstance()?.userInfo
        val isViewVisitors = userJson?.getNobelInfo().isViewVisitor()
        val canViewVisitorsForWeeklyCard = userJson?.canViewVisitorsForWeeklyCard()
        val getVisitorPermissionInfo = getVisitorPermissionInfo()
        val lowestName = getVisitorPermissionInfo?.lowest_noble_name
        // All three must hold: nobility does not already grant visitor viewing, a positive lowest
        // level exists, and that level has a name. For example, level 0 or an empty name hides the
        // banner.
        val isShowOpenBanner = !isViewVisitors && (getVisitorPermissionInfo?.lowest_noble_level ?: 0) > 0
                && lowestName.isNullOrEmpty().not()

        // The view is shown only when the banner applies and the weekly card does not grant
        // access, so lowestName is present here.
        if (isShowOpenBanner && canViewVisitorsForWeeklyCard != true) {
            binding.tvOpenPrivilegeHint.text = context.getString(RoomResources.string.xlvs_hy_unlock_visitor_privilege_msg, getVisitorPermissionInfo?.lowest_noble_name)
            // In English the button gets an empty tier name and the cost line is hidden. Other
            // locales name the tier and may show a price.
            if (LanguageHelper.getInstance().isEn(context)) {
                binding.tvOpenPrivilege.text = context.getString(RoomResources.string.xlvs_hy_unlocl_visitor_permission_btn, "")
                binding.tvOpenPrivilegeCost.visibility = View.GONE
            } else {
                binding.tvOpenPrivilege.text = context.getString(RoomResources.string.xlvs_hy_unlocl_visitor_permission_btn, getVisitorPermissionInfo?.lowest_noble_name)
                // A missing price becomes 0, and the check below then hides the cost line.
                val noblePrice = getVisitorPermissionInfo?.noble_open_price ?: 0L

                // show open cost
                if (noblePrice > 0L) {
                    binding.tvOpenPrivilegeCost.visibility = View.VISIBLE
                    // The cost string is parsed as HTML, so any markup in the resource is rendered
                    // rather than shown as text.
                    binding.tvOpenPrivilegeCost.text =
                        Html.fromHtml(context.getString(RoomResources.string.xlvs_hy_open_privilege_cost, getVisitorPermissionInfo?.noble_open_price!!))
                } else {
                    binding.tvOpenPrivilegeCost.visibility = View.GONE
                }
            }
            // Both branches set the visibility, so a later call from onResume can hide a banner
            // that was shown earlier.
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.clOpenPrivilege) {
            // Without a configured nobility URL the tap does nothing.
            val levelNobelUrl = ConfigManager.webUrlConfigContentJson?.level_nobility

            if (levelNobelUrl.isNullOrEmpty()) {
                return
            }

            val getVisitorPermissionInfo = getVisitorPermissionInfo()
            // The tab index is the lowest level minus one, so level 3 gives ?tab=2. A missing or
            // non-positive level falls back to ?tab=0.
            val tab = if ((getVisitorPermissionInfo?.lowest_noble_level ?: 0) > 0) {
                "?tab=${getVisitorPermissionInfo?.lowest_noble_level!! - 1}"
            } else {
                "?tab=0"
            }

            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, "${levelNobelUrl}${tab}")
        }
    }

    /**
     * Looks up the view_visitor permission from the current account's noble info on every call and
     * logs its level and name. Returns null if any link in the chain is null.
     */
    private fun getVisitorPermissionInfo(): NoblePermissionV2ItemValue? {
        val getVisitorPermissionInfo = AccountManager.getInstance()?.userInfo?.getNobelInfo()
            ?.permission_v2?.view_visitor
        HyLog.d(TAG, "visitorPermissionInfo：lowestLevel：${getVisitorPermissionInfo?.lowest_noble_level}, lowest_noble_name:${getVisitorPermissionInfo?.lowest_noble_name}", true)
        return getVisitorPermissionInfo
    }

    fun setBgColor(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
    }

    /**
     * Recomputes the banner from the account state at the time of the call.
     */
    fun onResume() {
        loadView()
    }

    companion object {
        private const val TAG: String = "VisitorPrivilegeOpenView"
    }
}
