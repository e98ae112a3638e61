/*
 * Typed accessors that let code holding a dialog's root View reach its title, message, select row,
 * icon, select label, and cancel and confirm controls by id. Each getter passes the receiver, an
 * id from R_2 and the property's own class to KaceViewUtils.findViewById. Extension properties
 * hold no backing field, so every read repeats that lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_content_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Because the getter is inline, each call site expands to the findViewById call with this id and
 * FakeBoldTextView::class.java.
 */
public inline val View.tv_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title,
    FakeBoldTextView::class.java)

public inline val View.dialog_msg: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg,
    FakeBoldTextView::class.java)

public inline val View.ll_select: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_select, LinearLayout::class.java)

public inline val View.iv_select: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_select, ImageView::class.java)

public inline val View.tv_select_text: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_select_text,
    FakeBoldTextView::class.java)

public inline val View.dialog_cancel: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel,
    FilletTextView::class.java)

public inline val View.dialog_confirm: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm,
    FilletTextView::class.java)
