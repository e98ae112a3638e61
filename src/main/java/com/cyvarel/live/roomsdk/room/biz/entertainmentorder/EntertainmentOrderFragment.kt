/*
 * Hosts an entertainment-order screen made of a horizontal category strip, a ViewPager2 with one
 * page per category, gender toggles, an optional home banner and an optional collapsible landing
 * header. State lives in EntertainmentOrderViewModel. collectUiStateUpdates pushes its flows into
 * the strip, the pager and the gender controls, while page swipes, category clicks and gender taps
 * feed choices back into the view model. Events for the host go out through Callbacks, found first
 * in setCallbacks, then in the parent fragment, then in the activity. Options are fixed in the
 * arguments by newInstance, views are wired in onViewCreated, and onDestroyView unwires them and
 * invalidates pending banner loads.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderBannerResponse
import com.cyvarel.live.roomsdk.room.biz.home.entrance.BottomTabRoomSubEntertainmentFragment
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.WfFragmentEntertainmentOrderBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class EntertainmentOrderFragment : BaseFragment() {

    /**
     * Events reported to whichever host callbackHost resolves. Every method has a default body, so
     * a host overrides only what it needs; the defaults do nothing, return false, or pass false to
     * the follow result.
     */
    interface Callbacks {
        fun onLandingBackgroundChanged(source: String, backgroundUrl: String?) {}
        fun onLandingHeaderChanged(source: String, headerUrl: String?) {}
        fun onLandingHeaderOffsetChanged(offset: Int, collapsedFraction: Float) {}
        fun onGenderSelected(source: String, gender: EntertainmentOrderGender?) {}
        fun onServiceSelected(source: String, serviceId: Long) {}
        fun onPageRequested(
            source: String,
            serviceId: Long,
            gender: EntertainmentOrderGender?,
            append: Boolean
        ) {
        }

        fun onFollowRequested(
            source: String,
            item: EntertainmentOrderHostUiModel,
            result: (Boolean) -> Unit
        ) {
            // The default answers at once, so a caller waiting on the result is not left pending
            // when the host does not override this.
            result(false)
        }

        fun onVoicePreviewClick(source: String, item: EntertainmentOrderHostUiModel) {}

        fun onHostClick(source: String, item: EntertainmentOrderHostUiModel) {}

        fun onMoreClick(source: String, item: EntertainmentOrderHostUiModel) {}

        fun onConfirmOrder(
            source: String,
            item: EntertainmentOrderHostUiModel,
            service: EntertainmentOrderServiceUiModel
        ): Boolean = false

        fun onAgreementClick(
            source: String,
            agreement: EntertainmentOrderAgreement
        ): Boolean = false
    }

    companion object {
        private const val ARG_SOURCE = "source"
        private const val ARG_CATEGORIES = "categories"
        private const val ARG_INITIAL_SERVICE_ID = "initial_service_id"
        private const val ARG_ORDER_DETAIL_ACCESSIBILITY_TEXT = "order_detail_accessibility_text"
        private const val ARG_MALE_ACCESSIBILITY_TEXT = "male_accessibility_text"
        private const val ARG_FEMALE_ACCESSIBILITY_TEXT = "female_accessibility_text"
        private const val ARG_SHOW_HOME_BANNER = "show_home_banner"
        private const val ARG_USE_LANDING_CONTROL_STYLE = "use_landing_control_style"
        private const val ARG_ENABLE_LIST_TOP_FADING_EDGE = "enable_list_top_fading_edge"
        /**
         * Marker stored in place of a null initialServiceId, because Bundle.putLong needs a value;
         * onCreate maps it back to null, and every other long passes through unchanged.
         */
        private const val NO_SERVICE_ID = Long.MIN_VALUE

        /**
         * Packs every option into the arguments bundle so they survive fragment recreation. The
         * categories are copied into an ArrayList because putParcelableArrayList takes one.
         */
        fun newInstance(
            source: String,
            categories: List<EntertainmentOrderCategoryUiModel>,
            initialServiceId: Long? = null,
            orderDetailAccessibilityText: String? = null,
            maleAccessibilityText: String? = null,
            femaleAccessibilityText: String? = null,
            showHomeBanner: Boolean = false,
            useLandingControlStyle: Boolean = false,
            enableListTopFadingEdge: Boolean = false
        ): EntertainmentOrderFragment {
            return EntertainmentOrderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SOURCE, source)
                    putParcelableArrayList(ARG_CATEGORIES, ArrayList(categories))
                    putLong(ARG_INITIAL_SERVICE_ID, initialServiceId ?: NO_SERVICE_ID)
                    putString(ARG_ORDER_DETAIL_ACCESSIBILITY_TEXT, orderDetailAccessibilityText)
                    putString(ARG_MALE_ACCESSIBILITY_TEXT, maleAccessibilityText)
                    putString(ARG_FEMALE_ACCESSIBILITY_TEXT, femaleAccessibilityText)
                    putBoolean(ARG_SHOW_HOME_BANNER, showHomeBanner)
                    putBoolean(ARG_USE_LANDING_CONTROL_STYLE, useLandingControlStyle)
                    putBoolean(ARG_ENABLE_LIST_TOP_FADING_EDGE, enableListTopFadingEdge)
                }
            }
        }
    }

    /**
     * Assigned in setupPager during onViewCreated; onCategoryClick, syncPagerSelection and the
     * category collector read it, so they must not run before the view is created.
     */
    internal lateinit var pagerAdapter: EntertainmentOrderPagerAdapter
    /**
     * Created on first access, which reads useLandingControlStyle from the arguments, so the
     * arguments must already be set by then. Clicks on the strip go to onCategoryClick.
     */
    internal val categoryAdapter: EntertainmentOrderCategoryAdapter by lazy {
        EntertainmentOrderCategoryAdapter(
            useLandingStyle = useLandingControlStyle,
            onItemClick = ::onCategoryClick
        )
    }
    /**
     * Built on the first host click and reused for later clicks; onDestroyView dismisses it and
     * clears it, so the next view gets a coordinator bound to its own lifecycle.
     */
    private var sheetCoordinator: EntertainmentOrderSheetCoordinator? = null
    internal val viewModel: EntertainmentOrderViewModel by viewModels()
    private var callbacks: Callbacks? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var landingHeaderOffsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Keeps home exposure to one report per visible period. onPause, hiding, losing the
     * user-visible hint and home tab deselection reset it, so the next visible period reports
     * again.
     */
    private var hasReportedHomeExposure = false
    /**
     * Raised by each renderHomeBanner and by onDestroyView. A Glide listener captures the value at
     * request time and acts only while the two still match, so results from older requests are
     * ignored.
     */
    private var homeBannerRequestVersion = 0L

    /**
     * Non-null only between onCreateView and onDestroyView; most code reads it through ?. so calls
     * outside that window do nothing.
     */
    internal var binding: WfFragmentEntertainmentOrderBinding? = null

    /**
     * blockUser relies on add returning false for an id that is already present, which skips a
     * second request for the same user.
     */
    internal val blockingUserIds = LinkedHashSet<Long>()

    /**
     * Empty when there are no arguments or no source entry.
     */
    internal val source: String
        get() = arguments?.getString(ARG_SOURCE).orEmpty()

    private val showHomeBanner: Boolean
        get() = arguments?.getBoolean(ARG_SHOW_HOME_BANNER, false) == true

    internal val useLandingControlStyle: Boolean
        get() = arguments?.getBoolean(ARG_USE_LANDING_CONTROL_STYLE, false) == true

    internal fun needsHomeBottomSpacing(): Boolean = showHomeBanner

    internal fun expandHeaderAfterRefresh(serviceId: Long) {
        // Acts only with the banner or landing style and while resumed. It also requires that the
        // refreshed service is still the selected one, so refreshing another page does not move
        // the header. setExpanded(true, false) expands without animation.
        if ((showHomeBanner || useLandingControlStyle) && isResumed) {
            if (viewModel.selectedServiceId.value == serviceId) {
                binding?.appBar?.setExpanded(true, false)
            }
        }
    }

    internal fun needsListTopFadingEdge(): Boolean =
        arguments?.getBoolean(ARG_ENABLE_LIST_TOP_FADING_EDGE, false) == true

    /**
     * Initializes the view model before any view exists, using the category list from the
     * arguments (empty if absent), the stored gender preference and the initial service id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categories = arguments?.getParcelableArrayList<EntertainmentOrderCategoryUiModel>(ARG_CATEGORIES)
            .orEmpty()
        val preferredGender = EntertainmentOrderGenderPreference.read()
        // newInstance always writes this key. A bundle without it would read as 0 rather than the
        // marker, and arguments of null give a null id.
        val initialServiceId = arguments
            ?.getLong(ARG_INITIAL_SERVICE_ID)
            ?.takeIf { it != NO_SERVICE_ID }
        viewModel.initialize(categories, initialServiceId, preferredGender)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = WfFragmentEntertainmentOrderBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupPager assigns pagerAdapter before collectUiState starts the
        // collectors that use it. renderHomeBanner(null) starts the banner hidden until the view
        // model emits one.
        setupCategoryList()
        setupPager()
        setupControlStyle()
        setupLandingHeader()
        setupActions()
        renderHomeBanner(null)
        // The review entry controller runs only in landing style and is tied to the view
        // lifecycle, so it stops with the view.
        if (useLandingControlStyle) {
            activity?.let {
                OrderReviewEntryController(
                    activity = it,
                    owner = viewLifecycleOwner
                ).start()
            }
        }
        binding?.indexEmptyView?.setOnRefreshClick {
            loadIndex(force = true)
        }
        collectUiState()
        // Without the home banner, landing exposure is reported once per created view. With the
        // banner, it is reported instead through reportHomeExposureIfNeeded on resume, on unhide
        // and on tab selection.
        if (!showHomeBanner) {
            reportLandingExposure()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored gender, so a value saved by selectGender while this fragment was
        // paused is applied on return.
        viewModel.selectGender(EntertainmentOrderGenderPreference.read())
        reportHomeExposureIfNeeded()
        // The posted retry runs after the current message, when visibility or the parent's tab
        // state may have settled. hasReportedHomeExposure stops it from reporting a second time if
        // the direct call already did.
        view?.post { reportHomeExposureIfNeeded() }
        // A non-forced load on each resume; the view model decides whether it needs to fetch.
        loadIndex()
        activity?.let(VoiceCardPlayManager::bindActivity)
    }

    override fun onPause() {
        // Cleared before pausing, so the next resume counts as a new exposure. Voice previews in
        // the child list pages stop as well.
        hasReportedHomeExposure = false
        stopListVoicePreviews()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding works like pausing: the exposure flag resets and previews stop. Showing again
        // retries the exposure report.
        if (hidden) {
            hasReportedHomeExposure = false
            stopListVoicePreviews()
        } else {
            reportHomeExposureIfNeeded()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Same handling as onHiddenChanged, for hosts that still drive visibility through the
        // user-visible hint.
        if (!isVisibleToUser) {
            hasReportedHomeExposure = false
            stopListVoicePreviews()
        } else {
            reportHomeExposureIfNeeded()
        }
    }

    internal fun onHomeTabSelectionChanged(selected: Boolean) {
        // Deselection only resets the flag. Selection posts the check so it runs after the parent
        // has updated its selected-tab state.
        if (!selected) {
            hasReportedHomeExposure = false
            return
        }
        view?.post {
            reportHomeExposureIfNeeded()
        }
    }

    private fun reportHomeExposureIfNeeded() {
        // Reports only in home-banner mode, once per visible period, and only while the fragment
        // is resumed, visible, not hidden and user-visible.
        if (!showHomeBanner || hasReportedHomeExposure || !isResumed ||
            !isVisible || isHidden || !userVisibleHint
        ) {
            return
        }
        // The parent must be a BottomTabRoomSubEntertainmentFragment whose order tab is selected;
        // with any other parent nothing is reported.
        val homeFragment = parentFragment as? BottomTabRoomSubEntertainmentFragment
        if (homeFragment?.isEntertainmentOrderTabSelected() == true) {
            hasReportedHomeExposure = true
            reportLandingExposure()
        }
    }

    private fun reportLandingExposure() {
        // Sends "1" as from in home-banner mode and "2" otherwise, along with the current gender.
        // Nothing is sent when the fragment has no context.
        EntertainmentOrderReporter.landing(
            context = context ?: return,
            from = if (showHomeBanner) "1" else "2",
            gender = viewModel.selectedGender.value
        )
    }

    private fun stopListVoicePreviews() {
        // childFragmentManager throws when the fragment is not attached, hence the isAdded guard.
        // Only child EntertainmentOrderListFragment instances are told to stop.
        if (!isAdded) return
        childFragmentManager.fragments
            .filterIsInstance<EntertainmentOrderListFragment>()
            .forEach { it.stopVoicePreviews() }
    }

    override fun onDestroyView() {
        // The sheet is dismissed and previews stopped first. Listeners are then removed from the
        // binding captured here, before it is nulled, and the adapters are detached from the pager
        // and the strip.
        sheetCoordinator?.dismiss()
        sheetCoordinator = null
        stopListVoicePreviews()
        val currentBinding = binding
        pageChangeCallback?.let {
            currentBinding?.viewPager?.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        landingHeaderOffsetListener?.let {
            currentBinding?.appBar?.removeOnOffsetChangedListener(it)
        }
        landingHeaderOffsetListener = null
        currentBinding?.viewPager?.adapter = null
        currentBinding?.rvCategories?.adapter = null
        // Raising the version makes any banner load that finishes after this point fail its
        // version check and leave the views alone.
        homeBannerRequestVersion++
        currentBinding?.wivHomeBannerBackground?.let {
            Glide.with(it).clear(it)
        }
        binding = null
        super.onDestroyView()
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
        // When a non-null host arrives while the fragment is at least STARTED, a non-forced
        // request is made for the selected service and gender. Before STARTED, or with no selected
        // service, nothing is requested here.
        if (callbacks != null &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            viewModel.selectedServiceId.value?.let { serviceId ->
                requestPage(
                    serviceId = serviceId,
                    gender = viewModel.selectedGender.value,
                    force = false
                )
            }
        }
    }

    /**
     * The default keeps the current selection; it is evaluated at call time, not when the fragment
     * is created.
     */
    fun submitCategories(
        categories: List<EntertainmentOrderCategoryUiModel>,
        preferredServiceId: Long? = viewModel.selectedServiceId.value
    ) {
        viewModel.setCategories(categories, preferredServiceId)
    }

    fun submitPage(
        serviceId: Long,
        gender: EntertainmentOrderGender?,
        items: List<EntertainmentOrderHostUiModel>,
        hasMore: Boolean,
        emptyMessage: String? = null,
        append: Boolean = false
    ) {
        // Forwarded unchanged; append chooses between adding to the page's list and replacing it.
        viewModel.submitPage(serviceId, gender, items, hasMore, emptyMessage, append)
    }

    fun showPageError(
        serviceId: Long,
        gender: EntertainmentOrderGender?,
        message: String?
    ) {
        viewModel.showPageError(serviceId, gender, message)
    }

    private fun loadIndex(force: Boolean = false) {
        // Without a context nothing loads. The request carries the current user id, the device
        // language and the content region area, with an empty area when none is set.
        val context = context ?: return
        viewModel.loadIndex(
            context = EntertainmentOrderRequestContext(
                mid = AccountManager.getInstance().getCurrentUserId(),
                language = LanguageHelper.getInstance().getCountryLanguage(context),
                area = ContentRegionHelper.getContentRegionArea().orEmpty()
            ),
            force = force
        )
    }

    internal fun requestPage(
        serviceId: Long,
        gender: EntertainmentOrderGender?,
        force: Boolean
    ) {
        val context = context ?: return
        // Always a first-page request (append false). force is passed through so the view model
        // can skip a page it already holds when force is false.
        viewModel.requestPage(context, serviceId, gender, append = false, force = force)
    }

    internal fun requestLoadMore(
        serviceId: Long,
        gender: EntertainmentOrderGender?
    ) {
        val context = context ?: return
        // Appends to the existing list and leaves force at the view model's default.
        viewModel.requestPage(
            context = context,
            serviceId = serviceId,
            gender = gender,
            append = true
        )
    }

    internal fun onHostClick(item: EntertainmentOrderHostUiModel) {
        val activity = activity ?: return
        // The coordinator is bound to the view lifecycle rather than the fragment's. On a business
        // failure it refreshes the selected page with force, but only while the fragment is
        // resumed and visible.
        val coordinator = sheetCoordinator ?: EntertainmentOrderSheetCoordinator(
            activity = activity,
            lifecycle = viewLifecycleOwner.lifecycle,
            source = source,
            callbacks = ::callbackHost,
            onBusinessFailure = {
                if (isResumed && isVisible) {
                    viewModel.selectedServiceId.value?.let { serviceId ->
                        requestPage(serviceId, viewModel.selectedGender.value, force = true)
                    }
                }
            }
        ).also { sheetCoordinator = it }
        coordinator.show(item)
    }

    internal fun onAvatarClick(item: EntertainmentOrderHostUiModel) {
        // When the host has a room (roomId above 0), an avatar tap does nothing here; otherwise it
        // opens the profile.
        if (item.roomId > 0L) return
        onProfileClick(item)
    }

    internal fun onProfileClick(item: EntertainmentOrderHostUiModel) {
        val activity = activity ?: return
        // Needs a positive user id. Any playing voice card is stopped before the profile page
        // opens.
        if (item.userId <= 0L) return
        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        SchemeUtilsProxy.getInstance().openUserDetailActivity(activity, item.userId, source)
    }

    internal fun onStatusClick(item: EntertainmentOrderHostUiModel) {
        val activity = activity ?: return
        // Needs both a positive user id and a positive room id. The extra JSON gives openRoom the
        // host as follow_mid and isUpMic false.
        if (item.userId <= 0L || item.roomId <= 0L) return
        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        val extra = JSONObject().apply {
            put("follow_mid", item.userId)
            put("isUpMic", false)
        }
        OpenRoomUtils.openRoom(activity, item.roomId, source, extra)
    }

    internal fun onVoicePreviewClick(item: EntertainmentOrderHostUiModel) {
        callbackHost()?.onVoicePreviewClick(source, item)
    }

    internal fun onMoreClick(item: EntertainmentOrderHostUiModel) {
        // No sheet and no host event for the current user's own item. Otherwise the sheet opens
        // first and the host is notified after.
        if (AccountManager.getInstance().isSelf(item.userId)) {
            return
        }
        showUserMoreSheet(item)
        callbackHost()?.onMoreClick(source, item)
    }

    private fun showUserMoreSheet(item: EntertainmentOrderHostUiModel) {
        val activity = activity ?: return
        // Each option's tag is the resource id of its own label, and the listener below matches on
        // those ids.
        SelectBottomSheet(activity, showUserMoreSheetListener(activity, item, this)).apply {
            addItems(
                arrayListOf(
                    BaseSelectBottomSheet.OptionItem(
                        getString(RoomResources.string.Report),
                        RoomResources.string.Report
                    ),
                    BaseSelectBottomSheet.OptionItem(
                        getString(RoomResources.string.xlvs_hy_Block),
                        RoomResources.string.xlvs_hy_Block
                    )
                )
            )
            showOption()
        }
    }

    internal fun showBlockConfirmDialog(item: EntertainmentOrderHostUiModel) {
        val activity = activity ?: return
        // build() may return null, in which case nothing is shown. Confirming starts blockUser for
        // the item's user.
        NormalAlertDialog.Builder(activity)
            .setTitle(RoomResources.string.Block_this_user)
            .setMessage(RoomResources.string.If_you_block_someone_unfollow_each_other)
            .setConfirm(RoomResources.string.ok) { blockUser(item.userId) }
            .build()
            ?.show()
    }

    private fun blockUser(userId: Long) {
        // Skip users whose block request is already in flight
        if (!blockingUserIds.add(userId)) return
        launchBlockRequest(userId)
    }

    private fun setupCategoryList() {
        binding?.rvCategories?.run {
            // Horizontal strip. Clearing itemAnimator stops selection rebinds from running change
            // animations.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
            itemAnimator = null
        }
    }

    private fun setupPager() {
        pagerAdapter = EntertainmentOrderPagerAdapter(this)
        binding?.viewPager?.adapter = pagerAdapter
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves the keeping of offscreen pages to RecyclerView's own
        // caching.
        binding?.viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerAdapter.getCategory(position)?.let { category ->
                    if (viewModel.selectService(category.id)) {
                        stopListVoicePreviews()
                        callbackHost()?.onServiceSelected(source, category.id)
                    }
                }
            }
        }.also { binding?.viewPager?.registerOnPageChangeCallback(it) }
    }

    private fun setupActions() {
        binding?.ivOrderDetail?.apply {
            // Each control takes its accessibility text from the arguments; a missing text leaves
            // contentDescription null.
            contentDescription = arguments?.getString(ARG_ORDER_DETAIL_ACCESSIBILITY_TEXT)
            setOnClickListener {
                // The order-detail target comes from remote config; openConfiguredPage ignores a
                // missing or blank url.
                openConfiguredPage(ConfigManager.webUrlConfigContentJson?.fun_my_buy)
            }
        }
        binding?.genderMale?.apply {
            contentDescription = arguments?.getString(ARG_MALE_ACCESSIBILITY_TEXT)
            setOnClickListener {
                selectGender(EntertainmentOrderGender.MALE)
            }
        }
        binding?.genderFemale?.apply {
            contentDescription = arguments?.getString(ARG_FEMALE_ACCESSIBILITY_TEXT)
            setOnClickListener {
                selectGender(EntertainmentOrderGender.FEMALE)
            }
        }
    }

    private fun setupControlStyle() {
        // Landing style gives the order-detail button and the gender group a shared background;
        // the default style keeps the layout's backgrounds.
        if (!useLandingControlStyle) return
        binding?.ivOrderDetail?.setBackgroundResource(
            RoomResources.drawable.wf_bg_entertainment_order_landing_control
        )
        binding?.genderRoot?.setBackgroundResource(
            RoomResources.drawable.wf_bg_entertainment_order_landing_control
        )
    }

    private fun setupLandingHeader() {
        if (!useLandingControlStyle) return
        val currentBinding = binding ?: return
        currentBinding.landingHeaderSpace.visibility = View.VISIBLE
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val collapsedFraction = if (totalScrollRange > 0) {
                (-verticalOffset.toFloat() / totalScrollRange).coerceIn(0f, 1f)
            } else {
                0f
            }
            callbackHost()?.onLandingHeaderOffsetChanged(verticalOffset, collapsedFraction)
        }.also {
            // Kept in a field so onDestroyView can remove the same listener instance.
            currentBinding.appBar.addOnOffsetChangedListener(it)
            landingHeaderOffsetListener = it
        }
    }

    internal fun renderHomeBanner(banner: EntertainmentOrderBannerResponse?) {
        val currentBinding = binding ?: return
        // Bumping the version invalidates any background load still in flight
        val requestVersion = ++homeBannerRequestVersion
        // Each call starts from a hidden banner with no click handling and clears any earlier
        // image, so a null or unusable banner leaves it fully hidden.
        Glide.with(currentBinding.wivHomeBannerBackground).clear(currentBinding.wivHomeBannerBackground)
        currentBinding.homeBannerRoot.visibility = View.GONE
        currentBinding.homeBannerRoot.setOnClickListener(null)
        currentBinding.homeBannerRoot.isClickable = false

        val backgroundUrl = banner?.img_url.orEmpty()
        // The banner shows only in home-banner mode and only with a non-blank image url.
        if (!showHomeBanner || backgroundUrl.isBlank()) return

        // INVISIBLE keeps the banner's layout space while the background loads; the Glide listener
        // then switches it to VISIBLE on success or GONE on failure.
        currentBinding.homeBannerRoot.visibility = View.INVISIBLE
        currentBinding.tvHomeBannerTitle.text = banner?.title.orEmpty()
        currentBinding.tvHomeBannerDescription.text = banner?.text.orEmpty()

        // The banner becomes tappable only for a non-blank jump url; otherwise it keeps the
        // cleared, non-clickable state set above.
        banner?.jump_url
            ?.takeIf { it.isNotBlank() }
            ?.let { clickUrl ->
                currentBinding.homeBannerRoot.setOnClickListener {
                    activity?.let { activity ->
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, clickUrl)
                    }
                }
            }

        currentBinding.ivHomeBannerRule.apply {
            contentDescription = getString(RoomResources.string.rules_details)
            setOnClickListener {
                // The rule target comes from remote config, like the order-detail page.
                openConfiguredPage(ConfigManager.webUrlConfigContentJson?.fun_rule)
            }
        }
        loadHomeBannerBackground(currentBinding, backgroundUrl, requestVersion)
    }

    private fun openConfiguredPage(url: String?) {
        val activity = activity ?: return
        // Pages are not opened from an activity that is finishing or destroyed, or for a missing
        // or blank url.
        if (activity.isFinishing || activity.isDestroyed) return
        if (url.isNullOrBlank()) return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, url)
    }

    private fun loadHomeBannerBackground(
        currentBinding: WfFragmentEntertainmentOrderBinding,
        backgroundUrl: String,
        requestVersion: Long
    ) {
        val backgroundView = currentBinding.wivHomeBannerBackground
        // The url passes through HostCdnHelper.tryAdjustUrlIfNeed before loading. Both callbacks
        // check that the binding still holds this same view and that the version has not moved.
        // Example: render 3 starts, render 4 follows before 3 finishes, and render 3's result then
        // sees 4 ≠ 3 and leaves the banner alone.
        Glide.with(backgroundView)
            .load(HostCdnHelper.tryAdjustUrlIfNeed(backgroundUrl))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only hide the banner if this load still belongs to the current view and request
                    binding
                        ?.takeIf {
                            it.wivHomeBannerBackground === backgroundView &&
                                homeBannerRequestVersion == requestVersion
                        }
                        ?.homeBannerRoot
                        ?.visibility = View.GONE
                    // Returning true tells Glide the failure was handled, so the target's own
                    // failure handling is skipped.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding
                        ?.takeIf {
                            it.wivHomeBannerBackground === backgroundView &&
                                homeBannerRequestVersion == requestVersion
                        }
                        ?.homeBannerRoot
                        ?.visibility = View.VISIBLE
                    // Stale results are consumed so Glide does not set them on the view
                    return homeBannerRequestVersion != requestVersion ||
                        binding?.wivHomeBannerBackground !== backgroundView
                }
            })
            .into(backgroundView)
    }

    private fun collectUiState() {
        // repeatOnLifecycle runs the collectors each time the view reaches STARTED and cancels
        // them when it drops below, so no view updates arrive while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUiStateUpdates()
            }
        }
    }

    /**
     * Applies every view-model flow to the views: categories to the strip and the pager, the
     * selected service and gender to their controls, then the index status, landing images and
     * banner. Each flow is collected in its own child, and all stop together.
     */
    private suspend fun collectUiStateUpdates() = coroutineScope {
        launch {
            // Both adapters get the same list, so strip and pager positions line up. The pager is
            // then re-synced because the selected id may sit at a new position.
            viewModel.categories.collect { categories ->
                categoryAdapter.submitItems(categories, viewModel.selectedServiceId.value)
                pagerAdapter.submitCategories(categories)
                syncPagerSelection(viewModel.selectedServiceId.value)
            }
        }
        launch {
            viewModel.selectedServiceId.collect { serviceId ->
                categoryAdapter.setSelectedId(serviceId)
                syncPagerSelection(serviceId)
            }
        }
        launch {
            viewModel.selectedGender.collect { gender ->
                gender?.let(::renderGender)
                callbackHost()?.onGenderSelected(source, gender)
            }
        }
        launch { collectIndexStatus() }
        launch { collectBackgroundUrl() }
        launch { collectHeaderUrl() }
        launch { collectHomeBanner() }
    }

    internal fun onCategoryClick(category: EntertainmentOrderCategoryUiModel) {
        // When the service did not change, the pager is only re-synced to the clicked id. The
        // animated setCurrentItem that follows runs either way when the id is in the pager.
        if (viewModel.selectService(category.id)) {
            callbackHost()?.onServiceSelected(source, category.id)
        } else {
            syncPagerSelection(category.id)
        }
        val index = pagerAdapter.indexOf(category.id)
        if (index >= 0) {
            binding?.viewPager?.setCurrentItem(index, true)
        }
    }

    internal fun syncPagerSelection(serviceId: Long?) {
        // A negative index (unknown or null id) leaves both the pager and the strip untouched. The
        // pager jumps without animation and only when it is not already there; the strip
        // smooth-scrolls to the same index.
        val position = pagerAdapter.indexOf(serviceId)
        if (position >= 0) {
            if (binding?.viewPager?.currentItem != position) {
                binding?.viewPager?.setCurrentItem(position, false)
            }
            binding?.rvCategories?.let { recyclerView ->
                (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                    startSmoothScroll(LinearSmoothScroller(recyclerView.context).apply {
                        targetPosition = position
                    })
                }
            }
        }
    }

    private fun selectGender(gender: EntertainmentOrderGender) {
        // The preference is saved before the view model changes, so the re-read in onResume finds
        // the same gender.
        EntertainmentOrderGenderPreference.save(gender)
        viewModel.selectGender(gender)
    }

    internal fun callbackHost(): Callbacks? {
        // An explicitly set host wins; otherwise the parent fragment, then the activity, is used
        // if it implements Callbacks. Null means the event is dropped.
        return callbacks
            ?: parentFragment as? Callbacks
            ?: activity as? Callbacks
    }

    internal fun renderGender(gender: EntertainmentOrderGender) {
        // Without a bound view nothing is drawn. The selected side gets its gender background and
        // a white icon tint; the other side gets a transparent background and the secondary text
        // tint.
        val context = binding?.root?.context ?: return
        val isMaleSelected = gender == EntertainmentOrderGender.MALE
        val isFemaleSelected = gender == EntertainmentOrderGender.FEMALE

        binding?.genderMale?.isSelected = isMaleSelected
        binding?.genderFemale?.isSelected = isFemaleSelected
        binding?.genderMale?.setBackgroundResource(
            if (isMaleSelected) {
                RoomResources.drawable.wf_bg_entertainment_order_gender_male_selected
            } else {
                android.R.color.transparent
            }
        )
        binding?.genderFemale?.setBackgroundResource(
            if (isFemaleSelected) {
                RoomResources.drawable.wf_bg_entertainment_order_gender_female_selected
            } else {
                android.R.color.transparent
            }
        )
        ImageViewCompat.setImageTintList(
            binding!!.ivGenderMale,
            ColorStateList.valueOf(
                if (isMaleSelected) {
                    ContextCompat.getColor(context, RoomResources.color.xlvs_font_white_100)
                } else {
                    ContextCompat.getColor(context, RoomResources.color.text_secondary)
                }
            )
        )
        ImageViewCompat.setImageTintList(
            binding!!.ivGenderFemale,
            ColorStateList.valueOf(
                if (isFemaleSelected) {
                    ContextCompat.getColor(context, RoomResources.color.xlvs_font_white_100)
                } else {
                    ContextCompat.getColor(context, RoomResources.color.text_secondary)
                }
            )
        )
    }
}

/**
 * Options of a host's more sheet. Report opens the report page for the host; Block asks for
 * confirmation before the host is blocked.
 */
private fun showUserMoreSheetListener(
    activity: Activity,
    item: EntertainmentOrderHostUiModel,
    fragment: EntertainmentOrderFragment,
) = object : BaseSelectBottomSheet.OnSheetItemClickListener {
    override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
        // Tags are the string resource ids given to the options in showUserMoreSheet; any other
        // tag is ignored.
        when (tag) {
            RoomResources.string.Report -> ReportUtils.report(activity, "user", item.userId)
            RoomResources.string.xlvs_hy_Block -> fragment.showBlockConfirmDialog(item)
        }
    }
}
