/*
 * Provides the same kind of View extension properties for the layout named in this package, each
 * fetching one child by its R_2 id through KaceViewUtils.findViewById. The getters hold no state
 * and do not depend on one another, so they can be read in any order, and each read repeats the
 * lookup. The switches are typed as AppSwitch and the menu rows as MenuItemView2, both from the
 * room SDK. The other properties use platform classes or base widget classes.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_set.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2

/**
 * Has the same name and receiver type as titleView in the welcome-message package, so importing
 * both requires an import alias.
 */
public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

/**
 * The property name mirrors the mixed-case id R_2.id.menu_Room_Name, so renaming that resource id
 * breaks this reference at compile time.
 */
public val View.menu_Room_Name: MenuItemView2
    get() = KaceViewUtils.findViewById(this,
        R_2.id.menu_Room_Name, MenuItemView2::class.java)

public val View.menu_Profile: MenuItemView2
    get() = KaceViewUtils.findViewById(this,
        R_2.id.menu_Profile, MenuItemView2::class.java)

public val View.menu_Tag: MenuItemView2
    get() = KaceViewUtils.findViewById(this,
        R_2.id.menu_Tag, MenuItemView2::class.java)

public val View.menu_Theme: MenuItemView2
    get() = KaceViewUtils.findViewById(this,
        R_2.id.menu_Theme, MenuItemView2::class.java)

/**
 * Exposed as LinearLayout, so members specific to LinearLayout are reachable without a cast.
 */
public val View.ll_ticket: LinearLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.ll_ticket, LinearLayout::class.java)

public val View.tv_ticket: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_ticket, FakeBoldTextView::class.java)

/**
 * Uses camel case, unlike its neighbours, because every property name follows the spelling of its
 * id rather than a naming scheme for the file.
 */
public val View.ivGold: ImageView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.ivGold, ImageView::class.java)

public val View.ll_room_password: LinearLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.ll_room_password, LinearLayout::class.java)

public val View.ll_password_desc: LinearLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.ll_password_desc, LinearLayout::class.java)

public val View.tv_password_desc: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_password_desc, FakeBoldTextView::class.java)

public val View.tv_password_right: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_password_right, FakeBoldTextView::class.java)

/**
 * Only the container is returned as LinearLayout. Its label and switch come from separate lookups
 * through tv_permission_mic and switch_permission_mic.
 */
public val View.layout_permission_mic: LinearLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.layout_permission_mic, LinearLayout::class.java)

public val View.tv_permission_mic: AutoResizeTextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_permission_mic, AutoResizeTextView::class.java)

/**
 * Returned as AppSwitch. The same type is returned by switch_view_historical_messages,
 * switch_room_visible and switch_welcome_msg.
 */
public val View.switch_permission_mic: AppSwitch
    get() = KaceViewUtils.findViewById(this,
        R_2.id.switch_permission_mic, AppSwitch::class.java)

public val View.layout_history_msg: LinearLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.layout_history_msg, LinearLayout::class.java)

public val View.switch_view_historical_messages: AppSwitch
    get() = KaceViewUtils.findViewById(this,
        R_2.id.switch_view_historical_messages, AppSwitch::class.java)

/**
 * Shares the MenuItemView2 type with the first four menu properties even though the ids differ in
 * letter case.
 */
public val View.menu_Blocked_List: MenuItemView2
    get() = KaceViewUtils.findViewById(this,
        R_2.id.menu_Blocked_List, MenuItemView2::class.java)

public val View.menu_kick_out_list: MenuItemView2
    get() = KaceViewUtils.findViewById(this,
        R_2.id.menu_kick_out_list, MenuItemView2::class.java)

public val View.menu_room_data: MenuItemView2
    get() = KaceViewUtils.findViewById(this,
        R_2.id.menu_room_data, MenuItemView2::class.java)

public val View.tv_room_visible: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_room_visible, FakeBoldTextView::class.java)

public val View.switch_room_visible: AppSwitch
    get() = KaceViewUtils.findViewById(this,
        R_2.id.switch_room_visible, AppSwitch::class.java)

public val View.tv_leave_the_room: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_leave_the_room, FakeBoldTextView::class.java)

/**
 * view_top, view_line and red_dot_welcome_msg are typed only as View. Callers can change
 * visibility or layout params directly but need a cast for anything specific to a class.
 */
public val View.view_top: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_top, View::class.java)

public val View.view_line: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_line, View::class.java)

public val View.tv_title_welcome_msg: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_title_welcome_msg, TextView::class.java)

public val View.red_dot_welcome_msg: View
    get() = KaceViewUtils.findViewById(this,
        R_2.id.red_dot_welcome_msg, View::class.java)

/**
 * Returning ConstraintLayout lets callers use ConstraintLayout APIs on this container without a
 * cast.
 */
public val View.cl_edit_welcome_msg: ConstraintLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.cl_edit_welcome_msg, ConstraintLayout::class.java)

public val View.tv_edit_welcome_msg: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_edit_welcome_msg, TextView::class.java)

/**
 * Typed as RtlImageView rather than the plain ImageView used for ivGold, so a variable holding
 * both must use a common supertype.
 */
public val View.iv_edit_arrow: RtlImageView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.iv_edit_arrow, RtlImageView::class.java)

public val View.tv_sub_title_welcome_msg: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_sub_title_welcome_msg, TextView::class.java)

public val View.tv_desc_welcome_msg: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_desc_welcome_msg, TextView::class.java)

/**
 * Each access calls findViewById again. Code that both toggles this switch and attaches a listener
 * to it can read the property once and reuse that reference.
 */
public val View.switch_welcome_msg: AppSwitch
    get() = KaceViewUtils.findViewById(this,
        R_2.id.switch_welcome_msg, AppSwitch::class.java)
