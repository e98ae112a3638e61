/*
 * Gives the same eight names as View extension properties. Each calls KaceViewUtils.findViewById
 * with the receiver View, the same integer literal used by the Activity and Fragment package, and
 * the expected class. No cast to AndroidExtensionsBase is involved, so any View can be the
 * receiver, and no result is stored here between reads.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_email_bind.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/** Synthetic Kotlin properties applied to the View type **/


val android.view.View.dim_view: android.view.View
    get() {
      // Keep each literal and class in step with its twin in the Activity and Fragment package; a
      // mismatch would make the two access paths return different views for one name.
      return KaceViewUtils.findViewById(this, 2131362706, View::class.java)
    }

val android.view.View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() {
      return KaceViewUtils.findViewById(this, 2131364723, FilletConstraintLayout::class.java)
    }

val android.view.View.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
      return KaceViewUtils.findViewById(this, 2131364085, WebImageView::class.java)
    }

val android.view.View.iv_close: android.widget.ImageView
    get() {
      return KaceViewUtils.findViewById(this, 2131364119, ImageView::class.java)
    }

val android.view.View.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return KaceViewUtils.findViewById(this, 2131367412, FakeBoldTextView::class.java)
    }

val android.view.View.tv_hint1: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return KaceViewUtils.findViewById(this, 2131366958, FakeBoldTextView::class.java)
    }

val android.view.View.tv_hint2: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return KaceViewUtils.findViewById(this, 2131366959, FakeBoldTextView::class.java)
    }

val android.view.View.tv_bind: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
      // With both this package and the diamond_to_gold view package imported, referring to
      // dim_view, layout_sheet_dialog or tv_title is ambiguous, while tv_bind and the other names
      // here are not.
      return KaceViewUtils.findViewById(this, 2131366724, FilletTextView::class.java)
    }
