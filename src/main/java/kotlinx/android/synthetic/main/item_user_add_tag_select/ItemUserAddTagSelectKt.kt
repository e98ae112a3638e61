/*
 * Gives Activity and Fragment typed access to three views of the tag-selection item. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a private inline getter. That
 * getter calls findViewByIdCached with a fixed id and the expected class, so the Activity and
 * Fragment versions of one name share a single lookup path.
 */
package kotlinx.android.synthetic.main.item_user_add_tag_select

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.`fll_add_tag`: FilletLinearLayout
    get() = findViewByIdCached(this, 2131363284, FilletLinearLayout::class.java)

/**
 * The cast is checked only at run time, so a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException on its first read.
 */
public val android.app.Activity.`fll_add_tag`: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).`fll_add_tag`

public val Fragment.`fll_add_tag`: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).`fll_add_tag`

private inline val AndroidExtensionsBase.`tv_add_tag`: FakeBoldTextView
    get() = findViewByIdCached(this, 2131366687, FakeBoldTextView::class.java)

public val android.app.Activity.`tv_add_tag`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).`tv_add_tag`

public val Fragment.`tv_add_tag`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).`tv_add_tag`

private inline val AndroidExtensionsBase.`iv_tag_del`: ImageView
    get() = findViewByIdCached(this, 2131364540, ImageView::class.java)

public val android.app.Activity.`iv_tag_del`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_tag_del`

public val Fragment.`iv_tag_del`: ImageView
    get() = (this as AndroidExtensionsBase).`iv_tag_del`
