/*
 * Gives an Activity or Fragment typed properties for the views of the gift pack tag layout. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the R_2 id and the expected class. It also has two public getters that cast the
 * Activity or Fragment to AndroidExtensionsBase and delegate to that private getter.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_pack_tag

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private and inline, so the lookup is copied into both public wrappers below and cannot be called
 * from outside this file.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * The `as` cast throws ClassCastException if this Activity does not implement
 * AndroidExtensionsBase, and the lookup runs again on every read.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.ll_content: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_content, LinearLayout::class.java)

public val Activity.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

private inline val AndroidExtensionsBase.tv_content: TextView
  get() = findViewByIdCached(this, R_2.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
  get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.iv_content: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_content, ImageView::class.java)

public val Activity.iv_content: ImageView
  get() = (this as AndroidExtensionsBase).iv_content

public val Fragment.iv_content: ImageView
  get() = (this as AndroidExtensionsBase).iv_content

private inline val AndroidExtensionsBase.iv_icon: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_icon, ImageView::class.java)

public val Activity.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_icon
