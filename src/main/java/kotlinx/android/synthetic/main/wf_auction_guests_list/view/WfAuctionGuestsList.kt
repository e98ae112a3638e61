/*
 * Offers the same seven lookups as the Activity and Fragment accessors, but any View can be the
 * receiver. Each getter passes that view, the R_2 id and the expected class to
 * KaceViewUtils.findViewById. No cast to AndroidExtensionsBase is involved, so these work on an
 * inflated layout root that has no such owner. Each read calls the lookup again, since extension
 * properties keep no state.
 */
package kotlinx.android.synthetic.main.wf_auction_guests_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: FilletConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.ivClose: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

val View.tvTitleAuctionGuestList: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvTitleAuctionGuestList, TextView::class.java)

val View.flBottomApplyContainer: FrameLayout get() = KaceViewUtils.findViewById(this, R_2.id.flBottomApplyContainer, FrameLayout::class.java)

val View.tvApplyForAuction: FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tvApplyForAuction, FilletTextView::class.java)

/**
 * Same id and requested class as the owner-based rlGuestsList, so both paths give the same static
 * type.
 */
val View.rlGuestsList: BaseSmartRefreshLayout get() = KaceViewUtils.findViewById(this, R_2.id.rlGuestsList, BaseSmartRefreshLayout::class.java)
