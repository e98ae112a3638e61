/*
 * Gives Activity and Fragment hosts typed access to seven views of the favorability label layout.
 * These are ll_content plus, for style 1 and for style 2, a LinearLayout container, an ImageView
 * icon and a TextView level. Each view is resolved in a private AndroidExtensionsBase getter
 * through findViewByIdCached with an id from the roomsdk.base R_2. The public Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that getter.
 */
@file:JvmName("XlvsViewFavorabilityLabelKt")

package kotlinx.android.synthetic.main.xlvs_view_favorability_label

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Lookup path shared by both public ll_content getters, so changing the id or class here changes
 * both.
 */
private val AndroidExtensionsBase.ll_content: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_content, LinearLayout::class.java)

/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. Every Activity and Fragment getter in this file has this precondition.
 */
public val Activity.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

/**
 * The style 1 and style 2 getters are parallel sets that differ only in the _style_N suffix of
 * names and ids. A further style needs its container, icon and level getters added together, with
 * matching ids.
 */
private val AndroidExtensionsBase.ll_content_style_1: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_content_style_1, LinearLayout::class.java)

public val Activity.ll_content_style_1: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content_style_1

public val Fragment.ll_content_style_1: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content_style_1

private val AndroidExtensionsBase.iv_icon_style_1: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_icon_style_1, ImageView::class.java)

public val Activity.iv_icon_style_1: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_style_1

public val Fragment.iv_icon_style_1: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_style_1

private val AndroidExtensionsBase.tv_level_style_1: TextView
  get() = findViewByIdCached(this, R_2.id.tv_level_style_1, TextView::class.java)

public val Activity.tv_level_style_1: TextView
  get() = (this as AndroidExtensionsBase).tv_level_style_1

public val Fragment.tv_level_style_1: TextView
  get() = (this as AndroidExtensionsBase).tv_level_style_1

/**
 * Style 2 mirrors style 1, using the _style_2 ids from the same R_2.
 */
private val AndroidExtensionsBase.ll_content_style_2: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_content_style_2, LinearLayout::class.java)

public val Activity.ll_content_style_2: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content_style_2

public val Fragment.ll_content_style_2: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content_style_2

private val AndroidExtensionsBase.iv_icon_style_2: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_icon_style_2, ImageView::class.java)

public val Activity.iv_icon_style_2: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_style_2

public val Fragment.iv_icon_style_2: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon_style_2

private val AndroidExtensionsBase.tv_level_style_2: TextView
  get() = findViewByIdCached(this, R_2.id.tv_level_style_2, TextView::class.java)

public val Activity.tv_level_style_2: TextView
  get() = (this as AndroidExtensionsBase).tv_level_style_2

public val Fragment.tv_level_style_2: TextView
  get() = (this as AndroidExtensionsBase).tv_level_style_2
