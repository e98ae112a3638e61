/*
 * Exposes one FilletTextView to Activity and Fragment receivers; both getters cast the receiver to
 * AndroidExtensionsBase, which throws ClassCastException if it is not one, then run the inlined
 * findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.item_main_search_history_record

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private inline val AndroidExtensionsBase.tv_history_tag: FilletTextView
    get() = findViewByIdCached(this, 2131366963, FilletTextView::class.java)

public val Activity.tv_history_tag: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_history_tag

public val Fragment.tv_history_tag: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_history_tag
