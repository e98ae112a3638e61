/*
 * Gives Activity and Fragment receivers typed access to the picture, media-type label and progress
 * text of the item_active_images_drag layout. Each view has a private getter on
 * AndroidExtensionsBase and two public ones. The public getters cast the Activity or Fragment to
 * AndroidExtensionsBase and call findViewByIdCached with that base as both receiver and first
 * argument. Nothing is stored in this file, and the getters can be read in any order.
 */
package kotlinx.android.synthetic.main.item_active_images_drag

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

private val AndroidExtensionsBase.viewPicture: com.cyvarel.live.base.biz.widget.WebImageView
 get() = this.findViewByIdCached(this, R.id.viewPicture, com.cyvarel.live.base.biz.widget.WebImageView::class.java)

public val android.app.Activity.viewPicture: com.cyvarel.live.base.biz.widget.WebImageView
 get() {
  // A host that is not an AndroidExtensionsBase fails here with ClassCastException before any
  // lookup runs.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.viewPicture, com.cyvarel.live.base.biz.widget.WebImageView::class.java)
 }

public val androidx.fragment.app.Fragment.viewPicture: com.cyvarel.live.base.biz.widget.WebImageView
 get() {
  // Fragments go through the same cast, so the Fragment subclass itself must implement
  // AndroidExtensionsBase.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.viewPicture, com.cyvarel.live.base.biz.widget.WebImageView::class.java)
 }

private val AndroidExtensionsBase.viewMediaType: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
 get() = this.findViewByIdCached(this, R.id.viewMediaType, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val android.app.Activity.viewMediaType: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.viewMediaType, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
 }

public val androidx.fragment.app.Fragment.viewMediaType: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.viewMediaType, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
 }

/**
 * Typed as the platform TextView rather than a fillet widget, so only standard TextView members
 * are available.
 */
private val AndroidExtensionsBase.img_progress: android.widget.TextView
 get() = this.findViewByIdCached(this, R.id.img_progress, android.widget.TextView::class.java)

public val android.app.Activity.img_progress: android.widget.TextView
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.img_progress, android.widget.TextView::class.java)
 }

public val androidx.fragment.app.Fragment.img_progress: android.widget.TextView
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.img_progress, android.widget.TextView::class.java)
 }
