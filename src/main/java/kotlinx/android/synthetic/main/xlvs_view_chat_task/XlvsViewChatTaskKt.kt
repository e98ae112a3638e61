/*
 * Adds seven view properties, of five view classes, to Activity and Fragment. Each name has three
 * declarations. A private AndroidExtensionsBase getter calls findViewByIdCached with an R_2.id
 * field and the expected class. Public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and delegate to that private getter. Any Activity or Fragment that reads
 * these properties must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_task

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The property type and the class literal passed here name the same class, so change both together
 * when the view's class changes.
 */
private val AndroidExtensionsBase.wave_amin: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.wave_amin, ShapeableImageView::class.java)

public val Activity.wave_amin: ShapeableImageView
  get() = (this as AndroidExtensionsBase).wave_amin

public val Fragment.wave_amin: ShapeableImageView
  get() = (this as AndroidExtensionsBase).wave_amin

private val AndroidExtensionsBase.iv_float_frame: WebImageView
  get() = findViewByIdCached(this, R_2.id.iv_float_frame, WebImageView::class.java)

public val Activity.iv_float_frame: WebImageView
  get() = (this as AndroidExtensionsBase).iv_float_frame

public val Fragment.iv_float_frame: WebImageView
  get() = (this as AndroidExtensionsBase).iv_float_frame

/**
 * tv_count is typed FilletTextView rather than plain TextView, so callers reach that widget's own
 * members without a cast.
 */
private val AndroidExtensionsBase.tv_count: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_count, FilletTextView::class.java)

public val Activity.tv_count: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_count

public val Fragment.tv_count: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_count

private val AndroidExtensionsBase.tv_favorability: TextView
  get() = findViewByIdCached(this, R_2.id.tv_favorability, TextView::class.java)

public val Activity.tv_favorability: TextView
  get() = (this as AndroidExtensionsBase).tv_favorability

public val Fragment.tv_favorability: TextView
  get() = (this as AndroidExtensionsBase).tv_favorability

private val AndroidExtensionsBase.iv_ice: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_ice, ImageView::class.java)

public val Activity.iv_ice: ImageView
  get() = (this as AndroidExtensionsBase).iv_ice

public val Fragment.iv_ice: ImageView
  get() = (this as AndroidExtensionsBase).iv_ice

/**
 * iv_frame and iv_float_frame are separate ids with different types, ImageView here and
 * WebImageView above, so each caller picks the view by name.
 */
private val AndroidExtensionsBase.iv_frame: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_frame, ImageView::class.java)

public val Activity.iv_frame: ImageView
  get() = (this as AndroidExtensionsBase).iv_frame

public val Fragment.iv_frame: ImageView
  get() = (this as AndroidExtensionsBase).iv_frame

private val AndroidExtensionsBase.ivBreakWhiteIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivBreakWhiteIcon, ImageView::class.java)

public val Activity.ivBreakWhiteIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivBreakWhiteIcon

public val Fragment.ivBreakWhiteIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivBreakWhiteIcon
