/*
 * Typed lookups of the prop-guide item's child views from any View. Each getter passes its R_2 id
 * and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_room_cross_pk_ing_prop_guide.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Nothing is stored here, so every read repeats the lookup. Keep the result in a local when it is
 * used often.
 */
val View.tvPropDesc: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvPropDesc, TextView::class.java)
val View.tvBtnSend: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvBtnSend, TextView::class.java)
val View.fclPropIcon: FilletConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.fclPropIcon, FilletConstraintLayout::class.java)
val View.wivPropIcon: WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.wivPropIcon, WebImageView::class.java)
