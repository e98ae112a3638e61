/*
 * Exposes the signature-editing layout's title bar, text input and counter views as extension
 * properties on Activity and Fragment, each found by its R.id. Every public getter casts its
 * receiver to AndroidExtensionsBase and hands off to a private inline getter that calls
 * findViewByIdCached. The receiver must therefore implement that type.
 */
package kotlinx.android.synthetic.main.activity_edit_signature

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.RtlEditText

/**
 * The lookup is written once here, and both the Activity and Fragment getters below route to it.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    inline get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * The Class argument fixes the static return type, so callers get RtlEditText members without
 * casting.
 */
private val AndroidExtensionsBase.et_data: RtlEditText
    inline get() = findViewByIdCached(this, R.id.et_data, RtlEditText::class.java)

val Activity.et_data: RtlEditText
    get() = (this as AndroidExtensionsBase).et_data

val Fragment.et_data: RtlEditText
    get() = (this as AndroidExtensionsBase).et_data

private val AndroidExtensionsBase.tv_count: TextView
    inline get() = findViewByIdCached(this, R.id.tv_count, TextView::class.java)

val Activity.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count

val Fragment.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count
