/*
 * Gives the same five views of the sheet_live_send_msg layout as the Activity and Fragment
 * package, but on a View receiver, for code that holds the inflated sheet rather than its host. No
 * cast or AndroidExtensionsBase is involved. These getters keep no field, so each read calls
 * KaceViewUtils.findViewById afresh.
 */
package kotlinx.android.synthetic.main.sheet_live_send_msg.view

import android.view.View
import android.widget.EditText
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val View.et_send_type: RtlEditText
    get() = KaceViewUtils.findViewById(this, R.id.et_send_type, RtlEditText::class.java)

public val View.tv_send_msg: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_send_msg, FilletTextView::class.java)

public val View.et_send_content: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_send_content, EditText::class.java)
