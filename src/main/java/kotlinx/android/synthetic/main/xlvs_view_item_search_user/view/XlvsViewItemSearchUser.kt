/*
 * Extension properties give any View receiver typed access to the children of a user search item.
 * Each getter calls KaceViewUtils.findViewById with the receiver, an id and a class on every read.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_search_user.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView

/**
 * These ids match the Activity and Fragment properties of the same names in the sibling package,
 * so both sets of properties reach the same child views.
 */
val View.llContent: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364821, LinearLayout::class.java)

val View.userAvatarView: UserAvatarView
    get() = KaceViewUtils.findViewById(this, 2131367553, UserAvatarView::class.java)

val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, 2131366383, TextView::class.java)

val View.userGenderView: UserGenderView
    get() = KaceViewUtils.findViewById(this, 2131367558, UserGenderView::class.java)

val View.tvUserId: UserIDView
    get() = KaceViewUtils.findViewById(this, 2131366649, UserIDView::class.java)

val View.viewBlankLine: View
    get() = KaceViewUtils.findViewById(this, 2131367659, View::class.java)
