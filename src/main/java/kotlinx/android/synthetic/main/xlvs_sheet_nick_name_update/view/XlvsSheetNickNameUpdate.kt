/*
 * Exposes each child of the nickname-update sheet layout as a typed extension property on View, so
 * callers can write view.tv_title instead of a manual lookup. Each getter passes the receiver, an
 * id from the roomsdk.base R_2 class and the expected class token to KaceViewUtils.findViewById.
 * The getters have no backing field, so every access repeats that call. The pk_create properties
 * take their ids from roomsdk.room R_2 instead.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_nick_name_update.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

public val View.rtContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.iv_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

/**
 * The class token here is the project's FilletTextView rather than a platform widget type.
 */
public val View.dialog_msg: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg, FilletTextView::class.java)

public val View.clAction: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clAction, ConstraintLayout::class.java)

public val View.dialog_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, TextView::class.java)

public val View.dialog_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)
