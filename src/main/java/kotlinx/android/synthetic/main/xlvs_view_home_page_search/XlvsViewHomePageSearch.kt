/*
 * Adds ivSearch, vClickView and et_search properties to Activity and Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and delegates to a private inline getter, which
 * passes a fixed id and the expected class to findViewByIdCached. The properties have no backing
 * field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_page_search

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CleanableEditText

private inline val AndroidExtensionsBase.ivSearch: ImageView
    get() = findViewByIdCached(this, 2131363943, ImageView::class.java)

val Activity.ivSearch: ImageView
    get() = (this as AndroidExtensionsBase).ivSearch

val Fragment.ivSearch: ImageView
    get() = (this as AndroidExtensionsBase).ivSearch

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
private inline val AndroidExtensionsBase.vClickView: View
    get() = findViewByIdCached(this, 2131367618, View::class.java)

val Activity.vClickView: View
    get() = (this as AndroidExtensionsBase).vClickView

val Fragment.vClickView: View
    get() = (this as AndroidExtensionsBase).vClickView

private inline val AndroidExtensionsBase.et_search: CleanableEditText
    get() = findViewByIdCached(this, 2131362811, CleanableEditText::class.java)

val Activity.et_search: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_search

val Fragment.et_search: CleanableEditText
    get() = (this as AndroidExtensionsBase).et_search
