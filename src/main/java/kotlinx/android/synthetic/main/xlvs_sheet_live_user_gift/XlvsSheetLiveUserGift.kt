/*
 * Exposes the views of one gift-sheet layout as extension properties on Activity and Fragment, so
 * callers can write activity.tv_send instead of a manual lookup. Each view gets three
 * declarations. A private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, an R_2.id constant and the Class of the expected widget, and public Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and delegate to it. Extension
 * properties cannot have backing fields, so nothing in this file keeps a view between reads. Each
 * read goes through findViewByIdCached again, and any reuse of earlier results is decided there.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_user_gift

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftVipView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.FirstRechargeRewardGiftPanelCapsuleView
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

/**
 * Being inline, this body is copied into each public getter that reads it, so no separate accessor
 * call remains at runtime. Being private, it is reachable only from this file, which is why the
 * Activity and Fragment forms exist. The Class argument is View::class.java, the most general
 * type, so callers of dim_view get only View members without a further cast.
 */
private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The as cast throws ClassCastException when the Activity is not an AndroidExtensionsBase. There
 * is no safe-cast fallback, so any Activity that reads these properties must be one. A mismatch
 * shows up on first access at runtime, not at compile time.
 */
public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * The same cast rule holds for Fragment. The androidx Fragment class is not itself an
 * AndroidExtensionsBase, so only subclasses that are one can use these getters, and any other
 * Fragment fails at the cast on first read.
 */
public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * The property type and the Class passed to findViewByIdCached are written as a pair, and in every
 * declaration here they match. If the view with this id changes type in the layout, both must
 * change together, or callers receive a type that does not match the layout.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * For a Fragment, the receiver handed on to findViewByIdCached is the Fragment itself, not its
 * host Activity. Which view tree is searched is therefore decided inside findViewByIdCached, not
 * here.
 */
public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * The property type is the project's BusinessCapsuleContainer rather than FrameLayout, although
 * the id starts with fl. Callers receive whatever type is passed to findViewByIdCached, so go by
 * that and not by the prefix.
 */
private inline val AndroidExtensionsBase.flFirstRechargeEntranceContainer: BusinessCapsuleContainer
  get() = findViewByIdCached(this, R_2.id.flFirstRechargeEntranceContainer, BusinessCapsuleContainer::class.java)

public val Activity.flFirstRechargeEntranceContainer: BusinessCapsuleContainer
  get() = (this as AndroidExtensionsBase).flFirstRechargeEntranceContainer

public val Fragment.flFirstRechargeEntranceContainer: BusinessCapsuleContainer
  get() = (this as AndroidExtensionsBase).flFirstRechargeEntranceContainer

/**
 * Typed with a project view class, so callers reach that class's members directly. It is a
 * separate lookup from flFirstRechargeEntranceContainer, and nothing here places one inside the
 * other.
 */
private inline val AndroidExtensionsBase.first_recharge_reward_gift_panel_capsule: FirstRechargeRewardGiftPanelCapsuleView
  get() = findViewByIdCached(this, R_2.id.first_recharge_reward_gift_panel_capsule, FirstRechargeRewardGiftPanelCapsuleView::class.java)

public val Activity.first_recharge_reward_gift_panel_capsule: FirstRechargeRewardGiftPanelCapsuleView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_gift_panel_capsule

public val Fragment.first_recharge_reward_gift_panel_capsule: FirstRechargeRewardGiftPanelCapsuleView
  get() = (this as AndroidExtensionsBase).first_recharge_reward_gift_panel_capsule

/**
 * The declared type is the ViewStub, not the layout it inflates. ViewStub.inflate() removes the
 * stub from its parent, puts the inflated layout in its place and returns it. A second inflate()
 * on the same stub throws IllegalStateException because the stub no longer has a parent. Code that
 * shows this tip more than once needs the View returned by the first inflate(), or can use
 * setVisibility: that inflates on the first change to VISIBLE or INVISIBLE and afterwards forwards
 * to the inflated view.
 */
