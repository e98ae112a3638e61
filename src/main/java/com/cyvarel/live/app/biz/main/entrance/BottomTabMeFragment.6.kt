package com.cyvarel.live.app.biz.main.entrance

import android.view.View
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.helper.TabMeReport
import com.cyvarel.live.app.biz.me.event.MeTabRedPotEvent
import com.cyvarel.live.app.biz.me.helper.CustomerServiceUrlHelper
import com.cyvarel.live.app.biz.me.helper.NewVisitorsBubbleSp
import com.cyvarel.live.app.biz.me.view.FirstRechargeRewardWalletContainerView
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.canViewVisitorsForWeeklyCard
import com.cyvarel.live.roomsdk.bean.acct.getNobelInfo
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.roomsdk.bean.noble.isViewVisitor
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {


    private var firstRechargeRewardWalletContainerView: FirstRechargeRewardWalletContainerView? = null
    private var memberJson: MemberJson? = null


    var binding: WfBottomTabFragmentMeBinding? = null

    private fun setFansData() {
        binding?.let {
            it.tvFollowers.setCountFormatText(memberJson?.fans_num)
            val newFans = memberJson?.new_fans ?: 0
            if (newFans > 0) {
                it.tvFanMsgNum.visibility = View.VISIBLE
                // Counts above 99 are capped, so 150 shows "99+" while 7 shows "7".
                if (newFans > 99) {
                    it.tvFanMsgNum.text = "99+"
                } else {
                    it.tvFanMsgNum.text = newFans.toString()
                }
            } else {
                it.tvFanMsgNum.visibility = View.GONE
            }
        }
    }

    private var isVisibleToUser = false

    private var mLastVisitedNum = 0
    private fun checkVisitorBubble() {
        val userInfo = AccountManager.getInstance().userInfo
        // Users who can already see visitors through a weekly card or noble privilege never get
        // the new-visitor bubble.
        if (userInfo?.canViewVisitorsForWeeklyCard() == true || userInfo?.getNobelInfo().isViewVisitor()) {
            HyLog.d("BottomTabMeFragment", "has view visitor permission! will return")
            return
        }
        val curVisitedNum = memberJson?.new_visited_num ?: 0
        // The bubble is offered once per distinct count. Repeated checks with the same count do
        // nothing until the count changes or drops to zero.
        if (curVisitedNum == mLastVisitedNum) return
        if (curVisitedNum <= 0) {
            // 没有新访客，更新最后一次的记录次数为0
            mLastVisitedNum = 0
            return
        }
        // When the view is gone, the last count is kept unchanged, so the same count is retried
        // once a binding exists again.
        val binding = binding ?: return
        // A bubble that is already on screen counts as shown for this number, so it is recorded
        // without adding a second one.
        if (binding.bubbleView.isBubbleShowingOrExist(binding.llVisitors)) {
            // 气泡已经存在，说明已经显示了新访客的气泡
            mLastVisitedNum = curVisitedNum
            return
        }
        // 检查是否需要显示新访客气泡
        if (!NewVisitorsBubbleSp.isEnableShowVisitorBubble()) {
            return
        }
        // While the tab is hidden, only a red dot is requested. The count is not recorded, so the
        // bubble is still shown on a later check while visible.
        if (!isVisibleToUser) {
            HyLog.d("BottomTabMeFragment", "need show me tab red pot!")
            EventBus.getDefault().post(MeTabRedPotEvent(true))
            return
        }
        // The count is recorded before the bubble is added, so a re-entrant check with the same
        // count exits early.
        mLastVisitedNum = curVisitedNum
        // 可以显示了，先移除旧的气泡，然后显示新的
        with(binding) {
            bubbleView.dismissBubble(llVisitors)
            bubbleView.addBubble(llVisitors, getString(2131955177), -1L, 1)
        }
        // This is saved only after a bubble is actually added, and the next attempt is gated by
        // the check above.
        NewVisitorsBubbleSp.saveShowVisitorBubble()
    }

    private fun setFollowData() {
        binding?.tvFollowing?.setCountFormatText(memberJson?.follow_num)
    }

    private var pendingFirstRechargeRewardWalletRefresh = false

    fun refreshFirstRechargeRewardWallet() {
        val walletContainerView = firstRechargeRewardWalletContainerView ?: return
        val initStatus = FirstRechargeRewardCoordinator.initStatusFlow.value
        // Only a settled init status (Target or NotTarget) refreshes anything. Other states return
        // without setting the pending flag.
        if (initStatus is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Target ||
            initStatus is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.NotTarget
        ) {

            // The flag defers the refresh until the tab is really visible, so a hidden tab does no
            // wallet work.
            if (!isMeTabReallyVisible()) {
                pendingFirstRechargeRewardWalletRefresh = true
                return
            }
            pendingFirstRechargeRewardWalletRefresh = false
            walletContainerView.clearExpiredRewardIfNeeded()
            // This runs in the view's lifecycle scope, so the refresh is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                walletContainerView.refreshWalletBlock()
            }
        }
    }

    private fun setMenuWallet() {
        val walletContainerView = firstRechargeRewardWalletContainerView ?: return
        // Missing balances are shown as zero.
        val diamonds = memberJson?.diamonds ?: 0.0
        val diaStr = NumberUtils.formatWithUnit(diamonds)
        val tickets = memberJson?.tickets ?: 0.0
        val ticketStr = NumberUtils.formatWithUnit(tickets)

        val amountColor = if (ContentRegionHelper.isCsArea()) {
            getToLocalColor(R.color.F60342)
        } else {
            getToLocalColor(R.color.F7C940)
        }

        walletContainerView.setWalletBalance(diaStr, ticketStr, amountColor)
    }

    private fun setUserId() {
        binding?.let {
            // A null or empty zyid falls back to the numeric id.
            val id = if (TextUtils.isEmpty(memberJson?.zyid)) memberJson?.id?.toString() else memberJson?.zyid
            it.llUserId.setUserId(id, 2131100128)
            it.llUserId.setPretty(
                isPretty = memberJson?.isPrettyId() == true,
                prettyIdURL = memberJson?.special_icon,
                prettyIdResId = 2131100131,
                nobleLevel = memberJson?.getNobleLevel()?.toInt() ?: 0,
                showPrettyFont = true,
                textColor = memberJson?.live_privilege?.profile?.nobel_id_colors,
                bgURL = memberJson?.special_icon_bg,
                specialIconAnimationURL = memberJson?.special_icon_animation,
            )
            it.llUserId.setOnClickListener {
                val valueToCopy = memberJson?.zyid ?: memberJson?.id
                valueToCopy.toString().copyTxt(R.string.wf_copy_sucess)
                requireContext().reportEvent("copy", "my_id")
                context?.let {
                    TabMeReport.clickMyTabPageShow(it, "copy")
                }
            }
        }
    }

    private fun setCustomerService() {
        binding?.let {
            LiveConfig.liveConfig.customer_service2?.let { config ->
                if (memberJson?.wealth_level != null) {
                    val minWealthLevelId = config.min_wealth_level_id
                    // The threshold is exclusive, so a level equal to the minimum gets the
                    // ordinary label.
                    if (minWealthLevelId != null && memberJson?.wealth_level?.id!! > minWealthLevelId) {
                        it.menuCustomerService.setLeftText(R.string.wf_customer_service3)
                        val sp = AppInstances.getCommonPreference()
                        // The flag defaults to true, so the new-message hint shows until the first
                        // exclusive chat is opened, which clears it.
                        if (sp.getBoolean("key_specific_customer_service", true)) {
                            it.menuCustomerService.setLeftStatusText(getToLocalString(R.string.wf_new_mes))
                        }
                    } else {
                        it.menuCustomerService.setLeftText(R.string.wf_customer_service)
                    }

                }

            }

        }
    }

    private fun openCustomerServiceV2(): Boolean {
        val params = HashMap<String, String>()
        var result = false

        val wealthLevelId = memberJson?.wealth_level?.id
        val normalServiceId = LiveConfig.liveConfig.customer_service2?.ordinary
        val minWealthLevelId = LiveConfig.liveConfig.customer_service2?.min_wealth_level_id
        val specificServiceId = LiveConfig.liveConfig.customer_service2?.wealth

        // The exclusive chat needs a level strictly above the minimum and a non-empty wealth id.
        // Otherwise the ordinary id is used, if configured.
        if (wealthLevelId != null && minWealthLevelId != null && wealthLevelId > minWealthLevelId
            && specificServiceId != null && specificServiceId.isNotEmpty()
        ) {
            // A failed open has already shown a toast, so no fallback is tried
            if (!openCustomerServiceUrl(specificServiceId)) {
                return true
            }
            params["type"] = "exclusive"
            val sp = AppInstances.getCommonPreference()
            sp.edit().putBoolean("key_specific_customer_service", false).apply()
            binding?.let {
                it.menuCustomerService.setLeftStatusText("")
            }
            result = true
        } else if (null != normalServiceId) {
            if (!openCustomerServiceUrl(normalServiceId)) {
                // As with the exclusive path, a failed open returns true, so the caller tries no
                // older config and no click is reported.
                return true
            }
            params["type"] = "online"
            result = true
        }

        // The click is reported only after a chat was actually opened.
        if (result) {
            requireContext().reportEvent("click", "my_help", params)
        }

        // False means customer_service2 gave no usable id. The caller then falls back to the
        // customer_service config.
        return result
    }

    private fun openCustomerServiceUrl(chatCsIdURL: String): Boolean {
        val url = CustomerServiceUrlHelper.build(chatCsIdURL, memberJson)
        // A null url means no chat can be built, so the user is told and nothing opens.
        if (url == null) {
            ToastUtil.showShort(R.string.wf_lth_service_failed)
            return false
        }
        SchemeUtils.openActivityByUrl(requireContext(), url)
        return true
    }

    private fun openCustomerService() {
        // These content regions always open a fixed chat, bypassing all wealth-level routing and
        // reporting.
        if (ContentRegionHelper.isEsArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10119")
            return
        } else if (ContentRegionHelper.isArArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10121")
            return
        } else if (ContentRegionHelper.isKoArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10122")
            return
        } else if (ContentRegionHelper.isVnArea()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireContext(), "router://openChat?uid=10123")
            return
        }

        val canAccessCustomerService = openCustomerServiceV2()

        if (!canAccessCustomerService) {
            val params = HashMap<String, String>()
            // Without a wealth level or the customer_service config, only the ordinary chat can
            // open. If it is absent, nothing opens and nothing is reported.
            if (memberJson?.wealth_level == null || LiveConfig.liveConfig.customer_service == null) {
                LiveConfig.liveConfig.customer_service?.ordinary?.let {
                    ChatProxy.open(requireContext(), it, "meTab")
                    params["type"] = "online"
                    requireContext().reportEvent("click", "my_help", params)
                }
                return
            }

            // The threshold is exclusive here too. The click is reported below even if the chosen
            // chat id is absent.
            if (memberJson?.wealth_level?.id!! > LiveConfig.liveConfig.customer_service?.min_wealth_level_id!!) {
                LiveConfig.liveConfig.customer_service?.wealth?.let {
                    params["type"] = "exclusive"
                    ChatProxy.open(requireContext(), it, "meTab")
                }
                val pref = AppInstances.getCommonPreference()
                var flag = pref.getBoolean("key_specific_customer_service", true)
                if (flag) {
                    pref.edit().putBoolean("key_specific_customer_service", false).apply()
                    binding?.let {
                        it.menuCustomerService.setLeftStatusText("")
                    }
                }

            } else {
                params["type"] = "online"
                LiveConfig.liveConfig.customer_service?.ordinary?.let {
                    ChatProxy.open(requireContext(), it, "meTab")
                }
            }
            requireContext().reportEvent("click", "my_help", params)
            return
        }


    }
}
