/*
 * Renders the top bar of a live room and wires its click actions: close, room info, room ID copy,
 * template switching, noble list, collecting the room and joining it. setData writes the room
 * detail into the shared RoomData state, fills cover, title, ID and noble count, then calls
 * renderDiffPerspectiveForAnchorAndUser and refreshes the rank list. The perspective render reads
 * host status, room type and favored/settled-in flags from RoomData, and shows either the anchor
 * controls or the viewer's collect and settled-in icons. A successful collect call and the
 * EventBus events received while attached (registered on attach, unregistered on detach) re-run
 * that render against the same RoomData. The settled-in shrink animation runs at most once per
 * attachment, guarded by a flag that is reset on detach.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letInvisible
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.chat.push.event.HostStatusEvent
import com.cyvarel.live.roomsdk.game.LiveGameManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.noble.NobleListSheet
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.adapter.LiveRankAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickLiveTemplateGuideEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.CollectRoomSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.SettledInPanel
import com.cyvarel.live.roomsdk.room.biz.room_setting.LiveSetActivity
import com.cyvarel.live.roomsdk.room.biz.room_setting.RoomSettingSp
import com.cyvarel.live.roomsdk.room.biz.template.LiveTemplateTagSettingsSheet
import com.cyvarel.live.roomsdk.room.biz.room.dialog.RoomInfoDialog
import com.cyvarel.live.roomsdk.room.databinding.WfLiveRoomTopArea2Binding
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.roomsdk.room.infra.widget.ViewWrapper
import com.cyvarel.live.util.android.BackNavigation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import rx.Observable

/**
 * Several click handlers cast context with a plain `as Activity`, so those taps throw
 * ClassCastException unless the view's context is itself an Activity; the noble and settled-in
 * handlers use `as?` and just return instead.
 */
class LiveRoomTopAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Time of the last viewer-perspective render, used for the one-second throttle; it starts at
     * 0, so the first viewer render always passes.
     */
    private var renderDiffPerspectiveTimeStamp: Long = 0

    /**
     * Stays null when the region hides the rank list, and every later rank update is then a no-op.
     */
    private var mLiveRankAdapter: LiveRankAdapter? = null

    /**
     * Inflated with attachToParent = true, so the layout's children are added to this FrameLayout
     * during construction, before init runs.
     */
    val binding: WfLiveRoomTopArea2Binding = WfLiveRoomTopArea2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivLiveClose.letVisible()

        // Back navigation is dispatched first and the click is reported afterwards.
        binding.ivLiveClose.setOnSingleClickListener {
            BackNavigation.dispatch(context)
            LiveRoomReporter.reportClickRightTop(context)
        }

        // The more icon starts GONE, but its click still shares the room if something later makes
        // it visible.
        binding.initMoreIcon()

        binding.flLiveUserTop.setOnSingleClickListener {
            LiveRoomReporter.reportClickRoomProfile(context)
            RoomInfoDialog(context as Activity).showOption()
        }

        // Opens the same room info dialog as the top user area, but also reports a profile click.
        binding.ivProfile.setOnSingleClickListener {
            LiveRoomReporter.reportClickRoomProfile(context)
            LiveRoomReporter.reportClickProfile(context)
            RoomInfoDialog(context as Activity).showOption()
        }

        // A single tap copies show_id from RoomInstance's roomJson and passes the copied string to
        // copyTxt, while a long press reads RoomData.roomJson and shows its own toast.
        binding.tvRoomId.setOnSingleClickListener {
            RoomInstance.getInstance().roomJson?.show_id.toString().copyTxt(RoomResources.string.xlvs_hy_copied)
            LiveRoomReporter.reportClickRoomId(context)
        }

        // Returning true consumes the long press, so Android does not also fire the single-click
        // copy.
        binding.tvRoomId.setOnLongClickListener {
            RoomData.roomJson?.show_id.toString().copyTxt()
            ToastUtil.showLong(RoomResources.string.xlvs_hy_copied)
            true
        }

        binding.initLiveRank(context)

        // Switching template is blocked while a game runs or a cross-room PK is open; otherwise
        // the new-template red dot is marked as seen and hidden before the sheet opens.
        binding.tvRoomTag.setOnSingleClickListener {
            if (LiveGameManager.isGameRun) {
                ToastUtil.showShort(RoomResources.string.xlvs_hint_cannot_switch_gameplay)
                return@setOnSingleClickListener
            }
            if (RoomCrossPkData.isRoomCrossOpen()) {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_pk_cannot_switch_template_tip)
                return@setOnSingleClickListener
            }
            RoomSettingSp.saveKtvTemplateRedDotShowFlag(true)
            checkNewTemplateRedDotShow()
            LiveTemplateTagSettingsSheet(context as Activity).showOption()
            LiveRoomReporter.reportRoomTemplateClick(context)
        }

        binding.ivLiveClose.letVisible()

        // The noble entrance and its click handler are only set up when the content region allows
        // noble features.
        if (!ContentRegionHelper.shouldShowNoble()) {
            binding.clNobleEntranceForList.letGone()
        } else {
            binding.clNobleEntranceForList.letVisible()
            binding.initNobleListIcon()
        }

        letVisible()
    }

    private fun WfLiveRoomTopArea2Binding.initNobleListIcon() {
        // If the context is not an Activity, the tap does nothing.
        this.ivNobleEntranceForList.setOnClickListener {
            val activity = context as? Activity ?: return@setOnClickListener
            NobleListSheet(activity).showOption()
            LiveRoomReporter.reportClickNobleList(activity)
        }
    }

    private fun WfLiveRoomTopArea2Binding.initMoreIcon() {
        ivLiveMore.setVisibility(GONE)
        ivLiveMore.setOnClickListener {
            share()
        }
    }

    /**
     * The rank list is hidden and left without an adapter when the region disallows it; otherwise
     * it gets a horizontal, non-nested, no-overscroll RecyclerView.
     */
    private fun WfLiveRoomTopArea2Binding.initLiveRank(context: Context) {
        if (!ContentRegionHelper.shouldShowRoomRank()) {
            rvLiveRank.visibility = View.GONE
            return
        }
        rvLiveRank.visibility = View.VISIBLE
        val rvLiveRankData = this.rvLiveRank
        val liveRankAdapter = LiveRankAdapter(context)
        mLiveRankAdapter = liveRankAdapter
        rvLiveRankData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvLiveRankData.adapter = liveRankAdapter
        rvLiveRankData.overScrollMode = OVER_SCROLL_NEVER
        rvLiveRankData.isNestedScrollingEnabled = false
    }

    /**
     * The host branch always runs, while viewer renders are dropped within 1000 ms of the previous
     * viewer render. Example: viewer renders at t=10,000 and t=10,600 ms draw once, and a third at
     * t=11,100 draws again.
     */
    internal fun renderDiffPerspectiveForAnchorAndUser(
        binding: WfLiveRoomTopArea2Binding,
        roomDetail: RoomDetailJson?
    ) {
        // Ignore repeated user-perspective renders within one second of the last one
        if (!RoomData.isHostV2() && System.currentTimeMillis() - renderDiffPerspectiveTimeStamp < 1000) {
            return
        }
        // The host branch returns before the timestamp is updated, so host renders never delay a
        // later viewer render.
        if (RoomData.isHostV2()) {
            binding.clUserPerspective.visibility = View.GONE
            binding.clAnchorPerspective.visibility = View.VISIBLE
            checkNewTemplateRedDotShow()
            binding.tvRoomTag.setText(getRoomTag())
            return
        }
        // The timestamp is taken before any drawing, so even a render that changes nothing starts
        // a new one-second window.
        renderDiffPerspectiveTimeStamp = System.currentTimeMillis()
        binding.clAnchorPerspective.visibility = View.GONE
        binding.clUserPerspective.visibility = View.VISIBLE

        // Only room types 1 and 2 are handled; for any other type the collect and settled-in icons
        // keep their previous visibility and images.
        when (RoomData.roomType) {
            1 -> {
                binding.ivSettledIn.visibility = View.GONE
                if (RoomData.isFavored()) {
                    binding.ivCollect.visibility = View.GONE
                } else {
                    binding.ivCollect.visibility = View.VISIBLE
                    binding.ivCollect.setImageResource(RoomResources.drawable.wf_live_room_top_area_collect_round)
                }
            }

            2 -> {

                // When neither collected nor settled in, both icons show the bevel-cut shapes side
                // by side, and the long settled-in background with its text is used until the
                // animation has played.
                if (!RoomData.isFavored() && !RoomData.isSettledIn()) {
                    binding.ivCollect.visibility = View.VISIBLE
                    binding.ivSettledIn.visibility = View.VISIBLE
                    binding.ivCollect.setImageResource(RoomResources.drawable.wf_live_room_top_area_collect_bevel_cut)
                    if (hasBeenPlayedSettledInAnim) {
                        binding.ivSettledIn.setImageResource(RoomResources.drawable.wf_live_room_top_area_settled_in_short_bg_bevel_cut)
                    } else {
                        binding.ivSettledIn.setImageResource(RoomResources.drawable.wf_live_room_top_area_settled_in_long_bg_bevel_cut)
                        binding.tvSettledIn.visibility = View.VISIBLE
                    }
                    // CENTER_INSIDE here and MATRIX in the round branch set the starting scale;
                    // the animation's end listener switches to FIT_XY.
                    binding.ivSettledIn.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    startPlaySettledInAnim(true)
                } else {
                    // When only one of the two states holds, each icon is decided on its own and
                    // uses the round shapes.
                    if (RoomData.isFavored()) {
                        binding.ivCollect.visibility = View.GONE
                    } else {
                        binding.ivCollect.visibility = View.VISIBLE
                        binding.ivCollect.setImageResource(RoomResources.drawable.wf_live_room_top_area_collect_round)
                    }

                    if (RoomData.isSettledIn()) {
                        binding.ivSettledIn.visibility = View.GONE
                    } else {
                        binding.ivSettledIn.visibility = View.VISIBLE
                        if (hasBeenPlayedSettledInAnim) {
                            binding.ivSettledIn.setImageResource(RoomResources.drawable.wf_live_room_top_area_settled_in_short_bg_round)
                            binding.tvSettledIn.visibility = View.GONE
                        } else {
                            binding.ivSettledIn.setImageResource(RoomResources.drawable.wf_live_room_top_area_settled_in_long_bg_round)
                            binding.tvSettledIn.visibility = View.VISIBLE
                        }
                        binding.ivSettledIn.scaleType = ImageView.ScaleType.MATRIX
                        startPlaySettledInAnim(false)
                    }
                }
            }
        }
        // Visibility and image changes above can alter the size of the user-perspective container,
        // so it is redrawn and laid out again.
        binding.clUserPerspective.invalidate()
        binding.clUserPerspective.requestLayout()
        // The listener is set again on every viewer render. isFavored is read at tap time and sent
        // to the API as the current state, so the call toggles it. On success the local
        // is_collected is flipped and the view re-rendered, but that re-render is still subject to
        // the one-second throttle, so the collect icon is also hidden directly.
        binding.ivCollect.setOnClickListener {
            val isFavored = RoomData.isFavored()
            LiveRoomReporter.reportClickFavRoom(context, !isFavored, "live_room_top_area_view")
            LiveRoomReporter.reportClickFollow(context)
            RoomData.roomIdV3
            val jsonObservable: Observable<EmptyJson> = ApiServiceUtil.gLiveApi.liveRoomFavor(RoomData.roomIdV3, isFavored)
            yourLaunch2(observable = jsonObservable, onError = { error ->
                ToastUtil.showShort(error)
            }, onSuccess = { t1 ->
                EventBus.getDefault().post(CollectRoomSuccessEvent())
                RoomData.roomDetailJson?.is_collected = !isFavored
                RoomData.roomDetailJson?.let {
                    renderDiffPerspectiveForAnchorAndUser(this@LiveRoomTopAreaView.binding, it)
                }
                if (isFavored) {
                    ToastUtil.showLong(RoomResources.string.xlvs_hy_Unfollow)
                } else {
                    ToastUtil.showLong(RoomResources.string.xlvs_hy_collected)
                    binding.ivCollect.letGone()
                }
            })
        }

        // Joining needs an AppCompatActivity; any other context makes the tap a no-op.
        binding.ivSettledIn.setOnClickListener {
            val activity = context as? AppCompatActivity ?: return@setOnClickListener
            SettledInPanel(activity).showOption()
            LiveRoomReporter.reportClickJoin(activity)
        }
    }

    /**
     * Set when the settled-in animation is scheduled and cleared in onDetachedFromWindow; render
     * branches also use it to choose between the long and short backgrounds.
     */
    private var hasBeenPlayedSettledInAnim: Boolean = false

    /**
     * The flag is set before the delayed post, so renders during the 3000 ms wait do not schedule
     * a second animation. After the delay the icon's width animates from its current width to 32
     * dp through ViewWrapper's "trueWidth" property, while the label fades from alpha 1 to 0, both
     * over 250 ms.
     */
    private fun startPlaySettledInAnim(bevelCutPerspective: Boolean) {
        if (hasBeenPlayedSettledInAnim) {
            return
        }
        hasBeenPlayedSettledInAnim = true
        val binding = binding
        UiHandler.postActionDelay(3000) {
            // The start width is read when the delayed action runs, not when it was scheduled, so
            // it reflects the layout at that moment.
            val ivWfWidthChange = ObjectAnimator.ofInt(ViewWrapper(binding.ivSettledIn), "trueWidth", binding.ivSettledIn.width, 32.getDp())
            val tvWidthSettledInObj = ObjectAnimator.ofFloat(binding.tvSettledIn, "alpha", 1f, 0f)
            val animatorWfSet = AnimatorSet()
            animatorWfSet.play(ivWfWidthChange).with(tvWidthSettledInObj)

            animatorWfSet.addListener(object : AnimatorListenerAdapter() {
                // At the end the short background matching the shape chosen at render time
                // replaces the long one, and FIT_XY stretches it to the new 32 dp width.
                override fun onAnimationEnd(animation: Animator) {
                    if (bevelCutPerspective) {
                        binding.ivSettledIn.setImageResource(RoomResources.drawable.wf_live_room_top_area_settled_in_short_bg_bevel_cut)
                    } else {
                        binding.ivSettledIn.setImageResource(RoomResources.drawable.wf_live_room_top_area_settled_in_short_bg_round)
                    }
                    binding.ivSettledIn.scaleType = ImageView.ScaleType.FIT_XY
                }
            })
            animatorWfSet.setDuration(250).start()
        }
    }

    /**
     * Builds the more-options sheet. Each option uses its string resource id both as its label
     * source and as the tag matched in onSheetItemClicked. Room settings appear only for the room
     * owner, while wallet and report are always listed.
     */
    private fun showOptionDialog() {
        val activity = context as Activity
        val listener: BaseSelectBottomSheet.OnSheetItemClickListener = object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                if (tag == RoomResources.string.xlvs_hy_liveroom_more_option_room_settings) {
                    LiveSetActivity.open(context, 1)
                } else if (tag == RoomResources.string.xlvs_hy_liveroom_more_option_share) {
                    share()
                } else if (tag == RoomResources.string.xlvs_hy_liveroom_more_option_wallet) {
                    OpenWalletUtils.openWallet(context, "my_wallet")
                } else if (tag == RoomResources.string.xlvs_hy_liveroom_more_option_report) {
                    ReportUtils.report(context, "room", RoomInstance.getInstance().roomJson?.mid, RoomData.roomIdV3)
                }
            }
        }
        val sheet = SelectBottomSheet(activity, listener)
        val list = ArrayList<BaseSelectBottomSheet.OptionItem>()
        if (RoomInstance.getInstance().isFangzhu()) {
            list.add(newOption(RoomResources.string.xlvs_hy_liveroom_more_option_room_settings))
        }
        list.add(newOption(RoomResources.string.xlvs_hy_liveroom_more_option_wallet))
        list.add(newOption(RoomResources.string.xlvs_hy_liveroom_more_option_report))
        sheet.addItems(list)
        sheet.showOption()
    }

    /**
     * The label comes from the current foreground activity, so it is null when
     * ActivityInstanceUtils has no current activity.
     */
    private fun newOption(strRes: Int): BaseSelectBottomSheet.OptionItem {
        return BaseSelectBottomSheet.OptionItem(ActivityInstanceUtils.getCurrentActivity()?.getString(strRes), strRes)
    }

    /**
     * Sends the room's share_url as plain text through a system chooser, using NEW_TASK so a
     * non-Activity context can start it. The analytics event follows startActivity, so it is only
     * reported if the chooser launched. Any exception in the block is swallowed.
     */
    private fun share() {
        try {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            val roomJson = RoomInstance.getInstance().roomDetailJson
            share.putExtra(Intent.EXTRA_TEXT, roomJson?.share_url)
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.type = "text/plain"
            context.startActivity(Intent.createChooser(share, resources.getString(RoomResources.string.xlvs_hy_Share)))
            val eventParam = HashMap<String, Any?>()
            eventParam["host_id"] = RoomData.hostMemberJson?.id
            context.reportEvent("live_click", "share", eventParam)
        } catch (ignore: Exception) {

        }
    }

    /**
     * The detail is stored in RoomData first, so the render and tag lookups below read the new
     * room. The cover falls back from the detail's cover to optimizedRoomBaseInfo's cover, then to
     * the host's low-resolution avatar. If none is non-empty, both profile views stay invisible.
     */
    fun setData(detailJson: RoomDetailJson?, from: String) {
        RoomData.roomDetailJson = detailJson
        val binding = binding
        binding.ccvProfile.letInvisible()
        binding.ivProfile.letInvisible()
        val coverUrl = detailJson?.room_info?.cover ?: RoomData.optimizedRoomBaseInfo?.cover
        if (!coverUrl.isNullOrEmpty()) {
            binding.ivProfile.load(url = coverUrl)
            binding.ivProfile.letVisible()
            binding.ccvProfile.letVisible()
        } else {
            val lowResolution = detailJson?.room_info?.member?.avatar_urls?.lowResolution
            if (!lowResolution.isNullOrEmpty()) {
                binding.ivProfile.load(url = lowResolution)
                binding.ivProfile.letVisible()
                binding.ccvProfile.letVisible()
            }
        }
        // The title uses the same detail-then-optimized-base-info fallback as the cover.
        binding.tvTitle.text = detailJson?.room_info?.title ?: RoomData.optimizedRoomBaseInfo?.title
        // Only the host sees the template tag, so it is only filled on the host path.
        if (RoomInstance.getInstance().isHostV2()) {
            binding.tvRoomTag.text = getRoomTag()
        }
        // A null show ID from both sources hides the ID label instead of showing an empty one.
        val showId = detailJson?.room_info?.show_id ?: RoomData.optimizedRoomBaseInfo?.show_id
        if (showId == null) {
            binding.tvRoomId.letGone()
        } else {
            binding.tvRoomId.letVisible()
            binding.tvRoomId.text = RoomResources.string.xlvs_hy_Rooom_ID.toLocalString(showId)
        }
        // A null noble count hides the counter, while 0 is shown as "0".
        val nobleCnt = detailJson?.room_info?.noble_cnt
        if (nobleCnt == null) {
            binding.tvNobleOnlineCnt.letGone()
        } else {
            binding.tvNobleOnlineCnt.letVisible()
            binding.tvNobleOnlineCnt.text = nobleCnt.toString()
        }
        // The perspective render is skipped for a null detail, but the rank list is still updated
        // and, for null, cleared.
        if (detailJson != null) {
            renderDiffPerspectiveForAnchorAndUser(binding, detailJson)
        }
        setLiveRankData(detailJson)
    }

    /**
     * A null detail or an empty rank_members list clears the adapter. When the region disabled
     * ranks the adapter is null, and nothing happens.
     */
    private fun setLiveRankData(roomDetailJson: RoomDetailJson?) {
        if (roomDetailJson == null || roomDetailJson.rank_members.isNullOrEmpty()) {
            mLiveRankAdapter?.clear()
            return
        }

        mLiveRankAdapter ?: return

        mLiveRankAdapter?.setData(roomDetailJson.rank_members)
    }

    /**
     * EventBus throws if the same subscriber is registered twice, hence the isRegistered check on
     * repeated attaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Clearing the flag lets the settled-in animation play again after the view is attached anew.
     */
    override fun onDetachedFromWindow() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        hasBeenPlayedSettledInAnim = false
        super.onDetachedFromWindow()
    }

    /**
     * Template 4 shows the template name, and every other template shows its tag.
     */
    private fun getRoomTag(): String? {
        return if (RoomData.roomTemplate == 4) {
            RoomData.roomTemplateName
        } else {
            RoomData.roomTemplateTag
        }
    }

    /**
     * Events for other rooms are ignored. For the current room the shared host flag is updated
     * before re-rendering, so the render picks the new perspective; a switch to viewer is still
     * subject to the one-second throttle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHostStatusChange(event: HostStatusEvent) {
        val isHost = event.is_host
        val roomId = event.roomId
        if (roomId == RoomData.roomIdV3) {
            RoomData.setHostV2(isHost)
            RoomData.roomDetailJson?.let {
                renderDiffPerspectiveForAnchorAndUser(binding, it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveTemplateGuideClickEvent(event: ClickLiveTemplateGuideEvent) {
        // Clicking the template guide counts as having seen the new template, so the red dot is
        // hidden.
        RoomSettingSp.saveKtvTemplateRedDotShowFlag(true)
        checkNewTemplateRedDotShow()
    }

    private fun checkNewTemplateRedDotShow() {
        // The red dot is shown only when the stored flag compares equal to false; any other value
        // hides it.
        if (RoomSettingSp.getKtvTemplateRedDotShowFlag() == false) {
            binding.redDotNewTemplate.visibility = View.VISIBLE
        } else {
            binding.redDotNewTemplate.visibility = View.GONE
        }
    }
}
