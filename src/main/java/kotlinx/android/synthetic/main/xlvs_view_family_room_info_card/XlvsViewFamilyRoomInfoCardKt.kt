/*
 * Gives Activity and Fragment receivers typed access to the views of the family room info card
 * layout. Each view has a private getter on AndroidExtensionsBase that passes the receiver, an id
 * from the roomsdk.base R_2 and the expected class to findViewByIdCached. Each view also has two
 * public getters that cast the Activity or Fragment to AndroidExtensionsBase and reuse that
 * private getter. The public getters therefore work only on hosts that implement
 * AndroidExtensionsBase.
 */
@file:JvmName("XlvsViewFamilyRoomInfoCardKt")

package kotlinx.android.synthetic.main.xlvs_view_family_room_info_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Single lookup path for iv_go, so the id and type are stated once. Both the Activity and Fragment
 * variants go through it.
 */
private val AndroidExtensionsBase.iv_go: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_go, ImageView::class.java)

/**
 * The unchecked as-cast throws ClassCastException if this Activity does not implement
 * AndroidExtensionsBase. The same holds for every Activity getter below.
 */
public val Activity.iv_go: ImageView
  get() = (this as AndroidExtensionsBase).iv_go

/**
 * Same cast rule as the Activity getter, applied to the Fragment itself rather than to its hosting
 * Activity.
 */
public val Fragment.iv_go: ImageView
  get() = (this as AndroidExtensionsBase).iv_go

private val AndroidExtensionsBase.tv_name: TextView
  get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.label: FamilyLabelView
  get() = findViewByIdCached(this, R_2.id.label, FamilyLabelView::class.java)

public val Activity.label: FamilyLabelView
  get() = (this as AndroidExtensionsBase).label

public val Fragment.label: FamilyLabelView
  get() = (this as AndroidExtensionsBase).label

private val AndroidExtensionsBase.iv_icon: WebImageView
  get() = findViewByIdCached(this, R_2.id.iv_icon, WebImageView::class.java)

public val Activity.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_icon

private val AndroidExtensionsBase.tv_integral: TextView
  get() = findViewByIdCached(this, R_2.id.tv_integral, TextView::class.java)

public val Activity.tv_integral: TextView
  get() = (this as AndroidExtensionsBase).tv_integral

public val Fragment.tv_integral: TextView
  get() = (this as AndroidExtensionsBase).tv_integral

/**
 * Despite the iv_ prefix, this view is looked up as a FilletTextView, so callers get TextView
 * APIs, not ImageView ones.
 */
private val AndroidExtensionsBase.iv_point: FilletTextView
  get() = findViewByIdCached(this, R_2.id.iv_point, FilletTextView::class.java)

public val Activity.iv_point: FilletTextView
  get() = (this as AndroidExtensionsBase).iv_point

public val Fragment.iv_point: FilletTextView
  get() = (this as AndroidExtensionsBase).iv_point

private val AndroidExtensionsBase.iv_icon2: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_icon2, ImageView::class.java)

public val Activity.iv_icon2: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon2

public val Fragment.iv_icon2: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon2

private val AndroidExtensionsBase.tv_num: TextView
  get() = findViewByIdCached(this, R_2.id.tv_num, TextView::class.java)

public val Activity.tv_num: TextView
  get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num: TextView
  get() = (this as AndroidExtensionsBase).tv_num
