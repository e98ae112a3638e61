/*
 * A panel for cross-room PK matching that switches between an idle look and a matching look, and
 * lets the host start or cancel matching. While matching, it rotates through tip texts fetched
 * from the server. The rotation runs on a main-thread Handler. It starts in setMatchingStatus and
 * stops in setIdleStatus. It also stops when the view leaves the window and restarts when it
 * returns. The match button first walks the user through two guide dialogs before calling the
 * match API.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkTipsData
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomPkPref
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewRoomCrossPkMatchBinding
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseParams
import com.cyvarel.live.roomsdk.room.infra.memberchoose.room.ChooseRoomActivity
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

class RoomCrossPkMatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var binding: XlvsHyViewRoomCrossPkMatchBinding

    private var curTipIndex = 0//当前展示匹配tip的index
    private val tipTxtList = arrayListOf<String>()//匹配时，tip文本列表
    private val mainHandler by lazyFast { Handler(Looper.getMainLooper()) }

    private val pkApi by lazyFast { PkApi() }
    /**
     * Moves to the next tip and reposts itself every CHANGE_TIP_INTERVAL. With 3 tips at index 2,
     * (2+1)%3 gives 0, so the tips wrap around. An empty list returns without reposting, which
     * ends the loop.
     */
    private val changeTipRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                if (tipTxtList.isEmpty()) {
                    return
                }
                curTipIndex = (curTipIndex + 1) % tipTxtList.size
                binding.tvDesc.text = tipTxtList[curTipIndex]
                mainHandler.postDelayed(this, CHANGE_TIP_INTERVAL)
            }
        }
    }

    /**
     * Decides whether the button starts or cancels matching, and guards setMatchingStatus. Both
     * status methods set it last.
     */
    var isMatching: Boolean = false

    init {
        binding = XlvsHyViewRoomCrossPkMatchBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        //匹配按钮
        binding.tvMatch.setOnClickListener {
            onMatchBtnClick()
        }

        //邀请房间
        binding.tvInviteRoom.setOnClickListener {
            val params = MemberChooseParams().apply {
                title = context.getString(R_2.string.xlvs_hy_choose_invite_room)
                from = "cross-pk"
            }
            ChooseRoomActivity.open(context, params)
        }

        //房主才显示匹配按钮
        updateMatchBtnStatus()

        //拉取跨房pk待匹配文案
        loadPkTips()
    }

    private fun loadPkTips() {
        // If no lifecycle scope is found, nothing is fetched and the tip list stays empty. Tips
        // are appended to the list, not swapped in.
        getLifecycleCoroutineScope()?.launch {
            pkApi.pkTips(RoomData.roomIdV3.toLong()).getResult().onSuccess {
                RoomCrossPkTipsData.saveRoomCrossPkTipsData(it)
                it?.matching?.tips?.let { list ->
                    tipTxtList.addAll(list)
                }
            }
        }
    }

    /**
     * 设置匹配中状态
     */
    fun setMatchingStatus() {
        // The early return keeps a second call from posting a second copy of the runnable. Two
        // copies would rotate the tips at twice the rate.
        if (isMatching) return

        //标题
        binding.tvTitle.setText(R_2.string.xlvs_hy_pk_cross_room_option_title_matching)
        //描述
        binding.tvDesc.text = tipTxtList.getOrNull(curTipIndex)
        //匹配按钮
        binding.tvMatch.apply {
            setText(R_2.string.xlvs_hy_pk_cross_room_option_cancel_match_room)
            isSelected = true
        }
        hideInviteRoomBtn()
        updateMatchBtnStatus()
        isMatching = true

        mainHandler.postDelayed(changeTipRunnable, CHANGE_TIP_INTERVAL)
    }

    /**
     * 恢复空闲状态
     */
    fun setIdleStatus() {
        // The rotation is removed first so a pending tip cannot overwrite the idle description.
        // curTipIndex is not reset, so the next matching round resumes from the last tip shown.
        mainHandler.removeCallbacks(changeTipRunnable)
        binding.tvTitle.setText(R_2.string.xlvs_hy_pk_cross_room_option_title)
        binding.tvDesc.setText(R_2.string.xlvs_hy_pk_cross_room_option_desc)
        binding.tvMatch.apply {
            setText(R_2.string.xlvs_hy_pk_cross_room_option_match_room)
            isSelected = false
        }
        showInviteRoomBtn()
        updateMatchBtnStatus()
        isMatching = false
    }

    /**
     * 更新匹配按钮状态
     */
    private fun updateMatchBtnStatus() {
        // Only the host sees the button, in both states.
        binding.tvMatch.isVisible = RoomData.isHostV2()
    }

    /**
     * 点击匹配按钮
     */
    private fun onMatchBtnClick() {
        // The description guide appears only before starting a match and only until its pref is
        // set. Its block calls this method again, so every check runs anew.
        if (!isMatching && !RoomPkPref.isRoomMatchGuideShow) {
            RoomCrossPkDescDialogFragment(block = {
                onMatchBtnClick()
            }).show(
                (ActivityInstanceUtils.getCurrentActivity() as AppCompatActivity).supportFragmentManager,
                ""
            )
            return
        }
        // This guide is checked whether or not a match is running.
        if (!RoomPkPref.isRoomPkCatchUpScoreGuideShow) {
            RoomCrossPkCatchUpScoreGuideDialogFragment(block = {
                onMatchBtnClick()
            }).show(
                (ActivityInstanceUtils.getCurrentActivity() as AppCompatActivity).supportFragmentManager,
                ""
            )
            return
        }

        getLifecycleCoroutineScope()?.launch {
            // isMatching is read when the coroutine runs, not when the button was clicked.
            if (isMatching) {
                pkApi.cancelMatch(RoomData.roomIdV3.toLong()).getResult().onSuccess {
                    //恢复空闲状态
                    setIdleStatus()
                }.onError {
                    // On a failed cancel the error is only logged, and the view stays in the
                    // matching state.
                    HyLog.e("RoomPkViewManager", it.message)
                }
            } else {
                pkApi.startMatch(RoomData.roomIdV3.toLong()).getResult().onSuccess {
                    ToastUtil.showShort(context.getString(R_2.string.xlvs_opened_matching_rooms))
                    //设置匹配中状态
                    setMatchingStatus()
                }.onError {
                    HyLog.e("RoomPkViewManager", it.message)
                    ToastUtil.showShort(it.message)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow removed the rotation, so it is restarted here, but only while
        // matching.
        if (isMatching) {
            //避免重复post多个runnable
            mainHandler.removeCallbacks(changeTipRunnable)
            mainHandler.postDelayed(changeTipRunnable, CHANGE_TIP_INTERVAL)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mainHandler.removeCallbacks(changeTipRunnable)
    }

    /**
     * 隐藏邀请房间btn
     */
    fun hideInviteRoomBtn() {
        binding.tvInviteRoom.isVisible = false
    }

    /**
     * 展示邀请房间btn
     */
    fun showInviteRoomBtn() {
        binding.tvInviteRoom.isVisible = true
    }

    companion object {
        /**
         * The tip rotation period, in milliseconds.
         */
        private const val CHANGE_TIP_INTERVAL: Long = 3500
    }
}
