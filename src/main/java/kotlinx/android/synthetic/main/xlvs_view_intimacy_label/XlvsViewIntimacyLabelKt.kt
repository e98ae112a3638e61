/*
 * Exposes five views of a label layout as properties on Activity and Fragment. Each public getter
 * casts the receiver to AndroidExtensionsBase and delegates to an internal @PublishedApi property.
 * That property calls findViewByIdCached with the receiver, an id from R_2.id and the expected
 * class. Reading any of them from an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_label

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.base.R_2

@PublishedApi internal inline val AndroidExtensionsBase.tv_hint: TextView
  get() = findViewByIdCached(this,R_2.id.tv_hint, TextView::class.java)

public inline val Activity.tv_hint: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_hint
  }

public inline val Fragment.tv_hint: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_hint
  }

@PublishedApi internal inline val AndroidExtensionsBase.ccvHeader: CircleCardView
  get() = findViewByIdCached(this,R_2.id.ccvHeader, CircleCardView::class.java)

public inline val Activity.ccvHeader: CircleCardView
  get() {
    return (this as AndroidExtensionsBase).ccvHeader
  }

public inline val Fragment.ccvHeader: CircleCardView
  get() {
    return (this as AndroidExtensionsBase).ccvHeader
  }

/**
 * Typed as WebImageView here, whereas the View-receiver iv_header in the intimacy view package is
 * a UserAvatarView, so the imported package fixes the type a caller gets.
 */
@PublishedApi internal inline val AndroidExtensionsBase.iv_header: WebImageView
  get() = findViewByIdCached(this,R_2.id.iv_header, WebImageView::class.java)

public inline val Activity.iv_header: WebImageView
  get() {
    return (this as AndroidExtensionsBase).iv_header
  }

public inline val Fragment.iv_header: WebImageView
  get() {
    return (this as AndroidExtensionsBase).iv_header
  }

@PublishedApi internal inline val AndroidExtensionsBase.tv_lv: FilletTextView
  get() = findViewByIdCached(this,R_2.id.tv_lv, FilletTextView::class.java)

public inline val Activity.tv_lv: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_lv
  }

public inline val Fragment.tv_lv: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_lv
  }

/**
 * Typed as FilletTextView here, while the card package's tv_relation is a plain TextView.
 * Importing both into one file gives two Activity.tv_relation properties with the same name, so
 * one must be imported under an alias.
 */
@PublishedApi internal inline val AndroidExtensionsBase.tv_relation: FilletTextView
  get() = findViewByIdCached(this,R_2.id.tv_relation, FilletTextView::class.java)

public inline val Activity.tv_relation: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_relation
  }

public inline val Fragment.tv_relation: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_relation
  }
