/*
 * Bottom sheet offering a display setting, a dissolve action and a cancel option for a bond
 * relationship. Tapping the dimmed backdrop or cancel simply dismisses the sheet. The two actions
 * dismiss with animation and run their callback only when the exit animation ends. performDismiss
 * reports onClosed once, however many dismissal paths reach it. The content view gets
 * navigation-bar padding through the edge-to-edge spec.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.android.EdgeToEdgeHelper

internal class BondRelationshipActionSheet(
    activity: Activity,
    private val onDisplaySetting: () -> Unit,
    private val onDissolve: () -> Unit,
    private val onClosed: () -> Unit,
) : BaseBottomSheet(activity) {
    /**
     * Set in initView and read only through the lambda below, so that provider must not be called
     * before initView.
     */
    private lateinit var sheetContent: View
    /**
     * Keeps onClosed to one call per sheet even if performDismiss runs more than once.
     */
    private var hasClosed = false

    override fun getLayoutResId(): Int = RoomResources.layout.wf_sheet_pair_bond_dissolve

    override fun initView(rootView: View) {
        sheetContent = rootView.findViewById(RoomResources.id.layout_sheet_dialog)
        rootView.findViewById<View>(RoomResources.id.dim_view).setOnClickListener {
            dismiss()
        }
        rootView.findViewById<View>(RoomResources.id.pair_bond_display_setting_action)
            .setOnSingleClickListener {
                // The action is deferred until the sheet has animated out, so a follow-up dialog
                // does not appear over the closing sheet.
                dismissThen(onDisplaySetting)
            }
        rootView.findViewById<View>(RoomResources.id.pair_bond_dissolve_action)
            .setOnSingleClickListener {
                dismissThen(onDissolve)
            }
        rootView.findViewById<View>(RoomResources.id.pair_bond_dissolve_cancel)
            .setOnSingleClickListener {
                dismiss()
            }
    }

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec = EdgeToEdgeHelper.Spec(
        targets = listOf(
            EdgeToEdgeHelper.Target(
                viewProvider = { sheetContent },
                source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                applyMode = EdgeToEdgeHelper.ApplyMode.PADDING,
            ),
        ),
    )

    override fun performDismiss() {
        if (!hasClosed) {
            hasClosed = true
            onClosed()
        }
        super.performDismiss()
    }

    private fun dismissThen(action: () -> Unit) {
        // The true flag and the listener request an animated dismiss; only onAnimationEnd does
        // work.
        dismiss(true, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) = action()
            override fun onAnimationRepeat(animation: Animation) = Unit
        })
    }
}
