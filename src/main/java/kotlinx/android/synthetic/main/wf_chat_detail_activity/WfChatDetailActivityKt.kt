/*
 * Gives Activity and Fragment code typed property access to the views of one layout, one property
 * per id in R_2.id. Each view has three declarations. A private inline extension on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, the id and the expected class.
 * Two public extensions, one on Activity and one on Fragment, cast their receiver to
 * AndroidExtensionsBase and read that private property. Every read runs the lookup again, so
 * callers hold no state here. Any receiver used this way must implement AndroidExtensionsBase, or
 * the cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_activity

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView
import com.cyvarel.live.base.biz.widget.BaseLiveRoomBubbleView
import com.cyvarel.live.base.biz.widget.ChatBreakWhiteScheduleView
import com.cyvarel.live.base.biz.widget.ChatBreakWhiteView
import com.cyvarel.live.base.biz.widget.ChatQuickGiftView
import com.cyvarel.live.base.biz.widget.ChatTaskView
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyLabelView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.popups.swipe.ChatStatusCardDeck
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatCpView
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGiftMsgView
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatTaskDoneView
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatUserBannerView
import com.cyvarel.live.roomsdk.chat.ui.chat.view.InputChatView
import com.cyvarel.live.roomsdk.chat.ui.chat.view.QuickMessageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView

/**
 * Every view repeats this private shape. Because it is inline, each public getter that reads it
 * gets its own copy of the findViewByIdCached call, so editing this body changes both wrappers
 * below. The declared return type and the class literal passed in must name the same type. Each
 * property name matches its R_2.id field, and changing one without the other breaks that pattern.
 */
private inline val AndroidExtensionsBase.root_layout: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.root_layout, ConstraintLayout::class.java)

/**
 * The unchecked cast is the only thing between an Activity and the lookup. An Activity that does
 * not implement AndroidExtensionsBase fails here on every access, whichever view is asked for.
 */
public val Activity.root_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).root_layout

/**
 * The Fragment object itself is cast and passed on, not its view or its host activity. The
 * fragment class must therefore implement AndroidExtensionsBase, and that fragment is the receiver
 * findViewByIdCached gets.
 */
public val Fragment.root_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).root_layout

/**
 * This one is requested as plain View, so callers get only the View API. Narrowing it means
 * changing both the declared type and View::class.java together.
 */
private inline val AndroidExtensionsBase.wivBgLayer: View
  get() = findViewByIdCached(this, R_2.id.wivBgLayer, View::class.java)

/**
 * For example, activity.wivBgLayer casts activity to AndroidExtensionsBase and then evaluates the
 * inlined body: findViewByIdCached(activity, R_2.id.wivBgLayer, View::class.java).
 */
public val Activity.wivBgLayer: View
  get() = (this as AndroidExtensionsBase).wivBgLayer

public val Fragment.wivBgLayer: View
  get() = (this as AndroidExtensionsBase).wivBgLayer

/**
 * Typed as WebImageView rather than ImageView, so callers use WebImageView members without
 * casting.
 */
private inline val AndroidExtensionsBase.wivBg: WebImageView
  get() = findViewByIdCached(this, R_2.id.wivBg, WebImageView::class.java)

public val Activity.wivBg: WebImageView
  get() = (this as AndroidExtensionsBase).wivBg

public val Fragment.wivBg: WebImageView
  get() = (this as AndroidExtensionsBase).wivBg

/**
 * ll_chat_top and cl_chat_top below are separate ids with separate types (LinearLayout and
 * ConstraintLayout). Each access does its own lookup, and neither getter depends on the other.
 */
private inline val AndroidExtensionsBase.ll_chat_top: LinearLayout
  get() = findViewByIdCached(this, R_2.id.ll_chat_top, LinearLayout::class.java)

public val Activity.ll_chat_top: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_chat_top

public val Fragment.ll_chat_top: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_chat_top

private inline val AndroidExtensionsBase.cl_chat_top: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_chat_top, ConstraintLayout::class.java)

public val Activity.cl_chat_top: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_chat_top

