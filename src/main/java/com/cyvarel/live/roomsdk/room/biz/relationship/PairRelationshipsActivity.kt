/*
 * Shows the relationship page for one pair of users (the current and target ids from the intent),
 * split into bond, limited, auction and close-friend sections, each rendered by its own adapter
 * and fed by a view model. onRelationshipContainerReady wires every view model's LiveData to the
 * adapters and reports each section's initial load as finished. It also starts the overview load.
 * The mic-line entry is a chain: the top action loads mic settings, then the bond display state,
 * then opens the sheet. pendingBondDisplayOpen and pendingMicSetting carry the reason for a bond
 * display load across to the single loadResult observer, which decides which sheet to open.
 * Close-friend actions build dialogs locally and pass the real work to closeFriendViewModel
 * through callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyLimitRelationCardSheet
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimitH5Preview
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.me.AccountInfoCache
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipActionCoordinator
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipCpLineSettingSheet
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipOperationType
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondDisplayLoadResult
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondDisplaySaveResult
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondDissolveCoordinator
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondDissolveResult
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDisplaySettingSheet
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDisplayState
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDisplayViewModel
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDissolveDispatcher
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDissolvedEvent
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPreviewCoordinator
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.CloseFriendRelationshipDissolveDispatcher
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.CloseFriendRelationshipDissolvedEvent
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendUpgradeSheet
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendUpgradeSuccessDialog
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendViewModel
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendWallItem
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendUpgradePreparation
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendUpgradeQuote
import com.cyvarel.live.roomsdk.room.biz.relationship.limited.AllRelationshipsLimitedSectionAdapter
import com.cyvarel.live.util.android.ActivityUtil
import java.math.BigInteger

/**
 * Content is deferred until initializeRelationshipContent is called from the initialSectionOrder
 * observer, so sections are built only after the pair view model has supplied an order.
 */
