package com.cyvarel.live.app.biz.main.entrance

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.dialog.AnnualEntranceSheet
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.main.entrance.bottomtab.HomePageThemeController
import com.cyvarel.live.app.biz.main.entrance.me.MeScrollBarHelper
import com.cyvarel.live.app.biz.me.teenMode.TeenModeHelper
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson
import com.cyvarel.live.roomsdk.room.biz.game.H5GameItemAdapter
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import kotlinx.coroutines.launch
import rx.schedulers.Schedulers

class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {
    private var memberJson: MemberJson? = null
    private var isVisibleToUser = false
    internal var binding: WfBottomTabFragmentMeBinding? = null
    internal var h5GameAdapter: H5GameItemAdapter? = null
    private var homePageThemeController: HomePageThemeController? = null
    private var meTabIdForTheme: Int? = null
    private var bottomSpacingHost: View? = null
    private var bottomSpacingObserver: ViewTreeObserver? = null
    private var bottomSpacingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun adjustMeTopBgAspectRatioIfNeed() {
        binding?.viewBgMyTab?.addOnLayoutChangeListener(View.OnLayoutChangeListener listener@{ v, left, top, right, bottom, _, _, _, _ ->
            val w = right - left
            val h = bottom - top
            if (w <= 0 || h <= 0) {
                return@listener
            }
            // 按图片原始宽高比修正宽度，避免背景被拉伸
            val drawable = (v as? ImageView)?.drawable ?: return@listener
            val imgW = drawable.intrinsicWidth
            val imgH = drawable.intrinsicHeight
            if (imgW <= 0 || imgH <= 0) return@listener
            val lp = v.layoutParams ?: return@listener
            // Width follows the image's aspect ratio at the current height, truncated. Example:
            // height 300 with a 750x400 image gives 562.
            val desired = (h.toFloat() * imgW / imgH).toInt()
            if (desired <= 0) return@listener
            // Setting layoutParams triggers another layout change. Returning when the width
            // already matches keeps this from repeating.
            if (lp.width == desired) return@listener
            lp.width = desired
            v.layoutParams = lp
        })
    }

    private fun initMeTabIdForThemeIfNeed() {
        // The id is resolved once. While the config or the matching tab is missing it stays null,
        // and the next call tries again.
        if (meTabIdForTheme != null) return
        val tabs = BottomTabData.getConfig()?.tabs ?: return
        meTabIdForTheme = tabs.firstOrNull { it.module == BottomTabConst.Me.mode }?.id
    }

    private fun applyMeTopBgThemeIfPossible() {
        val controller = homePageThemeController ?: return
        // Without a tab id, the themed background is not applied and the view keeps its current
        // drawable.
        val tabId = meTabIdForTheme ?: return
        val bgView = binding?.viewBgMyTab ?: return
        controller.applyTopBackground(
            tabId,
            bgView,
            R.drawable.frg_me_bg
        )
    }

    private fun openUserHomePageActivity() {
        val context = requireContext()
        UserHomePageActivity.open(context, AccountManager.getInstance().currentUserId, "4")
    }

    private fun adaptedScreen() {
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(context)
        // Example: a 72px status bar at density 3 gives 72 + 54 = 126px of top padding.
        val offsetY = statusBarHeight + UIUtil.dpToPx(18f)
        binding?.let { viewBinding ->
            viewBinding.viewBgMyTab.layoutParams.height += statusBarHeight

            val params2 = viewBinding.ivMeToUser.layoutParams
            (params2 as ConstraintLayout.LayoutParams).topMargin = statusBarHeight

            viewBinding.llContent.setPadding(0, offsetY, 0, 0)
        }
    }

