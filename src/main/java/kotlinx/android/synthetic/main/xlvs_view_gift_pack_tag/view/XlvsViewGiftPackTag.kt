/*
 * Finds the gift pack tag layout's views under any View, with each getter calling
 * KaceViewUtils.findViewById with the receiver, the R_2 id and the expected class on every read.
 * The names match the Activity and Fragment getters of the sibling package, so a file that imports
 * both sets must alias one of them.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_pack_tag.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.rootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

public inline val View.ll_content: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, LinearLayout::class.java)

public inline val View.tv_content: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_content, TextView::class.java)

public inline val View.iv_content: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_content, ImageView::class.java)

public inline val View.iv_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, ImageView::class.java)