public val Fragment.cl_chat_top: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_chat_top

/**
 * Tracing fragment.iv_back: the Fragment is cast to AndroidExtensionsBase, and then
 * findViewByIdCached(fragment, R_2.id.iv_back, ImageView::class.java) supplies the ImageView.
 */
private inline val AndroidExtensionsBase.iv_back: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_back, ImageView::class.java)

public val Activity.iv_back: ImageView
  get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.iv_back: ImageView
  get() = (this as AndroidExtensionsBase).iv_back

/**
 * Returned as FilletTextView from the fillet widget package, not as TextView, so its own members
 * are reachable directly.
 */
private inline val AndroidExtensionsBase.tv_unread: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_unread, FilletTextView::class.java)

public val Activity.tv_unread: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_unread

public val Fragment.tv_unread: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_unread

/**
 * cl_title1 has a parallel cl_title2 further down, with its own id. The two are looked up
 * independently, and nothing here keeps them in step.
 */
private inline val AndroidExtensionsBase.cl_title1: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_title1, ConstraintLayout::class.java)

public val Activity.cl_title1: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title1

public val Fragment.cl_title1: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title1

/**
 * hasl is typed HorizontalAutoscrollLayout, and the class literal passed matches that type.
 */
private inline val AndroidExtensionsBase.hasl: HorizontalAutoscrollLayout
  get() = findViewByIdCached(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)

public val Activity.hasl: HorizontalAutoscrollLayout
  get() = (this as AndroidExtensionsBase).hasl

public val Fragment.hasl: HorizontalAutoscrollLayout
  get() = (this as AndroidExtensionsBase).hasl

private inline val AndroidExtensionsBase.rfll_username: LinearLayout
  get() = findViewByIdCached(this, R_2.id.rfll_username, LinearLayout::class.java)

public val Activity.rfll_username: LinearLayout
  get() = (this as AndroidExtensionsBase).rfll_username

public val Fragment.rfll_username: LinearLayout
  get() = (this as AndroidExtensionsBase).rfll_username

/**
 * The declared type is UserGradeTextLayout, not TextView, so TextView calls are open to callers
 * only if UserGradeTextLayout provides them.
 */
private inline val AndroidExtensionsBase.tv_username: UserGradeTextLayout
  get() = findViewByIdCached(this, R_2.id.tv_username, UserGradeTextLayout::class.java)

public val Activity.tv_username: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).tv_username

public val Fragment.tv_username: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).tv_username

private inline val AndroidExtensionsBase.llLabel: LinearLayout
  get() = findViewByIdCached(this, R_2.id.llLabel, LinearLayout::class.java)

public val Activity.llLabel: LinearLayout
  get() = (this as AndroidExtensionsBase).llLabel

public val Fragment.llLabel: LinearLayout
  get() = (this as AndroidExtensionsBase).llLabel

private inline val AndroidExtensionsBase.iv_anchor: WebImageView
  get() = findViewByIdCached(this, R_2.id.iv_anchor, WebImageView::class.java)

public val Activity.iv_anchor: WebImageView
  get() = (this as AndroidExtensionsBase).iv_anchor

public val Fragment.iv_anchor: WebImageView
  get() = (this as AndroidExtensionsBase).iv_anchor

/**
 * userGenderAndVipLayout is typed as LabelView from the common label package, and its property
 * name follows its id exactly.
 */
private inline val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
  get() = findViewByIdCached(this, R_2.id.userGenderAndVipLayout, LabelView::class.java)

public val Activity.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

public val Fragment.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

private inline val AndroidExtensionsBase.clUserId: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clUserId, ConstraintLayout::class.java)

public val Activity.clUserId: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clUserId

public val Fragment.clUserId: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clUserId

/**
 * user_id_view resolves to UserIDView, and callers get that type with no cast of their own.
 */
private inline val AndroidExtensionsBase.user_id_view: UserIDView
  get() = findViewByIdCached(this, R_2.id.user_id_view, UserIDView::class.java)

public val Activity.user_id_view: UserIDView
  get() = (this as AndroidExtensionsBase).user_id_view

