/*
 * Turns taps on an auction relationship pair into follow-up UI. An action sheet's callbacks open a
 * pin confirmation, a renewal sheet or a custom prefix sheet, and each of these hands the user's
 * choice to the view model. The mic position path first loads the current setting in the
 * activity's lifecycle scope and then shows a setting sheet. The view model's result for that
 * setting comes back through onCpLineOperationResult. Each entry point first checks that the
 * activity is not finishing or destroyed.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AuctionRelationshipActionCoordinator(
    private val activity: FragmentActivity,
    private val viewModel: AuctionRelationshipViewModel,
    private val targetUserId: Long,
) {
    private val intimacyApi = IntimacyApi()
    private var cpLineSheet: AuctionRelationshipCpLineSettingSheet? = null
    private var cpLineLoadJob: Job? = null
    private var renewSheet: AuctionRelationshipRenewSheet? = null

    fun showActions(
        pair: AuctionRelationshipPair,
        state: AuctionRelationshipUiState,
        showTopAction: Boolean = true,
    ) {
        // Nothing opens while an operation is in progress, so a second action can't start while
        // the view model is still busy.
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity) || state.operationInProgress) return
        AuctionRelationshipActionSheet(
            activity,
            pair,
            state,
            showTopAction,
            onTop = if (showTopAction) ::confirmTop else null,
            onRenew = ::showRenew,
            onCustomPrefix = ::showCustomPrefix,
        ).showOption()
    }

    private fun confirmTop(pair: AuctionRelationshipPair, setTop: Boolean) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
        NormalAlertDialog.Builder(activity)
            .setMessageText(
                if (setTop) R.string.confirm_pin_pat_relation.toLocalString else R.string.confirm_unpin_pat_relation.toLocalString,
            )
            .setCancel(R.string.operate_cancel_action.toLocalString, null)
            .setConfirm(if (setTop) R.string.xlvs_to_top.toLocalString else R.string.xlvs_cancel_top.toLocalString) {
                // Runs only on confirm; cancel is given a null handler, so that button just closes
                // the dialog.
                viewModel.updateTop(pair, setTop)
            }
            .build()
            ?.show()
    }

    private fun showRenew(
        pair: AuctionRelationshipPair,
        renewRatio: Double,
    ) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
        // Blocks a second renewal sheet while the current one is still attached.
        if (renewSheet?.isAdded == true) return
        // The sheet is declared first so onClosed can compare against its own instance; an older
        // sheet closing late then can't clear the reference to a newer one.
        lateinit var sheet: AuctionRelationshipRenewSheet
        sheet = AuctionRelationshipRenewSheet(
            activity = activity,
            pair = pair,
            renewRatio = renewRatio,
            targetUserId = targetUserId,
            onEnterRoom = ::openRenewRoom,
            onClosed = {
                if (renewSheet === sheet) {
                    renewSheet = null
                }
            },
        )
        renewSheet = sheet
        sheet.showOption()
    }

    private fun openRenewRoom(pair: AuctionRelationshipPair) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
        // A missing room id is treated as 0, so a null id shows the unavailable toast instead of
        // opening a room.
        val roomId = pair.room_id ?: 0L
        if (roomId > 0L) {
            OpenRoomUtils.openRoom(activity, roomId, FROM_AUCTION_RELATIONSHIP_RENEW)
        } else {
            ToastUtil.showShort(R.string.room_unavailable_tip)
        }
    }

    private fun showCustomPrefix(
        pair: AuctionRelationshipPair,
        state: AuctionRelationshipUiState,
    ) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
        // A pair without level data counts as level 0; with an unlock level of 3 it gets the
        // toast.
        val currentLevel = pair.level_st?.level?.toInt() ?: 0
        if (currentLevel < state.customPrefixUnlockLevel) {
            ToastUtil.showShort(R.string.level_not_settable_tip)
            return
        }
        // A maximum length of zero or less leaves no valid input, so the same toast is shown.
        if (state.prefixMaxLength <= 0) {
            ToastUtil.showShort(R.string.level_not_settable_tip)
            return
        }
        AuctionRelationshipCustomPrefixSheet(
            activity,
            pair,
            state.prefixMaxLength,
        ) { selectedPair, input ->
            viewModel.updatePrefix(selectedPair, input)
        }.showOption()
    }

    private fun showCpLine(pair: AuctionRelationshipPair) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
        // Repeat taps are ignored while a load is still running.
        if (cpLineLoadJob?.isActive == true) return
        val sourceMidLong = pair.user?.id
        val targetMidLong = pair.another_user?.id
        // The request needs both user ids, so it is not sent if either is missing.
        if (sourceMidLong == null || targetMidLong == null) {
            ToastUtil.showShort("Couldn't load Mic Position Settings. Try again.")
            return
        }
        cpLineLoadJob = activity.lifecycleScope.launch {
            // The coroutine runs in the activity's lifecycle scope and is cancelled with it; on
            // success cur_setting may still be null and is passed on as the current setting.
            when (val result = intimacyApi.getMicEffectSetting(sourceMidLong, targetMidLong).getResult()) {
                is Result.Success -> showCpLineSheet(pair, result.data?.cur_setting)
                is Result.Error -> {
                    // The error toast is skipped if the activity went away while the request was
                    // running.
                    if (!ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
                        ToastUtil.showShort("Couldn't load Mic Position Settings. Try again.")
                    }
                }
            }
        }
    }

    private fun showCpLineSheet(
        pair: AuctionRelationshipPair,
        currentSetting: String?,
    ) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return
        // Any earlier setting sheet is dismissed before the new one replaces the reference.
        cpLineSheet?.dismiss(false, null)
        lateinit var sheet: AuctionRelationshipCpLineSettingSheet
        sheet = AuctionRelationshipCpLineSettingSheet(
            activity = activity,
            currentSetting = currentSetting,
            onSubmit = { settingKey ->
                viewModel.updateCpLine(pair, settingKey)
            },
            onClosed = {
                if (cpLineSheet === sheet) {
                    cpLineSheet = null
                }
            },
        )
        cpLineSheet = sheet
        sheet.showOption()
    }

    fun onCpLineOperationResult(result: AuctionRelationshipOperationResult) {
        // When the activity is gone only the reference is dropped, and no toast is shown.
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
            cpLineSheet = null
            return
        }

        val sheet = cpLineSheet
        // The open sheet gets the result first; if it returns true, it has handled the result and
        // no toast is shown here.
        if (sheet != null && sheet.onOperationResult(result.success, result.message)) return

        if (result.success) {
            ToastUtil.showShort(R.string.xlvs_hy_set_success)
        } else {
            // A fixed message stands in when the result has no message.
            ToastUtil.showShort(result.message ?: "Couldn't update Mic Position Settings. Try again.")
        }
    }

    private companion object {
        /**
         * Passed to openRoom as the source of the renewal room entry.
         */
        const val FROM_AUCTION_RELATIONSHIP_RENEW = "auction_relationship_renew"
    }
}
