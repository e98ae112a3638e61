/*
 * Gives Activity and Fragment receivers typed access to the classic footer's arrow, progress and
 * title views. Each public getter casts its receiver to AndroidExtensionsBase and hands off to a
 * private inline getter, which calls findViewByIdCached with the view's id and class.
 */
package kotlinx.android.synthetic.main.srl_classics_footer

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private and inline, so only this file can reach it, and its body is copied into each public
 * getter that reads it.
 */
private inline val AndroidExtensionsBase.srl_classics_arrow: ImageView
  get() = findViewByIdCached(this, 2131365885, ImageView::class.java)

/**
 * The cast throws ClassCastException for any Activity that does not implement
 * AndroidExtensionsBase.
 */
public val Activity.srl_classics_arrow: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_arrow

/**
 * Fragments follow the same cast rule, and the Activity and Fragment forms end in the same id
 * lookup.
 */
public val Fragment.srl_classics_arrow: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_arrow

private inline val AndroidExtensionsBase.srl_classics_progress: ImageView
  get() = findViewByIdCached(this, 2131365887, ImageView::class.java)

public val Activity.srl_classics_progress: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_progress

public val Fragment.srl_classics_progress: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_progress

private inline val AndroidExtensionsBase.srl_classics_title: TextView
  get() = findViewByIdCached(this, 2131365888, TextView::class.java)

public val Activity.srl_classics_title: TextView
  get() = (this as AndroidExtensionsBase).srl_classics_title

public val Fragment.srl_classics_title: TextView
  get() = (this as AndroidExtensionsBase).srl_classics_title
