/*
 * Shows a paged wall of rings for the user given by targetId, above which a header shows the worn
 * ring, exchange and wish links, and an empty state. onViewCreated reads the arguments, builds the
 * adapter and header, wires the refresh layout and sends the first page request. Every refresh or
 * load-more goes through startRingListRequest, whose callback updates ringItems, regroups them
 * into shelf rows and rebinds the header. activeRequestVersion lets only the newest request's
 * callback touch the UI, and activeRequestType blocks load-more while a request is pending. The
 * header avatar can come from account data or from the wall response, and onDestroyView drops
 * every view reference.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.ring

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.ring.RingApiManager
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallResponse
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallTopLink
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.AccountInfoCache
import com.cyvarel.live.roomsdk.room.biz.ring.RingBottomSheet
import com.cyvarel.live.roomsdk.room.databinding.WfGiftRingFragmentBinding
import com.cyvarel.live.roomsdk.room.databinding.WfRingWallHeaderBinding
import com.cyvarel.live.roomsdk.room.databinding.WfRingWallWearHeaderBinding

class RingGuideFragment : BaseFragment() {
	
	/**
	 * Set in onCreateView and nulled in onDestroyView. Async callbacks test this field directly,
	 * because the binding getter throws once the view is gone.
	 */
	private var _binding: WfGiftRingFragmentBinding? = null
	private val binding get() = _binding ?: throw IllegalStateException("Binding is accessed after onDestroyView")
	var headerBinding: WfRingWallHeaderBinding? = null
	private var wearHeaderBinding: WfRingWallWearHeaderBinding? = null
	/**
	 * Holds every loaded ring across pages in server order. A successful page 1 replaces it, later
	 * pages append to it, and submitShelfRows regroups it into rows.
	 */
	val ringItems = mutableListOf<RingUserWallItem>()
	private var adapter: RingWallItemAdapter? = null
	/**
	 * The last page whose request returned a non-null response. Load-more asks for currentPage +
	 * 1, so a failed page is requested again next time.
	 */
	var currentPage = 1
	// 通过请求版本号避免旧异步请求更新新页面
	var activeRequestType: RequestType? = null
	/**
	 * Each startRingListRequest call increments this. A callback whose snapshot no longer matches
	 * it is dropped, so a refresh started during a load-more wins.
	 */
	var activeRequestVersion = 0
	/**
	 * Holds the latest successful page-1 response, which supplies wear_ring, count and user_avatar
	 * for the header. Later pages do not replace it.
	 */
	var wallResponse: RingUserWallResponse? = null
	private var targetId: Long = 0L
	private var fromChat: Boolean = false
	private var wearHeaderAvatarUrl: String? = null
	private var wearHeaderAvatarFrameUrl: String? = null
	private var topWishLink: RingUserWallTopLink? = null

	enum class RequestType {
		INITIAL, REFRESH, LOAD_MORE
	}

	/**
	 * Built only to test whether at least one animation URL is non-blank before the animated view
	 * is chosen over the static image.
	 */
	private data class WearAnimUrls(
		val entranceUrl: String?,
		val loopUrl: String?,
	)
	
	companion object {
		private const val KEY_TARGET_ID = "target_id"
		private const val KEY_FROM_CHAT = "from_chat"
		private const val PAGE_SIZE = 60
		/**
		 * The number of rings per shelf row. submitShelfRows chunks ringItems by this value.
		 */
		private const val SHELF_COLUMN_COUNT = 4
		private const val WEAR_ANIM_SIZE_DP = 122

		/**
		 * Stores the arguments in a Bundle. onViewCreated reads them back and uses 0 and false
		 * when they are missing.
		 */
		fun newInstance(targetId: Long, fromChat: Boolean): RingGuideFragment {
			return RingGuideFragment().apply {
				arguments = Bundle().apply {
					putLong(KEY_TARGET_ID, targetId)
					putBoolean(KEY_FROM_CHAT, fromChat)
				}
			}
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = WfGiftRingFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		targetId = arguments?.getLong(KEY_TARGET_ID) ?: 0L
		fromChat = arguments?.getBoolean(KEY_FROM_CHAT) ?: false
		
		initRefreshLayout()
		// Runs after initRefreshLayout because, for the user's own wall, this writes the avatar
		// into wearHeaderBinding, which initHeader creates.
		loadWearHeaderAvatar()
	}
	
	/**
	 * Inflates the header as the adapter's header view and binds the wear sub-layout from a view
	 * inside it. The adapter must already exist, or addHeaderView is skipped.
	 */
	private fun initHeader() {
		val recyclerView = binding.refreshLayout.recyclerView ?: return
		val header = WfRingWallHeaderBinding.inflate(layoutInflater, recyclerView, false)
		wearHeaderBinding = WfRingWallWearHeaderBinding.bind(
			header.root.findViewById(R_2.id.wearHeader),
		)
		val fragment = this
		header.root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
			val ringHeight = (v.width * 624f / 1125f).toInt()
			if (header.headerRingWallTop.layoutParams.height != ringHeight) {
				header.headerRingWallTop.layoutParams = header.headerRingWallTop.layoutParams.apply {
					height = ringHeight
				}
			}
			fragment.updateEmptyHeaderHeight()
		}
		// In right-to-left layouts the arrows are mirrored by a 180° turn around the vertical
		// axis.
		val arrowRotation = if (RtlUtils.isRtl()) 180f else 0f
		wearHeaderBinding?.ivWearArrow?.rotationY = arrowRotation
		header.ivExchangeArrow.rotationY = arrowRotation
		header.ivWishArrow.rotationY = arrowRotation

		header.llExchange.isVisible = ContentRegionHelper.shouldShowRingExchange()
		header.tvExchange.text = getString(R_2.string.exchange_hall)
		// Stays hidden until bindTopWishLink receives a link that has both text and a url.
		header.llWish.isVisible = false

		header.llExchange.setOnSingleClickListener {
			// A null or empty configured URL makes the tap do nothing.
			val exchangeUrl = ConfigManager.webUrlConfigContentJson?.ring_exchange
			if (!exchangeUrl.isNullOrEmpty()) {
				SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
					context,
					exchangeUrl,
					"ring_wall",
					SchemeOpenUrlExtras(extMap = hashMapOf<String, Any>("from" to "ring_wall")),
				)
			}
		}

		header.llWish.setOnSingleClickListener {
			val link = topWishLink ?: return@setOnSingleClickListener
			SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
				context,
				link.url,
				"ring_wall",
				SchemeOpenUrlExtras(extMap = hashMapOf<String, Any>("from" to "ring_wall")),
			)
		}

		// Tapping the empty state reloads the wall from page 1.
		header.emptyState.setOnSingleClickListener {
			startRingListRequest(1, RequestType.REFRESH)
		}

		adapter?.addHeaderView(header.root)
		(header.root.parent as? ViewGroup)?.clipChildren = false
		recyclerView.clipChildren = false

		headerBinding = header
	}
	
	private fun initRefreshLayout() {
		// The adapter is created before initHeader, which attaches the header to it.
		adapter = RingWallItemAdapter(::clickItem)
		initHeader()

		binding.refreshLayout.recyclerView?.apply {
			itemAnimator = null
			setHasFixedSize(true)
			isVerticalScrollBarEnabled = false
			// Paints the wall background below the last shelf, so a short list shows no gap under
			// it.
			addItemDecoration(WallContinuationDecoration(requireContext()))
			addOnScrollListener(glideScrollListener)
			// The empty header takes its size from the RecyclerView height, so its height is
			// recomputed after every list layout.
			addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
				updateEmptyHeaderHeight()
			}
		}
		binding.refreshLayout.setAdapter(adapter)
		binding.refreshLayout.setEnableAutoLoadMore(true)
		binding.refreshLayout.setFooterViewBottomPadding(80.dp)

		binding.refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
			override fun onRefresh() {
				startRingListRequest(1, RequestType.REFRESH)
			}
			
			override fun onLoadMore() {
				// 有请求未返回前不能去拉更多
				if (activeRequestType != null) return
				startRingListRequest(currentPage + 1, RequestType.LOAD_MORE)
			}
		})
		// Only LOAD_MORE gets special handling in the callback: it alone updates the footer, so
		// INITIAL and REFRESH behave alike.
		startRingListRequest(1, RequestType.INITIAL)
	}
	
	/**
	 * Pauses image loading while a fling settles and resumes it when the list is dragged or idle.
	 */
	private val glideScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			super.onScrollStateChanged(recyclerView, newState)
			val context = context ?: return
			when (newState) {
				RecyclerView.SCROLL_STATE_IDLE -> WfGlide.resumeRequests(context)
				RecyclerView.SCROLL_STATE_DRAGGING -> WfGlide.resumeRequests(context)
				RecyclerView.SCROLL_STATE_SETTLING -> WfGlide.pauseRequests(context)
			}
		}
	}

	/**
	 * Opens the ring sheet for the tapped item. After a successful wear, or when the sheet reports
	 * canShow, page 1 is reloaded, but only while the view exists.
	 */
	internal fun clickItem(item: RingUserWallItem?) {
		item ?: return
		RingBottomSheet(
			requireActivity(),
			RingBottomSheet.Scene.CP,
			RingBottomSheet.EntrySource.RING_WALL,
			!AccountManager.getInstance().isSelf(targetId),
			ringId = item.ring_id ?: 0L,
			selectedRingItem = item,
			onWearSuccess = { response ->
				if (response != null && _binding != null) {
					startRingListRequest(1, RequestType.REFRESH)
				}
			},
			showRingCallback = { canShow ->
				if (canShow && _binding != null) {
					startRingListRequest(1, RequestType.REFRESH)
				}
			},
		).showOption()
	}
	
	/**
	 * Sends a wall request and keeps a version snapshot. The callback ignores stale versions and a
	 * destroyed view. Page 1 with a response replaces the list and resets load-more; any other
	 * result appends. A null response leaves the list as it is, shows a toast and keeps
	 * currentPage unchanged.
	 */
	internal fun startRingListRequest(requestPage: Int, requestType: RequestType) {
		val requestVersionSnapshot = ++activeRequestVersion
		activeRequestType = requestType

		RingApiManager.requestUserRingWall(targetId, requestPage, PAGE_SIZE, viewLifecycleOwner.lifecycleScope) { response ->
			if (requestVersionSnapshot != activeRequestVersion) return@requestUserRingWall
			val currentBinding = _binding ?: return@requestUserRingWall
			
			val rings = response?.list ?: emptyList()
			// Cleared before any UI work, so onLoadMore can start another request.
			activeRequestType = null
			currentBinding.refreshLayout.finishRefresh()

			// A failed page-1 request falls into the else branch. There appendLoadMoreData
			// receives an empty list and returns, so the old list stays.
			if (requestPage == 1 && response != null) {
				wallResponse = response
				bindWallOwner(response)
				bindTopWishLink(response?.top_links?.getOrNull(0))
				ringItems.clear()
				ringItems.addAll(rings)
				submitShelfRows()
				syncLoadMoreAvailability(response?.more == true)
			} else {
				appendLoadMoreData(rings)
			}

			if (response != null) {
				currentPage = requestPage
			}

			// The footer is updated only for load-more. Page-1 results set it through
			// syncLoadMoreAvailability instead.
			if (requestType == RequestType.LOAD_MORE) {
				updateLoadMoreFooterState(response?.more == true, response != null, requestVersionSnapshot)
			}

			// The count comes from the last page-1 response, not from ringItems.size.
			val wallCount = wallResponse?.count ?: 0L
			headerBinding?.tvRingProgress?.text =
				"${R_2.string.tab_token.toLocalString}($wallCount)"
			bindWearHeader()

			if (response == null) {
				ToastUtil.showShort(R_2.string.xlvs_hy_Request_failed)
			}

			// When a page comes back empty but reports more, the next page is requested at once as
			// LOAD_MORE. For example, an empty page 2 with more = true asks for page 3, and
			// checkEmpty waits for a page with items or more = false. Each hop takes a new
			// version, so a refresh ends the chain.
			if (response != null && rings.isEmpty() && response.more == true) {
				startRingListRequest(requestPage + 1, RequestType.LOAD_MORE)
			} else {
				checkEmpty()
			}
		}
	}

	/**
	 * When hasMore is false, load-more is disabled and the no-more footer shown. Otherwise
	 * load-more is enabled and an earlier no-more state is cleared, so loading works again after a
	 * refresh.
	 */
	internal fun syncLoadMoreAvailability(hasMore: Boolean) {
		val currentBinding = _binding ?: return
		currentBinding.refreshLayout.setEnableLoadMore(hasMore)
		if (!hasMore) {
			currentBinding.refreshLayout.finishLoadMoreWithNoMoreData()
		} else {
			currentBinding.refreshLayout.refreshLayout?.resetNoMoreData()
		}
	}

	internal fun appendLoadMoreData(rings: List<RingUserWallItem>) {
		if (rings.isEmpty()) return
		ringItems.addAll(rings)
		submitShelfRows()
	}

	/**
	 * Regroups all of ringItems on each call: 9 items give rows of 4, 4 and 1, and only the first
	 * row gets true. The whole list is submitted again each time.
	 */
	internal fun submitShelfRows() {
		val rows = ringItems
			.chunked(SHELF_COLUMN_COUNT)
			.mapIndexed { index, items -> RingWallShelfRow(items, index == 0) }
		adapter?.setList(rows)
	}
	
	/**
	 * Does nothing until both header bindings exist. With no worn ring, only the not-worn text
	 * shows. A ring with neither animation URL shows its static image and level. Otherwise the
	 * animation plays, with the entrance part only when its URL is non-blank.
	 */
	internal fun bindWearHeader() {
		headerBinding ?: return
		val wearHeader = wearHeaderBinding ?: return
		val wearRing = wallResponse?.wear_ring
		wearHeader.root.isVisible = true
		wearHeader.userAvatar.setAvatarNew(wearHeaderAvatarUrl)
		wearHeader.userAvatar.setAvatarFrame(wearHeaderAvatarFrameUrl)

		if (wearRing == null) {
			clearWearingRing(wearHeader)
			wearHeader.tvNotWorn.isVisible = true
			return
		}
		wearHeader.tvNotWorn.isVisible = false

		wearHeader.ivWearingLevel.run {
			isVisible = true
			WfGlide.load(this, url = wearRing.show_level)
		}
		// 入场和循环动画都为空时走静态图兜底
		val wearAnimUrls = WearAnimUrls(
			entranceUrl = wearRing.ring_entrance_animation_url,
			loopUrl = wearRing.ring_loop_animation_url,
		).takeIf { !it.entranceUrl.isNullOrBlank() || !it.loopUrl.isNullOrBlank() }
		if (wearAnimUrls == null) {
			wearHeader.wearingRingAnim.clearAnimationResources()
			wearHeader.wearingRingAnim.isVisible = false
			wearHeader.ivWearingRingFallback.run {
				isVisible = true
				WfGlide.load(this, url = wearRing.ring_static_url)
			}
			return
		}

		wearHeader.ivWearingRingFallback.run {
			// Cancels any load into the static image before hiding it, so the image is not shown
			// beside the animation.
			WfGlide.clear(wearHeader.root.context, this)
			isVisible = false
		}
		wearHeader.wearingRingAnim.run {
			isVisible = true
			// This runs after every request, so the previous resources are released before the new
			// URLs are bound.
			clearAnimationResources()
			setEntranceSizePx(
				widthPx = WEAR_ANIM_SIZE_DP.dp,
				heightPx = WEAR_ANIM_SIZE_DP.dp,
			)
			bindUrls(
				entranceUrl = wearAnimUrls.entranceUrl,
				loopUrl = wearAnimUrls.loopUrl,
			)
			val shouldPlayEntrance = !wearAnimUrls.entranceUrl.isNullOrBlank()
			// Play needs a laid-out view. If layout has not happened or is pending, a one-shot
			// listener removes itself and plays on the next layout.
			if (isLaidOut && !isLayoutRequested) {
				play(playEntrance = shouldPlayEntrance)
			} else {
				addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int,
					) {
						v.removeOnLayoutChangeListener(this)
						play(playEntrance = shouldPlayEntrance)
					}
				})
			}
		}
	}

	/**
	 * 本人读当前本地资料，他人在 response 头像为空时使用成员资料缓存补齐。
	 */
	private fun loadWearHeaderAvatar() {
		val accountManager = AccountManager.getInstance()
		if (accountManager.isSelf(targetId)) {
			val userInfo = accountManager.getUserInfo()
			wearHeaderAvatarUrl = userInfo?.avatar_urls?.lowResolution ?: userInfo?.avatar
			wearHeaderBinding?.userAvatar?.setAvatarNew(wearHeaderAvatarUrl)
			return
		}

		// The cached value is used only if the view still exists, the member id matches targetId,
		// and no page-1 response has already given a non-blank avatar. A response avatar is
		// therefore never overwritten by the cache.
		AccountInfoCache.getMemberInfoPriorityCache(targetId, "ring_wall") { memberInfo ->
			if (_binding == null || memberInfo == null || memberInfo.id != targetId) return@getMemberInfoPriorityCache
			if (wallResponse?.user_avatar.isNullOrBlank()) {
				wearHeaderAvatarUrl = memberInfo.avatar_urls?.lowResolution ?: memberInfo.avatar
				wearHeaderBinding?.userAvatar?.setAvatarNew(wearHeaderAvatarUrl)
			}
		}
	}

	/**
	 * A non-blank avatar replaces the current one, while a blank one keeps whatever
	 * loadWearHeaderAvatar set. The frame is replaced on each call and becomes null when blank.
	 */
	internal fun bindWallOwner(response: RingUserWallResponse?) {
		response ?: return
		response.user_avatar?.takeIf { it.isNotBlank() }?.let { wearHeaderAvatarUrl = it }
		wearHeaderAvatarFrameUrl = response.user_avatar_frame?.takeIf { it.isNotBlank() }
	}

	/**
	 * A link is kept only when both its text and its url are non-blank. Otherwise the wish entry
	 * is hidden and its tap does nothing.
	 */
	internal fun bindTopWishLink(link: RingUserWallTopLink?) {
		val header = headerBinding ?: return
		topWishLink = link?.takeIf { !it.text.isNullOrBlank() && !it.url.isNullOrBlank() }
		header.llWish.isVisible = topWishLink != null
		header.tvWish.text = topWishLink?.text
	}

	/**
	 * Resets the avatar, frame, not-worn text and ring views. onDestroyView calls it while the
	 * bindings are still held.
	 */
	private fun clearWearHeader() {
		val wearHeader = wearHeaderBinding ?: return
		wearHeader.userAvatar.setAvatarNew(null)
		wearHeader.userAvatar.setAvatarFrame(null)
		wearHeader.tvNotWorn.isVisible = false
		clearWearingRing(wearHeader)
	}

	/**
	 * Cancels the animation and image loads and hides the ring views. tvNotWorn is left to the
	 * caller.
	 */
	private fun clearWearingRing(wearHeader: WfRingWallWearHeaderBinding) {
		wearHeader.wearingRingAnim.clearAnimationResources()
		wearHeader.wearingRingAnim.isVisible = false
		WfGlide.clear(wearHeader.root.context, wearHeader.ivWearingRingFallback)
		WfGlide.clear(wearHeader.root.context, wearHeader.ivWearingLevel)
		wearHeader.ivWearingRingFallback.isVisible = false
		wearHeader.ivWearingLevel.isVisible = false
	}

	/**
	 * Draws the body drawable from the bottom of the last adapter item down to the bottom of the
	 * list. Nothing is drawn if that item is not laid out or has no shelf background view.
	 */
	private class WallContinuationDecoration(
		context: Context,
	) : RecyclerView.ItemDecoration() {

		private val background = ContextCompat.getDrawable(
			context,
			R_2.drawable.wf_v3_ring_wall_body,
		)?.mutate()

		override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
			super.onDraw(canvas, parent, state)
			if (state.itemCount <= 0) return

			val lastShelf = parent.layoutManager?.findViewByPosition(state.itemCount - 1) ?: return
			if (lastShelf.findViewById<View>(R_2.id.ringShelfBackground) == null) return

			// translationY is added, so the fill follows an item that is shifted or animating. The
			// value is clamped to the list height: a shelf ending at 1900px in a 1600px list gives
			// 1600, so nothing is drawn.
			val y = (lastShelf.bottom + lastShelf.translationY.toInt()).coerceIn(0, parent.height)
			if (y >= parent.height) return

			background?.setBounds(0, y, parent.width, parent.height)
			background?.draw(canvas)
		}
	}

	/**
	 * Posted to the RecyclerView, so the footer change runs after the current callback finishes.
	 * At run time it checks the version and the window attachment again. A failed request shows
	 * the error footer, a page with more data gives a normal finish, and otherwise the no-more
	 * footer shows.
	 */
	internal fun updateLoadMoreFooterState(
		hasMore: Boolean,
		requestSucceeded: Boolean,
		requestVersionSnapshot: Int,
	) {
		val currentBinding = _binding ?: return
		val updateAction = {
			if (requestVersionSnapshot == activeRequestVersion) {
				val recyclerView = currentBinding.refreshLayout.recyclerView
				if (recyclerView?.isAttachedToWindow == true) {
					when {
						!requestSucceeded -> currentBinding.refreshLayout.finishLoadMoreWithError()
						hasMore -> currentBinding.refreshLayout.finishLoadMore()
						else -> currentBinding.refreshLayout.finishLoadMoreWithNoMoreData()
					}
				}
			}
		}
		val recyclerView = currentBinding.refreshLayout.recyclerView
		if (recyclerView != null) {
			recyclerView.post { updateAction() }
		}
	}
	
	/**
	 * When the list is empty, the header's empty parts show, load-more is disabled, the footer is
	 * hidden and its bottom padding removed. A non-empty list gets the 80dp padding back. The top
	 * image shows in both cases.
	 */
	internal fun checkEmpty() {
		val currentBinding = _binding ?: return
		val isEmpty = ringItems.isEmpty()
		headerBinding?.emptyState?.isVisible = isEmpty
		headerBinding?.emptyWallBody?.isVisible = isEmpty
		headerBinding?.headerRingWallTop?.isVisible = true
		if (isEmpty) {
			currentBinding.refreshLayout.setEnableLoadMore(false)
		}
		currentBinding.refreshLayout.refreshLayout?.getRefreshFooter()?.getView()?.isVisible = !isEmpty
		currentBinding.refreshLayout.setFooterViewBottomPadding(if (isEmpty) 0 else 80.dp)
		updateEmptyHeaderHeight()
		// The header carries the empty state, so the base fragment's empty view is kept hidden.
		getEmptyView()?.hideEmpty()
	}

	/**
	 * When empty, the header fills at least the list height and grows if the empty state ends
	 * lower. For example, a 1500px list with emptyState.bottom at 1200px plus 60dp (180px at
	 * density 3) gives max(1500, 1380) = 1500. Otherwise the header is fixed at 208dp.
	 */
	private fun updateEmptyHeaderHeight() {
		val header = headerBinding ?: return
		val currentBinding = _binding ?: return
		val recyclerView = currentBinding.refreshLayout.recyclerView ?: return
		val emptyHeight = if (header.emptyState.isVisible) {
			maxOf(recyclerView.height, header.emptyState.bottom + 60.dp)
		} else {
			208.dp
		}
		if (emptyHeight <= 0) return
		if (header.root.layoutParams.height != emptyHeight) {
			header.root.layoutParams = header.root.layoutParams.apply {
				height = emptyHeight
			}
		}
	}
	
	override fun isNeedLec(): View? {
		return binding.refreshLayout
	}
	
	/**
	 * Listeners and references are released while _binding is still set, because the binding
	 * getter throws once it is null. Image requests are resumed in case the view is destroyed
	 * mid-fling.
	 */
	override fun onDestroyView() {
		binding.refreshLayout.recyclerView?.apply {
			removeOnScrollListener(glideScrollListener)
			adapter = null
		}
		context?.let { WfGlide.resumeRequests(it) }
		clearWearHeader()
		wearHeaderBinding = null
		headerBinding = null
		wearHeaderAvatarUrl = null
		wearHeaderAvatarFrameUrl = null
		topWishLink = null
		wallResponse = null
		ringItems.clear()
		adapter = null
		_binding = null
		super.onDestroyView()
	}
}
