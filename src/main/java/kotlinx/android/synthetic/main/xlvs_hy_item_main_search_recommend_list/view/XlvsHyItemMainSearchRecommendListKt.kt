/*
 * Offers the same six views of the search recommend list item on any View receiver. Each getter is
 * an inline call to KaceViewUtils.findViewById with the receiver, a literal id and the expected
 * class. The ids must stay equal to those in the Activity and Fragment file for this layout.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_main_search_recommend_list.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

val View.cl_root: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, 2131362532, ConstraintLayout::class.java)

val View.iv_room_icon: ShapeableImageView
    inline get() = KaceViewUtils.findViewById(this, 2131364481, ShapeableImageView::class.java)

val View.tv_room_name: AppCompatTextView
    inline get() = KaceViewUtils.findViewById(this, 2131367272, AppCompatTextView::class.java)

val View.tv_room_tag: TextView
    inline get() = KaceViewUtils.findViewById(this, 2131367278, TextView::class.java)

val View.iv_lottie_tag: SafeLottieAnimationView
    inline get() = KaceViewUtils.findViewById(this, 2131364360, SafeLottieAnimationView::class.java)

/**
 * Typed as plain View, so callers who need a subclass must cast.
 */
val View.line: View
    inline get() = KaceViewUtils.findViewById(this, 2131364756, View::class.java)
