/*
 * Runs room-level actions for a live voice room on top of BaseRoomHeartManager: following users,
 * getting a user onto a mic seat, leaving the room, loading the gift list and setting the
 * heartbeat interval. Network calls go through roomNetDataListener, which is set to a
 * RoomNetDataDelegate on construction, and their results become toasts, EventBus posts and
 * callbacks. A seat request first passes phone-binding, room-join and microphone-permission
 * checks, then branches by room template. Guard-radio rooms query guard status to choose between a
 * seat sheet and going up directly. Other rooms choose between a direct request and the apply-list
 * sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.Manifest
import android.app.Activity
import android.content.Context
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.analytics.AnalyticManager
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.isVoiceOffByHost
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.BindPhoneUtils
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.mic.apply.MicUserApplyListSheet
import com.cyvarel.live.roomsdk.room.biz.mic.guard.GuardManager
import com.cyvarel.live.roomsdk.room.biz.mic.guard.MicUserApplyVpSheet
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class RoomHeartManager: BaseRoomHeartManager() {

    /**
     * Kept as a field so initData can post it to mHandler with a delay; when run it only calls
     * initGiftData.
     */
    private var initDataRunnable: Runnable? = null

    init {
        initDataRunnable = Runnable {
            initGiftData()
        }
        // Every network call below uses roomNetDataListener with ?., so without this assignment
        // those calls would silently do nothing.
        roomNetDataListener = RoomNetDataDelegate()
    }

    companion object {

        /** The same single instance as [instance], for callers that call getInstance(). */

        @JvmStatic

        fun getInstance(): RoomHeartManager = instance


        const val SOURCE_FROM_LIVE_ROOM_MIC = "force"

        /**
         * Compared with source in handlerGuardRadioTemplate to pick the mic-manager branches
         * instead of the seat-type branches.
         */
        const val SOURCE_FROM_MIC_MANAGER = "mic_manager"

        /**
         * Created on first access through lazyFast; Java sees the getter as instanceOf, and
         * getInstance returns this same object.
         */
        @get:JvmName("instanceOf")
        @JvmStatic
        val instance: RoomHeartManager by lazyFast { RoomHeartManager() }

    }

    /**
     * isAdd, from and context are handed to the listener unchanged. When isAdd is true and
     * AnalyticManager has a current activity, the notification-permission dialog opens before the
     * result is handled.
     */
    fun clickFollow(id: Long, isAdd: Boolean,
                    from: String? = "other",
                    context: Context? = null, onNext: ((Int?) -> Unit)? = null) {
        roomNetDataListener?.clickFollow({ result ->
            if (isAdd && AnalyticManager.activity != null) {
                NotificationDialogUtils.openNotificationPermissionDialog(AnalyticManager.activity)
            }
            // A null result gives a null isFollow, which reaches onNext and the UserFollowEvent as
            // null; a result without the key gives 0.
            val isFollow = result?.optInt("isFollow", 0)
            onNext?.invoke(isFollow)
            EventBus.getDefault()
                .post(UserFollowEvent(id, isFollow))
            // Only a positive value shows the toast, e.g. 1; 0 or null shows nothing.
            if ((isFollow ?: 0) > 0) {
                ToastUtil.showLong(R.string.xlvs_hy_followed_successfully)
            }
        },  id, isAdd, from, context)
    }

    /**
     * Users who still need a bound phone get only the bind-phone flow and no seat request.
     * Everyone else must be in a joined room and grant RECORD_AUDIO before the template-specific
     * handler runs.
     */
    override fun liveForceUpMic(activity: Activity, pos: Int, source: String?, fromMid: Long?,
                                isInvite: Boolean, successCallBack: (()->Unit)?) {
        if (AccountManager.getInstance().needBindPhone()) {
            BindPhoneUtils.bindPhone(
                activity, activity.getString(R.string.xlvs_hy_bind_phone), 2
            )
        } else {
            // A null roomInstance counts as not joined, so the method returns without asking for
            // permission.
            val isJoined = RoomInit.roomInstance?.isJoin == true
            if (!isJoined) {
                return
            }
            //申请上麦权限检测
            PermissionProxy.with(activity, object : PermissionProxyListener {
                // Guard-radio rooms take the reservation-aware path; every other template takes
                // handlerOtherTemplate.
                override fun onGranted() {
                    if (RoomData.isGuardRadioTemplate()) {
                        handlerGuardRadioTemplate(pos, source, fromMid,
                            successCallBack, activity)
                    } else {
                        handlerOtherTemplate(isInvite, pos, source, fromMid,
                            successCallBack, activity)
                    }
                }

                // Denial or cancel only shows a toast; no seat request is sent.
                override fun onDenied(permissions: MutableList<String>, cancel: Boolean) {
                    ToastUtil.showShort(R.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature)
                }

                override fun onSettingBack() {}
            }).title(activity.getString(R.string.xlvs_hy_turn_on_microphone_to_up_mic))
                .permissions(Manifest.permission.RECORD_AUDIO).needGoSetting(true).start()
        }
    }

    private fun handlerOtherTemplate(isInvite: Boolean, pos: Int, source: String?,
                                     fromMid: Long?, successCallBack: (() -> Unit)?,
                                     activity: Activity) {
        // A null is_open_mic_apply counts as not open. Example: isInvite false and
        // is_open_mic_apply true gives false, so the else branch runs.
        val isNeedApply = isInvite || !(RoomData.roomDetailJson?.room_info?.room_template_data?.is_open_mic_apply == true)
        if (isNeedApply) {
            upMicByRequest(pos, source, fromMid, successCallBack)
        } else {
            // With apply mode open, both host kinds still go up directly; only other users see the
            // apply-list sheet.
            if (RoomData.isHostV2() || RoomData.isNormalHost()) {
                upMicByRequest(pos, source, fromMid, successCallBack)
                return
            }
            MicUserApplyListSheet(activity, pos, source, fromMid, successCallBack).showOption()
        }
    }

    private fun handlerGuardRadioTemplate(pos: Int, source: String?,
                                          fromMid: Long?, successCallBack: (() -> Unit)?,
                                          activity: Activity) {
        // 主播位不可预约状态
        if (pos == 1000) {
            upMicByRequest(pos, source, fromMid, successCallBack)
            return
        }
        // Every later branch needs a member on the anchor mic, so a missing anchor stops here with
        // a toast.
        if (RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member == null) {
            ToastUtil.showShort(R.string.xlvs_hint_anchor_nobody)
            return
        }
        //普通用户判断麦位是否预约
        val type = when (pos) {
            // The seat position picks the guard type sent to guardStatus and to the guard sheet,
            // e.g. pos 3 or 4 gives "bronze".
            1 -> "gold"
            2 -> "silver"
            3, 4 -> "bronze"
            else -> ""
        }
        // Users who are neither host kind never go up directly here; they only get a sheet.
        if (!RoomData.isHostV2() && !RoomData.isNormalHost()) {
            //申请连麦需要判断麦位是否已预约
            if (source == SOURCE_FROM_MIC_MANAGER) {
                val anchor = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
                if (anchor == null) {
                    ToastUtil.showShort(activity.getString(R.string.xlvs_hint_anchor_nobody))
                } else {
                    // If no lifecycle scope is available, no request is made and nothing is shown.
                    getLifecycleCoroutineScope()?.launch {
                        ApiServiceUtil.gLiveRoomApi.guardStatus(
                            "", RoomData.hostMemberJson?.id, RoomData.roomIdV3
                        ).getResult().onSuccess {
                            // A null response or list counts as size 0, so the apply sheet opens
                            // with type "gold".
                            val size = it?.list?.size ?: 0
                            if (size >= 1) {
                                // Only the first entry's type is used; if that type is null, no
                                // sheet opens.
                                it?.list?.getOrNull(0)?.type?.let { firstType ->
                                    MicUserApplyVpSheet(activity, pos, type = firstType).showOption()
                                }
                            } else {
                                MicUserApplyVpSheet(activity, pos, type = "gold").showOption()
                            }
                        }.onError {
                            ToastUtil.showShort(it)
                        }
                    }
                }
            } else {
                val anchor = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
                if (anchor == null) {
                    ToastUtil.showShort(activity.getString(R.string.xlvs_hint_anchor_nobody))
                } else {
                    getLifecycleCoroutineScope()?.launch {
                        // This query carries the seat's type, and an empty result opens the
                        // guard-opened sheet for that type instead of the apply sheet.
                        ApiServiceUtil.gLiveRoomApi.guardStatus(
                            type, RoomData.hostMemberJson?.id, RoomData.roomIdV3
                        ).getResult().onSuccess {
                            val size = it?.list?.size ?: 0
                            if (size >= 1) {
                                it?.list?.getOrNull(0)?.type?.let { firstType ->
                                    MicUserApplyVpSheet(activity, pos, type = firstType).showOption()
                                }
                            } else {
                                GuardManager.showMicGuardOpenedSheet(activity, type)
                            }
                        }.onError {
                            ToastUtil.showShort(it)
                        }
                    }
                }
            }
        } else {
            //房主或管理员申请连麦需要判断麦位是否未预约，已预约直接上麦，未预约弹候选框
            if (source == SOURCE_FROM_MIC_MANAGER) {
                // Hosts coming from the mic manager get a two-option sheet instead of a guard
                // query.
                val sheet = SelectBottomSheet(activity, object : BaseSelectBottomSheet.OnSheetItemClickListener {
                    override fun onSheetItemClicked(tag: Int, data: JSONObject?) {
                        if (tag == R.string.xlvs_hy_take_the_seat) {
                            //邀请上麦
                            upMicByRequest(pos, source, fromMid, successCallBack)
                        } else if (tag == R.string.guad_new_tips) {
                            //调整vip麦位
                            val mic = RoomData.getMic(fromMid ?: 0L)
                            GuardManager.showMicGuardOpenedSheet(activity, mic?.pos)
                        }
                    }
                })
                // Each option's tag is its string resource id, which serves as both the label and
                // the value compared in onSheetItemClicked.
                sheet.addItems(arrayListOf(createOptionItem(activity, R.string.xlvs_hy_take_the_seat),
                    createOptionItem(activity, R.string.guad_new_tips)))
                sheet.showOption()
            } else {
                val anchor = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
                if (anchor == null) {
                    ToastUtil.showShort(R.string.xlvs_hint_anchor_nobody)
                } else {
                    val anchor = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
                    if (anchor == null) {
                        ToastUtil.showShort(activity.getString(R.string.xlvs_hint_anchor_nobody))
                    } else {
                        getLifecycleCoroutineScope()?.launch {
                            ApiServiceUtil.gLiveRoomApi.guardStatus(
                                type, RoomData.hostMemberJson?.id, RoomData.roomIdV3
                            ).getResult().onSuccess {
                                // Guard types from the response are collected as keys, so
                                // duplicate types collapse. Example: pos 3 maps to "bronze"; a
                                // list with gold and bronze contains it, so the host goes up
                                // directly; a list with only gold opens the guard sheet.
                                val dataList = HashMap<String?, Int>()
                                it?.list?.forEach { guard ->
                                    dataList[guard.type] = 1
                                }
                                if (dataList.containsKey(type)) {
                                    upMicByRequest(pos, source, fromMid, successCallBack)
                                } else {
                                    GuardManager.showMicGuardOpenedSheet(activity, pos)
                                }
                            }.onError {
                                ToastUtil.showShort(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The same resource id supplies the visible text and the tag that the click listener matches.
     */
    private fun createOptionItem(activity: Activity, tag: Int): BaseSelectBottomSheet.OptionItem {
        return BaseSelectBottomSheet.OptionItem(activity.getString(tag), tag)
    }

    /**
     * On success, onApplySuccess(pos) runs before successCallBack, then up to two toasts: one when
     * source is "follow" and one when the host has turned off voice on that seat.
     */
    fun upMicByRequest(pos: Int, source: String?, fromMid: Long?,
                                successCallBack: (() -> Unit)?) {
        roomNetDataListener?.liveForceUpMic({
            RoomInit.roomInstance?.onApplySuccess(pos)
            successCallBack?.invoke()
            if (source == "follow") {
                ToastUtil.showShort(R.string.xlvs_hy_You_are_already_on_the_mic)
            }
            if (RoomData.getMicPos(pos)?.isVoiceOffByHost == true) {
                ToastUtil.showShort(R.string.xlvs_hy_live_mic_up_voice_off_by_host_tip)
            }
        }, pos, source, fromMid)
    }

    fun initData() {
        // Runs 10 × 1000 ms = 10 s later on mHandler, so a heartBeatStop before then cancels it.
        mHandler.postDelayed({ initDataRunnable?.run() }, 10 * 1000)
    }

    override fun heartBeatStop(from: String) {
        super.heartBeatStop(from)
        // A null token removes every pending callback and message on mHandler, including a gift
        // load that initData has not yet run.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun initGiftData() {
        // Fetches only when giftConfig is null or empty; a list that already has gifts is kept.
        if (LiveConfig.giftConfig != null && LiveConfig.giftConfig?.isEmpty() != true) {
            return
        }
        ApiServiceUtil.gGiftApi.giftList(AccountManager.getInstance().currentUserId, 0)
            .mainThread()
            .subscribe({
                LiveConfig.giftConfig = it.gifts
                GiftBizHelper.addSpecialPacksToGiftSheet(it.lucky_bag)
            }, {
            })
    }

    override fun liveQuit(isNormal: Boolean) {
        // The room id is read before the request, so onFinish gets the room being left. A value of
        // 0 or below returns with no request and no logs.
        val roomId = RoomData.roomIdV3
        if (roomId <= 0) return
        HyLog.e("leaveChannel", "liveQuitStart")
        roomNetDataListener?.liveQuit({
            HyLog.e("leaveChannel", "liveQuitEnd")
            RoomInstance.instance.onFinish(roomId)
        })
    }

    /**
     * The configured heartbeat value is multiplied by 1000 as a Long, e.g. 15 becomes 15000.
     */
    override fun heartbeatTime(): Long = LiveConfig.getLiveConfig().heartbeat * 1000L

}