    private fun observeBottomSpacing() {
        val binding = binding ?: return
        val tabContainer = activity?.findViewById<View>(
            com.cyvarel.live.app.R.id.vfContainer
        )
            ?: return
        // 可能遮挡滚动区域底部的浮动入口
        val entryOverlays = listOfNotNull(
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.ivChatroomFloatingIcon),
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.ivCpFloatingIcon),
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.ivPkFloatingIcon),
            tabContainer.findViewById<View>(com.cyvarel.live.app.R.id.sdvBottomRechargeBag)
        )

        val nestedScrollView = binding.scrollView
        val bottomSpacingView = binding.viewMeBottomSpacer
        // This height is read once, when the listener is registered. Later passes compare against
        // this value, not the spacer's current height.
        val baseBottomSpacing = bottomSpacingView.layoutParams.height
        // These buffers are reused across layout callbacks, so each pass allocates nothing.
        val locationCache = IntArray(2)
        val scrollRect = Rect()
        val targetRect = Rect()

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // 布局回调时 binding 可能已被替换（如视图重建后），此时不再修改旧视图
            if (this@BottomTabMeFragment.binding !== binding) return@OnGlobalLayoutListener
            if (!nestedScrollView.isShown || !nestedScrollView.isAttachedToWindow || !nestedScrollView.isLaidOut || nestedScrollView.width <= 0 || nestedScrollView.height <= 0) {
                return@OnGlobalLayoutListener
            }

            nestedScrollView.getLocationInWindow(locationCache)
            val left = locationCache[0]
            val top = locationCache[1]
            scrollRect.set(
                left,
                top,
                left + nestedScrollView.width,
                top + nestedScrollView.height
            )

            var maxOverlap = 0
            entryOverlays.forEach { child ->
                if (!child.isShown || child.alpha <= 0f) {
                    return@forEach
                }
                if (!child.isLaidOut || child.width <= 0 || child.height <= 0) {
                    // An overlay that is shown but not laid out yet ends the whole pass, so the
                    // spacer keeps its current height until a later layout with complete sizes.
                    return@OnGlobalLayoutListener
                }

                child.getLocationInWindow(locationCache)
                val childLeft = locationCache[0]
                val childTop = locationCache[1]
                targetRect.set(
                    childLeft,
                    childTop,
                    childLeft + child.width,
                    childTop + child.height
                )

                if (!Rect.intersects(scrollRect, targetRect)) {
                    return@forEach
                }

                val visibleTop = targetRect.top.coerceAtLeast(scrollRect.top)
                // Overlap runs from the overlay's top, clamped to the scroll area's top, down to
                // the scroll area's bottom, capped at the scroll height. Example: scroll area
                // 100..900 and overlay top at 820 give 80.
                val topOverlap = (scrollRect.bottom - visibleTop).coerceIn(0, scrollRect.height())
                maxOverlap = maxOf(maxOverlap, topOverlap)
            }
            // The spacer never drops below the height it had at registration. It only grows to the
            // largest overlap among visible overlays.
            val finalBottomSpacing = maxOf(baseBottomSpacing, maxOverlap)
            val params = bottomSpacingView.layoutParams
            // Assigning layoutParams requests another layout, which fires this listener again.
            // Writing only on change stops that from looping.
            if (params.height != finalBottomSpacing) {
                params.height = finalBottomSpacing
                bottomSpacingView.layoutParams = params
            }
        }

        // Host, observer and listener are kept so releaseBottomSpacing can unregister the listener
        // later.
        bottomSpacingHost = tabContainer
        val viewTreeObserver = tabContainer.viewTreeObserver
        bottomSpacingObserver = viewTreeObserver
        bottomSpacingLayoutListener = listener
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    private fun releaseBottomSpacing() {
        val listener = bottomSpacingLayoutListener
        if (listener != null) {
            // 优先使用注册时的观察者，已失效时改用 host 当前的观察者
            val observer = bottomSpacingObserver?.takeIf { it.isAlive }
                ?: bottomSpacingHost?.viewTreeObserver?.takeIf { it.isAlive }
            observer?.removeOnGlobalLayoutListener(listener)
        }
        // These are cleared in every case, so a second release does nothing.
        bottomSpacingLayoutListener = null
        bottomSpacingObserver = null
        bottomSpacingHost = null
    }

    private fun initMenuData() {
        val value = if (TeenModeHelper.isTeenModeOpen()) R.string.wf_base_on else R.string.wf_base_off
        binding?.menuTeenMode?.setRightText(getString(value))
    }

    private fun initRecyclerView() {
        val binding = binding
        binding?.clGame?.isVisible = false
        binding?.rvGame?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        h5GameAdapter = context?.let { H5GameItemAdapter(it, "my_tab", 0L) }
        binding?.rvGame?.adapter = h5GameAdapter
    }

    private fun refresh() {
        if (AccountManager.getInstance().isLogin(context)) {
            RechargePackageManager.requestRechargePackage()
            // The profile loads on the io scheduler and is delivered on the main thread.
            // bindUntilEvent stops delivery after the bound lifecycle event.
            mainThread(
                ApiServiceUtil.gAccountApi.accountProfile().subscribeOn(Schedulers.io())
            ).compose(bindUntilEvent()).progressSubscribe({ member ->
                memberJson = member
                setUserInfo()
                AccountManager.getInstance().saveToPreference(member)
            })
            binding?.clTask?.isVisible = false
            // The dress entry shows only when a dress URL is configured.
            binding?.clMyDress?.isVisible = ConfigManager.getWebUrlConfigContentJson()?.dress_index.isNullOrEmpty().not()

            // With no lifecycle scope, the game list is not requested.
            getLifecycleCoroutineScope()?.launch {
                val data = GameApi().gameList(null, "my_tab")
                getResult(data).onSuccess { games ->
                    binding?.clGame?.isVisible = games.isNotEmpty()
                    h5GameAdapter?.setData(games)
                }.onError {
                    binding?.clGame?.isVisible = false
                }
            }
        } else {
            binding?.clTask?.isVisible = false
            binding?.clMyDress?.isVisible = false
        }

        MeScrollBarHelper.setScrollBarVisible(binding?.llMePlay, binding?.hsvMePlayItemBar)
    }

    private fun updateAnnualRechargeEntrance(annualRecharge: AnnualBenefitsEntranceJson) {
        // A null status counts as 0. Any value other than 0, 1 or 2 leaves both views' visibility
        // unchanged.
        when (annualRecharge.visible_status ?: 0) {
            0 -> {
                binding?.itemAunnualRecharge?.visibility = View.GONE
                binding?.tabAnnualRecharge?.visibility = View.GONE
            }
            1 -> {
                binding?.itemAunnualRecharge?.visibility = View.VISIBLE
                binding?.tabAnnualRecharge?.visibility = View.GONE
            }
            2 -> {
                binding?.itemAunnualRecharge?.visibility = View.GONE
                binding?.tabAnnualRecharge?.visibility = View.VISIBLE
            }
        }
        // Both views receive the data whatever the status is.
        binding?.itemAunnualRecharge?.setAnnualRechargeData(annualRecharge)
        binding?.tabAnnualRecharge?.fillData(annualRecharge)

        // 接口告知需要展示且 Tab 可见时才弹出年会员权益浮层
        if (isVisibleToUser && annualRecharge.is_can_view == true) {
            val sheet = AnnualEntranceSheet()
            sheet.setData(annualRecharge)
            sheet.enqueue()
        }
    }
}
