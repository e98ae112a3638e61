/*
 * Gives any View typed getters for five children of the musician gift popup, each passing the
 * receiver, an R_2 id and the expected class to KaceViewUtils.findViewById. The properties are
 * inline and have no backing field, so every read runs the lookup again. Code that touches a child
 * many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_popup_musician_gift.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.cl_educate_popup: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_educate_popup, ConstraintLayout::class.java)

public inline val View.cl_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_content, LinearLayout::class.java)

public inline val View.tv_musician_gift_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_musician_gift_title, TextView::class.java)

public inline val View.tv_musician_gift_desc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_musician_gift_desc, TextView::class.java)

/**
 * FilletTextView is requested by its own class, so callers get its type without casting.
 */
public inline val View.tv_look_wish_light: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_look_wish_light, FilletTextView::class.java)
