/*
 * Gives any View a message property that looks up a FilletTextView with
 * KaceViewUtils.findViewById, using the base R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_custom_toast.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public inline val View.message: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.message, FilletTextView::class.java)
