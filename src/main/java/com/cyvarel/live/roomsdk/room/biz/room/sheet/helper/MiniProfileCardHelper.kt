/*
 * Decides what appears when a room member's card is tapped: either a list of management actions,
 * or the member's mini profile panel. The choice depends on the viewer's role, whether the target
 * is on a mic, and the room template. showUserInfoSheet fills an OptionItem list and shows it in a
 * SelectMiniCardBottomSheet. When an item is clicked, the listener matches its id against the same
 * string resource ids the item builders set, then hands the action to MiniProfileCardSheet's
 * static operations. The companion also builds honor-card beans, picks their background and text
 * colors by type string, and opens the matching page when a card is clicked.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet.helper

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import androidx.core.graphics.toColorInt

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet.OnSheetItemClickListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet.OptionItem
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectMiniCardBottomSheet
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.VipInfo
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTitle
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTypeConstant
import com.cyvarel.live.roomsdk.bean.acct.WfHonorUiBean
import com.cyvarel.live.roomsdk.bean.family.MemberFamilyInfo
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.room.LiveVfxson
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.game.LiveGameManager
import com.cyvarel.live.roomsdk.room.RoomResources as Res
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentActivity
import com.cyvarel.live.roomsdk.room.biz.me.UserCarActivity
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.mic.guard.GuardManager
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import com.cyvarel.live.roomsdk.room.biz.room.RoomShareManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.sheet.MiniProfileCardSheet

import org.json.JSONObject

/**
 * Only the mini panel is held in instance state. Each call builds its operation sheets fresh and
 * does not keep them.
 */
class MiniProfileCardHelper {

    /**
     * Holds the last MiniProfileCardSheet created by showMiniPanel or showMiniCardDirect. Both
     * dismiss it before replacing it, so at most one mini panel from this helper is showing.
     * dismissUserInfoSheet closes only this sheet, not any SelectMiniCardBottomSheet.
     */
    private var mSheet: MiniProfileCardSheet? = null

