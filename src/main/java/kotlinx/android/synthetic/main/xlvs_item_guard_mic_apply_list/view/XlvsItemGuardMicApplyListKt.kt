/*
 * Gives any View the same six child properties, with matching names and types, that the sibling
 * package gives Activity and Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver, the RoomResources id and the widget class on every read, and makes no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_item_guard_mic_apply_list.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.tv_num: TextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_num, TextView::class.java)

public val View.iv_header: UserAvatarView get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_header, UserAvatarView::class.java)

public val View.tv_renew: FilletTextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_renew, FilletTextView::class.java)

public val View.tv_expired: FilletTextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_expired, FilletTextView::class.java)

/**
 * Returns FakeBoldTextView, so a change to the layout's widget means updating this type and the
 * class argument together.
 */
public val View.tv_name: FakeBoldTextView get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_name, FakeBoldTextView::class.java)

public val View.user_gender_and_vip: LabelView get() = KaceViewUtils.findViewById(this, RoomResources.id.user_gender_and_vip, LabelView::class.java)
