/*
 * Exposes the same six sheet dialog views as the Activity and Fragment package of this layout, but
 * as extension properties on any View, with no cast and no AndroidExtensionsBase requirement.
 * Every read calls KaceViewUtils.findViewById with the receiver view, an id from R_2.id and the
 * expected class, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.xlvs_hy_privilege_full_server_danmu_card_consume_sheet.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_desc, TextView::class.java)

val View.line: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.line, Guideline::class.java)

val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_cancel, TextView::class.java)

val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_confirm, TextView::class.java)
