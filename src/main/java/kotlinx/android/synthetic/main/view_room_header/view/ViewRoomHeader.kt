/*
 * Exposes three typed child views as extension properties on any View. Each read calls
 * KaceViewUtils.findViewById again with a fixed numeric id and the expected widget class, because
 * these getters keep no backing field.
 */
package kotlinx.android.synthetic.main.view_room_header.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils

val View.ll_header_room: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364967, LinearLayout::class.java)
val View.fl_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363204, FrameLayout::class.java)
val View.ll_header_join: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364966, LinearLayout::class.java)
