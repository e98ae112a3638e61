/*
 * Gives any View typed access to the child views of the contact-card sheet layout. Each getter
 * passes its receiver, an id from R_2 and the expected view class to KaceViewUtils.findViewById.
 * None of these getters stores the result, so every read makes a new lookup call. The receiver
 * must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.wf_chat_contact_card_my_sheet.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * The class passed is plain View, so callers get no narrower type for this id.
 */
val View.dim_view: View
    get() = KaceViewUtils.findViewById (this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById (this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.tvContactCardTitle: TextView
    get() = KaceViewUtils.findViewById (this, R_2.id.tvContactCardTitle, TextView::class.java)

val View.tvContactCardDesc: TextView
    get() = KaceViewUtils.findViewById (this, R_2.id.tvContactCardDesc, TextView::class.java)

val View.ivContactCardDescMore: ImageView
    get() = KaceViewUtils.findViewById (this, R_2.id.ivContactCardDescMore, ImageView::class.java)

/**
 * ViewPager2 is the class requested here, so the result can be used with pager APIs without a
 * cast.
 */
val View.vpContactCards: ViewPager2
    get() = KaceViewUtils.findViewById (this, R_2.id.vpContactCards, ViewPager2::class.java)

val View.llContactCardIndicator: LinearLayout
    get() = KaceViewUtils.findViewById (this, R_2.id.llContactCardIndicator, LinearLayout::class.java)

val View.indicatorContactCard: CircleIndicator
    get() = KaceViewUtils.findViewById (this, R_2.id.indicatorContactCard, CircleIndicator::class.java)

val View.llContactAction: LinearLayout
    get() = KaceViewUtils.findViewById (this, R_2.id.llContactAction, LinearLayout::class.java)

val View.tvUserContactEdit: TextView
    get() = KaceViewUtils.findViewById (this, R_2.id.tvUserContactEdit, TextView::class.java)

/**
 * Like the getters above, the id and the class must both match the layout's view for this TextView
 * to come back.
 */
val View.tvUserContactSend: TextView
    get() = KaceViewUtils.findViewById (this, R_2.id.tvUserContactSend, TextView::class.java)
