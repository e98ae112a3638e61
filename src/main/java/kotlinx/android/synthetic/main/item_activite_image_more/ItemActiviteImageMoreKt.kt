/*
 * Exposes the iamge_more and tv_more views of item_activite_image_more on any Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase, then uses a private
 * inline getter that calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.item_activite_image_more

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView

private inline val AndroidExtensionsBase.iamge_more: WebImageView
    get() = findViewByIdCached(this, R.id.iamge_more, WebImageView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.iamge_more: WebImageView
    get() = (this as AndroidExtensionsBase).iamge_more

public val Fragment.iamge_more: WebImageView
    get() = (this as AndroidExtensionsBase).iamge_more

private inline val AndroidExtensionsBase.tv_more: FakeBoldTextView
    get() = findViewByIdCached(this, R.id.tv_more, FakeBoldTextView::class.java)

public val Activity.tv_more: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_more

public val Fragment.tv_more: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_more
