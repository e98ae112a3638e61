/*
 * Shows a bottom sheet with the current live room's details (cover, name, ID, announcement,
 * family) and an action area whose buttons depend on the room type and the viewer's settle-in
 * state. showOption drives each display. It hides the settled-in block, fills the header from the
 * room detail, then calls renderBottomArea. That either styles a single follow button directly or,
 * when roomType is 2, fetches the room panel and builds the follow/settle-in buttons and member
 * strip from the response. Follow and settle-in clicks check connectivity, call the backend and
 * post an EventBus event on success. Every view access goes through the nullable binding, so
 * nothing renders before initView has bound it.
 */
package com.cyvarel.live.roomsdk.room.biz.room.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalDrawable
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespRoomPanel
import com.cyvarel.live.roomsdk.bean.room.privateroom.SettleUser
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.CollectRoomSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.SettledInPanel
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.SettledInSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room_setting.LiveSetActivity
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServicePlayRepository
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServicePlayInfo
import com.cyvarel.live.roomsdk.room.biz.serviceplay.ui.RoomServicePlayEditActivity
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.WfRoomInfoDialogBinding
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import org.greenrobot.eventbus.EventBus

/**
 * The Activity passed in is used for resource lookups in the settled-in title and as the launch
 * context for the service-play editor; the other launches here use the sheet's own context or the
 * binding root's context.
 */
class RoomInfoDialog(val activity: Activity) : BaseBottomSheet(activity) {
    companion object {
        const val TAG = "RoomInfoDialog"
    }

    /**
     * Stays null until initView binds the root layout; each use goes through a safe call, so
     * rendering before that point changes nothing.
     */
    private var binding: WfRoomInfoDialogBinding? = null

