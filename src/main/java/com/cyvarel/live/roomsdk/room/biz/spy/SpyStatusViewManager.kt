/*
 * Drives the spy game panel shown in a container, updating it from each incoming SpyDetailJson.
 * updateSpyDetailInfo syncs the shared gamer mic list and opens the result dialog at stage 8. It
 * then picks a status view for the stage, swaps that view into the container and passes the detail
 * to it. Status views are created lazily and reused across stages. The speak view's mic view is
 * registered with the parent while a speaking stage is chosen, and it is unregistered when another
 * stage takes over or cleanup runs; speakViewRegistered keeps those two calls paired.
 */
package com.cyvarel.live.roomsdk.room.biz.spy

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.spy.statusview.SpyPrepareStatusView
import com.cyvarel.live.roomsdk.room.biz.spy.statusview.SpySpeakStatusView
import com.cyvarel.live.roomsdk.room.biz.spy.statusview.SpyStatusView
import com.cyvarel.live.roomsdk.room.biz.spy.statusview.SpyVoteResultStatusView
import com.cyvarel.live.roomsdk.room.biz.spy.statusview.SpyVoteStatusView
import com.cyvarel.live.roomsdk.room.biz.spy.statusview.SpyWatchWordStatusView

class SpyStatusViewManager(
    val container: ViewGroup,
    private val parent: BaseMicrophoneParentView,
) {

    /**
     * True while the speak view's speakMicView is registered with parent; it prevents a second
     * registration or an unregister with nothing registered.
     */
    private var speakViewRegistered = false
    private var spyPrepareStatusView: SpyPrepareStatusView? = null
    private var spyWatchWordStatusView: SpyWatchWordStatusView? = null
    private var spySpeakStatusView: SpySpeakStatusView? = null
    private var spyVoteStatusView: SpyVoteStatusView? = null
    private var spyVoteResultStatusView: SpyVoteResultStatusView? = null
    /**
     * Set while a result dialog has been shown during stage 8; any other stage resets it to null,
     * so the next stage 8 shows a new dialog.
     */
    var resultFragment: SpyResultFragment? = null

    /**
     * The stage view chosen last; null for stages outside 1 to 7.
     */
    var currentStatusView: SpyStatusView? = null

    fun updateSpyDetailInfo(spyDetailJson: SpyDetailJson) {
        // A missing stage becomes -1, which clears the mic list.
        val stage = spyDetailJson.detail?.stage ?: -1
        // 阶段 >= 2 时记录玩家的麦位，否则清空
        if (stage >= 2) {
            // The list is filled only while it is empty, so later stage 2+ updates keep the mics
            // captured at the first one; players that RoomInstance has no mic for are skipped.
            if (SpyStatusManager.gamerMicList.isEmpty()) {
                spyDetailJson.user_detail?.forEach { spyUserJson ->
                    RoomInstance.getInstance().getMic(spyUserJson.mid)?.let {
                        SpyStatusManager.gamerMicList.add(it)
                    }
                }
            }
        } else {
            SpyStatusManager.gamerMicList.clear()
        }
        val isShowResult = spyDetailJson.detail?.stage == 8
        if (isShowResult) {
            (container.context as? AppCompatActivity)?.run {
                showResultFragment(this)
            }
        } else {
            resultFragment = null
        }
        // Stages 3 and 6 share the speak view, and stages 4 and 7 share the vote view; stage 8 and
        // unknown stages yield null, which leaves the container empty.
        currentStatusView = when (spyDetailJson.detail?.stage) {
            1 -> {
                getSpyPrepareStatusView(container.context)
            }
            2 -> {
                getSpyWatchWordStatusView(container.context)
            }
            3,
            6 -> {
                getSpySpeakStatusView(container.context)
            }
            4,
            7 -> {
                getSpyVoteStatusView(container.context)
            }
            5 -> {
                getSpyVoteResultStatusView(container.context)
            }
            else -> null
        }
        // Picking the speak view registers its mic view as a side effect, so leaving the speaking
        // stages undoes that registration here.
        if (currentStatusView !is SpySpeakStatusView && speakViewRegistered) {
            spySpeakStatusView?.speakMicView?.run {
                this@SpyStatusViewManager.parent.unregisterExtraMicView(this)
            }
            speakViewRegistered = false
        }
        // Only the first child is compared. Moving from stage 2 to 3 removes the watch-word view
        // so the speak view can be added, while a repeated stage 3 update leaves the view in
        // place.
        if (container.childCount > 0) {
            if (container.getChildAt(0) != currentStatusView) {
                container.removeAllViews()
            }
        }
        // Also runs after a removal, so a null current view leaves the container empty.
        if (container.childCount == 0) {
            currentStatusView?.apply {
                container.addView(this)
            }
        }
        // The detail is passed on every update, even when the view did not change.
        currentStatusView?.updateSpyGameInfo(spyDetailJson)
    }

    private fun getSpyPrepareStatusView(context: Context): SpyStatusView {
        // Created once per manager and reused afterwards.
        return spyPrepareStatusView ?: SpyPrepareStatusView(context).apply {
            spyPrepareStatusView = this
        }
    }

    private fun getSpyWatchWordStatusView(context: Context): SpyStatusView {
        return spyWatchWordStatusView ?: SpyWatchWordStatusView(context).apply {
            spyWatchWordStatusView = this
        }
    }

    private fun getSpySpeakStatusView(context: Context): SpyStatusView {
        val view = spySpeakStatusView ?: SpySpeakStatusView(context).apply {
            spySpeakStatusView = this
        }
        // Registration happens whenever the speak view is used while not registered.
        if (!speakViewRegistered) {
            // Runs on first use and again after any unregister, so each stretch of speaking stages
            // registers exactly once.
            this@SpyStatusViewManager.parent.registerExtraMicView(view.speakMicView)
            speakViewRegistered = true
        }
        return view
    }

    private fun getSpyVoteStatusView(context: Context): SpyStatusView {
        return spyVoteStatusView ?: SpyVoteStatusView(context).apply {
            spyVoteStatusView = this
        }
    }

    private fun getSpyVoteResultStatusView(context: Context): SpyStatusView {
        return spyVoteResultStatusView ?: SpyVoteResultStatusView(context).apply {
            spyVoteResultStatusView = this
        }
    }

    private fun showResultFragment(activity: AppCompatActivity) {
        // Stops repeated stage 8 updates from showing a second dialog.
        if (resultFragment == null) {
            val resultFragment = SpyResultFragment()
            this.resultFragment = resultFragment
            resultFragment.show(activity.supportFragmentManager, "spy_result")
        }
    }

    fun cleanup() {
        // Mirrors the unregister in updateSpyDetailInfo; the cached views and resultFragment are
        // kept.
        if (speakViewRegistered) {
            spySpeakStatusView?.speakMicView?.run {
                this@SpyStatusViewManager.parent.unregisterExtraMicView(this)
            }
            speakViewRegistered = false
        }

    }
}
