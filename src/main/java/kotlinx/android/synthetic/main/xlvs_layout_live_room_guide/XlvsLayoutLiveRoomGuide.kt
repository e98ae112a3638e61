/*
 * Gives Activity and Fragment receivers typed properties for four views of one layout: three
 * LinearLayouts and one StretchedImageView. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads a private extension of the same name. That extension passes the
 * base, the R_2 id and the expected class to findViewByIdCached. The cast throws
 * ClassCastException when the host does not implement AndroidExtensionsBase, so these properties
 * only work on such hosts.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_room_guide

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.roomsdk.room.R_2

public val Activity.ll_guide_mic: LinearLayout
  @JvmName(name = "getLl_guide_mic")
  get() = (this as AndroidExtensionsBase).ll_guide_mic

/**
 * Extension properties resolve statically, so after the cast the public getters land here rather
 * than recursing into themselves, and both receivers share one lookup path.
 */
private inline val AndroidExtensionsBase.ll_guide_mic: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_guide_mic, LinearLayout::class.java)

public val Fragment.ll_guide_mic: LinearLayout
  @JvmName(name = "getLl_guide_mic")
  get() = (this as AndroidExtensionsBase).ll_guide_mic

public val Activity.ll_guide_gift: LinearLayout
  @JvmName(name = "getLl_guide_gift")
  get() = (this as AndroidExtensionsBase).ll_guide_gift

private inline val AndroidExtensionsBase.ll_guide_gift: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_guide_gift, LinearLayout::class.java)

public val Fragment.ll_guide_gift: LinearLayout
  @JvmName(name = "getLl_guide_gift")
  get() = (this as AndroidExtensionsBase).ll_guide_gift

public val Activity.ll_guide_instruction: LinearLayout
  @JvmName(name = "getLl_guide_instruction")
  get() = (this as AndroidExtensionsBase).ll_guide_instruction

private inline val AndroidExtensionsBase.ll_guide_instruction: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_guide_instruction, LinearLayout::class.java)

public val Fragment.ll_guide_instruction: LinearLayout
  @JvmName(name = "getLl_guide_instruction")
  get() = (this as AndroidExtensionsBase).ll_guide_instruction

public val Activity.iv_guide_announcement: StretchedImageView
  @JvmName(name = "getIv_guide_announcement")
  get() = (this as AndroidExtensionsBase).iv_guide_announcement

private inline val AndroidExtensionsBase.iv_guide_announcement: StretchedImageView
  get() = findViewByIdCached(this, R_2.id.iv_guide_announcement, StretchedImageView::class.java)

public val Fragment.iv_guide_announcement: StretchedImageView
  @JvmName(name = "getIv_guide_announcement")
  get() = (this as AndroidExtensionsBase).iv_guide_announcement
