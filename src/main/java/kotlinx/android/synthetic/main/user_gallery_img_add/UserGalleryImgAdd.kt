/*
 * Exposes the add-gallery ImageView on an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and passing the id lookup to its findViewByIdCached helper.
 */
package kotlinx.android.synthetic.main.user_gallery_img_add

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

private val AndroidExtensionsBase.iv_add_gallery: ImageView
  get() = findViewByIdCached(this, R.id.iv_add_gallery, ImageView::class.java)

public inline val Activity.iv_add_gallery: ImageView
  get() {
    // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, and the
    // Fragment getter below has the same precondition.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_add_gallery, ImageView::class.java)
  }

public inline val Fragment.iv_add_gallery: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_add_gallery, ImageView::class.java)
  }
