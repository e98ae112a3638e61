/*
 * Gives an Activity or Fragment typed getters for the picture view and the delete checkbox. Each
 * public getter casts its receiver to AndroidExtensionsBase and hands that base, the resource id
 * and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.user_gallery_img_item

import android.app.Activity
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * Same lookup for a receiver that is already typed as AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.iv_picture: WebImageView
  get() = findViewByIdCached(this, R.id.iv_picture, WebImageView::class.java)

public inline val Activity.iv_picture: WebImageView
  get() {
    // The cast fails with ClassCastException unless the Activity implements AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_picture, WebImageView::class.java)
  }

public inline val Fragment.iv_picture: WebImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_picture, WebImageView::class.java)
  }

private val AndroidExtensionsBase.cb_delete: CheckBox
  get() = findViewByIdCached(this, R.id.cb_delete, CheckBox::class.java)

public inline val Activity.cb_delete: CheckBox
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cb_delete, CheckBox::class.java)
  }

public inline val Fragment.cb_delete: CheckBox
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cb_delete, CheckBox::class.java)
  }
