/*
 * Decides whether the first-recharge reward entry appears in the recharge panel, and which
 * phase-specific reward view fills the given FrameLayout. render validates the detail, then gets
 * or reuses a view through ensureRewardView, which is keyed on the phase, and binds it with a pay
 * callback that carries the phase. It then records the phase as pending and tries to report an
 * entry show. The show is reported at most once per phase while the parent is on screen. release
 * clears the parent's children, hides it and resets the report state, so the next render starts
 * from scratch.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardReporter
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers

/**
 * First recharge reward entry container shown in the recharge panel.
 */
class FirstRechargeRewardRechargePanelContainerView(
    private val parent: FrameLayout
) {
    private val inflater = LayoutInflater.from(parent.context)

    /**
     * Phase of the attached reward view, or null when none is attached; ensureRewardView compares
     * against it to decide whether to reuse the view.
     */
    private var currentPhase: Int? = null
    private var currentRewardView: FirstRechargeRewardWalletBaseRewardView? = null
    /**
     * Phase that render last wanted reported; it is kept even when the report is deferred because
     * the parent is not shown.
     */
    private var pendingEntryShowPhase: Int? = null
    /**
     * Last phase actually reported, used to suppress duplicate reports across repeated renders.
     */
    private var entryShowReportedPhase: Int? = null

    fun render(
        detail: FirstRechargeRewardDetailResult?,
        onDetailClick: () -> Unit,
        onPayClick: (phase: Int?, tier: FirstRechargeRewardTiers, isPlanExpired: Boolean) -> Unit
    ) {
        val phase = detail?.phase
        val remainSeconds = detail?.remaining_seconds.toSecondsOrNull()
        // Any failed check hides the whole entry. For example, remaining_seconds that converts to
        // 0.0, or phase 1 without recharge-panel packet1 content, both go to release.
        if (detail == null ||
            !detail.isWalletVisible() ||
            !detail.hasWalletContent() ||
            remainSeconds == null ||
            remainSeconds <= 0.0 ||
            (
                detail.phase == 1 &&
                    !detail.hasRechargePanelPacket1Content()
                )
        ) {
            release()
            return
        }

        // ensureRewardView returns null for any phase other than 1, 2 or 3, so for example phase 4
        // hides the container instead of showing an empty one.
        val rewardView = ensureRewardView(phase) ?: run {
            release()
            return
        }

        parent.isVisible = true
        rewardView.bind(
            detail = detail,
            onDetailClick = onDetailClick,
            onPayClick = { tier, isPlanExpired ->
                onPayClick(phase, tier, isPlanExpired)
            }
        )
        // Runs after parent.isVisible is set, because tryReportEntryShow bails out unless the
        // parent is shown.
        onEntryRenderable(phase)
    }

    fun release() {
        releaseCurrentView()
        parent.isGone = true
        resetEntryReportState()
    }

    private fun onEntryRenderable(phase: Int?) {
        pendingEntryShowPhase = phase
        tryReportEntryShow()
    }

    private fun tryReportEntryShow() {
        // Ignores null phases and phases outside SUPPORTED_PHASES.
        val phase = pendingEntryShowPhase?.takeIf { it in SUPPORTED_PHASES } ?: return
        // Needs the parent and all its ancestors visible and attached. Otherwise the pending phase
        // stays stored and nothing is reported until the next render.
        if (!parent.isShown) {
            return
        }
        // The same phase reports only once until release resets the state. A change from phase 1
        // to phase 2 reports again.
        if (entryShowReportedPhase == phase) {
            return
        }
        FirstRechargeRewardReporter.reportEntryShow(parent.context, phase, "recharge_coins_page")
        entryShowReportedPhase = phase
    }

    private fun resetEntryReportState() {
        pendingEntryShowPhase = null
        entryShowReportedPhase = null
    }

    private fun ensureRewardView(phase: Int?): FirstRechargeRewardWalletBaseRewardView? {
        // Reuses the view when the phase is unchanged. A phase change tears down the old view
        // before building the new one.
        if (currentPhase == phase) {
            return currentRewardView
        }

        releaseCurrentView()

        val rewardView = when (phase) {
            1 -> FirstRechargeRewardRechargePanelReward1View(
                inflater = inflater,
                parent = parent
            )

            2 -> FirstRechargeRewardWalletReward2View(
                inflater = inflater,
                parent = parent,
                layoutRes = R.layout.view_first_recharge_reward_wallet_2,
                rewardStartOffsetDp = 12f
            )

            3 -> FirstRechargeRewardWalletReward3View(
                inflater = inflater,
                parent = parent,
                layoutRes = R.layout.view_first_recharge_reward_wallet_3,
                rewardStartOffsetDp = 12f
            )

            else -> null
        } ?: return null

        // The root is attached before the phase is recorded, so currentPhase only names a view
        // that is actually in the parent.
        parent.addView(rewardView.root)
        currentPhase = phase
        currentRewardView = rewardView
        return rewardView
    }

    private fun releaseCurrentView() {
        currentRewardView?.release()
        currentRewardView = null
        currentPhase = null
        // Removes every child of parent, not just the reward root.
        parent.removeAllViews()
    }
}
