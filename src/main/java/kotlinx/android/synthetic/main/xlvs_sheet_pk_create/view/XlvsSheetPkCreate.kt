/*
 * Offers the same PK-create sheet children as the Activity and Fragment properties in the parent
 * package, but as extensions on any View. This suits code that holds an inflated view rather than
 * a host. Each getter passes the receiver, an id from the same room R_2 class and a class token to
 * KaceViewUtils.findViewById. It repeats the call on every access because there is no backing
 * field.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_pk_create.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The nickname sheet's View.dim_view has the same name, so the package imported at the call site
 * decides which id is looked up.
 */
public val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: RatioLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, RatioLayout::class.java)

public val View.iv_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

public val View.tv_pk_time: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_pk_time, FakeBoldTextView::class.java)

public val View.tv_one: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_one, TextView::class.java)

public val View.tv_two: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_two, TextView::class.java)

public val View.tv_three: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_three, TextView::class.java)

public val View.tv_start: FilletLabelTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_start, FilletLabelTextView::class.java)
