/*
 * Exposes the mic line's two line images and its ring animation view on Activity and Fragment
 * receivers. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property calls findViewByIdCached with the R_2 id and the expected class,
 * so each lookup is written once and inlined into both getters.
 */
package kotlinx.android.synthetic.main.xlvs_view_ring_cp_mic_line

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.iv_line_left: ImageView
  get() = this.findViewByIdCached(this, R_2.id.iv_line_left, ImageView::class.java)

/**
 * The cast is unchecked, so an Activity or Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException here.
 */
public val Activity.iv_line_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_line_left

public val Fragment.iv_line_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_line_left

private inline val AndroidExtensionsBase.iv_line_right: ImageView
  get() = this.findViewByIdCached(this, R_2.id.iv_line_right, ImageView::class.java)

public val Activity.iv_line_right: ImageView
  get() = (this as AndroidExtensionsBase).iv_line_right

public val Fragment.iv_line_right: ImageView
  get() = (this as AndroidExtensionsBase).iv_line_right

private inline val AndroidExtensionsBase.ring_anim_view: RingEntranceLoopAnimView
  get() = this.findViewByIdCached(this, R_2.id.ring_anim_view, RingEntranceLoopAnimView::class.java)

public val Activity.ring_anim_view: RingEntranceLoopAnimView
  get() = (this as AndroidExtensionsBase).ring_anim_view

public val Fragment.ring_anim_view: RingEntranceLoopAnimView
  get() = (this as AndroidExtensionsBase).ring_anim_view
