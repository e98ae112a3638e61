/*
 * Gives any View access to the same seven bond group header children by id through
 * KaceViewUtils.findViewById, with no cast and no AndroidExtensionsBase receiver. Each read starts
 * a new lookup from the receiver, so holding the result in a local variable avoids repeated calls.
 */
package kotlinx.android.synthetic.main.wf_item_bond_group_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.bond_group_header_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_group_header_content, ConstraintLayout::class.java)

val View.bond_group_left_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_group_left_avatar, UserAvatarView::class.java)

val View.bond_group_right_avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_group_right_avatar, UserAvatarView::class.java)

/**
 * Same id as the Activity and Fragment getter in the parent package, but the lookup starts from
 * this View instead.
 */
val View.bond_group_companion_value: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_group_companion_value, FilletTextView::class.java)

val View.bond_group_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_group_count, TextView::class.java)

val View.bond_group_arrow: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_group_arrow, RtlImageView::class.java)

val View.bond_group_more: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.bond_group_more, ImageView::class.java)
