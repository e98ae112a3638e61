/*
 * Reads HeartMatchProfileArgs from the intent and splits the screen among a transition
 * coordinator, a UI controller, an album controller and a data coordinator. Each helper gets a
 * lambda that returns the shared binding. The data coordinator's profile load writes
 * currentMemberInfo, turns the enter-room action on or off, and binds the album. Button handlers
 * take the member id from the args and the room from the loaded member. Like or dislike is posted
 * once to EventBus, and then the page closes. The helpers are created in initView and torn down in
 * onDestroy.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.PostDetailsActivity
import com.cyvarel.live.app.biz.post.event.HeartMatchDetailSwipeCommittedEvent
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchProfileArgs
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchSwipeDirection
import com.cyvarel.live.app.biz.post.heartmatch.detail.sync.HeartMatchCardStackSyncController
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchDynamicAdapter
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Profile page of a heart-match card, opened from the top card of the Play tab's swipe stack. It
 * shows the user's album, voice card, signature and latest posts, and offers dislike, like, enter
 * room and say hi. A like or dislike is handed back to the stack as a
 * HeartMatchDetailSwipeCommittedEvent, which swipes the same card there and reports the operate.
 */
class HeartMatchProfileActivity : BaseActivity() {

    companion object {
        private const val KEY_PROFILE_ARGS = "heart_match_profile_args"
        private const val FROM_WHERE = "heart_match_profile"
        private const val CHAT_FROM = "match_card"
        private const val ROOM_FROM = "slide_card_function_joinroom"

        /**
         * Starting an activity from a context that is not an Activity requires
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun open(context: Context, args: HeartMatchProfileArgs) {
            val intent = Intent(context, HeartMatchProfileActivity::class.java)
            intent.putExtra(KEY_PROFILE_ARGS, args)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityHeartMatchProfileBinding

    /** The member loaded for this page; null until the profile request returns, or when it fails. */
    var currentMemberInfo: MemberJson? = null

    lateinit var uiController: HeartMatchProfileUiController
    lateinit var transitionCoordinator: HeartMatchProfileTransitionCoordinator
    lateinit var dynamicAdapter: HeartMatchDynamicAdapter
    private lateinit var albumController: HeartMatchProfileAlbumController
    private lateinit var dataCoordinator: HeartMatchProfileDataCoordinator
    private val cardStackSyncController = HeartMatchCardStackSyncController()
    private lateinit var profileArgs: HeartMatchProfileArgs

    /** A like or dislike is handed back once; later taps while the page closes are ignored. */
    private var swipeCommitted = false

    override fun initView() {
        // Missing args end the page before binding or any helper is assigned. onDestroy and
        // handleBackNavigation check for this case.
        val args = intent.getSerializableExtra(KEY_PROFILE_ARGS) as? HeartMatchProfileArgs
        if (args == null) {
            finish()
            return
        }
        profileArgs = args
        binding = ActivityHeartMatchProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lambdas are evaluated when called, so the coordinator always sees the current
        // binding and member. Before the profile loads, the album list is empty.
        transitionCoordinator = HeartMatchProfileTransitionCoordinator(
            this,
            { binding },
            { resolveAlbumList(currentMemberInfo) }
        )
        transitionCoordinator.setupContentTransitions()
        transitionCoordinator.setupSharedElementTransition()

        uiController = HeartMatchProfileUiController(
            activity = this,
            bindingProvider = { binding },
            onProfileHomeClicked = ::openUserHomePage,
            onBackClicked = ::finishPage,
            onMoreClicked = ::handleMoreClick,
            onDislikeClicked = ::handleDislikeClick,
            onLikeClicked = ::handleLikeClick,
            onEnterRoomClicked = ::handleEnterRoomClick,
            onSayHiClicked = ::handleSayHiClick,
        )
        uiController.setupTopBar()
        uiController.applyTopActionInsets()
        uiController.bindTopBarScrollBehavior()
        uiController.setupBottomActions()
        // Enter room starts off and is turned on only when a loaded member has a room.
        uiController.updateEnterRoomAction(false)

        albumController = HeartMatchProfileAlbumController(
            this,
            { binding },
            { member -> resolveAlbumList(member) },
            { albumList -> transitionCoordinator.updateSharedHeroCoverFromAlbum(albumList) },
            { transitionCoordinator.notifyAlbumReadyForHeroDismiss() }
        )

        dynamicAdapter = HeartMatchDynamicAdapter(
            onItemClick = { feed, _ -> PostDetailsActivity.open(this, feed) }
        )
        binding.rvDynamicList.layoutManager = LinearLayoutManager(this)
        binding.rvDynamicList.adapter = dynamicAdapter

        // The first callback stores the loaded member and refreshes the enter-room action. The
        // second callback binds that member's album.
        dataCoordinator = HeartMatchProfileDataCoordinator(
            this,
            { binding },
            { dynamicAdapter },
            { member ->
                currentMemberInfo = member
                uiController.updateEnterRoomAction(resolveTargetRoomId(member) != null)
            },
            { member -> bindAlbum(member) }
        )
        dataCoordinator.loadProfileInfo(args)
    }

    /**
     * Opens the album at the photo the card showed. Without a member nothing is bound and the
     * shared hero keeps the card's cover.
     */
    fun bindAlbum(user: MemberJson?) {
        val member = user ?: return
        albumController.bindAlbum(
            member,
            profileArgs.entrySelectedAlbumIndex,
            profileArgs.entryTopCardCoverUrl
        )
    }

    /**
     * The member's photos; a member without photos shows the avatar alone.
     */
    fun resolveAlbumList(member: MemberJson?): List<URLStruct> {
        if (member == null) return emptyList()
        // An empty or null arty_photos falls back to the avatar. If avatar_urls is also null, the
        // list is empty.
        return member.arty_photos?.takeIf { it.isNotEmpty() } ?: listOfNotNull(member.avatar_urls)
    }

    /**
     * The room the member is in, or null when there is none to enter.
     */
    fun resolveTargetRoomId(member: MemberJson?): Long? {
        if (member == null) return null
        // A positive room_id is used first. Otherwise show_room's id is used when it is positive.
        // For example, room_id 0 with show_room.room_id 88 gives 88, and zero for both gives null.
        return member.room_id.takeIf { it > 0L }
            ?: member.show_room?.room_id?.takeIf { it > 0L }
    }

    fun handleLikeClick() {
        commitSwipe(HeartMatchSwipeDirection.Like)
    }

    fun handleDislikeClick() {
        commitSwipe(HeartMatchSwipeDirection.Dislike)
    }

    fun handleEnterRoomClick() {
        // A tap does nothing, not even the effect, until both the room and the member id resolve.
        val roomId = resolveTargetRoomId(currentMemberInfo) ?: return
        val memberId = profileArgs.resolveTargetMemberId() ?: return
        uiController.playEnterRoomLikeFx()
        OpenRoomUtils.openRoom(this, roomId, ROOM_FROM, JSONObject().apply {
            put("follow_mid", memberId)
            put("isUpMic", false)
        })
    }

    fun handleSayHiClick() {
        val memberId = profileArgs.resolveTargetMemberId() ?: return
        // Saying hi to the user's own card is ignored, as on the stack.
        if (AccountManager.getInstance().isSelf(memberId)) return
        uiController.playSayHiLikeFx()
        ChatProxy.open(this, memberId, CHAT_FROM)
    }

    /**
     * Report and block (or unblock, for a member already blocked) the member of this page.
     */
    fun handleMoreClick() {
        val memberId = profileArgs.resolveTargetMemberId() ?: return
        // Only an explicit is_blocked of true offers Unblock. A member that has not loaded is
        // offered Block. Each item's string resource id doubles as the tag that the listener
        // switches on.
        val blocked = currentMemberInfo?.is_blocked == true
        val items = arrayListOf(
            BaseSelectBottomSheet.OptionItem(getString(R.string.report), R.string.report),
            if (blocked) {
                BaseSelectBottomSheet.OptionItem(getString(R.string.base_unblock), R.string.base_unblock)
            } else {
                BaseSelectBottomSheet.OptionItem(getString(R.string.block), R.string.block)
            }
        )
        val sheet = SelectBottomSheet(this, object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                when (tag) {
                    R.string.report -> ReportUtils.report(this@HeartMatchProfileActivity, "user", memberId)
                    // Block and unblock run in lifecycleScope, so they are cancelled if the
                    // activity is destroyed.
                    R.string.block -> lifecycleScope.launch { blockUser(memberId) }
                    R.string.base_unblock -> lifecycleScope.launch {
                        unblockUser(this@HeartMatchProfileActivity, memberId)
                    }
                }
            }
        })
        sheet.addItems(items)
        sheet.showOption()
    }

    fun openUserHomePage() {
        val memberId = profileArgs.resolveTargetMemberId() ?: return
        UserHomePageActivity.open(this, memberId, FROM_WHERE)
    }

    private fun commitSwipe(direction: HeartMatchSwipeDirection) {
        // Ensures that taps arriving while the page is closing post no second event.
        if (swipeCommitted) return
        swipeCommitted = true
        // The result is posted before the page closes, and the stack swipes its own copy of the
        // card when it receives it.
        val result = cardStackSyncController.createSwipeResult(profileArgs, direction)
        EventBus.getDefault().post(HeartMatchDetailSwipeCommittedEvent(result))
        finishPage()
    }

    /**
     * Closes with the shared-element return when the page came in that way.
     */
    private fun finishPage() {
        // The coordinator returns true when it has taken over closing. Otherwise the page finishes
        // plainly.
        if (!transitionCoordinator.finishWithSharedElementIfNeeded()) {
            finish()
        }
    }

    override fun handleBackNavigation() {
        // An open dialog is dismissed first, then the shared-element return is tried, and only
        // then does the default back navigation run. The isInitialized check covers a page that
        // closed in initView for missing args.
        if (dismissDialogIfNeeded()) return
        if (::transitionCoordinator.isInitialized && transitionCoordinator.finishWithSharedElementIfNeeded()) {
            return
        }
        finishBackNavigation()
    }

    override fun onDestroy() {
        // binding is assigned only after the args check, with the helpers created right after it
        // in initView. This check therefore skips teardown for a page that never set up.
        if (::binding.isInitialized) {
            uiController.onDestroy()
            albumController.onDestroy()
            dataCoordinator.onDestroy()
            transitionCoordinator.onDestroy()
        }
        super.onDestroy()
    }
}
