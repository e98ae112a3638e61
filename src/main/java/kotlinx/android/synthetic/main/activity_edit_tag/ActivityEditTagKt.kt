/*
 * Maps the tag-editing layout's title bar and FlowLayout to Activity and Fragment extension
 * properties by R.id. Each public getter casts its receiver to AndroidExtensionsBase and defers to
 * a private inline findViewByIdCached getter.
 */
package kotlinx.android.synthetic.main.activity_edit_tag

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FlowLayout

private val AndroidExtensionsBase.titleView: CommonTitleView
    inline get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * If the receiver does not implement AndroidExtensionsBase, the cast in the getters below throws
 * ClassCastException before any lookup runs.
 */
private val AndroidExtensionsBase.fl_tag: FlowLayout
    inline get() = findViewByIdCached(this, R.id.fl_tag, FlowLayout::class.java)

val Activity.fl_tag: FlowLayout
    get() = (this as AndroidExtensionsBase).fl_tag

val Fragment.fl_tag: FlowLayout
    get() = (this as AndroidExtensionsBase).fl_tag