private inline val AndroidExtensionsBase.vsTipsActivityGift: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsActivityGift, ViewStub::class.java)

public val Activity.vsTipsActivityGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsActivityGift

public val Fragment.vsTipsActivityGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsActivityGift

/**
 * FrameLayout stacks its children in the same area and draws them in child order. A view added
 * here later overlaps earlier ones unless those are removed or hidden.
 */
private inline val AndroidExtensionsBase.flTipTop: FrameLayout
  get() = findViewByIdCached(this, R_2.id.flTipTop, FrameLayout::class.java)

public val Activity.flTipTop: FrameLayout
  get() = (this as AndroidExtensionsBase).flTipTop

public val Fragment.flTipTop: FrameLayout
  get() = (this as AndroidExtensionsBase).flTipTop

/**
 * Unlike the camel-case vs ids around it, this one is snake case. The naming has no effect on
 * behaviour, since each property forwards only its own R_2.id constant. The stub follows the same
 * one-time inflate rule as vsTipsActivityGift.
 */
private inline val AndroidExtensionsBase.vs_game_props_banner: ViewStub
  get() = findViewByIdCached(this, R_2.id.vs_game_props_banner, ViewStub::class.java)

public val Activity.vs_game_props_banner: ViewStub
  get() = (this as AndroidExtensionsBase).vs_game_props_banner

public val Fragment.vs_game_props_banner: ViewStub
  get() = (this as AndroidExtensionsBase).vs_game_props_banner

/**
 * The special-pack stub and the vsTipsSpecialPack coupon stubs further down are distinct ids.
 * Inflating one does not inflate or hide the others.
 */
private inline val AndroidExtensionsBase.vsSpecialPack: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsSpecialPack, ViewStub::class.java)

public val Activity.vsSpecialPack: ViewStub
  get() = (this as AndroidExtensionsBase).vsSpecialPack

public val Fragment.vsSpecialPack: ViewStub
  get() = (this as AndroidExtensionsBase).vsSpecialPack

private inline val AndroidExtensionsBase.vsLightUp: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsLightUp, ViewStub::class.java)

public val Activity.vsLightUp: ViewStub
  get() = (this as AndroidExtensionsBase).vsLightUp

public val Fragment.vsLightUp: ViewStub
  get() = (this as AndroidExtensionsBase).vsLightUp

private inline val AndroidExtensionsBase.vsMusician: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsMusician, ViewStub::class.java)

public val Activity.vsMusician: ViewStub
  get() = (this as AndroidExtensionsBase).vsMusician

public val Fragment.vsMusician: ViewStub
  get() = (this as AndroidExtensionsBase).vsMusician

/**
 * Each vsTips stub has its own id, so inflating one leaves the rest as uninflated stubs. If only
 * one tip may show at a time, these getters do not enforce it; their callers have to.
 */
private inline val AndroidExtensionsBase.vsTipsNoble: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsNoble, ViewStub::class.java)

public val Activity.vsTipsNoble: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsNoble

public val Fragment.vsTipsNoble: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsNoble

private inline val AndroidExtensionsBase.vsTipsTrickGift: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsTrickGift, ViewStub::class.java)

public val Activity.vsTipsTrickGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsTrickGift

public val Fragment.vsTipsTrickGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsTrickGift

private inline val AndroidExtensionsBase.vsTipsClassicGift: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsClassicGift, ViewStub::class.java)

public val Activity.vsTipsClassicGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsClassicGift

public val Fragment.vsTipsClassicGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsClassicGift

private inline val AndroidExtensionsBase.vsTipsIntimacyGift: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsIntimacyGift, ViewStub::class.java)

public val Activity.vsTipsIntimacyGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsIntimacyGift

public val Fragment.vsTipsIntimacyGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsIntimacyGift

private inline val AndroidExtensionsBase.vsTipsLuckyGift: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsLuckyGift, ViewStub::class.java)

public val Activity.vsTipsLuckyGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsLuckyGift

public val Fragment.vsTipsLuckyGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsLuckyGift

private inline val AndroidExtensionsBase.vsTipsWelcomeGift: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsWelcomeGift, ViewStub::class.java)

public val Activity.vsTipsWelcomeGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsWelcomeGift

public val Fragment.vsTipsWelcomeGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsWelcomeGift

private inline val AndroidExtensionsBase.vsTipsRoomService: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsRoomService, ViewStub::class.java)

public val Activity.vsTipsRoomService: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsRoomService

public val Fragment.vsTipsRoomService: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsRoomService

private inline val AndroidExtensionsBase.vsTipsFamilyGift: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsFamilyGift, ViewStub::class.java)

public val Activity.vsTipsFamilyGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsFamilyGift

public val Fragment.vsTipsFamilyGift: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsFamilyGift

private inline val AndroidExtensionsBase.vsTipsRingPlay: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsRingPlay, ViewStub::class.java)

public val Activity.vsTipsRingPlay: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsRingPlay

public val Fragment.vsTipsRingPlay: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsRingPlay

/**
 * Paired by name with flTipTop, but the two are independent lookups, and nothing here decides
 * which tip goes into which container.
 */
private inline val AndroidExtensionsBase.flTipBottomContainer: FrameLayout
  get() = findViewByIdCached(this, R_2.id.flTipBottomContainer, FrameLayout::class.java)

public val Activity.flTipBottomContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flTipBottomContainer

public val Fragment.flTipBottomContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flTipBottomContainer

/**
 * The reminder and can-deduct stubs are separate ids. Because inflation is one-shot, each one that
 * is shown needs its own kept reference to the inflated view or visibility handling through the
 * stub.
 */
private inline val AndroidExtensionsBase.vsTipsSpecialPackDiscountCouponReminder: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsSpecialPackDiscountCouponReminder, ViewStub::class.java)

public val Activity.vsTipsSpecialPackDiscountCouponReminder: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsSpecialPackDiscountCouponReminder

public val Fragment.vsTipsSpecialPackDiscountCouponReminder: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsSpecialPackDiscountCouponReminder

private inline val AndroidExtensionsBase.vsTipsSpecialPackDiscountCouponCanDeduct: ViewStub
  get() = findViewByIdCached(this, R_2.id.vsTipsSpecialPackDiscountCouponCanDeduct, ViewStub::class.java)

public val Activity.vsTipsSpecialPackDiscountCouponCanDeduct: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsSpecialPackDiscountCouponCanDeduct

public val Fragment.vsTipsSpecialPackDiscountCouponCanDeduct: ViewStub
  get() = (this as AndroidExtensionsBase).vsTipsSpecialPackDiscountCouponCanDeduct

/**
 * LinearLayout lays its children out in one direction and in order. Hiding a child here with GONE
 * frees its space and shifts the children after it. INVISIBLE keeps the space, so the others stay
 * where they are.
 */
private inline val AndroidExtensionsBase.ll_gift_sheet: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_gift_sheet, LinearLayout::class.java)

public val Activity.ll_gift_sheet: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_gift_sheet

public val Fragment.ll_gift_sheet: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_gift_sheet

/**
 * Typed as plain View, so only View members such as visibility, background and layout params are
 * available without a cast.
 */
private inline val AndroidExtensionsBase.view_cap: View
  get() = findViewByIdCached(this, R_2.id.view_cap, View::class.java)

public val Activity.view_cap: View
  get() = (this as AndroidExtensionsBase).view_cap

public val Fragment.view_cap: View
  get() = (this as AndroidExtensionsBase).view_cap

private inline val AndroidExtensionsBase.cl_mic_area: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_mic_area, ConstraintLayout::class.java)