public val Fragment.user_id_view: UserIDView
  get() = (this as AndroidExtensionsBase).user_id_view

private inline val AndroidExtensionsBase.cl_title2: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cl_title2, ConstraintLayout::class.java)

public val Activity.cl_title2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title2

public val Fragment.cl_title2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_title2

/**
 * tv_username2 mirrors tv_username, with the same UserGradeTextLayout type but the separate id
 * R_2.id.tv_username2.
 */
private inline val AndroidExtensionsBase.tv_username2: UserGradeTextLayout
  get() = findViewByIdCached(this, R_2.id.tv_username2, UserGradeTextLayout::class.java)

public val Activity.tv_username2: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).tv_username2

public val Fragment.tv_username2: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).tv_username2

/**
 * llLabel2 pairs with llLabel. Both are LinearLayout, and each has its own id.
 */
private inline val AndroidExtensionsBase.llLabel2: LinearLayout
  get() = findViewByIdCached(this, R_2.id.llLabel2, LinearLayout::class.java)

public val Activity.llLabel2: LinearLayout
  get() = (this as AndroidExtensionsBase).llLabel2

public val Fragment.llLabel2: LinearLayout
  get() = (this as AndroidExtensionsBase).llLabel2

/**
 * The ImageView properties from here on (ivOfficialIcon, iv_nav_more, iv_family_task) differ only
 * in the id they pass.
 */
private inline val AndroidExtensionsBase.ivOfficialIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOfficialIcon, ImageView::class.java)

public val Activity.ivOfficialIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivOfficialIcon

public val Fragment.ivOfficialIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivOfficialIcon

private inline val AndroidExtensionsBase.iv_nav_more: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_nav_more, ImageView::class.java)

public val Activity.iv_nav_more: ImageView
  get() = (this as AndroidExtensionsBase).iv_nav_more

public val Fragment.iv_nav_more: ImageView
  get() = (this as AndroidExtensionsBase).iv_nav_more

private inline val AndroidExtensionsBase.iv_family_task: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_family_task, ImageView::class.java)

public val Activity.iv_family_task: ImageView
  get() = (this as AndroidExtensionsBase).iv_family_task

public val Fragment.iv_family_task: ImageView
  get() = (this as AndroidExtensionsBase).iv_family_task

/**
 * chatCpView comes from the roomsdk chat view package. Its type and class literal both name
 * ChatCpView.
 */
private inline val AndroidExtensionsBase.chatCpView: ChatCpView
  get() = findViewByIdCached(this, R_2.id.chatCpView, ChatCpView::class.java)

public val Activity.chatCpView: ChatCpView
  get() = (this as AndroidExtensionsBase).chatCpView

public val Fragment.chatCpView: ChatCpView
  get() = (this as AndroidExtensionsBase).chatCpView

/**
 * Typed as IntimacyLabelView, so intimacy_label exposes that widget's members directly.
 */
private inline val AndroidExtensionsBase.intimacy_label: IntimacyLabelView
  get() = findViewByIdCached(this, R_2.id.intimacy_label, IntimacyLabelView::class.java)

public val Activity.intimacy_label: IntimacyLabelView
  get() = (this as AndroidExtensionsBase).intimacy_label

public val Fragment.intimacy_label: IntimacyLabelView
  get() = (this as AndroidExtensionsBase).intimacy_label

/**
 * Although its name starts with ll, this view is declared and requested as ConstraintLayout. Code
 * that expects LinearLayout members will not compile against this getter.
 */
private inline val AndroidExtensionsBase.llUserBanTips: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.llUserBanTips, ConstraintLayout::class.java)

public val Activity.llUserBanTips: ConstraintLayout
  get() = (this as AndroidExtensionsBase).llUserBanTips

public val Fragment.llUserBanTips: ConstraintLayout
  get() = (this as AndroidExtensionsBase).llUserBanTips

/**
 * tv_user_ban_tips is a plain TextView, while its neighbour tv_user_unlock is a FilletTextView.
 * Each type is fixed by its own class literal.
 */
