/*
 * Exposes the views of one dialog layout as extension properties on any View, so code can write
 * root.tv_yes instead of looking the view up by id. Each getter is inline and passes the receiver,
 * an id from R_2.id and the expected class to KaceViewUtils.findViewById, so every read makes that
 * call again and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_room_recommend.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * The class argument always matches the declared property type, so if a widget's type changes in
 * the layout, both places must be edited together.
 */
val View.layout_sheet_dialog: FilletConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.iv_bg: WebImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, WebImageView::class.java)

val View.iv_close: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)

val View.room_card_view: ShapeableImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.room_card_view, ShapeableImageView::class.java)

val View.clTitle: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.clTitle, ConstraintLayout::class.java)

val View.tv_title: FakeBoldTextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java)

/**
 * ugLayout and clTitle keep the camel-case spelling of their ids, because each property name
 * follows its R_2.id entry exactly.
 */
val View.ugLayout: LabelView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ugLayout, LabelView::class.java)

val View.tv_hint: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)

val View.ll_finish: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.ll_finish, LinearLayout::class.java)

val View.tv_no: FilletTextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_no, FilletTextView::class.java)

/**
 * tv_no and tv_yes share the FilletTextView type, so mixing them up compiles fine and only shows
 * as the wrong id being found.
 */
val View.tv_yes: FilletTextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_yes, FilletTextView::class.java)
