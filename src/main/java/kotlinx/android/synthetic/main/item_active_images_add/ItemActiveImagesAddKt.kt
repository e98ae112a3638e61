/*
 * Gives Activity and Fragment receivers typed access to the two views of the
 * item_active_images_add layout. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached with that base, the id and the expected class. The private
 * AndroidExtensionsBase getters make the same call on the base directly.
 */
package kotlinx.android.synthetic.main.item_active_images_add

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Private, so only this file can read it; the public getters below repeat its body inline rather
 * than calling it.
 */
private val AndroidExtensionsBase.root: com.cyvarel.live.base.biz.widget.fillet.RatioLayout
 get() = this.findViewByIdCached(this, R.id.root, com.cyvarel.live.base.biz.widget.fillet.RatioLayout::class.java)

public val android.app.Activity.root: com.cyvarel.live.base.biz.widget.fillet.RatioLayout
 get() {
  // The as-cast is checked at run time and throws ClassCastException if this Activity does not
  // implement AndroidExtensionsBase.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.root, com.cyvarel.live.base.biz.widget.fillet.RatioLayout::class.java)
 }

public val androidx.fragment.app.Fragment.root: com.cyvarel.live.base.biz.widget.fillet.RatioLayout
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.root, com.cyvarel.live.base.biz.widget.fillet.RatioLayout::class.java)
 }

private val AndroidExtensionsBase.iv_img_add: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
 get() = this.findViewByIdCached(this, R.id.iv_img_add, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

public val android.app.Activity.iv_img_add: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_img_add, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)
 }

public val androidx.fragment.app.Fragment.iv_img_add: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_img_add, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)
 }