private inline val AndroidExtensionsBase.tv_user_ban_tips: TextView
  get() = findViewByIdCached(this, R_2.id.tv_user_ban_tips, TextView::class.java)

public val Activity.tv_user_ban_tips: TextView
  get() = (this as AndroidExtensionsBase).tv_user_ban_tips

public val Fragment.tv_user_ban_tips: TextView
  get() = (this as AndroidExtensionsBase).tv_user_ban_tips

private inline val AndroidExtensionsBase.tv_user_unlock: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_user_unlock, FilletTextView::class.java)

public val Activity.tv_user_unlock: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_user_unlock

public val Fragment.tv_user_unlock: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_user_unlock

private inline val AndroidExtensionsBase.iv_unlock_right_tips: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_unlock_right_tips, ImageView::class.java)

public val Activity.iv_unlock_right_tips: ImageView
  get() = (this as AndroidExtensionsBase).iv_unlock_right_tips

public val Fragment.iv_unlock_right_tips: ImageView
  get() = (this as AndroidExtensionsBase).iv_unlock_right_tips

/**
 * clInRoomCard is exposed only as View, even though other cl-prefixed ids in this file are
 * ConstraintLayout.
 */
private inline val AndroidExtensionsBase.clInRoomCard: View
  get() = findViewByIdCached(this, R_2.id.clInRoomCard, View::class.java)

public val Activity.clInRoomCard: View
  get() = (this as AndroidExtensionsBase).clInRoomCard

public val Fragment.clInRoomCard: View
  get() = (this as AndroidExtensionsBase).clInRoomCard

/**
 * The arguments are spread over two lines, but the call is the same three-argument
 * findViewByIdCached as in every other entry.
 */
private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, R_2.id.refreshLayout,
      BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

/**
 * fl_content_guide and fl_bottom_sheet later are both FrameLayout, each with its own id.
 */
private inline val AndroidExtensionsBase.fl_content_guide: FrameLayout
  get() = findViewByIdCached(this, R_2.id.fl_content_guide, FrameLayout::class.java)

public val Activity.fl_content_guide: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_content_guide

public val Fragment.fl_content_guide: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_content_guide

/**
 * subViewVipOnMic is requested as plain View, like subViewVipFollowUserSuccess further down.
 */
private inline val AndroidExtensionsBase.subViewVipOnMic: View
  get() = findViewByIdCached(this, R_2.id.subViewVipOnMic, View::class.java)

public val Activity.subViewVipOnMic: View
  get() = (this as AndroidExtensionsBase).subViewVipOnMic

public val Fragment.subViewVipOnMic: View
  get() = (this as AndroidExtensionsBase).subViewVipOnMic

/**
 * Typed as QuickMessageView, so callers reach that class's members through this property.
 */
private inline val AndroidExtensionsBase.quickMessageView: QuickMessageView
  get() = findViewByIdCached(this, R_2.id.quickMessageView, QuickMessageView::class.java)

public val Activity.quickMessageView: QuickMessageView
  get() = (this as AndroidExtensionsBase).quickMessageView

public val Fragment.quickMessageView: QuickMessageView
  get() = (this as AndroidExtensionsBase).quickMessageView

/**
 * input_chat_view resolves to InputChatView from the chat view package, and the same instance type
 * comes back for both Activity and Fragment callers.
 */
private inline val AndroidExtensionsBase.input_chat_view: InputChatView
  get() = findViewByIdCached(this, R_2.id.input_chat_view, InputChatView::class.java)

public val Activity.input_chat_view: InputChatView
  get() = (this as AndroidExtensionsBase).input_chat_view

public val Fragment.input_chat_view: InputChatView
  get() = (this as AndroidExtensionsBase).input_chat_view

/**
 * chat_gift_view is typed ChatGiftMsgView, and its getter passes ChatGiftMsgView::class.java to
 * match.
 */
private inline val AndroidExtensionsBase.chat_gift_view: ChatGiftMsgView
  get() = findViewByIdCached(this, R_2.id.chat_gift_view, ChatGiftMsgView::class.java)

