/*
 * Exposes an ImageView and a FrameLayout as typed properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and delegates to a private inline getter,
 * which calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_view_entertainment_order_entry_card

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * The id is a raw integer literal, not an R_2 reference. If resource ids are renumbered, this
 * value must be changed by hand.
 */
private inline val AndroidExtensionsBase.ivEntertainmentOrderEntryBackground: ImageView
  get() = findViewByIdCached(this, 2131363707, ImageView::class.java)

public val Activity.ivEntertainmentOrderEntryBackground: ImageView
  get() = (this as AndroidExtensionsBase).ivEntertainmentOrderEntryBackground

public val Fragment.ivEntertainmentOrderEntryBackground: ImageView
  get() = (this as AndroidExtensionsBase).ivEntertainmentOrderEntryBackground

private inline val AndroidExtensionsBase.flEntertainmentOrderEntryHosts: FrameLayout
  get() = findViewByIdCached(this, 2131363141, FrameLayout::class.java)

public val Activity.flEntertainmentOrderEntryHosts: FrameLayout
  get() = (this as AndroidExtensionsBase).flEntertainmentOrderEntryHosts

public val Fragment.flEntertainmentOrderEntryHosts: FrameLayout
  get() = (this as AndroidExtensionsBase).flEntertainmentOrderEntryHosts
