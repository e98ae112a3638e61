/*
 * View-receiver versions of the same five lookups. Each getter hands the receiver, an id from the
 * room module's R_2 and the widget class to KaceViewUtils.findViewById, with no cast and no
 * backing field.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_enter_wealth.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

 /**
  * Every read runs a fresh lookup. Keep the result in a local when using it repeatedly.
  */
 val View.`iv_bg`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`iv_bg`, FilletImageView::class.java)

 val View.`iv_icon`: com.cyvarel.live.base.biz.widget.WebImageView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`iv_icon`, WebImageView::class.java)

 val View.`tv_level`: com.cyvarel.live.base.biz.widget.StrokeTextView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`tv_level`, StrokeTextView::class.java)

 val View.`tv_name`: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`tv_name`, TextView::class.java)

 val View.`viewLine`: android.view.View
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`viewLine`, View::class.java)
