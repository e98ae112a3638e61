package com.cyvarel.live.app.biz.me

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.lxj.xpopup.core.BasePopupView
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.adapter.UserAlbumBannerAdapter
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.user.AnimDressUpHelper
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.album.AlbumApi
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.voicecard.VoiceCardApi
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.util.NimReport
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo
import com.cyvarel.live.roomsdk.room.biz.me.AccountInfoCache
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.download.SjgyDownloadMgr

class UserHomepageFragment : BaseFragment() {

    companion object {
        private const val TAG = "UserHomepageFragment"
        private const val BOTTOM_AREA_HEIGHT_DP = 60

        private const val HONOR_BANNER_TYPE_RING = 1
        private const val HONOR_BANNER_TYPE_GIFT = 2
        private const val REQUEST_VOICE_CARD = 1001
        private const val KEY_VOICE_CARD_ENTRY_GUIDE_SHOWN = "voice_card_entry_guide_shown"
        private const val VOICE_CARD_GUIDE_AUTO_DISMISS_MS = 8000L

        const val KEY_FROM_POST_ID = "from_post_id"
        const val KEY_EXTRAS = "extras"
        const val KEY_ID = "id"
        const val KEY_FROM = "from"
        const val KEY_IS_TAB = "is_tab"
        const val KEY_POSITION = "position"

        private const val KEY_TAB = "tab"

        /**
         * With no id given, the page shows the current account's own homepage.
         */
        fun newInstance(
            id: Long = AccountManager.getInstance().currentUserId,
            isTab: Boolean = false,
            extras: UserDetailExtras? = null
        ): UserHomepageFragment = UserHomepageFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_ID, id)
                putBoolean(KEY_IS_TAB, isTab)
                putParcelable(KEY_EXTRAS, extras)
            }
        }
    }

    /** FULL re-renders the whole page, LABEL_ONLY only refreshes the label section. */
    private enum class RenderScope {
        FULL,
        LABEL_ONLY
    }

    internal var binding: WfUserHomepageFragmentBinding? = null
    var position: Int? = RecyclerView.NO_POSITION
        set(value) {
            field = value
        }
    private var fromDetailUserId: Long? = 0L
    var from: String? = "-1"
    private var voiceCardGuidePopup: BasePopupView? = null
    private var contentScrollInitialPaddingBottom = 0
    private var statusBarHeight: Int = 0
    private var navigationBarBottomInset: Int = 0
    internal var targetMemberInfo: MemberJson? = null
    internal var targetMemberId: Long = 0
    private var dressUpShowUrl: String? = null
    private var isVisibleToUser = false
    private var mUserDetailExtras: UserDetailExtras? = null
    private var voiceCardInfo: VoiceCardInfo? = null
    private var pendingCloseFriendInviteTargetId: Long? = null
    private var isVoiceCardUiReady = false

    internal var mAlbumBannerAdapter: UserAlbumBannerAdapter? = null
    internal var relationshipRingAdapter: RingCpBigCardAdapter? = null
    private val animDressUpHelper: AnimDressUpHelper? by lazyFast {
        binding?.clRootUserDetail?.let { AnimDressUpHelper(it) }
    }
    private val albumApi: AlbumApi by lazyFast { AlbumApi() }
    private val postApi: PostApi by lazyFast { PostApi() }
    private val voiceCardApi = VoiceCardApi()
    /**
     * The same instance is used for posting and removing, so the auto-dismiss after
     * VOICE_CARD_GUIDE_AUTO_DISMISS_MS can be cancelled.
     */
    private val voiceCardGuideDismissRunnable = Runnable { dismissVoiceCardGuidePopup() }
    internal var imgMaxHeight = 0
    internal var relationshipRequestVersion = 0
    private var hasBeenDisplayedDressUp = false
    internal var topHeight = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WfUserHomepageFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Each teardown bumps the counter, so any value captured before this view was destroyed no
     * longer matches the current one.
     */
    override fun onDestroyView() {
        // Runs while binding is still set, so the ring view can release its animation resources.
        binding?.wfSubTopPersonalInfo?.ringAnimView?.clearAnimationResources()
        relationshipRequestVersion += 1
        relationshipRingAdapter = null
        navigationBarBottomInset = 0
        super.onDestroyView()
        // Runs before binding is cleared, so the guide popup and its pending auto-dismiss are
        // dropped together with the view.
        dismissVoiceCardGuidePopup()
        binding = null
        SjgyDownloadMgr.releaseCallback(dressUpShowUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The voice card status is re-queried for any result code, including a cancelled one.
        if (requestCode == REQUEST_VOICE_CARD) {
            queryVoiceCardStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationBarInsets()
        initView()
    }

    private fun setupNavigationBarInsets() {
        // If any of these views is missing, no insets are bound at all.
        val rootView = binding?.root ?: return
        val bottomArea = binding?.wfSubBottomArea?.llBottomArea ?: return
        val contentScrollView = binding?.userHomepageContentScroll ?: return

        // Read before binding insets, so it holds the layout's own bottom padding rather than a
        // value already adjusted for the navigation bar.
        contentScrollInitialPaddingBottom = contentScrollView.paddingBottom
        EdgeToEdgeHelper.bind(
            rootView,
            EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target(
                        view = { bottomArea },
                        source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                    ),
                    EdgeToEdgeHelper.Target(
                        view = { bottomArea },
                        source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.HEIGHT,
                        hDp = getDp(BOTTOM_AREA_HEIGHT_DP)
                    )
                ),
                onApplied = {
                    if (navigationBarBottomInset != it.navigationBarBottom) {
                        // Only a changed inset re-applies the content padding, so repeated
                        // dispatches of the same inset do no work.
                        navigationBarBottomInset = it.navigationBarBottom
                        applyBottomContentInsets(bottomArea.isVisible)
                    }
                }
            )
        )
    }

    fun initView() {
        initParams()
        fetchUserData()
    }

    private fun fetchUserData(scope: RenderScope = RenderScope.FULL) {
        // The loading state appears only on a full render with no member yet; a refresh keeps the
        // current content on screen.
        if (scope == RenderScope.FULL && targetMemberInfo == null) {
            emptyView?.showLoading()
        }
        AccountInfoCache.getMemberInfoTimely(targetMemberId, "user_detail") {
            targetMemberInfo = it
            if (scope == RenderScope.FULL) {
                // Reset before rendering; the voice card status is queried only after the page has
                // been rebuilt.
                isVoiceCardUiReady = false
                startRender()
                emptyView?.hideEmpty()
                queryVoiceCardStatus()
            } else {
                // LABEL_ONLY re-renders just the label section and skips the voice card query.
                renderMyLabel()
            }
        }
    }

    private fun getOnRoomTips(nickname: String, isMan: Boolean): CharSequence {
        val rawTxt = if (isMan) {
            resources.getString(R.string.moment_mood_tips_male, nickname)
        } else {
            resources.getString(R.string.moment_mood_tips_female, nickname)
        }
        // indexOf gives -1 when the formatted text does not contain the nickname, which the start
        // >= 0 check skips. Only the first match is coloured: for nickname "Ann" at index 4, the
        // span covers 4 until 7.
        val start = rawTxt.indexOf(nickname)
        val end = start + nickname.length
        return SpannableStringBuilder(rawTxt).also {
            if (start >= 0) {
                it.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F6CB5E")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun startRender() {
        // A fetch that returns no member ends in the error view, and nothing below is rendered.
        if (targetMemberInfo == null) {
            emptyView?.showError()
            return
        } else {
            emptyView?.hideEmpty()
        }

        // A register_status of 2 shows the deregister dialog instead of the profile, and every
        // render step after this is skipped.
        if (targetMemberInfo?.register_status == 2) {
            showDeregisterDialog()
            return
        }
        // These steps run in this order against the same targetMemberInfo.
        updateMember()
        initScroll()
        initEmptyClick()
        renderPageTopTitle()
        renderSubTopPersonInfo()
        renderWfHonorMedal()
        renderMyDynamics()
        renderRelationshipSummary()
        binding?.relationshipSummary?.profileSkills?.bind(targetMemberInfo)
        renderMyPersonalInfo()
        renderMyLabel()
        renderBottomArea()
        reportProfileShowEvent()
        renderInRoomCard()
    }

    private fun renderInRoomCard() {
        val roomInfo = targetMemberInfo?.show_room
        if (roomInfo != null) {
            binding?.clInRoomCard?.apply {
                tvRoomName.text = toLocalString(R.string.jw_c_join_room, roomInfo.title)
                ivLottieLiveRoom.setAnimationAssetName("anim/live/live_list_sound_yellow.json")
                // Loops until cancelled. The else branch stops it when a later render finds no
                // room.
                ivLottieLiveRoom.repeatCount = LottieDrawable.INFINITE
                ivLottieLiveRoom.playAnimation()
                userAvatarView.setAvatar(roomInfo.cover)
                llInRoom.letVisible()
                llInRoom.setOnClickListener {
                    val rsp = RoomDetailJsonResp()
                    rsp.room = roomInfo
                    if (rsp.room != null) {
                        TrackReport.reportInRoomInfo(
                            "profile_join",
                            id = targetMemberInfo?.id.toString(),
                            roomId = rsp.room?.id,
                            pageTag = (rsp.room?.tag as? NestedRoomTagJson)?.id.toString()
                        )
                        JoinRoomHelper.enterRoom(
                            activity,
                            rsp.room,
                            if (AuthorityUtil.isMaleDevice) 5190 else 5189
                        )
                    }
                }
                // Reported on every render that shows the in-room card, not on click.
                NimReport.showRoomStateInfo(llInRoom.context, targetMemberInfo?.id ?: 0L, "profile")
            }
        } else {
            // Hiding the card alone would leave the looping animation running, so it is also
            // cancelled.
            binding?.clInRoomCard?.llInRoom?.letGone()
            binding?.clInRoomCard?.ivLottieLiveRoom?.cancelAnimation()
        }
    }

}
