/*
 * A PK setup panel lets the host pick one of three durations taken from the live config and then
 * start a PK with that duration. curTime is the state shared between them: the option click
 * handlers write it and the start handler reads it when it builds the request. The three options
 * act as a single choice, because each click clears all the options through clearSelect before it
 * selects its own. Starting is refused with a toast while the room's scoreboard status is 1.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomInPkOptionBinding
import kotlinx.coroutines.launch

class RoomInPkOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: XlvsHyViewRoomInPkOptionBinding =
        XlvsHyViewRoomInPkOptionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the duration in seconds, which is why the labels divide it by 60; the initializer
     * below overwrites this starting value.
     */
    private var curTime = 60

    init {
        binding.ivPkRule.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.room_pk_team_rule)
        }
        binding.tvStart.setOnClickListener {
            // The check runs before any request is made, so the user gets only a toast and nothing
            // is sent.
            if (RoomData.roomJson?.scoreboard_status == 1) {
                ToastUtil.showLong(R_2.string.xlvs_hy_The_room_is_using_the_scoreboard)
                return@setOnClickListener
            }
            // If no lifecycle scope is found, the safe call skips the launch and the click
            // silently does nothing.
            getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gLiveApi
                    .updateRoomTemplateAndTag(
                        RoomData.getRoomIdV3(),
                        AccountManagerImpl.getInstance().currentUserId,
                        1,
                        RoomData.getRoomTemplateTag(),
                        curTime
                    ).getResult()
                    .onSuccess {
                        // On success, the response's err_msg is shown only when it is non-empty.
                        val message = it.getString("err_msg")
                        if (!TextUtils.isEmpty(message))
                            ToastUtil.showShort(message)
                    }
            }
        }

        val defaultTime = LiveConfig.getLiveConfig().pk_config?.default_duration
        // A missing pk_config or duration_list gives a duration of 0 for that option.
        val fistOptionTime = LiveConfig.getLiveConfig().pk_config?.duration_list?.get(0) ?: 0
        val secondOptionTime = LiveConfig.getLiveConfig().pk_config?.duration_list?.get(1) ?: 0
        val thirdOptionTime = LiveConfig.getLiveConfig().pk_config?.duration_list?.get(2) ?: 0

        // The first matching option wins; if default_duration is null or matches no option,
        // nothing is highlighted.
        when (defaultTime) {
            fistOptionTime -> binding.tvDurationOption1.isSelected = true
            secondOptionTime -> binding.tvDurationOption2.isSelected = true
            thirdOptionTime -> binding.tvDurationOption3.isSelected = true
        }
        // With no configured default, 60 seconds is used even though no option appears selected.
        curTime = LiveConfig.getLiveConfig().pk_config?.default_duration ?: 60

        // Integer division truncates the label, so 300 seconds shows as 5 and 90 seconds shows as
        // 1.
        binding.tvDurationOption1.text = "${fistOptionTime / 60}${resources.getString(R_2.string.xlvs_hy_min)}"
        binding.tvDurationOption2.text = "${secondOptionTime / 60}${resources.getString(R_2.string.xlvs_hy_min)}"
        binding.tvDurationOption3.text = "${thirdOptionTime / 60}${resources.getString(R_2.string.xlvs_hy_min)}"

        binding.tvDurationOption1.setOnClickListener {
            clearSelect()
            binding.tvDurationOption1.isSelected = true
            curTime = fistOptionTime
        }

        binding.tvDurationOption2.setOnClickListener {
            clearSelect()
            binding.tvDurationOption2.isSelected = true
            curTime = secondOptionTime
        }

        binding.tvDurationOption3.setOnClickListener {
            clearSelect()
            binding.tvDurationOption3.isSelected = true
            curTime = thirdOptionTime
        }
    }

    private fun clearSelect() {
        binding.tvDurationOption1.isSelected = false
        binding.tvDurationOption2.isSelected = false
        binding.tvDurationOption3.isSelected = false
    }
}
