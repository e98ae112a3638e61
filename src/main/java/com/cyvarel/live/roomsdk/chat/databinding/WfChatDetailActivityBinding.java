/*
 * Binds the views of the wf_chat_detail_activity layout to typed, final fields so that a chat
 * detail screen can reach each child view without its own lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind; both
 * paths end in bind, which finds every required child by id and then calls the private
 * constructor. Three of the children are not kept as plain views but are bound again through their
 * own binding classes, so their inner views are reached through a second level of fields. If any
 * required view is absent, no binding object is created and a NullPointerException names the first
 * missing id.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView;
import com.cyvarel.live.base.biz.widget.BaseLiveRoomBubbleView;
import com.cyvarel.live.base.biz.widget.ChatBreakWhiteScheduleView;
import com.cyvarel.live.base.biz.widget.ChatBreakWhiteView;
import com.cyvarel.live.base.biz.widget.ChatQuickGiftView;
import com.cyvarel.live.base.biz.widget.ChatTaskView;
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyLabelView;
import com.cyvarel.live.roomsdk.base.databinding.WfVipChatUserFollowSuccessBinding;
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewLiveBulletVipGameCardPointsRemindBinding;
import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.popups.swipe.ChatStatusCardDeck;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatCpView;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGiftMsgView;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatTaskDoneView;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatUserBannerView;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.InputChatView;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.QuickMessageView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView;

/**
 * Holds one final reference per required child view plus the root; every field is set once in the
 * constructor and never changes, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class WfChatDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires; it refers
   * to the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUserBannerView banner3;

  @NonNull
  public final TextView btnStatistic;

  @NonNull
  public final BaseLiveRoomBubbleView bubbleView;

  @NonNull
  public final ChatCpView chatCpView;

  @NonNull
  public final ChatGiftMsgView chatGiftView;

  /**
   * Typed as plain View because bind casts nothing here beyond View, so only View methods are
   * available without a further cast.
   */
  @NonNull
  public final View chatWidgets;

  @NonNull
  public final ConstraintLayout clChatTop;

  /**
   * A nested binding rather than a view: bind wraps the child found under clInRoomCard with
   * WfChatDetailInRoomCardItemBinding.bind, so its own children are reached as
   * clInRoomCard.someField.
   */
  @NonNull
  public final WfChatDetailInRoomCardItemBinding clInRoomCard;

  @NonNull
  public final ConstraintLayout clTitle1;

  @NonNull
  public final ConstraintLayout clTitle2;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final FrameLayout flBottomSheet;

  @NonNull
  public final FrameLayout flContentGuide;

  @NonNull
  public final HorizontalAutoscrollLayout hasl;

  @NonNull
  public final InputChatView inputChatView;

  @NonNull
  public final IntimacyLabelView intimacyLabel;

  @NonNull
  public final WebImageView ivAnchor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ChatBreakWhiteView ivBreakWhite;

  @NonNull
  public final ChatBreakWhiteScheduleView ivBreakWhiteSchedule;

  @NonNull
  public final ChatQuickGiftView ivChatQuickGift;

  @NonNull
  public final ImageView ivFamilyTask;

  @NonNull
  public final ImageView ivNavMore;

  @NonNull
  public final ImageView ivOfficialIcon;

  @NonNull
  public final ImageView ivUnlockRightTips;

  @NonNull
  public final LinearLayout llChatTop;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLabel2;

  @NonNull
  public final ConstraintLayout llUserBanTips;

  @NonNull
  public final NewcomerFloatingEntranceView newcomerFloatingEntranceView;

  @NonNull
  public final ChatStatusCardDeck orderCardSlot;

  @NonNull
  public final QuickMessageView quickMessageView;

  @NonNull
  public final ChatRecordLayout recordStatusLayout;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final LinearLayout rfllUsername;

  /**
   * Not looked up by id; bind casts the root passed to it, so this field and the value of getRoot
   * are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding built from the child found under subViewVipFollowUserSuccess, so creation fails
   * if that child lacks the views its own binding requires.
   */
  @NonNull
  public final WfVipChatUserFollowSuccessBinding subViewVipFollowUserSuccess;

  /**
   * Nested binding built from the child found under subViewVipOnMic in the same way as
   * subViewVipFollowUserSuccess.
   */
  @NonNull
  public final XlvsViewLiveBulletVipGameCardPointsRemindBinding subViewVipOnMic;

  @NonNull
  public final ChatTaskDoneView taskDoneView;

  @NonNull
  public final ChatTaskView taskView;

  @NonNull
  public final FilletTextView tvUnread;

  @NonNull
  public final TextView tvUserBanTips;

  @NonNull
  public final FilletTextView tvUserUnlock;

  @NonNull
  public final UserGradeTextLayout tvUsername;

  @NonNull
  public final UserGradeTextLayout tvUsername2;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final UserIDView userIdView;

  @NonNull
  public final WebImageView wivBg;

  /**
   * Also held as a plain View, so callers must cast it themselves if they need a narrower type.
   */
  @NonNull
  public final View wivBgLayer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * parameter order must match the argument order of the call at the end of bind, and a swap
   * between two parameters of the same type would compile but bind the wrong views.
   */
  private WfChatDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUserBannerView banner3, @NonNull TextView btnStatistic,
      @NonNull BaseLiveRoomBubbleView bubbleView, @NonNull ChatCpView chatCpView,
      @NonNull ChatGiftMsgView chatGiftView, @NonNull View chatWidgets,
      @NonNull ConstraintLayout clChatTop, @NonNull WfChatDetailInRoomCardItemBinding clInRoomCard,
      @NonNull ConstraintLayout clTitle1, @NonNull ConstraintLayout clTitle2,
      @NonNull ConstraintLayout clUserId, @NonNull FrameLayout flBottomSheet,
      @NonNull FrameLayout flContentGuide, @NonNull HorizontalAutoscrollLayout hasl,
      @NonNull InputChatView inputChatView, @NonNull IntimacyLabelView intimacyLabel,
      @NonNull WebImageView ivAnchor, @NonNull ImageView ivBack,
      @NonNull ChatBreakWhiteView ivBreakWhite,
      @NonNull ChatBreakWhiteScheduleView ivBreakWhiteSchedule,
      @NonNull ChatQuickGiftView ivChatQuickGift, @NonNull ImageView ivFamilyTask,
      @NonNull ImageView ivNavMore, @NonNull ImageView ivOfficialIcon,
      @NonNull ImageView ivUnlockRightTips, @NonNull LinearLayout llChatTop,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llLabel2,
      @NonNull ConstraintLayout llUserBanTips,
      @NonNull NewcomerFloatingEntranceView newcomerFloatingEntranceView,
      @NonNull ChatStatusCardDeck orderCardSlot, @NonNull QuickMessageView quickMessageView,
      @NonNull ChatRecordLayout recordStatusLayout, @NonNull BaseSmartRefreshLoadLayout refreshLayout,
      @NonNull LinearLayout rfllUsername, @NonNull ConstraintLayout rootLayout,
      @NonNull WfVipChatUserFollowSuccessBinding subViewVipFollowUserSuccess,
      @NonNull XlvsViewLiveBulletVipGameCardPointsRemindBinding subViewVipOnMic,
      @NonNull ChatTaskDoneView taskDoneView, @NonNull ChatTaskView taskView,
      @NonNull FilletTextView tvUnread, @NonNull TextView tvUserBanTips,
      @NonNull FilletTextView tvUserUnlock, @NonNull UserGradeTextLayout tvUsername,
      @NonNull UserGradeTextLayout tvUsername2, @NonNull LabelView userGenderAndVipLayout,
      @NonNull UserIDView userIdView, @NonNull WebImageView wivBg, @NonNull View wivBgLayer) {
    // Plain assignments with no checks, relying on bind to have rejected any missing view first.
    this.rootView = rootView;
    this.banner3 = banner3;
    this.btnStatistic = btnStatistic;
    this.bubbleView = bubbleView;
    this.chatCpView = chatCpView;
    this.chatGiftView = chatGiftView;
    this.chatWidgets = chatWidgets;
    this.clChatTop = clChatTop;
    this.clInRoomCard = clInRoomCard;
    this.clTitle1 = clTitle1;
    this.clTitle2 = clTitle2;
    this.clUserId = clUserId;
    this.flBottomSheet = flBottomSheet;
    this.flContentGuide = flContentGuide;
    this.hasl = hasl;
    this.inputChatView = inputChatView;
    this.intimacyLabel = intimacyLabel;
    this.ivAnchor = ivAnchor;
    this.ivBack = ivBack;
    this.ivBreakWhite = ivBreakWhite;
    this.ivBreakWhiteSchedule = ivBreakWhiteSchedule;
    this.ivChatQuickGift = ivChatQuickGift;
    this.ivFamilyTask = ivFamilyTask;
    this.ivNavMore = ivNavMore;
    this.ivOfficialIcon = ivOfficialIcon;
    this.ivUnlockRightTips = ivUnlockRightTips;
    this.llChatTop = llChatTop;
    this.llLabel = llLabel;
    this.llLabel2 = llLabel2;
    this.llUserBanTips = llUserBanTips;
    this.newcomerFloatingEntranceView = newcomerFloatingEntranceView;
    this.orderCardSlot = orderCardSlot;
    this.quickMessageView = quickMessageView;
    this.recordStatusLayout = recordStatusLayout;
    this.refreshLayout = refreshLayout;
    this.rfllUsername = rfllUsername;
    this.rootLayout = rootLayout;
    this.subViewVipFollowUserSuccess = subViewVipFollowUserSuccess;
    this.subViewVipOnMic = subViewVipOnMic;
    this.taskDoneView = taskDoneView;
    this.taskView = taskView;
    this.tvUnread = tvUnread;
    this.tvUserBanTips = tvUserBanTips;
    this.tvUserUnlock = tvUserUnlock;
    this.tvUsername = tvUsername;
    this.tvUsername2 = tvUsername2;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.userIdView = userIdView;
    this.wivBg = wivBg;
    this.wivBgLayer = wivBgLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the root passed to bind.
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the root as its content itself: no parent is given, so
   * the root is left unattached.
   */
  @NonNull
  public static WfChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is added anywhere and the root's layout
    // params come only from the layout file.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; when attachToParent is true, parent must
   * be non-null because it receives addView directly.
   */
  @NonNull
  public static WfChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that LayoutInflater returns the inflated root
    // rather than the parent, which it does when attaching; the parent still supplies layout
    // params for the root when it is not null.
    View root = inflater.inflate(R_2.layout.wf_chat_detail_activity, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so the root bound below is the inflated layout itself
      // whether or not it was attached.
      parent.addView(root);
    }
    // Builds the binding from the fresh root; a layout missing any required id fails here rather
    // than at first use.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only when all
   * are present; rootView must be a ConstraintLayout, or the casts near the end throw
   * ClassCastException instead of the NullPointerException used for missing views.
   */
  @NonNull
  public static WfChatDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block ends with a return, so the code after it runs only when a break leaves
    // the block early, meaning some lookup returned null.
    missingId: {
      // The id is stored before each lookup so that, on a break, it still holds the id that failed
      // and can be named in the exception.
      id = R_2.id.banner3;
      // ViewBindings.findChildViewById searches inside rootView and returns null when no child has
      // the id; the assignment casts the found view to the field type, so a view with the right id
      // but a different class fails with ClassCastException.
      ChatUserBannerView banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R_2.id.btnStatistic;
      TextView btnStatistic = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistic == null) {
        break missingId;
      }

      id = R_2.id.bubbleView;
      BaseLiveRoomBubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R_2.id.chatCpView;
      ChatCpView chatCpView = ViewBindings.findChildViewById(rootView, id);
      if (chatCpView == null) {
        break missingId;
      }

      id = R_2.id.chat_gift_view;
      ChatGiftMsgView chatGiftView = ViewBindings.findChildViewById(rootView, id);
      if (chatGiftView == null) {
        break missingId;
      }

      id = R_2.id.chatWidgets;
      View chatWidgets = ViewBindings.findChildViewById(rootView, id);
      if (chatWidgets == null) {
        break missingId;
      }

      id = R_2.id.cl_chat_top;
      ConstraintLayout clChatTop = ViewBindings.findChildViewById(rootView, id);
      if (clChatTop == null) {
        break missingId;
      }

      id = R_2.id.clInRoomCard;
      // Looked up as a plain View because it is handed straight to another binding class rather
      // than stored.
      View clInRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (clInRoomCard == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may itself throw for a view missing inside this
      // child, naming that inner id rather than clInRoomCard.
      WfChatDetailInRoomCardItemBinding binding_clInRoomCard = WfChatDetailInRoomCardItemBinding.bind(clInRoomCard);

      id = R_2.id.cl_title1;
      ConstraintLayout clTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle1 == null) {
        break missingId;
      }

      id = R_2.id.cl_title2;
      ConstraintLayout clTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (clTitle2 == null) {
        break missingId;
      }

      id = R_2.id.clUserId;
      ConstraintLayout clUserId = ViewBindings.findChildViewById(rootView, id);
      if (clUserId == null) {
        break missingId;
      }

      id = R_2.id.fl_bottom_sheet;
      FrameLayout flBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheet == null) {
        break missingId;
      }

      id = R_2.id.fl_content_guide;
      FrameLayout flContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (flContentGuide == null) {
        break missingId;
      }

      id = R_2.id.hasl;
      HorizontalAutoscrollLayout hasl = ViewBindings.findChildViewById(rootView, id);
      if (hasl == null) {
        break missingId;
      }

      id = R_2.id.input_chat_view;
      InputChatView inputChatView = ViewBindings.findChildViewById(rootView, id);
      if (inputChatView == null) {
        break missingId;
      }

      id = R_2.id.intimacy_label;
      IntimacyLabelView intimacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLabel == null) {
        break missingId;
      }

      id = R_2.id.iv_anchor;
      WebImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R_2.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R_2.id.iv_break_white;
      ChatBreakWhiteView ivBreakWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakWhite == null) {
        break missingId;
      }

      id = R_2.id.ivBreakWhiteSchedule;
      ChatBreakWhiteScheduleView ivBreakWhiteSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakWhiteSchedule == null) {
        break missingId;
      }

      id = R_2.id.ivChatQuickGift;
      ChatQuickGiftView ivChatQuickGift = ViewBindings.findChildViewById(rootView, id);
      if (ivChatQuickGift == null) {
        break missingId;
      }

      id = R_2.id.iv_family_task;
      ImageView ivFamilyTask = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyTask == null) {
        break missingId;
      }

      id = R_2.id.iv_nav_more;
      ImageView ivNavMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNavMore == null) {
        break missingId;
      }

      id = R_2.id.ivOfficialIcon;
      ImageView ivOfficialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_unlock_right_tips;
      ImageView ivUnlockRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockRightTips == null) {
        break missingId;
      }

      id = R_2.id.ll_chat_top;
      LinearLayout llChatTop = ViewBindings.findChildViewById(rootView, id);
      if (llChatTop == null) {
        break missingId;
      }

      id = R_2.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R_2.id.llLabel2;
      LinearLayout llLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel2 == null) {
        break missingId;
      }

      id = R_2.id.llUserBanTips;
      ConstraintLayout llUserBanTips = ViewBindings.findChildViewById(rootView, id);
      if (llUserBanTips == null) {
        break missingId;
      }

      id = R_2.id.newcomerFloatingEntranceView;
      NewcomerFloatingEntranceView newcomerFloatingEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (newcomerFloatingEntranceView == null) {
        break missingId;
      }

      id = R_2.id.orderCardSlot;
      ChatStatusCardDeck orderCardSlot = ViewBindings.findChildViewById(rootView, id);
      if (orderCardSlot == null) {
        break missingId;
      }

      id = R_2.id.quickMessageView;
      QuickMessageView quickMessageView = ViewBindings.findChildViewById(rootView, id);
      if (quickMessageView == null) {
        break missingId;
      }

      id = R_2.id.record_status_layout;
      ChatRecordLayout recordStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusLayout == null) {
        break missingId;
      }

      id = R_2.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R_2.id.rfll_username;
      LinearLayout rfllUsername = ViewBindings.findChildViewById(rootView, id);
      if (rfllUsername == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field, so a root of another type
      // fails here with ClassCastException before the remaining children are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R_2.id.subViewVipFollowUserSuccess;
      // Found as a plain View and wrapped below, like clInRoomCard, so an absent child is reported
      // under this id.
      View subViewVipFollowUserSuccess = ViewBindings.findChildViewById(rootView, id);
      if (subViewVipFollowUserSuccess == null) {
        break missingId;
      }
      // Any view missing inside this child makes the nested bind throw its own exception before
      // the lookups after it run.
      WfVipChatUserFollowSuccessBinding binding_subViewVipFollowUserSuccess = WfVipChatUserFollowSuccessBinding.bind(subViewVipFollowUserSuccess);

      id = R_2.id.subViewVipOnMic;
      View subViewVipOnMic = ViewBindings.findChildViewById(rootView, id);
      if (subViewVipOnMic == null) {
        break missingId;
      }
      // Same wrapping for the second nested child; its failures also stop bind before
      // task_done_view and the later ids are checked.
      XlvsViewLiveBulletVipGameCardPointsRemindBinding binding_subViewVipOnMic = XlvsViewLiveBulletVipGameCardPointsRemindBinding.bind(subViewVipOnMic);

      id = R_2.id.task_done_view;
      ChatTaskDoneView taskDoneView = ViewBindings.findChildViewById(rootView, id);
      if (taskDoneView == null) {
        break missingId;
      }

      id = R_2.id.task_view;
      ChatTaskView taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      id = R_2.id.tv_unread;
      FilletTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R_2.id.tv_user_ban_tips;
      TextView tvUserBanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBanTips == null) {
        break missingId;
      }

      id = R_2.id.tv_user_unlock;
      FilletTextView tvUserUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUnlock == null) {
        break missingId;
      }

      id = R_2.id.tv_username;
      UserGradeTextLayout tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R_2.id.tv_username2;
      UserGradeTextLayout tvUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername2 == null) {
        break missingId;
      }

      id = R_2.id.userGenderAndVipLayout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = R_2.id.user_id_view;
      UserIDView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R_2.id.wivBg;
      WebImageView wivBg = ViewBindings.findChildViewById(rootView, id);
      if (wivBg == null) {
        break missingId;
      }

      id = R_2.id.wivBgLayer;
      View wivBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (wivBgLayer == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the first
      // argument, so rootView and rootLayout end up as the same object.
      return new WfChatDetailActivityBinding((ConstraintLayout) rootView, banner3, btnStatistic,
          bubbleView, chatCpView, chatGiftView, chatWidgets, clChatTop, binding_clInRoomCard,
          clTitle1, clTitle2, clUserId, flBottomSheet, flContentGuide, hasl, inputChatView,
          intimacyLabel, ivAnchor, ivBack, ivBreakWhite, ivBreakWhiteSchedule, ivChatQuickGift,
          ivFamilyTask, ivNavMore, ivOfficialIcon, ivUnlockRightTips, llChatTop, llLabel, llLabel2,
          llUserBanTips, newcomerFloatingEntranceView, orderCardSlot, quickMessageView,
          recordStatusLayout, refreshLayout, rfllUsername, rootLayout,
          binding_subViewVipFollowUserSuccess, binding_subViewVipOnMic, taskDoneView, taskView,
          tvUnread, tvUserBanTips, tvUserUnlock, tvUsername, tvUsername2, userGenderAndVipLayout,
          userIdView, wivBg, wivBgLayer);
    }
    // Turns the numeric id into its resource name in the package:type/entry form. For example, if
    // iv_back and tv_unread were both absent, the lookups stop at iv_back because it comes first,
    // so only its name appears and tv_unread is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object; the
    // message carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