class PairRelationshipsActivity : BaseRelationshipActivity() {
    /**
     * Both ids fall back to 0 when the extra is missing; open() never launches with a non-positive
     * id.
     */
    private val currentUserId by lazy { intent.getLongExtra(EXTRA_CURRENT_USER_ID, 0L) }
    private val targetUserId by lazy { intent.getLongExtra(EXTRA_TARGET_USER_ID, 0L) }
    /**
     * The factory receives both ids, so this view model is built for this exact pair;
     * ViewModelProvider keeps it scoped to the activity.
     */
    internal val pairViewModel: PairRelationshipsViewModel by lazy {
        ViewModelProvider(
            this,
            PairRelationshipsViewModel.Factory(currentUserId, targetUserId),
        )[PairRelationshipsViewModel::class.java]
    }
    private val micLineSettingViewModel: PairMicLineSettingViewModel by lazy {
        ViewModelProvider(this, PairMicLineSettingViewModel.Factory())[PairMicLineSettingViewModel::class.java]
    }
    private val bondDisplayViewModel: BondRelationshipDisplayViewModel by lazy {
        ViewModelProvider(this, BondRelationshipDisplayViewModel.Factory())[BondRelationshipDisplayViewModel::class.java]
    }
    internal val bondPreviewCoordinator by lazy {
        BondRelationshipPreviewCoordinator(this)
    }
    /**
     * The other user's name is looked up lazily, each time the coordinator asks, rather than
     * captured once. loadBondDisplaySetting is handed over as the coordinator's way to open the
     * bond display settings.
     */
    private val bondDissolveCoordinator by lazy {
        BondDissolveCoordinator(
            this,
            { pairViewModel.otherUserName(loginUserId) },
            pairViewModel::isBondDissolving,
            pairViewModel::dissolveBond,
            ::loadBondDisplaySetting,
        )
    }
    /**
     * loginUserId is read once, at the moment this view model is first created.
     */
    private val closeFriendViewModel: PairCloseFriendViewModel by lazy {
        ViewModelProvider(
            this,
            PairCloseFriendViewModel.Factory(currentUserId, targetUserId, loginUserId),
        )[PairCloseFriendViewModel::class.java]
    }
    internal val auctionViewModel: AuctionRelationshipViewModel by lazy {
        ViewModelProvider(
            this,
            AuctionRelationshipViewModel.Factory(targetUserId, false, currentUserId),
        )[AuctionRelationshipViewModel::class.java]
    }
    internal val auctionActionCoordinator by lazy {
        AuctionRelationshipActionCoordinator(this, auctionViewModel, targetUserId)
    }
    /**
     * Built once, on first access. Both the wall title and the summary tail action depend on
     * isOurRelationship. Only on our own page does the summary show a More action, which leads to
     * the dissolve actions.
     */
    internal val bondSectionAdapter by lazy {
        val title = if (isOurRelationship) {
            getToLocalString(RoomResources.string.our_keepsakes)
        } else {
            getToLocalString(RoomResources.string.their_keepsakes)
        }
        val summaryTailAction = if (isOurRelationship) {
            PairRelationshipSummaryTailAction.More(::showBondDissolveActions)
        } else {
            PairRelationshipSummaryTailAction.Hidden
        }
        BondRelationshipSectionAdapter(
            onBondClick = BondSectionShowRelationshipToast(this),
            onKeepsakeClick = BondSectionShowPreview(this),
            onLoadMore = pairViewModel::loadMoreBond,
            onInitialRetry = { pairViewModel.loadOverview(true) },
            pairSummaryTailAction = summaryTailAction,
            useKeepsakeWall = true,
            keepsakeWallTitle = title,
        )
    }
    /**
     * The card More button appears only on our own page, and the top marker only on someone
     * else's. The avatar callback drops null users before opening their detail page.
     */
    internal val auctionSectionAdapter by lazy {
        AuctionRelationshipSectionAdapter(
            targetUserId = targetUserId,
            onWearChanged = AuctionSectionNoOpBoolean,
            onMore = AuctionSectionShowActions(this),
            onAvatar = { user -> user?.let(AuctionSectionOpenUserDetail(this)) },
            onCardClick = AuctionSectionShowRelationshipToast(this),
            onRetry = { pairViewModel.refreshAuction() },
            onExpand = auctionViewModel::expand,
            onCollapse = auctionViewModel::collapse,
            onLoadMoreRetry = auctionViewModel::retryLoadMore,
            showCardMore = isOurRelationship,
            showTopBackground = false,
            showTopMarker = !isOurRelationship,
            pairSummaryTailAction = PairRelationshipSummaryTailAction.Hidden,
        )
    }
    /**
     * A tap on the relation count opens the card sheet with the first qualify info, or with null
     * when that list is empty. Poster taps do nothing.
     */
    private val limitedSectionAdapter by lazy {
        AllRelationshipsLimitedSectionAdapter(
            isHost = isOurRelationship,
            onPosterClick = {},
            onRelationCountClick = { relation ->
                IntimacyLimitRelationCardSheet(this, relation.qualify_infos.firstOrNull()).showOption()
            },
            onExpand = pairViewModel::expandLimitedRelations,
            onCollapse = pairViewModel::collapseLimitedRelations,
            onRetry = pairViewModel::retryLimitedRelations,
            pairSummaryTailAction = PairRelationshipSummaryTailAction.Hidden,
        )
    }
    /**
     * Ownership is evaluated once, when the adapter is first created.
     */
    private val closeFriendSectionAdapter by lazy {
        PairCloseFriendSectionAdapter(
            isOwner = isCloseFriendOwner,
            onRetry = { closeFriendViewModel.load(isCloseFriendOwner) },
            // Only the two members of the pair may invite each other.
            onBecomeCloseFriend = if (isCloseFriendOwner) ::openCloseFriendInvitation else null,
            onWallRetry = closeFriendViewModel::retryWall,
            onStep = closeFriendViewModel::stepSpace,
            onUpgrade = ::confirmCloseFriendUpgrade,
            onTaskAction = ::handleCloseFriendTask,
            onTaskRule = ::showCloseFriendTaskRule,
            onDissolve = ::confirmCloseFriendDissolve,
            onDress = ::openCloseFriendDress,
            onWallClick = ::handleCloseFriendWall,
            onAvatarClick = ::openCloseFriendUserDetail,
        )
    }
    /**
     * Refreshed from the bond summary header each time the first bond page arrives or a bond is
     * removed, and cleared when the initial bond load fails. The dissolve and mic-line flows use
     * it only when it is positive.
     */
    internal var bondSummaryRelationshipId: BigInteger? = null
    /**
     * Read from the intent on every access and defaults to false, so pages opened without the
     * extra behave as someone else's relationship.
     */
    internal val isOurRelationship: Boolean
        get() = intent.getBooleanExtra(EXTRA_OUR_RELATIONSHIP, false)
    /**
     * Queried from AccountManager on every access rather than cached.
     */
    internal val loginUserId: Long
        get() = AccountManager.getInstance().currentUserId
    /**
     * True when the logged-in user is either member of the pair. For example, with pair (5, 9),
     * login 9 gives true and login 7 gives false.
     */
    private val isCloseFriendOwner: Boolean
        get() = setOf(currentUserId, targetUserId).contains(loginUserId)
    /**
     * initialSectionOrder can emit more than once, and this flag keeps the close-friend load to a
     * single start.
     */
    private var closeFriendInitialLoadStarted = false
    /**
     * Set from the top-action tap until the mic sheet opens or a load fails. It blocks repeated
     * taps in the meantime.
     */
    private var micLineEntryLoading = false
    /**
     * Records whether this flow showed the loading indicator itself, so it never dismisses one
     * that something else showed.
     */
    private var loadingShownByMicLineEntry = false
    /**
     * Holds the loaded mic setting while the bond display state is still loading. It is cleared
     * once the mic sheet opens or the bond display load fails.
     */
    private var pendingMicSetting: String? = null
    /**
     * The sheet currently shown, if any. operationResult results are offered to it before any
     * toast, and it is dismissed when a new one opens.
     */
    private var micLineSettingSheet: AuctionRelationshipCpLineSettingSheet? = null

    private var bondDisplaySettingSheet: BondRelationshipDisplaySettingSheet? = null
    /**
     * Why the in-flight bond display load was started. The loadResult observer reads it and clears
     * it.
     */
    private var pendingBondDisplayOpen: BondDisplayOpenPurpose? = null

    override val deferRelationshipContentInitialization: Boolean = true

    /**
     * The extra top action (the mic-line setting icon) appears only on our own page.
     */
    override val showPublicMoreAction: Boolean
        get() = isOurRelationship

    override val expandTopActionTouchTargets: Boolean
        get() = isOurRelationship

    override val relationshipMoreActionIconRes: Int
        get() = RoomResources.drawable.wf_ic_relationship_mic_line_setting

    override val defaultOrderedSections: List<RelationshipSectionKey>
        get() = OUR_RELATIONSHIP_DEFAULT_SECTION_ORDER

