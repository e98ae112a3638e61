/*
 * Exposes child views as extension properties on View, so code holding a root view can write
 * root.tv_username instead of a lookup call. Every property has only a getter and no backing
 * field, so each read calls KaceViewUtils.findViewById again with the receiver view, a fixed
 * integer id and the class the property is declared as. Nothing is stored between reads, and no
 * property reads another, so they can be read in any order and as often as needed.
 */
package kotlinx.android.synthetic.main.wf_bottom_tab_fragment_me.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.me.view.TabMeAnnualRechargeView
import com.cyvarel.live.app.biz.me.view.TabMePlayerItemView
import com.cyvarel.live.app.biz.me.view.TabMeTopInfoItemView
import com.cyvarel.live.app.infra.widget.MenuItemView
import com.cyvarel.live.app.infra.widget.MenuItemView4
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomBubbleView
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * The receiver is passed straight through as the first argument, so the result depends on which
 * view the property is read on, and reading it on two different views does two separate lookups.
 */
public val View.view_bg_my_tab: ImageView
  get() = KaceViewUtils.findViewById(this, 2131367696, ImageView::class.java)

/**
 * In every getter here the declared property type and the class literal passed to the lookup are
 * the same class; change both together, or the declared type and the requested class will
 * disagree.
 */
public val View.scrollView: NestedScrollView
  get() = KaceViewUtils.findViewById(this, 2131365777, NestedScrollView::class.java)

/**
 * Declared as AppCompatImageView, a narrower type than the plain ImageView used by most image
 * properties in this file, so callers get the AppCompat subclass API directly.
 */
public val View.iv_me_to_user: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, 2131364368, AppCompatImageView::class.java)

public val View.ll_content: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364941, LinearLayout::class.java)

/**
 * clUserInfo and cl_header both name container layouts but differ in type: this one is a plain
 * ConstraintLayout, cl_header is a FilletConstraintLayout.
 */
public val View.clUserInfo: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362429, ConstraintLayout::class.java)

public val View.fl_header: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131363224, FrameLayout::class.java)

public val View.wiv_cover: AvatarExtView
  get() = KaceViewUtils.findViewById(this, 2131367952, AvatarExtView::class.java)

public val View.iv_me_into: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364367, ImageView::class.java)

public val View.tv_username: UserGradeTextLayout
  get() = KaceViewUtils.findViewById(this, 2131367480, UserGradeTextLayout::class.java)

/**
 * item_wealth and item_charm share the type TabMeTopInfoItemView and differ only in the id passed
 * to the lookup, so swapping their ids would swap which view each name returns.
 */
public val View.item_wealth: TabMeTopInfoItemView
  get() = KaceViewUtils.findViewById(this, 2131363594, TabMeTopInfoItemView::class.java)

public val View.item_charm: TabMeTopInfoItemView
  get() = KaceViewUtils.findViewById(this, 2131363586, TabMeTopInfoItemView::class.java)

public val View.ll_user_id: UserIDView
  get() = KaceViewUtils.findViewById(this, 2131365063, UserIDView::class.java)

public val View.cl_header: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362477, FilletConstraintLayout::class.java)

/**
 * Declared as a ConstraintLayout despite the ll_ prefix, so callers get the ConstraintLayout API,
 * not the LinearLayout one; ll_visitors and ll_followers follow the same pattern.
 */
public val View.ll_room: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131365032, ConstraintLayout::class.java)

public val View.tv_room: TextView
  get() = KaceViewUtils.findViewById(this, 2131367267, TextView::class.java)

public val View.tv_room_name: TextView
  get() = KaceViewUtils.findViewById(this, 2131367272, TextView::class.java)

public val View.ll_visitors: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131365067, ConstraintLayout::class.java)

public val View.tv_visitors: TextView
  get() = KaceViewUtils.findViewById(this, 2131367491, TextView::class.java)

public val View.tv_visitors_name: TextView
  get() = KaceViewUtils.findViewById(this, 2131367493, TextView::class.java)

/**
 * Declared as plain View, so callers get only the base View API; anything more specific would need
 * a cast at the call site.
 */
public val View.centerView: View
  get() = KaceViewUtils.findViewById(this, 2131362289, View::class.java)

public val View.tv_visitors_count: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131367492, FilletTextView::class.java)

/**
 * Unlike ll_followers just below, this one really is typed LinearLayout, so the two follow-related
 * containers are not interchangeable in code that relies on the layout type.
 */
