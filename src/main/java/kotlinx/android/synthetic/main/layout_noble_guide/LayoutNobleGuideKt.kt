/*
 * Exposes five views by id as properties on an Activity or Fragment. Each view has a private
 * getter on AndroidExtensionsBase that calls the receiver's findViewByIdCached with the id and
 * expected class. Each also has public Activity and Fragment getters that cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter, so each lookup is written once per
 * view.
 */
package kotlinx.android.synthetic.main.layout_noble_guide

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.noble_guide: ConstraintLayout
  get() = this.findViewByIdCached(this, 2131365393, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase,
 * so any host reading this property must implement it.
 */
val Activity.noble_guide: ConstraintLayout
  get() = (this as AndroidExtensionsBase).noble_guide

/**
 * This is the Fragment counterpart and has the same requirement: a Fragment that is not an
 * AndroidExtensionsBase fails here with ClassCastException.
 */
val Fragment.noble_guide: ConstraintLayout
  get() = (this as AndroidExtensionsBase).noble_guide

private val AndroidExtensionsBase.iv_noble_guide1: TextView
  get() = this.findViewByIdCached(this, 2131364394, TextView::class.java)

val Activity.iv_noble_guide1: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide1

val Fragment.iv_noble_guide1: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide1

private val AndroidExtensionsBase.iv_noble_guide2: TextView
  get() = this.findViewByIdCached(this, 2131364395, TextView::class.java)

val Activity.iv_noble_guide2: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide2

val Fragment.iv_noble_guide2: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide2

private val AndroidExtensionsBase.iv_noble_guide3: TextView
  get() = this.findViewByIdCached(this, 2131364396, TextView::class.java)

val Activity.iv_noble_guide3: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide3

val Fragment.iv_noble_guide3: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide3

private val AndroidExtensionsBase.iv_noble_guide4: TextView
  get() = this.findViewByIdCached(this, 2131364397, TextView::class.java)

val Activity.iv_noble_guide4: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide4

val Fragment.iv_noble_guide4: TextView
  get() = (this as AndroidExtensionsBase).iv_noble_guide4
