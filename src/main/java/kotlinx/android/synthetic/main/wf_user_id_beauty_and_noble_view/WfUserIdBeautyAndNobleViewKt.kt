/*
 * Exposes five views, looked up by their R_2 ids, as typed properties on Activity and Fragment: a
 * ConstraintLayout root, three ImageViews and a TextView. Each public getter casts its receiver to
 * AndroidExtensionsBase. It then runs a private inline getter that passes the id and the expected
 * class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_user_id_beauty_and_noble_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * This getter is private and inline. Its body is copied into the Activity and Fragment getters
 * below, and other files cannot reach it. The class argument sets the type that the lookup
 * returns.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * The cast is not checked first. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException the first time this property is read.
 */
public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * Fragments follow the same rule: the receiver must implement AndroidExtensionsBase, or the cast
 * throws.
 */
public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.ivIconBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivIconBg, ImageView::class.java)

public val Activity.ivIconBg: ImageView
  get() = (this as AndroidExtensionsBase).ivIconBg

public val Fragment.ivIconBg: ImageView
  get() = (this as AndroidExtensionsBase).ivIconBg

private inline val AndroidExtensionsBase.ivIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivIcon, ImageView::class.java)

public val Activity.ivIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivIcon

public val Fragment.ivIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivIcon

private inline val AndroidExtensionsBase.tvNum: TextView
  get() = findViewByIdCached(this, R_2.id.tvNum, TextView::class.java)

public val Activity.tvNum: TextView
  get() = (this as AndroidExtensionsBase).tvNum

public val Fragment.tvNum: TextView
  get() = (this as AndroidExtensionsBase).tvNum

private inline val AndroidExtensionsBase.ivPrettyAnim: ImageView
  get() = findViewByIdCached(this, R_2.id.ivPrettyAnim, ImageView::class.java)

public val Activity.ivPrettyAnim: ImageView
  get() = (this as AndroidExtensionsBase).ivPrettyAnim

public val Fragment.ivPrettyAnim: ImageView
  get() = (this as AndroidExtensionsBase).ivPrettyAnim