public val Activity.cl_mic_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area

public val Fragment.cl_mic_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area

/**
 * The mic area has several ConstraintLayout children reached through separate ids: room mic
 * member, edit my wish and special pack hint. Nothing in these getters switches between them, so
 * showing one and hiding the others is left to callers.
 */
private inline val AndroidExtensionsBase.cl_mic_area_room_mic_member: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java)

public val Activity.cl_mic_area_room_mic_member: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area_room_mic_member

public val Fragment.cl_mic_area_room_mic_member: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area_room_mic_member

/**
 * Typed as AppCompatTextView, while the other text views in this file use TextView.
 * AppCompatTextView extends TextView, so TextView calls work either way, and the narrower type
 * also exposes AppCompat-specific members.
 */
private inline val AndroidExtensionsBase.tv_send_to_desc: AppCompatTextView
  get() = findViewByIdCached(this, R_2.id.tv_send_to_desc, AppCompatTextView::class.java)

public val Activity.tv_send_to_desc: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_send_to_desc

public val Fragment.tv_send_to_desc: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_send_to_desc

/**
 * CheckBox is a CompoundButton, so its state is read with isChecked and watched with
 * setOnCheckedChangeListener. Setting isChecked from code also fires that listener, which matters
 * when both code and the user change the box.
 */
private inline val AndroidExtensionsBase.cb_all_mic: CheckBox
  get() = findViewByIdCached(this, R_2.id.cb_all_mic, CheckBox::class.java)

public val Activity.cb_all_mic: CheckBox
  get() = (this as AndroidExtensionsBase).cb_all_mic

public val Fragment.cb_all_mic: CheckBox
  get() = (this as AndroidExtensionsBase).cb_all_mic

/**
 * HorizontalScrollView accepts only one direct child. Any items that should scroll sideways go
 * into a child layout, not into hsv_avatar itself.
 */
private inline val AndroidExtensionsBase.hsv_avatar: HorizontalScrollView
  get() = findViewByIdCached(this, R_2.id.hsv_avatar, HorizontalScrollView::class.java)

public val Activity.hsv_avatar: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).hsv_avatar

public val Fragment.hsv_avatar: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).hsv_avatar

/**
 * A separate lookup from hsv_avatar. Nothing here checks that this LinearLayout is the scroll
 * view's child, since that is set by the layout file.
 */
private inline val AndroidExtensionsBase.ll_avatar_container: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_avatar_container, LinearLayout::class.java)

public val Activity.ll_avatar_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_avatar_container

public val Fragment.ll_avatar_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_avatar_container

private inline val AndroidExtensionsBase.cl_mic_area_edit_my_wish: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java)

public val Activity.cl_mic_area_edit_my_wish: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area_edit_my_wish

public val Fragment.cl_mic_area_edit_my_wish: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area_edit_my_wish

/**
 * The edit-my-wish back icon and title are plain ImageView and TextView. Changing either to a
 * project widget means updating the Class argument and property type together.
 */
private inline val AndroidExtensionsBase.iv_back_edit_my_wish: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_back_edit_my_wish, ImageView::class.java)

public val Activity.iv_back_edit_my_wish: ImageView
  get() = (this as AndroidExtensionsBase).iv_back_edit_my_wish

public val Fragment.iv_back_edit_my_wish: ImageView
  get() = (this as AndroidExtensionsBase).iv_back_edit_my_wish

private inline val AndroidExtensionsBase.tv_title_edit_my_wish: TextView
  get() = findViewByIdCached(this, R_2.id.tv_title_edit_my_wish, TextView::class.java)

public val Activity.tv_title_edit_my_wish: TextView
  get() = (this as AndroidExtensionsBase).tv_title_edit_my_wish

public val Fragment.tv_title_edit_my_wish: TextView
  get() = (this as AndroidExtensionsBase).tv_title_edit_my_wish

