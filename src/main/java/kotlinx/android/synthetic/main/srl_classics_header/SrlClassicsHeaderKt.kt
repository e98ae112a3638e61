/*
 * Activity and Fragment accessors for the classic header's arrow, progress, center container,
 * title and update views, built like the footer's. Each public getter casts to
 * AndroidExtensionsBase and delegates to a private inline findViewByIdCached lookup. The arrow,
 * progress and title ids are equal to those in the footer file, so either package's getter looks
 * up the same id.
 */
package kotlinx.android.synthetic.main.srl_classics_header

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This getter has the same name and receiver types as the footer package's arrow getter, so a file
 * that imports both packages must tell them apart, for example with an import alias.
 */
private inline val AndroidExtensionsBase.srl_classics_arrow: ImageView
  get() = findViewByIdCached(this, 2131365885, ImageView::class.java)

public val Activity.srl_classics_arrow: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_arrow

public val Fragment.srl_classics_arrow: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_arrow

private inline val AndroidExtensionsBase.srl_classics_progress: ImageView
  get() = findViewByIdCached(this, 2131365887, ImageView::class.java)

public val Activity.srl_classics_progress: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_progress

public val Fragment.srl_classics_progress: ImageView
  get() = (this as AndroidExtensionsBase).srl_classics_progress

/**
 * Only this header file has getters for the center container and the update view; the footer has
 * neither.
 */
private inline val AndroidExtensionsBase.srl_classics_center: LinearLayout
  get() = findViewByIdCached(this, 2131365886, LinearLayout::class.java)

/**
 * Throws ClassCastException when the Activity is not an AndroidExtensionsBase.
 */
public val Activity.srl_classics_center: LinearLayout
  get() = (this as AndroidExtensionsBase).srl_classics_center

public val Fragment.srl_classics_center: LinearLayout
  get() = (this as AndroidExtensionsBase).srl_classics_center

private inline val AndroidExtensionsBase.srl_classics_title: TextView
  get() = findViewByIdCached(this, 2131365888, TextView::class.java)

public val Activity.srl_classics_title: TextView
  get() = (this as AndroidExtensionsBase).srl_classics_title

public val Fragment.srl_classics_title: TextView
  get() = (this as AndroidExtensionsBase).srl_classics_title

/**
 * The update view is a TextView like the title, but it is looked up by its own id, so it is a
 * separate widget.
 */
private inline val AndroidExtensionsBase.srl_classics_update: TextView
  get() = findViewByIdCached(this, 2131365889, TextView::class.java)

public val Activity.srl_classics_update: TextView
  get() = (this as AndroidExtensionsBase).srl_classics_update

/**
 * The Fragment form follows the same cast rule as the Activity form above it.
 */
public val Fragment.srl_classics_update: TextView
  get() = (this as AndroidExtensionsBase).srl_classics_update
