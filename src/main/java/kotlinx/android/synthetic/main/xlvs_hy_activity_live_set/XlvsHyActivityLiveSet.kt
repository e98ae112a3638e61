/*
 * Exposes the views of the live room settings screen as read-only properties on both Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * property of the same name on that type. That private getter calls findViewByIdCached with the
 * receiver, an id from RoomResources.id and the class of the view it returns. No state is held
 * here. The properties have no backing fields, so every read calls findViewByIdCached again, and
 * any reuse of earlier lookups depends on that function.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_set

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2

// Cached view lookups for the live room settings layout; the owning Activity or Fragment
// is expected to implement AndroidExtensionsBase.

val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView
/**
 * The Fragment variant casts the Fragment itself, not its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase. Otherwise the `as` cast throws ClassCastException the
 * first time the property is read.
 */
val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Because it is private, only the wrappers in this file can reach it. The wrappers resolve to this
 * property rather than to themselves because, after the cast, the static receiver type is
 * AndroidExtensionsBase, not Activity or Fragment.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, RoomResources.id.titleView, CommonTitleView::class.java)

/**
 * The property keeps the mixed capitalisation of RoomResources.id.menu_Room_Name. Property names
 * match their id constants throughout the file, but the id is referenced explicitly, so renaming
 * one side still compiles and silently breaks that pairing.
 */
val Activity.menu_Room_Name: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Room_Name
val Fragment.menu_Room_Name: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Room_Name

/**
 * The class argument repeats the declared return type. If the view type for this id changes, the
 * return type and this class token must change together.
 */
private val AndroidExtensionsBase.menu_Room_Name: MenuItemView2
    get() = findViewByIdCached(this, RoomResources.id.menu_Room_Name, MenuItemView2::class.java)

val Activity.menu_Profile: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Profile
val Fragment.menu_Profile: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Profile

/**
 * The profile entry is looked up the same way as the room name entry. It differs only in the id
 * constant passed.
 */
private val AndroidExtensionsBase.menu_Profile: MenuItemView2
    get() = findViewByIdCached(this, RoomResources.id.menu_Profile, MenuItemView2::class.java)

val Activity.menu_Tag: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Tag
val Fragment.menu_Tag: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Tag

private val AndroidExtensionsBase.menu_Tag: MenuItemView2
    get() = findViewByIdCached(this, RoomResources.id.menu_Tag, MenuItemView2::class.java)

val Activity.menu_Theme: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Theme
val Fragment.menu_Theme: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Theme

/**
 * The room name, profile, tag and theme entries all share MenuItemView2, so these four lookups
 * differ only by id.
 */
private val AndroidExtensionsBase.menu_Theme: MenuItemView2
    get() = findViewByIdCached(this, RoomResources.id.menu_Theme, MenuItemView2::class.java)

val Activity.ll_ticket: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket
val Fragment.ll_ticket: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_ticket

/**
 * The view is returned as a plain LinearLayout, so callers get LinearLayout members directly
 * without casting, but nothing more specific.
 */
private val AndroidExtensionsBase.ll_ticket: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_ticket, LinearLayout::class.java)

val Activity.tv_ticket: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_ticket
val Fragment.tv_ticket: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_ticket

/**
 * The return type is FakeBoldTextView rather than TextView, so callers can use that class's own
 * members. The class token passed here must stay in step with it.
 */
private val AndroidExtensionsBase.tv_ticket: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_ticket, FakeBoldTextView::class.java)

val Activity.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold
val Fragment.ivGold: ImageView
    get() = (this as AndroidExtensionsBase).ivGold

/**
 * ivGold uses camel case unlike most names here, yet it still follows the same rule: the id
 * constant carries exactly the property's name.
 */
private val AndroidExtensionsBase.ivGold: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGold, ImageView::class.java)

val Activity.ll_room_password: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_room_password
val Fragment.ll_room_password: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_room_password

/**
 * Each password row lookup below passes the same receiver, so all of them need the same
 * AndroidExtensionsBase implementation on the caller.
 */
