/*
 * Gives any View typed, read-only shortcuts to the child views of the relation-gift-send sheet
 * layout, with one extension property per id in R_2.id. Each getter passes the receiver, the id
 * and the expected class to KaceViewUtils.findViewById and returns the result as a non-null type.
 * The getters have no backing field, so every read repeats that call. They share no state and can
 * be read in any order.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_relation_gift_send.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This property is typed ConstraintLayout here, while the room-information and theme-look packages
 * declare a property of the same name for other classes, so the package a caller imports decides
 * which type it gets.
 */
public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.view_bg: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_bg, View::class.java)

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)

/**
 * iv_avatar_2 and iv_avatar_1 are independent lookups, and their declaration order has no effect
 * because neither getter reads the other.
 */
public val View.iv_avatar_2: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar_2, ImageView::class.java)

public val View.iv_avatar_1: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar_1, ImageView::class.java)

public val View.iv_heart: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_heart, ImageView::class.java)

public val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_desc, TextView::class.java)

/**
 * This only hands back the list view; no adapter or layout manager is set anywhere in this file.
 */
public val View.rv_gift_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_gift_list, RecyclerView::class.java)

public val View.tv_love_text_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_love_text_title, TextView::class.java)

public val View.tv_love_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_love_text, TextView::class.java)

public val View.iv_change_love_text: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_change_love_text, ImageView::class.java)

public val View.tv_gift_count_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift_count_title, TextView::class.java)

public val View.tv_gift_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift_count, TextView::class.java)

public val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_confirm, TextView::class.java)

public val View.fl_count: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_count, FrameLayout::class.java)

public val View.layout_choose_num_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_choose_num_container,
            LinearLayout::class.java)