    override val pageTitleDrawableRes: Int
        get() = if (isOurRelationship) RoomResources.drawable.wf_ic_relationship_title_ours
        else RoomResources.drawable.wf_ic_relationship_title_theirs

    /**
     * The flow continues in the currentSetting and loadFailed observers. When load returns false,
     * nothing will arrive there, so the loading state is ended here.
     */
    override fun onRelationshipMoreAction() {
        if (micLineEntryLoading) return
        micLineEntryLoading = true
        // If a loading indicator is already showing, this flow neither shows nor later dismisses
        // it.
        val wasLoading = Loading.isShowing(this)
        loadingShownByMicLineEntry = !wasLoading
        if (!wasLoading) Loading.showLoading(this)
        if (!micLineSettingViewModel.load(currentUserId, targetUserId)) {
            dismissMicLineEntryLoading()
        }
    }

    private fun showMicLineSetting(
        currentSetting: String?,
        displayState: BondRelationshipDisplayState,
    ) {
        // The previous sheet is closed first so that at most one mic sheet is tracked at a time.
        micLineSettingSheet?.dismiss(false, null)
        // Declared lateinit so the onClosed callback can compare the field against this very
        // instance.
        lateinit var sheet: AuctionRelationshipCpLineSettingSheet
        // The auction option is offered only when the page's section order contains AUCTION. The
        // display-settings entry reuses the displayState captured here, not a fresh load.
        sheet = AuctionRelationshipCpLineSettingSheet(
            activity = this,
            currentSetting = currentSetting,
            currentRing = displayState.currentRing,
            showRingEntry = true,
            showAuctionOption = orderedSections.contains(RelationshipSectionKey.AUCTION),
            onSubmit = { setting ->
                micLineSettingViewModel.submit(setting, currentUserId, targetUserId)
            },
            onOpenDisplaySettings = {
                showBondDisplaySetting(displayState)
            },
            onClosed = {
                // A newer sheet may already have replaced this one.
                if (micLineSettingSheet === sheet) {
                    micLineSettingSheet = null
                }
            },
        )
        // Stored before showOption so that a close during showing already finds the field set.
        micLineSettingSheet = sheet
        sheet.showOption()
    }

    /**
     * Ignores ids of zero or below. The purpose is set before loading so the result opens the
     * display sheet. If load returns false, the previous purpose is restored, so a load already in
     * flight keeps its own purpose.
     */
    internal fun loadBondDisplaySetting(relationshipId: BigInteger) {
        if (relationshipId <= BigInteger.ZERO) return
        val previousPurpose = pendingBondDisplayOpen
        pendingBondDisplayOpen = BondDisplayOpenPurpose.DISPLAY_SETTING
        if (!bondDisplayViewModel.load(relationshipId)) {
            pendingBondDisplayOpen = previousPurpose
        }
    }

    /**
     * Without a positive bond summary id, the mic sheet opens at once with a default display state
     * and no load. Otherwise the setting and purpose are stashed for the loadResult observer. Both
     * are rolled back, and the loading ends, if the load is not started.
     */
    internal fun loadBondDisplayForMicSetting(currentSetting: String?) {
        val relationshipId = bondSummaryRelationshipId
        if (relationshipId == null || relationshipId <= BigInteger.ZERO) {
            dismissMicLineEntryLoading()
            showMicLineSetting(
                currentSetting = currentSetting,
                displayState = BondRelationshipDisplayState(),
            )
            return
        }
        val previousPurpose = pendingBondDisplayOpen
        val previousCurrentSetting = pendingMicSetting
        pendingMicSetting = currentSetting
        pendingBondDisplayOpen = BondDisplayOpenPurpose.MIC_LINE_SETTING
        if (!bondDisplayViewModel.load(relationshipId)) {
            pendingMicSetting = previousCurrentSetting
            pendingBondDisplayOpen = previousPurpose
            dismissMicLineEntryLoading()
        }
    }

    /**
     * Safe to call repeatedly; only the first call after a start does anything. The indicator is
     * dismissed only if this flow showed it.
     */
    private fun dismissMicLineEntryLoading() {
        if (!micLineEntryLoading) return
        micLineEntryLoading = false
        if (loadingShownByMicLineEntry) Loading.dismiss(this)
        loadingShownByMicLineEntry = false
    }

    /**
     * Same single-sheet pattern as the mic sheet. Later state emissions reach this sheet through
     * the state observer, and retries call loadMore.
     */
    private fun showBondDisplaySetting(state: BondRelationshipDisplayState) {
        bondDisplaySettingSheet?.dismiss(false, null)
        lateinit var sheet: BondRelationshipDisplaySettingSheet
        sheet = BondRelationshipDisplaySettingSheet(
            activity = this,
            initialState = state,
            onLoadRetry = bondDisplayViewModel::loadMore,
            onSubmit = bondDisplayViewModel::submit,
            onDismiss = {
                if (bondDisplaySettingSheet === sheet) {
                    bondDisplaySettingSheet = null
                }
            },
        )
        bondDisplaySettingSheet = sheet
        sheet.showOption()
    }

    /**
     * Without a positive summary id there is no bond to act on, so a load-failure toast is shown
     * instead.
     */
    internal fun showBondDissolveActions() {
        val relationshipId = bondSummaryRelationshipId
        if (relationshipId != null && relationshipId > BigInteger.ZERO) {
            bondDissolveCoordinator.showActions(relationshipId)
            return
        }
        ToastUtil.showShort(RoomResources.string.bond_relation_load_fail)
    }

