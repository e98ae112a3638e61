/*
 * Defers the first conversation load on the message tab until after the homepage's first frame,
 * and only while the startup session token is current and optimized startup is on. The
 * activity-scoped ConvNormalViewModel first records a scheduled load. Then a one-shot main-thread
 * idle handler and a one-second delayed post both call startWhenEligible. Any run can cancel the
 * schedule or obtain a claim, but only a non-null claim goes on to wait for IM client readiness
 * before starting. Weak references keep the queued callbacks from holding the activity or view
 * model alive.
 */
package com.cyvarel.live.im.biz.conversation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.startup.HomepageStartupRuntime
import com.cyvarel.live.im.biz.conversation.viewmodel.ConvNormalViewModel
import com.cyvarel.live.im.infra.AppImSdk
import com.cyvarel.live.util.android.ActivityUtil
import java.lang.ref.WeakReference

/**
 * Defers the initial conversation load until the homepage's first frame is done and the main
 * thread is idle (or a fallback delay has passed), then waits for the IM client to be ready
 * before starting it.
 */
internal object MessageTabConversationPreloader {
    private const val FALLBACK_START_DELAY_MS = 1_000L

    /**
     * The token and startup-mode checks are repeated at start time, because the session or mode
     * may change before either trigger fires.
     */
    fun scheduleAfterMainFirstFrame(activity: FragmentActivity, token: HomepageSessionToken) {
        if (!HomepageStartupRuntime.isOptimized() || !HomepageSessionRegistry.isCurrent(token)) return
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return

        val viewModel = ViewModelProvider(activity)[ConvNormalViewModel::class.java]
        // A false result means the view model declined to schedule, so neither trigger is
        // registered.
        if (!viewModel.scheduleInitialConversationLoad(token)) return

        val activityRef = WeakReference(activity)
        val viewModelRef = WeakReference(viewModel)
        // Returning false from the idle handler unregisters it after its first run.
        Looper.getMainLooper().queue.addIdleHandler {
            startWhenEligible(activityRef, viewModelRef, token)
            false
        }
        // Covers a main thread that never goes idle; it fires after 1000 ms even if the idle
        // handler already ran.
        activity.window.decorView.postDelayed({
            startWhenEligible(activityRef, viewModelRef, token)
        }, FALLBACK_START_DELAY_MS)
    }

    private fun startWhenEligible(
        activityRef: WeakReference<FragmentActivity>,
        viewModelRef: WeakReference<ConvNormalViewModel>,
        token: HomepageSessionToken,
    ) {
        val activity = activityRef.get()
        val viewModel = viewModelRef.get()
        // The activity must still be alive and at least STARTED, and the session must be unchanged
        // since scheduling.
        val isEligible = activity != null &&
            !ActivityUtil.isActivityFinishingOrDestroyed(activity) &&
            activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            HomepageStartupRuntime.isOptimized() &&
            HomepageSessionRegistry.isCurrent(token)
        if (!isEligible) {
            // Withdraws the schedule so that a later trigger or claim for this token does not
            // start a stale load.
            viewModel?.cancelScheduledInitialConversationLoad(token)
            return
        }

        // A null claim, or a view model already collected, ends this trigger without starting
        // anything.
        val claim = viewModel?.claimInitialConversationLoad(token, false) ?: return
        waitForImAndStart(viewModel, claim)
    }

    private fun waitForImAndStart(
        viewModel: ConvNormalViewModel,
        claim: ConvNormalViewModel.InitialLoadClaim,
    ) {
        val viewModelRef = WeakReference(viewModel)
        // Uses an anonymous object instead of a lambda so that `this` is the registered callback
        // and can be passed to removeClientReadyCallback.
        val callback: (Boolean) -> Unit = object : (Boolean) -> Unit {
            override fun invoke(ready: Boolean) {
                // Not-ready notifications are ignored, and the callback stays registered until a
                // true value arrives.
                if (!ready) return
                AppImSdk.removeClientReadyCallback(this)
                viewModelRef.get()?.startInitialConversationLoad(claim)
            }
        }
        AppImSdk.runWhenClientReady(callback)
    }
}
