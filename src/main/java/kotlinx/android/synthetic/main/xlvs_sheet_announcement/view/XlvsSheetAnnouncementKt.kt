/*
 * Gives any View typed getters for the announcement sheet's children. It uses the same ids and
 * classes as the Activity and Fragment properties in the neighbouring package, but looks each one
 * up with KaceViewUtils.findViewById on the receiver every time it is read.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_announcement.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.iv_announcement_edit: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_announcement_edit, ImageView::class.java)

/**
 * tv_save is typed as FilletTextView here and in the Activity and Fragment forms, so a change to
 * its widget class in the layout must be made in both packages.
 */
val View.tv_save: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_save, FilletTextView::class.java)

val View.iv_announcement_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_announcement_close, ImageView::class.java)

val View.et_announcement_title: RtlEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.et_announcement_title, RtlEditText::class.java)

val View.et_announcement_desc: RtlEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.et_announcement_desc, RtlEditText::class.java)
