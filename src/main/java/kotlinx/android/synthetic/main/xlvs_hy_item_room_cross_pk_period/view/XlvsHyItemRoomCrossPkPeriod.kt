/*
 * Gives code that holds the period item's root View the same three lookups. Each read goes
 * straight to KaceViewUtils.findViewById, and no field keeps the result.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_cross_pk_period.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkProgressView

/**
 * Each access repeats the lookup, so store the view in a local when updating progress more than
 * once.
 */
val View.vProgress: RoomCrossPkProgressView get() = KaceViewUtils.findViewById(this, R_2.id.vProgress, RoomCrossPkProgressView::class.java)

val View.fclPeriodIcon: FilletConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.fclPeriodIcon, FilletConstraintLayout::class.java)

val View.wivPeriodIcon: FilletWebImageView get() = KaceViewUtils.findViewById(this, R_2.id.wivPeriodIcon, FilletWebImageView::class.java)
