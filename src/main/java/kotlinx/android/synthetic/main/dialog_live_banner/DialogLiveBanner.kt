/*
 * Exposes the views with ids wiv_cover and iv_close as typed properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * getter, which calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.dialog_live_banner

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

private inline val AndroidExtensionsBase.wiv_cover: WebImageView
    get() = findViewByIdCached<WebImageView>(this, R.id.wiv_cover, WebImageView::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup runs.
 */
public val Activity.wiv_cover: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_cover

public val Fragment.wiv_cover: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_cover

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close
