/*
 * Gives Activity and Fragment receivers typed access to the four views of the popup layout in this
 * package: the cl_check_wifi container, a tv_desc text and the tv_cancel and tv_confirm text
 * views. Each internal getter casts its receiver to AndroidExtensionsBase and calls its
 * findViewByIdCached with the receiver, a RoomResources id and the class to return. A receiver
 * that does not extend that type makes the cast throw ClassCastException. The private
 * AndroidExtensionsBase versions issue the same call on the receiver directly. Nothing is kept in
 * this file between reads.
 */
package kotlinx.android.synthetic.main.xlvs_hy_popup_bg_music_check_not_wifi

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.cl_check_wifi: ConstraintLayout
      get() = this.findViewByIdCached(this, RoomResources.id.cl_check_wifi, ConstraintLayout::class.java)

internal inline val Activity.cl_check_wifi: ConstraintLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.cl_check_wifi, ConstraintLayout::class.java)

/**
 * The Fragment getter relies on the Fragment subclass extending AndroidExtensionsBase, the same as
 * the Activity one.
 */
internal inline val Fragment.cl_check_wifi: ConstraintLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.cl_check_wifi, ConstraintLayout::class.java)

/**
 * The description is read as an AppCompatTextView, so callers set its text through that type.
 */
private inline val AndroidExtensionsBase.tv_desc: AppCompatTextView
      get() = this.findViewByIdCached(this, RoomResources.id.tv_desc, AppCompatTextView::class.java)

internal inline val Activity.tv_desc: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_desc, AppCompatTextView::class.java)

internal inline val Fragment.tv_desc: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_desc, AppCompatTextView::class.java)

/**
 * tv_cancel and tv_confirm are both AppCompatTextView, so only the property name tells them apart;
 * swapping the names would attach the cancel and confirm actions to the wrong view.
 */
private inline val AndroidExtensionsBase.tv_cancel: AppCompatTextView
      get() = this.findViewByIdCached(this, RoomResources.id.tv_cancel, AppCompatTextView::class.java)

internal inline val Activity.tv_cancel: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_cancel, AppCompatTextView::class.java)

internal inline val Fragment.tv_cancel: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_cancel, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.tv_confirm: AppCompatTextView
      get() = this.findViewByIdCached(this, RoomResources.id.tv_confirm, AppCompatTextView::class.java)

internal inline val Activity.tv_confirm: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_confirm, AppCompatTextView::class.java)

internal inline val Fragment.tv_confirm: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_confirm, AppCompatTextView::class.java)
