/*
 * A single tag text view is exposed to Activity and Fragment owners by casting them to
 * AndroidExtensionsBase and calling findViewByIdCached with one id. Owners that do not implement
 * that base throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_tag

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private val AndroidExtensionsBase.tvTag: FilletTextView
    inline get() = this.findViewByIdCached(this@tvTag, 2131366601, FilletTextView::class.java)

val Activity.tvTag: FilletTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366601, FilletTextView::class.java)

val Fragment.tvTag: FilletTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366601, FilletTextView::class.java)
