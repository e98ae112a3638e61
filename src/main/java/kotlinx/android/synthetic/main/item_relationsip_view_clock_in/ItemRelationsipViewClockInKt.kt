/*
 * Gives Activity and Fragment receivers typed access, by name instead of by id, to the views of
 * the clock-in relationship item. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached with that base, a fixed id and the view class. A private twin on
 * AndroidExtensionsBase makes the same call without the cast. The ids match those in the
 * View-receiver file of the .view package, so a name resolves to the same view whichever receiver
 * is used. An id changed here must be changed there too.
 */
package kotlinx.android.synthetic.main.item_relationsip_view_clock_in

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver here is already AndroidExtensionsBase, so it is passed straight through, both as
 * the object the call is made on and as the first argument.
 */
private val AndroidExtensionsBase.view_bg: View
  get() = findViewByIdCached(this, 2131367695, View::class.java)

public val Activity.view_bg: View
  get() {
    // The cast is a precondition. An Activity that does not implement AndroidExtensionsBase makes
    // this line throw ClassCastException before any lookup happens.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367695, View::class.java)
  }

public val Fragment.view_bg: View
  get() {
    // The same rule holds for fragments. The cast is on this, so the Fragment itself, not its host
    // activity, must implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367695, View::class.java)
  }

private val AndroidExtensionsBase.iv_avatar_1: ImageView
  get() = findViewByIdCached(this, 2131364070, ImageView::class.java)

public val Activity.iv_avatar_1: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131364070, ImageView::class.java)
  }

public val Fragment.iv_avatar_1: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131364070, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_name_1: TextView
  get() = findViewByIdCached(this, 2131367120, TextView::class.java)

public val Activity.tv_name_1: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367120, TextView::class.java)
  }

public val Fragment.tv_name_1: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367120, TextView::class.java)
  }

private val AndroidExtensionsBase.iv_avatar_2: ImageView
  get() = findViewByIdCached(this, 2131364071, ImageView::class.java)

public val Activity.iv_avatar_2: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131364071, ImageView::class.java)
  }

public val Fragment.iv_avatar_2: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131364071, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_name_2: TextView
  get() = findViewByIdCached(this, 2131367121, TextView::class.java)

public val Activity.tv_name_2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367121, TextView::class.java)
  }

public val Fragment.tv_name_2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367121, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_relation_name: TextView
  get() = findViewByIdCached(this, 2131367240, TextView::class.java)

public val Activity.tv_relation_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367240, TextView::class.java)
  }

public val Fragment.tv_relation_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367240, TextView::class.java)
  }

/**
 * The _1 and _2 pairs differ only in their ids. A copied getter that keeps the wrong id still
 * compiles, but it silently returns the other slot's view.
 */
private val AndroidExtensionsBase.tv_relation_desc_1: TextView
  get() = findViewByIdCached(this, 2131367238, TextView::class.java)

public val Activity.tv_relation_desc_1: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367238, TextView::class.java)
  }

public val Fragment.tv_relation_desc_1: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367238, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_relation_desc_2: TextView
  get() = findViewByIdCached(this, 2131367239, TextView::class.java)

public val Activity.tv_relation_desc_2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367239, TextView::class.java)
  }

public val Fragment.tv_relation_desc_2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, 2131367239, TextView::class.java)
  }
