/*
 * Gives an Activity or Fragment typed access to two views. Each public property casts its receiver
 * to AndroidExtensionsBase and reads a private inline property, which hands the host, a room R_2
 * id and the class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_auction_popup_become_guest

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.clBecomeGuestRoot: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clBecomeGuestRoot, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such hosts may read this.
 */
internal val Activity.clBecomeGuestRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBecomeGuestRoot

internal val Fragment.clBecomeGuestRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBecomeGuestRoot

private inline val AndroidExtensionsBase.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_welcome_msg_educate_desc, AppCompatTextView::class.java)

internal val Activity.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_welcome_msg_educate_desc

internal val Fragment.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_welcome_msg_educate_desc
