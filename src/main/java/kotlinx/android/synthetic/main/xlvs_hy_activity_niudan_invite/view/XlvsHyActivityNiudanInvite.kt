/*
 * Gives any View typed getters for the children of the niudan invite layout. Each getter resolves
 * its id from the room module's R_2 through KaceViewUtils.findViewById, starting from the View it
 * is called on. Nothing is stored in this file, so every property read makes a new lookup call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_niudan_invite.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.view_outside: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_outside, View::class.java)

val View.layout_container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_container, ConstraintLayout::class.java)

val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_back, ImageView::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

val View.tv_friend_list: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_friend_list, TextView::class.java)

val View.iv_empty: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_empty, ImageView::class.java)

val View.tv_empty: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_empty, TextView::class.java)

/**
 * This file does not set an adapter or layout manager, so callers must configure the returned
 * RecyclerView themselves.
 */
val View.rv_user_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_user_list, RecyclerView::class.java)

val View.tv_invite: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_invite, TextView::class.java)
