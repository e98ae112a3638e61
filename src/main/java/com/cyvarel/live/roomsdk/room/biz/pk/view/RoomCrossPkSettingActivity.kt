/*
 * Shows and edits two PK settings for the current room: auto match and the "today not invited"
 * flag. initView binds the layout, attaches the switch listeners and loads the current status,
 * which sets both switches. A user toggle sends the new value through PkApi in the lifecycle
 * coroutine scope. On failure the switch is set back to its old state and the error is toasted.
 * The listeners ignore changes that are not from a press, so these programmatic updates send no
 * request.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityRoomCrossPkSettingBinding
import kotlinx.coroutines.launch

class RoomCrossPkSettingActivity: BaseActivity() {

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, RoomCrossPkSettingActivity::class.java)
            // Starting an activity from a non-Activity context without NEW_TASK makes Android
            // throw, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId() = R_2.layout.xlvs_hy_activity_room_cross_pk_setting

    private val pkApi by lazyFast {
        PkApi()
    }

    lateinit var binding: XlvsHyActivityRoomCrossPkSettingBinding

    override fun initView() {
        // Must run before the listeners and the status load, since every callback touches binding.
        binding = XlvsHyActivityRoomCrossPkSettingBinding.bind(findViewById(R_2.id.rootView))
        // Only react to changes made by the user, not to programmatic setChecked calls
        binding.switchAutoMatch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            onSwitchAutoMatchClick(isChecked)
        }

        binding.switchRefuseInvite.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            onSwitchRefuseInviteClick(isChecked)
        }
        getPkSettingStatus()
    }

    private fun onSwitchAutoMatchClick(isChecked: Boolean) {
        this.getLifecycleCoroutineScope()?.launch {
            // Auto match is sent as 1 when checked and 0 when unchecked.
            pkApi.switchPkAutoMatch(RoomData.getRoomIdV3(), if (isChecked) 1L else 0L).getResult()
                .onSuccess {
                    ToastUtil.showShort(getString(if (isChecked) R_2.string.pk_auto_match_on_success else R_2.string.pk_auto_match_off_success))
                }.onError {
                    // Restores the switch to its state before the tap; the listener skips this
                    // change because it is not a press.
                    binding.switchAutoMatch.isChecked = !isChecked
                    ToastUtil.showShort(it)
                }
        }
    }

    private fun onSwitchRefuseInviteClick(isChecked: Boolean) {
        this.getLifecycleCoroutineScope()?.launch {
            // This API uses a different encoding: 2 when checked, 1 when unchecked.
            pkApi.switchTodayNotInvited(RoomData.getRoomIdV3(), if (isChecked) 2L else 1L).getResult()
                .onSuccess {
                    ToastUtil.showShort(getString(if (isChecked) R_2.string.pk_today_not_invited_on_success else R_2.string.pk_today_not_invited_off_success))
                }.onError {
                    binding.switchRefuseInvite.isChecked = !isChecked
                    ToastUtil.showShort(it)
                }
        }
    }

    private fun getPkSettingStatus() {
        // A room id of zero or below sends no request, leaving both switches in their layout
        // state.
        if (RoomData.getRoomIdV3() <= 0L) {
            return
        }
        this.getLifecycleCoroutineScope()?.launch {
            pkApi.pkSettingStatus(RoomData.getRoomIdV3()).getResult()
                .onSuccess {
                    // A null result sets both switches off.
                    binding.switchAutoMatch.isChecked = it?.is_auto_match ?: false
                    binding.switchRefuseInvite.isChecked = it?.is_today_not_invited ?: false
                }.onError {
                    ToastUtil.showShort(it)
                }
        }
    }
}