private val AndroidExtensionsBase.ll_room_password: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_room_password, LinearLayout::class.java)

val Activity.ll_password_desc: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_password_desc
val Fragment.ll_password_desc: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_password_desc

private val AndroidExtensionsBase.ll_password_desc: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_password_desc, LinearLayout::class.java)

val Activity.tv_password_desc: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_password_desc
val Fragment.tv_password_desc: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_password_desc

private val AndroidExtensionsBase.tv_password_desc: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_password_desc, FakeBoldTextView::class.java)

val Activity.tv_password_right: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_password_right
val Fragment.tv_password_right: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_password_right

/**
 * tv_password_right and tv_password_desc share a type and differ only by id. Swapping the two
 * constants would compile and return the wrong view.
 */
private val AndroidExtensionsBase.tv_password_right: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_password_right, FakeBoldTextView::class.java)

val Activity.layout_permission_mic: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_permission_mic
val Fragment.layout_permission_mic: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_permission_mic

/**
 * This row is returned as a plain LinearLayout, separately from the text and switch lookups that
 * follow.
 */
private val AndroidExtensionsBase.layout_permission_mic: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_permission_mic, LinearLayout::class.java)

val Activity.tv_permission_mic: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_permission_mic
val Fragment.tv_permission_mic: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_permission_mic

/**
 * AutoResizeTextView is the only type of its kind in this file. Its class token is passed so the
 * lookup returns that exact type to callers.
 */
private val AndroidExtensionsBase.tv_permission_mic: AutoResizeTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_permission_mic, AutoResizeTextView::class.java)

val Activity.switch_permission_mic: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_permission_mic
val Fragment.switch_permission_mic: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_permission_mic

/**
 * AppSwitch is used for the microphone permission, history messages, room visibility and welcome
 * message switches. Those four lookups share this shape.
 */
private val AndroidExtensionsBase.switch_permission_mic: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_permission_mic, AppSwitch::class.java)

val Activity.layout_history_msg: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_history_msg
val Fragment.layout_history_msg: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_history_msg

private val AndroidExtensionsBase.layout_history_msg: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_history_msg, LinearLayout::class.java)

val Activity.switch_view_historical_messages: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_view_historical_messages
val Fragment.switch_view_historical_messages: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_view_historical_messages

/**
 * The switch name does not follow its row name, layout_history_msg. Each pairing rests only on the
 * id constant written here.
 */
private val AndroidExtensionsBase.switch_view_historical_messages: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_view_historical_messages, AppSwitch::class.java)

val Activity.menu_Blocked_List: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Blocked_List
val Fragment.menu_Blocked_List: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Blocked_List

/**
 * The blocked list and kick out list entries are MenuItemView2 lookups, identical in shape to the
 * earlier menu entries.
 */
private val AndroidExtensionsBase.menu_Blocked_List: MenuItemView2
    get() = findViewByIdCached(this, RoomResources.id.menu_Blocked_List, MenuItemView2::class.java)

val Activity.menu_kick_out_list: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_kick_out_list
val Fragment.menu_kick_out_list: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_kick_out_list

private val AndroidExtensionsBase.menu_kick_out_list: MenuItemView2
    get() = findViewByIdCached(this, RoomResources.id.menu_kick_out_list, MenuItemView2::class.java)

val Activity.menu_room_data: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_room_data
val Fragment.menu_room_data: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_room_data

/**
 * The room data entry passes its own id with the same MenuItemView2 class token as the other menu
 * entries.
 */
private val AndroidExtensionsBase.menu_room_data: MenuItemView2
    get() = findViewByIdCached(this, RoomResources.id.menu_room_data, MenuItemView2::class.java)

val Activity.tv_room_visible: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_room_visible
val Fragment.tv_room_visible: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_room_visible

private val AndroidExtensionsBase.tv_room_visible: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_room_visible, FakeBoldTextView::class.java)

val Activity.switch_room_visible: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_room_visible
val Fragment.switch_room_visible: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_room_visible

/**
 * The room visibility switch is looked up on its own. Reading tv_room_visible does not fetch it.
 */
