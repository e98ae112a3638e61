/*
 * Binds the xlvs_sheet_pk_result layout to typed references for 27 required child views plus its
 * FrameLayout root. inflate builds the tree and passes it to bind. bind looks up each child in
 * alphabetical order of field name, stops at the first one that is absent and throws a
 * NullPointerException naming that resource. Only when all 27 are found does it cast the root and
 * call the private constructor, so every public field of a returned binding is non-null and fixed
 * for the binding's lifetime.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetPkResultBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns this same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field comes from its own id lookup in bind. Because those lookups search only the
   * root's descendants, no field can hold the root itself.
   */
  @NonNull
  public final LiveAvatarView avatarMvp;

  @NonNull
  public final LiveAvatarView avatarOne;

  @NonNull
  public final LiveAvatarView avatarThree;

  @NonNull
  public final LiveAvatarView avatarTwo;

  @NonNull
  public final View dimView;

  /**
   * A field's declared type must match the view class that the layout uses at that id.
   * findChildViewById's generic result is assigned without a check, so a mismatch surfaces in bind
   * as a ClassCastException.
   */
  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flThree;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeftWin;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPkDraw;

  @NonNull
  public final ImageView ivRightWin;

  /**
   * Here layoutSheetDialog is a LinearLayout, whereas the other sheet bindings in this package
   * declare it as RatioLayout or ConstraintLayout, so each binding works only with its own layout.
   */
  @NonNull
  public final LinearLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llPkProgress;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final FakeBoldTextView tvNick;

  @NonNull
  public final FakeBoldTextView tvNickOne;

  @NonNull
  public final FakeBoldTextView tvNickThree;

  @NonNull
  public final FakeBoldTextView tvNickTwo;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewRed;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * argument order must match the call in bind exactly, because neighbouring parameters such as
   * flThree and flTwo share a type and a swap would still compile.
   */
  private XlvsSheetPkResultBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAvatarView avatarMvp, @NonNull LiveAvatarView avatarOne,
      @NonNull LiveAvatarView avatarThree, @NonNull LiveAvatarView avatarTwo, @NonNull View dimView,
      @NonNull FrameLayout flOne, @NonNull FrameLayout flThree, @NonNull FrameLayout flTwo,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeftWin, @NonNull ImageView ivPk,
      @NonNull ImageView ivPkDraw, @NonNull ImageView ivRightWin,
      @NonNull LinearLayout layoutSheetDialog, @NonNull LinearLayout llPkProgress,
      @NonNull TextView tvDraw, @NonNull TextView tvLeftText, @NonNull FakeBoldTextView tvNick,
      @NonNull FakeBoldTextView tvNickOne, @NonNull FakeBoldTextView tvNickThree,
      @NonNull FakeBoldTextView tvNickTwo, @NonNull TextView tvRightText, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewBlue,
      @NonNull View viewRed) {
    this.rootView = rootView;
    this.avatarMvp = avatarMvp;
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.dimView = dimView;
    this.flOne = flOne;
    this.flThree = flThree;
    this.flTwo = flTwo;
    this.ivClose = ivClose;
    this.ivLeftWin = ivLeftWin;
    this.ivPk = ivPk;
    this.ivPkDraw = ivPkDraw;
    this.ivRightWin = ivRightWin;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llPkProgress = llPkProgress;
    this.tvDraw = tvDraw;
    this.tvLeftText = tvLeftText;
    this.tvNick = tvNick;
    this.tvNickOne = tvNickOne;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvRightText = tvRightText;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBlue = viewBlue;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_pk_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetPkResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives all 27 null checks a single exit. Any break skips the return and
    // falls through to the throw below it.
    missingId: {
      id = RoomResources.id.avatar_mvp;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup.
      LiveAvatarView avatarMvp = ViewBindings.findChildViewById(rootView, id);
      if (avatarMvp == null) {
        break missingId;
      }

      id = RoomResources.id.avatar_one;
      LiveAvatarView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = RoomResources.id.avatar_three;
      LiveAvatarView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = RoomResources.id.avatar_two;
      LiveAvatarView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      // dim_view is checked fifth because lookups follow alphabetical field order. When several
      // views are missing, the error names the alphabetically first one rather than the first in
      // the layout.
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_one;
      FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
      if (flOne == null) {
        break missingId;
      }

      id = RoomResources.id.fl_three;
      FrameLayout flThree = ViewBindings.findChildViewById(rootView, id);
      if (flThree == null) {
        break missingId;
      }

      id = RoomResources.id.fl_two;
      FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTwo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_left_win;
      ImageView ivLeftWin = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWin == null) {
        break missingId;
      }

      id = RoomResources.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = RoomResources.id.iv_pk_draw;
      ImageView ivPkDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivPkDraw == null) {
        break missingId;
      }

      id = RoomResources.id.iv_right_win;
      ImageView ivRightWin = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWin == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the layout must use that class at this id.
      id = RoomResources.id.layout_sheet_dialog;
      LinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_pk_progress;
      LinearLayout llPkProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPkProgress == null) {
        break missingId;
      }

      id = RoomResources.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = RoomResources.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick;
      FakeBoldTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick_one;
      FakeBoldTextView tvNickOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNickOne == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick_three;
      FakeBoldTextView tvNickThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNickThree == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick_two;
      FakeBoldTextView tvNickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTwo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_blue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = RoomResources.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, and the argument list follows the
      // constructor's parameter order one for one.
      return new XlvsSheetPkResultBinding((FrameLayout) rootView, avatarMvp, avatarOne, avatarThree,
          avatarTwo, dimView, flOne, flThree, flTwo, ivClose, ivLeftWin, ivPk, ivPkDraw,
          ivRightWin, layoutSheetDialog, llPkProgress, tvDraw, tvLeftText, tvNick, tvNickOne,
          tvNickThree, tvNickTwo, tvRightText, tvText, tvTime, tvTitle, viewBlue, viewRed);
    }
    // If only view_red is missing, all 26 earlier lookups succeed and id still holds view_red's id
    // at the break. The message then ends with getResourceName's package:id/view_red form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
