/*
 * Maps the ids of the second menu item layout to typed properties on activities and fragments.
 * Each of the ten views has three getters: a private one on AndroidExtensionsBase, and public ones
 * on Activity and Fragment that cast the receiver to AndroidExtensionsBase before calling
 * findViewByIdCached with the R_2 id and the widget class. The class argument always matches the
 * property type, so callers get custom widgets such as FakeBoldTextView or CircleCardView without
 * casting.
 */
package kotlinx.android.synthetic.main.xlvs_layout_menu_item2

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * These properties are inline and have no backing field, so each read expands into a new
 * findViewByIdCached call at the use site; whether a result is reused depends on that helper.
 */
private inline val AndroidExtensionsBase.iv_left: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_left, ImageView::class.java)

/**
 * The compiler accepts this cast, but an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read.
 */
public inline val Activity.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_left, ImageView::class.java)

/**
 * The same rule applies to Fragment receivers: the fragment itself, not its host activity, must be
 * an AndroidExtensionsBase.
 */
public inline val Fragment.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_left, ImageView::class.java)

/**
 * tv_left, tv_left_desc and tv_right use FakeBoldTextView as both the property type and the class
 * argument, so a change of widget in the layout must update both places.
 */
private inline val AndroidExtensionsBase.tv_left: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tv_left, FakeBoldTextView::class.java)

public inline val Activity.tv_left: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_left, FakeBoldTextView::class.java)

public inline val Fragment.tv_left: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_left, FakeBoldTextView::class.java)

private inline val AndroidExtensionsBase.iv_help_more: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_help_more, ImageView::class.java)

public inline val Activity.iv_help_more: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_help_more, ImageView::class.java)

public inline val Fragment.iv_help_more: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_help_more, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_left_desc: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tv_left_desc, FakeBoldTextView::class.java)

public inline val Activity.tv_left_desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_left_desc, FakeBoldTextView::class.java)

public inline val Fragment.tv_left_desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_left_desc, FakeBoldTextView::class.java)

private inline val AndroidExtensionsBase.tv_right: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tv_right, FakeBoldTextView::class.java)

public inline val Activity.tv_right: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_right, FakeBoldTextView::class.java)

public inline val Fragment.tv_right: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_right, FakeBoldTextView::class.java)

/**
 * CircleCardView and webImageView come from the base widget package rather than android.widget, so
 * these getters need that module's classes to compile.
 */
private inline val AndroidExtensionsBase.circleCardView: CircleCardView
  get() = findViewByIdCached(this, R_2.id.circleCardView, CircleCardView::class.java)

public inline val Activity.circleCardView: CircleCardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.circleCardView, CircleCardView::class.java)

public inline val Fragment.circleCardView: CircleCardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.circleCardView, CircleCardView::class.java)

private inline val AndroidExtensionsBase.webImageView: WebImageView
  get() = findViewByIdCached(this, R_2.id.webImageView, WebImageView::class.java)

public inline val Activity.webImageView: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.webImageView, WebImageView::class.java)

public inline val Fragment.webImageView: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.webImageView, WebImageView::class.java)

/**
 * tv_left_status is typed as FilletTextView, not FakeBoldTextView like the other left texts, so
 * code that reads it works with the fillet widget.
 */
private inline val AndroidExtensionsBase.tv_left_status: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_left_status, FilletTextView::class.java)

public inline val Activity.tv_left_status: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_left_status, FilletTextView::class.java)

public inline val Fragment.tv_left_status: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_left_status, FilletTextView::class.java)

/**
 * iv_right2 resolves to AppCompatImageView and iv_right resolves to RtlImageView; the two ids are
 * distinct, and neither getter falls back to the other.
 */
private inline val AndroidExtensionsBase.iv_right2: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.iv_right2, AppCompatImageView::class.java)

public inline val Activity.iv_right2: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_right2, AppCompatImageView::class.java)

public inline val Fragment.iv_right2: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_right2, AppCompatImageView::class.java)

/**
 * This is the last of the ten accessors. Any new view in the layout needs all three getters in
 * this same pattern to be reachable from activities and fragments.
 */
private inline val AndroidExtensionsBase.iv_right: RtlImageView
  get() = findViewByIdCached(this, R_2.id.iv_right, RtlImageView::class.java)

public inline val Activity.iv_right: RtlImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_right, RtlImageView::class.java)

public inline val Fragment.iv_right: RtlImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_right, RtlImageView::class.java)
