/*
 * Exposes the views of the sheet_live_send_msg layout as typed properties on Activity and
 * Fragment. Each view has one private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an R.id and the expected class. It also has two public
 * getters that cast the Activity or Fragment to AndroidExtensionsBase and read that private
 * getter. The cast is not checked at compile time, so a host that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.sheet_live_send_msg

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Kept private so callers use the Activity and Fragment forms. The receiver is passed again as the
 * first argument to findViewByIdCached.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * Typed as RtlEditText, while et_send_content is a plain EditText, so the two input fields offer
 * callers different APIs.
 */
private val AndroidExtensionsBase.et_send_type: RtlEditText
    get() = findViewByIdCached(this, R.id.et_send_type, RtlEditText::class.java)

public val Activity.et_send_type: RtlEditText
    get() = (this as AndroidExtensionsBase).et_send_type

public val Fragment.et_send_type: RtlEditText
    get() = (this as AndroidExtensionsBase).et_send_type

private val AndroidExtensionsBase.tv_send_msg: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_send_msg, FilletTextView::class.java)

public val Activity.tv_send_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send_msg

public val Fragment.tv_send_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send_msg

private val AndroidExtensionsBase.et_send_content: EditText
    get() = findViewByIdCached(this, R.id.et_send_content, EditText::class.java)

public val Activity.et_send_content: EditText
    get() = (this as AndroidExtensionsBase).et_send_content

public val Fragment.et_send_content: EditText
    get() = (this as AndroidExtensionsBase).et_send_content
