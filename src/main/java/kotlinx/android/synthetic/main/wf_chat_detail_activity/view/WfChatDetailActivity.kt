/*
 * Exposes the widgets of one screen layout as typed extension properties on View. Every getter
 * passes the receiver, an R_2.id value and a class to KaceViewUtils.findViewById on each read,
 * because extension properties cannot hold state. Callers that use a widget often can store the
 * result once. The class given in each getter sets the static type callers get, so it has to stay
 * in step with the widget type used for that id in the layout. Several ids are typed only as View,
 * so just the base View members can be called on them unless the result is cast.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_activity.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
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

val View.root_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.root_layout, ConstraintLayout::class.java)
    
/**
 * Typed as plain View, unlike wivBg below, which is looked up as a WebImageView, so image loading
 * calls only apply to wivBg.
 */
val View.wivBgLayer: View
  get() = KaceViewUtils.findViewById(this, R_2.id.wivBgLayer, View::class.java)
    
val View.wivBg: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.wivBg, WebImageView::class.java)
    
/**
 * ll_chat_top and cl_chat_top are two distinct ids with different container types, LinearLayout
 * here and ConstraintLayout next, so code must name the one it means.
 */
val View.ll_chat_top: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_chat_top, LinearLayout::class.java)
    
val View.cl_chat_top: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.cl_chat_top, ConstraintLayout::class.java)
    
val View.iv_back: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_back, ImageView::class.java)
    
val View.tv_unread: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_unread, FilletTextView::class.java)
    
/**
 * cl_title1 and cl_title2 each have their own name view and label row (tv_username with llLabel,
 * tv_username2 with llLabel2), so an update to the shown name has to target the right title block.
 */
val View.cl_title1: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.cl_title1, ConstraintLayout::class.java)
    
/**
 * hasl is looked up as a HorizontalAutoscrollLayout; the name is used as it stands.
 */
val View.hasl: HorizontalAutoscrollLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)
    
val View.rfll_username: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.rfll_username, LinearLayout::class.java)
    
/**
 * Looked up as a UserGradeTextLayout rather than a TextView, so TextView setters are not available
 * on it directly.
 */
val View.tv_username: UserGradeTextLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_username, UserGradeTextLayout::class.java)
    
val View.llLabel: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llLabel, LinearLayout::class.java)
    
/**
 * A WebImageView, not a plain ImageView, even though it shares the iv prefix with the plain
 * ImageView ids here.
 */
val View.iv_anchor: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_anchor, WebImageView::class.java)
    
val View.userGenderAndVipLayout: LabelView
  get() = KaceViewUtils.findViewById(this, R_2.id.userGenderAndVipLayout, LabelView::class.java)
    
/**
 * clUserId and user_id_view are separate ids: the container is a ConstraintLayout and the inner id
 * is a UserIDView.
 */
val View.clUserId: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clUserId, ConstraintLayout::class.java)
    
val View.user_id_view: UserIDView
  get() = KaceViewUtils.findViewById(this, R_2.id.user_id_view, UserIDView::class.java)
    
val View.cl_title2: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.cl_title2, ConstraintLayout::class.java)
    
val View.tv_username2: UserGradeTextLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_username2, UserGradeTextLayout::class.java)
    
val View.llLabel2: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llLabel2, LinearLayout::class.java)
    
val View.ivOfficialIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivOfficialIcon, ImageView::class.java)
    
val View.iv_nav_more: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_nav_more, ImageView::class.java)
    
val View.iv_family_task: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_family_task, ImageView::class.java)
    
val View.chatCpView: ChatCpView
  get() = KaceViewUtils.findViewById(this, R_2.id.chatCpView, ChatCpView::class.java)
    
val View.intimacy_label: IntimacyLabelView
  get() = KaceViewUtils.findViewById(this, R_2.id.intimacy_label, IntimacyLabelView::class.java)
    
/**
 * Named with ll but typed as ConstraintLayout. It sits beside tv_user_ban_tips, tv_user_unlock and
 * iv_unlock_right_tips, which are each looked up by their own id.
 */
val View.llUserBanTips: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llUserBanTips, ConstraintLayout::class.java)
    
val View.tv_user_ban_tips: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_user_ban_tips, TextView::class.java)
    
