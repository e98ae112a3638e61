/*
 * Gives any View three typed getters for child views, each looked up by its id and expected class
 * through KaceViewUtils.findViewById every time the property is read.
 */
package kotlinx.android.synthetic.main.layout_menu_item6.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

val View.iv_left: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364320, ImageView::class.java)

val View.tv_left: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131367022, FakeBoldTextView::class.java)

val View.tv_left_status: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131367025, FilletTextView::class.java)
