/*
 * Shows a bottom sheet where the user picks a room template from a grid and a tag from a
 * horizontal list, then applies the choice to the current room. The config comes from the server
 * on construction, and EventBus click events update the selection fields and redraw both lists.
 * Confirming runs a chain of guards, may ask for confirmation, then sends the update and, on
 * success, stores it in RoomData, posts a RoomModeSwitchEvent and may end an embedded game.
 * EventBus registration begins in showOption and ends in dismiss, so clicks only arrive while the
 * sheet is shown.
 */
package com.cyvarel.live.roomsdk.room.biz.template

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.base.biz.event.RoomModeSwitchEvent
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.room.LiveTemplateConfigJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter.GiftWallNormalGridDecoration
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.SwitchRoomHelper
import com.cyvarel.live.roomsdk.room.biz.template.event.LiveTemplateClickEvent
import com.cyvarel.live.roomsdk.room.biz.template.event.LiveTemplateTagClickEvent
import com.cyvarel.live.roomsdk.room.biz.template.guide.LiveTemplateGuideHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveBottomTemplateAndTagBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

class LiveTemplateTagSettingsSheet constructor(
    activity: Activity,
    isShowDimBg: Boolean = false,
    private val dismissCallback: (() -> Unit)? = null
) : BaseBottomSheet(activity), View.OnClickListener {

    /**
     * Null until getTemplateAndTag succeeds; updateData does nothing while it is null.
     */
    private var liveTemplateConfigJson: LiveTemplateConfigJson? = null
    /**
     * Set by dismiss so that the delayed auto-close does not dismiss the sheet a second time.
     */
    private var dismissState: Boolean = false

    private val binding = XlvsSheetLiveBottomTemplateAndTagBinding.bind(this)

    /**
     * Null when the host activity is not a BaseLiveRoomActivity; closeEmbeddedGameLocally then
     * falls back to clearing the runtime itself.
     */
    private val liveRoomActivity = activity as? BaseLiveRoomActivity

    private val liveTemplateAdapter = LiveTemplateAdapter()
    private val liveTemplateTagAdapter = LiveTemplateTagAdapter()

    /**
     * Starts as the room's current template and tag; the click handlers overwrite them, and
     * updateTemplateAndTag compares them against RoomData to detect a change.
     */
    private var selectTemplate = RoomData.getRoomTemplate()
    private var selectTemplateTag = RoomData.getRoomTemplateTag()

    private var closeHandler = Handler(Looper.getMainLooper())

    init {
        binding.tvConfirm.setOnClickListener(this)

        with(binding.rvTemplateList) {
            val num = 4
            // Spacing shared across the 4 columns, e.g. a 1200 px screen at density 3 gives (1200
            // - 1080) / 2 / 4 = 15.
            val category = (UIUtil.getScreenWidth() - UIUtil.dpToPx(360f)) / 2 / num
            addItemDecoration(GiftWallNormalGridDecoration(category, num))
            layoutManager = GridLayoutManager(context, num)
            adapter = liveTemplateAdapter
        }

        with(binding.rvTagList) {
            addItemDecoration(LiveTemplateTagItemDecoration())
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = liveTemplateTagAdapter
        }

        getTemplateAndTag()

        if (isShowDimBg) {
            this.setBackgroundColor(Color.parseColor("#80000000"))
        }

        // The guide hint appears only the first time; it is marked as shown at once and the sheet
        // then closes itself after a delay.
        if (LiveTemplateGuideHelper.isLiveTemplateSheetGuideShow()) {
            binding.tvGuide.visibility = View.GONE
            binding.ivGuideArrow.visibility = View.GONE
        } else {
            binding.tvGuide.visibility = View.VISIBLE
            binding.ivGuideArrow.visibility = View.VISIBLE
            LiveTemplateGuideHelper.setLiveTemplateSheetGuideShowed()

            statAutoClose()
        }
    }

    private fun statAutoClose() {
        // Closes the sheet after 5000 ms unless it was already dismissed; dismiss also removes
        // this pending callback.
        closeHandler.postDelayed(
            {
                if (!dismissState) {
                    dismiss()
                }
            },
            5000
        )
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_sheet_live_bottom_template_and_tag
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvConfirm -> {
                updateTemplateAndTag()
            }
        }
    }

    private fun getTemplateAndTag() {
        ApiServiceUtil.gLiveApi
            .getRoomTemplateAndTagConfig(RoomData.getRoomIdV3())
            .mainThread()
            .subscribe({
                liveTemplateConfigJson = it

                // When the room is on template 1, the sheet preselects template 0 instead, so the
                // grid marks 0 as chosen; the tag stays the room's current one.
                if (RoomData.getRoomTemplate() == 1) {
                    selectTemplate = 0
                }
                updateData(selectTemplate, selectTemplateTag)
            }, {

            })
    }

    /**
     * Rebuilds both adapters from the cached config, marking the item whose template_id or
     * tag_name matches the selection. The tag list comes only from the selected template's
     * tag_list; if no template matches, the adapter gets null.
     */
    private fun updateData(selectTemplate: Int, selectTemplateTag: String?) {
        liveTemplateConfigJson?.run {
            liveTemplateAdapter.setDataList(list.map {
                LiveTemplateViewData(it, it.template_id == selectTemplate)
            })

            liveTemplateTagAdapter.setDataList(
                list.find {
                    it.template_id == selectTemplate
                }?.tag_list?.run {
                    map {
                        LiveTemplateTagViewData(it, it.tag_name == selectTemplateTag)
                    }
                }
            )

            // INVISIBLE rather than GONE keeps the title's space when the selected template has no
            // tags.
            binding.tvSelectRoomTag.visibility =
                if (liveTemplateTagAdapter.itemCount > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * The sheet closes first, and the checks then run in order: an unchanged selection returns
     * silently, and a room on template 1 cannot switch at all. A room on template 11 cannot switch
     * once an auction has started.
     */
    private fun updateTemplateAndTag() {
        dismiss()

        if (selectTemplate == RoomData.getRoomTemplate()
            && selectTemplateTag == RoomData.getRoomTemplateTag()
        ) {
            return
        }

        if (RoomData.getRoomTemplate() == 1) {
            ToastUtil.showLong(context.getString(RoomResources.string.xlvs_switch_room_gameplay_and_tags_in_PK))
            return
        }

        if (RoomData.getRoomTemplate() == 11
            && AuctionHelper.auctionHasStarted()
        ) {
            ToastUtil.showLong(context.getString(RoomResources.string.no_template_switch))
            return
        }

        // 游戏进行中不允许切换
        val liveRoomID = RoomData.getRoomIdV3()
        if (
            selectTemplate != RoomData.getRoomTemplate() &&
            !RoomData.isEmbeddedGameBlockedTemplate() &&
            EmbeddedGameRoomRuntime.isGameInProgress(liveRoomID)
        ) {
            ToastUtil.showShort(RoomResources.string.room_end_switch.toLocalString)
            return
        }

        // Target template 2 needs at least two occupied mic seats.
        if (selectTemplate == 2) {
            if (!checkGuestCount()) {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_room_template_blind_date_mic_count_tip)
                dismiss()
                return
            }
        }

        // A tag-only change is sent at once; a template change goes through the confirmation
        // dialog first.
        if (selectTemplate == RoomData.getRoomTemplate()) {
            doUpdateRoomTemplateAndTag()
        } else {
            showConfirmDlg(context)
        }
    }

    /**
     * Counts mic seats that have a member; any missing link in the room detail chain counts as 0,
     * e.g. one occupied seat out of three returns false.
     */
    private fun checkGuestCount(): Boolean {
        val size =
            RoomInstance.getInstance().roomDetailJson?.mic_room_info?.mic_list?.count { it.member != null }
                ?: 0
        return size >= 2
    }

    /**
     * The isRegistered check avoids EventBus rejecting a second registration when the sheet is
     * shown again.
     */
    override fun showOption(): Boolean {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.showOption()
    }

    /**
     * Marks the sheet dismissed, drops the pending auto-close, stops receiving click events and
     * then notifies the owner. It runs on every dismiss path, including the one at the start of
     * updateTemplateAndTag.
     */
    override fun dismiss(immediately: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(immediately, listener)

        dismissState = true
        closeHandler.removeCallbacksAndMessages(null)

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        dismissCallback?.invoke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickTemplate(event: LiveTemplateClickEvent) {
        // Returning to the room's current template restores its current tag. Any other template
        // gets the first tag of its tag_list, or an empty string when the config, the template,
        // the list or the tag name is missing.
        selectTemplate = event.templateId

        selectTemplateTag = if (selectTemplate == RoomData.getRoomTemplate()) {
            RoomData.getRoomTemplateTag()
        } else {
            liveTemplateConfigJson
                ?.list
                ?.find {
                    it.template_id == selectTemplate
                }
                ?.tag_list
                ?.run {
                    if (this.isEmpty()) {
                        ""
                    } else {
                        this[0].tag_name ?: ""
                    }
                }
                ?: ""
        }

        updateData(selectTemplate, selectTemplateTag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickTemplateTag(event: LiveTemplateTagClickEvent) {
        selectTemplateTag = event.templateTag
        updateData(selectTemplate, selectTemplateTag)
    }

    /**
     * Not cancelable by outside touch or back, so only the two buttons close it. Confirm calls
     * SwitchRoomHelper.switch before sending the update.
     */
    private fun showConfirmDlg(context: Context) {
        NormalAlertDialog.Builder(context)
            .setMessageOnly(RoomResources.string.xlvs_hy_room_template_switch_msg)
            .setCancel(RoomResources.string.xlvs_hy_give_up)
            .setCancelable(false)
            .setCancelTextColor(RoomResources.color.xlvs_font_grey_60)
            .setConfirm(RoomResources.string.Confirm) {
                SwitchRoomHelper.switch()
                doUpdateRoomTemplateAndTag()
            }
            .setConfirmTextColor(RoomResources.color.xlvs_font_grey_100)
            .setConfirmBgRes(RoomResources.drawable.bg_dialog_btn_confirm)
            .build()
            ?.run {
                show()
            }
    }

    private fun doUpdateRoomTemplateAndTag() {
        // Room id, previous template and target values are captured before the request, so
        // selection changes made while it is pending do not affect the success handling.
        val liveRoomID = RoomData.getRoomIdV3()
        val previousTemplate = RoomData.getRoomTemplate()
        val targetTemplate = selectTemplate
        val targetTag = selectTemplateTag
        ApiServiceUtil.gLiveApi
            .updateRoomTemplateAndTag(
                liveRoomID,
                AccountManagerImpl.getInstance().currentUserId,
                targetTemplate,
                targetTag
            )
            .mainThread()
            .subscribe({

                // RoomData is updated before the event is posted, so subscribers already see the
                // new template and tag.
                RoomData.setRoomTemplate(targetTemplate)
                RoomData.setRoomTemplateTag(targetTag)

                val keepCurrentPage = shouldKeepCurrentPageAfterTemplateSwitch(
                    liveRoomID = liveRoomID,
                    sourceTemplate = previousTemplate,
                    targetTemplate = targetTemplate
                )
                EventBus.getDefault().post(
                    RoomModeSwitchEvent(
                        previousTemplate,
                        targetTemplate,
                        keepCurrentPage
                    )
                )

                closeEmbeddedGameModeIfNeeded(
                    liveRoomID = liveRoomID,
                    targetTemplate = targetTemplate
                )

                // A success response may still carry a server message, which is shown when it is
                // non-empty.
                val errMsg = it.getString("err_msg")
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showShort(errMsg)
                }
            }, {
                ToastUtil.showShort(it)
            })
    }

    /**
     * True only for a switch from template 0 to template 1 while the room has a current embedded
     * game; e.g. 0 to 4 with a game gives false.
     */
    internal fun shouldKeepCurrentPageAfterTemplateSwitch(
        liveRoomID: Long,
        sourceTemplate: Int,
        targetTemplate: Int
    ): Boolean {
        return sourceTemplate == 0 &&
            targetTemplate == 1 &&
            EmbeddedGameRoomRuntime.hasCurrentGame(liveRoomID)
    }

    /**
     * Acts only when the room has a current game and the target is one of the templates that block
     * embedded games. The snapshot is taken before markClosing, so a failed request can put the
     * runtime back as it was.
     */
    internal fun closeEmbeddedGameModeIfNeeded(
        liveRoomID: Long,
        targetTemplate: Int
    ) {
        if (!EmbeddedGameRoomRuntime.hasCurrentGame(liveRoomID) ||
            !isEmbeddedGameBlockedTemplate(targetTemplate)
        ) {
            return
        }

        val previousSnapshot = EmbeddedGameRoomRuntime.getSnapshot(liveRoomID)
        EmbeddedGameRoomRuntime.markClosing(liveRoomID)

        ApiServiceUtil.gLiveApi
            .closeGameMode(liveRoomID)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ response ->
                if (response != null && response.ret_code == 0L) {
                    // With ret_code 0 the server status is synced. The game closes locally unless
                    // the status explicitly reports is_game_mode true, which includes a missing
                    // status.
                    EmbeddedGameRoomRuntime.syncServerStatus(liveRoomID, response.status)
                    if (response.status?.is_game_mode != true) {
                        closeEmbeddedGameLocally(liveRoomID)
                    }
                    return@subscribe
                }

                // With a non-zero code, a returned status still decides the outcome; with no
                // status, the pre-close snapshot is restored.
                val status = response?.status
                if (status != null) {
                    EmbeddedGameRoomRuntime.syncServerStatus(liveRoomID, status)
                    if (!status.is_game_mode) {
                        closeEmbeddedGameLocally(liveRoomID)
                    } else {
                        ToastUtil.showShort("End game failed")
                    }
                } else {
                    EmbeddedGameRoomRuntime.restoreSnapshot(previousSnapshot)
                    ToastUtil.showShort("End game failed")
                }
            }, { throwable ->
                EmbeddedGameRoomRuntime.restoreSnapshot(previousSnapshot)
                ToastUtil.showShort(throwable?.message ?: "End game failed")
            })
    }

    /**
     * Lets the room activity handle the close. The runtime and the catalog snapshot are cleared
     * directly when liveRoomActivity is null or its call returns null.
     */
    internal fun closeEmbeddedGameLocally(liveRoomID: Long) {
        liveRoomActivity?.onEmbeddedGameClosed() ?: run {
            EmbeddedGameRoomRuntime.clearGame(liveRoomID)
            EmbeddedGameCatalog.updateSnapshotStatus(liveRoomID, null)
        }
    }

    /**
     * Template ids 4, 8 and 9 require any running embedded game to be closed after the switch.
     */
    private fun isEmbeddedGameBlockedTemplate(targetTemplate: Int): Boolean {
        return targetTemplate == 4 ||
            targetTemplate == 8 ||
            targetTemplate == 9
    }
}
