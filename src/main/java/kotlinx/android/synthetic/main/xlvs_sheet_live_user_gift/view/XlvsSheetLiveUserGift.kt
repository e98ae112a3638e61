/*
 * Exposes the views of the xlvs_sheet_live_user_gift layout as extension properties on View, each
 * getter calling KaceViewUtils.findViewById with the receiver, an id from R_2.id and the Java
 * class of the property's declared type. Extension properties cannot hold a backing field, so no
 * state is kept here and each read repeats the lookup from the view it is read on. Property names
 * copy their id names exactly. The getters are independent and need no call order.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_user_gift.view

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
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftVipView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.FirstRechargeRewardGiftPanelCapsuleView
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

/**
 * Declared without the public modifier, unlike the properties below, but Kotlin's default
 * visibility is already public, so callers reach it the same way. Passing View::class.java types
 * the result only as a plain View.
 */
val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
/**
 * The class token passed to the lookup and the declared property type always match in this file.
 * If the layout changes this element to another view type, both the return type and the
 * ::class.java argument must change together.
 */
public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
/**
 * Project view types such as this capsule container are looked up exactly like framework widgets:
 * only the id and the class token differ from one getter to the next.
 */
public val View.flFirstRechargeEntranceContainer: BusinessCapsuleContainer
    get() = KaceViewUtils.findViewById(this, R_2.id.flFirstRechargeEntranceContainer, BusinessCapsuleContainer::class.java)
public val View.first_recharge_reward_gift_panel_capsule: FirstRechargeRewardGiftPanelCapsuleView
    get() = KaceViewUtils.findViewById(this, R_2.id.first_recharge_reward_gift_panel_capsule, FirstRechargeRewardGiftPanelCapsuleView::class.java)
/**
 * Android removes a ViewStub from its parent once it is inflated. A read of a stub property after
 * inflation will therefore no longer find the stub in the tree, so keep the inflated view instead
 * of inflating through this property twice.
 */
public val View.vsTipsActivityGift: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsActivityGift, ViewStub::class.java)
/**
 * Returns the FrameLayout itself. Anything later added to it is reached through this container
 * rather than through a property of its own here.
 */
public val View.flTipTop: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flTipTop, FrameLayout::class.java)
/**
 * Id names mix snake_case and camelCase. Each property keeps the exact spelling of its R_2.id
 * entry, so renaming one side without the other breaks the reference.
 */
public val View.vs_game_props_banner: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vs_game_props_banner, ViewStub::class.java)
public val View.vsSpecialPack: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsSpecialPack, ViewStub::class.java)
public val View.vsLightUp: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsLightUp, ViewStub::class.java)
public val View.vsMusician: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsMusician, ViewStub::class.java)
/**
 * The vsTips* stubs from here on are separate, independent lookups. Nothing in this file ties them
 * together, so any rule about which tip stubs are inflated at the same time lives with the caller.
 */
public val View.vsTipsNoble: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsNoble, ViewStub::class.java)
public val View.vsTipsTrickGift: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsTrickGift, ViewStub::class.java)
public val View.vsTipsClassicGift: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsClassicGift, ViewStub::class.java)
public val View.vsTipsIntimacyGift: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsIntimacyGift, ViewStub::class.java)
public val View.vsTipsLuckyGift: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsLuckyGift, ViewStub::class.java)
public val View.vsTipsWelcomeGift: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsWelcomeGift, ViewStub::class.java)
public val View.vsTipsRoomService: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsRoomService, ViewStub::class.java)
public val View.vsTipsFamilyGift: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsFamilyGift, ViewStub::class.java)
public val View.vsTipsRingPlay: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsRingPlay, ViewStub::class.java)
/**
 * Holds its own pair of coupon tip stubs right below it. Like the rest, those stubs are resolved
 * from the receiver and not from this container.
 */
public val View.flTipBottomContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flTipBottomContainer, FrameLayout::class.java)
/**
 * This stub and the next have long, similar ids. The property name must match the id character for
 * character, or the getter points at a different view.
 */
public val View.vsTipsSpecialPackDiscountCouponReminder: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsSpecialPackDiscountCouponReminder, ViewStub::class.java)
public val View.vsTipsSpecialPackDiscountCouponCanDeduct: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.vsTipsSpecialPackDiscountCouponCanDeduct, ViewStub::class.java)
public val View.ll_gift_sheet: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_gift_sheet, LinearLayout::class.java)
/**
 * Typed as a plain View, so callers get only the base View API unless they cast.
 */
public val View.view_cap: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_cap, View::class.java)
public val View.cl_mic_area: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_mic_area, ConstraintLayout::class.java)
public val View.cl_mic_area_room_mic_member: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_mic_area_room_mic_member, ConstraintLayout::class.java)
public val View.tv_send_to_desc: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_send_to_desc, AppCompatTextView::class.java)
/**
 * Returns the CheckBox widget, not its checked state. Callers read or change isChecked on the
 * returned instance, and each read of this property runs a fresh lookup.
 */
