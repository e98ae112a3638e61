/*
 * Feeds a banner carousel with two kinds of holder: image banners, and web banners for items whose
 * webview string is non-empty. Image holders run a per-second left_time countdown on the shared
 * WeakHandler and drop their item when it reaches zero. When enabled, either holder can also show
 * a game countdown from a RoomGameCountdownCoordinator subscription, which runs only for the item
 * last reported through onVisibleBannerChanged and only while attached. An expired game countdown
 * removes its item once, rotates the list and hands a copy to gameCountdownDataChangedCallback.
 * The owner must call release() so pending handler work stops and the web views of created holders
 * are destroyed.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.ReportPointHelper
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.report.lucky.LuckyEntryReporter
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.bean.room.LiveBannerJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.countdown.RoomGameCountdownCoordinator
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftGameClickReportEvent
import com.cyvarel.live.roomsdk.room.biz.ls.LsReportHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.webview.BaseWebSheet
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.WebViewMinimizeManager
import com.cyvarel.live.roomsdk.room.infra.report.GiftGameReportTools
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * A non-empty from turns on click reporting and becomes the scheme source, with "banner" used when
 * it is empty. pos is reported only when it is 0 or more. imageClickLinkTransformer rewrites the
 * link that gets opened, but the minimized-sheet check still compares the raw link.
 */
