package com.cyvarel.live.app.biz.main.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.entrance.bottomtab.HomePageThemeController
import com.cyvarel.live.app.biz.main.entrance.me.MeScrollBarHelper
import com.cyvarel.live.app.biz.me.union.MyUnionHelper
import com.cyvarel.live.app.biz.me.view.FirstRechargeRewardWalletContainerView
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.FragmentVisibleStateHelper
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.biz.game.H5GameItemAdapter
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter
import kotlinx.coroutines.launch

class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {

    companion object {
        fun newInstance(): BottomTabMeFragment {
            return BottomTabMeFragment()
        }

        const val TAG = "BottomTabMeFragment"
        const val KEY_HAS_IN_INVITE_PAGE = "key_has_in_invite_page"
    }

    var binding: WfBottomTabFragmentMeBinding? = null

    private var memberJson: MemberJson? = null
    private var mLastVisitedNum: Int = 0
    private var mRechargeType: Int = 0
    private var bannerView: Banner<LiveBannerJson, BannerAdapter<LiveBannerJson, RecyclerView.ViewHolder>>? = null
    private var bottomSpacingHost: View? = null
    private var bottomSpacingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var bottomSpacingObserver: ViewTreeObserver? = null
    private var currentContentArea: String? = null
    private var firstRechargeRewardWalletContainerView: FirstRechargeRewardWalletContainerView? = null
    var h5GameAdapter: H5GameItemAdapter? = null
    private var hasHandledVisibleDialogThisSession = false
    private var hasReportedMePageShow = false
    private var homePageThemeController: HomePageThemeController? = null
    private var isHandlingVisibleDialog = false
    private var isVisibleToUser = false
    private var meTabIdForTheme: Int? = null
    private var pendingFirstRechargeRewardWalletRefresh = false

    private val myUnionHelper: MyUnionHelper by lazy(LazyThreadSafetyMode.NONE) { MyUnionHelper() }

    private var fragmentVisibleStateHelper = FragmentVisibleStateHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WfBottomTabFragmentMeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the RTL check below and before any observer starts, because both use the
        // container this creates.
        attachFirstRechargeRewardWalletContainer()
        if (RtlUtils.isRtl()) {
            binding?.ivMeInto?.rotationY = 180f
            firstRechargeRewardWalletContainerView?.applyRtlIfNeed(true)
        }
        fragmentVisibleStateHelper.setOnVisibleChangeListener(object : FragmentVisibleStateHelper.OnVisibleChangeListener {
            override fun onVisibleChange(isVisible: Boolean) {
                if (isVisible) {
                    refreshFirstRechargeRewardWallet()
                    reportVipEvent()
                    initMeTabIdForThemeIfNeed()
                    applyMeTopBgThemeIfPossible()
                    tryHandleVisibleDialogsIfNeed()
                } else {
                    // No deferred refresh carries over a hide, because becoming visible always
                    // refreshes the wallet.
                    pendingFirstRechargeRewardWalletRefresh = false
                }
            }
        })
        if (!isHidden) {
            // A fragment that is shown from the start gets no hidden-state change, so the first
            // visible callback is sent here by hand.
            fragmentVisibleStateHelper.onHiddenChanged(false)
        }

        //default contentArea
        currentContentArea = ContentRegionHelper.getTheArea()

        memberJson = AccountManager.getInstance().account.userInfo
        initClick()
        initListener()
        adaptedScreen()
        observeBottomSpacing()
        initMenuData()
        initRecyclerView()
        setUserInfo()
        renderShopIcon()
        renderIntimacyIcon()
        refresh()

        // recharge package
        RechargePackageManager.subscription(this@BottomTabMeFragment)
        firstRechargeRewardWalletContainerView?.setGiftPackEventFrom("my_page")