public val View.ll_following: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364957, LinearLayout::class.java)

public val View.tv_following: TextView
  get() = KaceViewUtils.findViewById(this, 2131366900, TextView::class.java)

public val View.ll_followers: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131364956, ConstraintLayout::class.java)

public val View.tv_followers: TextView
  get() = KaceViewUtils.findViewById(this, 2131366898, TextView::class.java)

public val View.tv_followers_name: TextView
  get() = KaceViewUtils.findViewById(this, 2131366899, TextView::class.java)

public val View.centerView2: View
  get() = KaceViewUtils.findViewById(this, 2131362290, View::class.java)

/**
 * tv_fan_msg_num, like tv_visitors_count and tv_recharge, is a FilletTextView rather than a plain
 * TextView.
 */
public val View.tv_fan_msg_num: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131366890, FilletTextView::class.java)

public val View.tv_account_title: TextView
  get() = KaceViewUtils.findViewById(this, 2131366677, TextView::class.java)

public val View.tv_recharge: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131367226, FilletTextView::class.java)

public val View.gp_tag: GiftPackTagView
  get() = KaceViewUtils.findViewById(this, 2131363394, GiftPackTagView::class.java)

/**
 * cl_wallet_gold and cl_wallet_diamond mirror each other: each is a ConstraintLayout with two
 * ImageView properties and two TextView properties following it, and every member of each set
 * differs from its partner only in id.
 */
public val View.cl_wallet_gold: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362562, ConstraintLayout::class.java)

public val View.iv_ic_gold_hint: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364275, ImageView::class.java)

public val View.iv_ic_gold: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364274, ImageView::class.java)

public val View.tv_wallet_me_gold: TextView
  get() = KaceViewUtils.findViewById(this, 2131367498, TextView::class.java)

public val View.tv_wallet_me_gold_hint: TextView
  get() = KaceViewUtils.findViewById(this, 2131367499, TextView::class.java)

public val View.cl_wallet_diamond: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362561, ConstraintLayout::class.java)

public val View.iv_ic_diamond_hint: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364273, ImageView::class.java)

public val View.iv_ic_diamond: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364272, ImageView::class.java)

public val View.tv_wallet_me_income: TextView
  get() = KaceViewUtils.findViewById(this, 2131367500, TextView::class.java)

public val View.tv_wallet_me_income_hint: TextView
  get() = KaceViewUtils.findViewById(this, 2131367501, TextView::class.java)

public val View.tv_play_title: TextView
  get() = KaceViewUtils.findViewById(this, 2131367197, TextView::class.java)

/**
 * tabAnnualRecharge is a TabMeAnnualRechargeView, a different type from item_aunnual_recharge
 * below, which is a TabMePlayerItemView.
 */
public val View.tabAnnualRecharge: TabMeAnnualRechargeView
  get() = KaceViewUtils.findViewById(this, 2131366001, TabMeAnnualRechargeView::class.java)

public val View.ll_play: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131365015, LinearLayout::class.java)

/**
 * The four properties from item_aunnual_recharge to item_family all return TabMePlayerItemView and
 * differ only in their ids.
 */
public val View.item_aunnual_recharge: TabMePlayerItemView
  get() = KaceViewUtils.findViewById(this, 2131363585, TabMePlayerItemView::class.java)

public val View.item_noble: TabMePlayerItemView
  get() = KaceViewUtils.findViewById(this, 2131363591, TabMePlayerItemView::class.java)

public val View.item_vip: TabMePlayerItemView
  get() = KaceViewUtils.findViewById(this, 2131363593, TabMePlayerItemView::class.java)

public val View.item_family: TabMePlayerItemView
  get() = KaceViewUtils.findViewById(this, 2131363587, TabMePlayerItemView::class.java)

/**
 * hsvMePlayItem is a HorizontalScrollView while hsvMePlayItemBar further down is a
 * CircleIndicator; the shared prefix does not mean a shared type.
 */
public val View.hsvMePlayItem: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, 2131363472, HorizontalScrollView::class.java)

public val View.llMePlay: FilletLinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364855, FilletLinearLayout::class.java)

/**
 * From clWeeklyCard to cl_my_dress each ConstraintLayout property is followed by one or more
 * ImageView or FilletTextView properties.
 */
public val View.clWeeklyCard: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362432, ConstraintLayout::class.java)