/**
 * Third ConstraintLayout in the mic area, alongside the room-mic-member and edit-my-wish ones.
 * tv_special_pack_hint below is looked up on its own and does not depend on this container being
 * fetched first.
 */
private inline val AndroidExtensionsBase.cl_mic_area_special_pack_hint: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java)

public val Activity.cl_mic_area_special_pack_hint: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area_special_pack_hint

public val Fragment.cl_mic_area_special_pack_hint: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_mic_area_special_pack_hint

private inline val AndroidExtensionsBase.tv_special_pack_hint: TextView
  get() = findViewByIdCached(this, R_2.id.tv_special_pack_hint, TextView::class.java)

public val Activity.tv_special_pack_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_special_pack_hint

public val Fragment.tv_special_pack_hint: TextView
  get() = (this as AndroidExtensionsBase).tv_special_pack_hint

/**
 * Another plain View, like view_cap. Only the number in the name tells it apart, so the matching
 * R_2.id constant is the only link to its place in the layout.
 */
private inline val AndroidExtensionsBase.view_gap1: View
  get() = findViewByIdCached(this, R_2.id.view_gap1, View::class.java)

public val Activity.view_gap1: View
  get() = (this as AndroidExtensionsBase).view_gap1

public val Fragment.view_gap1: View
  get() = (this as AndroidExtensionsBase).view_gap1

/**
 * A LinearLayout, so the ordering rule for ll_gift_sheet applies here too: a GONE child frees its
 * space, and the children after it move up or over.
 */
private inline val AndroidExtensionsBase.ll_gift_area: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_gift_area, LinearLayout::class.java)

public val Activity.ll_gift_area: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_gift_area

public val Fragment.ll_gift_area: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_gift_area

/**
 * Typed with the project's GiftVipView. This file defines only its lookup by R_2.id.vip_view, not
 * its behaviour.
 */
private inline val AndroidExtensionsBase.vip_view: GiftVipView
  get() = findViewByIdCached(this, R_2.id.vip_view, GiftVipView::class.java)

public val Activity.vip_view: GiftVipView
  get() = (this as AndroidExtensionsBase).vip_view

public val Fragment.vip_view: GiftVipView
  get() = (this as AndroidExtensionsBase).vip_view

/**
 * This is typed as the project's own MagicIndicator (roomsdk room.infra.widget.indicator). It is
 * a separate lookup from gift_sheet_view_pager2, and nothing in this file connects the two views.
 */
private inline val AndroidExtensionsBase.gift_sheet_magic_indicator: MagicIndicator
  get() = findViewByIdCached(this, R_2.id.gift_sheet_magic_indicator, MagicIndicator::class.java)

public val Activity.gift_sheet_magic_indicator: MagicIndicator
  get() = (this as AndroidExtensionsBase).gift_sheet_magic_indicator

public val Fragment.gift_sheet_magic_indicator: MagicIndicator
  get() = (this as AndroidExtensionsBase).gift_sheet_magic_indicator

/**
 * cl_noble_entrance, iv_noble_entrance, viewAnchor and tv_noble_entrance_desc form one group, and
 * the cl_vip_entrance group mirrors it. The groups differ in one type: the VIP icon is a
 * WebImageView, while the noble icon is a plain ImageView.
 */
private inline val AndroidExtensionsBase.cl_noble_entrance: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_noble_entrance, ConstraintLayout::class.java)

public val Activity.cl_noble_entrance: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_noble_entrance

public val Fragment.cl_noble_entrance: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_noble_entrance

private inline val AndroidExtensionsBase.iv_noble_entrance: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_noble_entrance, ImageView::class.java)

public val Activity.iv_noble_entrance: ImageView
  get() = (this as AndroidExtensionsBase).iv_noble_entrance

public val Fragment.iv_noble_entrance: ImageView
  get() = (this as AndroidExtensionsBase).iv_noble_entrance