class MlBannerAdapter(
    bannerList: MutableList<LiveBannerJson>,
    var from: String = "",
    var subFrom: String = "",
    var pos: Int? = -1,
    val clickCallback: (() -> Unit)? = null,
    val activityBannerClickCallback: ((LiveBannerJson) -> Unit)? = null,
    val imageClickLinkTransformer: ((String?) -> String?)? = null,
    val enableGameCountdown: Boolean = false,
    val gameCountdownDataChangedCallback: ((List<LiveBannerJson>) -> Unit)? = null
) : BannerAdapter<LiveBannerJson, ViewHolder>(bannerList) {
    /**
     * Shared by every image holder's left_time runnable and by the deferred expired-item removal,
     * so release() can cancel all of them with one call.
     */
    var mHandler = WeakHandler()
    /**
     * Gets every holder made in onCreateHolder and loses none on recycle, so visibility broadcasts
     * and release() reach off-screen holders too; only release() empties it.
     */
    private val vhList = mutableListOf<ViewHolder>()
    /**
     * Keys of the form "id_endTime" already handled, so repeated Expired callbacks for the same
     * item remove it only once; the set is never cleared.
     */
    private val expiredGameCountdownKeys = mutableSetOf<String>()
    /**
     * Compared by identity (===) with each holder's data, so only the holder bound to this exact
     * object runs its game countdown.
     */
    private var currentGameCountdownData: LiveBannerJson? = null

    /**
     * Picks the layout from the view type and records the holder in vhList before returning it.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == VIEW_TYPE_BANNER_WEB) {
            val view = LayoutInflater.from(parent?.context!!)
                .inflate(R.layout.xlvs_item_live_banner_web, parent, false)
            holder = MlBannerWebHolder(view)
        } else {
            val view = LayoutInflater.from(parent?.context!!)
                .inflate(R.layout.xlvs_item_live_banner, parent, false)
            holder = MlBannerHolder(view)
        }
        vhList.add(holder)
        HyLog.d("BannerAdapter", "onCreateHolder $holder")
        return holder
    }

    /**
     * Dispatches to the matching holder's bind; null data is passed through and handled inside
     * bind.
     */
    override fun onBindView(holder: ViewHolder, data: LiveBannerJson?, position: Int, size: Int) {
        if (holder is MlBannerHolder) {
            holder.bind(data)
        }
        if (holder is MlBannerWebHolder) {
            holder.bind(data)
        }
    }

    /**
     * Maps a possibly looping adapter position to a real index with getRealPosition, and falls
     * back to super when the list is empty or the index is out of range, so getData is never
     * called with a bad index.
     */
    override fun getItemViewType(position: Int): Int {
        val realCount = realCount
        if (realCount <= 0) {
            return super.getItemViewType(position)
        }
        val realPosition = getRealPosition(position)
        if (realPosition !in 0..<realCount) {
            return super.getItemViewType(position)
        }
        val webview = getData(realPosition).webview
        if (webview != null && webview.length > 0) {
            return VIEW_TYPE_BANNER_WEB
        }
        return super.getItemViewType(position)
    }

    /**
     * Stops both countdowns before the view is reused, so a recycled holder does not keep ticking
     * or removing items for its old data.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        if (holder is MlBannerHolder) {
            holder.clearCountdown()
            holder.stopGameCountdown()
        }
        if (holder is MlBannerWebHolder) {
            holder.clearBinding()
            holder.stopGameCountdown()
        }
        super.onViewRecycled(holder)
    }

    /**
     * The start call still checks visibility and end time, so attaching alone does not start a
     * subscription.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? MlBannerHolder)?.startGameCountdownIfNeeded()
        (holder as? MlBannerWebHolder)?.startGameCountdownIfNeeded()
    }

    /**
     * Stops the subscription before super so a detached view gets no further countdown updates.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        (holder as? MlBannerHolder)?.stopGameCountdown()
        (holder as? MlBannerWebHolder)?.stopGameCountdown()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * position indexes mDatas directly, and getOrNull turns an out-of-range value into null. Every
     * holder is then re-checked, so the previously visible one stops and the newly visible one
     * starts.
     */
    fun onVisibleBannerChanged(position: Int) {
        if (!enableGameCountdown) {
            return
        }
        currentGameCountdownData = mDatas.getOrNull(position)
        vhList.forEach { holder ->
            when (holder) {
                is MlBannerHolder -> holder.startGameCountdownIfNeeded()
                is MlBannerWebHolder -> holder.startGameCountdownIfNeeded()
            }
        }
    }

    /**
     * Sends two reports: an asynchronous availability check in the context's lifecycle scope that
     * posts GiftGameClickReportEvent, and a synchronous game check that reports a click point with
     * the banner's usage as the entry.
     */
    private fun MlBannerHolder.tryReportForAdjustAndFirebase() {
        HyLog.d("GiftGameReportTools", "clickBannerAfterLogin")
        this.itemView.context.getLifecycleCoroutineScope()?.launch {
            if (GiftGameReportTools.checkAvailableSuspend(banner = data)) {
                EventBus.getDefault().post(GiftGameClickReportEvent())
            }
        }
        if (data != null && data?.let { GiftGameReportTools.checkGameAvailable(it) } == true) {
            val context = this.getContext()
            val entry = data?.usage ?: ""
            ReportPointHelper.reportPointClickGameGeneral(context, "3", entry, "")
        }
    }

    /**
     * Matches by equals through indexOf, unlike the identity match used for expired game
     * countdowns, and refreshes the whole adapter.
     */
    fun removeData(data: LiveBannerJson) {
        val index = mDatas.indexOf(data)
        if (index < 0) {
            return
        }
        mDatas.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * Posted to the handler so the list changes after the current countdown callback has returned.
     * For [A,B,C,D], removing B at index 1 leaves [A,C,D], which rotates to drop(1)+take(1) =
     * [C,D,A], putting the following item first. If the last item is removed, index equals size
     * and the order stays the same. The new first item becomes the visible countdown target, and
     * the callback gets a copy.
     */
    private fun removeExpiredGameCountdownData(data: LiveBannerJson) {
        if (!enableGameCountdown) {
            return
        }
        val expiredKey = "${data.id}_${data.game_countdown_end_time}"
        if (!expiredGameCountdownKeys.add(expiredKey)) {
            return
        }
        mHandler.post {
            val index = mDatas.indexOfFirst { it === data }
            if (index < 0) {
                return@post
            }
            mDatas.removeAt(index)
            if (index < mDatas.size) {
                val updatedDatas = mDatas.drop(index) + mDatas.take(index)
                mDatas.clear()
                mDatas.addAll(updatedDatas)
            }
            currentGameCountdownData = mDatas.firstOrNull()
            gameCountdownDataChangedCallback?.invoke(ArrayList(mDatas))
        }
    }

    /**
     * Clears every pending runnable, then stops or destroys each holder's resources; the adapter
     * should not be used for binding after this.
     */
    fun release() {
        mHandler.removeCallbacksAndMessages(null)
        for (holder in vhList) {
            (holder as? MlBannerHolder)?.stopGameCountdown()
            if (holder is MlBannerWebHolder) {
                HyLog.d("LiveRoomActivity", "try release MlBannerWebHolder webView")
                holder.clearBinding()
                holder.webView?.setOnTouchListener(null)
                holder.webView?.destroy()
            }
        }
        vhList.clear()
    }

    inner class MlBannerHolder(view: View) : ViewHolder(view), RoomGameCountdownCoordinator.Observer {
        val wiv_banner: ImageView? = view.findViewById(R.id.wiv_banner)
        var data: LiveBannerJson? = null
        var tvLeftTime = view.findViewById<TextView>(R.id.tvLeftTime)
        private val gameCountdownContainer: View =
            view.findViewById(R.id.game_countdown_container)
        private val gameCountdownText: TextView =
            view.findViewById(R.id.game_countdown_text)
        /**
         * Null when game countdowns are disabled, so start and stop become no-ops.
         */
        private val gameCountdownSubscription =
            if (enableGameCountdown) RoomGameCountdownCoordinator.Subscription(view, this) else null
        /**
         * Seconds left, because the runnable subtracts one on each 1000 ms repost.
         */
        var mLeftTime = 0
        /**
         * Zero means the item has no game countdown, and startGameCountdownIfNeeded then refuses
         * to start.
         */
        override var gameCountdownEndTime: Long = 0
            private set

        init {
            // Order on click: game reports, then navigation, then analytics when from is set, then
            // both callbacks, the lucky-entry report and the open-from update.
            view.setOnClickListener {
                tryReportForAdjustAndFirebase()
                clickBannerAfterLogin()
                if (from.isNotEmpty()) {
                    val map = HashMap<String, Any?>()
                    if (data?.id != 0) {
                        map["banner_id"] = data?.id
                    }
                    if (subFrom.isNotEmpty()) {
                        map["from"] = subFrom
                    }
                    pos?.run { if (this >= 0) map["position"] = this }

                    // room_id is added only when a room instance exists and its id is positive.
                    if (RoomInstance.existsInstance) {
                        RoomData.roomIdV3.takeIf { it > 0 }?.let { roomId ->
                            map["room_id"] = roomId
                        }
                    }
                    // The Lovesick, WeeklyCard and ME-tab branches send their own reports instead
                    // of the generic event, so the map is used only in the else branch.
                    if (from == "FROM_MODULE_ME_TAB_LS_ENTRANCE") {
                        LsReportHelper.click(this@MlBannerHolder.getContext(), "my_page")
                    } else if (data?.usage == "Lovesick") {
                        LsReportHelper.click(this@MlBannerHolder.getContext(), "room")
                    } else if (data?.usage == "WeeklyCard") {
                        itemView.context.let {
                            WeeklyCardReportHelper.reportClick(it, "room_gift_board")
                        }
                    } else {
                        reportEvent(itemView.context, "click", from, map)
                    }
                }
                clickCallback?.invoke()
                data?.let { activityBannerClickCallback?.invoke(it) }
                LuckyEntryReporter.reportEntryClick("banner", data?.activity_id)
                // A fire-and-forget call in the context's lifecycle scope; it is skipped when the
                // context has no scope.
                view.context.getLifecycleCoroutineScope()?.launch {
                    ApiServiceUtil.gLiveApi.changeOpenFrom("banner").getResult()
                }
            }
        }

        /**
         * Subtracts before checking. With left_time 3, bind shows 3, then 2 and 1 follow at
         * one-second steps, and at the third tick mLeftTime reaches 0, so the item is removed
         * instead of showing 0.
         */
        internal var runnable: Runnable = object : Runnable {
            override fun run() {
                mLeftTime--
                if (mLeftTime > 0) {
                    tvLeftTime.text = NumberUtils.getCountdownString4(this@MlBannerHolder.getContext(), mLeftTime)
                    mHandler.postDelayed(this, 1000)
                } else {
                    val bannerBean = data
                    if (bannerBean != null) {
                        clearCountdown()
                        removeData(bannerBean)
                    }
                }
            }
        }

        /**
         * Cancels the old runnable and subscription first, so a rebound holder never runs two
         * timers or a countdown for stale data.
         */
        fun bind(data: LiveBannerJson?) {
            clearCountdown()
            stopGameCountdown()
            this.data = data
            if (enableGameCountdown) {
                gameCountdownEndTime = data?.game_countdown_end_time ?: 0
                if (gameCountdownEndTime > 0) {
                    bindGameCountdownGradient(data?.game_countdown_bg_gradient)
                } else {
                    gameCountdownContainer.background = null
                }
                // Sets the initial state right away, so the label is correct even before a
                // subscription starts or when this item is not the visible one.
                onGameCountdownChanged(
                    RoomGameCountdownCoordinator.state(gameCountdownEndTime)
                )
                if (itemView.isAttachedToWindow) {
                    startGameCountdownIfNeeded()
                }
            }
            WfGlide.load(
                wiv_banner!!,
                url = data?.cover,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            // Null data or a non-positive left_time hides the label and posts no runnable.
            if (data == null || data.left_time <= 0) {
                mLeftTime = 0
                tvLeftTime.text = ""
                tvLeftTime.visibility = View.GONE
            } else {
                mLeftTime = data.left_time
                tvLeftTime.visibility = View.VISIBLE
                tvLeftTime.text = NumberUtils.getCountdownString4(this.getContext(), mLeftTime)
                // Only one runnable is pending per holder, because clearCountdown ran at the start
                // of bind.
                mHandler.postDelayed(runnable, 1000)
            }
        }

        fun clearCountdown() {
            mHandler.removeCallbacks(runnable)
        }

        /**
         * Any failed condition also stops the subscription, so holders that are detached or not
         * visible never keep one running.
         */
        fun startGameCountdownIfNeeded() {
            if (
                !enableGameCountdown ||
                !itemView.isAttachedToWindow ||
                data !== currentGameCountdownData ||
                gameCountdownEndTime <= 0
            ) {
                stopGameCountdown()
                return
            }
            gameCountdownSubscription?.start()
        }

        fun stopGameCountdown() = gameCountdownSubscription?.stop()

        /**
         * Counting and DateLabel show their text, while Expired and Hidden hide the container.
         * Countdown digits are forced left-to-right, and date labels follow their first strong
         * character.
         */
        override fun onGameCountdownChanged(state: RoomGameCountdownCoordinator.State) {
            if (!enableGameCountdown) {
                return
            }
            val isCountdown = state is RoomGameCountdownCoordinator.State.Counting
            val text = when (state) {
                is RoomGameCountdownCoordinator.State.Counting -> state.text
                is RoomGameCountdownCoordinator.State.DateLabel -> state.text
                RoomGameCountdownCoordinator.State.Expired,
                RoomGameCountdownCoordinator.State.Hidden,
                    -> null
            }
            gameCountdownContainer.visibility = if (text == null) View.GONE else View.VISIBLE
            gameCountdownText.textDirection =
                if (isCountdown) View.TEXT_DIRECTION_LTR else View.TEXT_DIRECTION_FIRST_STRONG
            // Sets the text only when it differs from what is already shown.
            if (gameCountdownText.text.toString() != text.orEmpty()) {
                gameCountdownText.text = text.orEmpty()
            }
            // Only the visible item's expiry stops the countdown and triggers removal; expiry seen
            // on other holders just hides the label.
            if (state is RoomGameCountdownCoordinator.State.Expired && data === currentGameCountdownData) {
                stopGameCountdown()
                data?.let { removeExpiredGameCountdownData(it) }
            }
        }

        /**
         * Builds a gradient from the coordinator's colour list with a 0f argument and wraps it in
         * BannerCountdownBackground, which receives the screen density.
         */
        private fun bindGameCountdownGradient(colors: List<String>?) {
            gameCountdownContainer.background = BannerCountdownBackground(
                ViewUtils.createGradientDrawable(
                    RoomGameCountdownCoordinator.gradientColors(colors),
                    0f
                ),
                gameCountdownContainer.resources.displayMetrics.density
            )
        }
    }

    /**
     * Has the same game-countdown logic as MlBannerHolder, but click detection comes from raw
     * WebView touches instead of a view click listener.
     */
    inner class MlBannerWebHolder(view: View) : ViewHolder(view), RoomGameCountdownCoordinator.Observer {
        var webView: MlWebView? = view.findViewById(R.id.webView_banner)
        private val gameCountdownContainer: View =
            view.findViewById(R.id.game_countdown_container)
        private val gameCountdownText: TextView =
            view.findViewById(R.id.game_countdown_text)
        private val gameCountdownSubscription =
            if (enableGameCountdown) RoomGameCountdownCoordinator.Subscription(view, this) else null
        /**
         * Compared squared against squared distances, so no square root is needed.
         */
        private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
        private var data: LiveBannerJson? = null
        /**
         * Increased on every bind and clearBinding, so a gesture that began under an earlier
         * binding cannot fire a click for new data.
         */
        private var bindGeneration = 0L
        override var gameCountdownEndTime: Long = 0
            private set
        /**
         * -1 marks no active gesture; bindGeneration starts at 0 and only grows, so -1 never
         * matches it.
         */
        private var downGeneration = -1L
        private var downX = 0f
        private var downY = 0f
        private var moved = false

        init {
            // Returns false so the WebView still receives every event for its own scrolling and
            // page clicks; this listener only watches.
            webView?.setOnTouchListener { _, event ->
                handleWebTouch(event)
                false
            }
        }

        /**
         * Bumps the generation and resets touch state before swapping data, which invalidates any
         * gesture still in progress.
         */
        fun bind(data: LiveBannerJson?) {
            stopGameCountdown()
            bindGeneration++
            resetTouch()
            this.data = data
            if (enableGameCountdown) {
                gameCountdownEndTime = data?.game_countdown_end_time ?: 0
                if (gameCountdownEndTime > 0) {
                    bindGameCountdownGradient(data?.game_countdown_bg_gradient)
                } else {
                    gameCountdownContainer.background = null
                }
                onGameCountdownChanged(
                    RoomGameCountdownCoordinator.state(gameCountdownEndTime)
                )
                if (itemView.isAttachedToWindow) {
                    startGameCountdownIfNeeded()
                }
            }
            // The URL is loaded after being passed through getUrlWithHeaderInfoOld with the
            // holder's context; a null webview loads nothing.
            val webview = data?.webview
            if (webview != null) {
                webView?.loadUrl(
                    WfEnvApiImpl.getUrlWithHeaderInfoOld(
                        webview,
                        this.getContext()
                    )
                )
            }
        }

        /**
         * Leaves the WebView content alone and only drops data and invalidates gestures, so a
         * later tap cannot invoke the callback with old data.
         */
        fun clearBinding() {
            stopGameCountdown()
            bindGeneration++
            data = null
            resetTouch()
        }

        fun startGameCountdownIfNeeded() {
            if (
                !enableGameCountdown ||
                !itemView.isAttachedToWindow ||
                data !== currentGameCountdownData ||
                gameCountdownEndTime <= 0
            ) {
                stopGameCountdown()
                return
            }
            gameCountdownSubscription?.start()
        }

        fun stopGameCountdown() = gameCountdownSubscription?.stop()

        override fun onGameCountdownChanged(state: RoomGameCountdownCoordinator.State) {
            if (!enableGameCountdown) {
                return
            }
            val isCountdown = state is RoomGameCountdownCoordinator.State.Counting
            val text = when (state) {
                is RoomGameCountdownCoordinator.State.Counting -> state.text
                is RoomGameCountdownCoordinator.State.DateLabel -> state.text
                RoomGameCountdownCoordinator.State.Expired,
                RoomGameCountdownCoordinator.State.Hidden,
                    -> null
            }
            gameCountdownContainer.visibility = if (text == null) View.GONE else View.VISIBLE
            gameCountdownText.textDirection =
                if (isCountdown) View.TEXT_DIRECTION_LTR else View.TEXT_DIRECTION_FIRST_STRONG
            if (gameCountdownText.text.toString() != text.orEmpty()) {
                gameCountdownText.text = text.orEmpty()
            }
            if (state is RoomGameCountdownCoordinator.State.Expired && data === currentGameCountdownData) {
                stopGameCountdown()
                data?.let { removeExpiredGameCountdownData(it) }
            }
        }

        private fun bindGameCountdownGradient(colors: List<String>?) {
            gameCountdownContainer.background = BannerCountdownBackground(
                ViewUtils.createGradientDrawable(
                    RoomGameCountdownCoordinator.gradientColors(colors),
                    0f
                ),
                gameCountdownContainer.resources.displayMetrics.density
            )
        }

        /**
         * Uses raw screen coordinates. With a slop of 8, a down at (100,100) and an up at
         * (105,104) gives 41 ≤ 64, which counts as a click. Any move to (110,100) gives 100 > 64
         * and sets moved, so that gesture can no longer count as a click even if it returns.
         */
        private fun handleWebTouch(event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val currentGeneration = bindGeneration
                    downGeneration = currentGeneration
                    downX = event.rawX
                    downY = event.rawY
                    moved = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (distanceSquared(event.rawX, event.rawY) > touchSlop * touchSlop) {
                        moved = true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val currentData = data
                    val isSameBind = downGeneration == bindGeneration
                    val isClick = !moved &&
                        distanceSquared(event.rawX, event.rawY) <= touchSlop * touchSlop
                    // A tap here only invokes activityBannerClickCallback; it does not open a
                    // scheme or send the reports that image banners send.
                    if (isSameBind && isClick && currentData != null) {
                        activityBannerClickCallback?.invoke(currentData)
                    }
                    resetTouch()
                }

                MotionEvent.ACTION_CANCEL -> {
                    resetTouch()
                }
            }
        }

        /**
         * Distance from the ACTION_DOWN point, squared.
         */
        private fun distanceSquared(x: Float, y: Float): Float {
            val dx = x - downX
            val dy = y - downY
            return dx * dx + dy * dy
        }

        private fun resetTouch() {
            downGeneration = -1L
            moved = false
        }
    }

    /**
     * If the activity has a minimized BaseWebSheet whose original scheme matches the raw link,
     * that sheet is restored instead of opening a new page. Otherwise the transformed link is
     * opened with from, or "banner" when from is empty, plus a from extra for WeeklyCard.
     */
    private fun MlBannerHolder.clickBannerAfterLogin() {
        val linkAfterTransformer = imageClickLinkTransformer?.invoke(data?.link) ?: data?.link
        val activity = (itemView.context as? Activity)
        if (activity != null) {
            val sheetList = BaseParentSheet.getSheetViews(activity)
            for (v in sheetList) {
                if (v is BaseWebSheet) {
                    // 判断当前这个h5是否收缩了
                    if (v.isMinimized) {
                        // 判断跳转链接和收缩的链接是否相同
                        if (v.isH5AddressSame(data?.link, v.originScheme)) {
                            WebViewMinimizeManager.onMaximizeWindow()
                            return
                        }
                    }
                }
            }
        }
        val map = hashMapOf<String, Any>()
        if (data?.usage == "WeeklyCard") {
            map["from"] = "room_gift_board"
        }
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            this@clickBannerAfterLogin.getContext(),
            linkAfterTransformer,
            from.ifEmpty { "banner" },
            SchemeOpenUrlExtras(
                extMap = map
            )
        )
    }

    /**
     * The only custom view type; all other items use the base adapter's type and get the image
     * holder.
     */
    companion object {
        const val VIEW_TYPE_BANNER_WEB = 1
    }
}
