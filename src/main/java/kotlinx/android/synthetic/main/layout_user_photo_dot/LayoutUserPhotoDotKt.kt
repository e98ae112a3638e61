/*
 * Gives Activity and Fragment typed properties for a WebImageView with id 2131364172 and a
 * FilletTextView with id 2131366859. Each public getter casts the receiver to
 * AndroidExtensionsBase and hands its findViewByIdCached the receiver, the id and the class it
 * expects.
 */
package kotlinx.android.synthetic.main.layout_user_photo_dot

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private val AndroidExtensionsBase.iv_dot_avatar: WebImageView
    get() = findViewByIdCached(this, 2131364172, WebImageView::class.java)

public val Activity.iv_dot_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364172, WebImageView::class.java) }

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException on the first read.
 */
public val Fragment.iv_dot_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364172, WebImageView::class.java) }

private val AndroidExtensionsBase.tv_dot_avatar: FilletTextView
    get() = findViewByIdCached(this, 2131366859, FilletTextView::class.java)

public val Activity.tv_dot_avatar: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366859, FilletTextView::class.java) }

public val Fragment.tv_dot_avatar: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366859, FilletTextView::class.java) }
