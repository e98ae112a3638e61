/*
 * Gives any View the same five typed properties, each passing the receiver view, the room R_2 id
 * and the expected class to KaceViewUtils.findViewById, with no AndroidExtensionsBase cast. They
 * are public inline, so the lookup call is copied into each caller.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_custom_send_gift_num.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.CursorTextView
import com.cyvarel.live.roomsdk.room.infra.widget.NumberKeyboardView

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public inline val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public inline val View.layout_sheet_dialog: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public inline val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public inline val View.input_gift_num: CursorTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.input_gift_num, CursorTextView::class.java)

/**
 * Shares its name with the Activity and Fragment keyboard_view, and the import decides which one a
 * call uses.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public inline val View.keyboard_view: NumberKeyboardView
    get() = KaceViewUtils.findViewById(this, R_2.id.keyboard_view, NumberKeyboardView::class.java)