    /**
     * Picks the pair member who is not the logged-in user. For example, with current 5 and target
     * 9, login 9 invites 5. A login matching neither id does nothing.
     */
    internal fun openCloseFriendInvitation() {
        val otherUserId = when (loginUserId) {
            currentUserId -> targetUserId
            targetUserId -> currentUserId
            else -> return
        }
        IntimacyInviteSheet(this, otherUserId, from = "profile").showOption()
    }

    /**
     * Does nothing until the close-friend relation is loaded. Unlocked items open a preview card
     * with relation.user on the left and target_user on the right. Locked items show a dialog
     * whose confirm label and action depend on whether label_url is blank; only a non-blank URL is
     * opened.
     */
    internal fun handleCloseFriendWall(item: PairCloseFriendWallItem) {
        val relation = closeFriendViewModel.currentState().relation ?: return
        val asset = item.asset
        if (item.unlock != null) {
            IntimacyLimitRelationCardSheet(
                this,
                data = null,
                h5Data = IntimacyLimitH5Preview(
                    bg = asset.preview_url.orEmpty(),
                    left_username = relation.user.name,
                    left_relation = asset.qualify_name.orEmpty(),
                    left_avatar = relation.user.avatar_url,
                    left_avatar_frame = relation.user.avatar_frame_url.orEmpty(),
                    right_username = relation.target_user.name,
                    right_relation = asset.target_qualify_name.orEmpty(),
                    right_avatar = relation.target_user.avatar_url,
                    right_avatar_frame = relation.target_user.avatar_frame_url.orEmpty(),
                    text = asset.from_text.orEmpty(),
                    label_url = asset.label_url.orEmpty(),
                ),
            ).showOption()
        } else {
            val labelUrl = asset.label_url
            NormalAlertDialog.Builder(this)
                .setMessageText(asset.from_text ?: getToLocalString(RoomResources.string.limited_relation_unlock_fallback))
                .setCancel(getToLocalString(RoomResources.string.operate_cancel_action), null)
                .setConfirm(getToLocalString(if (labelUrl.isNullOrBlank()) RoomResources.string.btn_confirm else RoomResources.string.xlvs_hy_obtain)) {
                    if (!labelUrl.isNullOrBlank()) {
                        SchemeUtilsProxy.getInstance().openActivityByUrl(this, labelUrl)
                    }
                }
                .build()
                ?.show()
        }
    }

    /**
     * Ignores non-positive ids.
     */
    internal fun openCloseFriendUserDetail(targetUid: Long) {
        if (targetUid <= 0L) return
        SchemeUtilsProxy.getInstance().openUserDetailActivity(
            this,
            targetUid,
            "-1",
            UserDetailExtras(tabId = 3),
        )
    }

