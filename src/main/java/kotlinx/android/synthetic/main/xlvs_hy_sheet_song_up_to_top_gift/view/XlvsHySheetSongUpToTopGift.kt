/*
 * Exposes the views of the song up-to-top gift sheet as read-only properties on any View, so code
 * holding the inflated sheet can reach its titles, host avatar and name, gift icon, name and
 * coins, and its cancel and confirm buttons. Every getter passes its receiver, an R_2.id value and
 * the expected class to KaceViewUtils.findViewById and stores nothing, so each read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_song_up_to_top_gift.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)
val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
/**
 * Typed as FilletConstraintLayout here but as ConstraintLayout in the coupon tips view package,
 * and both packages declare View.dim_view and View.layout_sheet_dialog, so star-importing both
 * packages makes these names ambiguous.
 */
val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
val View.tvTitleLeft: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitleLeft, TextView::class.java)
val View.wivHostAvatar: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivHostAvatar, WebImageView::class.java)
val View.tvHostName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvHostName, TextView::class.java)
val View.tvTitleBottom: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitleBottom, TextView::class.java)
val View.wivGiftIcon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivGiftIcon, WebImageView::class.java)
val View.tvGiftName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGiftName, TextView::class.java)
val View.tvGiftCoins: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGiftCoins, TextView::class.java)
val View.dialog_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, TextView::class.java)
val View.dialog_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)
