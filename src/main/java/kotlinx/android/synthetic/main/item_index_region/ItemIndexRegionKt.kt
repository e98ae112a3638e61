/*
 * Exposes one AutoResizeTextView to Activity and Fragment receivers. The cast to
 * AndroidExtensionsBase picks the private cached getter, which passes the expected class so the
 * result comes back typed.
 */
package kotlinx.android.synthetic.main.item_index_region

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AutoResizeTextView

public val Activity.index: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).index

public val Fragment.index: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).index

private inline val AndroidExtensionsBase.index: AutoResizeTextView
    get() = findViewByIdCached(this, 2131363521, AutoResizeTextView::class.java)