private val AndroidExtensionsBase.switch_room_visible: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_room_visible, AppSwitch::class.java)

val Activity.tv_leave_the_room: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_leave_the_room
val Fragment.tv_leave_the_room: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_leave_the_room

/**
 * The leave-room text is a FakeBoldTextView, like the ticket and password texts, and is fetched by
 * its own id.
 */
private val AndroidExtensionsBase.tv_leave_the_room: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_leave_the_room, FakeBoldTextView::class.java)

val Activity.view_top: View
    get() = (this as AndroidExtensionsBase).view_top
val Fragment.view_top: View
    get() = (this as AndroidExtensionsBase).view_top

/**
 * view_top is typed as plain View, so callers get only View members, such as visibility and layout
 * parameters, without a cast.
 */
private val AndroidExtensionsBase.view_top: View
    get() = findViewByIdCached(this, RoomResources.id.view_top, View::class.java)

val Activity.view_line: View
    get() = (this as AndroidExtensionsBase).view_line
val Fragment.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

/**
 * view_line is also a plain View lookup. Only the id separates it from view_top.
 */
private val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, RoomResources.id.view_line, View::class.java)

val Activity.tv_title_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_title_welcome_msg
val Fragment.tv_title_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_title_welcome_msg

private val AndroidExtensionsBase.tv_title_welcome_msg: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_title_welcome_msg, TextView::class.java)

val Activity.red_dot_welcome_msg: View
    get() = (this as AndroidExtensionsBase).red_dot_welcome_msg
val Fragment.red_dot_welcome_msg: View
    get() = (this as AndroidExtensionsBase).red_dot_welcome_msg

/**
 * The red dot is a plain View, returned without a narrower type.
 */
private val AndroidExtensionsBase.red_dot_welcome_msg: View
    get() = findViewByIdCached(this, RoomResources.id.red_dot_welcome_msg, View::class.java)

val Activity.cl_edit_welcome_msg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_edit_welcome_msg
val Fragment.cl_edit_welcome_msg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_edit_welcome_msg

/**
 * ConstraintLayout comes from androidx.constraintlayout, so the class token refers to that library
 * type, not a platform class.
 */
private val AndroidExtensionsBase.cl_edit_welcome_msg: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_edit_welcome_msg, ConstraintLayout::class.java)

val Activity.tv_edit_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_edit_welcome_msg
val Fragment.tv_edit_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_edit_welcome_msg

private val AndroidExtensionsBase.tv_edit_welcome_msg: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_edit_welcome_msg, TextView::class.java)

val Activity.iv_edit_arrow: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_edit_arrow
val Fragment.iv_edit_arrow: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_edit_arrow

/**
 * RtlImageView is passed as the class token, so callers receive that type directly rather than a
 * plain ImageView.
 */
private val AndroidExtensionsBase.iv_edit_arrow: RtlImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_edit_arrow, RtlImageView::class.java)

val Activity.tv_sub_title_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_sub_title_welcome_msg
val Fragment.tv_sub_title_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_sub_title_welcome_msg

private val AndroidExtensionsBase.tv_sub_title_welcome_msg: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_sub_title_welcome_msg, TextView::class.java)

val Activity.tv_desc_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_desc_welcome_msg
val Fragment.tv_desc_welcome_msg: TextView
    get() = (this as AndroidExtensionsBase).tv_desc_welcome_msg

private val AndroidExtensionsBase.tv_desc_welcome_msg: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_desc_welcome_msg, TextView::class.java)

val Activity.switch_welcome_msg: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_welcome_msg
/**
 * This is the last Fragment wrapper. Like the others, it fails on the cast if the Fragment does
 * not implement AndroidExtensionsBase.
 */
val Fragment.switch_welcome_msg: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_welcome_msg

/**
 * This is the final private lookup in the welcome message group. It follows the same id and class
 * pairing as every other entry.
 */
private val AndroidExtensionsBase.switch_welcome_msg: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.switch_welcome_msg, AppSwitch::class.java)
