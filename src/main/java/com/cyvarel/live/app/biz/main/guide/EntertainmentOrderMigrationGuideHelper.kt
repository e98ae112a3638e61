/*
 * Shows the one-time entertainment order guide sheet on the room home screen once a target view is
 * available. tryShow checks, in order, the config flag, whether a sheet is already pending or
 * showing, the stored shown flag, home visibility and the target view, and only then builds a
 * sheet and hands it to MainPageDialogManager. The pendingOrShowing and activeSheet fields hold
 * the state between calls. The sheet's dismiss listener resets that state, and release resets it
 * directly.
 */
package com.cyvarel.live.app.biz.main.guide

import android.app.Activity
import android.view.View

import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager

internal class EntertainmentOrderMigrationGuideHelper(
    private val activity: Activity,
    private val targetViewProvider: () -> View?,
    private val isRoomHomeVisible: () -> Boolean,
) {
    private companion object {
        const val GUIDE_DIALOG_PRIORITY = 15
    }

    private var pendingOrShowing = false
    private var activeSheet: EntertainmentOrderMigrationGuideSheet? = null

    fun tryShow() {
        // When the feature is off, any sheet already on screen is also dismissed before returning.
        if (!LiveConfigHelper.isEntertainmentOrderGuideEnabled) {
            onHostHidden()
            return
        }
        // pendingOrShowing stops a second sheet being queued while one is waiting in the dialog
        // manager or visible.
        if (pendingOrShowing || EntertainmentOrderMigrationGuidePreference.hasShown()) return
        if (!isRoomHomeVisible()) return

        val targetView = targetViewProvider() ?: return
        // canShow re-checks the flag and home visibility at display time, because the sheet may be
        // queued and shown later. The stored flag is only set through onValidShow, so a sheet
        // dismissed before it was ever placed does not use up the one-time guide.
        val guideSheet = EntertainmentOrderMigrationGuideSheet(
            activity = activity,
            targetView = targetView,
            canShow = {
                LiveConfigHelper.isEntertainmentOrderGuideEnabled && isRoomHomeVisible()
            },
            onValidShow = {
                EntertainmentOrderMigrationGuidePreference.markShown()
            },
        )
        guideSheet.addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun dismiss() {
                // The identity check stops a dismissal from an older sheet clearing the state of a
                // newer one.
                if (activeSheet === guideSheet) {
                    activeSheet = null
                    pendingOrShowing = false
                }
            }

            override fun startDismiss() = Unit
        })

        // The state is set before the hand-off, so a repeated tryShow while the sheet is queued
        // returns early.
        pendingOrShowing = true
        activeSheet = guideSheet
        MainPageDialogManager.tryShowDialog(GUIDE_DIALOG_PRIORITY, guideSheet)
    }

    fun onHostHidden() {
        // This leaves pendingOrShowing alone and relies on the dismiss listener to clear it. A
        // sheet that is not added yet stays queued.
        activeSheet?.takeIf { it.isAdded }?.dismiss(false)
    }

    /**
     * Unlike onHostHidden, this clears the state even when the sheet was never added, so a later
     * tryShow can queue a new one.
     */
    fun release() {
        activeSheet?.takeIf { it.isAdded }?.dismiss(false)
        activeSheet = null
        pendingOrShowing = false
    }
}
