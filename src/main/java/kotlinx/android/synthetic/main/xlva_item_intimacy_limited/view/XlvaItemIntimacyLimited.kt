package kotlinx.android.synthetic.main.xlva_item_intimacy_limited.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

/** R_2.id.vl_content **/
val View.vl_content: androidx.constraintlayout.widget.ConstraintLayout
  get() = KaceViewUtils.findViewById(this,R_2.id.vl_content, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/** R_2.id.cl_time **/
val View.cl_time: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this,R_2.id.cl_time, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

/** R_2.id.tv_efficient **/
val View.tv_efficient: android.widget.TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_efficient, android.widget.TextView::class.java)

/** R_2.id.tv_totop **/
val View.tv_totop: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_totop, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

/** R_2.id.cl_to_see **/
val View.cl_to_see: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this,R_2.id.cl_to_see, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

/** R_2.id.tv_from **/
val View.tv_from: android.widget.TextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_from, android.widget.TextView::class.java)

/** R_2.id.tv_see **/
val View.tv_see: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() = KaceViewUtils.findViewById(this,R_2.id.tv_see, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

/** R_2.id.limited **/
val View.limited: com.cyvarel.live.base.biz.widget.intimacy.IntimacyLimitedView
  get() = KaceViewUtils.findViewById(this,R_2.id.limited, com.cyvarel.live.base.biz.widget.intimacy.IntimacyLimitedView::class.java)

/** R_2.id.space **/
val View.space: androidx.legacy.widget.Space
  get() = KaceViewUtils.findViewById(this,R_2.id.space, androidx.legacy.widget.Space::class.java)
