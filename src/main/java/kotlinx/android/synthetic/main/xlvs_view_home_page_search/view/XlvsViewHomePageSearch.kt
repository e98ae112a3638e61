/*
 * Gives any View the search properties, each calling KaceViewUtils.findViewById on the receiver
 * with the same literal ids as the Activity and Fragment file, so the two files must change
 * together.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_page_search.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CleanableEditText

val View.ivSearch: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363943, ImageView::class.java)

val View.vClickView: View
    get() = KaceViewUtils.findViewById(this, 2131367618, View::class.java)

val View.et_search: CleanableEditText
    get() = KaceViewUtils.findViewById(this, 2131362811, CleanableEditText::class.java)
