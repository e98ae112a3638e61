/*
 * Shows every relationship section of one target user (bond, limited, close friend and auction) in
 * a single page on top of BaseRelationshipActivity. `open` puts the user id into the intent, and
 * lazy properties derive from it the self-page flag, the view models and one adapter per section.
 * Once the base class reports the container ready, LiveData observers push each view model state
 * into its adapter through `updateSectionPreservingVisibleAnchor`, report when each section's
 * first load ends and only then start `loadOverview`. Dissolve listeners are attached in
 * `onResume` and detached in `onPause`, so they only react while the page is in the foreground.
 * Card clicks go through the `openPairRelationship` overloads, which check both user ids before
 * opening PairRelationshipsActivity.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyLimitRelationCardSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.me.AccountInfoCache
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipActionCoordinator
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipOperationType
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipUiState
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipViewModel
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDissolveDispatcher
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDissolvedEvent
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.AllRelationshipsCloseFriendSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.CloseFriendRelationshipDissolveDispatcher
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.CloseFriendRelationshipDissolvedEvent
import com.cyvarel.live.roomsdk.room.biz.relationship.limited.AllRelationshipsLimitedSectionAdapter
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.util.android.ActivityUtil

class AllRelationshipsActivity : BaseRelationshipActivity() {

    companion object {
        private const val EXTRA_TARGET_USER_ID = "relationship_target_user_id"
        /**
         * Request code handed to the member chooser started by `openCloseFriendMemberChooser`.
         */
        private const val CLOSE_FRIEND_INVITE_REQUEST_CODE = 102
        /**
         * Upper limit on members picked in one close-friend invite; the same value is formatted
         * into the over-limit hint.
         */
        private const val CLOSE_FRIEND_INVITE_MAX_COUNT = 10

        /**
         * Does nothing for ids of zero or below. A non-Activity context such as an application
         * context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is added only in
         * that case.
         */
        fun open(
            context: Context,
            targetUserId: Long,
            initialSection: RelationshipSectionKey? = null,
        ) {
            if (targetUserId <= 0L) return
            val intent = Intent(context, AllRelationshipsActivity::class.java).apply {
                putExtra(EXTRA_TARGET_USER_ID, targetUserId)
                initialSection?.let { putExtra("relationship_initial_section", it.routeValue) }
            }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to 0 when the extra is missing; `isSelfPage` and every view model factory read
     * this value.
     */
    private val targetUserId: Long by lazy { intent.getLongExtra(EXTRA_TARGET_USER_ID, 0L) }

    /**
     * Computed once on first access, so later account changes do not change which actions the page
     * shows.
     */
    internal val isSelfPage: Boolean by lazy {
        targetUserId == AccountManager.getInstance().currentUserId
    }

    /**
     * The factory passes targetUserId in, and ViewModelProvider returns the same instance for this
     * activity across configuration changes.
     */
    internal val relationshipViewModel: AllRelationshipsViewModel by lazy {
        ViewModelProvider(this, AllRelationshipsViewModel.Factory(targetUserId))[AllRelationshipsViewModel::class.java]
    }

    internal val auctionViewModel: AuctionRelationshipViewModel by lazy {
        ViewModelProvider(
            this,
            AuctionRelationshipViewModel.Factory(targetUserId, isSelfPage),
        )[AuctionRelationshipViewModel::class.java]
    }

    internal val auctionActionCoordinator: AuctionRelationshipActionCoordinator by lazy {
        AuctionRelationshipActionCoordinator(this, auctionViewModel, targetUserId)
    }

    private val headerActionViewModel: RelationshipHeaderActionViewModel by lazy {
        ViewModelProvider(this, RelationshipHeaderActionViewModel.Factory())[
            RelationshipHeaderActionViewModel::class.java,
        ]
    }

    /**
     * Keepsake clicks reuse the RingCp overload of openPairRelationship with the item's ringCp, so
     * both click kinds open the same pair page.
     */
    internal val bondSectionAdapter: BondRelationshipSectionAdapter by lazy {
        BondRelationshipSectionAdapter(
            onBondClick = ::openPairRelationship,
            onKeepsakeClick = { item -> openPairRelationship(item.ringCp) },
            onLoadMore = relationshipViewModel::loadMoreBond,
            onInitialRetry = { relationshipViewModel.refreshBond() },
        )
    }

    /**
     * Returns false, leaving the event unconsumed, when the dissolved relationship does not
     * involve the viewed user.
     */
    private val bondDissolveListener = object : BondRelationshipDissolveDispatcher.Listener {
        override fun consume(event: BondRelationshipDissolvedEvent): Boolean {
            if (!event.involves(targetUserId)) return false
            updateSectionPreservingVisibleAnchor {
                // The `|| true` makes the update report true even when removeRelationship returns
                // false. The refresh that follows then reloads the bond section.
                bondSectionAdapter.removeRelationship(event.relationshipId) || true
            }
            relationshipViewModel.refreshBond()
            return true
        }
    }

    /**
     * Unlike the bond listener, this listener removes no rows locally and only asks the view model
     * to reload close friends.
     */
    private val closeFriendDissolveListener = object : CloseFriendRelationshipDissolveDispatcher.Listener {
        override fun consume(event: CloseFriendRelationshipDissolvedEvent): Boolean {
            if (!event.involves(targetUserId)) return false
            relationshipViewModel.refreshCloseFriend()
            return true
        }
    }

    /**
     * isHost is read once when the adapter is first built; on this page it equals isSelfPage.
     */
    internal val limitedSectionAdapter: AllRelationshipsLimitedSectionAdapter by lazy {
        AllRelationshipsLimitedSectionAdapter(
            isHost = isHostPage(),
            onPosterClick = ::openLimitedPairRelationships,
            onRelationCountClick = ::showLimitedRelationCard,
            onExpand = relationshipViewModel::expandLimitedRelations,
            onCollapse = relationshipViewModel::collapseLimitedRelations,
            onRetry = relationshipViewModel::retryLimitedRelations,
            emptyStateMessage = RoomResources.string.no_limit_relation_tip.toLocalString,
        )
    }

    internal val closeFriendSectionAdapter: AllRelationshipsCloseFriendSectionAdapter by lazy {
        AllRelationshipsCloseFriendSectionAdapter(
            isHost = isHostPage(),
            onPrimaryAction = ::openCloseFriendPrimaryAction,
            onRelationClick = ::openPairRelationship,
            onMore = relationshipViewModel::expandCloseFriends,
            onCollapse = relationshipViewModel::collapseCloseFriends,
            onRetry = relationshipViewModel::retryCloseFriends,
        )
    }

    /**
     * It is true only between the first and last assignment in collapseAuctionSection. During that
     * time, a uiState emission delivered from auctionViewModel.collapse() is submitted without
     * restoring the visible anchor.
     */
    private var isCollapsingLastAuctionSection = false

    /**
     * onMore falls back to a fresh AuctionRelationshipUiState carrying only isSelf when the view
     * model has no state yet. onAvatar ignores null users, and onRetry reloads the whole overview
     * with true rather than only the auction page.
     */
    internal val auctionSectionAdapter: AuctionRelationshipSectionAdapter by lazy {
        AuctionRelationshipSectionAdapter(
            targetUserId = targetUserId,
            onWearChanged = auctionViewModel::updateWear,
            onMore = { pair ->
                auctionActionCoordinator.showActions(
                    pair,
                    auctionViewModel.uiState.value ?: AuctionRelationshipUiState(isSelf = isSelfPage),
                )
            },
            onAvatar = { user -> user?.let(::openAuctionUser) },
            onCardClick = ::openPairRelationship,
            onRetry = { relationshipViewModel.loadOverview(true) },
            onExpand = auctionViewModel::expand,
            onCollapse = ::collapseAuctionSection,
            onLoadMoreRetry = auctionViewModel::retryLoadMore,
            emptyStateMessage = RoomResources.string.no_pat_relation_tip.toLocalString,
        )
    }

    override val pageTitleDrawableRes: Int = RoomResources.drawable.wf_ic_relationship_title_all
    /**
     * The header's more action, which opens close-friend notifications, is offered only when
     * viewing one's own page.
     */
    override val showPublicMoreAction: Boolean
        get() = isSelfPage
    /**
     * Content is not laid out up front; initializeRelationshipContent is called later from the
     * initialSectionLayout observer.
     */
    override val deferRelationshipContentInitialization: Boolean = true
    /**
     * Order used when the view model's layout does not supply one; each key here needs a branch in
     * createSectionAdapters.
     */
    override val defaultOrderedSections: List<RelationshipSectionKey> = listOf(
        RelationshipSectionKey.BOND,
        RelationshipSectionKey.LIMITED,
        RelationshipSectionKey.CLOSE_FRIEND,
        RelationshipSectionKey.AUCTION,
    )

    override fun shouldStabilizeInitialAnchor(): Boolean = true

    /**
     * Maps each key of orderedSections to its lazily built adapter. The `when` covers all four
     * keys, so a new key must get a branch here.
     */
    override fun createSectionAdapters(): List<RelationshipSectionAdapter> {
        return orderedSections.map { sectionKey ->
            when (sectionKey) {
                RelationshipSectionKey.BOND -> bondSectionAdapter
                RelationshipSectionKey.LIMITED -> limitedSectionAdapter
                RelationshipSectionKey.CLOSE_FRIEND -> closeFriendSectionAdapter
                RelationshipSectionKey.AUCTION -> auctionSectionAdapter
            }
        }
    }

    override fun onRelationshipContainerReady() {
        val targetId = targetUserId
        val selfUserInfo = AccountManager.getInstance().userInfo
        // Your own cached profile is the fallback only when the target is you. For other users the
        // placeholder starts with null until the cache lookup below answers.
        updateEmptyUser(
            targetId = targetId,
            fallbackInfo = if (targetId == AccountManager.getInstance().currentUserId) {
                selfUserInfo
            } else {
                null
            },
        )
        // The callback runs updateEmptyUser a second time with the looked-up member. That update
        // can arrive after the page is gone, which is why updateEmptyUser checks for a finishing
        // activity.
        AccountInfoCache.getMemberInfoPriorityCache(
            targetId,
            "relationship",
        ) { json ->
            updateEmptyUser(targetId, json)
        }

        // The layout decides the section order and which section is opened automatically at start.
        relationshipViewModel.initialSectionLayout.observe(this) { layout ->
            initializeRelationshipContent(layout.orderedSections, layout.automaticInitialSection)
        }

        // Loading is ignored for bond. Both Content and Error report the bond section's initial
        // load as completed, so a failed request still counts as finished.
        relationshipViewModel.bondInitial.observe(this) { state ->
            when (state) {
                RelationshipLoadState.Loading -> Unit
                is RelationshipLoadState.Content -> {
                    submitSectionUpdate {
                        bondSectionAdapter.submitFirstPage(state.data)
                        true
                    }
                    reportInitialSectionLoadCompleted(RelationshipSectionKey.BOND)
                }
                RelationshipLoadState.Error -> {
                    submitSectionUpdate {
                        bondSectionAdapter.submitLoadState(BondRelationshipPageLoadState.ERROR)
                        true
                    }
                    reportInitialSectionLoadCompleted(RelationshipSectionKey.BOND)
                }
            }
        }
        // getContentIfNotHandled yields each load-more result only once, so a redelivered event is
        // neither appended nor marked failed twice. The requestToken is passed through to the
        // adapter with either outcome.
        relationshipViewModel.bondMore.observe(this) { event ->
            event.getContentIfNotHandled()
                ?.let { more ->
                    val page = more.page
                    // A null page marks the bond load-more as failed instead of appending rows.
                    if (page != null) {
                        submitSectionUpdate {
                            bondSectionAdapter.appendPage(more.requestToken, page)
                            true
                        }
                    } else {
                        submitSectionUpdate {
                            bondSectionAdapter.submitLoadMoreFailure(more.requestToken)
                            true
                        }
                    }
                }
        }
        // Rendering and load-completion reporting for the limited and close-friend sections live
        // in separate observers on the same LiveData.
        relationshipViewModel.limitedState.observe(this) { state ->
            submitSectionUpdate { limitedSectionAdapter.submitState(state) }
        }
        relationshipViewModel.closeFriendState.observe(this) { state ->
            submitSectionUpdate { closeFriendSectionAdapter.submitState(state) }
        }
        // Reports the limited section's initial load once initialLoaded or initialError is set;
        // the report is repeated on every later emission while either flag stays set.
        relationshipViewModel.limitedState.observe(this) { state ->
            if (state.initialLoaded || state.initialError) {
                reportInitialSectionLoadCompleted(RelationshipSectionKey.LIMITED)
            }
        }
        relationshipViewModel.closeFriendState.observe(this) { state ->
            if (state.initialLoaded || state.initialError) {
                reportInitialSectionLoadCompleted(RelationshipSectionKey.CLOSE_FRIEND)
            }
        }
        // The auction section's first page goes into auctionViewModel instead of the adapter; the
        // adapter receives it through the uiState observer in observeAuctionSection.
        relationshipViewModel.auctionInitial.observe(this) { state ->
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
        observeAuctionSection()

        // Starts loading only after every observer above is registered.
        relationshipViewModel.loadOverview()
        // The red dot is observed only on the self page, the only page where the more action is
        // shown.
        if (isSelfPage) {
            headerActionViewModel.state.observe(this) { state ->
                renderRelationshipMoreRedDot(state.notificationRedDot)
            }
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed, because the cache callback may
     * call it late. The close-friend adapter receives no empty-user data.
     */
    internal fun updateEmptyUser(targetId: Long, fallbackInfo: MemberJson?) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) return
        bondSectionAdapter.submitEmptyUser(targetId, fallbackInfo)
        limitedSectionAdapter.submitEmptyUser(targetId, fallbackInfo)
        auctionSectionAdapter.submitEmptyUser(targetId, fallbackInfo)
    }

    override fun onResume() {
        super.onResume()
        // Both dispatchers get listeners here, and the self page also refreshes the notification
        // red dot on every resume.
        BondRelationshipDissolveDispatcher.attach(bondDissolveListener)
        CloseFriendRelationshipDissolveDispatcher.attach(closeFriendDissolveListener)
        if (isSelfPage) headerActionViewModel.refreshNotificationRedDot(targetUserId)
    }

    override fun onPause() {
        // Detached before super.onPause, mirroring the attach in onResume, so no dissolve events
        // reach the page while it is paused.
        BondRelationshipDissolveDispatcher.detach(bondDissolveListener)
        CloseFriendRelationshipDissolveDispatcher.detach(closeFriendDissolveListener)
        super.onPause()
    }

    override fun onRelationshipMoreAction() {
        openCloseFriendNotification()
    }

    private fun openCloseFriendNotification() {
        // A missing config or a blank intimacy_record URL leads to the toast instead of
        // navigation.
        val targetUrl = ConfigManager.webUrlConfigContentJson?.intimacy_record
            ?.takeIf(String::isNotBlank)
        if (targetUrl != null) {
            SchemeUtilsProxy.getInstance().openActivityByUrl(this, targetUrl)
        } else {
            ToastUtil.showShort("Close-friend notifications are currently unavailable.")
        }
    }

    private fun observeAuctionSection() {
        // restoreVisibleAnchor is false only while the last section is being collapsed through
        // collapseAuctionSection.
        auctionViewModel.uiState.observe(this) { state ->
            submitSectionUpdate(restoreVisibleAnchor = !isCollapsingLastAuctionSection) {
                auctionSectionAdapter.submitState(state)
            }
        }
        auctionViewModel.operationResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                if (result.success && result.type != AuctionRelationshipOperationType.WEAR) {
                    relationshipViewModel.refreshAuction()
                }
                // CP_LINE results go to the coordinator, and any message they carry is not toasted
                // here. Other types toast their message when it is non-null.
                if (result.type == AuctionRelationshipOperationType.CP_LINE) {
                    auctionActionCoordinator.onCpLineOperationResult(result)
                } else {
                    result.message?.let(ToastUtil::showShort)
                }
            }
        }
        // Each upgrade-pairs event is handed to submitAuctionUpgradePairs at most once.
        auctionViewModel.upgradePairs.observe(this) { event ->
            event.getContentIfNotHandled()?.let(::submitAuctionUpgradePairs)
        }
    }

    /**
     * Thin wrapper that restores the visible anchor by default; the auction uiState observer is
     * the one caller that passes false.
     */
    private fun submitSectionUpdate(
        restoreVisibleAnchor: Boolean = true,
        update: () -> Boolean,
    ) {
        updateSectionPreservingVisibleAnchor(restoreVisibleAnchor, update)
    }

    /**
     * Prepares the last-section collapse only when auction is currently the last section, then
     * clears the flag after collapse() returns.
     */
    internal fun collapseAuctionSection() {
        isCollapsingLastAuctionSection = isLastSection(RelationshipSectionKey.AUCTION)
        if (isCollapsingLastAuctionSection) prepareLastSectionCollapse()
        auctionViewModel.collapse()
        isCollapsingLastAuctionSection = false
    }

    /**
     * Both mids must be present, positive and different; for example left 7 and right 7 returns
     * without opening anything. isOurRelationship is true when the signed-in user is either side.
     */
    internal fun openPairRelationship(ringCp: RingCp) {
        val left = ringCp.left_mid ?: return
        val right = ringCp.right_mid ?: return
        if (left <= 0L || right <= 0L || left == right) return
        val selfUserId = AccountManager.getInstance().currentUserId
        PairRelationshipsActivity.open(
            context = this,
            currentUserId = left,
            targetUserId = right,
            isOurRelationship = selfUserId == left || selfUserId == right,
            initialSection = RelationshipSectionKey.BOND,
        )
    }

    /**
     * Either user may be null; the id checks happen in the Long? overload.
     */
    internal fun openPairRelationship(pair: AuctionRelationshipPair) {
        openPairRelationship(pair.user?.id, pair.another_user?.id, RelationshipSectionKey.AUCTION)
    }

    /**
     * Only the first qualify info picks the pair, and every entry must name that same pair in
     * either order. For example (1,2) and (2,1) open the pair page, while (1,2) and (1,3) return
     * early, as does any entry whose mid cannot be parsed.
     */
    internal fun openLimitedPairRelationships(relation: IntimacyLimiRelationList.QualifyRelation) {
        val first = relation.qualify_infos.firstOrNull() ?: return
        val leftMid = first.user.mid?.toLongOrNull() ?: return
        val rightMid = first.target_user.mid?.toLongOrNull() ?: return
        if (leftMid <= 0L || rightMid <= 0L || leftMid == rightMid) return
        val sameOrSwapped = relation.qualify_infos.all { member ->
            val otherLeftMid = member.user.mid?.toLongOrNull()
            val otherRightMid = member.target_user.mid?.toLongOrNull()
            (otherLeftMid == leftMid && otherRightMid == rightMid) ||
                (otherLeftMid == rightMid && otherRightMid == leftMid)
        }
        if (!sameOrSwapped) return
        openPairRelationship(
            leftMid = leftMid,
            rightMid = rightMid,
            initialSectionKey = RelationshipSectionKey.LIMITED,
        )
    }

    /**
     * Mids are strings; a null or non-numeric mid becomes null and the overload below then returns
     * without opening anything.
     */
    internal fun openPairRelationship(relation: IntimacyRelationList.Relations) {
        openPairRelationship(
            relation.user?.mid?.toLongOrNull(),
            relation.target_user?.mid?.toLongOrNull(),
            RelationshipSectionKey.CLOSE_FRIEND,
        )
    }

    /**
     * Shared validation for the auction, limited and close-friend paths: both ids must be
     * non-null, positive and different before PairRelationshipsActivity opens at the given
     * section.
     */
    internal fun openPairRelationship(
        leftMid: Long?,
        rightMid: Long?,
        initialSectionKey: RelationshipSectionKey,
    ) {
        val leftUserId = leftMid
        val rightUserId = rightMid
        if (leftUserId == null || rightUserId == null) return
        if (leftUserId <= 0L || rightUserId <= 0L || leftUserId == rightUserId) return
        val selfUserId = AccountManager.getInstance().currentUserId
        PairRelationshipsActivity.open(
            context = this,
            currentUserId = leftUserId,
            targetUserId = rightUserId,
            isOurRelationship = selfUserId == leftUserId || selfUserId == rightUserId,
            initialSection = initialSectionKey,
        )
    }

    internal fun openAuctionUser(user: MemberJson) {
        // Users with a non-positive id are ignored.
        if (user.id <= 0L) return
        SchemeUtilsProxy.getInstance().openUserDetailActivity(
            this,
            user.id,
            "-1",
            UserDetailExtras(tabId = 3),
        )
    }

    /**
     * The sheet is given the first qualify info, which is null when the list is empty.
     */
    internal fun showLimitedRelationCard(relation: IntimacyLimiRelationList.QualifyRelation) {
        IntimacyLimitRelationCardSheet(this, relation.qualify_infos.firstOrNull()).showOption()
    }

    /**
     * On your own page the primary action invites new close friends through the member chooser. On
     * someone else's page it shows an invite sheet for the viewed user.
     */
    internal fun openCloseFriendPrimaryAction() {
        if (isHostPage()) {
            openCloseFriendMemberChooser()
        } else {
            IntimacyInviteSheet(this, targetUserId, from = "profile").showOption()
        }
    }

    private fun openCloseFriendMemberChooser() {
        // The callback is empty, so this method handles no result itself; the chooser is only
        // configured with the request code and the member cap.
        MemberChooseBuilder()
            .setFrom("intimacy_invite")
            .setTitle(getString(RoomResources.string.xlvs_hy_choose_members_title_invite))
            .setMaxNum(
                CLOSE_FRIEND_INVITE_MAX_COUNT,
                getString(RoomResources.string.xlvs_hy_at_member_over_maxnum_hint_invite, CLOSE_FRIEND_INVITE_MAX_COUNT),
            )
            .setRequestCode(CLOSE_FRIEND_INVITE_REQUEST_CODE)
            .setActivityType(2)
            .setCallback { }
            .build(this)
    }

    /**
     * The host page is the viewer's own page.
     */
    private fun isHostPage(): Boolean = isSelfPage
}