public val Activity.chat_gift_view: ChatGiftMsgView
  get() = (this as AndroidExtensionsBase).chat_gift_view

public val Fragment.chat_gift_view: ChatGiftMsgView
  get() = (this as AndroidExtensionsBase).chat_gift_view

private inline val AndroidExtensionsBase.task_done_view: ChatTaskDoneView
  get() = findViewByIdCached(this, R_2.id.task_done_view, ChatTaskDoneView::class.java)

public val Activity.task_done_view: ChatTaskDoneView
  get() = (this as AndroidExtensionsBase).task_done_view

public val Fragment.task_done_view: ChatTaskDoneView
  get() = (this as AndroidExtensionsBase).task_done_view

/**
 * record_status_layout is typed ChatRecordLayout, and the id and property name are identical.
 */
private inline val AndroidExtensionsBase.record_status_layout: ChatRecordLayout
  get() = findViewByIdCached(this, R_2.id.record_status_layout, ChatRecordLayout::class.java)

public val Activity.record_status_layout: ChatRecordLayout
  get() = (this as AndroidExtensionsBase).record_status_layout

public val Fragment.record_status_layout: ChatRecordLayout
  get() = (this as AndroidExtensionsBase).record_status_layout

/**
 * Declared as TextView. The lookup passes TextView::class.java, so any subclass-specific API would
 * need a cast by the caller.
 */
private inline val AndroidExtensionsBase.btnStatistic: TextView
  get() = findViewByIdCached(this, R_2.id.btnStatistic, TextView::class.java)

public val Activity.btnStatistic: TextView
  get() = (this as AndroidExtensionsBase).btnStatistic

public val Fragment.btnStatistic: TextView
  get() = (this as AndroidExtensionsBase).btnStatistic

/**
 * banner3 is typed ChatUserBannerView, read through R_2.id.banner3.
 */
private inline val AndroidExtensionsBase.banner3: ChatUserBannerView
  get() = findViewByIdCached(this, R_2.id.banner3, ChatUserBannerView::class.java)

public val Activity.banner3: ChatUserBannerView
  get() = (this as AndroidExtensionsBase).banner3

public val Fragment.banner3: ChatUserBannerView
  get() = (this as AndroidExtensionsBase).banner3

/**
 * chatWidgets is requested as plain View. Its children are not exposed here unless they have ids
 * of their own.
 */
private inline val AndroidExtensionsBase.chatWidgets: View
  get() = findViewByIdCached(this, R_2.id.chatWidgets, View::class.java)

public val Activity.chatWidgets: View
  get() = (this as AndroidExtensionsBase).chatWidgets

public val Fragment.chatWidgets: View
  get() = (this as AndroidExtensionsBase).chatWidgets

/**
 * ivChatQuickGift is typed ChatQuickGiftView, not ImageView, whatever its prefix suggests.
 */
private inline val AndroidExtensionsBase.ivChatQuickGift: ChatQuickGiftView
  get() = findViewByIdCached(this, R_2.id.ivChatQuickGift, ChatQuickGiftView::class.java)

public val Activity.ivChatQuickGift: ChatQuickGiftView
  get() = (this as AndroidExtensionsBase).ivChatQuickGift

public val Fragment.ivChatQuickGift: ChatQuickGiftView
  get() = (this as AndroidExtensionsBase).ivChatQuickGift

/**
 * iv_break_white is a ChatBreakWhiteView, and ivBreakWhiteSchedule at the end of the file is a
 * separate ChatBreakWhiteScheduleView.
 */
private inline val AndroidExtensionsBase.iv_break_white: ChatBreakWhiteView
  get() = findViewByIdCached(this, R_2.id.iv_break_white, ChatBreakWhiteView::class.java)

public val Activity.iv_break_white: ChatBreakWhiteView
  get() = (this as AndroidExtensionsBase).iv_break_white

public val Fragment.iv_break_white: ChatBreakWhiteView
  get() = (this as AndroidExtensionsBase).iv_break_white

