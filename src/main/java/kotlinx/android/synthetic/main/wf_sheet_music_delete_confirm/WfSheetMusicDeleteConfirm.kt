/*
 * Binds the music delete confirmation sheet's views to Activity and Fragment receivers: its root,
 * dim overlay, dialog container, message text, and confirm and cancel buttons. Every public
 * accessor casts the receiver to AndroidExtensionsBase and calls a private inline getter, which
 * asks findViewByIdCached for the view with its R_2 id and class. Because the private getters are
 * inline, the lookup call is placed directly in each public getter.
 */
package kotlinx.android.synthetic.main.wf_sheet_music_delete_confirm

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.music_delete_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.music_delete_root, ConstraintLayout::class.java)

public val Activity.music_delete_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).music_delete_root

/**
 * For a Fragment the cast applies to the Fragment object itself. The Fragment class must therefore
 * implement AndroidExtensionsBase, or the read throws ClassCastException.
 */
public val Fragment.music_delete_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).music_delete_root

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Here layout_sheet_dialog is requested as a LinearLayout, whereas the prop preview accessors
 * request the same R_2 id as a ConstraintLayout. The imported package decides which type a caller
 * gets.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

public val Activity.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.music_delete_message: TextView
    get() = findViewByIdCached(this, R_2.id.music_delete_message, TextView::class.java)

public val Activity.music_delete_message: TextView
    get() = (this as AndroidExtensionsBase).music_delete_message

public val Fragment.music_delete_message: TextView
    get() = (this as AndroidExtensionsBase).music_delete_message

private inline val AndroidExtensionsBase.music_delete_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.music_delete_confirm, TextView::class.java)

public val Activity.music_delete_confirm: TextView
    get() = (this as AndroidExtensionsBase).music_delete_confirm

public val Fragment.music_delete_confirm: TextView
    get() = (this as AndroidExtensionsBase).music_delete_confirm

private inline val AndroidExtensionsBase.music_delete_cancel: TextView
    get() = findViewByIdCached(this, R_2.id.music_delete_cancel, TextView::class.java)

public val Activity.music_delete_cancel: TextView
    get() = (this as AndroidExtensionsBase).music_delete_cancel

public val Fragment.music_delete_cancel: TextView
    get() = (this as AndroidExtensionsBase).music_delete_cancel
