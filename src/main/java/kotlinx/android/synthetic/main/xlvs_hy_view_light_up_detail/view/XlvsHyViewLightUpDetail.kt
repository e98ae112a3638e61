/*
 * Adds typed properties to any View that look up child views by ids from R_2. Each property calls
 * KaceViewUtils.findViewById with the receiver, the id and the class it is typed as. No property
 * has a backing field, so every read runs the lookup again and nothing is stored between reads. A
 * caller that reads one property many times may keep the result in a local variable.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_light_up_detail.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver is handed to the lookup as the view to search from. The id and the class go with
 * it.
 */
val android.view.View.cl_normal: androidx.constraintlayout.widget.ConstraintLayout get() =
        KaceViewUtils.findViewById(this, R_2.id.cl_normal, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.tv_detail: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R_2.id.tv_detail, android.widget.TextView::class.java)

/**
 * The class argument must match the declared return type, here a project widget rather than a
 * platform one, so that the result is typed as the property says.
 */
val android.view.View.iv_big: com.cyvarel.live.base.biz.widget.WebImageView get() =
        KaceViewUtils.findViewById(this, R_2.id.iv_big, com.cyvarel.live.base.biz.widget.WebImageView::class.java)

val android.view.View.tv_header_count: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() =
        KaceViewUtils.findViewById(this, R_2.id.tv_header_count, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

val android.view.View.ivGold: android.widget.ImageView get() =
        KaceViewUtils.findViewById(this, R_2.id.ivGold, android.widget.ImageView::class.java)

val android.view.View.tv_gold_big: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R_2.id.tv_gold_big, android.widget.TextView::class.java)

val android.view.View.hasl: com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout get() =
        KaceViewUtils.findViewById(this, R_2.id.hasl, com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout::class.java)

val android.view.View.tv_name_big: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R_2.id.tv_name_big, android.widget.TextView::class.java)

/**
 * This returns the RecyclerView alone; setting its adapter and layout manager is left to the code
 * that reads it.
 */
val android.view.View.recycler: androidx.recyclerview.widget.RecyclerView get() =
        KaceViewUtils.findViewById(this, R_2.id.recycler, androidx.recyclerview.widget.RecyclerView::class.java)