    /**
     * Walks a decision tree. The first split is whether the viewer is the room owner or
     * RoomData.isHostV1() holds, then RoomData.isNormalHost(), and otherwise an ordinary viewer.
     * Each leaf either shows an operation sheet through showOperationSheet, which sends the
     * exposure event, or falls back to showMiniPanel. trackExposure is passed on as
     * fromMoreOptions, which decides whether the mini panel reports its start and failure.
     */
    fun showUserInfoSheet(
        activity: Activity,
        giftUserJson: GiftUserJson,
        closeStatus: Int,
        from: String,
        trackExposure: Boolean,
        miniCardExposureToken: Long
    ) {
        val myselfId = AccountManager.getInstance().getCurrentUserId()
        // A target with no member resolves to 0L. Every mic and owner check below then runs
        // against id 0.
        val targetUid = giftUserJson.member?.id ?: 0L
        val items = ArrayList<OptionItem>()
        // The listener is built once and shared by whichever sheet this call shows. It captures
        // myselfId and targetUid, so a click acts on the ids seen when the card was opened.
        val onSheetItemClickListener = onSheetItemClickListener(
            activity,
            giftUserJson,
            closeStatus,
            from,
            myselfId,
            targetUid
        )
        // Owner or HostV1 viewer: this branch offers the most management items.
        if (RoomData.isRoomOwner(myselfId) || RoomData.isHostV1()) {
            if (RoomData.isInMic(targetUid)) {
                // The viewer tapped their own mic seat. They get self-service items only: profile,
                // guardian, leaving the mic, clearing charm and calling fans.
                if (isMySelf(targetUid)) {
                    items.clear()
                    // 个人信息
                    items.add(createItemViewProfile())
                    if (RoomData.isGuardRadioTemplate()) {
                        // 电台守护
                        val mic = RoomData.getMic(targetUid)
                        // The guardian item is offered only when the target has a mic and it is
                        // not the host seat.
                        if (mic != null && !mic.isHostSeat()) {
                            items.add(createItemRadioStationGuardian())
                        }
                    }
                    // 我下麦
                    if (!AuctionHelper.isInAuctionSpecialMic(giftUserJson.member?.id) || AuctionHelper.auctionStage != 2) {
                        // Outside the Oos template the item is always added. Inside it, only a
                        // HostV1 viewer who is not the room owner gets it, so a room owner in that
                        // template sees no leave-mic item.
                        if (!RoomData.isOosTemplate()) {
                            items.add(createItemActivelyOffMic())
                        } else if (RoomData.isHostV1() && !RoomData.isRoomOwner()) {
                            items.add(createItemActivelyOffMic())
                        }
                    }
                    addItemForClearMicCharm(targetUid, items)
                    // Calling fans is for the room owner only. addItemCallFans then drops it for
                    // the Oos, auction and game templates.
                    if (RoomData.isRoomOwner(myselfId)) {
                        addItemCallFans(items)
                    }

                    // The self sheet hides its title. The sheet for managing another member shows
                    // one built from the target's name.
                    val sgj = SelectMiniCardBottomSheet(activity, onSheetItemClickListener)
                    sgj.hiddenTitle()
                    sgj.addItems(items)
                    showOperationSheet(sgj, miniCardExposureToken)
                } else {
                    items.clear()
                    // 个人信息
                    items.add(createItemViewProfile())
                    if (RoomData.isGuardRadioTemplate()) {
                        // 电台守护：不在主持位，且自己不是主持人
                        val mic = RoomData.getMic(targetUid)
                        if (mic != null && !mic.isHostSeat()) {
                            val hostMember = RoomData.getHostMemberJson()
                            // The host member is compared with the id from AccountManagerImpl, not
                            // with myselfId. The guardian item is added when there is no host
                            // member or the current user is not the host.
                            if (hostMember == null || hostMember.id != AccountManagerImpl.getInstance().getCurrentUserId()) {
                                items.add(createItemRadioStationGuardian())
                            }
                        }
                    }
                    // Holding down the mic and kicking out share one guard. Neither is offered for
                    // the room owner or for a target that AuctionHelper.canNotKickOut protects.
                    if (!RoomData.isRoomOwner(targetUid) && !AuctionHelper.canNotKickOut(targetUid)) {
                        items.add(createItemHoldDownMic())
                    }
                    addItemForClearMicCharm(targetUid, items)
                    // Item order sets the display order: clear charm, then set/remove host,
                    // allow/ban speaking and close seat, then kick out last.
                    addItemForSetOrRemoveHost(giftUserJson, items)
                    addItemForAllowOrProhibitSpeaking(targetUid, items)
                    addItemForCloseSeat(targetUid, items)
                    //踢出房间
                    if (!RoomData.isRoomOwner(targetUid) && !AuctionHelper.canNotKickOut(targetUid)) {
                        items.add(createItemKickOutRoom())
                    }

                    val sgj = SelectMiniCardBottomSheet(activity, onSheetItemClickListener)
                    sgj.showTitle()
                    sgj.setTextLeft(Res.string.Profile_bottom_manage.toLocalString(giftUserJson.member?.name))
                    sgj.addItems(items)
                    showOperationSheet(sgj, miniCardExposureToken)
                }
            } else {
                // The viewer tapped their own card while not on a mic. There is nothing to manage,
                // so the plain mini panel opens.
                if (isMySelf(targetUid)) {
                    showMiniPanel(
                        activity,
                        giftUserJson,
                        closeStatus,
                        from,
                        trackExposure,
                        miniCardExposureToken
                    )
                } else {
                    //别人：送话权
                    items.clear()
                    // 个人信息
                    items.add(createItemViewProfile())
                    // Another member who is off the mic. The viewer can invite them up (unless
                    // addItemForHoldUpMic drops it), set or remove them as host, and kick them out
                    // unless they are the room owner.
                    addItemForHoldUpMic(giftUserJson, items)
                    addItemForSetOrRemoveHost(giftUserJson, items)
                    //踢出房间
                    if (!RoomData.isRoomOwner(targetUid)) {
                        items.add(createItemKickOutRoom())
                    }

                    val sgj = SelectMiniCardBottomSheet(activity, onSheetItemClickListener)
                    sgj.addItems(items)
                    showOperationSheet(sgj, miniCardExposureToken)
                }
            }
        } else {
            // Normal host viewer: fewer rights than the owner branch. Another member's on-mic card
            // opens the mini panel, and no management items are offered.
            if (RoomData.isNormalHost()) {
                if (RoomData.isInMic(targetUid)) {
                    if (isMySelf(targetUid)) {
                        items.clear()
                        // 个人信息
                        items.add(createItemViewProfile())
                        // Unlike the owner branch, the guardian item here is added without
                        // checking the host seat.
                        if (RoomData.isGuardRadioTemplate()) {
                            // 电台守护
                            items.add(createItemRadioStationGuardian())
                        }
                        // 我下麦
                        if (!AuctionHelper.isInAuctionSpecialMic(giftUserJson.member?.id) || AuctionHelper.auctionStage != 2) {
                            if (!RoomData.isOosTemplate()) {
                                items.add(createItemActivelyOffMic())
                            } else {
                                if (RoomData.isHostV1() || RoomData.isNormalHost()) {
                                    items.add(createItemActivelyOffMic())
                                }
                            }
                        }

                        val sgj = SelectMiniCardBottomSheet(activity, onSheetItemClickListener)
                        sgj.hiddenTitle()
                        sgj.addItems(items)
                        showOperationSheet(sgj, miniCardExposureToken)
                    } else {
                        showMiniPanel(
                            activity,
                            giftUserJson,
                            closeStatus,
                            from,
                            trackExposure,
                            miniCardExposureToken
                        )
                    }
                } else {
                    // A normal host off the mic who taps their own card gets a two-item sheet only
                    // in the guard radio template. Otherwise the mini panel opens.
                    if (isMySelf(targetUid)) {
                        //电台守护
                        if (RoomData.isGuardRadioTemplate()) {
                            items.add(createItemViewProfile())
                            items.add(createItemRadioStationGuardian())
                            val sgj = SelectMiniCardBottomSheet(activity, onSheetItemClickListener)
                            sgj.addItems(items)
                            showOperationSheet(sgj, miniCardExposureToken)
                        } else {
                            showMiniPanel(
                                activity,
                                giftUserJson,
                                closeStatus,
                                from,
                                trackExposure,
                                miniCardExposureToken
                            )
                        }
                    } else {
                        //别人：送话权
                        items.clear()
                        // 个人信息
                        items.add(createItemViewProfile())
                        // The only action a normal host has on an off-mic member is inviting them
                        // up, and addItemForHoldUpMic may drop even that.
                        addItemForHoldUpMic(giftUserJson, items)

                        val sgj = SelectMiniCardBottomSheet(activity, onSheetItemClickListener)
                        sgj.addItems(items)
                        showOperationSheet(sgj, miniCardExposureToken)
                    }
                }
            } else {
                // Ordinary viewer. Together with isMySelf(targetUid) below, the sheet appears only
                // when the viewer taps their own card while on a mic. Every other case opens the
                // mini panel.
                if (RoomData.isInMic(myselfId)) {
                    if (isMySelf(targetUid)) {
                        items.clear()
                        // 个人信息
                        items.add(createItemViewProfile())
                        if (RoomData.isGuardRadioTemplate()) {
                            // 电台守护
                            items.add(createItemRadioStationGuardian())
                        }
                        // 我下麦
                        if (!AuctionHelper.isInAuctionSpecialMic(giftUserJson.member?.id) || AuctionHelper.auctionStage != 2) {
                            // Ordinary viewers get the leave-mic item with no template check. Only
                            // the auction condition can hide it.
                            items.add(createItemActivelyOffMic())
                        }
                        val sgj = SelectMiniCardBottomSheet(activity, onSheetItemClickListener)
                        sgj.addItems(items)
                        showOperationSheet(sgj, miniCardExposureToken)
                    } else {
                        showMiniPanel(
                            activity,
                            giftUserJson,
                            closeStatus,
                            from,
                            trackExposure,
                            miniCardExposureToken
                        )
                    }
                } else {
                    // An ordinary viewer who is off the mic always gets the mini panel, whoever
                    // the target is.
                    showMiniPanel(
                        activity,
                        giftUserJson,
                        closeStatus,
                        from,
                        trackExposure,
                        miniCardExposureToken
                    )
                }
            }
        }
    }