public val View.cb_all_mic: CheckBox
    get() = KaceViewUtils.findViewById(this, R_2.id.cb_all_mic, CheckBox::class.java)
public val View.hsv_avatar: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R_2.id.hsv_avatar, HorizontalScrollView::class.java)
public val View.ll_avatar_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_avatar_container, LinearLayout::class.java)
public val View.cl_mic_area_edit_my_wish: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_mic_area_edit_my_wish, ConstraintLayout::class.java)
public val View.iv_back_edit_my_wish: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_back_edit_my_wish, ImageView::class.java)
public val View.tv_title_edit_my_wish: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title_edit_my_wish, TextView::class.java)
public val View.cl_mic_area_special_pack_hint: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_mic_area_special_pack_hint, ConstraintLayout::class.java)
public val View.tv_special_pack_hint: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_special_pack_hint, TextView::class.java)
public val View.view_gap1: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_gap1, View::class.java)
public val View.ll_gift_area: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_gift_area, LinearLayout::class.java)
/**
 * Typed as the project's GiftVipView, so callers get that class's own API without casting.
 */
public val View.vip_view: GiftVipView
    get() = KaceViewUtils.findViewById(this, R_2.id.vip_view, GiftVipView::class.java)
public val View.gift_sheet_magic_indicator: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_sheet_magic_indicator, MagicIndicator::class.java)
public val View.cl_noble_entrance: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_noble_entrance, ConstraintLayout::class.java)
public val View.iv_noble_entrance: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_noble_entrance, ImageView::class.java)
public val View.viewAnchor: View
    get() = KaceViewUtils.findViewById(this, R_2.id.viewAnchor, View::class.java)
public val View.tv_noble_entrance_desc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_noble_entrance_desc, TextView::class.java)
public val View.cl_vip_entrance: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_vip_entrance, ConstraintLayout::class.java)
/**
 * Unlike the ImageView entries, this entry and iv_coupon resolve to WebImageView. Swapping either
 * back to a plain ImageView would change what callers can call on the result.
 */
public val View.iv_vip_entrance: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_vip_entrance, WebImageView::class.java)
public val View.viewAnchorVip: View
    get() = KaceViewUtils.findViewById(this, R_2.id.viewAnchorVip, View::class.java)
public val View.tv_vip_entrance_desc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_vip_entrance_desc, TextView::class.java)
/**
 * Pager code usually touches the view many times, for example when setting the adapter,
 * registering callbacks and changing the current item. Because every read repeats the lookup,
 * holding the returned ViewPager2 in a local avoids repeated searches.
 */
public val View.gift_sheet_view_pager2: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_sheet_view_pager2, ViewPager2::class.java)
public val View.cl_send_area: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_send_area, ConstraintLayout::class.java)
public val View.ll_diamond: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_diamond, LinearLayout::class.java)
public val View.iv_diamond: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_diamond, ImageView::class.java)
public val View.tv_diamond: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_diamond, TextView::class.java)
public val View.ll_coin: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_coin, LinearLayout::class.java)
public val View.iv_balance: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_balance, ImageView::class.java)
public val View.tv_balance: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_balance, TextView::class.java)
public val View.iv_gold_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gold_arrow, ImageView::class.java)
/**
 * Resolves to the project's GiftPackTagView, so the class token must name that exact type for the
 * lookup to return it as declared.
 */
public val View.gift_pack_view: GiftPackTagView
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_pack_view, GiftPackTagView::class.java)
public val View.ll_coupon: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_coupon, LinearLayout::class.java)
public val View.iv_coupon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_coupon, WebImageView::class.java)
public val View.tv_coupon: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_coupon, TextView::class.java)
/**
 * Typed as FilletTextView rather than TextView, which gives callers that subclass's extra API
 * directly.
 */
public val View.tv_recharge: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_recharge, FilletTextView::class.java)
public val View.tv_become_friends: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_become_friends, TextView::class.java)
public val View.cl_send: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_send, ConstraintLayout::class.java)
public val View.ll_choose_gift_num: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_choose_gift_num, LinearLayout::class.java)
public val View.tv_gift_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift_count, TextView::class.java)
public val View.iv_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_arrow, ImageView::class.java)
public val View.tv_send: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_send, TextView::class.java)
/**
 * Typed as a plain View. The background view is reached here like any other id, and sizing it is
 * left to the caller.
 */
public val View.view_navigation_bar_background: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)
/**
 * fl_count and the containers after it follow the same id-plus-class lookup pattern. Adding a new
 * view means declaring one more getter in this same shape with a matching R_2.id entry.
 */
public val View.fl_count: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_count, FrameLayout::class.java)
public val View.ll_choose_num_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_choose_num_container, LinearLayout::class.java)
/**
 * Last getter in the file. Like every other entry, it returns the view found under its id, cast to
 * the class token given, on each read.
 */
public val View.iv_guide: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_guide, ImageView::class.java)
