/*
 * Shows the signed-in user's props for the embedded game in a room as a horizontal list, and lets
 * them use a prop or acquire more through a popup bubble. bindGame, showForGame,
 * onGameContextChanged and attachment start catalog loads through GamePropsApi.consumables. A tap
 * opens a GamePropsBubble; scope 3 props first fetch the players' accounts so a target can be
 * picked, and then GamePropsApi.use sends the request. Separate version counters let each
 * asynchronous reply check whether it is still current, and the in-flight flags allow one target
 * lookup or use at a time.
 */
package com.cyvarel.live.roomsdk.room.biz.game.props

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.game.GamePropsApi
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.chat.newim.NewImGetAccountByMidsJson
import com.cyvarel.live.roomsdk.bean.game.GameConsumablesJson
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.game.GamePropsResultJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import java.util.UUID
import org.json.JSONArray
import rx.Observer
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Prop bar shown to the current user while playing an embedded game.
 */
class GamePropsBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Backing list read directly by PropAdapter. A load replaces it wholesale and applyUsedProp
     * replaces single entries, so every change must be followed by an adapter notify call.
     */
    private val props = mutableListOf<GamePropJson>()
    private val list by lazy { findViewById<RecyclerView>(R.id.prop_bar_list) }
    private val adapter by lazy { PropAdapter() }
    /**
     * dataRoomId, dataGameId and dataOwnerId identify the current binding. bindGame compares all
     * three, and finishUseOperation compares them again when a use reply arrives.
     */
    private var dataRoomId = 0L
    private var dataGameId: String? = null
    /**
     * Raised whenever the catalog load is invalidated. refresh captures it, and a reply is applied
     * only while the value is unchanged.
     */
    internal var dataVersion = 0L
    private var dataOwnerId = 0L
    /**
     * Raised for each target account lookup and on detach. A lookup reply that carries an older
     * value is ignored completely, so finishTargetRequest does not run for it.
     */
    internal var targetNetworkVersion = 0L
    /**
     * Raised for each target lookup and by every dismissBubble. canShowTargets requires a match,
     * so closing the bubble stops a pending reply from showing targets while the in-flight flag is
     * still cleared.
     */
    private var targetRequestVersion = 0L
    /**
     * Raised for each use and by bindGame. finishUseOperation ignores replies that carry an older
     * value.
     */
    private var operationVersion = 0L
    private var publicScreenExpanded = false
    /**
     * Set by showForGame; it gates loading, visibility and every use path.
     */
    private var gameEligible = false
    private var dataRequest: Subscription? = null
    private var targetRequest: Subscription? = null
    /**
     * Together with operationInFlight, this flag keeps one target lookup or one use running at a
     * time, and either flag disables the bubble's use action.
     */
    private var targetRequestInFlight = false
    private var operationInFlight = false
    /**
     * A catalog reload that was deferred or cancelled by a running use; refreshPendingCatalog runs
     * it once the use finishes.
     */
    private var refreshPending = false
    private var bubble: GamePropsBubble? = null
    // Supplies the current (matchId, roundId).
    var gameContextIds: (() -> Pair<String?, String?>?)? = null
    /**
     * Mids of the current game players, used for visibility, the target list and target
     * validation. A null provider counts as no players, so the bar stays hidden.
     */
    var gamePlayerIds: (() -> Set<Long>?)? = null
    /**
     * The last (matchId, roundId) handled by onGameContextChanged. bindGame resets it to (null,
     * null), so the next non-null match counts as a change.
     */
    private var boundGameContext: Pair<String?, String?> = Pair(null, null)
    /**
     * Called when the bubble's action is tapped on a prop that is not owned or has a count of 0.
     */
    var onAcquire: ((GamePropJson) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.wf_game_prop_bar, this, true)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The bubble is anchored to an item's icon, so any horizontal scroll would leave
                // it pointing at a moved item.
                if (dx != 0) dismissBubble()
            }
        })
        findViewById<View>(R.id.prop_bar_fold).setOnClickListener {
            // Fold and unfold taps are ignored while public chat is expanded.
            if (!publicScreenExpanded) fold(true)
        }
        findViewById<View>(R.id.prop_bar_collapsed).setOnClickListener {
            if (!publicScreenExpanded) fold(false)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Each layout pass re-centres the expanded panel, because item sizes are only known after
        // layout.
        alignExpandedProps()
    }

    /**
     * Shifts the expanded panel so the anchor item's icon centre sits at the horizontal centre of
     * the root view. The anchor is the second item when there are two or more props, otherwise the
     * first. The first child's width and icon position stand in for every item. Example, LTR:
     * list.x 20, no padding, itemWidth 46, two props gives listLeft 66. With icon.x 5, icon width
     * 36 and the parent at screen x 0, anchorCenter is 89, so a root 400 wide at x 0 gives
     * translationX 111.
     */
    private fun alignExpandedProps() {
        val expanded = findViewById<View>(R.id.prop_bar_expanded)
        if (props.isEmpty()) {
            expanded.translationX = 0f
            return
        }
        // With no child laid out yet, the old translation is kept and the next layout retries.
        val child = list.getChildAt(0) ?: return
        val icon = child.findViewById<View>(R.id.prop_icon)
        val layoutManager = list.layoutManager ?: return
        val itemWidth = layoutManager.getDecoratedMeasuredWidth(child)
        // In RTL the anchor item is measured from the list's right edge.
        if (itemWidth <= 0 || icon.width <= 0 || rootView.width <= 0) return
        val itemsBehindAnchor = if (props.size > 1) 1 else 0
        val listLeft = if (list.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            list.x + list.width - list.paddingStart - itemsBehindAnchor * itemWidth - itemWidth
        } else {
            list.x + list.paddingStart + itemsBehindAnchor * itemWidth
        }
        val rootScreen = IntArray(2)
        val parent = expanded.parent as? View ?: return
        val parentScreen = IntArray(2)
        rootView.getLocationOnScreen(rootScreen)
        parent.getLocationOnScreen(parentScreen)
        // expanded.left does not include translationX, so a previous shift does not feed back into
        // the new one.
        val expandedLeft = parentScreen[0] + expanded.left - parent.scrollX
        val anchorCenter =
            expandedLeft + listLeft + icon.x + icon.width / 2f
        expanded.translationX = rootScreen[0] + rootView.width / 2f - anchorCenter
    }

    /**
     * Rebind to a room and embedded game; props are loaded only when the game is eligible.
     */
    fun bindGame(roomId: Long, gameId: String?) {
        // Repeat calls for the same room, game and account return early, which keeps the loaded
        // props and any running request.
        val ownerId = AccountManager.getInstance().currentUserId
        if (dataRoomId == roomId && dataGameId == gameId && dataOwnerId == ownerId) return
        dataRoomId = roomId
        dataGameId = gameId
        dataOwnerId = ownerId
        boundGameContext = Pair(null, null)
        // Raising operationVersion makes a running use reply return false from finishUseOperation.
        // The in-flight flag is cleared here, so a new use is possible at once.
        operationVersion++
        operationInFlight = false
        refreshPending = false
        dataVersion++
        dataRequest?.unsubscribe()
        dataRequest = null
        props.clear()
        adapter.notifyDataSetChanged()
        dismissBubble()
        // The props are now empty, so this hides the bar until a load succeeds.
        updateDataVisibility()
        if (gameEligible) refresh()
    }

    /** Reload props; replies to an older request are ignored. */
    fun refresh() {
        val roomId = dataRoomId
        // Loading needs a non-blank game id, attachment, eligibility and a signed-in account (id
        // above 0).
        val gameId = dataGameId?.takeIf { it.isNotBlank() } ?: return
        if (!isAttachedToWindow || !gameEligible) return
        val ownerId = AccountManager.getInstance().currentUserId
        if (ownerId <= 0L) return
        if (ownerId != dataOwnerId) {
            // A changed account rebinds instead; bindGame clears state and calls refresh again
            // when eligible.
            bindGame(roomId, gameId)
            return
        }
        if (operationInFlight) {
            // Loads wait while a use runs; refreshPendingCatalog repeats this call afterwards.
            refreshPending = true
            return
        }
        dataRequest?.unsubscribe()
        dataRequest = null
        // Any later bump, from bindGame, a match change, hiding, detaching, a use or another
        // refresh, makes this reply stale.
        val version = ++dataVersion
        // The match id may be null; it is captured so that a reply for a different match can be
        // dropped.
        val matchId = gameContextIds?.invoke()?.first
        dataRequest =
            GamePropsApi.consumables(roomId, gameId, matchId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe(success@{ result: GameConsumablesJson ->
                    if (version == dataVersion) dataRequest = null
                    // The handle is cleared on the line above only when this reply is current, so
                    // a newer request's handle is not lost.
                    if (version != dataVersion || !isAttachedToWindow) return@success
                    // The room, business game, account and match are re-read at reply time,
                    // because they can change without raising dataVersion.
                    if (RoomData.roomIdV3 != roomId ||
                        EmbeddedGameCatalog.currentBusinessGameId(roomId) != gameId ||
                        ownerId != AccountManager.getInstance().currentUserId ||
                        gameContextIds?.invoke()?.first != matchId
                    ) return@success
                    props.clear()
                    // A null item list gives an empty catalog, and updateDataVisibility then hides
                    // the bar.
                    props.addAll(result.consumable_items.orEmpty())
                    adapter.notifyDataSetChanged()
                    updateDataVisibility()
                }, failure@{ e ->
                    if (version == dataVersion) dataRequest = null
                    if (version != dataVersion || !isAttachedToWindow) return@failure
                    if (RoomData.roomIdV3 != roomId ||
                        EmbeddedGameCatalog.currentBusinessGameId(roomId) != gameId ||
                        ownerId != AccountManager.getInstance().currentUserId ||
                        gameContextIds?.invoke()?.first != matchId
                    ) return@failure
                    // Errors use the same staleness checks and only show a toast.
                    ToastUtil.showShort(e)
                })
    }

    /** A new match clears and reloads the props; a round change only closes the bubble. */
    fun onGameContextChanged() {
        // A missing provider or a null result is treated as (null, null).
        val ids = gameContextIds?.invoke() ?: (null to null)
        if (ids == boundGameContext) return
        // True when only the roundId differs, for example (m1, r1) followed by (m1, r2).
        val roundChangedOnly = ids.first == boundGameContext.first
        boundGameContext = ids
        dismissBubble()
        // A round change keeps the props and any running load.
        if (roundChangedOnly) return
        dataVersion++
        dataRequest?.unsubscribe()
        dataRequest = null
        // When the new match is null or blank, the load is cancelled but the props already shown
        // stay.
        if (ids.first.isNullOrBlank()) return
        props.clear()
        adapter.notifyDataSetChanged()
        updateDataVisibility()
        if (gameEligible) refresh()
    }

    /**
     * Showing again triggers refresh only on a false to true change, so repeated true calls do not
     * reload. Hiding cancels the load but keeps the props.
     */
    fun showForGame(visible: Boolean) {
        val wasVisible = gameEligible
        gameEligible = visible
        updateDataVisibility()
        if (!visible) {
            dismissBubble()
            dataVersion++
            dataRequest?.unsubscribe()
            dataRequest = null
        } else if (!wasVisible) {
            refresh()
        }
    }

    /**
     * The player set only affects visibility; nothing is reloaded.
     */
    fun onGamePlayersChanged() {
        updateDataVisibility()
    }

    /**
     * This is false when no account is bound, the account changed, the room or game moved on, or
     * the provider is null or lacks the owner.
     */
    private fun isCurrentUserGamePlayer(): Boolean =
        dataOwnerId > 0L &&
            dataOwnerId == AccountManager.getInstance().currentUserId &&
            dataRoomId == RoomData.roomIdV3 &&
            dataGameId == EmbeddedGameCatalog.currentBusinessGameId(dataRoomId) &&
            gamePlayerIds?.invoke()?.contains(dataOwnerId) == true

    private fun updateDataVisibility() {
        updateListViewport()
        if (props.isEmpty()) {
            findViewById<View>(R.id.prop_bar_expanded).translationX = 0f
        }
        // The bar is visible only when eligible, the user is a current player and at least one
        // prop exists. Any other state hides it and closes the bubble.
        visibility = if (gameEligible && isCurrentUserGamePlayer() && props.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (visibility != View.VISIBLE) dismissBubble()
    }

    // More than three props scroll inside the list with a faded edge.
    private fun updateListViewport() {
        // Widths: four or more props give 3×46dp+12dp, which is 150dp. Exactly three give 138dp,
        // and zero to two give a fixed 128dp.
        val many = props.size > 3
        val width = when {
            many -> getDp(46) * 3 + getDp(12)
            props.size == 3 -> getDp(46) * 3
            else -> getDp(128)
        }
        // Assigning layoutParams requests a new layout, so it is done only when the width changes.
        if (list.layoutParams.width != width) {
            list.layoutParams = list.layoutParams.also { it.width = width }
        }
        list.isHorizontalFadingEdgeEnabled = many
    }

    /**
     * Collapsing swaps the expanded panel for the collapsed handle; the bubble is closed first
     * because its anchor may disappear.
     */
    private fun fold(collapsed: Boolean) {
        dismissBubble()
        findViewById<View>(R.id.prop_bar_expanded).visibility =
            if (collapsed) View.GONE else View.VISIBLE
        findViewById<View>(R.id.prop_bar_collapsed).visibility =
            if (collapsed) View.VISIBLE else View.GONE
    }

    private class PropHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.prop_icon)
        val count: TextView = view.findViewById(R.id.prop_count)
    }

    /**
     * getItemCount reads props live, so it reflects the list as it is at the moment of the call.
     */
    private inner class PropAdapter : RecyclerView.Adapter<PropHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropHolder =
            PropHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.wf_game_prop_bar_item, parent, false)
            )

        override fun getItemCount(): Int = props.size

        override fun onBindViewHolder(holder: PropHolder, position: Int) {
            val prop = props[position]
            // If the icon fails to load, the static gift drawable is used instead.
            WfGlide.load(holder.icon, 0, null, prop.mall_icon, R.drawable.xlvs_hy_ic_live_content_gift_static, {
                holder.icon.setImageResource(R.drawable.xlvs_hy_ic_live_content_gift_static)
            })
            holder.icon.contentDescription = prop.name
            // Props that are not owned or used up show "+" to acquire more.
            val addable = !prop.is_owned || prop.count == 0L
            holder.count.text = if (addable) "+" else prop.count.toString()
            holder.count.setBackgroundResource(
                if (addable) R.drawable.wf_game_prop_add else R.drawable.wf_game_prop_count
            )
            // The click captures the prop instance bound now; applyUsedProp rebinds the row
            // through notifyItemChanged, so later taps see the new copy.
            holder.itemView.setOnClickListener { showDescription(holder.icon, prop) }
        }
    }

    private fun showDescription(anchor: View, prop: GamePropJson) {
        // Tapping does nothing while public chat is expanded, the game is not eligible or the user
        // is not a player.
        if (publicScreenExpanded || !gameEligible || !isCurrentUserGamePlayer()) return
        dismissBubble()
        val popup = GamePropsBubble(
            context,
            anchor,
            prop,
            null,
        ) { _ ->
            if (prop.is_owned && prop.count > 0L) {
                // A usable prop with scope 3 needs a target, so the players' accounts are loaded
                // first. Other scopes use the prop at once.
                if (prop.targetScope() == 3) requestTargets(anchor, prop) else useProp(prop, null)
            } else {
                dismissBubble()
                onAcquire?.invoke(prop)
            }
        }
        // The use action is disabled while a lookup or a use is running.
        popup.useEnabled = !targetRequestInFlight && !operationInFlight
        trackBubble(popup, anchor)
        bubble = popup
    }

    /**
     * Loads the accounts of the game players so a target can be picked.
     */
    private fun requestTargets(anchor: View, prop: GamePropJson) {
        // Only one lookup or use may run at a time, and the blocked attempt is only logged.
        if (targetRequestInFlight || operationInFlight) {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=inflight stage=targets")
            return
        }
        val roomId = RoomData.roomIdV3
        // This game id comes from the room runtime as a Long, separate from the String dataGameId.
        val gameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId) ?: run {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=missing_game stage=targets")
            dismissBubble(); return
        }
        // This checks against the current targetRequestVersion before the increment below.
        if (!canShowTargets(anchor, roomId, gameId, targetRequestVersion)) {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=invalid_context stage=targets")
            dismissBubble(); return
        }
        // Sorted mids fix the target order, and players without a returned account are dropped by
        // mapNotNull.
        val mids = (gamePlayerIds?.invoke() ?: emptySet()).sorted()
        // The version is invalidated by dismissBubble. The network version is invalidated only by
        // a newer lookup or by detach.
        val version = ++targetRequestVersion
        val networkVersion = ++targetNetworkVersion
        targetRequestInFlight = true
        bubble?.useEnabled = false
        targetRequest = ApiServiceUtil.gNewImApi.getAccountByMidList(JSONArray(mids))
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(success@{ result: NewImGetAccountByMidsJson ->
                if (networkVersion != targetNetworkVersion) return@success
                // The in-flight state is released even when the context is stale, so the use
                // action does not stay disabled.
                finishTargetRequest()
                if (!canShowTargets(anchor, roomId, gameId, version)) return@success
                val accounts = result.account_map
                // The check runs before this call because dismissBubble raises
                // targetRequestVersion.
                dismissBubble()
                showTargets(anchor, prop, mids.mapNotNull { accounts[it.toString()] }, roomId, gameId)
            }, failure@{
                if (networkVersion != targetNetworkVersion) return@failure
                finishTargetRequest()
                // A failure is shown only when the targets could still have been shown.
                if (canShowTargets(anchor, roomId, gameId, version)) {
                    dismissBubble(); ToastUtil.showShort(it)
                }
            })
    }

    private fun finishTargetRequest() {
        targetRequestInFlight = false
        targetRequest = null
        // The use action stays disabled if a use is still running.
        bubble?.useEnabled = !operationInFlight
    }

    /**
     * Requires the latest lookup, both this view and the anchor attached and shown, chat
     * collapsed, the same account, room and game, eligibility and player membership.
     */
    private fun canShowTargets(anchor: View, roomId: Long, gameId: Long, version: Long): Boolean =
        version == targetRequestVersion && isAttachedToWindow && isShown && !publicScreenExpanded &&
            dataOwnerId == AccountManager.getInstance().currentUserId &&
            anchor.isAttachedToWindow && anchor.isShown &&
            RoomData.roomIdV3 == roomId &&
            EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId) == gameId &&
            gameEligible && isCurrentUserGamePlayer()

    /**
     * The selection callback rechecks everything at tap time because the list may be stale. An
     * invalid pick is logged and the bubble stays open.
     */
    private fun showTargets(
        anchor: View,
        prop: GamePropJson,
        targets: List<MemberJson>?,
        roomId: Long,
        gameId: Long,
    ) {
        val popup = GamePropsBubble(
            context,
            anchor,
            prop,
            targets,
        ) { target ->
            val validPlayers = gamePlayerIds?.invoke() ?: emptySet()
            if (target == null || target.id !in validPlayers || RoomData.roomIdV3 != roomId ||
                EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId) != gameId ||
                !gameEligible || !isCurrentUserGamePlayer() || prop.count <= 0L || !prop.is_owned
            ) {
                HyLog.FileLog.d(
                    FILE_TAG,
                    "guard_blocked reason=invalid_selection prop_id=${prop.prop_id}, " +
                        "has_target=${target != null}, target_valid=${target != null && target.id in validPlayers}, " +
                        "game_eligible=$gameEligible, has_count=${prop.count > 0L}, is_owned=${prop.is_owned}"
                )
                return@GamePropsBubble
            }
            // target is non-null after the check above.
            useProp(prop, target.id)
        }
        trackBubble(popup, anchor)
        bubble = popup
    }

    /**
     * Each guard logs a reason and returns without changing any state.
     */
    private fun useProp(prop: GamePropJson, targetMid: Long?) {
        if (targetRequestInFlight || operationInFlight) {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=inflight")
            return
        }
        if (!gameEligible || !prop.is_owned || prop.count <= 0L) {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=unavailable_prop")
            return
        }
        val roomId = dataRoomId
        val gameId = dataGameId ?: run {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=missing_game"); return
        }
        val ownerId = dataOwnerId
        if (ownerId != AccountManager.getInstance().currentUserId) {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=account_changed"); return
        }
        if (!isCurrentUserGamePlayer()) {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=not_game_player"); return
        }
        // Null for an unknown scope or an invalid target.
        val request = prepareUseRequest(prop, targetMid) ?: return
        // Kept only when the live match still equals the snapshot's; otherwise it is null, and
        // error and message toasts are suppressed later.
        val requestContext = gameContextIds?.invoke()?.takeIf { it.first == request.matchId }
        val networkVersion = ++operationVersion
        operationInFlight = true
        // A running catalog load is cancelled here and repeated once the use completes.
        refreshPending = refreshPending || dataRequest != null
        // The cancelled load's reply now fails its version check.
        dataVersion++
        dataRequest?.unsubscribe()
        dataRequest = null
        bubble?.useEnabled = false
        HyLog.FileLog.d(
            FILE_TAG,
            "request_start prop_id=${request.propId}, count=1, target_count=${if (request.targetMid == null) 0 else 1}, " +
                "context_valid=${RoomData.roomIdV3 == roomId && EmbeddedGameCatalog.currentBusinessGameId(roomId) == gameId}"
        )
        // take(1) means only the first result reaches onNext. A new requestUuid is generated for
        // each attempt.
        GamePropsApi.use(request.roomId, request.gameId, request.propId, request.matchId, request.roundId, request.targetMid, request.requestUuid)
            .subscribeOn(Schedulers.io())
            .take(1)
            .mainThread()
            .subscribe(object : Observer<GamePropsResultJson> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // The in-flight state is released before any staleness check, so later uses
                    // are not blocked.
                    val stillCurrent = finishUseOperation(networkVersion, roomId, gameId, ownerId)
                    HyLog.FileLog.d(
                        FILE_TAG,
                        "request_error type=${e.javaClass.simpleName}, code=${(e as? ClientErrorException)?.errCode()}, has_msg=${e.message.isNullOrBlank().not()}"
                    )
                    // The toast is shown only while still current, visible, eligible and on the
                    // same match and round.
                    if (!stillCurrent || !isAttachedToWindow || !isShown || !gameEligible || requestContext == null ||
                        gameContextIds?.invoke() != requestContext
                    ) {
                        HyLog.FileLog.d(FILE_TAG, "stale_context_drop stage=error_or_hidden")
                        // A stale binding has already cleared refreshPending inside
                        // finishUseOperation.
                        if (stillCurrent) refreshPendingCatalog()
                        return
                    }
                    ToastUtil.showShort(e)
                    refreshPendingCatalog()
                }
                override fun onNext(result: GamePropsResultJson) {
                    val stillCurrent = finishUseOperation(networkVersion, roomId, gameId, ownerId)
                    HyLog.FileLog.d(
                        FILE_TAG,
                        "response prop_id=${request.propId}, code=${result.code}, has_msg=${result.msg.isNullOrBlank().not()}, context_valid=$stillCurrent"
                    )
                    if (!stillCurrent) {
                        HyLog.FileLog.d(FILE_TAG, "stale_context_drop stage=response")
                        return
                    }
                    // On success the count is decremented locally; any other code shows the server
                    // message under the same visibility checks as errors.
                    if (result.code == 0) applyUsedProp(request.propId)
                    else if (isAttachedToWindow && isShown && gameEligible && requestContext != null &&
                        gameContextIds?.invoke() == requestContext
                    ) {
                        result.msg?.takeIf { it.isNotBlank() }?.let { ToastUtil.showShort(it) }
                    }
                    // A deferred reload runs after either outcome and replaces the local count
                    // with server data.
                    refreshPendingCatalog()
                }
            })
    }

    /**
     * A superseded use returns false without touching the flags, which bindGame has already reset.
     * A changed binding also drops the pending reload.
     */
    private fun finishUseOperation(networkVersion: Long, roomId: Long, gameId: String, ownerId: Long): Boolean {
        if (networkVersion != operationVersion) return false
        operationInFlight = false
        bubble?.useEnabled = !targetRequestInFlight
        val stillCurrent = roomId == dataRoomId && gameId == dataGameId &&
            RoomData.roomIdV3 == roomId && EmbeddedGameCatalog.currentBusinessGameId(roomId) == gameId &&
            ownerId == AccountManager.getInstance().currentUserId
        if (!stillCurrent) refreshPending = false
        return stillCurrent
    }

    private fun refreshPendingCatalog() {
        if (!refreshPending) return
        refreshPending = false
        refresh()
    }

    /**
     * A prop missing from a replaced catalog is skipped. The count floors at zero: 2 becomes 1,
     * and 0 stays 0.
     */
    private fun applyUsedProp(propId: Long) {
        val index = props.indexOfFirst { it.prop_id == propId }
        if (index < 0) {
            HyLog.FileLog.d(FILE_TAG, "count_skipped prop_id=$propId, reason=missing_item"); return
        }
        val old = props[index]
        val updated = if (old.count > 0L) old.count - 1L else 0L
        props[index] = old.copy(count = updated)
        // The open bubble shows the old prop, so it is closed.
        dismissBubble()
        adapter.notifyItemChanged(index)
        HyLog.FileLog.d(FILE_TAG, "count_applied prop_id=${old.prop_id}, before=${old.count}, after=$updated")
    }

    /**
     * The match and round are fixed here. A scope outside 1..3 is rejected; scopes 1 and 2 never
     * send a target, so scope 1 with target 42 sends null.
     */
    private fun prepareUseRequest(prop: GamePropJson, targetMid: Long?): UseRequestSnapshot? {
        val gameId = dataGameId ?: return null
        val context = gameContextIds?.invoke()
        val scope = prop.targetScope()
        if (scope !in 1..3) { HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=unknown_scope prop_id=${prop.prop_id}"); return null }
        // Only scope 3 sends a target, and it must be a current game player.
        val validTargets = if (scope == 3) gamePlayerIds?.invoke() ?: emptySet() else emptySet()
        if (scope == 3 && (targetMid == null || targetMid <= 0L || targetMid !in validTargets)) {
            HyLog.FileLog.d(FILE_TAG, "guard_blocked reason=invalid_target prop_id=${prop.prop_id}"); return null
        }
        val outgoingTarget = if (scope == 3) targetMid else null
        return UseRequestSnapshot(dataRoomId, gameId, prop.prop_id, context?.first, context?.second, outgoingTarget, UUID.randomUUID().toString())
    }

    private fun trackBubble(popup: GamePropsBubble, anchor: View) {
        // The callback closes only the popup that is still tracked, so an old popup closing cannot
        // dismiss its replacement.
        popup.onClosed = { if (bubble === popup) dismissBubble() }
        // Passes the other shown, bound items, excluding the item whose icon is the anchor.
        popup.showAnchored(list.children.filter { it.isShown && list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION && it.findViewById<View>(R.id.prop_icon) !== anchor }.toList())
    }

    /**
     * Closes the open bubble and invalidates any pending target request.
     */
    fun dismissBubble() {
        // The counter is raised even without a bubble, so a pending target reply fails
        // canShowTargets.
        targetRequestVersion++
        val current = bubble
        // The field is cleared before dismiss, so the onClosed callback sees a different bubble
        // and does not recurse.
        bubble = null
        current?.dismiss()
    }

    /**
     * While public chat is expanded the bar is disabled and the bubble is closed.
     */
    fun setPublicScreenExpanded(expanded: Boolean) {
        publicScreenExpanded = expanded
        isEnabled = !expanded
        if (expanded) dismissBubble()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // refresh requires attachment, so loads skipped while detached run here.
        if (gameEligible) refresh()
    }

    /**
     * Catalog and target requests are cancelled. A running use is left to finish, and its reply
     * still clears operationInFlight.
     */
    override fun onDetachedFromWindow() {
        dismissBubble()
        dataVersion++
        dataRequest?.unsubscribe()
        dataRequest = null
        targetNetworkVersion++
        targetRequest?.unsubscribe()
        // Cancelled replies never arrive, so the in-flight flag is reset here.
        finishTargetRequest()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The tag for every file-log line written here.
         */
        private const val FILE_TAG = "GamePropsUse"
    }

    /**
     * An immutable record of one use attempt, built by prepareUseRequest before the network call.
     */
    private data class UseRequestSnapshot(val roomId: Long, val gameId: String, val propId: Long, val matchId: String?, val roundId: String?, val targetMid: Long?, val requestUuid: String)
}
