/*
 * Gives typed access to the views of one sheet layout through extension properties on View. Each
 * getter passes the receiver, an id from R_2 and the expected class to KaceViewUtils.findViewById,
 * so the search starts from whatever view the caller holds. Nothing is stored in these properties,
 * and every read repeats the lookup, so code that reads a view many times in a row may keep it in
 * a local.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_remark_name.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

internal val View.content: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.content, ConstraintLayout::class.java)
internal val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
internal val View.layout_sheet_dialog: FilletConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
internal val View.tv_title: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)
internal val View.fl_content: FilletConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.fl_content, FilletConstraintLayout::class.java)
internal val View.iv_close: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
internal val View.edt_name: EditText
    inline get() = KaceViewUtils.findViewById(this, R_2.id.edt_name, EditText::class.java)
/**
 * The property and the id share the spelling tv_cancek, but they are separate names, so renaming
 * one does not rename the other.
 */
internal val View.tv_cancek: FilletTextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_cancek, FilletTextView::class.java)
internal val View.tv_sure: FilletTextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_sure, FilletTextView::class.java)
