package com.cyvarel.live.app.biz.main.entrance

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.main.entrance.bottomtab.HomePageThemeController
import com.cyvarel.live.app.biz.main.entrance.me.MeScrollBarHelper
import com.cyvarel.live.app.biz.me.view.FirstRechargeRewardWalletContainerView
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.event.UpdateLiveConfigEvent
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.game.H5GameItemAdapter
import com.cyvarel.live.roomsdk.room.biz.home.MlBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.ls.LsReportHelper
import com.cyvarel.live.util.json.isNullOrEmpty
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {

    companion object {

        fun newInstance() = BottomTabMeFragment()
    }

    private var binding: WfBottomTabFragmentMeBinding? = null

    private var firstRechargeRewardWalletContainerView: FirstRechargeRewardWalletContainerView? =
        null

    /**
     * Holds the last task type received, so it can be passed on to the wallet view.
     */
    private var mRechargeType = 0

	private var h5GameAdapter: H5GameItemAdapter? = null


    private var homePageThemeController: HomePageThemeController? = null

    private var bannerView: Banner<LiveBannerJson, BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder>>? = null
    /**
     * Fetches the me-tab banner; shows it when there are entries, otherwise hides the banner area.
     */
    private fun tryRenderBanner() {

        yourLaunch2(
            observable = ApiServiceUtil.getGAccountApi().fetchMeTabBanner(),
            doOnSuccess = handleFetchMeTabBannerSuccess(),
            doOnFailure = handleFetchMeTabBannerFailure()
        )
    }

    /**
     * Failures are only logged, so the banner area keeps whatever visibility it already had.
     */
    private fun handleFetchMeTabBannerFailure() = object : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            HyLog.d("BottomTabMeFragment", "handleFetchMeTabBannerFailure [${error}]")
        }
    }

    private fun handleFetchMeTabBannerSuccess() = object : (JSONObject?) -> Unit {
        override fun invoke(result: JSONObject?) {
            HyLog.d("BottomTabMeFragment","handleFetchMeTabBannerSuccess success [${result}]")
            val bannerArray =
                result?.optJSONArray("simple_banner")
            // A null result, a missing "simple_banner" or an empty array hides the banner and
            // shows viewLine1. A non-empty array does the reverse, so only one of the two is ever
            // visible.
            if (isNullOrEmpty(bannerArray)){
                binding?.let {
                    letGone(it.rlMeBanner)
                    letVisible(it.viewLine1)
                }
            } else {
                val bannerJsons = ArrayList<LiveBannerJson>()
                bannerArray?.let {
                    for (index in 0 until it.length()) {
                        // Each element is turned into its string form and parsed again as a
                        // JSONObject.
                        val  liveBannerJson = it.get(index).toString().toJSONObject()
                        val cover = liveBannerJson.obtainString("cover")
                        val link = liveBannerJson.obtainString("link")
                        val name = liveBannerJson.obtainString("usage")
                        // Only cover, link and usage come from the response, with usage used as
                        // the name. The other fields get fixed values.
                        bannerJsons.add(LiveBannerJson(0, cover, link, "", 0, 0, 0L, true, name))
                    }
                }
                binding?.let {
                    letVisible(it.rlMeBanner)
                    letGone(it.viewLine1)
                    // If meBanner is not a Banner, the cast gives null and the adapter, indicator
                    // and data calls below are all skipped.
                    bannerView = it.meBanner as? Banner<LiveBannerJson, BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder>>
                    bannerView?.setAdapter(
                        MlBannerAdapter(mutableListOf<LiveBannerJson>(), "FROM_MODULE_ME_TAB_LS_ENTRANCE")
                    )
                    bannerView?.setIndicator(CircleIndicator(context))
                    bannerView?.setDatas(bannerJsons)
                    // The "my_page" exposure is reported only when the banner is shown and a
                    // context is available.
                    context?.let { LsReportHelper.show(it, "my_page") }
                }
            }
        }
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun updateLiveConfigEvent(event: UpdateLiveConfigEvent) {
		// The event can arrive while the fragment is not attached, so nothing is touched then.
		if (isAdded && !isDetached) {
			binding?.let { binding ->
				binding.run {
					// The broadcaster center is shown only when is_union is exactly 1.
					if (LiveConfig.getLiveConfig().is_union() == 1) {
						menuBroadcasterCenter.visibility = View.VISIBLE
					} else {
						menuBroadcasterCenter.visibility = View.GONE
					}
					renderShopIcon()
                    renderIntimacyIcon()
                }
				applyMeTopBgThemeIfPossible()
			}
		}
	}

    private fun renderIntimacyIcon() {
        if (ContentRegionHelper.shouldShowSocialRelation()){
            binding?.ivIntimacy?.visibility = View.VISIBLE
        } else {
            binding?.ivIntimacy?.visibility = View.GONE
        }
        // The scroll bar visibility is recomputed after any change to an item in the play row.
        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    private fun renderShopIcon() {
        if (ContentRegionHelper.shouldShowMall()) {
            // The shop needs both the content region and the mall switch. A null switcher hides
            // it.
            if (LiveConfig.getLiveConfig().getSwitcher()?.getShow_mall() == true) {
                binding?.clShop?.visibility = View.VISIBLE
            } else {
                binding?.clShop?.visibility = View.GONE
            }
        } else {
            binding?.clShop?.visibility = View.GONE
        }
        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    private fun renderShowVipCard() {
        if (ContentRegionHelper.shouldShowVipCard()) {
            binding?.clVip?.visibility = View.VISIBLE
        } else {
            binding?.clVip?.visibility = View.GONE
        }
        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    private fun renderShowWeeklyCard() {
        if (!ContentRegionHelper.shouldShowWeeklyCard()) {
            binding?.clWeeklyCard?.visibility = View.GONE
            MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            return
        }
        // Without a lifecycle coroutine scope the weekly card stays hidden.
        val scope = context.getLifecycleCoroutineScope() ?: run {
            binding?.clWeeklyCard?.visibility = View.GONE
            MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            return
        }

        // The card is shown only when the red-hot request succeeds. Its result is not inspected.
        scope.launch {
            VipApi().weeklyCardRedHot().getResult().onSuccess {
                binding?.clWeeklyCard?.visibility = View.VISIBLE
                MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            }.onError {
                binding?.clWeeklyCard?.visibility = View.GONE
                MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
            }
        }
    }

    private fun TextView.setCountFormatText(count: Number?) {
        // A null count shows "0".
        val c = count?.let { NumberUtils.getOneStepStr(it.toDouble()) } ?: "0"
        text = c
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.releaseView()
    }

    private fun releaseView() {
        releaseBottomSpacing()

        (bannerView?.adapter as? MlBannerAdapter<*>)?.release()
        bannerView?.destroy()
        bannerView = null

        homePageThemeController = null

        binding?.rvGame?.adapter = null
		h5GameAdapter = null


        firstRechargeRewardWalletContainerView?.release()
        firstRechargeRewardWalletContainerView = null

        binding?.run {
            flHeader.setOnClickListener(null)
            llRoom.setOnClickListener(null)
            llVisitors.setOnClickListener(null)
            llFollowing.setOnClickListener(null)
            llFollowers.setOnClickListener(null)
            menuTeenMode.setOnClickListener(null)
            menuSettings.setOnClickListener(null)
            menuBroadcasterCenter.setOnClickListener(null)
            clShop.setOnClickListener(null)
            menuCustomerService.setOnClickListener(null)
            menuMeFeedback.setOnClickListener(null)
            menuInvite.setOnClickListener(null)
            clTask.setOnClickListener(null)
            clMyDress.setOnClickListener(null)
            ivMeInto.setOnClickListener(null)
            menuMeNovaUserList.setOnClickListener(null)
            ivMeToUser.setOnClickListener(null)
            menuMeAnchorToolCenter.setOnClickListener(null)
            ivIntimacy.setOnClickListener(null)
            menuBreakWhite.setOnClickListener(null)
        }

        // Nulled only after every listener above is cleared, because those calls reach the views
        // through this binding.
        binding = null

        // Stops recharge package callbacks once the view is gone. A late callback would only find
        // a null wallet view.
        RechargePackageManager.unSubscription(this)
    }

    override fun onRechargePackageStateChange(taskType: Int) {
        mRechargeType = taskType
        firstRechargeRewardWalletContainerView?.updateLegacyRechargeType(mRechargeType)
    }

    private data class FillInfoDialogRecord(
        val ts: Long,
        val kind: Int,
    )

}