    /**
     * Returns an anonymous listener. The ids of the OptionItems in the sheet are string resource
     * ids, so each branch here must match the id used by the matching createItem builder.
     */
    private fun onSheetItemClickListener(
        activity: Activity,
        memberInfo: GiftUserJson,
        closeStatus: Int,
        from: String,
        myselfId: Long,
        targetUid: Long
    ) = object : OnSheetItemClickListener {
        override fun onSheetItemClicked(itemId: Int, extra: JSONObject?) {
            // Opening the profile from the operation sheet passes fromMoreOptions false and token
            // 0. The exposure was already released in showOperationSheet, so the panel reports
            // nothing further.
            if (itemId == Res.string.Profile_title_infosee) {
                showMiniPanel(
                    activity,
                    memberInfo,
                    closeStatus,
                    from,
                    fromMoreOptions = false,
                    miniCardExposureToken = 0
                )
            } else if (itemId == Res.string.guad_new_tips) {
                // The guardian sheet needs the target's mic position. If the target has since left
                // the mic, the click does nothing.
                val mic = RoomData.getMic(targetUid)
                if (mic != null) {
                    GuardManager.showMicGuardOpenedSheet(activity, mic.pos)
                }
            } else {
                when (itemId) {
                    //我下麦
                    Res.string.xlvs_hy_Stand_up -> {
                        // Leaving the mic acts on the viewer's own id. Inviting up and holding
                        // down act on targetUid.
                        MiniProfileCardSheet.opMicUpAndDown(activity, myselfId)
                    }

                    // 开麦、抱麦
                    Res.string.xlvs_hy_user_info_invite_mic, Res.string.xlvs_hy_user_info_mic_down -> {
                        MiniProfileCardSheet.opMicUpAndDown(activity, targetUid)
                    }

                    //粉丝叫回
                    Res.string.xlvs_to_fans_call -> {
                        RoomShareManager.requestInvite(3)
                    }

                    //设置直播间host、解除直播间host
                    Res.string.xlvs_hy_add_this_host,
                    Res.string.xlvs_hy_live_user_info_host_option_remove_host -> {
                        // Setting and removing host go to the same operation, and that operation
                        // decides the direction. Nothing happens if the member is null.
                        memberInfo.member?.let { MiniProfileCardSheet.opSetUserHost(it) }
                    }

                    //禁止发言，允许发言
                    Res.string.xlvs_hy_live_user_info_host_option_voice_off,
                    Res.string.xlvs_hy_live_user_info_host_option_voice_on -> {
                        // closeStatus from showUserInfoSheet is passed through unchanged to the
                        // speaking toggle.
                        MiniProfileCardSheet.opSpeechAndBan(activity, targetUid, closeStatus)
                    }

                    Res.string.xlvs_hy_live_user_info_host_option_close_seat -> {
                        MiniProfileCardSheet.opCloseSeat(activity, targetUid)
                    }

                    //踢出房间
                    Res.string.xlvs_hy_live_user_info_host_option_kick_out -> {
                        memberInfo.member?.let {
                            MiniProfileCardSheet.opKickOutRoom(activity, it, null)
                        }
                    }

                    Res.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value,
                    Res.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value_final -> {
                        // Both clear-charm labels, with a value or the final variant, trigger the
                        // same clear operation on the target's mic.
                        MiniProfileCardSheet.opClearMicCharmValue(activity, targetUid)
                    }
                }
            }
        }
    }

