/*
 * Gives Activity and Fragment hosts typed access to the three TextView actions of the music
 * management sheet. Each public getter casts its receiver to AndroidExtensionsBase and reads a
 * private inline property. That property passes the R_2.id constant and TextView class to the
 * base's findViewByIdCached. The host must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.wf_sheet_music_management_actions

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so callers reach it only through the Activity and Fragment getters. The receiver is
 * both the call target and the first argument to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.music_upload_action: TextView
    get() = this.findViewByIdCached(this, R_2.id.music_upload_action, TextView::class.java)

public val Activity.music_upload_action: TextView
    get() = (this as AndroidExtensionsBase).music_upload_action

/**
 * @see music_upload_action
 */
public val Fragment.music_upload_action: TextView
    get() = (this as AndroidExtensionsBase).music_upload_action

private inline val AndroidExtensionsBase.music_batch_delete_action: TextView
    get() = this.findViewByIdCached(this, R_2.id.music_batch_delete_action, TextView::class.java)

public val Activity.music_batch_delete_action: TextView
    get() = (this as AndroidExtensionsBase).music_batch_delete_action

/**
 * @see music_batch_delete_action
 */
public val Fragment.music_batch_delete_action: TextView
    get() = (this as AndroidExtensionsBase).music_batch_delete_action

private inline val AndroidExtensionsBase.music_action_cancel: TextView
    get() = this.findViewByIdCached(this, R_2.id.music_action_cancel, TextView::class.java)

public val Activity.music_action_cancel: TextView
    get() = (this as AndroidExtensionsBase).music_action_cancel

/**
 * @see music_action_cancel
 */
public val Fragment.music_action_cancel: TextView
    get() = (this as AndroidExtensionsBase).music_action_cancel
