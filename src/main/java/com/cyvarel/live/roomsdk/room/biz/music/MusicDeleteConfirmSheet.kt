/*
 * A centred confirmation sheet for deleting music: it shows the caller's message with confirm and
 * cancel labels. Only the confirm button runs onConfirm; tapping the dim background or cancel just
 * dismisses the sheet. The binding is resolved from the music_delete_root view on first use, which
 * happens in init. The edge-to-edge spec turns the navigation-bar inset into a margin on the
 * dialog body.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.app.Activity
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfSheetMusicDeleteConfirmBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper

internal class MusicDeleteConfirmSheet(
    activity: Activity,
    private val message: String,
    private val onConfirm: () -> Unit
) : BaseCenterViewBindingSheet<WfSheetMusicDeleteConfirmBinding>(activity) {
    
    /**
     * Bound from the root found by id rather than inflated here; first accessed in init.
     */
    override val binding: WfSheetMusicDeleteConfirmBinding by lazyFast {
        WfSheetMusicDeleteConfirmBinding.bind(
            findViewById<View>(RoomResources.id.music_delete_root)
        )
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.wf_sheet_music_delete_confirm
    }

    init {
        binding.musicDeleteMessage.text = message
        binding.musicDeleteConfirm.text = MusicManagementText.CONFIRM_ACTION
        binding.musicDeleteCancel.text = MusicManagementText.CANCEL
        binding.dimView.setOnClickListener { dismiss() }
        binding.musicDeleteCancel.setOnSingleClickListener { dismiss() }
        // Enlarge the cancel button's touch area vertically
        binding.musicDeleteCancel.post {
            val hitRect = Rect()
            binding.musicDeleteCancel.getHitRect(hitRect)
            hitRect.inset(0, -UIUtil.dpToPx(12f))
            binding.layoutSheetDialog.touchDelegate = TouchDelegate(hitRect, binding.musicDeleteCancel)
        }
        binding.musicDeleteConfirm.setOnSingleClickListener {
            // Disabled first so that a second tap during dismissal cannot run onConfirm twice; the
            // callback runs only after dismissal has started.
            binding.musicDeleteConfirm.isEnabled = false
            dismiss(false, null)
            onConfirm()
        }
    }
    
    /**
     * The navigation bar inset becomes a margin on layoutSheetDialog.
     */
    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec {
        return EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    { binding.layoutSheetDialog },
                    EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                    applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN
                )
            )
        )
    }
}
