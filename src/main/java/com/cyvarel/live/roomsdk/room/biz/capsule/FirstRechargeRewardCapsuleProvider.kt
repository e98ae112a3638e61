/*
 * Supplies the first-recharge reward capsule for the gift panel, under a fixed business id and
 * priority. createView reuses the cached view, else one already in the container with the capsule
 * id, else builds one pinned to the end with margins, and caches it. refresh calls createView and
 * stores whether the scene is gift_panel and refreshEntranceState returned true. canShow reads
 * that flag. release tears down the view and clears both fields, so the next refresh starts over.
 */
package com.cyvarel.live.roomsdk.room.biz.capsule

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.FirstRechargeRewardGiftPanelCapsuleView

class FirstRechargeRewardCapsuleProvider : BusinessCapsuleProvider {
    override val businessId: String = BUSINESS_ID
    override val priority: Int = PRIORITY

    private var capsuleView: FirstRechargeRewardGiftPanelCapsuleView? = null
    /**
     * Result of the last refresh. It is false until refresh runs and again after release.
     */
    private var canShow = false

    override suspend fun refresh(container: BusinessCapsuleContainer, scene: String) {
        val view = createView(container) as? FirstRechargeRewardGiftPanelCapsuleView
        canShow = scene == "gift_panel" &&
            view?.refreshEntranceState() == true
    }

    override fun canShow(scene: String): Boolean {
        return scene == "gift_panel" && canShow
    }

    override fun createView(container: BusinessCapsuleContainer): View {
        val view = capsuleView ?: container.findViewById(
            R_2.id.first_recharge_reward_gift_panel_capsule
        ) as FirstRechargeRewardGiftPanelCapsuleView? ?: FirstRechargeRewardGiftPanelCapsuleView(container.context).apply {
            id = R_2.id.first_recharge_reward_gift_panel_capsule
            // The container is cast to View only to read display density for the margins. The cast
            // throws if the container is not a View.
            val containerView = container as View
            layoutParams = android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                marginEnd = dp(containerView, 10)
                bottomMargin = dp(containerView, 9)
            }
        }
        capsuleView = view
        return view
    }

    override fun release() {
        capsuleView?.release()
        capsuleView = null
        canShow = false
    }

    override fun onShown(scene: String) {
        super.onShown(scene)
    }

    // Converts dp to pixels, rounding to the nearest pixel
    private fun dp(view: View, value: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (value * view.resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        const val BUSINESS_ID = "first_recharge_reward"
        const val PRIORITY = 1_000
    }
}
