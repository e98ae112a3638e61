/*
 * Exposes the viewPicture and iv_delete views on Activity and Fragment receivers. Each read goes
 * through AndroidExtensionsBase.findViewByIdCached, passing the receiver itself, the id and the
 * expected class.
 */
package kotlinx.android.synthetic.main.item_post_images_drag

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * The receiver must also implement AndroidExtensionsBase; otherwise the unchecked cast throws
 * ClassCastException before any lookup happens.
 */
public val Activity.viewPicture: com.cyvarel.live.base.biz.widget.WebImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewPicture, WebImageView::class.java)

/**
 * Private, so this is only reachable in this file; the receiver already is an
 * AndroidExtensionsBase and needs no cast.
 */
private val AndroidExtensionsBase.viewPicture: com.cyvarel.live.base.biz.widget.WebImageView
        get() = findViewByIdCached(this, R.id.viewPicture, WebImageView::class.java)

/**
 * The fragment instance itself, not its activity, is cast and passed as the owner of the lookup.
 */
public val Fragment.viewPicture: com.cyvarel.live.base.biz.widget.WebImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewPicture, WebImageView::class.java)

public val Activity.iv_delete: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_delete, ImageView::class.java)

private val AndroidExtensionsBase.iv_delete: ImageView
        get() = findViewByIdCached(this, R.id.iv_delete, ImageView::class.java)

public val Fragment.iv_delete: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_delete, ImageView::class.java)