private inline val AndroidExtensionsBase.task_view: ChatTaskView
  get() = findViewByIdCached(this, R_2.id.task_view, ChatTaskView::class.java)

public val Activity.task_view: ChatTaskView
  get() = (this as AndroidExtensionsBase).task_view

public val Fragment.task_view: ChatTaskView
  get() = (this as AndroidExtensionsBase).task_view

/**
 * This is another two-line call to the same lookup, here returning NewcomerFloatingEntranceView
 * from the recharge widget package.
 */
private inline val AndroidExtensionsBase.newcomerFloatingEntranceView: NewcomerFloatingEntranceView
  get() = findViewByIdCached(this, R_2.id.newcomerFloatingEntranceView,
      NewcomerFloatingEntranceView::class.java)

public val Activity.newcomerFloatingEntranceView: NewcomerFloatingEntranceView
  get() = (this as AndroidExtensionsBase).newcomerFloatingEntranceView

public val Fragment.newcomerFloatingEntranceView: NewcomerFloatingEntranceView
  get() = (this as AndroidExtensionsBase).newcomerFloatingEntranceView

/**
 * bubbleView is typed BaseLiveRoomBubbleView, with a matching class literal.
 */
private inline val AndroidExtensionsBase.bubbleView: BaseLiveRoomBubbleView
  get() = findViewByIdCached(this, R_2.id.bubbleView, BaseLiveRoomBubbleView::class.java)

public val Activity.bubbleView: BaseLiveRoomBubbleView
  get() = (this as AndroidExtensionsBase).bubbleView

public val Fragment.bubbleView: BaseLiveRoomBubbleView
  get() = (this as AndroidExtensionsBase).bubbleView

private inline val AndroidExtensionsBase.fl_bottom_sheet: FrameLayout
  get() = findViewByIdCached(this, R_2.id.fl_bottom_sheet, FrameLayout::class.java)

public val Activity.fl_bottom_sheet: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_bottom_sheet

public val Fragment.fl_bottom_sheet: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_bottom_sheet

private inline val AndroidExtensionsBase.subViewVipFollowUserSuccess: View
  get() = findViewByIdCached(this, R_2.id.subViewVipFollowUserSuccess, View::class.java)

public val Activity.subViewVipFollowUserSuccess: View
  get() = (this as AndroidExtensionsBase).subViewVipFollowUserSuccess

public val Fragment.subViewVipFollowUserSuccess: View
  get() = (this as AndroidExtensionsBase).subViewVipFollowUserSuccess

/**
 * orderCardSlot comes from the popups swipe package as ChatStatusCardDeck, and its name differs
 * from its type's name.
 */
private inline val AndroidExtensionsBase.orderCardSlot: ChatStatusCardDeck
  get() = findViewByIdCached(this, R_2.id.orderCardSlot, ChatStatusCardDeck::class.java)

public val Activity.orderCardSlot: ChatStatusCardDeck
  get() = (this as AndroidExtensionsBase).orderCardSlot

public val Fragment.orderCardSlot: ChatStatusCardDeck
  get() = (this as AndroidExtensionsBase).orderCardSlot

/**
 * This is the last private accessor. A new view is added by repeating this three-declaration
 * shape. Top-level order does not matter in Kotlin, so it can go anywhere in the file.
 */
private inline val AndroidExtensionsBase.ivBreakWhiteSchedule: ChatBreakWhiteScheduleView
  get() = findViewByIdCached(this, R_2.id.ivBreakWhiteSchedule,
      ChatBreakWhiteScheduleView::class.java)

/**
 * The Activity wrapper has the same cast precondition as every other Activity getter here.
 */
public val Activity.ivBreakWhiteSchedule: ChatBreakWhiteScheduleView
  get() = (this as AndroidExtensionsBase).ivBreakWhiteSchedule

/**
 * The Fragment wrapper passes the fragment itself to the lookup, as every Fragment getter here
 * does.
 */
public val Fragment.ivBreakWhiteSchedule: ChatBreakWhiteScheduleView
  get() = (this as AndroidExtensionsBase).ivBreakWhiteSchedule