/**
 * This anchor has no noble prefix, although it sits with the noble views. viewAnchorVip is the VIP
 * counterpart, so the two are told apart only by their ids.
 */
private inline val AndroidExtensionsBase.viewAnchor: View
  get() = findViewByIdCached(this, R_2.id.viewAnchor, View::class.java)

public val Activity.viewAnchor: View
  get() = (this as AndroidExtensionsBase).viewAnchor

public val Fragment.viewAnchor: View
  get() = (this as AndroidExtensionsBase).viewAnchor

private inline val AndroidExtensionsBase.tv_noble_entrance_desc: TextView
  get() = findViewByIdCached(this, R_2.id.tv_noble_entrance_desc, TextView::class.java)

public val Activity.tv_noble_entrance_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_noble_entrance_desc

public val Fragment.tv_noble_entrance_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_noble_entrance_desc

private inline val AndroidExtensionsBase.cl_vip_entrance: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_vip_entrance, ConstraintLayout::class.java)

public val Activity.cl_vip_entrance: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_vip_entrance

public val Fragment.cl_vip_entrance: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_vip_entrance

/**
 * WebImageView rather than ImageView. Callers get that class's members directly, and code written
 * for iv_noble_entrance's ImageView type cannot be copied over unchanged if it relies on
 * WebImageView-only calls.
 */
private inline val AndroidExtensionsBase.iv_vip_entrance: WebImageView
  get() = findViewByIdCached(this, R_2.id.iv_vip_entrance, WebImageView::class.java)

public val Activity.iv_vip_entrance: WebImageView
  get() = (this as AndroidExtensionsBase).iv_vip_entrance

public val Fragment.iv_vip_entrance: WebImageView
  get() = (this as AndroidExtensionsBase).iv_vip_entrance

private inline val AndroidExtensionsBase.viewAnchorVip: View
  get() = findViewByIdCached(this, R_2.id.viewAnchorVip, View::class.java)

public val Activity.viewAnchorVip: View
  get() = (this as AndroidExtensionsBase).viewAnchorVip

public val Fragment.viewAnchorVip: View
  get() = (this as AndroidExtensionsBase).viewAnchorVip

private inline val AndroidExtensionsBase.tv_vip_entrance_desc: TextView
  get() = findViewByIdCached(this, R_2.id.tv_vip_entrance_desc, TextView::class.java)

public val Activity.tv_vip_entrance_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_entrance_desc

public val Fragment.tv_vip_entrance_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_vip_entrance_desc

/**
 * ViewPager2 is a final class whose pages come from a RecyclerView.Adapter, such as a
 * FragmentStateAdapter. This getter returns only the pager, and the pages exist only after callers
 * set an adapter.
 */
private inline val AndroidExtensionsBase.gift_sheet_view_pager2: ViewPager2
  get() = findViewByIdCached(this, R_2.id.gift_sheet_view_pager2, ViewPager2::class.java)

public val Activity.gift_sheet_view_pager2: ViewPager2
  get() = (this as AndroidExtensionsBase).gift_sheet_view_pager2

public val Fragment.gift_sheet_view_pager2: ViewPager2
  get() = (this as AndroidExtensionsBase).gift_sheet_view_pager2

private inline val AndroidExtensionsBase.cl_send_area: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_send_area, ConstraintLayout::class.java)

public val Activity.cl_send_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_send_area

public val Fragment.cl_send_area: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_send_area

/**
 * Each balance row is a LinearLayout with an icon and a text view fetched separately: ll_diamond
 * with iv_diamond and tv_diamond, and ll_coin with iv_balance and tv_balance. The coin row's
 * children are named balance, not coin, so search by those names when changing the coin display.
 */
private inline val AndroidExtensionsBase.ll_diamond: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_diamond, LinearLayout::class.java)

public val Activity.ll_diamond: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_diamond

public val Fragment.ll_diamond: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_diamond

