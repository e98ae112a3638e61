/*
 * Shows a bottom sheet with a room member's mini profile card and the actions the viewer can take
 * on that member. The constructor copies ring and relation fields from the top-level GiftUserJson
 * onto its member. It then renders the relation pager through initRelation and everything else
 * through setData. updateData, UpdateMemberEvent and room-change callbacks run parts of that
 * render again. The light navigation-bar icon setting is applied on show and restored on dismiss
 * through a pair of flags, and exposure timings go to VolcReport under miniCardExposureToken when
 * trackExposure is set. The companion object holds mic, host, seat, kick and charm operations that
 * need no sheet instance.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.blinddate.BlindDateApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectMiniCardBottomSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setTextColorRes
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.acct.VipInfo
import com.cyvarel.live.roomsdk.bean.acct.WfHonorUiBean
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.roomsdk.bean.acct.nobleLevel
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameProfileCardPolicy
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentActivity
import com.cyvarel.live.roomsdk.room.biz.intimacy.CardViewPagerAdapter
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.roomsdk.room.biz.ring.RingCpCardViewPagerAdapter
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.AddHostEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickAssociateYouEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.JsUserOperationSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.RemoveHostEvent
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorBannerImageSource
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorGiftRingBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorGiftRingBannerItem
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.RingWallIcon
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.databinding.WfMiniCardProfileSheetBinding
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.UpdateMemberEvent
import com.cyvarel.live.roomsdk.room.infra.utils.ChargeRuleUtils
import com.cyvarel.live.roomsdk.room.infra.utils.MemberUtils
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.ScreenUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * Card for one user, rendered from liveUserJson. updateData can replace that object, and every
 * render reads liveUserJson.member. closeStatus is written by the voice callbacks of the room
 * listener for this user. The exposure token is passed unchanged to every VolcReport call.
 */
