/*
 * Offers the fl_container frame of the message list layout on Activity and Fragment, looked up by
 * id through findViewByIdCached on the receiver viewed as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_message_list_layout

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.`fl_container`: FrameLayout?
 get() = findViewByIdCached(this,
  R_2.id.fl_container, FrameLayout::class.java)

public val Activity.`fl_container`: FrameLayout?
 get() {
  // The as cast throws ClassCastException when this Activity does not implement
  // AndroidExtensionsBase.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.fl_container, FrameLayout::class.java)
 }

public val Fragment.`fl_container`: FrameLayout?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.fl_container, FrameLayout::class.java)
 }
