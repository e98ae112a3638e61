/*
 * Binds the views of RoomResources.layout.xlvs_sheet_game_match_tips to typed fields held by one
 * instance. The inflate overloads produce a root and pass it to bind, which looks up six children
 * by ID in order and builds the instance only if all are found. The first missing child ends in a
 * NullPointerException that names its ID. The root itself must be a FrameLayout, since bind casts
 * it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetGameMatchTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Only bind reaches this constructor, after checking each view, so none of these final fields is
   * ever null.
   */
  private XlvsSheetGameMatchTipsBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivTips, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull FilletTextView tvOk, @NonNull TextView tvTips, @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivTips = ivTips;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetGameMatchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetGameMatchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater pick layout params for that parent
    // while still returning the layout root, which bind needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_game_match_tips, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetGameMatchTipsBinding bind(@NonNull View rootView) {
    // Tracks the lookup being attempted, so the error path after the labeled block can report
    // which ID failed.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      // Matches only among descendants of rootView. A view with this ID but an incompatible class
      // fails with ClassCastException, not through the missing-view path.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ok;
      FilletTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = RoomResources.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new XlvsSheetGameMatchTipsBinding((FrameLayout) rootView, dimView, ivTips,
          layoutSheetDialog, tvOk, tvTips, tvTitle);
    }
    // Runs only after a break. For instance, when iv_tips is missing, id still equals
    // RoomResources.id.iv_tips, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
