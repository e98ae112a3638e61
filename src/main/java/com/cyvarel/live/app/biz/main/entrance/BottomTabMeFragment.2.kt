package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.live.activity.RoomsActivity
import com.cyvarel.live.app.biz.main.helper.TabMeReport
import com.cyvarel.live.app.biz.me.FollowingActivity
import com.cyvarel.live.app.biz.me.SettingsActivity
import com.cyvarel.live.app.biz.me.anchortool.AnchorToolCenterActivity
import com.cyvarel.live.app.biz.me.teenMode.TeenModeActivity
import com.cyvarel.live.app.biz.me.view.FirstRechargeRewardWalletContainerView
import com.cyvarel.live.app.biz.pay.GooglePaySearchHelper
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.biz.user.EditInfoActivity
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentActivity
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardEntranceHelper

class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {

    /**
     * Chooses the legacy recharge page: 1 is first recharge, 2 is cumulative, anything else opens
     * no page.
     */
    private var mRechargeType: Int = 0

    private var firstRechargeRewardWalletContainerView: FirstRechargeRewardWalletContainerView? = null

    var binding: WfBottomTabFragmentMeBinding? = null

    companion object {
        fun newInstance() = BottomTabMeFragment()
    }

    private fun initClick() {
        // Listeners are attached only if binding is already set when initClick runs; a null
        // binding leaves every entry without a click handler.
        binding?.run {
            // requireContext throws if the fragment is detached, so a detached click fails before
            // the null-checked report is reached.
            ivMeToUser.setOnSingleClickListener {
                EditInfoActivity.open(requireContext())
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "right_arrow") }
            }
            ivMeInto.setOnSingleClickListener {
                openUserHomePageActivity()
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "right_arrow") }
            }
            flHeader.setOnSingleClickListener {
                openUserHomePageActivity()
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "profile") }
            }

            llRoom.setOnSingleClickListener {
                RoomsActivity.open(this@BottomTabMeFragment.requireContext(), AccountManager.getInstance().currentUserId)
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "room") }
            }

            llVisitors.setOnSingleClickListener {
                // Order here: report the click, refresh the visitor count, open the list, then
                // clear the red dot.
                MeTabReportUtils.reportVisitorMeEvent(requireContext())
                MeFragmentHelper(requireContext()).requestMeTabVisitorNum()
                MyVisitorActivity.open(requireContext())
                llVisitors.hiddenRedDot()
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "visitor") }

            }
            llFollowing.setOnSingleClickListener {
                FollowingActivity.open(requireContext(), from = "my")
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "following") }
            }
            llFollowers.setOnSingleClickListener {
                reportEvent(requireContext(), "click", "my_follower")
                // The red dot is cleared before the followers page opens, so it is gone even if
                // opening fails.
                llFollowers.hiddenRedDot()
                FollowersActivity.open(requireContext(), from = "my")
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "follower") }
            }

            // The wallet handlers exist only if this view was created before initClick; if it is
            // still null, wallet clicks are never wired.
            firstRechargeRewardWalletContainerView?.run {
                // The first handler opens the plain wallet and reports "coins". The second passes
                // diamondsRewardCoins = 1 and reports "diamond".
                setNormalWalletClickListeners({
                    reportEvent(requireContext(), "click", "my_wallet")
                    // The Google Pay lookup needs a current activity and is skipped without one.
                    // The wallet still opens afterwards.
                    ActivityInstanceUtils.getCurrentActivity()?.run {
                        GooglePaySearchHelper.searchGooglePayResult(this)
                    }
                    OpenWalletUtils.openWallet(requireContext(), "my_wallet")
                    this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "coins") }

                }, {
                    reportEvent(requireContext(), "click", "my_wallet")
                    ActivityInstanceUtils.getCurrentActivity()?.run {
                        GooglePaySearchHelper.searchGooglePayResult(this)
                    }
                    OpenWalletUtils.openWallet(requireContext(), "my_wallet", diamondsRewardCoins = 1)
                    this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "diamond") }

                })
            }
            menuTeenMode.setOnSingleClickListener {
                TeenModeActivity.open(requireContext())
            }

            menuSettings.setOnSingleClickListener {
                reportEvent(requireContext(), "click", "my_setting")
                SettingsActivity.open(requireContext())
            }
            menuBroadcasterCenter.setOnSingleClickListener {
                SchemeUtils.openActivityByUrl(requireContext(), LiveConfig.liveConfig.web_url_config?.broadcaster_url ?: "")
            }
            clShop.setOnSingleClickListener {
                // The shop opens and its entrance event is reported only inside the permission
                // callback. The tab report below is sent whether or not the callback runs.
                checkContactPermission {
                    MyShopActivity.open(requireContext())
                    MeTabReportUtils.reportShopEvent(clShop.context, ShopPage.SHOP_ENTRANCE)
                }
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "shop") }
            }
            clVip.setOnSingleClickListener {
                // The VIP event and the tab report are sent even when vip_card is null.
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@BottomTabMeFragment.context, ConfigManager.getWebUrlConfigContentJson()?.vip_card, "me_tab")
                this@BottomTabMeFragment.context?.let { VipManager.clickVipEvent(it, 1, "me_tab") }
                this@BottomTabMeFragment.context?.let { TabMeReport.clickMyTabPageShow(it, "play_card") }
            }

            menuCustomerService.setOnSingleClickListener {
                openCustomerService()
            }

            menuMeFeedback.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(requireActivity(), ConfigManager.getWebUrlConfigContentJson()?.feedback, "me_tab")
            }
            menuMeNovaUserList.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@BottomTabMeFragment.context, ConfigManager.getWebUrlConfigContentJson()?.nova_user_list_url)
            }
            menuInvite.setOnSingleClickListener {
                SchemeUtils.openActivityByUrl(requireContext(), ConfigManager.getWebUrlConfigContentJson()?.activity_invite_code.orEmpty())
                // The flag is saved right after the invite page is requested, whether or not that
                // page actually opened.
                DspUtils.saveBoolean(requireContext(), "key_has_in_invite_page", true)
                reportEvent(requireContext(), "click", "invite_new_user")
            }

            clTask.setOnSingleClickListener {
                // A null or empty signin_index makes the click a no-op. Unlike most entries, this
                // one sends no tab report.
                ConfigManager.getWebUrlConfigContentJson()?.signin_index?.takeIf { it.isNotEmpty() }?.let {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, it)
                }
            }

            clMyDress.setOnSingleClickListener {
                // A null or empty dress_index opens nothing, but the "dress_up" report below is
                // still sent.
                ConfigManager.getWebUrlConfigContentJson()?.dress_index?.takeIf { it.isNotEmpty() }?.let {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, it)
                }
                this@BottomTabMeFragment.context?.let { it1 -> TabMeReport.clickMyTabPageShow(it1, "dress_up") }
            }

            firstRechargeRewardWalletContainerView?.setLegacyRechargeClickListener {
                // 1: first recharge page, 2: cumulative recharge page
                val schemeUrl: String? = when (mRechargeType) {
                    1 -> ConfigManager.getWebUrlConfigContentJson()?.recharge_first
                    2 -> ConfigManager.getWebUrlConfigContentJson()?.recharge_cumulative
                    else -> null
                }
                if (schemeUrl != null) {
                    SchemeUtilsProxy.getInstance().openActivityByUrl(context, schemeUrl)
                }

            }

            menuMeAnchorToolCenter.setOnSingleClickListener {
                reportEvent(requireContext(), "click", "menu_me_anchor_tool_center")
                AnchorToolCenterActivity.open(requireContext())
            }

            ivIntimacy.setOnSingleClickListener {
                context?.let {
                    AllRelationshipsActivity.open(it, AccountManager.getInstance().currentUserId)
                    TabMeReport.clickMyTabPageShow(it, "close_friends")
                }
            }
            menuBreakWhite.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.getWebUrlConfigContentJson()?.breaking_white)
            }

            clGiftGuide.setOnSingleClickListener {
                context?.let {
                    GiftWallGuideParentActivity.start(
                        it,
                        2,
                        from = 1
                    )
                }
            }
            clWeeklyCard.setOnSingleClickListener {
                context?.let {
                    WeeklyCardReportHelper.reportClick(it, source = "data_page_weekly_card")
                }
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context, ConfigManager.getWebUrlConfigContentJson()?.vip_week_card, "me_tab",
                    SchemeOpenUrlExtras(
                        extrasParams = hashMapOf(
                            "from" to "data_page_weekly_card"
                        )
                    )
                )
                // The "new" flag is saved only while a context is attached. renderShowWeeklyCard
                // then runs after the save.
                context?.let {
                    WeeklyCardEntranceHelper().saveMeFragmentNewFlagHasBeenShown()
                }
                renderShowWeeklyCard()
            }
        }
    }
}
