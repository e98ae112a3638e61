/*
 * Offers the same five user list item children as typed properties on any View, resolved through
 * KaceViewUtils.findViewById with the room module's R_2 ids. Being in the view subpackage,
 * importing it selects View receivers, while the parent package serves Activity and Fragment.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_common_user_list.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.userAvatarView: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.userAvatarView, UserAvatarView::class.java)
val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvName, TextView::class.java)
val View.userGenderView: UserGenderView
    get() = KaceViewUtils.findViewById(this, R_2.id.userGenderView, UserGenderView::class.java)
val View.tvUserId: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvUserId, TextView::class.java)
val View.tvGoChat: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGoChat, FilletTextView::class.java)