public val View.ivWeeklyCard: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364032, ImageView::class.java)

public val View.tvWeeklyCard: TextView
  get() = KaceViewUtils.findViewById(this, 2131366669, TextView::class.java)

public val View.cl_task: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362544, ConstraintLayout::class.java)

public val View.iv_task: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364544, ImageView::class.java)

public val View.tv_task_reddot: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131367403, FilletTextView::class.java)

public val View.cl_vip: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362559, ConstraintLayout::class.java)

public val View.iv_vip: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364582, ImageView::class.java)

public val View.cl_gift_guide: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362473, ConstraintLayout::class.java)

public val View.iv_gift_guide: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364231, ImageView::class.java)

public val View.cl_shop: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362540, ConstraintLayout::class.java)

public val View.iv_shop: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364520, ImageView::class.java)

/**
 * Declared as ConstraintLayout even though the name starts with iv_, so the getter requests
 * ConstraintLayout::class.java and callers receive a ConstraintLayout.
 */
public val View.iv_intimacy: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131364297, ConstraintLayout::class.java)

public val View.iv_will_new: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364600, ImageView::class.java)

public val View.cl_my_dress: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362507, ConstraintLayout::class.java)

public val View.iv_dress_up: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364173, ImageView::class.java)

/**
 * Typed CircleIndicator, so it can be used wherever that indicator type is expected, unlike the
 * HorizontalScrollView returned by hsvMePlayItem.
 */
public val View.hsvMePlayItemBar: CircleIndicator
  get() = KaceViewUtils.findViewById(this, 2131363473, CircleIndicator::class.java)

public val View.cl_game: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362470, FilletConstraintLayout::class.java)

public val View.tv_game_title: TextView
  get() = KaceViewUtils.findViewById(this, 2131366916, TextView::class.java)

public val View.rv_game: RecyclerView
  get() = KaceViewUtils.findViewById(this, 2131365737, RecyclerView::class.java)

/**
 * rl_me_banner is a RatioLayout and me_banner below is a Banner; they are looked up independently
 * by their own ids.
 */
public val View.rl_me_banner: RatioLayout
  get() = KaceViewUtils.findViewById(this, 2131365665, RatioLayout::class.java)

/**
 * Banner is generic, and a class literal cannot carry type arguments, so the getter passes the raw
 * Banner::class.java and the property type uses star projections; callers must supply or cast to
 * concrete type arguments themselves.
 */
public val View.me_banner: Banner<*, *>
  get() = KaceViewUtils.findViewById(this, 2131365134, Banner::class.java)

public val View.view_line1: View
  get() = KaceViewUtils.findViewById(this, 2131367729, View::class.java)

/**
 * Every menu_ property from here to menu_settings is a MenuItemView except menu_customer_service,
 * which is a MenuItemView4.
 */
public val View.menu_mine_union: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365196, MenuItemView::class.java)

public val View.menu_broadcaster_center: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365173, MenuItemView::class.java)

public val View.menu_anchor_task: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365165, MenuItemView::class.java)

public val View.menu_me_anchor_tool_center: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365193, MenuItemView::class.java)

public val View.menu_me_nova_user_list: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365195, MenuItemView::class.java)

public val View.menu_break_white: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365172, MenuItemView::class.java)

public val View.menu_teen_mode: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365204, MenuItemView::class.java)

public val View.menu_invite: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365185, MenuItemView::class.java)

/**
 * The only MenuItemView4 in this group, so code that loops over the menu items as MenuItemView
 * must treat this one separately.
 */
public val View.menu_customer_service: MenuItemView4
  get() = KaceViewUtils.findViewById(this, 2131365179, MenuItemView4::class.java)

public val View.menu_me_feedback: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365194, MenuItemView::class.java)

public val View.menu_settings: MenuItemView
  get() = KaceViewUtils.findViewById(this, 2131365203, MenuItemView::class.java)

/**
 * view_me_bottom_spacer, like view_line1 and the two center views, is declared as plain View.
 */
public val View.view_me_bottom_spacer: View
  get() = KaceViewUtils.findViewById(this, 2131367736, View::class.java)

/**
 * bubbleView returns a LiveRoomBubbleView and, like every other property, repeats its lookup on
 * each read, so callers that use it often can keep the result in a local variable.
 */
public val View.bubbleView: LiveRoomBubbleView
  get() = KaceViewUtils.findViewById(this, 2131362206, LiveRoomBubbleView::class.java)
