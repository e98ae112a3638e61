/*
 * Offers the same shut list item views as the Activity and Fragment file, but on a View receiver,
 * for callers that hold a View. Each read calls KaceViewUtils.findViewById with the receiver, the
 * id and the class. No AndroidExtensionsBase cast is involved, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_item_shut_list.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

val View.iv_avatar: AvatarView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_avatar, AvatarView::class.java)

val View.wiv_avatar_ext: WebImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.wiv_avatar_ext, WebImageView::class.java)

val View.user_nick_layout: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.user_nick_layout, UserGradeTextLayout::class.java)

val View.userGenderAndVipLayout: LabelView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.userGenderAndVipLayout, LabelView::class.java)

val View.tv_operate_time: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_operate_time, TextView::class.java)

val View.tv_delete: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_delete, TextView::class.java)
