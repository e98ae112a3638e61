/*
 * Renders one member's profile page and keeps it in step with account, follow, block and
 * relationship changes. The path through the lifecycle is onViewCreated, then
 * setupNavigationBarInsets, then initView. initView reads the arguments in initParams and loads
 * the member through AccountInfoCache; each FULL answer replaces targetMemberInfo and runs
 * startRender, which calls the section renderers in a fixed order and then reloads the voice card.
 * Most sections read targetMemberInfo and write through the nullable binding, and several start
 * requests whose answers arrive later. EventBus handlers, onResume and onHiddenChanged re-enter
 * fetchUserData with FULL or LABEL_ONLY scope, and relationshipRequestVersion ties each
 * relationship answer to the render pass that asked for it.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.user.EditInfoActivity
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockEvent
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.chat.databinding.WfChatDetailInRoomCardItemBinding
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.ActivityUtil
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.app.biz.me.guide.VoiceCardEntryGuidePopup
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.privilege.StealthAccessHelper
import com.cyvarel.live.base.biz.push.PushPermissionGuideActionHelper
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardResponse
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import rx.schedulers.Schedulers
import android.text.TextUtils
import androidx.core.view.isGone
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.ring.RingApiManager
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.biz.user.UserPostActivity
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorBannerImageSource
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorGiftRingBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorGiftRingBannerItem
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.gift.SeriesGift
import android.app.Activity
import android.graphics.Outline
import android.view.Gravity
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTypeConstant
import com.cyvarel.live.roomsdk.bean.acct.WfHonorUiBean
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.UserHomepageHonorTitleBottomSheet
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.util.statusbar.StatusBarCompat
import com.xl.basic.coreutils.android.ScreenUtil
import com.xl.basic.coreutils.concurrent.XLThreadPool
import kotlinx.coroutines.launch
import android.graphics.Typeface
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.app.biz.me.event.MeTabRedPotEvent
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.UpdateMemberEvent
import com.cyvarel.live.roomsdk.room.infra.utils.MemberUtils
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil
import com.cyvarel.live.app.biz.me.event.AlbumLikeChangedEvent
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.event.RelationInviteSuccessEvent
import com.cyvarel.live.base.biz.push.PushFullImageSelectedEvent
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserUnblockSuccessEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Describe: User homepage fragment
 *
 * Homepage for the member in targetMemberId. The binding is nullable and always reached through
 * ?., so render calls made while it is null change nothing.
 */
class UserHomepageFragment : BaseFragment() {