    init {
        initViewNow()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Binds from the flRoomInfoRootView child rather than rootView itself, so the generated
        // binding covers only that subtree of wf_room_info_dialog.
        binding =
            WfRoomInfoDialogBinding.bind(rootView.findViewById(RoomResources.id.flRoomInfoRootView))
        // Mirrors the right-pointing arrow horizontally in right-to-left layouts so it points in
        // the reading direction.
        if (RtlUtils.isRtl()) {
            binding?.ivRight?.rotationY = 180f
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.wf_room_info_dialog
    }

    /**
     * The settled-in block is hidden on every show so a previous private-room result does not
     * linger; fetchRoomPanelSuccess makes it visible again only when the new panel has settle
     * users. Both render passes run before super.showOption() displays the sheet.
     */
    override fun showOption(): Boolean {
        binding?.clSettledInInfo?.visibility = View.GONE
        RoomData.roomIdV3
        renderRoomInfo()
        renderBottomArea()
        return super.showOption()
    }

    fun renderBottomArea() {
        // Room type 2 takes the private-room path, which needs a network round trip before the
        // buttons appear; any other value is laid out at once from local RoomData.
        if (RoomData.roomType == 2) {
            processIfPrivateRoom()
        } else {
            processIfCommercialRoom()
        }
    }

    /**
     * Non-private rooms show one full-width button (tvFlexibleAction) for following the room, with
     * the two split buttons and their divider hidden.
     */
    private fun processIfCommercialRoom() {
        binding?.clActionArea?.visibility = View.VISIBLE
        binding?.viewCenter?.visibility = View.GONE
        binding?.tvFollowRoom?.visibility = View.GONE
        binding?.tvSettleInRoom?.visibility = View.GONE
        binding?.tvFlexibleAction?.apply {
            // The viewer who owns the room gets no follow button; ownership is checked against the
            // mid of the room_info in RoomData.roomDetailJson.
            if (RoomData.isSelf(RoomData.roomDetailJson?.room_info?.mid)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            // The unfollowed state uses the main-colour background and full-strength text. The
            // followed state shows the collect-success label on a muted background with grey-60
            // text, but stays clickable so a tap can unfollow.
            val isFavored = RoomData.isFavored()
            if (!isFavored) {
                this.text = RoomResources.string.wf_room_info_follow_room.toLocalString
                this.setBackgroundDrawable(RoomResources.drawable.wf_round_main_normal.toLocalDrawable)
                this.setTextColor(RoomResources.color.xlvs_font_grey_100.toLocalColor)
            } else {
                this.text = RoomResources.string.xlvs_hy_collect_room_success.toLocalString
                this.setBackgroundDrawable(RoomResources.drawable.wf_round_background2.toLocalDrawable)
                this.setTextColor(RoomResources.color.xlvs_font_grey_60.toLocalColor)
            }
            this.setOnClickListener {
                tryCollectRoom()
            }
        }
    }


    /**
     * Requests the private-room panel for the current room ID; a failure only shows the error as a
     * toast, leaving the action area as showOption left it.
     */
    @SuppressLint("CheckResult")
    private fun processIfPrivateRoom() {
        yourLaunch2(
            observable = api.roomPanel(RoomData.roomIdV3),
            onError = { ToastUtil.showShort(it) }
        ) {
            this.fetchRoomPanelSuccess(it)
        }
    }

    /**
     * Created on first use by the private-room paths; NONE skips lazy locking, so the first access
     * is assumed to come from a single thread.
     */
    private val api: PrivateRoomApi by lazy(LazyThreadSafetyMode.NONE) { PrivateRoomApi() }

    /**
     * Handles a possibly null panel: with null, the settle state counts as not settled, the member
     * strip is skipped and the title keeps its placeholder count.
     */
    private fun fetchRoomPanelSuccess(roomPanel: RespRoomPanel?) {
        if (!roomPanel?.settle_users.isNullOrEmpty()) {
            binding?.clSettledInInfo?.visibility = View.VISIBLE
        }
        // Writes a count of "0" first; startRenderSettledInMember overwrites it with the real list
        // size whenever settle_users is non-null, including an empty list.
        binding?.tvSettledInMemberTitle?.text = activity.resources.getString(
            RoomResources.string.wf_room_info_private_room_settled_in_member,
            "0"
        )

        // Only an explicit true counts as settled; false or a null panel falls through to the
        // not-settled layout that offers the settle-in button.
        if (roomPanel?.is_settled == true) {
            // 已经入驻
            renderBottomButtonIfSettled()
        } else {
            // 未入驻
            renderBottomButtonIfNotSettled(roomPanel)
        }

        roomPanel?.settle_users?.let {
            startRenderSettledInMember(it)
        }

        // Tapping the settled-in block closes the sheet before opening the member page, the same
        // as tapping a member in the strip.
        binding?.clSettledInInfo?.setOnClickListener {
            dismiss()
            openSettledInMemberPage()
        }
    }

    /**
     * Not-settled layout: follow and settle-in buttons side by side with the centre divider, and
     * the single flexible button hidden.
     */
    private fun renderBottomButtonIfNotSettled(roomPanel: RespRoomPanel?) {
        binding?.clActionArea?.visibility = View.VISIBLE
        binding?.viewCenter?.visibility = View.VISIBLE
        binding?.tvFollowRoom?.visibility = View.VISIBLE
        binding?.tvSettleInRoom?.visibility = View.VISIBLE
        binding?.tvFlexibleAction?.visibility = View.GONE
        // Statuses 0, 1 and 2 give the settle-in button the active style and 3 gives the muted
        // one; any other status, or a null panel, leaves the button's styling unchanged. The click
        // listener is attached in every case.
        when (roomPanel?.settle_status) {
            0, 1, 2 -> {
                binding?.tvSettleInRoom?.setBackgroundDrawable(RoomResources.drawable.wf_round_main_normal.toLocalDrawable)
                binding?.tvSettleInRoom?.setTextColor(RoomResources.color.xlvs_font_grey_100.toLocalColor)
            }

            3 -> {
                binding?.tvSettleInRoom?.setBackgroundDrawable(RoomResources.drawable.wf_round_background2.toLocalDrawable)
                binding?.tvSettleInRoom?.setTextColor(RoomResources.color.xlvs_font_grey_60.toLocalColor)
            }

            else -> {}
        }
        binding?.tvSettleInRoom?.setOnClickListener {
            trySettledInRoom()
        }
        if (!RoomData.isFavored()) {
            binding?.tvFollowRoom?.text =
                RoomResources.string.wf_room_info_follow_room.toLocalString
            binding?.tvFollowRoom?.setBackgroundDrawable(RoomResources.drawable.wf_round_main_normal.toLocalDrawable)
            binding?.tvFollowRoom?.setTextColor(RoomResources.color.xlvs_font_grey_100.toLocalColor)
        } else {
            binding?.tvFollowRoom?.text =
                RoomResources.string.xlvs_hy_collect_room_success.toLocalString
            binding?.tvFollowRoom?.setBackgroundDrawable(RoomResources.drawable.wf_round_background2.toLocalDrawable)
            binding?.tvFollowRoom?.setTextColor(RoomResources.color.xlvs_font_grey_60.toLocalColor)
        }
        binding?.tvFollowRoom?.setOnClickListener {
            tryCollectRoom()
        }
    }

    /**
     * Settled layout: the split buttons are hidden and only the flexible button can remain, acting
     * as a follow toggle.
     */
    private fun renderBottomButtonIfSettled() {
        binding?.viewCenter?.visibility = View.GONE
        binding?.tvSettleInRoom?.visibility = View.GONE
        binding?.tvFollowRoom?.visibility = View.GONE
        binding?.tvFlexibleAction?.let { btn ->
            if (RoomData.isSelf(RoomData.roomDetailJson?.room_info?.mid)) {
                // For the room owner the whole action area is hidden, so the INVISIBLE state of
                // the button does not take up visible space.
                binding?.clActionArea?.visibility = View.GONE
                btn.visibility = View.INVISIBLE
            } else {
                binding?.clActionArea?.visibility = View.VISIBLE
                btn.visibility = View.VISIBLE

                val isFavored = RoomData.isFavored()
                if (!isFavored) {
                    btn.text = RoomResources.string.wf_room_info_follow_room.toLocalString
                    btn.setBackgroundDrawable(RoomResources.drawable.wf_round_main_normal.toLocalDrawable)
                    btn.setTextColor(RoomResources.color.xlvs_font_grey_100.toLocalColor)
                } else {
                    btn.text = RoomResources.string.xlvs_hy_collect_room_success.toLocalString
                    btn.setBackgroundDrawable(RoomResources.drawable.wf_round_background2.toLocalDrawable)
                    btn.setTextColor(RoomResources.color.xlvs_font_grey_60.toLocalColor)
                }

                btn.setOnClickListener {
                    tryCollectRoom()
                }
            }
        }
    }

    /**
     * Toggles the follow state of the current room. With no connection it only shows a toast and
     * sends no request.
     */
    private fun tryCollectRoom() {
        if (!NetConnectManager.isConnected()) {
            ToastUtil.showShort(
                context.getString(RoomResources.string.xlvs_please_swith_internet_try)
            )
            return
        }
        // isCancel is the current favoured state, so the request undoes it. Example: favoured =
        // true gives isCancel = true, the report carries false, the API is asked to cancel,
        // is_collected becomes false and the Unfollow toast shows.
        val isCancel = RoomData.isFavored()
        LiveRoomReporter.reportClickFavRoom(context, !isCancel, "RoomInfoDialog")
        RoomData.roomIdV3
        yourLaunch2(
            observable = ApiServiceUtil.gLiveApi
                .liveRoomFavor(RoomData.roomIdV3, isCancel),
            onError = {
                ToastUtil.showShort(it)
            }) {
            // Success is applied in order: the event goes out to other listeners, the local room
            // detail is flipped so RoomData.isFavored() reflects the new state, then
            // renderBottomArea redraws. For a private room that redraw fetches the panel again.
            EventBus.getDefault().post(CollectRoomSuccessEvent())
            val roomDetail = RoomData.roomDetailJson
            roomDetail?.is_collected = !isCancel
            renderBottomArea()
            if (isCancel) {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_Unfollow)
            } else {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_collected)
            }
        }

    }