        binding?.viewBgMyTab?.let {
            homePageThemeController = HomePageThemeController(
                it,
                2131234214
            )
        }
        // The visible callback above can run before homePageThemeController exists, so the theme
        // is set up and applied again here.
        initMeTabIdForThemeIfNeed()
        applyMeTopBgThemeIfPossible()
        adjustMeTopBgAspectRatioIfNeed()
    }

    private fun initListener() {
        MeScrollBarHelper.setScrollBar(
            binding!!.hsvMePlayItem,
            binding!!.hsvMePlayItemBar
        )
    }

    private fun attachFirstRechargeRewardWalletContainer() {
        // Swaps the row that holds tvAccountTitle for a FirstRechargeRewardWalletContainerView at
        // the same index and with the same layout params, so the column keeps its order and
        // sizing. If the binding is missing or the row has no parent column, nothing is replaced
        // and no observers start.
        val currentBinding = binding ?: return
        val walletTitle = currentBinding.tvAccountTitle
        val containerParent = walletTitle.parent as? View ?: return
        val walletColumn = containerParent.parent as? ViewGroup ?: return
        val index = walletColumn.indexOfChild(containerParent)
        val layoutParams = containerParent.layoutParams
        // gpTag is released before its row leaves the hierarchy.
        currentBinding.gpTag.release()
        walletColumn.removeView(containerParent)
        val container = FirstRechargeRewardWalletContainerView(requireContext()).apply {
            setNewcomerEntryClickListener { taskUrl -> openNewcomerTaskUrl(taskUrl) }
        }
        walletColumn.addView(container, index, layoutParams)
        firstRechargeRewardWalletContainerView = container
        // Observers start only after the container field is set, so their handlers find a
        // container to render into.
        observeFirstRechargeRewardInitStatus()
        observeNewcomerTaskEntrance()
        observeNewcomerTaskProgressPush()
    }

    private fun openNewcomerTaskUrl(taskUrl: String?) {
        // A null or blank URL opens nothing, and neither does a missing context.
        val url = taskUrl?.takeIf { it.isNotBlank() } ?: return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context ?: return,
            url,
            "profile_banner"
        )
    }

    private fun observeFirstRechargeRewardInitStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start.
            // It is bound to the view lifecycle, so it ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                FirstRechargeRewardCoordinator.initStatus.collect { status ->
                    handleFirstRechargeRewardInitStatus(status)
                }
            }
        }
    }

    private fun observeNewcomerTaskEntrance() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewcomerTaskEntranceCoordinator.state.collect { taskState ->
                    renderNewcomerTaskEntranceFromSharedState(taskState)
                }
            }
        }
    }

    private fun renderNewcomerTaskEntranceFromSharedState(
        taskState: NewcomerTaskEntranceCoordinator.NewcomerTaskEntranceState,
    ) {
        val container = firstRechargeRewardWalletContainerView ?: return
        // While the tab is not really visible, rendering is deferred by setting the pending flag,
        // and the shared state is not touched.
        if (!isMeTabReallyVisible()) {
            pendingFirstRechargeRewardWalletRefresh = true
            return
        }

        pendingFirstRechargeRewardWalletRefresh = false
        val detailResult = FirstRechargeRewardCoordinator.entryDetailState.result
        // The entrance data is null unless is_show is exactly true, so the container renders
        // without it.
        val entranceData = taskState.data
            ?.takeIf { it.is_show == true }
            ?.profile_entrance
        container.render(detailResult, entranceData)
    }

    private fun observeNewcomerTaskProgressPush() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NewcomerTaskEntranceCoordinator.progressPushes.collect { push ->
                    if (
                        push.state?.isDisabled() != true &&
                        push.progress_value == null &&
                        push.total_value == null
                    ) {
                        NewcomerTaskEntranceCoordinator.requestFetchIfEligible(force = true)
                    }
                }
            }
        }
    }

    private fun handleFirstRechargeRewardInitStatus(
        status: FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus
    ) {
        // The legacy gift-pack permission is updated for every status, including Loading.
        firstRechargeRewardWalletContainerView?.updateLegacyGiftPackDisplayAllowed(
            FirstRechargeRewardCoordinator.canShowLegacyRechargeEntry()
        )
        when (status) {
            is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Target -> {
                // Target refreshes the wallet now if the tab is visible, or marks the refresh as
                // pending.
                if (isMeTabReallyVisible()) {
                    refreshFirstRechargeRewardWallet()
                } else {
                    pendingFirstRechargeRewardWalletRefresh = true
                }
            }

            is FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.NotTarget -> {
                // NotTarget and Idle drop any deferred refresh and clear the container.
                pendingFirstRechargeRewardWalletRefresh = false
                firstRechargeRewardWalletContainerView?.render(null)
            }

            FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Idle -> {
                pendingFirstRechargeRewardWalletRefresh = false
                firstRechargeRewardWalletContainerView?.render(null)
            }

            // Loading keeps whatever is already shown.
            FirstRechargeRewardCoordinator.FirstRechargeRewardInitStatus.Loading -> Unit
        }
    }

    private fun isMeTabReallyVisible(): Boolean {
        // All three must hold. Resumed but hidden, or not hidden but not yet seen by the user,
        // both count as not visible.
        return isResumed && !isHidden && isVisibleToUser
    }

}