    /**
     * Checks run in a fixed order. The send-gift task name wins first and opens a chat with the
     * other member; any login that is not currentUserId chats with currentUserId. Next comes an
     * open_url action with a non-blank URL. Otherwise a toast shows the action text, the subtitle,
     * or an empty string.
     */
    internal fun handleCloseFriendTask(task: IntimacySpaceTaskList.Task) {
        val action = task.action
        val url = action?.url
        if (task.name == CLOSE_FRIEND_SEND_GIFT_TASK) {
            val targetChatUserId = if (loginUserId == currentUserId) targetUserId else currentUserId
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, "hiya://openChat?uid=$targetChatUserId&operationtType=2")
            return
        }
        if (action?.name == CLOSE_FRIEND_OPEN_URL_ACTION && !url.isNullOrBlank()) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, url)
            return
        }
        ToastUtil.showShort(action?.text ?: task.sub_title.orEmpty())
    }

    /**
     * Rule nodes are sorted by target ascending, with null targets first. Each becomes one line,
     * chosen by assign (null is treated as 0). For 0, a positive target fills the progress
     * template and anything else uses the text. For 1, 2 and 3, the assign value fills the
     * matching template. For example, nodes (target 10, assign 0, "A") and (target 5, assign 2,
     * "B") give the reduce line for B first, then the progress line for A.
     */
    internal fun showCloseFriendTaskRule(task: IntimacySpaceTaskList.Task?) {
        val rules = task?.progress?.node.orEmpty().sortedBy { it.target }
        val description = rules.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "\n") { node ->
                when (val assign = node.assign ?: 0) {
                    0 -> {
                        val target = node.target?.takeIf { it > 0 }
                        if (target != null) {
                            getToLocalString(RoomResources.string.close_friend_speed_up_rule_progress, target, node.text.orEmpty())
                        } else {
                            node.text.orEmpty()
                        }
                    }
                    1 -> getToLocalString(RoomResources.string.close_friend_speed_up_rule_fixed, assign, node.text.orEmpty())
                    2 -> getToLocalString(RoomResources.string.close_friend_speed_up_rule_reduce, assign, node.text.orEmpty())
                    3 -> getToLocalString(RoomResources.string.close_friend_speed_up_rule_add_days, assign, node.text.orEmpty())
                    else -> node.text.orEmpty()
                }
            }
            ?: task?.sub_title
            ?: getToLocalString(RoomResources.string.close_friend_speed_up_rule_default)
        NormalAlertDialog.Builder(this)
            .setTitle(getToLocalString(RoomResources.string.close_friend_speed_up_rule_title))
            .setMessageText(description)
            .setConfirm(getToLocalString(RoomResources.string.btn_confirm), null)
            .build()
            ?.show()
    }

    /**
     * Builds the dress page URL from the configured intimacy_space entry. The path is replaced,
     * the existing query is dropped, and mid and target_mid are added. The result is then wrapped
     * in a router openUrl route with fullscreen set to 1. Any parse error or failed check lands in
     * onFailure and shows the same toast as a missing config.
     */
    internal fun openCloseFriendDress() {
        val configuredUrl = ConfigManager.webUrlConfigContentJson?.intimacy_space
        if (configuredUrl.isNullOrBlank()) {
            ToastUtil.showShort("Close-Friend Outfit is currently unavailable.")
            return
        }
        runCatching {
            val rawUri = Uri.parse(configuredUrl)
            // The configured entry may wrap the real H5 address in a "url" query parameter.
            val baseUri = rawUri.getQueryParameter("url")?.takeIf { it.isNotBlank() }?.let(Uri::parse) ?: rawUri
            // Only http or https URLs with a non-blank host get through; check throws otherwise,
            // which ends in onFailure.
            check(baseUri.scheme == "http" || baseUri.scheme == "https")
            check(!baseUri.host.isNullOrBlank())
            baseUri.buildUpon()
                .path(CLOSE_FRIEND_DRESS_PATH)
                .clearQuery()
                .appendQueryParameter("mid", currentUserId.toString())
                .appendQueryParameter("target_mid", targetUserId.toString())
                .build()
                .toString()
        }.map { h5Url ->
            Uri.Builder()
                .scheme("router")
                .authority("openUrl")
                .appendQueryParameter("fullscreen", "1")
                .appendQueryParameter("url", h5Url)
                .build()
                .toString()
        }.onSuccess { routeUrl ->
            SchemeUtilsProxy.getInstance().openActivityByUrl(this, routeUrl)
        }.onFailure {
            ToastUtil.showShort("Close-Friend Outfit is currently unavailable.")
        }
    }

    /**
     * Only a Ready preparation opens the sheet. PriceUnavailable gets its own toast, and every
     * other preparation gets the retry tip. The sheet's callback returns whether the upgrade
     * actually started, and the outcome is delivered to handleCloseFriendUpgradeResult.
     */
    internal fun confirmCloseFriendUpgrade() {
        val quote = when (val preparation = closeFriendViewModel.prepareUpgrade()) {
            is PairCloseFriendUpgradePreparation.Ready -> preparation.quote
            is PairCloseFriendUpgradePreparation.PriceUnavailable -> {
                ToastUtil.showShort("The upgrade price is currently unavailable. Try again later.")
                return
            }
            else -> {
                ToastUtil.showShort(CLOSE_FRIEND_UPGRADE_RETRY_TIPS)
                return
            }
        }
        PairCloseFriendUpgradeSheet(this, quote) {
            val started = closeFriendViewModel.upgrade(quote) { throwable ->
                handleCloseFriendUpgradeResult(quote, throwable)
            }
            if (!started) {
                ToastUtil.showShort(CLOSE_FRIEND_UPGRADE_RETRY_TIPS)
            }
            started
        }.show()
    }

    /**
     * A null throwable means success. In that case the pledge URL comes from the rule grade whose
     * id equals quote.nextLevel, and is null if the rule or that grade is missing.
     */
    internal fun handleCloseFriendUpgradeResult(
        quote: PairCloseFriendUpgradeQuote,
        throwable: Throwable?,
    ) {
        if (throwable == null) {
            val pledgeUrl = closeFriendViewModel.currentState().rule
                ?.grades
                ?.firstOrNull { it.id == quote.nextLevel }
                ?.pledge_url
            PairCloseFriendUpgradeSuccessDialog(this, quote.nextLevel, pledgeUrl).showOption()
            return
        }
        // Only a ClientErrorException whose code equals CLOSE_FRIEND_BALANCE_NOT_ENOUGH redirects
        // to recharge. Other errors show their message, or a fallback when the message is null or
        // blank.
        val error = throwable as? ClientErrorException
        if (error?.errCode() == CLOSE_FRIEND_BALANCE_NOT_ENOUGH) {
            OpenWalletUtils.openRechargeOrWallet(
                context = this,
                from = CLOSE_FRIEND_UPGRADE_RECHARGE_FROM,
            )
            return
        }
        val tip = throwable.message
            ?.takeIf(String::isNotBlank)
            ?: "Couldn't complete the upgrade. Try again later."
        ToastUtil.showShort(tip)
    }

    /**
     * Does nothing while the relation is absent or a write is in progress. The user who paid
     * (cost_mid equals the login user) gets one message. The other member gets a message filled
     * with the dissolve_cost of the matching kind and rank, or "-" when no match is found.
     */
    internal fun confirmCloseFriendDissolve() {
        val state = closeFriendViewModel.currentState()
        val relation = state.relation ?: return
        if (state.writing) return
        val isPayer = relation.cost_mid == loginUserId
        val refundDays = state.rule?.relations?.firstOrNull { it.kind_id == relation.kind }
            ?.ranks?.firstOrNull { it.id == relation.rank }?.dissolve_cost
        val message = if (isPayer) {
            getToLocalString(RoomResources.string.confirm_end_close_friend_free)
        } else {
            toLocalString(RoomResources.string.confirm_end_close_friend_paid, refundDays ?: "-")
        }
        NormalAlertDialog.Builder(this)
            .setMessageText(message)
            .setCancel(getToLocalString(RoomResources.string.operate_cancel_action), null)
            .setConfirm(getToLocalString(RoomResources.string.end_relation_directly)) {
                closeFriendViewModel.dissolve(::handleCloseFriendDissolveResult)
            }
            .build()
            ?.show()
    }

    /**
     * On success, the relation id is read before reloadAfterDissolve, while the state still holds
     * the relation; the dissolved event is sent only if that id exists. Balance errors go to
     * recharge with the break source tag.
     */
    internal fun handleCloseFriendDissolveResult(throwable: Throwable?) {
        if (throwable == null) {
            closeFriendViewModel.currentState().relation?.id?.let { relationshipId ->
                CloseFriendRelationshipDissolveDispatcher.submit(
                    CloseFriendRelationshipDissolvedEvent(relationshipId, currentUserId, targetUserId),
                )
            }
            ToastUtil.showShort(RoomResources.string.ended_close_friend_relation)
            closeFriendViewModel.reloadAfterDissolve(isCloseFriendOwner)
            return
        }
        val error = throwable as? ClientErrorException
        if (error?.errCode() == CLOSE_FRIEND_BALANCE_NOT_ENOUGH) {
            OpenWalletUtils.openRechargeOrWallet(
                context = this,
                from = CLOSE_FRIEND_BREAK_RECHARGE_FROM,
            )
            return
        }
        ToastUtil.showShort(throwable.message ?: "Couldn't end the relationship.")
    }

    /**
     * The when has no else branch, so every RelationshipSectionKey must be handled here. Adapters
     * come back in the page's section order.
     */
    override fun createSectionAdapters(): List<RelationshipSectionAdapter> {
        return orderedSections.map { key ->
            when (key) {
                RelationshipSectionKey.BOND -> bondSectionAdapter
                RelationshipSectionKey.AUCTION -> auctionSectionAdapter
                RelationshipSectionKey.LIMITED -> limitedSectionAdapter
                RelationshipSectionKey.CLOSE_FRIEND -> closeFriendSectionAdapter
            }
        }
    }

    /**
     * Guarded because the member-cache callback below may arrive after the activity is finishing.
     * Every section receives the same user.
     */
    internal fun updateEmptyUser(userId: Long, user: MemberJson?) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) return
        bondSectionAdapter.submitEmptyUser(userId, user)
        limitedSectionAdapter.submitEmptyUser(userId, user)
        auctionSectionAdapter.submitEmptyUser(userId, user)
        closeFriendSectionAdapter.submitEmptyUser(userId, user)
    }

    /**
     * The empty-state user is the logged-in user when they belong to the pair, and the current
     * user otherwise. Cached account info is passed at once only when that id is the account's
     * own; other ids show null until the member cache answers.
     */
    override fun onRelationshipContainerReady() {
        val emptyUserId = if (isCloseFriendOwner) loginUserId else currentUserId
        val userInfo = AccountManager.getInstance().userInfo
        updateEmptyUser(
            emptyUserId,
            if (emptyUserId != AccountManager.getInstance().currentUserId) null else userInfo,
        )
        AccountInfoCache.getMemberInfoPriorityCache(emptyUserId, "relationship") { member ->
            updateEmptyUser(emptyUserId, member)
        }
        // Each emission initializes content with the received order. The close-friend load starts
        // only the first time that order contains CLOSE_FRIEND.
        pairViewModel.initialSectionOrder.observe(this) { sections ->
            initializeRelationshipContent(sections)
            if (!closeFriendInitialLoadStarted && sections.contains(RelationshipSectionKey.CLOSE_FRIEND)) {
                closeFriendInitialLoadStarted = true
                closeFriendViewModel.load(isCloseFriendOwner)
            }
        }
        // A consumed event continues the mic entry flow into the bond display load.
        micLineSettingViewModel.currentSetting.observe(this) { event ->
            event.consume { currentSetting ->
                loadBondDisplayForMicSetting(currentSetting)
            }
        }
        // Ends the mic entry loading and tells the user to retry; each event is acted on once.
        micLineSettingViewModel.loadFailed.observe(this) { event ->
            if (event.getContentIfNotHandled() != null) {
                dismissMicLineEntryLoading()
                ToastUtil.showShort("Couldn't load Mic Position Settings. Try again.")
            }
        }
        // The open mic sheet gets the result first. A toast appears only when there is no sheet or
        // the sheet returns anything other than true. The toast prefers the server message.
        micLineSettingViewModel.operationResult.observe(this) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            if (micLineSettingSheet?.onOperationResult(result.success, result.message) == true) {
                return@observe
            }
            ToastUtil.showShort(
                result.message ?: if (result.success) {
                    getToLocalString(RoomResources.string.xlvs_hy_set_success)
                } else {
                    "Couldn't update Mic Position Settings. Try again."
                },
            )
        }
        // State is pushed only into an open display sheet; with no sheet it is dropped.
        bondDisplayViewModel.state.observe(this) { state ->
            bondDisplaySettingSheet?.renderState(state)
        }
        // The purpose is taken and cleared before branching, so it applies to exactly one result.
        // A success with no recorded purpose opens nothing.
        bondDisplayViewModel.loadResult.observe(this) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            val openPurpose = pendingBondDisplayOpen
            pendingBondDisplayOpen = null
            when (result) {
                is BondDisplayLoadResult.Success -> when (openPurpose) {
                    BondDisplayOpenPurpose.MIC_LINE_SETTING -> {
                        dismissMicLineEntryLoading()
                        showMicLineSetting(pendingMicSetting, result.state)
                        pendingMicSetting = null
                    }
                    BondDisplayOpenPurpose.DISPLAY_SETTING -> showBondDisplaySetting(result.state)
                    null -> Unit
                }
                is BondDisplayLoadResult.Error -> {
                    // Only the mic flow showed the entry loading, but the pending setting is
                    // cleared on any error.
                    if (openPurpose == BondDisplayOpenPurpose.MIC_LINE_SETTING) {
                        dismissMicLineEntryLoading()
                    }
                    pendingMicSetting = null
                    ToastUtil.showShort(result.message?.takeIf(String::isNotBlank) ?: toLocalString(RoomResources.string.bond_relation_load_fail))
                }
                else -> Unit
            }
        }
        // A successful save reloads the overview so the bond section reflects the new display. The
        // toast appears only if the open sheet does not report that it handled the success.
        bondDisplayViewModel.saveResult.observe(this) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            when (result) {
                BondDisplaySaveResult.Success -> {
                    pairViewModel.loadOverview(true)
                    if (bondDisplaySettingSheet?.onOperationResult(true, null) == true) return@observe
                    ToastUtil.showShort(RoomResources.string.bond_display_success)
                }
                is BondDisplaySaveResult.Error -> {
                    bondDisplaySettingSheet?.onOperationResult(false, result.message)
                }
                else -> Unit
            }
        }
        pairViewModel.bondDissolveResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                handleBondDissolveResult(result)
            }
        }

        // The first-page update runs inside updateSectionPreservingVisibleAnchor, and the summary
        // id is taken from the header the adapter derives. Content and Error both report the bond
        // section as loaded; Loading does nothing.
        pairViewModel.bondInitial.observe(this) { state ->
            when (state) {
                RelationshipLoadState.Loading -> Unit
                is RelationshipLoadState.Content -> {
                    val updateBondSection: () -> Boolean = {
                        bondSectionAdapter.submitFirstPage(state.data)
                        val header = bondSectionAdapter.currentPairSummaryHeader()
                        bondSummaryRelationshipId = header?.relationshipId
                        bondSectionAdapter.submitPairSummaryHeader(header)
                        true
                    }
                    updateSectionPreservingVisibleAnchor { updateBondSection() }
                    reportInitialSectionLoadCompleted(RelationshipSectionKey.BOND)
                }
                RelationshipLoadState.Error -> {
                    bondSummaryRelationshipId = null
                    bondSectionAdapter.submitPairSummaryHeader(null)
                    bondSectionAdapter.submitInitialFailure()
                    reportInitialSectionLoadCompleted(RelationshipSectionKey.BOND)
                }
            }
        }
        // The request token goes along to the adapter with each page or failure. A null page is
        // treated as a load-more failure.
        pairViewModel.bondMore.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                result.page?.let { page ->
                    bondSectionAdapter.appendPage(result.requestToken, page)
                } ?: bondSectionAdapter.submitLoadMoreFailure(result.requestToken)
            }
        }
        // The summary header is recomputed from each state before the state itself is submitted.
        // Completion is reported on every emission that has finished its initial load or failed.
        pairViewModel.limitedState.observe(this) { state ->
            limitedSectionAdapter.submitPairSummaryHeader(pairViewModel.limitedSummary(state))
            limitedSectionAdapter.submitState(state)
            if (state.initialLoaded || state.initialError) {
                reportInitialSectionLoadCompleted(RelationshipSectionKey.LIMITED)
            }
        }
        auctionViewModel.uiState.observe(this) { state ->
            updateSectionPreservingVisibleAnchor {
                auctionSectionAdapter.submitState(state)
                true
            }
        }
        // Every successful operation except WEAR refreshes the auction data. CP_LINE results go to
        // the coordinator; other types only toast their message when there is one.
        auctionViewModel.operationResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                if (result.success && result.type != AuctionRelationshipOperationType.WEAR) {
                    pairViewModel.refreshAuction()
                }
                if (result.type == AuctionRelationshipOperationType.CP_LINE) {
                    auctionActionCoordinator.onCpLineOperationResult(result)
                } else {
                    result.message?.let(ToastUtil::showShort)
                }
            }
        }
        // Relays the pair-level auction load into auctionViewModel, which owns the section's UI
        // state.
        pairViewModel.auctionInitial.observe(this) { state ->
            when (state) {
                RelationshipLoadState.Loading -> auctionViewModel.submitInitialLoading()
                is RelationshipLoadState.Content -> {
                    auctionViewModel.submitInitialPage(state.data)
                    reportInitialSectionLoadCompleted(RelationshipSectionKey.AUCTION)
                }
                RelationshipLoadState.Error -> {
                    auctionViewModel.submitInitialFailure()
                    reportInitialSectionLoadCompleted(RelationshipSectionKey.AUCTION)
                }
            }
        }
        auctionViewModel.upgradePairs.observe(this) { event ->
            event.getContentIfNotHandled()?.let { submitAuctionUpgradePairs(it) }
        }
        // Completion is reported on every state that is not loading, not just the first.
        closeFriendViewModel.state.observe(this) { state ->
            closeFriendSectionAdapter.submitState(state)
            if (!state.loading) {
                reportInitialSectionLoadCompleted(RelationshipSectionKey.CLOSE_FRIEND)
            }
        }
        // The overview load starts only when pairViewModel.matchesPair returns true for this
        // activity's ids.
        if (pairViewModel.matchesPair(currentUserId, targetUserId)) pairViewModel.loadOverview()
    }

    /**
     * Success removes the bond locally, notifies listeners through the dispatcher, and toasts.
     * Failure toasts the result message.
     */
    private fun handleBondDissolveResult(result: BondDissolveResult) {
        when (result) {
            is BondDissolveResult.Success -> {
                removeDissolvedBond(result.relationshipId)
                BondRelationshipDissolveDispatcher.submit(
                    BondRelationshipDissolvedEvent(result.relationshipId, currentUserId, targetUserId),
                )
                ToastUtil.showShort(getString(RoomResources.string.ended_bond_relation))
            }
            is BondDissolveResult.Failure -> ToastUtil.showShort(result.message)
            else -> Unit
        }
    }

    /**
     * The summary header and id are refreshed only when the adapter actually removed the bond.
     * Whether it did is returned to updateSectionPreservingVisibleAnchor.
     */
    private fun removeDissolvedBond(relationshipId: BigInteger) {
        updateSectionPreservingVisibleAnchor {
            val removed = bondSectionAdapter.removeRelationship(relationshipId)
            if (removed) {
                val header = bondSectionAdapter.currentPairSummaryHeader()
                bondSummaryRelationshipId = header?.relationshipId
                bondSectionAdapter.submitPairSummaryHeader(header)
            }
            removed
        }
    }

    override fun shouldStabilizeInitialAnchor(): Boolean = true

    companion object {
        private const val EXTRA_CURRENT_USER_ID = "relationship_current_user_id"
        private const val EXTRA_TARGET_USER_ID = "relationship_target_user_id"
        private const val EXTRA_OUR_RELATIONSHIP = "relationship_is_ours"
        private const val CLOSE_FRIEND_SEND_GIFT_TASK = "send_gift"
        private const val CLOSE_FRIEND_OPEN_URL_ACTION = "open_url"
        private const val CLOSE_FRIEND_DRESS_PATH = "/app/play/intimacy/dress"
        /**
         * Compared against ClientErrorException.errCode() in both the upgrade and dissolve
         * handlers.
         */
        private const val CLOSE_FRIEND_BALANCE_NOT_ENOUGH = -2008
        private const val CLOSE_FRIEND_BREAK_RECHARGE_FROM = "intimacy_break"
        private const val CLOSE_FRIEND_UPGRADE_RECHARGE_FROM = "intimacy"
        /**
         * Shown when an upgrade preparation is neither ready nor price-unavailable, and when the
         * upgrade fails to start.
         */
        private const val CLOSE_FRIEND_UPGRADE_RETRY_TIPS = "The upgrade requirements have changed. Try again."

        /**
         * Silently returns when either id is not positive. It also returns when both ids are
         * equal, unless allowSameUserPair is set; for example, (5, 5) opens only with that flag.
         * The initial section travels as its routeValue.
         */
        fun open(
            context: Context,
            currentUserId: Long,
            targetUserId: Long,
            isOurRelationship: Boolean,
            initialSection: RelationshipSectionKey = RelationshipSectionKey.BOND,
            allowSameUserPair: Boolean = false,
        ) {
            if (currentUserId <= 0L || targetUserId <= 0L) return
            if (!allowSameUserPair && currentUserId == targetUserId) return
            val intent = Intent(context, PairRelationshipsActivity::class.java).apply {
                putExtra(EXTRA_CURRENT_USER_ID, currentUserId)
                putExtra(EXTRA_TARGET_USER_ID, targetUserId)
                putExtra(EXTRA_OUR_RELATIONSHIP, isOurRelationship)
                putExtra("relationship_initial_section", initialSection.routeValue)
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
                // that is not an Activity.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Returned by defaultOrderedSections for every page, ours or not.
         */
        private val OUR_RELATIONSHIP_DEFAULT_SECTION_ORDER = listOf(
            RelationshipSectionKey.BOND,
            RelationshipSectionKey.LIMITED,
            RelationshipSectionKey.AUCTION,
            RelationshipSectionKey.CLOSE_FRIEND,
        )
    }

    /**
     * Lets the single bond display loadResult observer tell which flow requested the load.
     */
    private enum class BondDisplayOpenPurpose {
        MIC_LINE_SETTING,
        DISPLAY_SETTING,
    }

    private class AuctionSectionCollapse(
        private val viewModel: AuctionRelationshipViewModel,
    ) : () -> Unit {
        override fun invoke() = viewModel.collapse()
    }

    private class AuctionSectionLoadOverview(
        private val activity: PairRelationshipsActivity,
    ) : () -> Unit {
        override fun invoke() = activity.pairViewModel.loadOverview(true)
    }

    private class BondSectionLoadMore(
        private val viewModel: PairRelationshipsViewModel,
    ) : (String) -> Unit {
        override fun invoke(failureCallback: String) = viewModel.loadMoreBond(failureCallback)
    }

    private class BondSectionLoadOverview(
        private val activity: PairRelationshipsActivity,
    ) : () -> Unit {
        override fun invoke() = activity.pairViewModel.loadOverview(true)
    }

    private class CloseFriendRetry(
        private val activity: PairRelationshipsActivity,
    ) : () -> Unit {
        override fun invoke() = activity.closeFriendViewModel.retry(activity.isCloseFriendOwner)
    }
}