    /**
     * Requests settle-in for the current room; with no connection only a toast is shown.
     */
    @SuppressLint("CheckResult")
    private fun trySettledInRoom() {
        if (!NetConnectManager.isConnected()) {
            ToastUtil.showShort(
                context.getString(RoomResources.string.xlvs_please_swith_internet_try)
            )
            return
        }
        RoomData.roomIdV3
        // Both outcomes close this sheet. Success confirms with a toast and posts
        // SettledInSuccessEvent; failure opens a SettledInPanel on whatever activity is current
        // instead of showing the error.
        yourLaunch2(
            observable = api.settle(RoomData.roomIdV3),
            onSuccess = {
                dismiss()
                ToastUtil.showShort(context.getString(RoomResources.string.xlvs_settled_in_this_room))
                EventBus.getDefault().post(SettledInSuccessEvent())
            },
            onError = {
                dismiss()
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    SettledInPanel(it).showOption()
                }
            }
        )
    }

    /**
     * Opens the settled-in members page through the scheme router, using the URL from the remote
     * web config and this dialog's name as the source tag.
     */
    private fun openSettledInMemberPage() {
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            binding?.root?.context,
            ConfigManager.webUrlConfigContentJson?.settlein_mebers,
            "RoomInfoDialog"
        )
    }

    /**
     * Builds a horizontal strip of settled users with a fresh adapter on each call, replacing any
     * adapter from an earlier render.
     */
    private fun startRenderSettledInMember(list: List<SettleUser>) {
        binding?.rvSettleInMember?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val settledInMemberAdapter = object : BaseQuickAdapterCompat<SettleUser, BaseViewHolder>(
            RoomResources.layout.wf_room_info_settled_in_member_item
        ) {
            override fun convert(holder: BaseViewHolder, item: SettleUser) {
                val ivAvatarView = holder.getView<UserAvatarView>(RoomResources.id.ivAvatarView)
                ivAvatarView.setAvatar(item?.user_info?.avatar)
                ivAvatarView.setOnClickListener {
                    // A missing user mid is passed as 0 to the user-detail route rather than
                    // skipping the click.
                    SchemeUtilsProxy.getInstance()
                        .openUserDetailActivity(holder.getContext(), item?.user_info?.mid ?: 0, "room_info_panel")
                }
                val ivGender = holder.getView<ImageView>(RoomResources.id.ivGender)
                // Gender arrives as a string. "1" shows the ic_live_girl icon and "2" the
                // ic_live_boy icon; anything else, including unparsable text or null, hides the
                // icon.
                when (item?.user_info?.gender?.toIntOrNull()) {
                    1 -> {
                        ivGender.visibility = View.VISIBLE
                        ivGender.setImageResource(RoomResources.drawable.ic_live_girl)
                    }

                    2 -> {
                        ivGender.visibility = View.VISIBLE
                        ivGender.setImageResource(RoomResources.drawable.ic_live_boy)
                    }

                    else -> {
                        ivGender.visibility = View.GONE
                    }
                }
                holder.setText(RoomResources.id.tvName, item?.user_info?.nick)
                // The room owner gets the fixed host nameplate drawable; every other member's
                // nameplate image is loaded from the background_icon URL of their room nameplate.
                if (RoomData.isRoomOwner(item?.user_info?.mid)) {
                    holder.setImageResource(
                        RoomResources.id.ivSettledInNameplate,
                        RoomResources.drawable.wf_room_info_settle_in_host
                    )
                } else {
                    WfGlide.load(
                        holder.getView<ImageView>(RoomResources.id.ivSettledInNameplate),
                        url = item?.room_nameplate?.background_icon
                    )
                }
                holder.setText(
                    RoomResources.id.tvSettledInNameplate,
                    item?.room_nameplate?.name
                )
            }
        }
        settledInMemberAdapter.setList(list)
        binding?.rvSettleInMember?.adapter = settledInMemberAdapter
        // Any item tap outside the avatar closes the sheet and opens the full member page.
        settledInMemberAdapter.setOnItemClickListener { _, _, _ ->
            dismiss()
            openSettledInMemberPage()
        }
        // Replaces the "0" placeholder. Example: three settle users fill the title's format
        // argument with "3".
        binding?.tvSettledInMemberTitle?.text = activity.resources.getString(
            RoomResources.string.wf_room_info_private_room_settled_in_member,
            list.size.toString()
        )
    }

    /**
     * Reads the detail from RoomInstance; when it is null the whole header section keeps its
     * previous content and listeners.
     */
    private fun renderRoomInfo() {
        RoomInstance.getInstance().roomDetailJson?.let { roomDetailJson ->
            val roomInfo = roomDetailJson.room_info
            val coverUrl = roomInfo.cover
            val avatarUrl = roomInfo.member?.avatar_urls?.lowResolution
            // A null or empty cover falls back to the room member's low-resolution avatar, so the
            // cover slot is always handed some URL, which may itself be null.
            if (coverUrl.isNullOrEmpty()) {
                binding?.ivRoomCover?.let { ivCover ->
                    WfGlide.load(ivCover, url = avatarUrl)
                }
            } else {
                binding?.ivRoomCover?.let { ivCover ->
                    WfGlide.load(ivCover, url = coverUrl)
                }
            }
            binding?.tvRoomName?.text = roomInfo.title
            binding?.tvTemplateName?.text = RoomData.roomTemplateTag
            // The label includes the "ID " prefix, and the copy handler below reuses this exact
            // text.
            binding?.tvRoomId?.text = "ID ${RoomData.roomIdV3}"
            renderServicePlayDesc(roomDetailJson)
            // The host gets an edit icon that opens LiveSetActivity with argument 2; other viewers
            // get a more icon that files a "room" report against the room's mid and ID.
            if (RoomData.isHostV2()) {
                binding?.ivMoreInfo?.visibility = View.GONE
                binding?.ivRoomEdit?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        LiveSetActivity.open(this@RoomInfoDialog.context, 2)
                    }
                }
            } else {
                binding?.ivRoomEdit?.visibility = View.GONE
                binding?.ivMoreInfo?.visibility = View.VISIBLE
                binding?.ivMoreInfo?.setOnClickListener {
                    ReportUtils.report(
                        context,
                        "room",
                        RoomData.getRoomJson()?.mid,
                        RoomData.roomIdV3
                    )
                }
            }
            val familyInfo = roomDetailJson.family_info
            // Family info needs both the content-region check to pass and a non-null family id;
            // otherwise the family view and its gap view are hidden together.
            if (ContentRegionHelper.shouldShowFamily()
                && familyInfo?.id != null
            ) {
                binding?.familyInfoView?.visibility = View.VISIBLE
                binding?.viewGap2?.visibility = View.VISIBLE
                binding?.familyInfoView?.setData(roomDetailJson.family_info)
            } else {
                binding?.familyInfoView?.visibility = View.GONE
                binding?.viewGap2?.visibility = View.GONE
            }

            // The label text is captured once per render. Example: roomIdV3 = 12345 puts "ID
            // 12345" on the clipboard, prefix included, followed by a copied toast.
            val roomId: CharSequence? = binding?.tvRoomId?.text
            binding?.tvRoomId?.setOnClickListener {
                if (roomId != null && roomId.isNotEmpty()) {
                    val cmb: ClipboardManager =
                        BaseApplication.getAppContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(
                        ClipData.newPlainText(
                            "text_label",
                            roomId
                        )
                    )
                    ToastUtil.showLong(context.getString(RoomResources.string.xlvs_copied)
                    )
                }
            }

        }
    }

    /**
     * Fills the announcement area from the service-play description. The viewer's host status
     * decides both whether the text can be edited and how touches on it behave.
     */
    private fun renderServicePlayDesc(roomDetailJson: RoomDetailJson) {
        val canEditServicePlay = RoomData.isHostV2()
        val servicePlayInfo = resolveServicePlayInfo(
            roomDetailJson = roomDetailJson,
            canEdit = canEditServicePlay
        )
        // A null info, null description or whitespace-only description falls back to the no-notice
        // string.
        val desc = servicePlayInfo
            ?.playDesc
            ?.takeIf { it.isNotBlank() }
            ?: context.getString(RoomResources.string.no_notice_data)
        binding?.tvRoomAnnouncement?.text =
            context.getString(RoomResources.string.wf_room_info_Room_announcement)
        binding?.etAnnouncementDesc?.setText(desc)
        bindAnnouncementPreviewScroll(canEditServicePlay)

        binding?.clRoomAnnouncement?.isClickable = canEditServicePlay
        binding?.etAnnouncementDesc?.isClickable = canEditServicePlay
        // For the host, tapping either the container or the text closes the sheet and opens the
        // service-play editor on the dialog's activity.
        if (canEditServicePlay) {
            val editServicePlay = View.OnClickListener {
                dismiss()
                RoomServicePlayEditActivity.open(activity)
            }
            binding?.clRoomAnnouncement?.setOnClickListener(editServicePlay)
            binding?.etAnnouncementDesc?.setOnClickListener(editServicePlay)
        } else {
            // setOnClickListener makes a view clickable even when given null, so clickable is
            // forced back to false after the listeners are cleared.
            binding?.clRoomAnnouncement?.setOnClickListener(null)
            binding?.etAnnouncementDesc?.setOnClickListener(null)
            binding?.clRoomAnnouncement?.isClickable = false
            binding?.etAnnouncementDesc?.isClickable = false
        }
    }

    /**
     * Makes the announcement text scroll on its own. For viewers who cannot edit it, this also
     * keeps a scrolling gesture inside the text instead of letting the parent take it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindAnnouncementPreviewScroll(canEditServicePlay: Boolean) {
        binding?.etAnnouncementDesc?.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
            isVerticalScrollBarEnabled = true
            // The listener always returns false, so the text view still runs its own scrolling and
            // click handling; it only adjusts the parent's interception.
            setOnTouchListener { v, event ->
                if (canEditServicePlay) {
                    // In edit mode the touch passes through untouched, so the click listener that
                    // opens the editor receives it.
                    false
                } else {
                    // Keep the parent from stealing the gesture while the text itself can scroll
                    val canScroll = v.canScrollVertically(1) || v.canScrollVertically(-1)
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE -> {
                            // Interception is blocked only when the text can scroll up or down;
                            // short text that fits yields false, so the parent handles drags as
                            // usual.
                            v.parent?.requestDisallowInterceptTouchEvent(canScroll)
                            false
                        }
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> {
                            // The block is released when the gesture ends or is cancelled, so the
                            // next gesture starts with normal parent interception.
                            v.parent?.requestDisallowInterceptTouchEvent(false)
                            false
                        }
                        else -> false
                    }
                }
            }
        }
    }

    /**
     * Returns the service-play info for the current room, preferring the repository's cached copy
     * and otherwise deriving it from the room detail.
     */
    private fun resolveServicePlayInfo(
        roomDetailJson: RoomDetailJson,
        canEdit: Boolean
    ): RoomServicePlayInfo? {
        val roomId = RoomData.roomIdV3
        // A room ID of zero or below yields null, which makes the announcement show the no-notice
        // text.
        if (roomId <= 0L) {
            return null
        }
        val cached = RoomServicePlayRepository.currentInfo()
        // The cache is used only when it belongs to this room. Example: info cached for room 7
        // while room 9 is shown is ignored, and updateFromRoomDetail rebuilds it from room 9's
        // detail.
        if (cached != null && RoomServicePlayRepository.currentRoomId() == roomId) {
            return cached
        }
        return RoomServicePlayRepository.updateFromRoomDetail(roomDetailJson, canEdit)
    }
}