class MiniProfileCardSheet(
    val activity: Activity,
    internal var liveUserJson: GiftUserJson,
    var closeStatus: Int = 0,
    private val trackExposure: Boolean = true,
    private val miniCardExposureToken: Long = 0,
) : BaseBottomSheet(activity) {

    /**
     * bind looks up the views by id under this sheet, so the layout from getLayoutResId must
     * already be inflated when this initializer runs.
     */
    private val binding: WfMiniCardProfileSheetBinding = WfMiniCardProfileSheetBinding.bind(this)
    /**
     * initOpManager reads this value. The init block calls setData, and so initOpManager, before a
     * caller can assign it, so the first render always sees the empty default. A value set after
     * construction only affects later renders from updateData or UpdateMemberEvent.
     */
    var from: String = ""

    /**
     * Mirrors the label on the heart button. toggleHeartChoice reads it to choose between
     * cancelling and making a choice, and only updateHeartBtnStatus changes it.
     */
    private var isDateHeart = false
    /**
     * Keeps VipManager.showVipEvent to one call per sheet, even though setData and the honor
     * renderers can run many times.
     */
    private var isReportEvent = false

    /**
     * Holds the window's light-navigation-bar setting from before the sheet changed it, so
     * restoreNavigationBarIconAppearance can put it back.
     */
    private var originalLightNavigationBar = false
    /**
     * Pairs the apply and restore calls. A second show does not overwrite the saved original, and
     * a dismiss without a show does not touch the window.
     */
    private var navigationBarAppearanceApplied = false

    /**
     * Type codes given to banner items. The banner click listener matches them to pick between the
     * ring wall and the gift wall.
     */
    private val honorBannerTypeRing = 1

    private val honorBannerTypeGift = 2

    init {
        // Tapping the avatar opens the full user detail page for userId.
        binding.ivAvatar.setOnClickListener { jumpToUserDetail() }
        binding.tvFollow.setOnClickListener {
            // Nothing happens when the member or its atted flag is null, or when the member is
            // already followed. So this button only ever reaches the follow (add) branch of
            // clickFollow.
            val atted = liveUserJson.member?.atted ?: return@setOnClickListener
            if (atted != 0)
                return@setOnClickListener

            clickFollow()
        }
        binding.tvChat.setOnClickListener {
            liveUserJson.member?.let {
                val id = it.id
                // The chat opens from both the success and the failure callback, so the status
                // lookup only delays navigation and never blocks it.
                ChatHelper.fetchBatchUserStatus(arrayListOf(id), { gotoChatActivity() }, { gotoChatActivity() })
            }
        }
        binding.tvAtYou.setOnClickListener {
            // The mention event carries the member, and the sheet closes right after posting it.
            EventBus.getDefault().post(ClickAssociateYouEvent(liveUserJson.member))
            onBackPresseds(mActivity, true)
        }
        binding.tvSendGift.setOnClickListener {
            // The sheet closes before the gift event is posted by sendGift, which then calls
            // dismiss again.
            onBackPresseds(mActivity, true)
            sendGift()
        }
        // syncTopLevelRingInfoToMember must run before initRelation and setData, because both read
        // cp_ring_info, relations and rings from member rather than from liveUserJson.
        initSelectHearBtn()
        syncTopLevelRingInfoToMember()
        initRelation()
        setData()
        // Whatever way the sheet closes, the dismiss callback restores the navigation-bar icon
        // appearance saved in showOption.
        addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun dismiss() {
                restoreNavigationBarIconAppearance()
            }

            override fun startDismiss() {
            }

        })

    }

    override fun getLayoutResId(): Int = RoomResources.layout.wf_mini_card_profile_sheet

    /**
     * The navigation-bar background view and the sheet layout are passed lazily as lambdas, so
     * they are resolved when EdgeToEdgeHelper uses them and not at construction.
     */
    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec = EdgeToEdgeHelper.bottomSheetSpec(
        { binding.viewNavigationBarBackground },
        listOf({ binding.layoutSheetDialog }),
    )

    /**
     * The light icons are applied only when the base class reports that the sheet was actually
     * shown.
     */
    override fun showOption(): Boolean {
        val result = super.showOption()
        if (result) {
            applyNavigationBarIconAppearance()
        }
        return result
    }

    private fun applyNavigationBarIconAppearance() {
        if (navigationBarAppearanceApplied) return
        // The controller's current value is read before it is overwritten, and the flag is set
        // last, so a repeated call keeps the first saved value.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        originalLightNavigationBar = controller.isAppearanceLightNavigationBars
        controller.isAppearanceLightNavigationBars = true
        navigationBarAppearanceApplied = true
    }

    private fun restoreNavigationBarIconAppearance() {
        if (!navigationBarAppearanceApplied) return
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = originalLightNavigationBar
        navigationBarAppearanceApplied = false
    }

    /**
     * The server sends ring, CP, relation and anchor service data at the top level of
     * GiftUserJson. The renderers and MiniProfileCardHelper read them from member. With a null
     * member nothing is copied, and the relation area later hides.
     */
    private fun syncTopLevelRingInfoToMember() {
        liveUserJson.member?.apply {
            user_wear_ring = liveUserJson.user_wear_ring
            user_rings = liveUserJson.user_rings
            cp_ring_info = liveUserJson.cp_ring_info
            relations = liveUserJson.relations
            anchor_services = liveUserJson.anchor_services
        }
    }

    /**
     * The ring CP card wins over the intimacy card. For example, with both features enabled and
     * both data present, only the ring pager shows. With ring V2 off but a first relation present,
     * the intimacy pager shows. With neither, the container and both pagers are hidden.
     */
    private fun initRelation() {
        val ringV2Enabled = ContentRegionHelper.shouldShowRingV2()
        val intimacyRelationEnabled = ContentRegionHelper.shouldShowSocialRelation()
        val hasValidRingCp = hasValidRingCpData(liveUserJson.member?.cp_ring_info)
        val hasIntimacyRelation = liveUserJson.member?.relations?.getOrNull(0) != null

        when {
            ringV2Enabled && hasValidRingCp -> renderRingCpRelationFromUserInfo()
            intimacyRelationEnabled && hasIntimacyRelation -> renderIntimacyRelationFromUserInfo()
            else -> {
                binding.flRelationContainer.visibility = View.GONE
                binding.vpRingCpRelation.visibility = View.GONE
                binding.vpRelation.visibility = View.GONE
            }
        }
    }

    private fun renderRingCpRelationFromUserInfo() {
        // A tapped card opens the pair relationship page on the BOND section for the card's left
        // and right member ids. openPairRelationship ignores invalid pairs.
        val adapter = RingCpCardViewPagerAdapter(binding.vpRingCpRelation.context) { ringCpInfo ->
            openPairRelationship(
                leftUserId = ringCpInfo.left_mid,
                rightUserId = ringCpInfo.right_mid,
                initialSection = RelationshipSectionKey.BOND
            )
        }
        val relationCardInfo = liveUserJson.member?.cp_ring_info
        // The same validity check is repeated so this method still hides both views if it is
        // called without initRelation's check.
        if (!hasValidRingCpData(relationCardInfo)) {
            binding.vpRingCpRelation.visibility = View.GONE
            binding.flRelationContainer.visibility = View.GONE
            return
        }
        binding.flRelationContainer.visibility = View.VISIBLE
        binding.vpRelation.visibility = View.GONE
        // Clipping is turned off on the pager and, when its first child is a RecyclerView, on that
        // child as well. Overscroll effects are disabled there too.
        binding.vpRingCpRelation.apply {
            clipChildren = false
            clipToPadding = false
            visibility = View.VISIBLE
            // targetMid is set before dataList so the adapter has the viewed member's id when it
            // receives the single card.
            adapter.targetMid = liveUserJson.member?.id
            adapter.dataList = listOfNotNull(relationCardInfo)
            this.adapter = adapter
            (getChildAt(0) as? RecyclerView)?.apply {
                clipChildren=false
                clipToPadding=false
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }

    /**
     * A ring CP is valid only with ring_id above 0 and a non-empty right_name and right_avatar. A
     * null input falls back to 0L, so it always fails. For example, ring_id 5 with an empty
     * right_avatar is rejected.
     */
    private fun hasValidRingCpData(ringCpInfo: RingCp?): Boolean =
        (ringCpInfo?.ring_id ?: 0L) > 0L &&
            !ringCpInfo?.right_name.isNullOrEmpty() &&
            !ringCpInfo?.right_avatar.isNullOrEmpty()

    private fun renderIntimacyRelationFromUserInfo() {
        // The relation mids are strings. toLongOrNull turns a missing or non-numeric mid into
        // null, which makes openPairRelationship return without opening anything.
        val adapter = CardViewPagerAdapter(binding.vpRelation.context) { data ->
            openPairRelationship(
                leftUserId = data.user?.mid?.toLongOrNull(),
                rightUserId = data.target_user?.mid?.toLongOrNull(),
                initialSection = RelationshipSectionKey.CLOSE_FRIEND
            )
        }
        val relationData = liveUserJson.member?.relations?.firstOrNull()
        if (relationData == null) {
            binding.flRelationContainer.visibility = View.GONE
            binding.vpRelation.visibility = View.GONE
            return
        }
        binding.flRelationContainer.visibility = View.VISIBLE
        binding.vpRingCpRelation.visibility = View.GONE
        binding.vpRelation.apply {
            visibility = View.VISIBLE
            adapter.dataList = listOf(relationData)
            this.adapter = adapter
        }
    }

    /**
     * Opens the pair page only for two distinct positive ids. For example, (12, 12), (0, 7) and
     * (null, 7) all return early. The fourth argument tells the page whether the current user is
     * one of the pair.
     */
    private fun openPairRelationship(
        leftUserId: Long?,
        rightUserId: Long?,
        initialSection: RelationshipSectionKey
    ) {
        if (leftUserId == null || rightUserId == null || leftUserId <= 0L || rightUserId <= 0L || leftUserId == rightUserId) {
            return
        }
        val currentUid = AccountManager.getInstance().currentUserId
        PairRelationshipsActivity.open(
            activity,
            leftUserId,
            rightUserId,
            currentUid == leftUserId || currentUid == rightUserId,
            initialSection
        )
    }

    /**
     * The chat opens only when a member exists, but the sheet is dismissed in every case.
     */
    fun gotoChatActivity(){
        liveUserJson.member?.let {
            ChatProxy.open(mActivity, it,"we_profile_card")
        }
        dismiss()
    }

    /**
     * Calls go out on the io scheduler and results come back on the main thread, and
     * bindUntilEvent ties them to this sheet's lifecycle. Only success updates the button, and
     * errors are swallowed, so a failed request leaves the label and isDateHeart unchanged.
     */
    private fun toggleHeartChoice() {
        val api = BlindDateApi()
        if (isDateHeart) {
            //取消
            api.cancelChoice(RoomData.roomIdV3, AccountManager.getInstance().currentUserId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                    updateHeartBtnStatus(false)
                }, {  })
        } else {
            // Choosing sends the room id, the current user's id and mic index, then the target's
            // id and mic index.
            api.choice(
                RoomData.roomIdV3,
                AccountManager.getInstance().currentUserId,
                RoomData.getMicIndex(),
                userId,
                RoomData.getMicIndex(userId)
            )
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                    updateHeartBtnStatus(true)
                }, {  })
        }
    }

    /**
     * The display id zyid is preferred. Without a member, userId falls back to 0, so "0" is what
     * gets copied.
     */
    private fun copyUserId() {
        (liveUserJson.member?.zyid ?: userId).toString().copyTxt(RoomResources.string.xlvs_hy_copied)
    }

    /**
     * Called from init, updateData and updateUser, so every step here must be safe to repeat. With
     * trackExposure set, the bind start and end records bracket the whole render, and the
     * first-ready hook is scheduled only after the end record.
     */
    private fun setData() {
        binding.profileSkills.bind(liveUserJson.member)
        if (trackExposure) {
            VolcReport.recordMiniCardBindStart(miniCardExposureToken)
        }

        val json = liveUserJson.member
        // Avatar, frame and background rendering need a member. Without one those views keep their
        // layout defaults, while the option row, manager button and honor section still render.
        if (json != null) {
            renderAvatarAndLabel(json)
            renderMiniCardStyle(json)
            renderMiniCardBackground(json)
        }

        initOption()
        initOpManager()

        renderMyHonor()

        // When the auction relation region flag is on, the auction profile is rendered for the
        // member id (0 when the member is missing). Its callback opens the AUCTION section of all
        // relationships.
        val vigorContainer = findViewById<View>(RoomResources.id.auctionRelation)
        val auctionCardRootView: ConstraintLayout =
            binding.auctionRelation.auctionRelationMiniCard.auctionRootView
        if (ContentRegionHelper.shouldAuctionRelation()) {
            auctionCardRootView.letVisible()
            val id = liveUserJson.member?.id ?: 0L
            AuctionHelper.renderAuctionProfile(
                id,
                vigorContainer!!,
                auctionCardRootView,
                "FROM_MINI_CARD",
                false,
                { AllRelationshipsActivity.open(activity, id, RelationshipSectionKey.AUCTION) }
            )
        } else {
            auctionCardRootView.letGone()
        }
        if (trackExposure) {
            VolcReport.recordMiniCardBindEnd(miniCardExposureToken)
            scheduleMiniCardFirstReady()
        }
    }

    private fun scheduleMiniCardFirstReady() {
        // doOnPreDraw fires once, just before the next frame. The check is repeated inside because
        // the sheet may be dismissed or the exposure already consumed by then.
        doOnPreDraw {
            if (shouldRecordMiniCardExposure()) {
                VolcReport.recordMiniCardFirstReady(miniCardExposureToken)
            }
        }
    }

    /**
     * Scheduled from onShowAnimationEnd, so the visual-ready record marks the first frame after
     * the show animation, not after data binding.
     */
    private fun scheduleMiniCardVisualReady() {
        doOnPreDraw {
            if (shouldRecordMiniCardExposure()) {
                VolcReport.recordMiniCardVisualReady(miniCardExposureToken)
            }
        }
    }

    /**
     * Exposure is recorded only while tracking is on, the sheet is not dismissed and is added, and
     * VolcReport has not already consumed the mini-card exposure.
     */
    fun shouldRecordMiniCardExposure(): Boolean {
        return trackExposure && !isDismiss && isAdded && !VolcReport.isMiniCardExposureConsumed()
    }

    /**
     * Background precedence is profile.card_v2_url, then profile_bg.card_url, then
     * profile.card_url. The first non-empty one is shown; if none is, the background view is
     * hidden.
     */
    private fun renderMiniCardBackground(json: MemberJson) {

        val cardV2Url = json.live_privilege?.profile?.card_v2_url
        if (!cardV2Url.isNullOrEmpty()) {
            binding.wivUserInfoBg.visibility = View.VISIBLE
            binding.wivUserInfoBg.setImageURI(cardV2Url)
            return
        }

        val cardUrl = json.live_privilege?.profile_bg?.card_url
        if (!cardUrl.isNullOrEmpty()) {
            binding.wivUserInfoBg.visibility = View.VISIBLE
            binding.wivUserInfoBg.setImageURI(cardUrl)
            return
        }

        val cardUrl2 = json.live_privilege?.profile?.card_url
        if (!cardUrl2.isNullOrEmpty()) {
            binding.wivUserInfoBg.visibility = View.VISIBLE
            binding.wivUserInfoBg.setImageURI(cardUrl2)
            return
        }

        binding.wivUserInfoBg.visibility = View.GONE
    }

    /**
     * A non-empty border_v2_url uses the style-3 frame and restyles the manage button, the normal
     * id badge and the more button. Otherwise the older frame path runs.
     */
    private fun renderMiniCardStyle(json: MemberJson) {
        val borderV2Url = json.live_privilege?.profile?.border_v2_url
        if (!borderV2Url.isNullOrEmpty()) {
            binding.ivBgStyle3.visibility = View.VISIBLE
            WfGlide.load(binding.ivBgStyle3, url = borderV2Url)


            // In this branch only, the manager button gets the pill background with 6dp horizontal
            // and 4dp vertical padding.
            binding.tvOpManager.setBackgroundResource(RoomResources.drawable.wf_user_home_page_mini_card_btn_bg)
            binding.tvOpManager.setPadding(
                getDp(6),
                getDp(4),
                getDp(6),
                getDp(4),
            )

            binding.userIdViewNormal.setBackgroundResource(RoomResources.drawable.wf_user_home_page_mini_card_btn_bg)
            (binding.userIdViewNormal.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = getDp(10)
                topMargin = getDp(7)
                binding.userIdViewNormal.layoutParams = this
            }
            binding.userIdViewNormal.setPadding(
                getDp(6),
                getDp(4),
                getDp(6),
                getDp(4),
            )
            binding.ivOpMore.setBackgroundResource(RoomResources.drawable.wf_user_home_page_mini_card_btn_bg)
            binding.ivOpMore.setPadding(
                getDp(4),
                getDp(4),
                getDp(4),
                getDp(4)
            )

        } else {
            binding.ivBgStyle3.visibility = View.GONE
            val borderUrl = json.live_privilege?.profile?.border_url
            if (!borderUrl.isNullOrEmpty()) {
                // A plain border URL shows the top frame over the normal background in place of
                // the rounded-corner one.
                binding.wivTopFrame.visibility = View.VISIBLE
                binding.wivTopFrame.setImageURI(borderUrl)
                binding.layoutNormalBg.visibility = View.VISIBLE
                binding.layoutRoundCornerBg.visibility = View.GONE
            } else {
                binding.wivTopFrame.visibility = View.GONE
                binding.layoutNormalBg.visibility = View.GONE
                binding.layoutRoundCornerBg.visibility = View.VISIBLE
                if (binding.wivTopFrame.visibility == View.GONE) {
                    // 左上气泡框
                    if (json.live_privilege?.profile != null) {
                        if (json.live_privilege?.profile?.left_url != null && null != json.live_privilege?.profile?.right_url) {
                            binding.winUserInfoTopLeft.setImageURI(json.live_privilege?.profile?.left_url)
                            binding.winUserInfoTopRight.setImageURI(json.live_privilege?.profile?.right_url)
                            binding.layoutNormalBg.visibility = View.VISIBLE
                            binding.layoutRoundCornerBg.visibility = View.GONE
                        }
                    }
                }
            }
            // This id badge and more-button styling matches the border_v2 branch. Only the manager
            // button is left unstyled here.
            binding.userIdViewNormal.setBackgroundResource(RoomResources.drawable.wf_user_home_page_mini_card_btn_bg)
            (binding.userIdViewNormal.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = getDp(10)
                topMargin = getDp(7)
                binding.userIdViewNormal.layoutParams = this
            }
            binding.userIdViewNormal.setPadding(
                getDp(6),
                getDp(4),
                getDp(6),
                getDp(4),
            )
            binding.ivOpMore.setBackgroundResource(RoomResources.drawable.wf_user_home_page_mini_card_btn_bg)
            binding.ivOpMore.setPadding(
                getDp(4),
                getDp(4),
                getDp(4),
                getDp(4),
            )
        }
    }

    /**
     * The member argument and liveUserJson.member are the same object when called from setData.
     * The avatar and id badge use the argument, while name, age and labels read through json.
     */
    private fun renderAvatarAndLabel(member: MemberJson) {
        val json = liveUserJson.member

        binding.ivAvatar.setAvatar(member)

        binding.tvOriginalName.visibility = View.GONE
        // A cached nickname for this id takes the name slot, and the real name then appears on its
        // own line. Without a cached value the real name is used and the extra line stays hidden.
        var nickName = NicknameCache.getNickName(json?.id)
        if (!nickName.isNullOrEmpty()) {
            binding.tvOriginalName.visibility = View.VISIBLE
            binding.tvOriginalName.text =
                toLocalString(RoomResources.string.Profile_info_username, json?.name)
        }
        if (nickName.isNullOrEmpty()) {
            nickName = json?.name
        }
        val nameLength = nickName?.length ?: 0
        // Names of 12 or more characters are cut to 12 and get "...". So a 15-character name shows
        // its first 12, and an exactly 12-character name also gains the suffix.
        if (nameLength >= 12) {
            nickName = nickName?.substring(0, 12) + "..."
        }
        binding.tvUsername.setNick(nickName,
            json?.live_privilege?.profile,
            RoomResources.color.xlvs_font_grey_100)

        val birth = json?.birth
        // birth is multiplied by 1000 before the age lookup, so it is held in seconds. The gender
        // row is only updated when both gender and age are known.
        val age = if (json != null && birth != null) DateUtils.getAgeFromBirthTime(birth * 1000)
        else null
        val gender = json?.gender
        if (gender != null)
            if (age != null) {
                binding.genderLinearLayout.setGenderNew(gender, age)
            }


        // The default circle frame is hidden only when a decorative avatar icon exists, and
        // nothing here makes it visible again. The icon is loaded in either case, with a null url
        // when absent.
        if (member.live_privilege?.avatar != null && member.live_privilege?.avatar?.icon != null)
            binding.circleFrame.visibility = View.GONE

        WfGlide.load(binding.wivAvatarExt, url = member.live_privilege?.avatar?.icon)


        // Pretty ids use the decorated userIdView with noble colours and special icons. Other ids
        // use userIdViewNormal in grey. Exactly one of the two is visible, and both show zyid or
        // else the numeric id.
        val nobleLevel = member.nobleLevel.toInt()
        if (member.isPrettyId) {
            binding.userIdView.visibility = View.VISIBLE
            binding.userIdViewNormal.visibility = View.GONE
            binding.userIdView.setUserId(member.zyid ?: member.id.toString())
            binding.userIdView.setPretty(true,
                member.special_icon,
                nobleIdColors = member.live_privilege?.profile?.nobel_id_colors,
                specialIconBg = json?.special_icon_bg,
                specialIconAnim = json?.special_icon_animation, nobleLevel = nobleLevel)
        } else {
            binding.userIdView.visibility = View.GONE
            binding.userIdViewNormal.visibility = View.VISIBLE
            binding.userIdViewNormal.setUserId(member.zyid ?: member.id.toString())
            binding.userIdViewNormal.setPretty(false,
                member.special_icon,
                RoomResources.color.xlvs_font_grey_60,
                specialIconBg = json?.special_icon_bg,
                specialIconAnim = json?.special_icon_animation,
                nobleIdColors = member.live_privilege?.profile?.nobel_id_colors,
                nobleLevel = nobleLevel)
        }

        binding.ivFangzhu.visibility = View.VISIBLE
        // group_role 1 shows the host badge and 2 the manager badge. Any other value, including a
        // missing group_info, hides the badge.
        when (liveUserJson.group_info?.group_role) {
            1 -> {
                binding.ivFangzhu.setImageResource(RoomResources.drawable.ic_live_host)
            }
            2 -> {
                binding.ivFangzhu.setImageResource(RoomResources.drawable.ic_live_manager)
            }
            else -> {
                binding.ivFangzhu.visibility = View.GONE
            }
        }

        // vip_info and family_info are written onto the member before labelling, because
        // LabelManager reads them from the member object.
        json?.vip_info = liveUserJson.vip_info
        json?.family_info = liveUserJson.family_info
        LabelManager.setLabel(20, binding.userTags, json)

    }

    private fun renderMyHonor() {
        // 是否CN区
        val cnAreaLl = binding.miniCardMyHonor.llCnArea
        val esAreaRv = binding.miniCardMyHonor.srvWfHonorEsArea
        // Selects between two layouts of the honor section. One is a two-column grid of honor
        // items. The other is a horizontal medal list plus the gift-series card and the gift/ring
        // banner.
        if (LanguageHelper.getInstance().isRecyclerMini(activity)) {
            cnAreaLl.visibility = View.GONE
            esAreaRv.visibility = View.VISIBLE
            renderEsAreaHonorMedal()

        } else {
            cnAreaLl.visibility = View.VISIBLE
            esAreaRv.visibility = View.GONE
            renderHonorMedalPart1()
            renderHonorMedalPart2()
        }
    }

    /**
     * Item order is noble, VIP (region-gated), family (region-gated), car, gift series, gift wall,
     * then ring wall when MiniProfileCardHelper allows it. The VIP exposure event fires once per
     * sheet.
     */
    private fun renderEsAreaHonorMedal() {
        val data = ArrayList<WfHonorUiBean>()
        val memberJson = liveUserJson.member
        val noble = MiniProfileCardHelper.genUiBeanForNoble(memberJson)
        val noVip = MiniProfileCardHelper.genUiBeanForVip(liveUserJson.vip_info)
        val carSeatMounts = memberJson?.live_privilege?.vfx
        val car = MiniProfileCardHelper.genUiBeanForCar(carSeatMounts, liveUserJson.vfx_privilege_list)
        val seriesBean = MiniProfileCardHelper.genUiBeanForGiftSeries(memberJson, liveUserJson)
        val wallBean = MiniProfileCardHelper.genUiBeanForGiftWall(memberJson, liveUserJson)
        val ringBean = MiniProfileCardHelper.genUiBeanForRingWall(memberJson)
        val familyBean = MiniProfileCardHelper.genUiBeanForFamily(liveUserJson.family_info)

        data.add(noble)
        if (ContentRegionHelper.shouldShowVipCard()) {
            data.add(noVip)
            if (!isReportEvent) {
                isReportEvent = true
                VipManager.showVipEvent(activity, 0, "mini_profile")
            }
        }

        if (ContentRegionHelper.shouldShowFamily()) {
            data.add(familyBean)
        }
        data.add(car)
        data.add(seriesBean)
        data.add(wallBean)
        if (MiniProfileCardHelper.shouldShowRingWallEntry(memberJson)) {
            data.add(ringBean)
        }

        // With an odd count, the last item takes the whole row
        val emptySpan = if (data.size % 2 == 1) {
            // For example, 7 items give emptySpan 6, so index 6 spans both columns. With 6 items
            // the value is -1, which matches no position.
            data.size - 1
        } else {
            -1
        }

        val esAreaRv = binding.miniCardMyHonor.srvWfHonorEsArea
        esAreaRv.apply {
            // The grid is rebuilt with a fresh layout manager and adapter on every setData. Nested
            // scrolling is off, so the outer sheet scrolls rather than this list.
            this.layoutManager = GridLayoutManager(this@MiniProfileCardSheet.activity, 2)
            val gridLayoutManager = layoutManager as? GridLayoutManager
            gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (position == emptySpan) 2 else 1
            }
            this.isNestedScrollingEnabled = false
            this.adapter = object : BaseQuickAdapter<WfHonorUiBean, BaseViewHolder>(
                RoomResources.layout.wf_mini_card_sub_my_honor_item,
                data
            ) {
                override fun convert(helper: BaseViewHolder, item: WfHonorUiBean) {
                    // The full-row flag lets RING_WALL use up to six icon slots instead of three.
                    renderImageIcon(helper, item, helper.adapterPosition == emptySpan)
                }
            }
        }

    }

    /**
     * Fills the icon area of an honor item according to its type.
     */
    fun renderImageIcon(
        holder: BaseViewHolder,
        item: WfHonorUiBean?,
        isFullRowItem: Boolean = false,
    ) {
        val ivIcon: ImageView = holder.getView(RoomResources.id.ivHonorImage)
        val imageArea: LinearLayout = holder.getView(RoomResources.id.llImageArea)
        when (item?.type) {
            "noble" -> {
                ivIcon.visibility = View.VISIBLE
                imageArea.visibility = View.GONE
                WfGlide.load(ivIcon, url = item.icon)
                val nobleInfo = item.assisted as? NobleInfo
                val nobleLevel = nobleInfo?.noble_level ?: 0L
                // Members without a positive noble level get a fixed placeholder image,
                // desaturated and at 0.7 alpha, over the icon loaded above.
                if (nobleLevel <= 0L) {
                    WfGlide.load(
                        ivIcon,
                        url = "https://cdn.live-app.example/static/tool/1292054616470216700-zRAo3u-7DbB5FpVGXcFPS_w108_h108.png"
                    )
                    ivIcon.colorFilter = ColorUtil.colorFilterSaturation0()
                    ivIcon.alpha = 0.7f

                }
            }
            "vip" -> {
                ivIcon.visibility = View.VISIBLE
                imageArea.visibility = View.GONE
                val vipInfo = item.assisted as? VipInfo
                val status = vipInfo?.status
                // Only status 1 shows the item's own icon. Any other status, or a missing VipInfo,
                // shows a desaturated placeholder at 0.7 alpha.
                if (status == 1) {
                    WfGlide.load(ivIcon, url = item.icon)
                } else {
                    WfGlide.load(
                        ivIcon,
                        url = "https://cdn.live-app.example/static/tool/1292054617084948500-Ry7UW5dn4Q1UGFf7s3H40_w108_h108.png"
                    )
                    ivIcon.colorFilter = ColorUtil.colorFilterSaturation0()
                    ivIcon.alpha = 0.7f
                }
            }

            "family" -> {
                ivIcon.visibility = View.VISIBLE
                imageArea.visibility = View.GONE
                val familyIcon = item.icon
                // An empty family icon uses the bundled default drawable. A URL icon is
                // centre-cropped and clipped to an oval by setViewOutline.
                if (familyIcon.isEmpty()) {
                    ivIcon.setImageResource(RoomResources.drawable.xlvs_ic_family_default_icon)
                } else {
                    ivIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                    WfGlide.load(ivIcon, url = familyIcon)
                    setViewOutline(ivIcon)
                }
            }

            "car" -> {
                ivIcon.visibility = View.VISIBLE
                imageArea.visibility = View.GONE
                val icon = item.icon
                // A car icon loads as given. An empty one is replaced by a dimmed placeholder.
                if (icon.isNotEmpty()) {
                    WfGlide.load(ivIcon, url = icon)
                } else {
                    WfGlide.load(
                        ivIcon,
                        url = "https://cdn.live-app.example/static/tool/1292054616816513000-WtETLcvUN_sRrLMjQMlkl_w108_h108.png"
                    )
                    ivIcon.colorFilter = ColorUtil.colorFilterSaturation0()
                    ivIcon.alpha = 0.7f
                }
            }

            "GIFT_SERIES" -> {
                ivIcon.visibility = View.GONE
                imageArea.visibility = View.VISIBLE
                // Both multi-image types need a GiftUserJson in assisted. If another type is
                // there, the method returns after the image area is made visible.
                val mGiftUserJson = item.assisted as? GiftUserJson ?: return
                val data = mGiftUserJson.gift_series?.take(3)
                val ivImage1 = imageArea.findViewById<ImageView>(RoomResources.id.ivImage1)
                val ivImage2 = imageArea.findViewById<ImageView>(RoomResources.id.ivImage2)
                val ivImage3 = imageArea.findViewById<ImageView>(RoomResources.id.ivImage3)
                val imageData1st = data?.getOrNull(0)
                val imageData2nd = data?.getOrNull(1)
                val imageData3rd = data?.getOrNull(2)
                ivImage1.visibility = View.GONE
                ivImage2.visibility = View.GONE
                ivImage3.visibility = View.GONE
                // Up to three series entries are shown, and a slot is hidden when its url is null
                // or empty. Only is_collected == false dims a slot, so a null is_collected shows
                // in full colour.
                if (imageData3rd?.url.isNullOrEmpty()) {
                    ivImage3.visibility = View.GONE
                } else {
                    ivImage3.visibility = View.VISIBLE
                    WfGlide.load(ivImage3, url = imageData3rd?.url)
                    if (imageData3rd?.is_collected == false) {
                        ivImage3.colorFilter = ColorUtil.colorFilterSaturation0()
                        ivImage3.alpha = 0.7f
                    } else {
                        ivImage3.colorFilter = ColorUtil.colorFilterSaturation1()
                        ivImage3.alpha = 1f
                    }
                }
                if (imageData2nd?.url.isNullOrEmpty()) {
                    ivImage2.visibility = View.GONE
                } else {
                    ivImage2.visibility = View.VISIBLE
                    WfGlide.load(ivImage2, url = imageData2nd?.url)
                    if (imageData2nd?.is_collected == false) {
                        ivImage2.colorFilter = ColorUtil.colorFilterSaturation0()
                        ivImage2.alpha = 0.7f
                    } else {
                        ivImage2.colorFilter = ColorUtil.colorFilterSaturation1()
                        ivImage2.alpha = 1f
                    }
                }
                if (imageData1st?.url.isNullOrEmpty()) {
                    ivImage1.visibility = View.GONE
                } else {
                    ivImage1.visibility = View.VISIBLE
                    WfGlide.load(ivImage1, url = imageData1st?.url)
                    if (imageData1st?.is_collected == false) {
                        ivImage1.colorFilter = ColorUtil.colorFilterSaturation0()
                        ivImage1.alpha = 0.7f
                    } else {
                        ivImage1.colorFilter = ColorUtil.colorFilterSaturation1()
                        ivImage1.alpha = 1f
                    }
                }
            }

            "GIFT_WALL" -> {
                ivIcon.visibility = View.GONE
                imageArea.visibility = View.VISIBLE
                val mGiftUserJson = item.assisted as? GiftUserJson ?: return
                val ivImage1 = imageArea.findViewById<ImageView>(RoomResources.id.ivImage1)
                val ivImage2 = imageArea.findViewById<ImageView>(RoomResources.id.ivImage2)
                val ivImage3 = imageArea.findViewById<ImageView>(RoomResources.id.ivImage3)
                ivImage1.visibility = View.GONE
                ivImage2.visibility = View.GONE
                ivImage3.visibility = View.GONE
                // A member with no received gifts shows one placeholder in the third slot.
                // Otherwise the first three recv_gifts thumbnails fill their slots, and empty urls
                // leave a gap.
                if (mGiftUserJson.received_gift_total == 0) {
                    ivImage3.visibility = View.VISIBLE
                    WfGlide.load(
                        ivImage3,
                        url = "https://cdn.live-app.example/static/tool/1290145586967769000-kW3LC_jZwYSdAXrMCxOLN_w72_h72.png"
                    )
                } else {
                    val data = mGiftUserJson.recv_gifts?.take(3)
                    val icon1st = data?.getOrNull(0)?.thumb_url
                    val icon2nd = data?.getOrNull(1)?.thumb_url
                    val icon3rd = data?.getOrNull(2)?.thumb_url
                    if (!icon3rd.isNullOrEmpty()) {
                        ivImage3.visibility = View.VISIBLE
                        WfGlide.load(ivImage3, url = icon3rd)
                    } else {
                        ivImage3.visibility = View.GONE
                    }
                    if (!icon2nd.isNullOrEmpty()) {
                        ivImage2.visibility = View.VISIBLE
                        WfGlide.load(ivImage2, url = icon2nd)
                    } else {
                        ivImage2.visibility = View.GONE
                    }
                    if (!icon1st.isNullOrEmpty()) {
                        ivImage1.visibility = View.VISIBLE
                        WfGlide.load(ivImage1, url = icon1st)
                    } else {
                        ivImage1.visibility = View.GONE
                    }
                }
            }

            "RING_WALL" -> {
                ivIcon.visibility = View.GONE
                imageArea.visibility = View.VISIBLE

                val imageViews = listOf(
                    imageArea.findViewById<ImageView>(RoomResources.id.ivImage1),
                    imageArea.findViewById<ImageView>(RoomResources.id.ivImage2),
                    imageArea.findViewById<ImageView>(RoomResources.id.ivImage3),
                    imageArea.findViewById<ImageView>(RoomResources.id.ivImage4),
                    imageArea.findViewById<ImageView>(RoomResources.id.ivImage5),
                    imageArea.findViewById<ImageView>(RoomResources.id.ivImage6),
                )

                imageViews.forEach { it.visibility = View.GONE }

                // The icons come from assisted filtered to RingWallIcon, so entries of other types
                // are dropped before counting. For example, 8 icons show 6 on a full-row item and
                // 3 otherwise.
                val maxCount = if (isFullRowItem) 6 else 3
                val ringIcons = (item?.assisted as? List<*>)
                    ?.filterIsInstance<RingWallIcon>()
                    ?.take(maxCount)
                    .orEmpty()

                ringIcons.forEachIndexed { index, iconItem ->
                    if (index < imageViews.size) {
                        val imageView = imageViews[index]
                        imageView.visibility = View.VISIBLE
                        WfGlide.load(imageView, url = iconItem.url)
                        if (iconItem.dimmed) {
                            imageView.colorFilter = ColorUtil.colorFilterSaturation0()
                            imageView.alpha = 0.7f
                        } else {
                            imageView.colorFilter = ColorUtil.colorFilterSaturation1()
                            imageView.alpha = 1f
                        }
                    }
                }
            }

            else -> {
                // Unknown types and a null item take the single-icon path. A null item loads a
                // null url.
                ivIcon.visibility = View.VISIBLE
                imageArea.visibility = View.GONE
                WfGlide.load(ivIcon, url = item?.icon)
            }
        }
    }

    private fun renderHonorMedalPart2() {
        renderGiftSeries()
        renderGiftRingBanner()
    }

    /**
     * The banner auto-loops only with more than one item, which happens when the ring wall entry
     * is shown. Clicks are dispatched on the item's type code.
     */
    private fun renderGiftRingBanner() {
        val bannerHonor = binding.miniCardMyHonor.bannerWfHonorGiftRing
        val items = buildGiftRingBannerItems(buildGiftWallBannerItem())
        val adapter = HonorGiftRingBannerAdapter(items)
        bannerHonor.isAutoLoop(items.size > 1)
        bannerHonor.setAdapter(adapter)
        bannerHonor.setDatas(items)
        bannerHonor.setOnBannerListener { data, _ ->
            val bannerItem = data as? HonorGiftRingBannerItem
            when (bannerItem?.type) {
                honorBannerTypeRing -> {
                    // The new tag is marked as shown before refreshing, so the rebuilt ring item
                    // comes without the tag, and then the ring wall opens.
                    MiniProfileCardHelper.markRingWallNewTagShown()
                    refreshGiftRingBanner()
                    MiniProfileCardHelper.onClickMyHonorRingWall(liveUserJson.member)
                }
                honorBannerTypeGift -> {
                    GiftWallGuideParentActivity.start(
                        activity,
                        1,
                        liveUserJson.member?.id
                    )
                }
            }
        }
    }

    /**
     * When the ring wall entry is allowed, its item comes first and the gift wall item second.
     */
    private fun buildGiftRingBannerItems(giftItem: HonorGiftRingBannerItem): List<HonorGiftRingBannerItem> {
        return if (MiniProfileCardHelper.shouldShowRingWallEntry(liveUserJson.member)) {
            listOf(buildRingWallBannerItem(), giftItem)
        } else {
            listOf(giftItem)
        }
    }

    /**
     * The subtitle is "received/total", for example "3/120". A total of zero or less turns both
     * texts grey and shows one placeholder image.
     */
    private fun buildGiftWallBannerItem(): HonorGiftRingBannerItem {
        val receivedGiftTotal = liveUserJson.received_gift_total
        val value = if (receivedGiftTotal <= 0) {
            getToLocalColor(RoomResources.color.xlvs_black_alpha_70)
        } else {
            Color.parseColor("#855AFD")
        }
        val subValue = if (receivedGiftTotal <= 0) {
            getToLocalColor(RoomResources.color.xlvs_black_alpha_50)
        } else {
            Color.parseColor("#99855AFD")
        }

        return HonorGiftRingBannerItem(
            honorBannerTypeGift,
            getToLocalString(RoomResources.string.Gift_wall),
            "$receivedGiftTotal/${liveUserJson.gift_total}",
            RoomResources.drawable.wf_user_homepage_item_gift_wall_bg,
            value,
            subValue,
            if (receivedGiftTotal <= 0) {
                listOf(
                    HonorBannerImageSource.Url("https://cdn.live-app.example/static/tool/1290145586967769000-kW3LC_jZwYSdAXrMCxOLN_w72_h72.png")
                )
            } else {
                // Empty thumbnails are dropped before taking three. For example, thumbs ["", a, b,
                // c] give a, b, c here, while the GIFT_WALL grid item takes the first three and
                // shows only a and b.
                liveUserJson.recv_gifts
                    .orEmpty()
                    .mapNotNull { it.thumb_url?.takeIf { url -> url.isNotEmpty() } }
                    .take(3)
                    .map { HonorBannerImageSource.Url(it) }
            }
        )
    }

    private fun buildRingWallBannerItem(): HonorGiftRingBannerItem {
        return MiniProfileCardHelper.buildRingWallBannerItem(
            liveUserJson.member,
            honorBannerTypeRing,
            3,
            MiniProfileCardHelper.shouldShowRingWallNewTag(liveUserJson.member)
        )
    }

    /**
     * Only the data and the loop flag are replaced. The adapter and click listener from
     * renderGiftRingBanner stay in place.
     */
    private fun refreshGiftRingBanner() {
        val bannerHonor = binding.miniCardMyHonor.bannerWfHonorGiftRing
        val items = buildGiftRingBannerItems(buildGiftWallBannerItem())
        bannerHonor.isAutoLoop(items.size > 1)
        bannerHonor.setDatas(items)
    }

    /**
     * Tapping the card opens the gift wall guide with the member id and fixed page arguments 2 and
     * 1.
     */
    private fun renderGiftSeries() {
        binding.miniCardMyHonor.clIllustratedBook.setOnClickListener {
            GiftWallGuideParentActivity.start(
                activity,
                2,
                liveUserJson.member?.id,
                1
            )
        }
        val total = liveUserJson.received_gift_series_total
        // The count first shows "received/total". It is then overwritten with "x<count>" when
        // gift_series_card_count is positive, and only then is the arrow image loaded.
        binding.miniCardMyHonor.tvIllustratedBookNum.text =
            "$total/${liveUserJson.gift_series_total}"

        binding.miniCardMyHonor.ivIllustratedBookIcon.apply {
            WfGlide.load(this, url = liveUserJson.gift_series_card_icon)
            isVisible = !TextUtils.isEmpty(liveUserJson.gift_series_card_icon)
        }

        if (liveUserJson.gift_series_card_count > 0) {
            binding.miniCardMyHonor.tvIllustratedBookNum?.text =
                "x${liveUserJson.gift_series_card_count}"

            binding.miniCardMyHonor?.ivIllustratedBookArrow?.apply {
                WfGlide.load(this, url = liveUserJson.gift_series_card_arrow)
            }
        }

        val isRtl = RtlUtils.isRtl()
        val bgColors = liveUserJson.gift_series_bg_color
        // The two-colour gradient comes from the first and last server colours, with fixed
        // fallbacks. In RTL the order is reversed so the gradient runs the other way.
        val colors = if (isRtl) {
            intArrayOf(
                ColorUtil.parseColor(bgColors?.lastOrNull() ?: "#127B4BFF"),
                ColorUtil.parseColor(bgColors?.firstOrNull() ?: "#12B69CFF")
            )
        } else {
            intArrayOf(
                ColorUtil.parseColor(bgColors?.firstOrNull() ?: "#12B69CFF"),
                ColorUtil.parseColor(bgColors?.lastOrNull() ?: "#127B4BFF")
            )
        }
        binding.miniCardMyHonor.clIllustratedBook?.filletViewModel?.setColors(colors)

        // With no collected series, title and count use the grey alpha colours. Otherwise both use
        // textColor.
        val value = if (total <= 0) {
            getToLocalColor(RoomResources.color.xlvs_black_alpha_70)
        } else {
            textColor
        }
        binding.miniCardMyHonor.tvIllustratedBookTitle.text =
            getToLocalString(RoomResources.string.gift_gallery)
        binding.miniCardMyHonor.tvIllustratedBookTitle.setTextColor(value)

        val subValue = if (total <= 0) {
            getToLocalColor(RoomResources.color.xlvs_black_alpha_50)
        } else {
            textColor
        }
        binding.miniCardMyHonor.tvIllustratedBookNum.setTextColor(subValue)

        val data = liveUserJson.gift_series?.take(3)
        val imageData1st = data?.getOrNull(0)
        val imageData2nd = data?.getOrNull(1)
        val imageData3rd = data?.getOrNull(2)
        // All three images are hidden first, then each shown only with a non-empty url.
        // Uncollected entries are desaturated at 0.7 alpha, and others are reset to full colour.
        binding.miniCardMyHonor.ivIllustratedBookImage1.visibility = View.GONE
        binding.miniCardMyHonor.ivIllustratedBookImage2.visibility = View.GONE
        binding.miniCardMyHonor.ivIllustratedBookImage3.visibility = View.GONE
        if (!imageData3rd?.url.isNullOrEmpty()) {
            binding.miniCardMyHonor.ivIllustratedBookImage3.apply {
                visibility = View.VISIBLE
                WfGlide.load(this, url = imageData3rd?.url)
                if (imageData3rd?.is_collected == false) {
                    colorFilter = ColorUtil.colorFilterSaturation0()
                    alpha = 0.7f
                } else {
                    colorFilter = ColorUtil.colorFilterSaturation1()
                    alpha = 1f
                }
            }

        } else {
            binding.miniCardMyHonor.ivIllustratedBookImage3.visibility = View.GONE
        }

        if (!imageData2nd?.url.isNullOrEmpty()) {
            binding.miniCardMyHonor.ivIllustratedBookImage2.apply {
                visibility = View.VISIBLE
                WfGlide.load(this, url = imageData2nd?.url)
                if (imageData2nd?.is_collected == false) {
                    colorFilter = ColorUtil.colorFilterSaturation0()
                    alpha = 0.7f
                } else {
                    colorFilter = ColorUtil.colorFilterSaturation1()
                    alpha = 1f
                }
            }
        } else {
            binding.miniCardMyHonor.ivIllustratedBookImage2.visibility = View.GONE
        }
        if (!imageData1st?.url.isNullOrEmpty()) {
            binding.miniCardMyHonor.ivIllustratedBookImage1.apply {
                visibility = View.VISIBLE
                WfGlide.load(this, url = imageData1st?.url)
                if (imageData1st?.is_collected == false) {
                    colorFilter = ColorUtil.colorFilterSaturation0()
                    alpha = 0.7f
                } else {
                    colorFilter = ColorUtil.colorFilterSaturation1()
                    alpha = 1f
                }
            }
        } else {
            binding.miniCardMyHonor.ivIllustratedBookImage1.visibility = View.GONE
        }

    }

    val textColor: Int
        get() = if (!TextUtils.isEmpty(liveUserJson.gift_series_text_color)) {
            Color.parseColor(liveUserJson.gift_series_text_color ?: "#161722")
        } else {
            Color.parseColor("#161722")
        }

    /**
     * Medal list for the other honor layout: noble, VIP and family when their regions allow, then
     * car. VIP exposure is reported once per sheet, shared with the grid path.
     */
    private fun renderHonorMedalPart1() {
        val data = ArrayList<WfHonorUiBean>()
        val memberJson = liveUserJson.member
        val noble = MiniProfileCardHelper.genUiBeanForNoble(memberJson)
        val noVip = MiniProfileCardHelper.genUiBeanForVip(liveUserJson.vip_info)
        val carSeatMounts = memberJson?.live_privilege?.vfx
        val car = MiniProfileCardHelper.genUiBeanForCar(carSeatMounts, liveUserJson.vfx_privilege_list)
        val familyBean = MiniProfileCardHelper.genUiBeanForFamily(liveUserJson.family_info)

        data.add(noble)
        if (ContentRegionHelper.shouldShowVipCard()) {
            data.add(noVip)
            if (!isReportEvent) {
                isReportEvent = true
                VipManager.showVipEvent(activity, 0, "mini_profile")
            }
        }


        if (ContentRegionHelper.shouldShowFamily()) {
            data.add(familyBean)
        }
        data.add(car)


        val spaceDp = 16
        // Three items fill the screen width minus 32dp and a further 16dp. For example, a 1080 px
        // screen at density 3 gives (1080 − 96 − 48) / 3 = 312 px per item.
        val itemWidth = (ScreenUtil.getScreenWidth(context) - dpToPx(32,
            context.resources) - dpToPx(spaceDp,
            context.resources)) / 3

        HyLog.d("MiniProfileCardSheet", "itemWidth[" + itemWidth + "]")

        binding.miniCardMyHonor.srvWfHonor.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = object : BaseQuickAdapter<WfHonorUiBean, BaseViewHolder>(
                RoomResources.layout.wf_user_homepage_item_my_honor_medal,
                data
            ) {
                override fun convert(helper: BaseViewHolder, item: WfHonorUiBean) {
                    // The computed width is forced on every bound item, whatever the item layout
                    // declares.
                    helper.itemView.layoutParams.width = itemWidth.toInt()
                    renderImageIcon(helper, item)
                }
            }
        }
    }

    fun setViewOutline(view: View) {
        // The outline is an oval over the view's current size and is read when outlines are
        // computed, so it follows later size changes.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        view.clipToOutline = true
    }

    /**
     * The manage button shows only when the embedded-game policy allows mic operations for from,
     * the target is not the current user, and the current user owns the room or is a host.
     */
    private fun initOpManager() {
        if (EmbeddedGameProfileCardPolicy.shouldHideRoomMicOperations(from)) {
            binding.tvOpManager.visibility = View.GONE
            return
        }
        if (userId.isMySelf()) {
            binding.tvOpManager.visibility = View.GONE
            return
        }
        val myUserId = AccountManager.getInstance().currentUserId
        if (!(RoomData.isRoomOwner(myUserId) || RoomData.isHostV1())) {
            binding.tvOpManager.visibility = View.GONE
            return
        }
        binding.tvOpManager.visibility = View.VISIBLE
        binding.tvOpManager.setOnClickListener {
            // The menu is built on each tap, so it reflects the mic state at that moment. For
            // example, a room owner sitting on a mic gets no take-down item and no kick-out item.
            val data = ArrayList<BaseSelectBottomSheet.OptionItem>()

            // 上下麦
            if (RoomData.isInMic(userId)) {
                if (!RoomData.isRoomOwner(userId)) {
                    data.add(MiniProfileCardHelper.createItemHoldDownMic())
                }
            } else {
                data.add(MiniProfileCardHelper.createItemHoldUpMic())
            }

            // 清空魅力值
            if (RoomData.isInMic(userId)) {
                MiniProfileCardHelper.addItemForClearMicCharm(userId, data)
            }

            // 设置主持人或移除主持人
            MiniProfileCardHelper.addItemForSetOrRemoveHost(liveUserJson, data)

            // 开麦或禁麦
            MiniProfileCardHelper.addItemForAllowOrProhibitSpeaking(userId, data)

            // 封麦
            MiniProfileCardHelper.addItemForCloseSeat(userId, data)

            // 踢出房间
            if (!RoomData.isRoomOwner(userId)) {
                data.add(MiniProfileCardHelper.createItemKickOutRoom())
            }

            // Whichever item is tapped, this listener only dismisses the profile card and ignores
            // the tag.
            val sheet = SelectMiniCardBottomSheet(
                activity, object : BaseSelectBottomSheet.OnSheetItemClickListener {
                    override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                        dismiss()
                    }
                }
            )
            sheet.showTitle()
            sheet.setTextLeft(toLocalString(RoomResources.string.Profile_bottom_manage,
                liveUserJson.member?.name))
            sheet.addItems(data)
            sheet.showOption()
        }
    }

    /**
     * Opens the full profile of the target, with a literal "1" and UserDetailExtras(0) passed
     * through.
     */
    private fun jumpToUserDetail() {
        SchemeUtilsProxy.getInstance().openUserDetailActivity(
            context, userId, "1", UserDetailExtras(0)
        )
    }

    private fun sendGift(){
        EventBus.getDefault().post(
            ClickUserGiftEvent(
                userId,
                "information_card_ab",
                receiverMem = liveUserJson.member,
            )
        )
        dismiss()
    }

    private fun clickFollow() {
        val uId = userId
        // A non-null, non-zero atted cancels the follow. Otherwise an AttentionAdjustReportEvent
        // is posted and the follow is added with this room id.
        val observable = if (liveUserJson.member?.atted != null && liveUserJson.member!!.atted != 0) {
            ApiServiceUtil.gUserApi.attentionCancel(uId)
        } else {
            EventBus.getDefault().post(AttentionAdjustReportEvent())
            ApiServiceUtil.gUserApi
                .attentionAdd(uId, "profile_card", RoomData.roomIdV3)
        }

        observable.subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                // The new state comes from the response's isFollow, defaulting to 0. It updates
                // the member and the button and is broadcast as UserFollowEvent. A positive value
                // also opens the notification permission dialog.
                val isFollow = it?.optInt("isFollow", 0)
                liveUserJson.member?.atted = isFollow
                checkFollow()
                EventBus.getDefault().post(UserFollowEvent(uId, isFollow))

                isFollow?.let {
                    if (it > 0) {
                        NotificationDialogUtils.openNotificationPermissionDialog(mActivity)
                    }
                }
            }, mActivity, true)
    }

    /**
     * Only atted exactly 0 shows the follow label. A null or any non-zero value shows the followed
     * label in the lighter grey.
     */
    private fun checkFollow() {
        if (liveUserJson.member?.atted != null && liveUserJson.member!!.atted == 0) {
            binding.tvFollow.setText(RoomResources.string.xlvs_hy_follow)
            binding.tvFollow.setTextColorRes( RoomResources.color.xlvs_font_grey_100)
        } else {
            binding.tvFollow.setText(RoomResources.string.xlvs_hy_followed)
            binding.tvFollow.setTextColorRes(RoomResources.color.xlvs_font_grey_60)
        }
    }

    /**
     * On the current user's own card the option row and the more button are hidden. For others the
     * follow button is shown and labelled from atted. updateView then matches the divider to it.
     */
    private fun initOption() {
        if (userId.isMySelf()) {
            binding.lineOption1.visibility = View.GONE
            binding.layoutOption1.visibility = View.GONE
        } else {
            binding.lineOption1.visibility = View.VISIBLE
            binding.layoutOption1.visibility = View.VISIBLE
            binding.tvFollow.visibility = View.VISIBLE
            checkFollow()
        }
        updateView()

        if (userId.isMySelf()) {
            binding.ivOpMore.visibility = View.GONE
        } else {
            binding.ivOpMore.visibility = View.VISIBLE
            binding.ivOpMore.setOnClickListener {
                renderReportBlacklistPanel()
            }
        }
    }

    /**
     * Report is always offered. Block needs the viewer to be a host, the target not the room
     * owner, and either the viewer owning the room or the target not being a host. For example, a
     * non-owner host viewing another host sees only Report.
     */
    private fun renderReportBlacklistPanel() {
        val data = ArrayList<BaseSelectBottomSheet.OptionItem>()
        data.add(
            BaseSelectBottomSheet.OptionItem(
                getToLocalString(RoomResources.string.Report),
                RoomResources.string.Report,
                getToLocalColor(RoomResources.color.xlvs_font_grey_100)
            )
        )

        val isTargetHost =
            liveUserJson.member != null && liveUserJson.member!!.is_host != null && liveUserJson.member!!.is_host == 1

        if (RoomData.isHostV2() && !RoomData.isRoomOwner(userId) && (RoomData.isRoomOwner() || !isTargetHost)) {
            data.add(
                BaseSelectBottomSheet.OptionItem(
                    getToLocalString(RoomResources.string.Block_the_bad_guys),
                    RoomResources.string.Block_the_bad_guys,
                    getToLocalColor(RoomResources.color.xlvs_font_grey_100)
                )
            )
        }

        val sheet = SelectMiniCardBottomSheet(activity, object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                val type = tag

                // Items are tagged with their string resource ids, so the tag is compared against
                // those ids.
                if (type == RoomResources.string.Report) {
                    ReportUtils.report(context,
                        "user",
                        userId)
                    dismiss()
                } else if (type == RoomResources.string.Block_the_bad_guys) {
                    addToBlackList()
                }

            }

        })
        sheet.addItems(data)
        sheet.showOption()
    }

    /**
     * Requests an "add" shut-up for the target in this room. Success closes the sheet and toasts
     * the member's name. Failure is left to progressSubscribe.
     */
    private fun addToBlackList() {
        ApiServiceUtil.gLiveRoomApi
            .liveShutUp(userId, "add", RoomData.roomIdV3)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                dismiss()
                ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hy_user_has_been_block,
                    liveUserJson.member?.name))
            },
                mActivity)
    }

    private fun updateView() {
        binding.viewLine1.visibility = binding.tvFollow.visibility
    }

    /**
     * The annual tags are copied from the response's top level onto its member. The response then
     * replaces liveUserJson, and the ring sync, relation and data renders run again. The heart
     * button is not re-evaluated.
     */
    @Throws(JSONException::class)
    fun updateData() {
        ApiServiceUtil.gLiveRoomApi
            .liveUserInfo(userId, RoomData.roomIdV3)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                it.member?.run {
                    annual_right_tag = it.annual_right_tag
                }
                it.member?.run {
                    annual_right_simple_tag = it.annual_right_simple_tag
                }
                it.member?.run {
                    annual_right_star_tag = it.annual_right_star_tag
                }
                liveUserJson = it
                syncTopLevelRingInfoToMember()
                initRelation()
                setData()
            })
    }

    /**
     * Only events for this card's user are used. Their data are merged into the existing member
     * and setData runs again, without the ring sync or initRelation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(event: UpdateMemberEvent?) {
        if (event == null) return
        if (event.memberJson.id == userId) {
            liveUserJson.member?.let {
                MemberUtils.updateMember(it, event.memberJson)
                setData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsUserOperationSuccessEvent(event: JsUserOperationSuccessEvent?) {
        event ?: return
        if (event.uid == userId) {
            when (event.type) {
                // Type 1 blocks the user as the more-menu does. Type 2 kicks out without a
                // confirmation and passes this sheet so it is dismissed on success.
                JS_OP_TYPE_ADD_BLACKLIST -> {
                    addToBlackList()
                }
                JS_OP_TYPE_KICK_OUT -> {
                    liveUserJson.member?.let {
                        kickOutRoomReally(context, it, this)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Without a member this is 0, so every id-based check and request then targets id 0.
     */
    val userId: Long
        get() = liveUserJson.member?.id ?: 0L

    override fun onShowAnimationStart() {
        super.onShowAnimationStart()
        if (trackExposure) {
            VolcReport.recordMiniCardShowAnimationStart(miniCardExposureToken)
        }
    }

    override fun onShowAnimationEnd() {
        super.onShowAnimationEnd()
        if (trackExposure) {
            scheduleMiniCardVisualReady()
        }
    }

    /**
     * After the base dismiss, the charge rule is checked with 2. The exposure event is released
     * under the dismiss label.
     */
    override fun performDismiss() {
        super.performDismiss()
        ChargeRuleUtils.checkRule(context, 2)
        if (trackExposure) {
            VolcReport.releaseMiniCardExposureEvent(
                "MiniCardSheet_Dismiss",
                miniCardExposureToken,
            )
        }
    }

    /**
     * Voice open and close for this user set closeStatus to 0 and 1. updateView only syncs the
     * divider with the follow button. A room detail update re-runs initOption.
     */
    private val onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener =
        object : BaseRoomInstance.OnRoomChangedListener {

            override fun onVoiceOpen(mid: Long) {
                if (userId == mid) {
                    closeStatus = 0
                    updateView()
                }
            }

            override fun onVoiceClose(mid: Long) {
                if (userId == mid) {
                    closeStatus = 1
                    updateView()
                }
            }

            override fun updateDetail(newsDetailJson: RoomDetailJson) {
                initOption()
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RoomInstance.instance.registerOnChangedListener(onRoomChangedListener)
        // Both registrations follow attachment. The isRegistered checks stop a second attach from
        // registering twice, and a detach without registration from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        RoomInstance.instance.unregisterOnChangedListener(onRoomChangedListener)
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * True when the current user's blind-date choice record points at this card's user.
     */
    private fun isMyHeartChoice(): Boolean {
        val self =
            RoomData.blindDateDetailJson?.blind_date_choice?.find { it.mid_one == AccountManager.getInstance().currentUserId }
        return self != null && self?.mid_second == userId
    }

    /**
     * The heart button shows only in template 2 rooms with blind-date state 2. Both users must sit
     * on mic 1 to 8, and the target must not be the viewer, who must not be host. For example, a
     * viewer on mic 0 never sees it.
     */
    private fun initSelectHearBtn() {
        if (RoomData.roomTemplate != 2) {
            binding.tvCancelHeart?.visibility = View.GONE
            return
        }
        if (RoomData.blindDateDetailJson == null) {
            binding.tvCancelHeart?.visibility = View.GONE
            return
        }
        if (RoomData.blindDateDetailJson?.state != 2) {
            binding.tvCancelHeart?.visibility = View.GONE
            return
        }
        val myMicIndex = RoomData.getMicIndex(AccountManager.getInstance().currentUserId)
        if (myMicIndex !in 1..8) {
            binding.tvCancelHeart?.visibility = View.GONE
            return
        }
        val targetMicIndex = RoomData.getMicIndex(userId)
        if (targetMicIndex !in 1..8 || RoomData.isSelf(userId)) {
            binding.tvCancelHeart?.visibility = View.GONE
            return
        }
        if (RoomData.isHost()) {
            binding.tvCancelHeart?.visibility = View.GONE
            return
        }
        binding.tvCancelHeart?.visibility = View.VISIBLE
        val self =
            RoomData.blindDateDetailJson?.blind_date_choice?.find { it.mid_one == AccountManager.getInstance().currentUserId }
        binding.tvCancelHeart?.run {

            updateHeartBtnStatus(self != null && self?.mid_second == userId)
            setOnClickListener {
                toggleHeartChoice()
            }
        }
    }

    /**
     * Sets the cancel or choose label and records that state in isDateHeart for toggleHeartChoice.
     */
    private fun updateHeartBtnStatus(isMyHeartChoice: Boolean) {
        isDateHeart = if (isMyHeartChoice) {
            binding.tvCancelHeart?.setText(RoomResources.string.xlvs_hy_room_date_cancel_heart)
            true
        } else {
            binding.tvCancelHeart?.setText(RoomResources.string.xlvs_hy_room_date_heart)
            false
        }
    }

    companion object {

        private const val JS_OP_TYPE_ADD_BLACKLIST = 1
        private const val JS_OP_TYPE_KICK_OUT = 2
        const val TAG = "MiniProfileCardSheet"

        /**
         * For another user, an occupied mic is taken down as "anchor", and a user not on a mic is
         * invited. For the current user, a KTV singer confirms through the KTV dialog, and anyone
         * else goes through forceMicDown with "self" and a charge rule check with 3.
         */
        fun opMicUpAndDown(context: Context, targetUserId: Long) {
            if (!AccountManager.getInstance().isSelf(targetUserId)) {
                if (RoomData.isInMic(targetUserId)) {
                    forceMicDown(targetUserId, "anchor")
                } else {
                    //下麦用户
                    liveInviteMic(context, targetUserId)
                }
            } else {
                if (KtvData.isMeSingingInKtvMode()) {
                    showKtvMicDownDialog(context, targetUserId)
                } else {
                    forceMicDown(targetUserId, "self")
                    ChargeRuleUtils.checkRule(context, 3)
                }
            }
        }

        private fun forceMicDown(
            mid: Long,
            source: String,
            callBack: (() -> Unit)? = null,
            sheet: BaseParentSheet? = null,
        ) {
            // A user without a mic (index -1) is skipped. Other sources request the take-down
            // immediately. "self" first asks for confirmation on the current activity, and with no
            // current activity nothing is sent.
            val micIndex = RoomData.getMicIndex(mid)
            if (micIndex == -1) {
                return
            }

            if (source != "self") {
                ApiServiceUtil.gLiveRoomApi
                    .roomDownMic(mid, source, RoomData.roomIdV3, micIndex)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({
                        // On success the optional callback runs, then the optional sheet is
                        // dismissed. Failures are shown as a toast.
                        callBack?.invoke()
                        sheet?.dismiss()
                    }, {
                        ToastUtil.showShort(it)
                    })
            } else {
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    NormalAlertDialog.Builder(it)
                        .setMessage(RoomResources.string.xlvs_hint_sure_down_mic)
                        .setConfirm(it.getString(RoomResources.string.xlvs_hy_dialog_confirm)) {
                            ApiServiceUtil.gLiveRoomApi
                                .roomDownMic(mid, source, RoomData.roomIdV3, micIndex)
                                .subscribeOn(Schedulers.io())
                                .mainThread()
                                .subscribe({
                                    callBack?.invoke()
                                    sheet?.dismiss()
                                }, {
                                    ToastUtil.showShort(it)
                                })
                        }
                        .setCancel(it.getString(RoomResources.string.xlvs_hy_dialog_cancel)) { }
                        .build()?.show()
                }
            }
        }

        /**
         * Sends a mic invite for the target in this room. The success callback is empty, so only
         * progressSubscribe's own handling follows.
         */
        private fun liveInviteMic(context: Context, targetUserId: Long) {
            ApiServiceUtil.gLiveRoomApi
                .liveInviteMic(RoomData.roomIdV3, targetUserId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .progressSubscribe({ }, context)
        }

        /**
         * The dialog cannot be dismissed from outside. Confirming leaves the mic through
         * forceMicDown's "self" path, which asks for its own confirmation, and then checks the
         * charge rule with 3.
         */
        private fun showKtvMicDownDialog(context: Context, userId: Long) {
            NormalAlertDialog.Builder(context)
                .setMessage_2(context.getString(RoomResources.string.xlvs_hy_ktv_mic_down_hint))
                .setCancelable(false)
                .setCancel(RoomResources.string.xlvs_hy_cancel, {})
                .setConfirm(RoomResources.string.xlvs_hy_confirm, {
                    forceMicDown(
                        userId,
                        "self",
                        {},
                        null
                    )
                    ChargeRuleUtils.checkRule(context, 3)
                })
                .build()?.show()
        }

        /**
         * A target not on a mic is ignored. A mic muted by the host is reopened with 0, and any
         * other mic is muted with 1. The reported btn value comes from the closeStatus argument,
         * so 1 reports "on" regardless of the mic's actual state.
         */
        fun opSpeechAndBan(context: Context, targetUserId: Long, closeStatus: Int = 0) {
            val micJson = RoomData.getMic(targetUserId) ?: return
            if (micJson.isVoiceOffByHost) {
                RoomHeartManager.instance.roomChangeVoice(
                    targetUserId,
                    "anchor",
                    micJson.pos,
                    0,
                    context
                )
            } else {
                RoomHeartManager.instance.roomChangeVoice(
                    targetUserId,
                    "anchor",
                    micJson.pos,
                    1,
                    context
                )
            }

            val params = mutableMapOf<String, Any>()
            params["reason"] = 1
            params["btn"] = if (closeStatus == 1) "on" else "off"
            context.reportEvent("live_click", "room_mic", params)
        }

        /**
         * Removal happens only when the viewer owns the room and the target is a host. Every other
         * case, including a non-owner acting on a host, posts an add-host event.
         */
        fun opSetUserHost(memberJson: MemberJson) {
            if (RoomData.isRoomOwner() && memberJson.is_host == 1) {
                EventBus.getDefault().post(RemoveHostEvent(memberJson, "user_info_sheet"))
            } else {
                EventBus.getDefault()
                    .post(AddHostEvent("user_info_sheet", memberJson.id))
            }

        }

        /**
         * Toggles the seat of the target's mic: a blocked seat is cancelled, an open one blocked.
         * Targets not on a mic are ignored.
         */
        fun opCloseSeat(context: Context, targetUserId: Long) {
            val micJson = RoomData.getMic(targetUserId) ?: return
            if (micJson.is_blocked == true) {
                RoomHeartManager.instance.liveBlockMic(
                    micJson.pos,
                    "cancel",
                    context,
                    { })
            } else {
                RoomHeartManager.instance.liveBlockMic(
                    micJson.pos,
                    "block",
                    context,
                    { })
            }
        }

        /**
         * Asks for confirmation with the member's name, and kicks out only on confirm.
         */
        fun opKickOutRoom(context: Context, memberJson: MemberJson, sheet: BaseParentSheet? = null) {
            val message = context.getString(
                RoomResources.string.xlvs_hy_kick_out_room_confirm,
                memberJson.name
            )

            NormalAlertDialog.Builder(context)
                .setMessage_2(message)
                .setConfirmBgRes(RoomResources.drawable.wf_round_main_normal)
                .setConfirmTextColor(RoomResources.color.xlvs_font_grey_100)
                .setCancelBgRes(RoomResources.drawable.bg_cancellation_round_btn_disenable)
                .setCancelTextColor(RoomResources.color.xlvs_font_grey_60)
                .setConfirm(RoomResources.string.xlvs_hy_confirm) {
                    kickOutRoomReally(context, memberJson, sheet)
                }
                .build()?.show()

        }

        /**
         * The kick request sends the current user, the target and the room id. Success dismisses
         * the given sheet, if any, and toasts. Failure toasts an error containing the member's
         * name.
         */
        private fun kickOutRoomReally(context: Context, memberJson: MemberJson, sheet: BaseParentSheet? = null) {
            yourLaunch2(
                observable = ApiServiceUtil.gLiveRoomApi
                    .liveKickOut(
                        AccountManager.getInstance().currentUserId,
                        memberJson.id,
                        RoomData.roomIdV3
                    ),
                onSuccess = {
                    sheet?.dismiss()
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_kick_out_room_success)
                },
                onError = {
                    val string = context.getString(
                        RoomResources.string.xlvs_hy_kick_out_room_error,
                        memberJson.name
                    )
                    ToastUtil.showShort(string)
                })
        }
        /**
         * Ignored on fast repeated clicks. The clear only runs when the context provides a
         * lifecycle coroutine scope, and otherwise nothing happens.
         */
        fun opClearMicCharmValue(context: Context,targetUserId: Long) {
            if (FastClickUtils.isNotFastClick()) {
                context.getLifecycleCoroutineScope()?.launch {
                    clearMicCharmValue(targetUserId)
                }
            }
        }
    }
}
