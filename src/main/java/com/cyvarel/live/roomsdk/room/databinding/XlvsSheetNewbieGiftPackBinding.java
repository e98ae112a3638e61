/*
 * Holds typed, final references to the views of the xlvs_sheet_newbie_gift_pack layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id, takes rtContent from the root itself, and only then builds
 * the instance. Fields never change after construction, so one instance stays tied to one view
 * tree.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfFilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetNewbieGiftPackBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flLotteryClick;

  @NonNull
  public final WebImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLotteryGo;

  @NonNull
  public final ImageView ivLotteryIc;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Bound only as a view; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as rootView. bind takes it by casting the root, not by an id lookup, so
   * getRoot() and rtContent always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final FilletTextView tvAction;

  @NonNull
  public final FilletTextView tvAutoInRoom;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final WfTextView tvLotteryContent;

  @NonNull
  public final WfFilletTextView tvLotteryTitle;

  /**
   * Private, so the only path to an instance is bind, which has already checked each argument for
   * null.
   */
  private XlvsSheetNewbieGiftPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull View dimView,
      @NonNull FrameLayout flLotteryClick, @NonNull WebImageView ivAction,
      @NonNull ImageView ivClose, @NonNull ImageView ivLotteryGo, @NonNull ImageView ivLotteryIc,
      @NonNull ImageView ivRule, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rtContent, @NonNull FilletTextView tvAction,
      @NonNull FilletTextView tvAutoInRoom, @NonNull TextView tvDay,
      @NonNull WfTextView tvLotteryContent, @NonNull WfFilletTextView tvLotteryTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.dimView = dimView;
    this.flLotteryClick = flLotteryClick;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.ivLotteryGo = ivLotteryGo;
    this.ivLotteryIc = ivLotteryIc;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recycler = recycler;
    this.rtContent = rtContent;
    this.tvAction = tvAction;
    this.tvAutoInRoom = tvAutoInRoom;
    this.tvDay = tvDay;
    this.tvLotteryContent = tvLotteryContent;
    this.tvLotteryTitle = tvLotteryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetNewbieGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetNewbieGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent is passed only so the root gets layout params from it,
    // and adding to parent is done separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_newbie_gift_pack, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetNewbieGiftPackBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. A
    // complete lookup returns from inside, so the code after the block only reports a missing
    // view.
    missingId: {
      // id always holds the id currently being looked up, so after a break it names the failed
      // one. With several views absent, only the first in this order is reported: if iv_rule and
      // tv_day are both missing, the message names iv_rule.
      id = RoomResources.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_lottery_click;
      FrameLayout flLotteryClick = ViewBindings.findChildViewById(rootView, id);
      if (flLotteryClick == null) {
        break missingId;
      }

      id = RoomResources.id.iv_action;
      WebImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottery_go;
      ImageView ivLotteryGo = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryGo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottery_ic;
      ImageView ivLotteryIc = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryIc == null) {
        break missingId;
      }

      id = RoomResources.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = RoomResources.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root itself is the content layout. The
      // cast runs before tv_action and later views are checked, so a root that is not a
      // ConstraintLayout throws ClassCastException here even if those later views are also
      // missing.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_action;
      FilletTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = RoomResources.id.tv_auto_in_room;
      FilletTextView tvAutoInRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoInRoom == null) {
        break missingId;
      }

      id = RoomResources.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_lottery_content;
      WfTextView tvLotteryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_lottery_title;
      WfFilletTextView tvLotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTitle == null) {
        break missingId;
      }

      // Casting rootView again cannot fail now, since the cast for rtContent above already
      // succeeded on the same object.
      return new XlvsSheetNewbieGiftPackBinding((ConstraintLayout) rootView, clAction, dimView,
          flLotteryClick, ivAction, ivClose, ivLotteryGo, ivLotteryIc, ivRule, ivTitle,
          layoutSheetDialog, recycler, rtContent, tvAction, tvAutoInRoom, tvDay, tvLotteryContent,
          tvLotteryTitle);
    }
    // Builds the message from id, which holds the failed lookup in package:type/entry form, for
    // example one ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