    /**
     * Keys and limits shared by the factory, initParams and the render code. Several of them are
     * repeated as literals further down, so a changed value has to be changed at both places.
     */
    companion object {
        private const val TAG = "UserHomepageFragment"
        /**
         * Used as the base height of the bottom area in setupNavigationBarInsets.
         * applyBottomContentInsets writes the literal 60.dp for the same area, so the two numbers
         * must stay equal.
         */
        private const val BOTTOM_AREA_HEIGHT_DP = 60

        /**
         * The banner click handler in renderGiftRingBanner and the item builders use the literals
         * 1 (ring wall) and 2 (gift wall) instead of these constants, so the values must match.
         */
        private const val HONOR_BANNER_TYPE_RING = 1
        private const val HONOR_BANNER_TYPE_GIFT = 2
        /**
         * Equal to the request code that updateVoiceCardUI passes to bindActivity (1001).
         * onActivityResult compares against this constant to reload the voice card.
         */
        private const val REQUEST_VOICE_CARD = 1001
        /**
         * The same string appears as a literal in tryShowVoiceCardEntryGuide, both for the
         * DspUtils read and for the write.
         */
        private const val KEY_VOICE_CARD_ENTRY_GUIDE_SHOWN = "voice_card_entry_guide_shown"
        /**
         * Matches the 8_000 ms delay passed to UiHandler.postActionDelay when the guide popup is
         * shown.
         */
        private const val VOICE_CARD_GUIDE_AUTO_DISMISS_MS = 8000L

        /**
         * Read by reportProfileShowEvent. newInstance does not write it, so a fragment built only
         * through newInstance reports no from_post_id.
         */
        const val KEY_FROM_POST_ID = "from_post_id"
        const val KEY_EXTRAS = "extras"
        const val KEY_ID = "id"
        /**
         * Read by initParams. newInstance does not write it, so on such a fragment from becomes
         * null and is reported as null in the show event.
         */
        const val KEY_FROM = "from"
        const val KEY_IS_TAB = "is_tab"
        const val KEY_POSITION = "position"

        private const val KEY_TAB = "tab"

        /**
         * Defaults to the current account's id, so calling it with no arguments builds the user's
         * own profile. The extras Parcelable may be null; initParams then falls back to a new
         * UserDetailExtras.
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
    const val ID = "id"
    const val IS_TAB = "is_tab"
    const val EXTRAS = "extras"
    }

    /** FULL re-renders the whole page, LABEL_ONLY only refreshes the label section. */
    private enum class RenderScope {
        FULL,
        LABEL_ONLY
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every render step reaches it through ?.,
     * so answers that arrive after the view is gone write nothing.
     */
    internal var binding: WfUserHomepageFragmentBinding? = null
    /**
     * Position of the member in the list that opened this page, taken from the extras in
     * initParams (-1 when absent). updateMember posts an UpdateMemberEvent only when it is 0 or
     * greater.
     */
    var position: Int? = RecyclerView.NO_POSITION
        set(value) {
            field = value
        }
    private var fromDetailUserId: Long? = 0L
    var from: String? = "-1"
    private var voiceCardGuidePopup: BasePopupView? = null
    /**
     * Bottom padding of the content scroll view as inflated, captured once before any render pass.
     * applyBottomContentInsets adds to this base and never to the current padding, so repeated
     * calls do not stack.
     */
    private var contentScrollInitialPaddingBottom = 0
    private var statusBarHeight: Int = 0
    /**
     * Last navigation bar bottom inset reported by EdgeToEdgeHelper, in pixels. It is reset in
     * onDestroyView so a recreated view sees the first inset as a change and reapplies.
     */
    private var navigationBarBottomInset: Int = 0
    /**
     * Replaced by every AccountInfoCache answer and null until the first one arrives. Almost every
     * renderer and click handler reads it at call time, not at bind time.
     */
    internal var targetMemberInfo: MemberJson? = null
    /**
     * Set from arguments in initParams, or from targetMemberInfo.id when a member is already
     * loaded. All requests and events are keyed on it.
     */
    internal var targetMemberId: Long = 0
    /**
     * Kept so onDestroyView can release the download callback registered for the dress-up
     * animation.
     */
    private var dressUpShowUrl: String? = null
    /**
     * Set only by onHiddenChanged and onPause, and read by renderBasicUserInfo to decide whether
     * to post a MeTabRedPotEvent.
     */
    private var isVisibleToUser = false
    private var mUserDetailExtras: UserDetailExtras? = null
    private var voiceCardInfo: VoiceCardInfo? = null
    /**
     * Remembers the member an invite sheet was opened for. onRelationInviteSuccess clears it and
     * refetches only when it still equals targetMemberId.
     */
    private var pendingCloseFriendInviteTargetId: Long? = null
    /**
     * False from the start of each FULL fetch until updateVoiceCardUI runs. While false,
     * renderOnlineStatus hides both the online text and the live room animation, so they do not
     * appear at a margin computed before the voice card's visibility is known.
     */
    private var isVoiceCardUiReady = false
    /**
     * Read by the album page listener on every page change, so one listener stays correct across
     * renders that change the photo count.
     */
    private var albumPageCount = 0
    /**
     * The banner view that already carries the page listener. Comparing by identity stops a second
     * listener from being added on a re-render, and onDestroyView clears it so a new view gets its
     * own.
     */
    private var albumPageListenerOwner: Any? = null

    internal var mAlbumBannerAdapter: UserAlbumBannerAdapter? = null
    internal var relationshipRingAdapter: RingCpBigCardAdapter? = null
    /**
     * Built around clRootUserDetail the first time it is read. tryShowDressUpAnim reads it on the
     * UI thread after the binding exists.
     */
    private val animDressUpHelper: AnimDressUpHelper? by lazyFast {
        binding?.clRootUserDetail?.let { AnimDressUpHelper(it) }
    }
    private val albumApi: AlbumApi by lazyFast { AlbumApi() }
    private val postApi: PostApi by lazyFast { PostApi() }
    private val voiceCardApi = VoiceCardApi()
    /**
     * A single instance, so UiHandler.removeCallbacks can cancel the pending auto-dismiss before a
     * new one is scheduled and when the guide is dismissed by hand.
     */
    private val voiceCardGuideDismissRunnable = Runnable { dismissVoiceCardGuidePopup() }
    internal var imgMaxHeight = 0
    /**
     * Raised by one at each renderRelationshipSummary and in onDestroyView. Ring, close friend and
     * auction answers compare the version they captured with this field and drop themselves when
     * it has moved on.
     */
    internal var relationshipRequestVersion = 0
    /**
     * Never reset, so the dress-up animation runs at most once per fragment instance, even across
     * FULL refetches and view recreation.
     */
    private var hasBeenDisplayedDressUp = false
    /**
     * Header height used by initScroll. While it is 0, startScrollHeight is 0 and any upward
     * offset yields full title alpha, because -verticalOffset < 0 is never true.
     */
    internal var topHeight = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WfUserHomepageFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Order matters here: raising the version first makes in-flight relationship callbacks return
     * early; the popup is dismissed before the binding is cleared; the download callback is
     * released last, by the URL recorded in tryShowDressUpAnim.
     */
    override fun onDestroyView() {
        binding?.wfSubTopPersonalInfo?.ringAnimView?.clearAnimationResources()
        relationshipRequestVersion += 1
        relationshipRingAdapter = null
        albumPageListenerOwner = null
        navigationBarBottomInset = 0
        super.onDestroyView()
        dismissVoiceCardGuidePopup()
        binding = null
        SjgyDownloadMgr.releaseCallback(dressUpShowUrl)
    }

    /**
     * The voice card entry is bound with request code 1001 in updateVoiceCardUI, so returning from
     * that screen reloads the card status and redraws the entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VOICE_CARD) {
            queryVoiceCardStatus()
        }
    }

    /**
     * Insets are bound before initView so the scroll view's original bottom padding is captured
     * before any render pass rewrites it through applyBottomContentInsets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationBarInsets()
        initView()
    }

    /**
     * Returns without binding anything when the root, the bottom area or the scroll view is
     * missing. The bottom area is registered twice with EdgeToEdgeHelper, once in PADDING mode and
     * once in HEIGHT mode with the BOTTOM_AREA_HEIGHT_DP base.
     */
    private fun setupNavigationBarInsets() {
        val rootView = binding?.root ?: return
        val bottomArea = binding?.wfSubBottomArea?.llBottomArea ?: return
        val contentScrollView = binding?.userHomepageContentScroll ?: return

        // Must be read before the first applyBottomContentInsets call, which replaces this padding
        // with base plus inset.
        contentScrollInitialPaddingBottom = contentScrollView.paddingBottom
        EdgeToEdgeHelper.bind(
            rootView,
            EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { bottomArea },
                        source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                    ),
                    EdgeToEdgeHelper.Target(
                        viewProvider = { bottomArea },
                        source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.HEIGHT,
                        initialValueOverride = getDp(BOTTOM_AREA_HEIGHT_DP)
                    )
                ),
                onInsetsApplied = {
                    if (navigationBarBottomInset != it.navigationBarBottom) {
                        navigationBarBottomInset = it.navigationBarBottom
                        applyBottomContentInsets(bottomArea.isVisible)
                    }
                }
            )
        )
    }

    /**
     * Public entry that runs the arguments step and then the first load. initParams must come
     * first, because fetchUserData uses targetMemberId.
     */
    fun initView() {
        initParams()
        fetchUserData()
    }

    /**
     * FULL re-renders the whole page and reloads the voice card; LABEL_ONLY just redraws the label
     * section from the fresh member. The loading view appears only on a FULL fetch with no member
     * yet, so refreshes of an already shown page do not flash the loading view.
     */
    private fun fetchUserData(scope: RenderScope = RenderScope.FULL) {
        if (scope == RenderScope.FULL && targetMemberInfo == null) {
            emptyView?.showLoading()
        }
        AccountInfoCache.getMemberInfoTimely(targetMemberId, "user_detail") {
            targetMemberInfo = it
            if (scope == RenderScope.FULL) {
                // Cleared before startRender so renderOnlineStatus inside that pass hides the
                // online line until queryVoiceCardStatus answers and sets the flag again.
                isVoiceCardUiReady = false
                startRender()
                emptyView?.hideEmpty()
                queryVoiceCardStatus()
            } else {
                renderMyLabel()
            }
        }
    }

    /**
     * Builds the localized tip for the member's gender and colors the first occurrence of the
     * nickname. When the formatted text does not contain the nickname, indexOf returns -1 and no
     * span is added. For the nickname "Ann" at the start of the text the span covers 0 to 3.
     */
    private fun getOnRoomTips(nickname: String, isMan: Boolean): CharSequence {
        val rawTxt = if (isMan) {
            resources.getString(R.string.moment_mood_tips_male, nickname)
        } else {
            resources.getString(R.string.moment_mood_tips_female, nickname)
        }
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

    /**
     * A null member shows the error view and stops. A member whose register_status is 2 gets only
     * the deregister dialog, and none of the sections below are drawn. Otherwise the sections
     * render in this order, with the bottom area and the report after the content sections.
     */
    private fun startRender() {
        if (targetMemberInfo == null) {
            emptyView?.showError()
            return
        } else {
            emptyView?.hideEmpty()
        }

        if (targetMemberInfo?.register_status == 2) {
            showDeregisterDialog()
            return
        }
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

    /**
     * With a show_room the card shows the room title and cover, loops its sound animation and
     * reports a show event on every render pass; without one the card is hidden and its animation
     * cancelled.
     */
    private fun renderInRoomCard() {
        val roomInfo = targetMemberInfo?.show_room
        if (roomInfo != null) {
            binding?.clInRoomCard?.apply {
                tvRoomName.text = toLocalString(R.string.jw_c_join_room, roomInfo.title)
                ivLottieLiveRoom.setAnimationAssetName("anim/live/live_list_sound_yellow.json")
                ivLottieLiveRoom.repeatCount = LottieDrawable.INFINITE
                ivLottieLiveRoom.playAnimation()
                userAvatarView.setAvatar(roomInfo.cover)
                llInRoom.letVisible()
                // The listener captures roomInfo from this pass, so a tap opens the room known at
                // render time even if targetMemberInfo has changed since.
                llInRoom.setOnClickListener { onInRoomCardClick(roomInfo, this) }
                NimReport.showRoomStateInfo(llInRoom.context, targetMemberInfo?.id ?: 0L, "profile")
            }
        } else {
            binding?.clInRoomCard?.llInRoom?.letGone()
            binding?.clInRoomCard?.ivLottieLiveRoom?.cancelAnimation()
        }
    }


    /** 点击“直播中”卡片：进入直播间并上报 */
    private fun onInRoomCardClick(json: RoomJson, cardBinding: WfChatDetailInRoomCardItemBinding) {
        // The status event is posted before the room opens, and the click report follows with the
        // same room id.
        EventBus.getDefault().post(LiteActivityStatusEvent("live_room", 1))
        val roomId = json.room_id
        SchemeUtilsProxy.getInstance().openRoom(context, roomId, "my_profile_bar")
        NimReport.clickRoomStateInfo(
            cardBinding.llInRoom.context,
            targetMemberInfo?.id ?: 0L,
            json.room_id,
            "profile"
        )
    }

    /** 根据拉黑状态和是否本人，展示底部的关注/私聊区域或拉黑提示 */
    private fun renderBottomArea() {
        // All three parts are hidden and the scroll insets reset first, so every pass starts from
        // one known layout. Then exactly one case applies: blacklisted shows the ban tips and
        // returns before the follow and chat listeners are bound, another member shows follow and
        // chat, and the user's own page keeps the whole area hidden.
        val bottomArea = binding?.wfSubBottomArea?.llBottomArea
        val followChatArea = binding?.wfSubBottomArea?.clFollowChatArea
        val banArea = binding?.wfSubBottomArea?.llUserBanTips
        bottomArea?.isVisible = false
        followChatArea?.isVisible = false
        banArea?.isVisible = false
        applyBottomContentInsets(false)

        if (targetMemberInfo?.is_user_in_black_list == true) {
            bottomArea?.isVisible = true
            applyBottomContentInsets(true)
            followChatArea?.isVisible = false
            banArea?.isVisible = true
            // The unlock button and its tag image appear only when the account's annual rights
            // allow unblocking.
            val isVip = AccountManager.getInstance().account.userInfo.annual_rights?.can_unblock ==  true
            binding?.wfSubBottomArea?.tvUserUnlock?.isVisible = isVip
            binding?.wfSubBottomArea?.ivUnlockRightTips?.isVisible = isVip
            binding?.wfSubBottomArea?.ivUnlockRightTips?.let {
                WfGlide.load(
                    it,
                    url = AccountManager.getInstance().account.userInfo.annual_rights?.unblock_tag
                )
            }
            // The unblock itself is handled elsewhere; its AnnualUserUnblockSuccessEvent comes
            // back to onAnnualUserUnblockSuccessEvent, which refetches this page.
            binding?.wfSubBottomArea?.tvUserUnlock?.setOnSingleClickListener {
                EventBus.getDefault().post(
                    AnnualUserUnblockEvent(
                        targetMemberId,
                        targetMemberInfo?.name
                    )
                )
            }
            return
        }else if (!targetMemberId.isMySelf()) {
            bottomArea?.isVisible = true
            applyBottomContentInsets(true)
            followChatArea?.isVisible = true
            banArea?.isVisible = false
        }

        binding?.wfSubBottomArea?.flFollow?.setOnClickListener {
            if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
            tryFollowSomeone()
        }
        binding?.wfSubBottomArea?.flChat?.setOnClickListener {
            if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
            // The block state is read again at tap time, because targetMemberInfo can be replaced
            // after the listener was bound. The !! below requires a loaded member;
            // renderBottomArea only runs from startRender after its null check.
            if (targetMemberInfo?.is_user_in_black_list == true) {
                context?.let{
                    if(!ActivityUtil.isDestroy(it)){
                        ToastUtil.showShort(com.cyvarel.live.app.R.string.pico_pk_operation_donot)
                    }
                }
            } else {
                ChatProxy.open(context, targetMemberInfo!!, "we_profile_page")
            }
        }
        // Runs for the user's own page too, even though the area is hidden there.
        setFollow()
    }

    /**
     * The content is lifted either by the bottom area or by the navigation bar, never by both.
     * With an initial padding of 16 px and an inset of 48 px: with the area shown, padding stays
     * 16 and the coordinator's bottom margin is 60.dp + 48; without it, padding becomes 64 and the
     * margin 0.
     */
    private fun applyBottomContentInsets(hasBottomArea: Boolean) {
        val scrollPadBottom =
            if (hasBottomArea) contentScrollInitialPaddingBottom
            else contentScrollInitialPaddingBottom + navigationBarBottomInset
        binding?.userHomepageContentScroll?.updatePadding(bottom = scrollPadBottom)
        binding?.rootCoordinator?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = if (hasBottomArea) 60.dp + navigationBarBottomInset else 0
        }
    }

    /**
     * Own page shows the expanded edit entry, other pages the expanded more button; both collapsed
     * icons start hidden and initScroll swaps them as the header collapses. The collapsed bar is
     * sized to status bar plus 44 dp and starts fully transparent.
     */
    private fun renderPageTopTitle(){
        if(targetMemberId.isMySelf()){
            binding?.apply {
                wfTopPageTitle.run {
                    collapseIvNavEdit.isVisible = false
                    expandClNavEdit.isVisible = true
                    collapseIvMore.isVisible = false
                    expandIvMore.isVisible = false
                }
            }
        } else {
            binding?.apply {
                wfTopPageTitle.run {
                    collapseIvNavEdit.isVisible = false
                    expandClNavEdit.isVisible = false
                    collapseIvMore.isVisible = false
                    expandIvMore.isVisible = true
                }
            }
        }

        // statusBarHeight is set in initParams; when the context was missing then, it stays 0 and
        // the bar is just 44 dp tall.
        val height = statusBarHeight + 44.dp
        binding?.apply {
            wfTopPageTitle.run {
                collapseFlTitle.layoutParams?.height = height
                collapseFlTitle.setPadding(0, statusBarHeight, 0, 0)
                collapseFlTitle.alpha = 0f

                A15FullScreenHelper.adapterViewWithTopMargin(expandClArrowLeftStatusNormal, 0)

                collapseIvArrowLeft.isVisible = true
                // In right-to-left layouts the back arrow gets end padding so it sits at the
                // mirrored position.
                if(RtlUtils.isRtl()){
                    collapseIvArrowLeft.setPaddingRelative(0, 0, 16.dp, 0)
                }
                // Both the edit and more entries exist in a collapsed and an expanded form, and
                // the listeners are bound to each so taps work whatever the scroll state.
                collapseIvArrowLeft.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
                collapseIvNavEdit.isVisible = false
                collapseIvNavEdit.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) {
                        context?.let { ctx ->
                            EditInfoActivity.open(ctx)
                        }
                    }
                }
                collapseIvMore.setOnClickListener {
                    if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
                    clickUserDetailMore()
                }
                expandIcArrowLeftStatusNormal.isVisible = true
                expandClNavEdit.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) {
                        context?.let { ctx ->
                            EditInfoActivity.open(ctx)
                        }
                    }
                }
                expandIvMore.setOnClickListener {
                    if(!FastClickUtils.isNotFastClick()) return@setOnClickListener
                    clickUserDetailMore()
                }
            }
        }
    }

    /**
     * The retry action of the error view runs a FULL fetch.
     */
    private fun initEmptyClick() {
        getEmptyView()?.setOnRefreshClick { fetchUserData() }
    }

    /**
     * Basic info must come first: it sets the album banner data and binds the header listeners
     * that the later steps rely on. The stealth access toast is checked only on other members'
     * pages.
     */
    private fun renderSubTopPersonInfo() {
        renderBasicUserInfo()
        renderMemberId()
        renderUserLocation()
        renderWfHonorTitle()
        renderAlbumImages()
        tryShowDressUpAnim()
        if (!isMySelf(targetMemberId)) {
            StealthAccessHelper.checkAndShowStealthAccessToastInProfile()
        }
    }

    /**
     * Both the answer and the error end in updateVoiceCardUI, so isVoiceCardUiReady becomes true
     * either way and the online status is not left hidden.
     */
    private fun queryVoiceCardStatus() {
        voiceCardApi.getVoiceCard(targetMid = targetMemberId).mainThread()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent<VoiceCardResponse>())
            .progressSubscribe(onNext = { response: VoiceCardResponse ->
                // A card under review takes precedence over an approved one
                voiceCardInfo = (
                    response.voice_cards?.get("review")
                        ?: response.voice_cards?.get("pass")
                    )?.toVoiceCardInfo()
                updateVoiceCardUI(voiceCardInfo)
            }, onError = {
                updateVoiceCardUI(null)
            })
    }

    /**
     * requireActivity throws when the fragment is detached, so this must run only while attached.
     * The margin update has to precede renderOnlineStatus, which reads the flag set here, and the
     * guide check comes last because it needs the entry's final visibility.
     */
    private fun updateVoiceCardUI(voiceCardInfo: VoiceCardInfo?) {
        binding?.wfSubTopPersonalInfo?.voiceCardEntry?.bindActivity(requireActivity(), 1001)
        binding?.wfSubTopPersonalInfo?.voiceCardEntry?.setVoiceCardInfo(voiceCardInfo, targetMemberInfo?.gender ?: 0, AccountManager.getInstance().isSelf(targetMemberId))
        isVoiceCardUiReady = true
        updateOnlineStatusTopMargin()
        renderOnlineStatus()
        tryShowVoiceCardEntryGuide(voiceCardInfo)
    }

    private fun updateOnlineStatusTopMargin() {
        val infoBinding = binding?.wfSubTopPersonalInfo ?: return
        val expectedTopMargin = (if (infoBinding.voiceCardEntry.isVisible) 30 else 86).dp
        listOf(infoBinding.tvOnlineStatus, infoBinding.flLottieLiveRoom).forEach { targetView ->
            val layoutParams = targetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return@forEach
            // Layout params are reassigned only when the margin changes, so repeated renders do
            // not request layout needlessly.
            if (layoutParams.topMargin != expectedTopMargin) {
                layoutParams.topMargin = expectedTopMargin
                targetView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Both views are hidden first. Until the voice card is ready the animation is cancelled and
     * nothing shows. With a room the animation frame shows with an active label and the method
     * returns. Otherwise the frame turns INVISIBLE, keeping its space, and the online text shows
     * only when online_status is 1.
     */
    private fun renderOnlineStatus() {
        val infoBinding = binding?.wfSubTopPersonalInfo ?: return
        infoBinding.tvOnlineStatus.isVisible = false
        infoBinding.flLottieLiveRoom.isVisible = false
        if (!isVoiceCardUiReady) {
            infoBinding.ivLottieLiveRoom.cancelAnimation()
            return
        }

        targetMemberInfo?.show_room?.let {

            infoBinding.flLottieLiveRoom.isVisible = true
            // Starting only when idle keeps a running loop from restarting on each re-render.
            if (!infoBinding.ivLottieLiveRoom.isAnimating) {
                infoBinding.ivLottieLiveRoom.repeatCount = LottieDrawable.INFINITE
                infoBinding.ivLottieLiveRoom.playAnimation()
            }
            infoBinding.tvOnline.setTextColor(R.color.hyf_ffffff.toLocalColor)
            infoBinding.tvOnline.text = getString(R.string.active_now)
            return
        }
        infoBinding.flLottieLiveRoom.visibility = View.INVISIBLE
        infoBinding.ivLottieLiveRoom.cancelAnimation()
        infoBinding.tvOnlineStatus.visibility = if (targetMemberInfo?.online_status == 1) View.VISIBLE else View.GONE
    }

    /**
     * Shown only on the user's own page, only when the card status is 0 or the card is absent,
     * only once per install flag, and only when the entry is visible. Any other status, or another
     * member's page, dismisses a showing guide.
     */
    private fun tryShowVoiceCardEntryGuide(voiceCardInfo: VoiceCardInfo?) {
        val context = context ?: return
        if (!AccountManager.getInstance().isSelf(targetMemberId)) {
            dismissVoiceCardGuidePopup()
            return
        }
        // A null voiceCardInfo counts as status 0, so a failed or empty card query can still show
        // the guide.
        if ((voiceCardInfo?.status ?: 0) != 0) {
            dismissVoiceCardGuidePopup()
            return
        }
        if (DspUtils.getBoolean(context, "voice_card_entry_guide_shown")) {
            return
        }
        val guideBinding = binding ?: return
        val guideTarget = guideBinding.wfSubTopPersonalInfo.voiceCardEntry
        if (!guideTarget.isVisible) {
            return
        }

        // Posted so the popup is anchored after layout. Inside, activity, attachment and on-screen
        // state are checked again, since the fragment may have changed in between.
        guideTarget.post {
            val guideActivity = activity
            if (guideActivity == null || !isAdded || !guideTarget.isShown) {
                return@post
            }
            if (voiceCardGuidePopup?.isShow == true) {
                return@post
            }
            // The flag is read again because two posted runnables can both pass the first check;
            // only the one that reads false shows and saves it.
            if (!DspUtils.getBoolean(guideActivity, "voice_card_entry_guide_shown")) {
                voiceCardGuidePopup = XPopup.Builder(guideActivity)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .atView(guideTarget)
                    .popupPosition(PopupPosition.Top)
                    .isCenterHorizontal(false)
                    .offsetY(-10.dp)
                    .asCustom(VoiceCardEntryGuidePopup(guideActivity))
                    .show()
                DspUtils.saveBoolean(guideActivity, "voice_card_entry_guide_shown", true)
                // The guide dismisses itself after a while
                UiHandler.removeCallbacks(voiceCardGuideDismissRunnable)
                UiHandler.postActionDelay(8_000, voiceCardGuideDismissRunnable)
            }
        }
    }

    /**
     * Cancels the pending auto-dismiss and drops the reference, so a later show starts fresh.
     */
    private fun dismissVoiceCardGuidePopup() {
        UiHandler.removeCallbacks(voiceCardGuideDismissRunnable)
        voiceCardGuidePopup?.dismiss()
        voiceCardGuidePopup = null
    }

    /**
     * A new adapter is built on every render from arty_photos, or from an empty list. The index
     * label shows only with more than one photo: with 4 photos it reads 1/4, and selecting
     * position 2 changes it to 3/4. The chat banner loads only for members who are not official
     * accounts.
     */
    private fun renderAlbumImages() {
        val albumList = (targetMemberInfo?.arty_photos ?: arrayListOf())
        HyLog.d("UserHomepageFragment", "photoList ${albumList.size}")
        mAlbumBannerAdapter = UserAlbumBannerAdapter(targetMemberId, albumList)
        mAlbumBannerAdapter?.setMemberJson(targetMemberInfo)
        val size = albumList.size
        val tvPage = binding?.wfTopPageTitle?.expandTvAlbumIndex
        if (size > 1) {
            tvPage?.isVisible = true
            tvPage?.text = "1/$size"
        } else {
            tvPage?.isVisible = false
        }
        albumPageCount = size
        // The gesture callback is replaced on each render, while the page listener is added once
        // per banner view.
        with(binding?.wfSubTopPersonalInfo?.albumBanner) {
            this?.setAdapter(mAlbumBannerAdapter)
            // The listener is attached once per banner view and reads the latest photo count.
            if (this != null && this !== albumPageListenerOwner) {
                albumPageListenerOwner = this
                this?.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(currentPosition: Int) {
                        tvPage?.text = "${currentPosition + 1}/$albumPageCount"
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
            this?.setBannerGestureSlidingCallback { _, isRight ->
                if (isRight) {
                    PushPermissionGuideActionHelper.clickAlbum(targetMemberId)
                }
            }
        }
        if (!OfficialAccountConfigUtils.isOfficial(targetMemberId)) {
            loadChatUserBannerInfo(targetMemberId)
        }
    }

    /**
     * Missing extras become a new UserDetailExtras, so the reads below never see null. When a
     * member was already loaded, its id overrides the argument. The status bar height is read only
     * while a context is attached.
     */
    private fun initParams() {
        mUserDetailExtras = arguments?.getParcelable<UserDetailExtras>("extras")
            ?: UserDetailExtras()
        targetMemberId = arguments?.getLong("id", 0L) ?: 0L
        from = arguments?.getString("from")
        position = mUserDetailExtras?.position ?: -1
        fromDetailUserId = mUserDetailExtras?.fromDetailUserId ?: 0L
        if (targetMemberInfo != null) {
            targetMemberId = targetMemberInfo?.id!!
        }

        context?.let {
            statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(it)
        }
    }

    /**
     * Other members' labels are hidden when the count is 0 and shown otherwise; with a null
     * member, null == 0 is false, so setTags gets null. On the user's own page the tags are set
     * without touching visibility.
     */
    private fun renderMyLabel() {
        if (!targetMemberId.isMySelf()) {
            if (targetMemberInfo?.profileTagCount() == 0) {
                binding?.wfSubMyLabel?.clPersonalLabel?.isVisible = false
            } else {
                binding?.wfSubMyLabel?.clPersonalLabel?.isVisible = true
                binding?.wfSubMyLabel?.utlvMyTag?.setTags(targetMemberInfo)
            }
        } else {
            binding?.wfSubMyLabel?.utlvMyTag?.setTags(targetMemberInfo)
        }
    }

    /**
     * Kotlin's toString on a null joined_days gives the text "null" as the format argument. An
     * empty sign falls back to an edit hint on the user's own page and to a no-intro text on other
     * pages.
     */
    private fun renderMyPersonalInfo() {
        binding?.wfSubMyPersonalInfo?.tvBirthday?.text = toLocalString(
            R.string.vst_registered_day, targetMemberInfo?.joined_days.toString()
        )
        binding?.wfSubMyPersonalInfo?.tvSign?.text = if (!TextUtils.isEmpty(targetMemberInfo?.sign)) {
            targetMemberInfo?.sign
        } else {
            if (targetMemberId.isMySelf()) {
                R.string.vst_profile_inputTipEdit.toLocalString
            } else {
                context?.getString(R.string.vst_intro_none)
            }
        }

        binding?.wfSubMyPersonalInfo?.llCreateSign?.isGone = true
    }

    /**
     * Starts a new pass: raises the version, hides the three sections, binds the header taps and
     * sends the three requests with that version. Each section becomes visible only through its
     * own callback, and only if no newer pass has started.
     */
    private fun renderRelationshipSummary() {
        val binding = binding ?: return
        val relationshipSummary = binding.relationshipSummary
        val requestVersion = relationshipRequestVersion + 1
        relationshipRequestVersion = requestVersion

        updateRelationshipSummaryVisibility()

        // Each section stays hidden until its own request renders it.
        relationshipSummary.relationshipRingRecycler.isVisible = false
        relationshipSummary.relationshipCloseFriendSummary.isVisible = false
        relationshipSummary.relationshipAuction.root.isVisible = false

        relationshipSummary.relationshipSummaryTitle.setOnSingleClickListener {
            openAllRelationships()
        }
        relationshipSummary.relationshipSummaryCount.setOnSingleClickListener {
            openAllRelationships()
        }
        relationshipSummary.relationshipSummaryHeader.setOnSingleClickListener {
            openAllRelationships()
        }

        renderRingRelationship(requestVersion)
        renderCloseFriendRelationship(requestVersion)
        renderAuctionRelationship(requestVersion)
    }

    /**
     * Skipped when the content region disables rings. An answer is used only when it belongs to
     * this pass and hasValidRingCpRelationship accepts it.
     */
    private fun renderRingRelationship(requestVersion: Int) {
        if (!ContentRegionHelper.shouldShowRingV2()) return

        RingApiManager.requestRingCpDetail(targetMemberId, getLifecycleCoroutineScope()) { ringCp ->
            // Ignore answers to an older render pass.
            if (requestVersion != relationshipRequestVersion || !hasValidRingCpRelationship(ringCp)) {
                return@requestRingCpDetail
            }

            val relationshipSummary = binding?.relationshipSummary ?: return@requestRingCpDetail
            relationshipSummary.relationshipRingRecycler.isVisible = true
            updateRelationshipSummaryVisibility()
        }
    }

    /**
     * When the intimacy config is not loaded yet, it is requested first, and the preview runs in
     * the callback only if the pass is still current and the config has arrived.
     */
    private fun renderCloseFriendRelationship(requestVersion: Int) {
        if (!ContentRegionHelper.shouldShowSocialRelation()) return

        if (IntimacyManager.intimacyConfig == null) {
            IntimacyManager.requestConfig(getLifecycleCoroutineScope()) { _, _ ->
                if (requestVersion == relationshipRequestVersion && IntimacyManager.intimacyConfig != null) {
                    requestCloseFriendPreview(requestVersion)
                }
            }
            return
        }

        requestCloseFriendPreview(requestVersion)
    }

    /**
     * Asks for a preview of three relations. An empty or null answer, or one from an older pass,
     * leaves the section hidden.
     */
    fun requestCloseFriendPreview(requestVersion: Int) {
        IntimacyManager.requestNormalRelationPreview(targetMemberId, 3) { relations ->
            if (requestVersion != relationshipRequestVersion || relations?.relations.isNullOrEmpty()) {
                return@requestNormalRelationPreview
            }

            val relationshipSummary = binding?.relationshipSummary ?: return@requestNormalRelationPreview
            relationshipSummary.relationshipCloseFriendSummary.isVisible = true
            updateRelationshipSummaryVisibility()
        }
    }

    /**
     * The auction helper renders into the given containers. The container becomes visible only
     * when the profile has pairs and the pass is current. Taps on the card open the auction
     * section of the relationships screen, and taps on a member open that member's homepage.
     */
    private fun renderAuctionRelationship(requestVersion: Int) {
        if (!ContentRegionHelper.shouldAuctionRelation()) return

        val relationshipSummary = binding?.relationshipSummary ?: return
        val auctionContainer = relationshipSummary.relationshipAuction.root
        AuctionHelper.renderAuctionProfile(
            targetMemberId,
            auctionContainer,
            relationshipSummary.relationshipAuction.auctionRelationMiniCard.auctionRootView,
            "FROM_PERSONAL_PAGE",
            true,
            { openAllRelationships(RelationshipSectionKey.AUCTION) },
            true,
            { profile ->
                if (requestVersion == relationshipRequestVersion && !profile.pair.isNullOrEmpty()) {
                    auctionContainer.isVisible = true
                    updateRelationshipSummaryVisibility()
                }
            },
            { member ->
                context?.let {
                    UserHomePageActivity.open(it, member.id)
                }
            }
        )
    }

    /**
     * The root is always made visible. Counts below 0 are clamped, so a relation_count of -2 or
     * null shows the none text, and 3 shows the numbered text.
     */
    private fun updateRelationshipSummaryVisibility() {
        val relationshipSummary = binding?.relationshipSummary ?: return
        val relationCount = (targetMemberInfo?.relation_count ?: 0).coerceAtLeast(0)
        relationshipSummary.relationshipSummaryRoot.isVisible = true
        relationshipSummary.relationshipSummaryCount.text = if (relationCount > 0) {
            getString(R.string.vst_information_relation_number, relationCount)
        } else {
            getString(R.string.vst_information_relation, getString(R.string.vst_gift_none))
        }
    }

    /**
     * Accepts a relationship only with a positive ring id and non-blank avatars and names on both
     * sides; a null ringCp fails the first check through the 0L default.
     */
    fun hasValidRingCpRelationship(ringCp: RingCp?): Boolean {
        if ((ringCp?.ring_id ?: 0L) <= 0L) {
            return false
        }
        if (ringCp?.left_avatar.isNullOrBlank() || ringCp?.right_avatar.isNullOrBlank()) {
            return false
        }
        return !ringCp?.left_name.isNullOrBlank() && !ringCp?.right_name.isNullOrBlank()
    }

    /**
     * The target's mid is a string, and one that does not parse as a Long opens nothing.
     */
    fun openCloseFriendAvatar(relation: IntimacyRelationList.Relations) {
        val targetUser = relation.target_user ?: return
        val userId = targetUser.mid?.toLongOrNull()
        if (userId == null) {
            return
        }

        context?.let { UserHomePageActivity.open(it, userId) }
    }

    /**
     * Uses the app's current activity rather than this fragment's. On another member's page it
     * records the pending id, so onRelationInviteSuccess can refetch, and opens the invite sheet.
     * On the user's own page it opens a friend chooser capped at 10 with request code 102.
     */
    internal fun openCloseFriendInvite() {
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        if (!isMySelf(targetMemberId)) {
            pendingCloseFriendInviteTargetId = targetMemberId
            IntimacyInviteSheet(activity, targetMemberId, from = "profile").showOption()
            return
        }
        MemberChooseBuilder()
            .setFrom("intimacy_invite")
            .setTitle(activity.getString(R.string.com_choose_friend_title_v2))
            .setMaxNum(10, activity.getString(R.string.profile_rel_close_max, 10))
            .setRequestCode(102)
            .setActivityType(2)
            .setCallback { HyLog.d("UserHomepageFragment", "openCloseFriendInvite choose result [$it]") }
            .build(activity)
    }

    internal fun openAllRelationships(targetSection: RelationshipSectionKey? = null) {
        context?.let { AllRelationshipsActivity.open(it, targetMemberId, targetSection) }
    }

    /**
     * The list stays hidden until the feed answers. It shows at most three recent images in a
     * three-column grid. Only a positive total writes the count text; for a zero total the user's
     * own page shows a share prompt and other pages leave the text unchanged.
     */
    private fun renderMyDynamics() {
        binding?.wfSubMyDynamics?.srvMyDynamics?.isVisible = false

        val o = postApi.userHomePageFeedList(targetMemberId, "simple")
            .mainThread()
            .compose(bindUntilEvent())

        o.progressSubscribe({
            HyLog.d("UserHomepageFragment", "renderMyDynamics userFeedList success [$it]")

            val list = it?.recent_img?.take(3)
            binding?.wfSubMyDynamics?.srvMyDynamics?.isVisible = true
            binding?.wfSubMyDynamics?.srvMyDynamics?.layoutManager = GridLayoutManager(context, 3)
            // The spacing decoration is added only while none is present, since this method runs
            // again on each FULL render.
            binding?.wfSubMyDynamics?.srvMyDynamics?.takeIf { rv -> rv.itemDecorationCount == 0 }
                ?.addItemDecoration(SpacingItemDecorator(15.dpToPx(resources).toInt()))
            binding?.wfSubMyDynamics?.srvMyDynamics?.isNestedScrollingEnabled = false
            binding?.wfSubMyDynamics?.srvMyDynamics?.adapter = MyDynamicsAdapter(this, list?.toMutableList())
            // The elvis binds before the comparison, so a null response or total counts as 0.
            if (it?.total ?: 0 > 0) {
                binding?.wfSubMyDynamics?.tvMyDynamicsNum?.text =
                    R.string.profile_otherprofile_dynamic_morenum.toLocalString(it?.total)
            } else if (isMySelf(targetMemberId)){
                binding?.wfSubMyDynamics?.tvMyDynamicsNum?.text = R.string.profile_selfprofile_label_share.toLocalString
            }
            binding?.wfSubMyDynamics?.llMyDynamicsNum?.setOnClickListener {
                gotoUserPostActivity()
            }
        }) {
            HyLog.d("UserHomepageFragment", "renderMyDynamics userFeedList error [$it]")
        }
    }

    /**
     * Opens the post list of targetMemberId under the "id" extra.
     */
    internal fun gotoUserPostActivity() {
        val ctx = context ?: return
        val intent = Intent(ctx, UserPostActivity::class.java)
        intent.putExtra("id", targetMemberId)
        startActivity(intent)
    }

    /**
     * Only the section title depends on whose page it is; both parts below run for every member.
     */
    private fun renderWfHonorMedal() {
        binding?.wfSubMyHonor?.tvWfHonor?.text = if (isMySelf(targetMemberId)) {
            R.string.profile_my_label_honor.toLocalString
        } else {
            R.string.profile_homepage_label_honor.toLocalString
        }

        renderWfHonorMedalPart1()
        renderWfHonorMedalPart2()
    }

    private fun renderWfHonorMedalPart2() {
        binding?.wfSubMyHonor?.clWfHonor2?.isVisible = true

        renderGiftSeries()
        renderGiftRingBanner()
    }

	/**
	 * Auto-looping is turned on only when there are at least two items. Tapping the ring wall
	 * first marks its new tag as seen and rebuilds the data so the tag disappears, then opens the
	 * wall; tapping the gift wall opens it directly.
	 */
	private fun renderGiftRingBanner() {
			val bannerView = binding?.wfSubMyHonor?.bannerWfHonorGiftRing ?: return

			val bannerItems = buildGiftRingBannerItems(buildGiftWallBannerItem())

			val adapter = HonorGiftRingBannerAdapter(bannerItems)
			bannerView.isAutoLoop(bannerItems.size > 1)
			bannerView.setAdapter(adapter)
			bannerView.setDatas(bannerItems)
			bannerView.setOnBannerListener { data, _ ->
					when ((data as? HonorGiftRingBannerItem)?.type) {
							1 -> {
									MiniProfileCardHelper.markRingWallNewTagShown()
									refreshGiftRingBanner()
									MiniProfileCardHelper.onClickMyHonorRingWall(targetMemberInfo)
							}
							2 -> MiniProfileCardHelper.onClickMyHonorGiftWall(targetMemberInfo)
					}
			}
	}

	// The ring wall entry, when shown, comes before the gift wall entry
	private fun buildGiftRingBannerItems(giftItem: HonorGiftRingBannerItem): List<HonorGiftRingBannerItem> {
			if (MiniProfileCardHelper.shouldShowRingWallEntry(targetMemberInfo)) {
					return listOf(buildRingWallBannerItem(), giftItem)
			}
			return listOf(giftItem)
	}

	/**
	 * With no received gifts the entry uses dim theme colors and one fixed icon; otherwise it uses
	 * purple colors and up to three non-empty gift thumbnails in list order. The count text is
	 * received over total, for example 5/40, and a null gift_total appears as null.
	 */
	private fun buildGiftWallBannerItem(): HonorGiftRingBannerItem {
			val target = targetMemberInfo
			val receivedCount = target?.received_gift_total ?: 0
			val firstColor = if (receivedCount <= 0) {
					R.color.c_1F1447.toLocalColor
			} else {
					Color.parseColor("#855AFD")
			}
			val secondColor = if (receivedCount <= 0) {
					R.color.c_190E3E.toLocalColor
			} else {
					Color.parseColor("#99855AFD")
			}
			val images = if (receivedCount <= 0) {
					listOf(
							HonorBannerImageSource.Url(
									"https://cdn.app.example/tool/1290145586967769000-kW3LC_jZwYSdAXrMCxOLN_w72_h72.png"
							)
					)
			} else {
					val thumbUrls = targetMemberInfo?.gifts
							.orEmpty()
							.mapNotNull { gift -> gift?.thumb_url?.takeIf { url -> url.isNotEmpty() } }
							.take(3)

					thumbUrls.map { HonorBannerImageSource.Url(it) }
			}

			return HonorGiftRingBannerItem(
					2,
					R.string.profile_gift_wall.toLocalString,
					"$receivedCount/${targetMemberInfo?.gift_total}",
					R.drawable.wf_icon_user_homepage_arrow,
					firstColor,
					secondColor,
					images
			)
	}

	/**
	 * Type 1 matches the ring branch of the banner click handler. Whether the new tag appears is
	 * decided by MiniProfileCardHelper for this member.
	 */
	private fun buildRingWallBannerItem(): HonorGiftRingBannerItem {
			return MiniProfileCardHelper.buildRingWallBannerItem(
					targetMemberInfo,
					1,
					3,
					MiniProfileCardHelper.shouldShowRingWallNewTag(targetMemberInfo)
			)
	}

    /**
     * Rebuilds the items and swaps the data on the existing banner, keeping its adapter and click
     * listener.
     */
    private fun refreshGiftRingBanner() {
        val bannerItems = buildGiftRingBannerItems(buildGiftWallBannerItem())
        binding?.wfSubMyHonor?.bannerWfHonorGiftRing?.isAutoLoop(bannerItems.size > 1)?.setDatas(bannerItems)
    }

    /**
     * The count reads received over total series, and it is replaced by x and the card count when
     * a card icon exists, in which case the arrow icon loads too. Title and count use muted colors
     * when nothing has been received. The three images show up to three series, each only with a
     * non-empty URL.
     */
    private fun renderGiftSeries() {
        binding?.wfSubMyHonor?.clIllustratedBook?.setOnClickListener {
            MiniProfileCardHelper.onClickMyHonorGiftSeries(targetMemberInfo)
        }
        val number = targetMemberInfo?.received_gift_series_total ?: 0
        binding?.wfSubMyHonor?.tvIllustratedBookNum?.text =
            number.toString() + "/" + targetMemberInfo?.gift_series_total.toString()

        binding?.wfSubMyHonor?.ivIllustratedBookIcon?.let { img ->

            img.load(url = targetMemberInfo?.gift_series_card_icon)
            img.visibility = if (targetMemberInfo?.gift_series_card_icon.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        }

        if (targetMemberInfo?.gift_series_card_icon.isNullOrEmpty().not()) {
            binding?.wfSubMyHonor?.tvIllustratedBookNum?.text =
                "x${targetMemberInfo?.gift_series_card_count.toString()}"

            binding?.wfSubMyHonor?.ivIllustratedBookArrow?.load(url = targetMemberInfo?.gift_series_card_arrow)
        }

        // The two gradient ends are swapped in right-to-left layouts, so the colors [A, B] draw as
        // A to B left to right, and as B to A mirrored. Each missing end uses its fallback color.
        val finalColors: IntArray = if (RtlUtils.isRtl()) {
            intArrayOf(
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.lastOrNull() ?: "#127B4BFF"),
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.firstOrNull() ?: "#12B69CFF")
            )
        } else {
            intArrayOf(
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.firstOrNull() ?: "#12B69CFF"),
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.lastOrNull() ?: "#127B4BFF")
            )
        }
        binding?.wfSubMyHonor?.clIllustratedBook?.filletViewModel?.setColors(finalColors)

        // 设置颜色
        val textTitleColor = if (number <= 0) getToLocalColor(com.cyvarel.live.app.R.color.wf_user_fm_749BA2_50) else getTextColor()
        binding?.wfSubMyHonor?.tvIllustratedBookTitle?.text = getToLocalString(com.cyvarel.live.app.R.string.user_homepage_illustrated_book)
        binding?.wfSubMyHonor?.tvIllustratedBookTitle?.setTextColor(textTitleColor)

        val textNumColor = if (number <= 0) getToLocalColor(com.cyvarel.live.app.R.color.wf_user_fm_749BA280) else getTextColor()
        binding?.wfSubMyHonor?.tvIllustratedBookNum?.setTextColor(textNumColor)

        val giftSeries: List<SeriesGift?>? = targetMemberInfo?.gift_series
        val takeList = if (targetMemberInfo == null || giftSeries == null) {
            null
        } else {
            giftSeries.take(3)
        }
        val ivImage1: FilletImageView? = binding?.wfSubMyHonor?.ivIllustratedBookImage1
        val ivImage2: FilletImageView? = binding?.wfSubMyHonor?.ivIllustratedBookImage2
        val ivImage3: FilletImageView? = binding?.wfSubMyHonor?.ivIllustratedBookImage3
        val seriesGift: SeriesGift? = takeList?.getOrNull(0)
        val picGift2: SeriesGift? = takeList?.getOrNull(1)
        val picGift3: SeriesGift? = takeList?.getOrNull(2)
        // All three images are hidden first; the blocks below show only those with a URL.
        ivImage1?.visibility = View.GONE
        ivImage2?.visibility = View.GONE
        ivImage3?.visibility = View.GONE
        // gift1 holds the URL of the third series, at index 2, which goes to ivImage3; gift3 below
        // belongs to the first series and ivImage1.
        val gift1 = picGift3?.url

        if (picGift3 == null || gift1 == null || gift1.isEmpty()) {
            ivImage3?.visibility = View.GONE
        } else {
            ivImage3?.visibility = View.VISIBLE
            ivImage3?.load(url = picGift3.url)
            // Collected series keep full saturation and opacity; the others are desaturated and
            // drawn at 0.7 alpha.
            if (picGift3.is_collected) {
                ivImage3?.colorFilter = ColorUtil.colorFilterSaturation1()
                ivImage3?.alpha = 1.0f
            } else {
                ivImage3?.colorFilter = ColorUtil.colorFilterSaturation0()
                ivImage3?.alpha = 0.7f
            }
        }
        val gift2 = picGift2?.url
        if (picGift2 == null || gift2 == null || gift2.isEmpty()) {
            ivImage2?.visibility = View.GONE
        } else {
            ivImage2?.visibility = View.VISIBLE
            ivImage2?.load(url = picGift2.url)
            if (picGift2.is_collected) {
                ivImage2?.colorFilter = ColorUtil.colorFilterSaturation1()
                ivImage2?.alpha = 1.0f
            } else {
                ivImage2?.colorFilter = ColorUtil.colorFilterSaturation0()
                ivImage2?.alpha = 0.7f
            }
        }

        val gift3 = seriesGift?.url
        if (seriesGift == null || gift3 == null || gift3.isEmpty()) {
            ivImage1?.visibility = View.GONE
        } else {
            ivImage1?.visibility = View.VISIBLE
            ivImage1?.load(url = seriesGift.url)
            if (seriesGift.is_collected) {
                ivImage1?.colorFilter = ColorUtil.colorFilterSaturation1()
                ivImage1?.alpha = 1.0f
            } else {
                ivImage1?.colorFilter = ColorUtil.colorFilterSaturation0()
                ivImage1?.alpha = 0.7f
            }
        }
    }

    /**
     * A non-empty but malformed color string makes Color.parseColor throw
     * IllegalArgumentException, which is not caught here.
     */
    private fun getTextColor(): Int {
        return if (!TextUtils.isEmpty(targetMemberInfo?.gift_series_text_color)) {
            Color.parseColor(targetMemberInfo?.gift_series_text_color ?: "#161722")
        } else {
            Color.parseColor("#161722")
        }
    }

    /**
     * Shows honor medals in a horizontal list. Each bean's type selects the icon loading and the
     * click action in onBindViewHolder.
     */
    private class HonorMedalAdapter(
        val honorList: List<WfHonorUiBean?>?,
        val singleItemWidth: Float,
        val honorUiHelper: MiniProfileCardHelper.Companion,
        val honorTypeConstant: WfHonorTypeConstant,
        val nobleBean: WfHonorUiBean,
        val userHomepageFragment: UserHomepageFragment,
        val targetUserInfo: MemberJson?,
        val currentActivity: Activity,
    ) :
        RecyclerView.Adapter<HonorMedalAdapter.WfHonorMedalVH>() {

        /**
         * Every item container is a fixed 100 dp wide with an end margin, set once when the holder
         * is created.
         */
        class WfHonorMedalVH(
            val vMedalContainer: ViewGroup,
            val ivMedalIcon: ImageView,
            val tvMedalName: TextView,
        ) : RecyclerView.ViewHolder(vMedalContainer) {

            init {
                vMedalContainer.apply {
                    layoutParams = RecyclerView.LayoutParams(100.dp, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = 12.dp
                        topMargin = 8.dp
                        bottomMargin = 8.dp
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return honorList?.size ?: 0
        }

        /**
         * The view type is the hash of the honor type, with 0 for a null bean or type, so holders
         * are recycled only among items of one type and never carry another type's icon or
         * listener.
         */
        override fun getItemViewType(position: Int): Int {
            return honorList?.get(position)?.type.hashCode()
        }

        /**
         * Views are built in code: a 28 dp icon above a single-line name whose width is the
         * computed singleItemWidth.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WfHonorMedalVH {
            val vMedalContainer = LinearLayout(parent.context)
            vMedalContainer.orientation = LinearLayout.VERTICAL
            vMedalContainer.gravity = Gravity.CENTER

            val ivMedalIcon = ImageView(parent.context)
            val ivLayoutParams = LinearLayout.LayoutParams(28.dp, 28.dp)
            vMedalContainer.addView(ivMedalIcon, ivLayoutParams)

            val tvMedalName = TextView(parent.context)
            tvMedalName.setTextColor(Color.WHITE)
            tvMedalName.textSize = 11f
            tvMedalName.setSingleLine()
            val tvLayoutParams = LinearLayout.LayoutParams(
                singleItemWidth.toInt(),
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 8.dp
            }
            vMedalContainer.addView(tvMedalName, tvLayoutParams)

            val wfHonorMedalVH = WfHonorMedalVH(vMedalContainer, ivMedalIcon, tvMedalName)

            return wfHonorMedalVH
        }

        /**
         * Items whose type matches none of the four branches get a name but no icon and no click
         * action.
         */
        override fun onBindViewHolder(holder: WfHonorMedalVH, position: Int) {
            val itemViewType = honorList?.get(position)?.type
            val showUrl = honorList?.get(position)?.icon ?: ""
            with(holder) {
                tvMedalName.text = honorList?.get(position)?.title
                when (itemViewType) {
                    honorTypeConstant.NOBLE -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            honorUiHelper.onClickMyHonorItemNoble(nobleBean)
                        }
                    }

                    honorTypeConstant.VIP -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            honorUiHelper.onClickMyHonorItemVip()
                            VipManager.showVipEvent(vMedalContainer.context, 13, "moleculemine")
                        }
                    }

                    honorTypeConstant.FAMILY -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            honorUiHelper.onFamilyItemClick(targetUserInfo?.family_info?.id)
                        }
                    }

                    // A car with no icon shows a bundled placeholder instead of a URL.
                    honorTypeConstant.CAR -> {
                        if (showUrl.isEmpty()) ivMedalIcon.setImageResource(R.drawable.lv_general_icon_pretty_user_name)
                        else WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            targetUserInfo?.let { honorUiHelper.onClickMyHonorItemCar(it.id) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Medals are listed as noble, then VIP and family when their regions allow, then car. The VIP
     * show event is reported on each render. Item width is a third of the screen less 48 dp: at
     * 1080 px and density 3 that is (1080 - 96 - 48) / 3 = 312 px. With no current activity, the
     * adapter is not set.
     */
    private fun renderWfHonorMedalPart1() {
        val medalDataList = mutableListOf<WfHonorUiBean?>()
        val targetUserInfo = targetMemberInfo
        val nobleBean = MiniProfileCardHelper.genUiBeanForNoble(targetUserInfo)
        val vipBean = MiniProfileCardHelper.genUiBeanForVip(targetUserInfo?.vip_info)
        val vfxBean = MiniProfileCardHelper.genUiBeanForCar(
            targetUserInfo?.live_privilege?.vfx,
            targetUserInfo?.vfx_privilege_list,
        )
        val familyBean = MiniProfileCardHelper.genUiBeanForFamily(targetUserInfo?.family_info)
        medalDataList.add(nobleBean)
        if (ContentRegionHelper.shouldShowVipCard()) {
            medalDataList.add(vipBean)
            context?.let { VipManager.showVipEvent(it, 0, "profile") }
        }
        if (ContentRegionHelper.shouldShowFamily()) {
            medalDataList.add(familyBean)
        }
        medalDataList.add(vfxBean)
        ActivityInstanceUtils.getCurrentActivity()?.apply {
            val itemWidth =
                (ScreenUtil.getScreenWidth(this).toFloat() - 32.dpToPx(resources) - 16.dpToPx(resources)) / 3
            HyLog.d(TAG, "itemWidth[$itemWidth]")
            binding?.wfSubMyHonor?.srvWfHonor?.let { srv ->
                srv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                srv.adapter = HonorMedalAdapter(
                    medalDataList,
                    itemWidth,
                    MiniProfileCardHelper,
                    WfHonorTypeConstant,
                    nobleBean,
                    this@UserHomepageFragment,
                    targetUserInfo,
                    this
                )
            }
        }
    }

    /**
     * Clips the view to a pill shape whose corner radius is half the measured height, read each
     * time the outline is requested.
     */
    private fun setViewOutline(view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, view.measuredWidth, view.measuredHeight, view.measuredHeight / 2f
                )
            }
        }
        view.clipToOutline = true
    }

    /**
     * Marks each medal in the full list as wearable when its id is in the worn list, then rebuilds
     * the title row with one icon per worn medal. Any icon opens the bottom sheet with the full
     * list, or an empty list when none came back.
     */
    private fun renderWfHonorTitle() {
        val userMedalListResponse = ApiServiceUtil.gLiveApi.getUserMedalHistory(targetMemberId)
        yourLaunch2(null, userMedalListResponse, {
            HyLog.d(TAG, "getUserMedalHistory failed, cuz [$it]")
        }, { json ->
            HyLog.d(TAG, "getUserMedalHistory success, cuz [$json]")
            val wearList = json?.list
            val allList = json?.all
            allList?.forEach { honor ->
                wearList?.forEach { wear ->
                    if (honor.id == wear.id) {
                        honor.wearable = true
                    }
                }
            }
            binding?.flWfTitle?.removeAllViews()
            wearList?.forEach { honor ->
                context?.also {
                    val itemView = LayoutInflater.from(it).inflate(
                        R.layout.wf_user_homepage_honor_title_item,
                        null,
                    )
                    val ivIcon = itemView.findViewById<ImageView>(R.id.iv_title_icon)
                    WfGlide.load(ivIcon, url = honor.icon)
                    val layoutParams = ivIcon.layoutParams
                    val marginLayoutParam = layoutParams as? ViewGroup.MarginLayoutParams
                    marginLayoutParam?.bottomMargin = 6.dp
                    marginLayoutParam?.marginEnd = 12.dp
                    itemView.setOnClickListener {
                        UserHomepageHonorTitleBottomSheet(
                            requireActivity(),
                            targetMemberId,
                            allList ?: emptyList(),
                        ).show()
                    }
                    binding?.flWfTitle?.addView(itemView)
                }
            }
        })
    }

    /**
     * A missing virtual address falls back to a shared placeholder string.
     */
    private fun renderUserLocation() {
        binding?.wfSubTopPersonalInfo?.tvUserLocation?.text =
            targetMemberInfo?.virtual_address ?: R.string.community_Share_address.toLocalString
        binding?.wfSubTopPersonalInfo?.llUserLocation?.setOnClickListener {

        }
    }

    private fun renderMemberId() {
        val zyidValue = targetMemberId.toString()

        // Fall back to the numeric member id when no display id is set
        val zyid = targetMemberInfo?.zyid
        val showId = if (!TextUtils.isEmpty(zyid)) zyid!! else zyidValue
        // Shows the display id when set, otherwise the numeric member id.
        binding?.wfSubTopPersonalInfo?.userIdView?.setUserId(showId, 2131100128)

        binding?.wfSubTopPersonalInfo?.userIdView?.let { tv ->
            tv.setPretty(
                pretty = targetMemberInfo?.isPrettyId ?: false,
                prettyIcon = targetMemberInfo?.special_icon,
                defaultColor = 2131100131,
                nobleLevel = targetMemberInfo?.getNobleLevel()?.toInt() ?: 0,
                showCopyIcon = true,
                nobleIdColors = targetMemberInfo?.live_privilege?.profile?.nobel_id_colors,
                specialIconBg = targetMemberInfo?.special_icon_bg,
                specialIconAnim = targetMemberInfo?.special_icon_animation
            )
        }
    }

    /**
     * The collapsed title fades in once the offset passes 80% of topHeight. With topHeight 500,
     * the start is 400: an offset of -450 gives alpha (450 - 400) / (500 - 400) = 0.5, and -600
     * gives 1. Past the start the expanded icons give way to the collapsed ones and the status bar
     * text turns dark; below it, the opposite.
     */
    private fun initScroll() {
        binding?.let { binding ->
            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // The collapsed title fades in over the last 20% of the header height
                val startScrollHeight = 0.8f * topHeight
                if (-verticalOffset > startScrollHeight) {
                    val alpha = if (-verticalOffset < topHeight) {
                        (-verticalOffset - startScrollHeight) / (topHeight - startScrollHeight)
                    } else {
                        1f
                    }
                    binding.wfTopPageTitle.collapseFlTitle.alpha = alpha
                    binding.wfTopPageTitle.expandClNavEdit.visibility = View.GONE
                    binding.wfTopPageTitle.expandIvMore.visibility = View.GONE
                    if (isMySelf(targetMemberId)) {
                        binding.wfTopPageTitle.collapseIvNavEdit.visibility = View.VISIBLE
                    } else {
                        binding.wfTopPageTitle.collapseIvMore.visibility = View.VISIBLE
                    }
                    StatusBarCompat.setStatusTextBlack(activity)
                } else {
                    binding.wfTopPageTitle.collapseFlTitle.alpha = 0f
                    if (isMySelf(targetMemberId)) {
                        binding.wfTopPageTitle.expandClNavEdit.visibility = View.VISIBLE
                    } else {
                        binding.wfTopPageTitle.expandIvMore.visibility = View.VISIBLE
                    }
                    binding.wfTopPageTitle.collapseIvNavEdit.visibility = View.GONE
                    binding.wfTopPageTitle.collapseIvMore.visibility = View.GONE
                    StatusBarCompat.setStatusTextWhite(activity)
                }
            })
        }
    }

    /**
     * Runs only for a positive id, when the binding has banner3 and the page belongs to another
     * member.
     */
    private fun loadChatUserBannerInfo(cid: Long?) {
        val targetId = cid ?: 0L
        if (targetId > 0L) {
            if (binding?.banner3 != null && !isMySelf(targetMemberId)) {
                context.getLifecycleCoroutineScope()?.launch {
                    // Fully qualified so the call reaches the package-level function instead of
                    // this private method with the same name.
                    com.cyvarel.live.app.biz.me.loadChatUserBannerInfo(cid, this@UserHomepageFragment)
                }
            }
        }
    }

    /**
     * The flag is set before the posted block runs, so repeated renders cannot queue a second
     * show. The shown URL is kept for release in onDestroyView.
     */
    private fun tryShowDressUpAnim() {
        if (hasBeenDisplayedDressUp) {
            return
        }
        hasBeenDisplayedDressUp = true
        XLThreadPool.executeOnUiThread {
            val pagePrivi = targetMemberInfo?.live_privilege?.personal_page_bg
            val animBean = AnimBean(
                animType = pagePrivi?.type,
                showUrl = pagePrivi?.show_url,
                alias = pagePrivi?.name,
                isLoopPlay = false,
            )
            animDressUpHelper?.tryShow(animBean)
            dressUpShowUrl = pagePrivi?.show_url
        }
    }


    /**
     * Returns at once without a member. The member is also handed to the host
     * UserHomePageActivity, when that is the host, before the header is drawn.
     */
    private fun renderBasicUserInfo() {
        val user = targetMemberInfo ?: return
        (context as? UserHomePageActivity)?.memberJson = user
        setAlbumBanner()
        val viewBinding = binding ?: return
        viewBinding.wfSubTopPersonalInfo.userAvatar.setAvatar(
            targetMemberInfo?.avatar_urls?.lowResolution
        )
        viewBinding.wfSubTopPersonalInfo.userAvatar.setAvatarFrame(
            targetMemberInfo?.live_privilege?.avatar?.icon
        )
        // The avatar gets its own stroke only when no frame icon is present.
        viewBinding.wfSubTopPersonalInfo.userAvatar.setStrokeWithFrame(
            targetMemberInfo?.live_privilege?.avatar?.icon.isNullOrEmpty()
        )
        LabelManager.setLabel(
            21,
            viewBinding.wfSubTopPersonalInfo.userGenderAndVipLayout,
            targetMemberInfo
        )
        viewBinding.wfSubTopPersonalInfo.tvRemarkName.visibility = View.GONE
        // When another member has a locally cached nickname, the nick line shows that nickname and
        // the remark line shows the real name; with no cached nickname the real name is used
        // everywhere. For example, a cached "Bob" for a member named "Robert" shows Bob with a
        // remark based on Robert.
        var nickName = NicknameCache.getNickName(targetMemberId)
        if (!targetMemberId.isMySelf() && !nickName.isNullOrEmpty()) {
            viewBinding.wfSubTopPersonalInfo.tvRemarkName.visibility = View.VISIBLE
            viewBinding.wfSubTopPersonalInfo.tvRemarkName.text =
                R.string.wf_common_remark_nickname.toLocalString(targetMemberInfo?.name)
        }
        if (nickName.isNullOrEmpty()) {
            nickName = targetMemberInfo?.name ?: ""
        }
        viewBinding.wfSubTopPersonalInfo.vNickname.setNick(
            nickName,
            targetMemberInfo?.live_privilege?.profile,
            2131100128
        )
        // A TextView marquee runs only while the view is selected, so isSelected is set last along
        // with single-line and bold styling.
        viewBinding.wfSubTopPersonalInfo.vNickname.findViewById<TextView>(R.id.tv_user_name)?.apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isFocusable = true
            isFocusableInTouchMode = true
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            marqueeRepeatLimit = -1
            setSingleLine(true)
            typeface = Typeface.DEFAULT_BOLD
            isSelected = true
        }
        viewBinding.wfSubTopPersonalInfo.vNickname.getChildAt(0)?.layoutParams?.let { layoutParams ->
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
        }
        viewBinding.wfTopPageTitle.collapseTvUsername.text = nickName
        // Margins are updated here only after the voice card answered; before that
        // renderOnlineStatus hides the online views anyway.
        if (isVoiceCardUiReady) {
            updateOnlineStatusTopMargin()
        }
        renderOnlineStatus()
        // The ring entrance shows for a worn ring, either with a partner avatar or without one
        val ringUserWear = targetMemberInfo?.user_wear_ring
        // With ring_id 5, target_mid 9 and an avatar the ring shows as paired at a -30 dp margin;
        // with ring_id 5 and no avatar, as single at -24 dp. A ring id of 0, or a target_mid of 0
        // with an avatar present, hides it.
        val ringEnabled = (ringUserWear?.ring_id ?: 0) > 0
        val ringTargetValid = (ringUserWear?.target_mid ?: 0L) > 0L
        val ringTargetAvatarMissing = ringUserWear?.target_avatar.isNullOrEmpty()
        val ringTargetValid2 = ringEnabled && ringTargetValid && !ringTargetAvatarMissing
        val hasSingleRingResource = ringEnabled && ringTargetAvatarMissing
        val showRingEntrance = ringTargetValid2 || hasSingleRingResource
        with(viewBinding.wfSubTopPersonalInfo) {
            if (!showRingEntrance) {
                userAvatarRingCp.visibility = View.GONE
                ringAnimView.visibility = View.GONE
                ringBase.visibility = View.GONE
                // The hidden branch also clears the base image and animation resources so nothing
                // from an earlier member stays loaded.
                ringBase.setImageDrawable(null)
                ringAnimView.clearAnimationResources()
            } else {
                userAvatarRingCp.visibility = View.GONE
                ringAnimView.visibility = View.VISIBLE
                ringBase.visibility = View.VISIBLE
                (ringAnimView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.bottomMargin = if (ringTargetValid2) -30.dp else -24.dp
                    ringAnimView.layoutParams = layoutParams
                }
                // The old base image is cleared before loading, so a failed or missing URL does
                // not leave the previous one visible; a load error hides the base.
                ringBase.setImageDrawable(null)
                val ringBaseUrl = ringUserWear?.ring_base_url
                if (!ringBaseUrl.isNullOrEmpty()) {
                    ringBase.load(
                        url = ringBaseUrl,
                        onError = {
                            ringBase.visibility = View.GONE
                        }
                    )
                }
                playRingAnimation(
                    ringAnimView = ringAnimView,
                    entranceUrl = ringUserWear?.ring_entrance_animation_url,
                    loopUrl = ringUserWear?.ring_loop_animation_url
                )
                // Tapping the ring rewrites its jump URL for this profile and opens it through the
                // scheme router. A URL that cannot be rebuilt, or a scheme that cannot be opened,
                // shows a generic error toast.
                ringAnimView.bindClickAction {
                    val context = context ?: return@bindClickAction
                    val jumpUrl = ringUserWear?.jump_url ?: return@bindClickAction
                    val profileJumpUrl = buildProfileRingJumpUrl(
                        rawJumpUrl = jumpUrl,
                        targetMemberId = targetMemberId
                    ) ?: run {
                        ToastUtil.showShort(R.string.wf_common_something_went_wrong)
                        return@bindClickAction
                    }
                    val extras = SchemeOpenUrlExtras(
                        extMap = hashMapOf(
                            "target_mid" to targetMemberId,
                            "from" to "my_profile"
                        )
                    )
                    if (!SchemeUtilsProxy.getInstance()
                            .openActivityBySchemeUrl(context, profileJumpUrl, "my_profile", extras)
                    ) {
                        ToastUtil.showShort(R.string.wf_common_something_went_wrong)
                    }
                }
            }
        }
        // setTopData fills the counters; initHeaderHeight sizes the transparent header spacer
        // after the next layout.
        setTopData()
        initHeaderHeight()
        // On the user's own page the collapsed edit icon is shown, and a red dot event is posted
        // unless onHiddenChanged has marked the page visible.
        if (targetMemberId.isMySelf()) {
            binding?.wfTopPageTitle?.collapseIvNavEdit?.visibility = View.VISIBLE
            if (!isVisibleToUser) {
                EventBus.getDefault().post(MeTabRedPotEvent(true))
            }
        }
        // The view is read at tap time, and a destroyed binding ends the tap silently.
        binding?.wfSubTopPersonalInfo?.userAvatar?.setOnClickListener {
            openAvatarPreview(
                avatarView = binding?.wfSubTopPersonalInfo?.userAvatar ?: return@setOnClickListener,
                imageUrl = targetMemberInfo?.avatar_urls?.getOrigin(),
                thumbUrl = targetMemberInfo?.avatar_urls?.getLowResolution()
            )
        }
        binding?.wfSubTopPersonalInfo?.userAvatarRingCp?.setOnSingleClickListener {
            val context = context ?: return@setOnSingleClickListener
            val ringOwnerMid = targetMemberInfo?.user_wear_ring?.target_mid ?: 0L
            if (ringOwnerMid <= 0L) return@setOnSingleClickListener
            SchemeUtilsProxy.getInstance().openUserDetailActivity(
                context,
                ringOwnerMid,
                "-1",
                UserDetailExtras(tabId = 3)
            )
        }
        binding?.wfSubTopPersonalInfo?.flLottieLiveRoom?.setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                targetMemberInfo?.show_room?.room_id?.let { roomId ->
                    OpenRoomUtils.openRoom(
                        context = context,
                        roomId = roomId,
                        from = "we_info_page"
                    )
                }
            }
        }
        // Both lists open only after isUserDataAuthority allows it; that check also shows the
        // refusal toast.
        binding?.wfSubTopPersonalInfo?.llFollowing?.setOnClickListener {
            if (FastClickUtils.isNotFastClick() && isUserDataAuthority()) {
                context?.let {
                    FollowingActivity.open(it, targetMemberId, "my_profile")
                }
            }
        }
        binding?.wfSubTopPersonalInfo?.llFollowers?.setOnClickListener {
            if (FastClickUtils.isNotFastClick() && isUserDataAuthority()) {
                context?.let {
                    FollowersActivity.open(it, targetMemberId, "my_profile")
                }
            }
        }
    }

  /**
   * Opens the media browser with one image. Its rect is the avatar's on-screen bounds, and the
   * thumbnail falls back to the full image URL. Fast taps and an empty image URL do nothing.
   */
  private fun openAvatarPreview(
    avatarView: View?,
    imageUrl: String?,
    thumbUrl: String?
  ) {
    if (!FastClickUtils.isNotFastClick() || avatarView == null) return
    if (imageUrl.isNullOrEmpty()) return

    val images = ArrayList<ImageJson>()
    val rect = Rect()
    val imageJson = ImageJson()
    imageJson.type = 0
    imageJson.raw_url = imageUrl
    imageJson.down_url = imageUrl
    imageJson.thumb_url = thumbUrl ?: imageUrl
    avatarView.getGlobalVisibleRect(rect)
    imageJson.rect = rect
    images.add(imageJson)
    context?.let { MediaBrowseActivity.open(it, images) }
  }

  /**
   * The entrance is sized to 108 dp square, and play gets whether an entrance URL exists.
   */
  private fun playRingAnimation(
    ringAnimView: RingEntranceLoopAnimView,
    entranceUrl: String?,
    loopUrl: String?
  ) {
    val px = UIUtil.dpToPx(108f)
    ringAnimView.setEntranceSizePx(px, px)
    ringAnimView.bindUrls(entranceUrl, loopUrl)
    val hasEntrance = !entranceUrl.isNullOrEmpty()
    ringAnimView.play(hasEntrance)
  }

  // Copies the jump url's query, replacing any "mid" parameter with the profile's id.
  private fun buildProfileRingJumpUrl(rawJumpUrl: String?, targetMemberId: Long): String? {
    // A non-positive id, an opaque URI or any parse failure returns null. A query of mid=1&x=2
    // with id 42 becomes x=2&mid=42, with every other parameter value kept in order.
    if (targetMemberId <= 0L) return null
    return runCatching {
      val parsedUri = Uri.parse(rawJumpUrl)
      val builder = (if (parsedUri.isOpaque) {
        null
      } else {
        parsedUri
      })?.buildUpon()?.clearQuery() ?: return null
      parsedUri.queryParameterNames.forEach { name ->
        if (name == "mid") return@forEach
        parsedUri.getQueryParameters(name).forEach { value ->
          builder.appendQueryParameter(name, value)
        }
      }
      builder.appendQueryParameter("mid", targetMemberId.toString())
      builder.build().toString()
    }.getOrNull()
  }

  /**
   * Banner data is the album photos, or a one-item list holding the avatar URLs, or null when the
   * member has neither.
   */
  private fun setAlbumBanner() {
    loadAlbumLikeCount()

    val albumBanner = targetMemberInfo?.arty_photos
    // Without album photos the banner shows the avatar, or nothing when there is none.
    val bannerData = if (albumBanner.isNullOrEmpty()) {
      targetMemberInfo?.avatar_urls?.let { avatar ->
        ArrayList<Any>().apply { add(avatar) }
      }
    } else {
      albumBanner
    }
    // On the first render this runs before renderAlbumImages creates the adapter, so the call
    // reaches an adapter only on later renders.
    mAlbumBannerAdapter?.setMemberJson(targetMemberInfo)
    binding?.wfSubTopPersonalInfo?.albumBanner?.apply {
      visibility = View.VISIBLE
      setDatas(bannerData)
    }
  }

  /**
   * Requests like counts for every album photo id, and does nothing when there are no photos. The
   * result is applied through AlbumLikeCountListener only while the binding exists; errors are
   * ignored.
   */
  private fun loadAlbumLikeCount() {
    val ids = ArrayList<Long>()
    targetMemberInfo?.arty_photos?.let { list ->
      list.forEach { struct -> ids.add(struct.id) }
    }

    if (ids.size == 0) return

    context.lifecycleCoroutineScope?.launch {
      albumApi
        .getAlbumLikeCount(targetMemberInfo?.id ?: 0L, ids)
        .getResult()
        .onSuccess {
          if (binding == null) return@onSuccess
          AlbumLikeCountListener(this@UserHomepageFragment)(it)
        }
        .onError { }
    }
  }

  /**
   * The listener removes itself on its first layout pass, so the spacer is sized once per call.
   */
  private fun initHeaderHeight() {
    binding?.wfSubTopPersonalInfo?.flIndicator?.run {
      viewTreeObserver.addOnGlobalLayoutListener(HeaderHeightListener(this, this@UserHomepageFragment))
    }
  }

  /**
   * A non-null, non-zero atted means followed, which sends a cancel; otherwise a report event is
   * posted and a follow sent with source other_profile. The call is made here and handed to
   * handleFollowResult inside the context's lifecycle scope, and nothing is sent when that scope
   * is null.
   */
  private fun onFollow() {
    val isFollowed = targetMemberInfo?.atted != null && targetMemberInfo?.atted != 0

    val call = if (isFollowed) {
      ApiServiceUtil.gUserApi.attentionCancel(targetMemberId)
    } else {
      EventBus.getDefault().post(AttentionAdjustReportEvent())
      ApiServiceUtil.gUserApi.attentionAdd(targetMemberId, "other_profile")
    }

    context.lifecycleCoroutineScope?.launch {
      handleFollowResult(call, this@UserHomepageFragment)
    }
  }

  /**
   * Copies the loaded member onto a fresh MemberJson with the target id and posts it with the list
   * position, so the opening list can update its row. Nothing is posted without a position or a
   * member.
   */
  internal fun updateMember() {
    val pos = position
    val memberJson = targetMemberInfo
    if (pos == null || pos < 0) return
    if (memberJson == null) return

    val update = MemberJson(targetMemberId)
    MemberUtils.updateMember(update, memberJson)
    EventBus.getDefault().post(UpdateMemberEvent(pos, update))
  }

  /**
   * The follow button is hidden once the member is followed; onUserFollowEvent calls this after
   * changing atted.
   */
  internal fun setFollow() {
    val isFollowed = targetMemberInfo?.atted != null && targetMemberInfo?.atted != 0

    binding?.wfSubBottomArea?.flFollow?.visibility = if (isFollowed) View.GONE else View.VISIBLE
  }

  /**
   * A null follower or following count shows 0.
   */
  internal fun setTopData() {
    targetMemberInfo?.let { memberJson ->
      StringUtil.setText(binding?.wfSubTopPersonalInfo?.tvFollowing, memberJson.follow_num?.let {
        NumberUtils.getOneStepStr(it)
      }
        , "0")
      StringUtil.setText(binding?.wfSubTopPersonalInfo?.tvFollowers, memberJson.fans_num?.let {
        NumberUtils.getOneStepStr(it)
      }
        , "0")
    }
  }

  /**
   * Sends the show event as my_profile or other_profile with the from value. from_post_id is added
   * only when positive.
   */
  private fun reportProfileShowEvent() {
    val fromPostId = arguments?.getLong("from_post_id", 0L) ?: 0L
    if (AccountManager.getInstance().isSelf(targetMemberId)) {
      val data = HashMap<String, Any?>()
      data["from"] = from
      if (fromPostId > 0L) {
        data["from_post_id"] = fromPostId
      }
      context?.reportEvent("show", "my_profile", data)
    } else {
      val data = HashMap<String, Any?>()
      data["from"] = from
      if (fromPostId > 0L) {
        data["from_post_id"] = fromPostId
      }
      context?.reportEvent("show", "other_profile", data)
    }
  }

  /**
   * Sizes the header spacer to status bar height plus the indicator's measured height, for example
   * 72 + 180 = 252 px. It unregisters only while the indicator is attached, and does nothing once
   * the fragment has no view.
   */
  private class HeaderHeightListener(
    private val indicatorLayout: ConstraintLayout,
    private val fragment: UserHomepageFragment
  ) : OnGlobalLayoutListener {

    override fun onGlobalLayout() {
      indicatorLayout.takeIf { it.isAttachedToWindow }
        ?.viewTreeObserver
        ?.removeOnGlobalLayoutListener(this)
      val view = fragment.view ?: return
      val paddingTop = fragment.run { statusBarHeight + indicatorLayout.measuredHeight }

      view.findViewById<View>(R.id.wf_top_transparent)?.updateLayoutParams<LinearLayout.LayoutParams> {
        height = paddingTop
      }
    }
  }

    /**
     * The confirm button finishes the host when it is a UserHomePageActivity, and the host also
     * finishes on its own after 3 seconds. Other hosts only see the dialog.
     */
    private fun showDeregisterDialog() {
        val context = context ?: return
        val dialog = NormalAlertDialog.Builder(context)
            .setMessage(R.string.app_common_popup_notification_account_termination)
            .setCancelVisibility(View.GONE)
            .setCanceledOnTouchOutside(false)
            .setConfirm(R.string.base_got_it) {
                if (activity is UserHomePageActivity) {
                    activity?.finish()
                }
            }.build()
        dialog?.show()

        UiHandler.postActionDelay(3 * 1000) {
            if (activity is UserHomePageActivity) {
                activity?.finish()
            }
        }
    }

    /**
     * A null or 0 atted follows at once; any other value asks for confirmation before onFollow
     * unfollows.
     */
    private fun tryFollowSomeone() {
        if (targetMemberInfo?.atted != null) {
            val atted = targetMemberInfo?.atted
            if (atted != null && atted == 0) {
                onFollow()
                return
            } else {
                val context = context ?: return
                val dialog = NormalAlertDialog.Builder(context).setMessage(R.string.app_live_unfollowed_after_confirm)
                    .setConfirm(R.string.base_confirm) {
                        onFollow()
                    }.build()
                dialog?.show()
            }
        } else {
            onFollow()
        }
    }

    /**
     * Only for other members with a loaded profile. The options are report plus either block or
     * unblock depending on is_blocked, and each option's tag is its string resource id, which the
     * click handler switches on.
     */
    private fun clickUserDetailMore() {
        if (AccountManager.getInstance().isSelf(targetMemberId)) {
            return
        }

        if (targetMemberInfo == null) {
            return
        }

        val optionList = mutableListOf<BaseSelectBottomSheet.OptionItem>()

        optionList.add(BaseSelectBottomSheet.OptionItem(getString(R.string.base_report), R.string.base_report))
        if (targetMemberInfo?.is_blocked == true) {
            optionList.add(BaseSelectBottomSheet.OptionItem(getString(R.string.base_unblock), R.string.base_unblock))
        } else {
            optionList.add(BaseSelectBottomSheet.OptionItem(getString(R.string.app_live_add_to_blocklist), R.string.app_live_add_to_blocklist))
        }

        val level3SelectBottomSheet =
            SelectBottomSheet(requireActivity(), object : BaseSelectBottomSheet.OnSheetItemClickListener {
                override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                    when (tag) {
                        R.string.base_report -> {
                            ReportUtils.report(requireActivity(), "user", targetMemberId)
                        }
                        R.string.app_live_add_to_blocklist -> {
                            val dialog = NormalAlertDialog.Builder(requireActivity())
                                .setTitle(R.string.base_block)
                                .setMessage(R.string.app_live_block_user_dialog_content)
                                .setConfirm(2131953283) {
                                    onBlock()
                                }.build()
                            dialog?.show()
                        }
                        R.string.base_unblock -> {
                            unblock()
                        }
                    }

                }
            })
        level3SelectBottomSheet.addItems(optionList)
        level3SelectBottomSheet.showOption()

    }

    /**
     * On success the page is refetched in full, so renderBottomArea shows the block state from the
     * new member data.
     */
    private fun onBlock() {
        // With no lifecycle scope the block request is never sent. Errors show a short toast.
        val scope = getLifecycleCoroutineScope(context)
        scope?.launch {
            getResult(ApiServiceUtil.gUserApi.block(targetMemberId))
                .onSuccess {
                    fetchUserData(RenderScope.FULL)
                }
                .onError { ToastUtil.showShort(R.string.wf_common_something_went_wrong) }
        }
    }

    /**
     * The loading dialog is dismissed on success, on error, and at once when no lifecycle scope
     * exists and no request is sent.
     */
    fun unblock() {
        Loading.showLoading(requireActivity())
        val scope = getLifecycleCoroutineScope(context)
        scope?.launch {
            getResult(ApiServiceUtil.gUserApi.unblock(targetMemberId))
                .onSuccess {
                    Loading.dismiss(activity)
                    fetchUserData(RenderScope.FULL)
                }
                .onError {
                    Loading.dismiss(activity)
                    ToastUtil.showShort(R.string.wf_common_something_went_wrong)
                }
        } ?: Loading.dismiss(activity)
    }

    /**
     * The user's own page is always allowed. Privacy 0 allows everyone, 1 allows only when atted
     * is 2, and any other value, null included, refuses. Each refusal shows a toast while the
     * context is alive.
     */
    private fun isUserDataAuthority(): Boolean {
        if (isMySelf(targetMemberId)) {
            return true
        }

        val authority = targetMemberInfo?.user_data_privacy
        if (authority == 0) { //public
            return true
        } else if (authority == 1) { // friend
            if (targetMemberInfo?.atted == 2) {
                return true
            } else {
                context?.takeIf { !ActivityUtil.isDestroy(it) }?.let {
                    ToastUtil.showLong(R.string.app_live_friends_can_be_seen)
                }
                return false
            }
        } else {
            context?.takeIf { !ActivityUtil.isDestroy(it) }?.let {
                ToastUtil.showLong(R.string.app_live_confidential_keep_ps)
            }
            return false
        }
    }

    /**
     * Acts only while resumed and not hidden, and only for events whose mid1 is the current user;
     * it then redraws the label section from a fresh member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMemberEvent(event: RefreshMemberEvent?) {
        if (isResumed && !isHidden) {
            if (event != null && isMySelf(event.mid1)) {
                fetchUserData(RenderScope.LABEL_ONLY)
            }
        }
    }

    /**
     * Follow changes from anywhere in the app update the loaded member's atted and the follow
     * button without refetching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowEvent(event: UserFollowEvent) {
        val mid = event.mid
        val mediaId = targetMemberId
        if (mid != null && mid == mediaId) {
            val follow = event.isFollow
            if (follow != null) {
                targetMemberInfo?.let {
                    it.atted = follow
                    setFollow()
                }
            }
        }
    }

    /**
     * Reloads only the like counts, and only for this member's album once a member is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumLikeChanged(event: AlbumLikeChangedEvent?) {
        if (event == null || event.mid != targetMemberId || targetMemberInfo == null) return
        loadAlbumLikeCount()
    }

    /**
     * Becoming visible triggers a FULL refetch; hiding only clears the visibility flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        if (!hidden) {
            fetchUserData(RenderScope.FULL)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnnualUserUnblockSuccessEvent(event: AnnualUserUnblockSuccessEvent) {
        if (event.targetUserId == targetMemberId) {
            fetchUserData(RenderScope.FULL)
        }
    }

    /**
     * Refetches only for the member the invite sheet was opened for, and clears the pending id so
     * later invites elsewhere do not refresh this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelationInviteSuccess(event: RelationInviteSuccessEvent?) {
        val pendingId = pendingCloseFriendInviteTargetId ?: return
        if (pendingId == targetMemberId && !isMySelf(targetMemberId)) {
            pendingCloseFriendInviteTargetId = null
            fetchUserData()
        }
    }

    /**
     * On the user's own page every resume redraws the labels; other pages are not refreshed here.
     */
    override fun onResume() {
        super.onResume()
        //Refresh my data
        if (isMySelf(targetMemberId)) {
            fetchUserData(RenderScope.LABEL_ONLY)
        }
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun isNeedLec(): View? {
        return binding?.clRootUserDetail
    }

    /**
     * Releases the dress-up helper's resources and drops the album adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release the dress-up animation resources.
        binding?.viewStubAnimMyDressUp?.clearAnimation()
        animDressUpHelper?.release()
        mAlbumBannerAdapter = null
    }

    /**
     * Every selection event is recorded as an album click for this member, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaSelectEvent(event: PushFullImageSelectedEvent?) {
        PushPermissionGuideActionHelper.clickAlbum(targetMemberId)
    }
}
