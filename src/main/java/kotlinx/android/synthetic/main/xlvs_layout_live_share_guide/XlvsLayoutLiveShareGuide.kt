/*
 * Gives Activity and Fragment receivers typed properties for three views of one layout: a
 * LinearLayout and two ImageViews. Each follows the same chain as the other host-bound files here.
 * The receiver is cast to AndroidExtensionsBase, and a private inline extension then calls
 * findViewByIdCached with the R_2 id and the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_share_guide

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

public val Activity.ll_share_guide: LinearLayout
  @JvmName(name = "getLl_share_guide")
  get() = (this as AndroidExtensionsBase).ll_share_guide

private inline val AndroidExtensionsBase.ll_share_guide: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_share_guide, LinearLayout::class.java)

public val Fragment.ll_share_guide: LinearLayout
  @JvmName(name = "getLl_share_guide")
  get() = (this as AndroidExtensionsBase).ll_share_guide

public val Activity.iv_live_share: ImageView
  @JvmName(name = "getIv_live_share")
  get() = (this as AndroidExtensionsBase).iv_live_share

private inline val AndroidExtensionsBase.iv_live_share: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_live_share, ImageView::class.java)

public val Fragment.iv_live_share: ImageView
  @JvmName(name = "getIv_live_share")
  get() = (this as AndroidExtensionsBase).iv_live_share

public val Activity.iv_bg: ImageView
  @JvmName(name = "getIv_bg")
  get() = (this as AndroidExtensionsBase).iv_bg

/**
 * iv_bg is a generic name. Because these properties are top-level in a package tied to one layout,
 * a same-named property on the same receiver from another layout's package only causes an
 * ambiguity error when both are imported into one file.
 */
private inline val AndroidExtensionsBase.iv_bg: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

public val Fragment.iv_bg: ImageView
  @JvmName(name = "getIv_bg")
  get() = (this as AndroidExtensionsBase).iv_bg
