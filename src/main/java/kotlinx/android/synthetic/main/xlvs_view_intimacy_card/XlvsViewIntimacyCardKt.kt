/*
 * Exposes six views of a card layout as properties on Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads an internal property of the same name.
 * That property calls findViewByIdCached with the receiver, an id from R_2.id and the expected
 * class. The Activity or Fragment therefore has to implement AndroidExtensionsBase before any of
 * these properties is read.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_card

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

@PublishedApi internal inline val AndroidExtensionsBase.iv_center: WebImageView
  get() = findViewByIdCached(this,R_2.id.iv_center, WebImageView::class.java)

public inline val Activity.iv_center: WebImageView
  get() {
    // An unchecked cast, so an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here.
    return (this as AndroidExtensionsBase).iv_center
  }

public inline val Fragment.iv_center: WebImageView
  get() {
    return (this as AndroidExtensionsBase).iv_center
  }

/**
 * Declared as TextView here, while the label package's tv_relation uses FilletTextView under the
 * same id name.
 */
@PublishedApi internal inline val AndroidExtensionsBase.tv_relation: TextView
  get() = findViewByIdCached(this,R_2.id.tv_relation, TextView::class.java)

public inline val Activity.tv_relation: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_relation
  }

public inline val Fragment.tv_relation: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_relation
  }

@PublishedApi internal inline val AndroidExtensionsBase.av_left: UserAvatarView
  get() = findViewByIdCached(this,R_2.id.av_left, UserAvatarView::class.java)

public inline val Activity.av_left: UserAvatarView
  get() {
    return (this as AndroidExtensionsBase).av_left
  }

public inline val Fragment.av_left: UserAvatarView
  get() {
    return (this as AndroidExtensionsBase).av_left
  }

@PublishedApi internal inline val AndroidExtensionsBase.tv_name_left: TextView
  get() = findViewByIdCached(this,R_2.id.tv_name_left, TextView::class.java)

public inline val Activity.tv_name_left: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_name_left
  }

public inline val Fragment.tv_name_left: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_name_left
  }

@PublishedApi internal inline val AndroidExtensionsBase.av_right: UserAvatarView
  get() = findViewByIdCached(this,R_2.id.av_right, UserAvatarView::class.java)

public inline val Activity.av_right: UserAvatarView
  get() {
    return (this as AndroidExtensionsBase).av_right
  }

public inline val Fragment.av_right: UserAvatarView
  get() {
    return (this as AndroidExtensionsBase).av_right
  }

@PublishedApi internal inline val AndroidExtensionsBase.tv_name_right: TextView
  get() = findViewByIdCached(this,R_2.id.tv_name_right, TextView::class.java)

public inline val Activity.tv_name_right: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_name_right
  }

public inline val Fragment.tv_name_right: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_name_right
  }