private inline val AndroidExtensionsBase.iv_diamond: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_diamond, ImageView::class.java)

public val Activity.iv_diamond: ImageView
  get() = (this as AndroidExtensionsBase).iv_diamond

public val Fragment.iv_diamond: ImageView
  get() = (this as AndroidExtensionsBase).iv_diamond

private inline val AndroidExtensionsBase.tv_diamond: TextView
  get() = findViewByIdCached(this, R_2.id.tv_diamond, TextView::class.java)

public val Activity.tv_diamond: TextView
  get() = (this as AndroidExtensionsBase).tv_diamond

public val Fragment.tv_diamond: TextView
  get() = (this as AndroidExtensionsBase).tv_diamond

private inline val AndroidExtensionsBase.ll_coin: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_coin, LinearLayout::class.java)

public val Activity.ll_coin: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_coin

public val Fragment.ll_coin: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_coin

private inline val AndroidExtensionsBase.iv_balance: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_balance, ImageView::class.java)

public val Activity.iv_balance: ImageView
  get() = (this as AndroidExtensionsBase).iv_balance

public val Fragment.iv_balance: ImageView
  get() = (this as AndroidExtensionsBase).iv_balance

private inline val AndroidExtensionsBase.tv_balance: TextView
  get() = findViewByIdCached(this, R_2.id.tv_balance, TextView::class.java)

public val Activity.tv_balance: TextView
  get() = (this as AndroidExtensionsBase).tv_balance

public val Fragment.tv_balance: TextView
  get() = (this as AndroidExtensionsBase).tv_balance

/**
 * A separate ImageView from iv_arrow further down. The two arrows have distinct ids and are not
 * tied together here.
 */
private inline val AndroidExtensionsBase.iv_gold_arrow: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_gold_arrow, ImageView::class.java)

public val Activity.iv_gold_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_gold_arrow

public val Fragment.iv_gold_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_gold_arrow

/**
 * Typed with the project's GiftPackTagView and sitting between the coin and coupon rows. Its
 * members come from that class, not from this file.
 */
private inline val AndroidExtensionsBase.gift_pack_view: GiftPackTagView
  get() = findViewByIdCached(this, R_2.id.gift_pack_view, GiftPackTagView::class.java)

public val Activity.gift_pack_view: GiftPackTagView
  get() = (this as AndroidExtensionsBase).gift_pack_view

public val Fragment.gift_pack_view: GiftPackTagView
  get() = (this as AndroidExtensionsBase).gift_pack_view

private inline val AndroidExtensionsBase.ll_coupon: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_coupon, LinearLayout::class.java)

public val Activity.ll_coupon: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_coupon

public val Fragment.ll_coupon: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_coupon

/**
 * The coupon icon is a WebImageView, while the diamond and coin icons are plain ImageViews. Code
 * shared between the rows has to allow for that type difference.
 */
private inline val AndroidExtensionsBase.iv_coupon: WebImageView
  get() = findViewByIdCached(this, R_2.id.iv_coupon, WebImageView::class.java)

public val Activity.iv_coupon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_coupon

public val Fragment.iv_coupon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_coupon

private inline val AndroidExtensionsBase.tv_coupon: TextView
  get() = findViewByIdCached(this, R_2.id.tv_coupon, TextView::class.java)

public val Activity.tv_coupon: TextView
  get() = (this as AndroidExtensionsBase).tv_coupon

public val Fragment.tv_coupon: TextView
  get() = (this as AndroidExtensionsBase).tv_coupon

/**
 * Typed as the project's FilletTextView. The Class argument must stay FilletTextView::class.java
 * so that callers get its members without a cast.
 */
private inline val AndroidExtensionsBase.tv_recharge: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_recharge, FilletTextView::class.java)

public val Activity.tv_recharge: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_recharge

public val Fragment.tv_recharge: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_recharge

