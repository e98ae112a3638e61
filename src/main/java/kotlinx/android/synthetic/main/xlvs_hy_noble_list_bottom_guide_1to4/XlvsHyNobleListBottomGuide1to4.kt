/*
 * Gives Activity and Fragment receivers typed properties for four views of the noble-list bottom
 * guide layout, each found by its RoomResources id. Each public property casts its receiver to
 * AndroidExtensionsBase and passes to a private inline getter. That getter calls
 * findViewByIdCached with the id and the expected class, so Activities and Fragments share one
 * lookup path.
 */
package kotlinx.android.synthetic.main.xlvs_hy_noble_list_bottom_guide_1to4

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.viewBg: View
	get() = findViewByIdCached(this, RoomResources.id.viewBg, View::class.java)

/**
 * The cast requires the Activity to implement AndroidExtensionsBase; otherwise it throws
 * ClassCastException.
 */
val Activity.viewBg: View
	get() = (this as AndroidExtensionsBase).viewBg

val Fragment.viewBg: View
	get() = (this as AndroidExtensionsBase).viewBg

private inline val AndroidExtensionsBase.tvTitle1: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvTitle1, TextView::class.java)

val Activity.tvTitle1: TextView
	get() = (this as AndroidExtensionsBase).tvTitle1

val Fragment.tvTitle1: TextView
	get() = (this as AndroidExtensionsBase).tvTitle1

private inline val AndroidExtensionsBase.tvTitle2: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvTitle2, TextView::class.java)

val Activity.tvTitle2: TextView
	get() = (this as AndroidExtensionsBase).tvTitle2

val Fragment.tvTitle2: TextView
	get() = (this as AndroidExtensionsBase).tvTitle2

private inline val AndroidExtensionsBase.tvAction: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvAction, TextView::class.java)

val Activity.tvAction: TextView
	get() = (this as AndroidExtensionsBase).tvAction

val Fragment.tvAction: TextView
	get() = (this as AndroidExtensionsBase).tvAction
