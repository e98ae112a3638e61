/*
 * Exposes one TextView, looked up by a raw integer id, as a property on Activity and Fragment
 * through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_view_entertainment_order_entry_guide_bubble

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_entertainment_order_entry_guide: TextView
  get() = findViewByIdCached(this, 2131366881, TextView::class.java)

public val Activity.tv_entertainment_order_entry_guide: TextView
  get() = (this as AndroidExtensionsBase).tv_entertainment_order_entry_guide

/**
 * The cast is not checked: a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException here.
 */
public val Fragment.tv_entertainment_order_entry_guide: TextView
  get() = (this as AndroidExtensionsBase).tv_entertainment_order_entry_guide
