/*
 * Drives the dissolve flow from a bottom action sheet to a confirmation dialog. showActions opens
 * a BondRelationshipActionSheet. The sheet's display-setting choice calls onDisplaySetting, and
 * its dissolve choice leads to showConfirmation. That builds an HTML message with the shortened,
 * escaped nickname in a highlight colour, and calls onDissolve only when the user confirms. The
 * actionSheet field holds the sheet currently open, so a second call while it is attached does
 * nothing, and the sheet's close callback clears the field.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipsActivity
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.UnicodeTextEllipsizer
import java.math.BigInteger
import java.util.Locale

internal class BondDissolveCoordinator(
    private val activity: PairRelationshipsActivity,
    private val otherUserNameProvider: () -> String,
    private val isDissolving: () -> Boolean,
    private val onDissolve: (BigInteger) -> Boolean,
    private val onDisplaySetting: (BigInteger) -> Unit,
) {
    /**
     * Sheet currently shown, or null when none is open or the last one closed or failed to show.
     */
    private var actionSheet: BondRelationshipActionSheet? = null

    fun showActions(relationshipId: BigInteger) {
        // Ids of zero or below are ignored, as are calls once the activity is finishing or
        // destroyed.
        if (relationshipId <= BigInteger.ZERO || ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
            return
        }
        // A sheet still attached means one is already on screen, so repeated taps do not stack
        // sheets.
        actionSheet?.let { sheet ->
            if (sheet.isAdded) {
                return
            }
        }
        if (isDissolving()) {
            return
        }
        // lateinit lets onClosed compare against its own sheet, so a late close of an older sheet
        // cannot clear a newer one stored in actionSheet.
        lateinit var sheet: BondRelationshipActionSheet
        sheet = BondRelationshipActionSheet(
            activity = activity,
            onDisplaySetting = { onDisplaySetting(relationshipId) },
            onDissolve = { showConfirmation(relationshipId) },
            onClosed = {
                if (actionSheet === sheet) {
                    actionSheet = null
                }
            },
        )
        actionSheet = sheet
        // If showing fails, the field is cleared so a later call can try again.
        if (!sheet.showOption()) {
            actionSheet = null
        }
    }

    private fun showConfirmation(relationshipId: BigInteger) {
        // Checked again because this runs after the sheet's exit animation, when the activity or
        // dissolve state may have changed.
        if (ActivityUtil.isActivityFinishingOrDestroyed(activity) || isDissolving()) {
            return
        }
        // The nickname is cut to a weighted length of 10, then HTML-escaped so it cannot break the
        // font markup around it.
        val name = TextUtils.htmlEncode(
            UnicodeTextEllipsizer.ellipsize(
                otherUserNameProvider(),
                NICKNAME_MAX_WEIGHTED_LENGTH,
            ),
        )
        // Drop the alpha channel so the colour fits an HTML #RRGGBB value.
        val color = ContextCompat.getColor(
            activity,
            RoomResources.color.wf_auction_renew_ratio_highlight,
        ) and 0xFFFFFF
        // For example, a masked value of 0xFF8800 prints as #FF8800; six digits are always written
        // because of the zero padding.
        val colorHex = String.format(Locale.ROOT, "#%06X", color)
        val message = activity.getString(
            RoomResources.string.cp_relieve_confirm_tip,
            "<font color=\"$colorHex\">$name</font>",
        )
        NormalAlertDialog.Builder(activity)
            .setMessageText(message)
            .setCancel(RoomResources.string.xlvs_hy_dialog_cancel, null)
            .setConfirm(RoomResources.string.xlvs_hy_dialog_confirm) {
                onDissolve(relationshipId)
            }
            .build()
            ?.show()
    }

    companion object {
        private const val NICKNAME_MAX_WEIGHTED_LENGTH = 10
    }
}
