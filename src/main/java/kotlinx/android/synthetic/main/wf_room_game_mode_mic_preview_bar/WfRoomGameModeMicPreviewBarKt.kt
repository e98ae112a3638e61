/*
 * Exposes the mic preview bar's views on Activity and Fragment receivers by funnelling both
 * through one private lookup on AndroidExtensionsBase that calls findViewByIdCached with an R_2 id
 * and expected class. Each public getter casts its receiver to AndroidExtensionsBase, so the host
 * must implement that type or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_room_game_mode_mic_preview_bar

import android.app.Activity
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.layout_preview_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_preview_root, ConstraintLayout::class.java)

/**
 * The cast gives a static AndroidExtensionsBase receiver, so this resolves to the private property
 * above rather than recursing into itself.
 */
val Activity.layout_preview_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_preview_root

val Fragment.layout_preview_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_preview_root

private val AndroidExtensionsBase.layout_preview_rows: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_preview_rows, LinearLayout::class.java)

val Activity.layout_preview_rows: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_preview_rows

val Fragment.layout_preview_rows: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_preview_rows

private val AndroidExtensionsBase.iv_toggle: RtlImageView
    get() = findViewByIdCached(this, R_2.id.iv_toggle, RtlImageView::class.java)

val Activity.iv_toggle: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_toggle

val Fragment.iv_toggle: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_toggle
