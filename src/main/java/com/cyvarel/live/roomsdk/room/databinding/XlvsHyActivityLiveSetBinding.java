/*
 * Gives typed access to the thirty-three child views of one inflated layout through public final
 * fields, with a LinearLayout as root. Instances come from bind, either called directly on an
 * existing tree or through the inflate overloads, which inflate the layout resource and pass its
 * root on. bind looks the children up one at a time in a fixed order and constructs the binding
 * only after every lookup has returned a view, so all fields are non-null once an instance exists.
 * If any child is absent, no binding is made and a NullPointerException names the first absent id
 * in lookup order.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2;

public final class XlvsHyActivityLiveSetBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned as-is by getRoot. It is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once in the constructor and never
   * reassigned, so callers may keep the reference for as long as they hold the binding.
   */
  @NonNull
  public final ConstraintLayout clEditWelcomeMsg;

  @NonNull
  public final RtlImageView ivEditArrow;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout layoutHistoryMsg;

  @NonNull
  public final LinearLayout layoutPermissionMic;

  @NonNull
  public final LinearLayout llPasswordDesc;

  @NonNull
  public final LinearLayout llRoomPassword;

  @NonNull
  public final LinearLayout llTicket;

  /**
   * Seven MenuItemView2 fields follow. Their ids in bind mix casing, such as menu_Blocked_List
   * beside menu_kick_out_list, so a field name does not map back to its id by one rule.
   */
  @NonNull
  public final MenuItemView2 menuBlockedList;

  @NonNull
  public final MenuItemView2 menuKickOutList;

  @NonNull
  public final MenuItemView2 menuProfile;

  @NonNull
  public final MenuItemView2 menuRoomData;

  @NonNull
  public final MenuItemView2 menuRoomName;

  @NonNull
  public final MenuItemView2 menuTag;

  @NonNull
  public final MenuItemView2 menuTheme;

  @NonNull
  public final View redDotWelcomeMsg;

  /**
   * Four AppSwitch fields come next. bind fetches them in this same order, between
   * red_dot_welcome_msg and titleView.
   */
  @NonNull
  public final AppSwitch switchPermissionMic;

  @NonNull
  public final AppSwitch switchRoomVisible;

  @NonNull
  public final AppSwitch switchViewHistoricalMessages;

  @NonNull
  public final AppSwitch switchWelcomeMsg;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvDescWelcomeMsg;

  @NonNull
  public final TextView tvEditWelcomeMsg;

  /**
   * Fields typed as FakeBoldTextView or AutoResizeTextView are requested with those types in bind.
   * Because findChildViewById is generic, a child of another class under the same id fails with a
   * ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final FakeBoldTextView tvLeaveTheRoom;

  @NonNull
  public final FakeBoldTextView tvPasswordDesc;

  @NonNull
  public final FakeBoldTextView tvPasswordRight;

  @NonNull
  public final AutoResizeTextView tvPermissionMic;

  @NonNull
  public final FakeBoldTextView tvRoomVisible;

  @NonNull
  public final TextView tvSubTitleWelcomeMsg;

  @NonNull
  public final FakeBoldTextView tvTicket;

  @NonNull
  public final TextView tvTitleWelcomeMsg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Private and called only from bind, which passes arguments in the same order as these
   * parameters. Many parameters share a type, such as the seven MenuItemView2 and four AppSwitch
   * values, so reordering one side would still compile but silently swap views.
   */
  private XlvsHyActivityLiveSetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEditWelcomeMsg, @NonNull RtlImageView ivEditArrow,
      @NonNull ImageView ivGold, @NonNull LinearLayout layoutHistoryMsg,
      @NonNull LinearLayout layoutPermissionMic, @NonNull LinearLayout llPasswordDesc,
      @NonNull LinearLayout llRoomPassword, @NonNull LinearLayout llTicket,
      @NonNull MenuItemView2 menuBlockedList, @NonNull MenuItemView2 menuKickOutList,
      @NonNull MenuItemView2 menuProfile, @NonNull MenuItemView2 menuRoomData,
      @NonNull MenuItemView2 menuRoomName, @NonNull MenuItemView2 menuTag,
      @NonNull MenuItemView2 menuTheme, @NonNull View redDotWelcomeMsg,
      @NonNull AppSwitch switchPermissionMic, @NonNull AppSwitch switchRoomVisible,
      @NonNull AppSwitch switchViewHistoricalMessages, @NonNull AppSwitch switchWelcomeMsg,
      @NonNull CommonTitleView titleView, @NonNull TextView tvDescWelcomeMsg,
      @NonNull TextView tvEditWelcomeMsg, @NonNull FakeBoldTextView tvLeaveTheRoom,
      @NonNull FakeBoldTextView tvPasswordDesc, @NonNull FakeBoldTextView tvPasswordRight,
      @NonNull AutoResizeTextView tvPermissionMic, @NonNull FakeBoldTextView tvRoomVisible,
      @NonNull TextView tvSubTitleWelcomeMsg, @NonNull FakeBoldTextView tvTicket,
      @NonNull TextView tvTitleWelcomeMsg, @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clEditWelcomeMsg = clEditWelcomeMsg;
    this.ivEditArrow = ivEditArrow;
    this.ivGold = ivGold;
    this.layoutHistoryMsg = layoutHistoryMsg;
    this.layoutPermissionMic = layoutPermissionMic;
    this.llPasswordDesc = llPasswordDesc;
    this.llRoomPassword = llRoomPassword;
    this.llTicket = llTicket;
    this.menuBlockedList = menuBlockedList;
    this.menuKickOutList = menuKickOutList;
    this.menuProfile = menuProfile;
    this.menuRoomData = menuRoomData;
    this.menuRoomName = menuRoomName;
    this.menuTag = menuTag;
    this.menuTheme = menuTheme;
    this.redDotWelcomeMsg = redDotWelcomeMsg;
    this.switchPermissionMic = switchPermissionMic;
    this.switchRoomVisible = switchRoomVisible;
    this.switchViewHistoricalMessages = switchViewHistoricalMessages;
    this.switchWelcomeMsg = switchWelcomeMsg;
    this.titleView = titleView;
    this.tvDescWelcomeMsg = tvDescWelcomeMsg;
    this.tvEditWelcomeMsg = tvEditWelcomeMsg;
    this.tvLeaveTheRoom = tvLeaveTheRoom;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvPasswordRight = tvPasswordRight;
    this.tvPermissionMic = tvPermissionMic;
    this.tvRoomVisible = tvRoomVisible;
    this.tvSubTitleWelcomeMsg = tvSubTitleWelcomeMsg;
    this.tvTicket = tvTicket;
    this.tvTitleWelcomeMsg = tvTitleWelcomeMsg;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding and performs no lookup.
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityLiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand below, so bind receives the
    // layout's own root rather than parent. With attachToParent true, the caller must supply a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_live_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveSetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    // When several children are missing, only the first in this sequence is reported. For example,
    // with both ivGold and view_line absent, the break at ivGold fires and view_line is never
    // looked up.
    missingId: {
      id = R_2.id.cl_edit_welcome_msg;
      ConstraintLayout clEditWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clEditWelcomeMsg == null) {
        break missingId;
      }

      id = R_2.id.iv_edit_arrow;
      RtlImageView ivEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditArrow == null) {
        break missingId;
      }

      id = R_2.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R_2.id.layout_history_msg;
      LinearLayout layoutHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryMsg == null) {
        break missingId;
      }

      id = R_2.id.layout_permission_mic;
      LinearLayout layoutPermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionMic == null) {
        break missingId;
      }

      id = R_2.id.ll_password_desc;
      LinearLayout llPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordDesc == null) {
        break missingId;
      }

      id = R_2.id.ll_room_password;
      LinearLayout llRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPassword == null) {
        break missingId;
      }

      id = R_2.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R_2.id.menu_Blocked_List;
      MenuItemView2 menuBlockedList = ViewBindings.findChildViewById(rootView, id);
      if (menuBlockedList == null) {
        break missingId;
      }

      id = R_2.id.menu_kick_out_list;
      MenuItemView2 menuKickOutList = ViewBindings.findChildViewById(rootView, id);
      if (menuKickOutList == null) {
        break missingId;
      }

      id = R_2.id.menu_Profile;
      MenuItemView2 menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R_2.id.menu_room_data;
      MenuItemView2 menuRoomData = ViewBindings.findChildViewById(rootView, id);
      if (menuRoomData == null) {
        break missingId;
      }

      id = R_2.id.menu_Room_Name;
      MenuItemView2 menuRoomName = ViewBindings.findChildViewById(rootView, id);
      if (menuRoomName == null) {
        break missingId;
      }

      id = R_2.id.menu_Tag;
      MenuItemView2 menuTag = ViewBindings.findChildViewById(rootView, id);
      if (menuTag == null) {
        break missingId;
      }

      id = R_2.id.menu_Theme;
      MenuItemView2 menuTheme = ViewBindings.findChildViewById(rootView, id);
      if (menuTheme == null) {
        break missingId;
      }

      // This lookup, like view_line and view_top, asks only for View, so any view class found
      // under the id passes.
      id = R_2.id.red_dot_welcome_msg;
      View redDotWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (redDotWelcomeMsg == null) {
        break missingId;
      }

      id = R_2.id.switch_permission_mic;
      AppSwitch switchPermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (switchPermissionMic == null) {
        break missingId;
      }

      id = R_2.id.switch_room_visible;
      AppSwitch switchRoomVisible = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomVisible == null) {
        break missingId;
      }

      id = R_2.id.switch_view_historical_messages;
      AppSwitch switchViewHistoricalMessages = ViewBindings.findChildViewById(rootView, id);
      if (switchViewHistoricalMessages == null) {
        break missingId;
      }

      id = R_2.id.switch_welcome_msg;
      AppSwitch switchWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (switchWelcomeMsg == null) {
        break missingId;
      }

      id = R_2.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R_2.id.tv_desc_welcome_msg;
      TextView tvDescWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWelcomeMsg == null) {
        break missingId;
      }

      id = R_2.id.tv_edit_welcome_msg;
      TextView tvEditWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWelcomeMsg == null) {
        break missingId;
      }

      id = R_2.id.tv_leave_the_room;
      FakeBoldTextView tvLeaveTheRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTheRoom == null) {
        break missingId;
      }

      id = R_2.id.tv_password_desc;
      FakeBoldTextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_password_right;
      FakeBoldTextView tvPasswordRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRight == null) {
        break missingId;
      }

      // This is the only lookup requested as AutoResizeTextView, matching the parameter type the
      // constructor expects in that position.
      id = R_2.id.tv_permission_mic;
      AutoResizeTextView tvPermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMic == null) {
        break missingId;
      }

      id = R_2.id.tv_room_visible;
      FakeBoldTextView tvRoomVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomVisible == null) {
        break missingId;
      }

      id = R_2.id.tv_sub_title_welcome_msg;
      TextView tvSubTitleWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleWelcomeMsg == null) {
        break missingId;
      }

      id = R_2.id.tv_ticket;
      FakeBoldTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R_2.id.tv_title_welcome_msg;
      TextView tvTitleWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWelcomeMsg == null) {
        break missingId;
      }

      id = R_2.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty-three children were
      // found.
      id = R_2.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a root of another class
      // throws a ClassCastException, not the missing-view error below.
      return new XlvsHyActivityLiveSetBinding((LinearLayout) rootView, clEditWelcomeMsg,
          ivEditArrow, ivGold, layoutHistoryMsg, layoutPermissionMic, llPasswordDesc, llRoomPassword,
          llTicket, menuBlockedList, menuKickOutList, menuProfile, menuRoomData, menuRoomName,
          menuTag, menuTheme, redDotWelcomeMsg, switchPermissionMic, switchRoomVisible,
          switchViewHistoricalMessages, switchWelcomeMsg, titleView, tvDescWelcomeMsg,
          tvEditWelcomeMsg, tvLeaveTheRoom, tvPasswordDesc, tvPasswordRight, tvPermissionMic,
          tvRoomVisible, tvSubTitleWelcomeMsg, tvTicket, tvTitleWelcomeMsg, viewLine, viewTop);
    }
    // Reached only through a break, so id still holds the constant whose lookup returned null.
    // getResourceName maps that constant to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
