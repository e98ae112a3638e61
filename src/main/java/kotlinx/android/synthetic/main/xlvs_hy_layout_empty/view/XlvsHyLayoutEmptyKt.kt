/*
 * Extension properties on View that return child views by id, each typed to its widget class, with
 * ids taken from the base module's R_2. Every getter passes its receiver, the id and the expected
 * class to KaceViewUtils.findViewById. No property has a backing field, so each read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_empty.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

 /**
  * The lookup starts from the receiver View, so call these on the inflated layout or on a view
  * that contains it.
  */
 val View.nestedScroll: androidx.core.widget.NestedScrollView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`nestedScroll`, NestedScrollView::class.java)

 val View.ll_empty: android.widget.LinearLayout
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`ll_empty`, LinearLayout::class.java)

 val View.iv_empty: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`iv_empty`, ImageView::class.java)

 val View.tv_text: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`tv_text`, TextView::class.java)

 val View.ll_error: android.widget.LinearLayout
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`ll_error`, LinearLayout::class.java)

 val View.iv_error: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`iv_error`, ImageView::class.java)

 val View.tv_error: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`tv_error`, TextView::class.java)

 /**
  * The declared type is FilletTextView, so the class argument must name that same type. Callers
  * then get its own API without casting.
  */
 val View.tv_refresh: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`tv_refresh`, FilletTextView::class.java)

 val View.loadingProgressBar: android.widget.ProgressBar
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`loadingProgressBar`, ProgressBar::class.java)
