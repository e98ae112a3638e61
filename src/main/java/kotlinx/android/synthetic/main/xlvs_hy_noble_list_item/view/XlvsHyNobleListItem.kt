/*
 * Gives any View, such as an inflated list item row, typed properties for the same six noble-item
 * ids by calling KaceViewUtils.findViewById on the receiver with the expected class. No cast to
 * AndroidExtensionsBase is needed, so any View receiver can use them.
 */
package kotlinx.android.synthetic.main.xlvs_hy_noble_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

val View.clNobleItemRoot: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, RoomResources.id.clNobleItemRoot, ConstraintLayout::class.java)

val View.tvSerialNum: TextView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.tvSerialNum, TextView::class.java)

/**
 * Custom widgets pass their own classes (UserAvatarView here, WfTextView and LabelView below),
 * each matching its property's declared type.
 */
val View.avatar: UserAvatarView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.avatar, UserAvatarView::class.java)

val View.ivNobleIcon: ImageView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.ivNobleIcon, ImageView::class.java)

val View.tvNickName: WfTextView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.tvNickName, WfTextView::class.java)

val View.userGenderVip: LabelView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.userGenderVip, LabelView::class.java)
