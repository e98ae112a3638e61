/*
 * Gives any View typed getters for the children of the bond relationship card layout: its
 * ConstraintLayout root, the background and grade images, the link images, a loop animation, a
 * quantity text, two avatars with their names, and a day count. Each getter passes the receiver,
 * an id from R_2 and the expected class to KaceViewUtils.findViewById, and returns the result as
 * that class. Nothing is stored here. The getters only locate views and set no text, image or
 * visibility, so the order in which they are read does not matter.
 */
package kotlinx.android.synthetic.main.wf_item_bond_relationship_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

val View.bond_relationship_card_root: ConstraintLayout
    get() {
        // The class argument is also the type the caller gets back, so it has to match the widget
        // the layout declares for this id.
        return KaceViewUtils.findViewById(this, R_2.id.bond_relationship_card_root, ConstraintLayout::class.java)
    }

val View.bond_card_background: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_background, ImageView::class.java)
    }

val View.bond_card_hidden_style: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_hidden_style, ImageView::class.java)
    }

val View.bond_card_grade: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_grade, ImageView::class.java)
    }

/**
 * Returned as the project's RingEntranceLoopAnimView type, so callers can use its members without
 * a cast.
 */
val View.bond_card_animation: RingEntranceLoopAnimView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_animation, RingEntranceLoopAnimView::class.java)
    }

val View.bond_card_quantity: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_quantity, TextView::class.java)
    }

val View.bond_card_link_left: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_link_left, ImageView::class.java)
    }

val View.bond_card_link_right: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_link_right, ImageView::class.java)
    }

val View.bond_card_left_avatar: UserAvatarView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_left_avatar, UserAvatarView::class.java)
    }

val View.bond_card_left_name: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_left_name, TextView::class.java)
    }

val View.bond_card_right_avatar: UserAvatarView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_right_avatar, UserAvatarView::class.java)
    }

val View.bond_card_right_name: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_right_name, TextView::class.java)
    }

val View.bond_card_relation_days: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.bond_card_relation_days, TextView::class.java)
    }