    /**
     * Replaces any mini panel on screen with a new one for memberInfo. Exposure reporting happens
     * only when fromMoreOptions is true: a start record before the sheet is built, and a failure
     * event if showOption() returns false.
     */
    private fun showMiniPanel(
        activity: Activity,
        memberInfo: GiftUserJson,
        closeStatus: Int,
        from: String,
        fromMoreOptions: Boolean,
        miniCardExposureToken: Long
    ) {
        //这块是不显示具体选项的Mini操作面板
        mSheet?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        if (fromMoreOptions) {
            VolcReport.recordMiniCardSheetShowStart(miniCardExposureToken)
        }
        // from is set inside apply, before showOption(), so the sheet has it when it first shows.
        mSheet =
            MiniProfileCardSheet(activity, memberInfo, closeStatus, fromMoreOptions, miniCardExposureToken).apply {
                this.from = from
                if (!showOption()) {
                    if (fromMoreOptions) {
                        VolcReport.releaseMiniCardExposureEvent("MiniCardSheet_ShowOption_Failed", miniCardExposureToken)
                    }
                }
            }
    }

    /**
     * Same replace-and-show as showMiniPanel, but fromMoreOptions is false, the token is 0,
     * nothing is reported, and the showOption() result is ignored.
     */
    fun showMiniCardDirect(activity: Activity, giftUserJson: GiftUserJson, closeStatus: Int, from: String) {
        mSheet?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        mSheet =
            MiniProfileCardSheet(activity, giftUserJson, closeStatus, false, 0).apply {
                this.from = from
                showOption()
            }
    }

    /**
     * The operation-sheet exposure event is released before the sheet is shown. It fires even if
     * showOption() does not display the sheet.
     */
    private fun showOperationSheet(sgj: SelectMiniCardBottomSheet, miniCardExposureToken: Long) {
        VolcReport.releaseMiniCardExposureEvent("MiniCard_Operation_Sheet", miniCardExposureToken)
        sgj.showOption()
    }

