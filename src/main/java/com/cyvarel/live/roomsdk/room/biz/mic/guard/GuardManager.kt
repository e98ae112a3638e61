/*
 * Gates taking or switching a mic seat on the guard tiers that the guardStatus call reports for
 * the room's host. Each public path first checks that the anchor seat has a member, and shows a
 * toast if not. It then maps the seat position to a tier and queries guardStatus inside a
 * lifecycle coroutine scope. From the returned list it either lets the action go on, through the
 * callback or the apply sheet, or opens MicGuardOpenedSheet with the opened tiers so the missing
 * one can be opened.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.app.Activity
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.coroutines.launch

object GuardManager {

    /**
     * Tier strings compared against each returned state.type and passed on to the sheets.
     */
    const val TYPE_BRONZE = "bronze"
    const val TYPE_SILVER = "silver"
    const val TYPE_GOLD = "gold"

    /** 上麦验证守护api */
    fun upMicByGuard(activity: Activity, pos: Int, callback: (() -> Unit)?) {
        // This check runs before any request, so an empty anchor seat never reaches guardStatus.
        val member = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
        if (member == null) {
            ToastUtil.showShort(
                activity.getString(RoomResources.string.xlvs_hint_anchor_nobody)
            )
            return
        }
        // Seat 1 gives gold, seat 2 silver, seats 3 and 4 bronze; any other position, including
        // -1, gives an empty type.
        val type = when (pos) {
            1 -> TYPE_GOLD
            2 -> TYPE_SILVER
            3, 4 -> TYPE_BRONZE
            else -> ""
        }
        // The safe call means that when no lifecycle scope is returned, nothing runs: no request,
        // no toast and no callback.
        getLifecycleCoroutineScope()?.launch {
            getResult(
                ApiServiceUtil.gLiveRoomApi.guardStatus(
                    null,
                    RoomData.hostMemberJson?.id,
                    RoomData.roomIdV3
                )
            ).onSuccess {
                // buyState marks every opened tier with 1, and a repeated tier just writes 1
                // again; isBuy turns true only when a listed tier equals the seat's tier.
                val buyState = HashMap<String, Int>()
                var isBuy = false
                // 已开通守护列表
                val value = it?.list
                if (value != null) {
                    for (state in value) {
                        if (state.type == type) {
                            isBuy = true
                        }
                        buyState[state.type] = 1
                    }
                }
                // 最终申请上麦使用的守护类型
                val selectedType: String?
                // 如果没有指定麦位，则使用第一个已开通的守护
                if (pos == -1) {
                    // With no seat given and no opened tier, the sheet opens with an empty map
                    // rather than buyState.
                    if (value.isNullOrEmpty()) {
                        intoOpenedSheet(activity, type, HashMap())
                        return@onSuccess
                    }
                    // Takes the tier of the first entry in the returned list, in whatever order it
                    // arrives.
                    selectedType = value?.get(0)?.type
                } else {
                    // 如果指定麦位未购买，则直接进入开通守护页面
                    if (!isBuy) {
                        intoOpenedSheet(activity, type, buyState)
                        return@onSuccess
                    }
                    selectedType = type
                }

                // The room's apply_mic_type replaces the chosen tier only when that tier is null,
                // the room has is_apply_mic_by_self set and apply_mic_type itself is not null.
                val applyMicType = if (
                    selectedType == null &&
                    RoomData.roomDetailJson?.room_info?.is_apply_mic_by_self == true &&
                    RoomData.roomDetailJson?.room_info?.apply_mic_type != null
                ) {
                    RoomData.roomDetailJson?.room_info?.apply_mic_type
                } else {
                    selectedType
                }
                // Host roles skip the apply sheet and only run the callback, so for them
                // applyMicType is not used.
                if (RoomData.isHostV1() || RoomData.isNormalHost()) {
                    callback?.invoke()
                } else {
                    MicUserApplyVpSheet(
                        activity,
                        pos,
                        null,
                        applyMicType
                    ).showOption()
                }
            }.onError {
                ToastUtil.showShort(it)
            }
        }
    }

    /** 换麦验证守护api */
    fun changeMicByGuard(activity: Activity, pos: Int, callback: (() -> Unit)?) {
        val member = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
        if (member == null) {
            ToastUtil.showShort(
                activity.getString(RoomResources.string.xlvs_hint_anchor_nobody)
            )
            return
        }
        val type = when (pos) {
            1 -> TYPE_GOLD
            2 -> TYPE_SILVER
            3, 4 -> TYPE_BRONZE
            else -> ""
        }
        // Unlike upMicByGuard, this path has no no-seat case: a position outside 1 to 4 keeps the
        // empty type and goes through the same check.
        getLifecycleCoroutineScope()?.launch {
            getResult(
                ApiServiceUtil.gLiveRoomApi.guardStatus(
                    null,
                    RoomData.hostMemberJson?.id,
                    RoomData.roomIdV3
                )
            ).onSuccess {
                val buyState = HashMap<String, Int>()
                var isBuy = false
                // 已开通守护列表
                val value = it?.list
                if (value != null) {
                    for (state in value) {
                        if (state.type == type) {
                            isBuy = true
                        }
                        buyState[state.type] = 1
                    }
                }
                // 如果指定麦位已购买，则直接完成逻辑
                if (isBuy) {
                    callback?.invoke()
                    return@onSuccess
                }

                intoOpenedSheet(activity, type, buyState)
            }.onError {
                ToastUtil.showShort(it)
            }
        }
    }

    fun showMicGuardOpenedSheet(activity: Activity, pos: Int?) {
        // A null pos falls to the else branch the same way an unmapped number does.
        val type = when (pos) {
            1 -> TYPE_GOLD
            2 -> TYPE_SILVER
            3, 4 -> TYPE_BRONZE
            else -> ""
        }
        showMicGuardOpenedSheet(activity, type)
    }

    fun showMicGuardOpenedSheet(activity: Activity, type: String) {
        val member = RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member
        if (member == null) {
            ToastUtil.showShort(
                activity.getString(RoomResources.string.xlvs_hint_anchor_nobody)
            )
            return
        }
        getLifecycleCoroutineScope()?.launch {
            // Only this path passes the tier to guardStatus; the seat paths pass null there.
            getResult(
                ApiServiceUtil.gLiveRoomApi.guardStatus(
                    type,
                    RoomData.hostMemberJson?.id,
                    RoomData.roomIdV3
                )
            ).onSuccess {
                val buyState = HashMap<String, Int>()
                // 已开通守护列表
                val value = it?.list
                if (value != null) {
                    for (state in value) {
                        buyState[state.type] = 1
                    }
                }
                // The sheet opens on every success here, whether or not the tier is already in
                // buyState.
                intoOpenedSheet(activity, type, buyState)
            }.onError {
                ToastUtil.showShort(it)
            }
        }
    }

    private fun intoOpenedSheet(
        activity: Activity,
        type: String,
        buyState: HashMap<String, Int>
    ) {
        // Every path that opens the sheet goes through here, so the sheet always gets a tier
        // string and a map of opened tiers.
        val guardOpenedSheet = MicGuardOpenedSheet(
            activity,
            type,
            buyState
        )
        guardOpenedSheet.showOption()
    }

}
