/*
 * Binds the xlvs_sheet_vip_newbie_signin layout to typed fields, including two custom view groups
 * and two WfTextView views. Both inflate overloads pass the new root to bind. Bind checks the
 * required ids in order, builds the binding only when all are present, and otherwise throws a
 * NullPointerException naming the first absent id. The fields are set once in the private
 * constructor and never change.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieGiftPreviewViewGroup;
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieSignInGiftViewGroup;

public final class XlvsSheetVipNewbieSigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * The gift_group view has to be a VipNewbieSignInGiftViewGroup; bind checks that it exists and
   * casts it to this type, and the cast fails with a ClassCastException on a mismatch.
   */
  @NonNull
  public final VipNewbieSignInGiftViewGroup giftGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final VipNewbieGiftPreviewViewGroup previewGroup;

  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReceive;

  /**
   * tvSignin and tvTitle are WfTextView, while tvDay and tvReceive are plain TextView. The layout
   * has to use matching classes for these ids.
   */
  @NonNull
  public final WfTextView tvSignin;

  @NonNull
  public final WfTextView tvTitle;

  /**
   * Reached only through bind, after every lookup has produced a non-null view.
   */
  private XlvsSheetVipNewbieSigninBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull VipNewbieSignInGiftViewGroup giftGroup, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull VipNewbieGiftPreviewViewGroup previewGroup, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvDay, @NonNull TextView tvReceive, @NonNull WfTextView tvSignin,
      @NonNull WfTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.giftGroup = giftGroup;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.previewGroup = previewGroup;
    this.rtContent = rtContent;
    this.tvDay = tvDay;
    this.tvReceive = tvReceive;
    this.tvSignin = tvSignin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetVipNewbieSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetVipNewbieSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root comes back even when a parent is given, and the
    // parent only shapes the layout params. Attaching is done by hand when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_vip_newbie_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetVipNewbieSigninBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // Ids are looked up in this order: dim_view, gift_group, iv_close, layout_sheet_dialog,
    // preview_group, tv_day, tv_receive, tv_signin, tv_title. When several are absent, the error
    // names the earliest in that order.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.gift_group;
      VipNewbieSignInGiftViewGroup giftGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.preview_group;
      VipNewbieGiftPreviewViewGroup previewGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewGroup == null) {
        break missingId;
      }

      // The root itself becomes rtContent by a cast. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here before any later id is checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = RoomResources.id.tv_signin;
      WfTextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      WfTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root goes in both as rootView and as rtContent.
      return new XlvsSheetVipNewbieSigninBinding((ConstraintLayout) rootView, dimView, giftGroup,
          ivClose, layoutSheetDialog, previewGroup, rtContent, tvDay, tvReceive, tvSignin, tvTitle);
    }
    // The resource name has the form package:id/entry. If gift_group was the first view missing,
    // the message ends in ":id/gift_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