/**
 * Looked up as a FilletTextView, the same type used for tv_unread, rather than a plain TextView.
 */
val View.tv_user_unlock: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_user_unlock, FilletTextView::class.java)
    
val View.iv_unlock_right_tips: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_unlock_right_tips, ImageView::class.java)
    
/**
 * Typed only as View, so any card-specific calls need a cast by the caller.
 */
val View.clInRoomCard: View
  get() = KaceViewUtils.findViewById(this, R_2.id.clInRoomCard, View::class.java)
    
/**
 * The only BaseSmartRefreshLoadLayout in this set; its refresh and load behaviour lives in that
 * class, not here.
 */
val View.refreshLayout: BaseSmartRefreshLoadLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
    
val View.fl_content_guide: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.fl_content_guide, FrameLayout::class.java)
    
/**
 * Typed as plain View, like subViewVipFollowUserSuccess further down, so only View members such as
 * visibility can be used without a cast.
 */
val View.subViewVipOnMic: View
  get() = KaceViewUtils.findViewById(this, R_2.id.subViewVipOnMic, View::class.java)
    
val View.quickMessageView: QuickMessageView
  get() = KaceViewUtils.findViewById(this, R_2.id.quickMessageView, QuickMessageView::class.java)
    
val View.input_chat_view: InputChatView
  get() = KaceViewUtils.findViewById(this, R_2.id.input_chat_view, InputChatView::class.java)
    
val View.chat_gift_view: ChatGiftMsgView
  get() = KaceViewUtils.findViewById(this, R_2.id.chat_gift_view, ChatGiftMsgView::class.java)
    
val View.task_done_view: ChatTaskDoneView
  get() = KaceViewUtils.findViewById(this, R_2.id.task_done_view, ChatTaskDoneView::class.java)
    
val View.record_status_layout: ChatRecordLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.record_status_layout, ChatRecordLayout::class.java)
    
/**
 * btnStatistic is read as a TextView, so its button role comes from the layout and listeners, not
 * from the type given here.
 */
val View.btnStatistic: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.btnStatistic, TextView::class.java)
    
val View.banner3: ChatUserBannerView
  get() = KaceViewUtils.findViewById(this, R_2.id.banner3, ChatUserBannerView::class.java)
    
/**
 * chatWidgets is typed as plain View, while the quick gift, break white and task views that follow
 * each have their own ids and types.
 */
val View.chatWidgets: View
  get() = KaceViewUtils.findViewById(this, R_2.id.chatWidgets, View::class.java)
    
val View.ivChatQuickGift: ChatQuickGiftView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivChatQuickGift, ChatQuickGiftView::class.java)
    
/**
 * iv_break_white and ivBreakWhiteSchedule are separate ids backed by two different classes,
 * ChatBreakWhiteView and ChatBreakWhiteScheduleView.
 */
val View.iv_break_white: ChatBreakWhiteView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_break_white, ChatBreakWhiteView::class.java)
    
val View.task_view: ChatTaskView
  get() = KaceViewUtils.findViewById(this, R_2.id.task_view, ChatTaskView::class.java)
    
val View.newcomerFloatingEntranceView: NewcomerFloatingEntranceView
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomerFloatingEntranceView, NewcomerFloatingEntranceView::class.java)
    
val View.bubbleView: BaseLiveRoomBubbleView
  get() = KaceViewUtils.findViewById(this, R_2.id.bubbleView, BaseLiveRoomBubbleView::class.java)
    
val View.fl_bottom_sheet: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.fl_bottom_sheet, FrameLayout::class.java)
    
val View.subViewVipFollowUserSuccess: View
  get() = KaceViewUtils.findViewById(this, R_2.id.subViewVipFollowUserSuccess, View::class.java)
    
/**
 * Typed as ChatStatusCardDeck, the one widget here imported from the popups.swipe package instead
 * of the chat view package.
 */
val View.orderCardSlot: ChatStatusCardDeck
  get() = KaceViewUtils.findViewById(this, R_2.id.orderCardSlot, ChatStatusCardDeck::class.java)
    
/**
 * Like every getter in this file, this runs a fresh lookup on each read and returns the type named
 * in its class argument.
 */
val View.ivBreakWhiteSchedule: ChatBreakWhiteScheduleView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivBreakWhiteSchedule, ChatBreakWhiteScheduleView::class.java)
