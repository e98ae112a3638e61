/*
 * Gives Activity and Fragment receivers nullable access to eight views, with ids pending_mic_1
 * through pending_mic_8 from R_2. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached on it. It passes that same receiver as the first argument, then the
 * id and View as the class. Each id also has a private getter on AndroidExtensionsBase that makes
 * the same call.
 */
package kotlinx.android.synthetic.main.wf_live_room_pending_mic_skeleton

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver is already an AndroidExtensionsBase here, so findViewByIdCached is called on it
 * directly with no cast.
 */
private val AndroidExtensionsBase.pending_mic_1:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_1, View::class.java)

val Activity.pending_mic_1:View?
get() {
  // The cast is a plain Kotlin as. Reading this on an Activity that does not implement
  // AndroidExtensionsBase therefore throws ClassCastException instead of returning null, and a
  // null result can only come from findViewByIdCached.
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_1, View::class.java)
}

val Fragment.pending_mic_1:View?
get() {
  // The same rule holds for a Fragment: the Fragment itself must implement AndroidExtensionsBase.
  // The Fragment, not its Activity, is what gets passed in, both as the cast receiver and as the
  // first argument.
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_1, View::class.java)
}

private val AndroidExtensionsBase.pending_mic_2:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_2, View::class.java)

val Activity.pending_mic_2:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_2, View::class.java)
}

val Fragment.pending_mic_2:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_2, View::class.java)
}

private val AndroidExtensionsBase.pending_mic_3:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_3, View::class.java)

val Activity.pending_mic_3:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_3, View::class.java)
}

val Fragment.pending_mic_3:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_3, View::class.java)
}

private val AndroidExtensionsBase.pending_mic_4:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_4, View::class.java)

val Activity.pending_mic_4:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_4, View::class.java)
}

val Fragment.pending_mic_4:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_4, View::class.java)
}

private val AndroidExtensionsBase.pending_mic_5:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_5, View::class.java)

val Activity.pending_mic_5:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_5, View::class.java)
}

val Fragment.pending_mic_5:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_5, View::class.java)
}

private val AndroidExtensionsBase.pending_mic_6:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_6, View::class.java)

val Activity.pending_mic_6:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_6, View::class.java)
}

val Fragment.pending_mic_6:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_6, View::class.java)
}

private val AndroidExtensionsBase.pending_mic_7:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_7, View::class.java)

val Activity.pending_mic_7:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_7, View::class.java)
}

val Fragment.pending_mic_7:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_7, View::class.java)
}

/**
 * View::class.java is passed for every slot, so callers always get a plain View and must cast it
 * themselves to reach any subtype.
 */
private val AndroidExtensionsBase.pending_mic_8:View?
get() = findViewByIdCached(this, R_2.id.pending_mic_8, View::class.java)

val Activity.pending_mic_8:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_8, View::class.java)
}

val Fragment.pending_mic_8:View?
get() {
  return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pending_mic_8, View::class.java)
}
