/*
 * Exposes the two text views of a service play preview popup as properties on Activity and
 * Fragment. Each getter treats its receiver as an AndroidExtensionsBase and hands the R_2 id and
 * the expected class to that base's findViewByIdCached, passing the base itself as the first
 * argument.
 */
package kotlinx.android.synthetic.main.wf_popup_room_service_play_preview

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This is the same lookup with AndroidExtensionsBase as the receiver, so no cast is needed, and
 * being private it is reachable only from this file.
 */
private val AndroidExtensionsBase.tv_service_play_preview_desc: TextView
  get() = findViewByIdCached(this, R_2.id.tv_service_play_preview_desc, TextView::class.java)

/**
 * The Activity must also implement AndroidExtensionsBase, or the as cast throws ClassCastException
 * before any lookup runs.
 */
val Activity.tv_service_play_preview_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_service_play_preview_desc, TextView::class.java)
  }

val Fragment.tv_service_play_preview_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_service_play_preview_desc, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_service_play_preview_view: TextView
  get() = findViewByIdCached(this, R_2.id.tv_service_play_preview_view, TextView::class.java)

val Activity.tv_service_play_preview_view: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_service_play_preview_view, TextView::class.java)
  }

val Fragment.tv_service_play_preview_view: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_service_play_preview_view, TextView::class.java)
  }