private inline val AndroidExtensionsBase.tv_become_friends: TextView
  get() = findViewByIdCached(this, R_2.id.tv_become_friends, TextView::class.java)

public val Activity.tv_become_friends: TextView
  get() = (this as AndroidExtensionsBase).tv_become_friends

public val Fragment.tv_become_friends: TextView
  get() = (this as AndroidExtensionsBase).tv_become_friends

private inline val AndroidExtensionsBase.cl_send: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_send, ConstraintLayout::class.java)

public val Activity.cl_send: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_send

public val Fragment.cl_send: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_send

/**
 * ll_choose_gift_num, tv_gift_count and iv_arrow are fetched one by one. Reading a child does not
 * require reading ll_choose_gift_num or cl_send first.
 */
private inline val AndroidExtensionsBase.ll_choose_gift_num: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_choose_gift_num, LinearLayout::class.java)

public val Activity.ll_choose_gift_num: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_choose_gift_num

public val Fragment.ll_choose_gift_num: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_choose_gift_num

/**
 * TextView.setText has both a CharSequence overload and an Int string-resource overload. For a
 * count of 99, setText(99.toString()) shows "99", while setText(99) treats 99 as a resource id and
 * throws Resources.NotFoundException when no such resource exists.
 */
private inline val AndroidExtensionsBase.tv_gift_count: TextView
  get() = findViewByIdCached(this, R_2.id.tv_gift_count, TextView::class.java)

public val Activity.tv_gift_count: TextView
  get() = (this as AndroidExtensionsBase).tv_gift_count

public val Fragment.tv_gift_count: TextView
  get() = (this as AndroidExtensionsBase).tv_gift_count

private inline val AndroidExtensionsBase.iv_arrow: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_arrow, ImageView::class.java)

public val Activity.iv_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow

public val Fragment.iv_arrow: ImageView
  get() = (this as AndroidExtensionsBase).iv_arrow

private inline val AndroidExtensionsBase.tv_send: TextView
  get() = findViewByIdCached(this, R_2.id.tv_send, TextView::class.java)

public val Activity.tv_send: TextView
  get() = (this as AndroidExtensionsBase).tv_send

public val Fragment.tv_send: TextView
  get() = (this as AndroidExtensionsBase).tv_send

/**
 * A plain View, so sizing it means changing its LayoutParams. Typing it as View keeps callers from
 * relying on any subclass.
 */
private inline val AndroidExtensionsBase.view_navigation_bar_background: View
  get() = findViewByIdCached(this, R_2.id.view_navigation_bar_background, View::class.java)

public val Activity.view_navigation_bar_background: View
  get() = (this as AndroidExtensionsBase).view_navigation_bar_background

public val Fragment.view_navigation_bar_background: View
  get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * A FrameLayout, so the stacking rule described for flTipTop applies to any children placed here.
 */
private inline val AndroidExtensionsBase.fl_count: FrameLayout
  get() = findViewByIdCached(this, R_2.id.fl_count, FrameLayout::class.java)

public val Activity.fl_count: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_count

public val Fragment.fl_count: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_count

/**
 * A separate LinearLayout from ll_choose_gift_num, reached by its own id. Nothing in this file
 * ties the two together.
 */
private inline val AndroidExtensionsBase.ll_choose_num_container: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_choose_num_container, LinearLayout::class.java)

public val Activity.ll_choose_num_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_choose_num_container

public val Fragment.ll_choose_num_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_choose_num_container

/**
 * Last lookup in the file. To add a view, write the same three declarations with a matching R_2.id
 * constant and Class, since the public getters only reach views through a private inline getter.
 */
private inline val AndroidExtensionsBase.iv_guide: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_guide, ImageView::class.java)

public val Activity.iv_guide: ImageView
  get() = (this as AndroidExtensionsBase).iv_guide

public val Fragment.iv_guide: ImageView
  get() = (this as AndroidExtensionsBase).iv_guide