    /**
     * Closes only the tracked mini panel, and only if it is showing. The reference is kept.
     */
    fun dismissUserInfoSheet() {
        mSheet?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    companion object {
        const val DEFAULT_GIFT_WALL_IMAGE =
            "https://cdn.example/tool/1290145586967769000-kW3LC_jZwYSdAXrMCxOLN_w72_h72.png"
        const val DEFAULT_CAR_IMAGE =
            "https://cdn.example/tool/1292054616816513000-WtETLcvUN_sRrLMjQMlkl_w108_h108.png"
        const val DEFAULT_VIP_IMAGE =
            "https://cdn.example/tool/1292054617084948500-Ry7UW5dn4Q1UGFf7s3H40_w108_h108.png"
        const val DEFAULT_NOBLE_IMAGE =
            "https://cdn.example/tool/1292054616470216700-zRAo3u-7DbB5FpVGXcFPS_w108_h108.png"

        /**
         * Every builder passes (label text, id, color). The id is the same string resource as the
         * label, and the click listener switches on it. All items use the grey_100 font color.
         */
        fun createItemKickOutRoom(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_live_user_info_host_option_kick_out),
                Res.string.xlvs_hy_live_user_info_host_option_kick_out,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemCloseSeat(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_live_user_info_host_option_close_seat),
                Res.string.xlvs_hy_live_user_info_host_option_close_seat,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemProhibitSpeaking(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_live_user_info_host_option_voice_off),
                Res.string.xlvs_hy_live_user_info_host_option_voice_off,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemAllowSpeaking(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_live_user_info_host_option_voice_on),
                Res.string.xlvs_hy_live_user_info_host_option_voice_on,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemSetAsHost(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_add_this_host),
                Res.string.xlvs_hy_add_this_host,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemRemoveHost(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_live_user_info_host_option_remove_host),
                Res.string.xlvs_hy_live_user_info_host_option_remove_host,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemClearMicCharmFinal(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value_final),
                Res.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value_final,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        /**
         * The label formats the score with Double.toString, so 12.0 shows as "12.0" and 15000000.0
         * as "1.5E7".
         */
        fun createItemClearMicCharm(scoreboard: Double): OptionItem {
            return OptionItem(
                Res.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value.toLocalString(scoreboard.toString()),
                Res.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        /**
         * Unlike the other builders, this one appends to the given list instead of returning an
         * item.
         */
        fun createItemCallFans(items: ArrayList<OptionItem>) {
            items.add(
                OptionItem(
                    getToLocalString(Res.string.xlvs_to_fans_call),
                    Res.string.xlvs_to_fans_call,
                    getToLocalColor(Res.color.xlvs_font_grey_100)
                )
            )
        }

        fun createItemActivelyOffMic(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_Stand_up),
                Res.string.xlvs_hy_Stand_up,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemHoldDownMic(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_user_info_mic_down),
                Res.string.xlvs_hy_user_info_mic_down,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemHoldUpMic(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.xlvs_hy_user_info_invite_mic),
                Res.string.xlvs_hy_user_info_invite_mic,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemViewProfile(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.Profile_title_infosee),
                Res.string.Profile_title_infosee,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        fun createItemRadioStationGuardian(): OptionItem {
            return OptionItem(
                getToLocalString(Res.string.guad_new_tips),
                Res.string.guad_new_tips,
                getToLocalColor(Res.color.xlvs_font_grey_100)
            )
        }

        /**
         * Offered only when the current user is the room owner (no-argument check). is_host == 1
         * gives "remove host". Any other value, including a null member, gives "set as host".
         */
        fun addItemForSetOrRemoveHost(
            giftUserJson: GiftUserJson,
            opItemList: ArrayList<OptionItem>
        ) {
            if (!RoomData.isRoomOwner()) return
            if (giftUserJson.member?.is_host == 1) {
                opItemList.add(createItemRemoveHost())
            } else {
                opItemList.add(createItemSetAsHost())
            }
        }

        /**
         * Skipped when the target has no mic or is the room owner. Otherwise it offers the
         * opposite of the mic's current host-muted state.
         */
        fun addItemForAllowOrProhibitSpeaking(
            targetUid: Long,
            opItemList: ArrayList<OptionItem>
        ) {
            val mic = RoomData.getMic(targetUid) ?: return
            if (RoomData.isRoomOwner(targetUid)) return
            if (mic.isVoiceOffByHost) {
                opItemList.add(createItemAllowSpeaking())
            } else {
                opItemList.add(createItemProhibitSpeaking())
            }
        }

        private fun addItemCallFans(opItemList: ArrayList<OptionItem>) {
            if (RoomData.isOosTemplate()) return
            if (RoomData.isAuctionTemplate()) return
            if (RoomData.isGameTemplate()) return
            createItemCallFans(opItemList)
        }

        /**
         * Inviting up is left out in the guard radio template, while a game is running, and when
         * the target is in the auction special mic. The id passed is null if the member is
         * missing.
         */
        fun addItemForHoldUpMic(
            giftUserJson: GiftUserJson,
            opItemList: ArrayList<OptionItem>
        ) {
            if (RoomData.isGuardRadioTemplate()) return
            if (LiveGameManager.isGameRun) return
            if (AuctionHelper.isInAuctionSpecialMic(giftUserJson.member?.id)) return
            opItemList.add(createItemHoldUpMic())
        }

        /**
         * Returns early when getMicIndex gives 0 or less or exactly 1000, when the target is the
         * room owner, or when the room template is 3. The item is added only if
         * AuctionHelper.canCloseMic also agrees.
         */
        fun addItemForCloseSeat(targetUid: Long, opItemList: ArrayList<OptionItem>) {
            val index = RoomData.getMicIndex(targetUid)
            if (index <= 0 || index == 1000) return
            if (RoomData.isRoomOwner(targetUid)) return
            if (RoomData.getRoomTemplate() == 3) return
            if (AuctionHelper.canCloseMic(targetUid)) {
                opItemList.add(createItemCloseSeat())
            }
        }

        /**
         * Runs only when the room's scoreboard_status is 1. A positive new_score_board, such as
         * 35.0, gives the labeled item with that value. A missing mic, null, 0.0 or a negative
         * score gives the final variant.
         */
        fun addItemForClearMicCharm(targetUid: Long, opItemList: ArrayList<OptionItem>) {
            val roomJson = RoomData.roomJson
            if (roomJson?.scoreboard_status == 1) { // 开启
                val newScoreboard = RoomData.getMic(targetUid)?.new_score_board
                if (newScoreboard != null && newScoreboard > 0) {
                    opItemList.add(createItemClearMicCharm(newScoreboard))
                } else {
                    opItemList.add(createItemClearMicCharmFinal())
                }
            }
        }

        /**
         * The bean keeps the NobleInfo as assisted, which the color parsers and
         * onClickMyHonorItemNoble later cast back. A missing level or one that converts to 0 or
         * less shows the "not activated" text. Otherwise the noble name shows, or an empty string.
         */
        fun genUiBeanForNoble(memberInfo: MemberJson?): WfHonorUiBean {
            val noble = memberInfo?.live_privilege?.noble_info
            val bean = WfHonorUiBean(
                title = getToLocalString(Res.string.xlvs_hy_noble),
                desc = "",
                type = "noble",
                icon = "",
                assisted = noble
            ).apply {
                title = getToLocalString(Res.string.xlvs_hy_noble)
                desc = if ((noble?.noble_level?.toInt() ?: 0) <= 0) {
                    getToLocalString(Res.string.xlvs_hy_nonactivated)
                } else {
                    noble?.noble_name.orEmpty()
                }
                icon = noble?.noble_static_icon.orEmpty()
            }
            return bean
        }

        /**
         * The desc given to the constructor is overwritten in apply. A null carInfo leaves desc
         * and icon empty, and an empty icon turns the car title and desc colors grey in the
         * parsers.
         */
        fun genUiBeanForCar(
            carInfo: LiveVfxson?,
            vfxPrivilegeList: List<PrivilegeJson>? = null
        ): WfHonorUiBean {
            val bean = WfHonorUiBean(
                title = getToLocalString(Res.string.xlvs_hy_Cars),
                desc = getToLocalString(Res.string.Profile_info_carname),
                type = "car",
                icon = ""
            ).apply {
                title = getToLocalString(Res.string.xlvs_hy_Cars)
                desc = carInfo?.name.orEmpty()
                icon = carInfo?.vfx_equip_url.orEmpty()
                assisted = vfxPrivilegeList
            }
            return bean
        }

        /**
         * assisted holds the VipInfo so the color parsers can check status == 1. A null vipInfo
         * leaves desc and icon empty.
         */
        fun genUiBeanForVip(vipInfo: VipInfo?): WfHonorUiBean {

            return WfHonorUiBean(
                title = "VIP",
                desc = "",
                type = "vip",
                icon = ""
            ).apply {
                title = "VIP"
                desc = vipInfo?.name.orEmpty()
                icon = vipInfo?.picture_url.orEmpty()
                assisted = vipInfo
            }
        }

        /**
         * Unlike the named-argument builders, this passes positional arguments. The "HONOR_TITLE"
         * string matches a branch key in the parse methods.
         */
        fun genUiBeanForHonorTitle(): WfHonorUiBean {
            return WfHonorUiBean(
                getToLocalString(Res.string.Profile_title_honortitle),
                "",
                "",
                "HONOR_TITLE"
            )
        }

        /**
         * The desc is "received/total", preferring giftUserJson over memberInfo. For example,
         * received_gift_series_total 3 and gift_series_total 10 give "3/10".
         */
        fun genUiBeanForGiftSeries(
            memberInfo: MemberJson?,
            giftUserJson: GiftUserJson?
        ): WfHonorUiBean {
            return WfHonorUiBean(
                title = getToLocalString(Res.string.gift_gallery),
                desc = if (giftUserJson != null) {
                    "${giftUserJson.received_gift_series_total}/${giftUserJson.gift_series_total}"
                } else {
                    "${memberInfo?.received_gift_series_total}/${memberInfo?.gift_series_total}"
                },
                type = "GIFT_SERIES",
                icon = "",
                assisted = giftUserJson
            )
        }

        /**
         * Same received/total format as the gift series bean, using the gift counts. giftUserJson
         * is preferred when present.
         */
        fun genUiBeanForGiftWall(
            memberInfo: MemberJson?,
            giftUserJson: GiftUserJson?
        ): WfHonorUiBean {
            return WfHonorUiBean(
                title = getToLocalString(Res.string.xlvs_hy_gift_wall),
                desc = if (giftUserJson != null) {
                    "${giftUserJson.received_gift_total}/${giftUserJson.gift_total}"
                } else {
                    "${memberInfo?.received_gift_total}/${memberInfo?.gift_total}"
                },
                type = "GIFT_WALL",
                icon = "",
                assisted = giftUserJson
            )
        }

        /**
         * Skips rings with a null or empty static URL and keeps the first 6 that have one. A ring
         * is dimmed when its count is null or 0 or less. For example, URLs [a, "", b] with counts
         * [2, 1, 0] give a (lit) and b (dimmed). The desc is the owned ring count, "0" when
         * missing.
         */
        fun genUiBeanForRingWall(memberInfo: MemberJson?): WfHonorUiBean {
            val ringItems = memberInfo?.user_rings?.rings.orEmpty()
                .asSequence()
                .mapNotNull { item ->
                    item.ring_static_url?.takeIf { it.isNotEmpty() }?.let {
                        RingWallIcon(
                            url = it,
                            dimmed = (item.count ?: 0) <= 0
                        )
                    }
                }
                .take(6)
                .toList()
            val ringIconUrls = ringItems.map { it.url }
            val desc = buildRingWallProgressText(memberInfo)
            return WfHonorUiBean(
                getToLocalString(Res.string.信物),
                desc,
                "",
                "RING_WALL",
                ringItems
            )
        }

        /**
         * Both the region switch and at least one owned ring are required.
         */
        fun shouldShowRingWallEntry(memberInfo: MemberJson?): Boolean {
            return ContentRegionHelper.shouldShowRingV2() && getRingWallCount(memberInfo) > 0
        }

        /**
         * The flag is one app-wide preference key, not stored per member. Once
         * markRingWallNewTagShown runs, the tag stays hidden for every profile that owns rings.
         */
        fun shouldShowRingWallNewTag(memberInfo: MemberJson?): Boolean {
            if (getRingWallCount(memberInfo) <= 0) {
                return false
            }
            val hasShownNewTag =
                AppInstances.getCommonPreference().getBoolean("KEY_RING_NEW_TAG", false)
            return !hasShownNewTag
        }

        fun markRingWallNewTagShown() {
            AppInstances.getCommonPreference().edit()
                .putBoolean("KEY_RING_NEW_TAG", true)
                .apply()
        }

        /**
         * Uses the same URL filtering and dimming as genUiBeanForRingWall, but the cap is maxIcons
         * (default 3). Title and progress share one fixed color, so the banner looks the same
         * whatever the count.
         */
        fun buildRingWallBannerItem(
            memberInfo: MemberJson?,
            type: Int,
            maxIcons: Int = 3,
            showNewTag: Boolean = false
        ): HonorGiftRingBannerItem {
            val iconItems = memberInfo?.user_rings?.rings.orEmpty()
                .asSequence()
                .mapNotNull { item ->
                    item.ring_static_url?.takeIf { it.isNotEmpty() }?.let {
                        HonorBannerImageSource.Url(
                            url = it,
                            dimmed = (item.count ?: 0) <= 0
                        )
                    }
                }
                .take(maxIcons)
                .toList()
            val iconUrls = iconItems.mapNotNull { (it as? HonorBannerImageSource.Url)?.url }
            val text = buildRingWallProgressText(memberInfo)
            return HonorGiftRingBannerItem(
                type = type,
                title = getToLocalString(Res.string.信物),
                progress = text,
                backgroundRes = Res.drawable.wf_user_homepage_item_ring_bg,
                titleColor = Color.parseColor("#6C6EFF"),
                progressColor = Color.parseColor("#6C6EFF"),
                images = iconItems,
                showNewTag = showNewTag
            )
        }

        private fun extractRingImageUrls(memberInfo: MemberJson?, maxIcons: Int): List<String> {
            val rings = memberInfo?.user_rings?.rings.orEmpty()
            return rings
                .asSequence()
                .mapNotNull { it.ring_static_url?.takeIf { url -> url.isNotEmpty() } }
                .take(maxIcons)
                .toList()
        }

        /**
         * The progress text is just the owned count, with no total. A missing user_rings gives
         * "0".
         */
        private fun buildRingWallProgressText(memberInfo: MemberJson?): String {
            val ownCount = memberInfo?.user_rings?.user_ring_count ?: 0
            return "$ownCount"
        }

        private fun getRingWallCount(memberInfo: MemberJson?): Int {
            return memberInfo?.user_rings?.user_ring_count ?: 0
        }

        /**
         * Both labels are read from the current activity, so they are empty when no activity is
         * found. Without familyInfo, desc and icon keep the empty strings. With it, desc becomes
         * "LV.n", where a null level gives "LV.0".
         */
        fun genUiBeanForFamily(familyInfo: MemberFamilyInfo?): WfHonorUiBean {
            val currentActivity = ActivityInstanceUtils.getCurrentActivity()
            val name = currentActivity?.getString(
                Res.string.family_sup_note104
            ).orEmpty()
            val extra = currentActivity?.getString(
                Res.string.family_sup_note105
            ).orEmpty()
            val bean = WfHonorUiBean(name, extra, "", "family", familyInfo).apply {
                if (familyInfo != null) {
                    desc = "LV.${familyInfo.level ?: 0}"
                    icon = familyInfo.cover.orEmpty()
                }
            }
            return bean
        }

        /**
         * Maps the bean's type string to a background drawable. A null bean or an unknown type
         * falls back to the noble background.
         */
        fun parseMyHonorBgRes(wfHonorUiBean: WfHonorUiBean?, constant: WfHonorTypeConstant): Int {
            return when (wfHonorUiBean?.type) {
                "family" -> Res.drawable.wf_user_homepage_item_family_bg
                "noble" -> Res.drawable.wf_user_homepage_item_noble_bg
                "HONOR_TITLE" -> Res.drawable.wf_user_homepage_item_honor_title_bg
                "GIFT_WALL" -> Res.drawable.wf_user_homepage_item_gift_wall_bg
                "GIFT_SERIES" -> Res.drawable.wf_user_homepage_item_gift_series_bg
                "RING_WALL" -> Res.drawable.wf_user_homepage_item_ring_bg
                "vip" -> Res.drawable.wf_user_homepage_item_vip_bg
                "car" -> Res.drawable.wf_user_homepage_item_car_bg
                else -> Res.drawable.wf_user_homepage_item_noble_bg
            }
        }

        /**
         * Grey is used for the inactive states: noble with no NobleInfo or level 0 or less, VIP
         * whose status is not 1, and a car with an empty icon. Every other type gets its fixed
         * opaque color, and the fallback is the noble color.
         */
        fun parseMyHonorTitleColor(
            wfHonorUiBean: WfHonorUiBean?,
            constant: WfHonorTypeConstant
        ): Int {
            return when (wfHonorUiBean?.type) {
                "family" -> "#0F8EE8".toColorInt()
                "noble" -> {
                    val noble = wfHonorUiBean.assisted as? NobleInfo
                    if (noble == null || noble.noble_level <= 0) {
                        getToLocalColor(Res.color.xlvs_black_alpha_70)
                    } else {
                        "#A0410C".toColorInt()
                    }
                }

                "HONOR_TITLE" -> "#685CF5".toColorInt()
                "GIFT_WALL" -> "#A751FC".toColorInt()
                "GIFT_SERIES" -> "#855AFD".toColorInt()
                "RING_WALL" -> "#6C6EFF".toColorInt()
                "vip" -> {
                    val vip = wfHonorUiBean.assisted as? VipInfo
                    if (vip?.status == 1) "#C48304".toColorInt()
                    else getToLocalColor(Res.color.xlvs_black_alpha_70)
                }

                "car" -> {
                    if (wfHonorUiBean.icon.isEmpty()) {
                        getToLocalColor(Res.color.xlvs_black_alpha_70)
                    } else {
                        "#6372FF".toColorInt()
                    }
                }

                else -> "#A0410C".toColorInt()
            }
        }

        /**
         * Mirrors the title colors with an alpha prefix: "#99..." is 8-digit ARGB, so alpha 0x99
         * is 153 of 255, about 60%. Inactive states use a lighter grey. RING_WALL keeps the same
         * opaque color as its title.
         */
        fun parseMyHonorDescColor(
            wfHonorUiBean: WfHonorUiBean?,
            constant: WfHonorTypeConstant
        ): Int {
            return when (wfHonorUiBean?.type) {
                "family" -> "#990F8EE8".toColorInt()
                "noble" -> {
                    val noble = wfHonorUiBean.assisted as? NobleInfo
                    if (noble == null || noble.noble_level <= 0) {
                        getToLocalColor(Res.color.xlvs_black_alpha_50)
                    } else {
                        "#99A0410C".toColorInt()
                    }
                }

                "HONOR_TITLE" -> "#99685CF5".toColorInt()
                "GIFT_WALL" -> "#99A751FC".toColorInt()
                "GIFT_SERIES" -> "#99855AFD".toColorInt()
                "RING_WALL" -> "#6C6EFF".toColorInt()
                "vip" -> {
                    val vip = wfHonorUiBean.assisted as? VipInfo
                    if (vip?.status == 1) "#99C48304".toColorInt()
                    else getToLocalColor(Res.color.xlvs_black_alpha_50)
                }

                "car" -> {
                    if (wfHonorUiBean.icon.isEmpty()) {
                        getToLocalColor(Res.color.xlvs_black_alpha_50)
                    } else {
                        "#996372FF".toColorInt()
                    }
                }

                else -> "#99A0410C".toColorInt()
            }
        }

        /**
         * Each click handler needs a current activity and does nothing without one. The noble page
         * receives the NobleInfo kept in assisted, or null if the cast fails.
         */
        fun onClickMyHonorItemNoble(wfHonorUiBean: WfHonorUiBean) {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            val noble = wfHonorUiBean.assisted as? NobleInfo
            NobleEntranceHelper().openNobleUrl(
                activity,
                noble,
                "user_detail"
            )
        }

        /**
         * The target uid goes into the "target_id" extra of the car page intent.
         */
        fun onClickMyHonorItemCar(targetUid: Long) {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            val intent = Intent(activity, UserCarActivity::class.java)
            intent.putExtra("target_id", targetUid)
            activity.startActivity(intent)
        }

        /**
         * Opens the family page of familyId, or the family square when there is none.
         */
        fun onFamilyItemClick(familyId: Long?) {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            if (familyId == null) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    activity,
                    ConfigManager.webUrlConfigContentJson?.family_square
                )
                return
            }
            // The family id and a fixed "user_detail" source travel as extras alongside the
            // configured family URL.
            val extra = HashMap<String, Any>()
            extra["family_id"] = familyId
            extra["from"] = "user_detail"
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                activity,
                ConfigManager.webUrlConfigContentJson?.family,
                "user_detail",
                SchemeOpenUrlExtras(extMap = extra)
            )
        }

        fun onClickMyHonorItemVip() {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(
                    activity,
                    ConfigManager.webUrlConfigContentJson?.vip_center,
                    "mini_profile"
                )
        }

        /**
         * Needs both a member id and an activity. The activity is captured before the request, and
         * the bottom sheet opens on it once the response arrives.
         */
        fun onClickMyHonorHonorTitle(targetMemberId: Long?) {
            targetMemberId ?: return
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            yourLaunch2(
                null,
                ApiServiceUtil.gLiveApi.getUserMedalHistory(targetMemberId),
                {},
                { realData ->
                    val showList =
                        ArrayList<WfHonorTitle>().apply {
                            realData?.list?.forEach { item ->
                                add(item)
                            }
                            realData?.history_list?.forEach { item ->
                                add(item)
                            }
                        }
                    UserHomepageHonorTitleBottomSheet(activity, targetMemberId, showList).show()
                }
            )
        }

        /**
         * The gift wall, ring wall and gift series pages all open the same activity, told apart by
         * the second argument (1, 0, 2). The member id is null when no member is given.
         */
        fun onClickMyHonorGiftWall(targetMemInfo: MemberJson?) {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            GiftWallGuideParentActivity.start(activity, 1, targetMemInfo?.id)
        }

        fun onClickMyHonorRingWall(targetMemInfo: MemberJson?) {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            GiftWallGuideParentActivity.start(activity, 0, targetMemInfo?.id)
        }

        fun onClickMyHonorGiftSeries(targetMemInfo: MemberJson?) {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            GiftWallGuideParentActivity.start(activity, 2, targetMemInfo?.id, 1)
        }
    }
}
