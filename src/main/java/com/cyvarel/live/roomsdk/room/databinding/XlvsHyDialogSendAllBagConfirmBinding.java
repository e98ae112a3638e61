/*
 * Resolves the send-all-bag confirm layout into final fields: its FrameLayout root plus twelve
 * child views, each looked up once. Both inflate overloads create the layout and pass the new root
 * to bind, and bind can also wrap a view tree that already exists. bind checks every required id
 * in a fixed order. It either returns a binding with every field set, or throws an error naming
 * the first id it could not find, so a caller never holds a binding with a null field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogSendAllBagConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final View dimView;

  @NonNull
  public final ShapeableImageView ivSendAllIcon;

  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMicName;

  @NonNull
  public final TextView tvSendAllBag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalValueDesc;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final ShapeableImageView viewUserInfo;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded; the arguments follow the same order as bind's lookups.
   */
  private XlvsHyDialogSendAllBagConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTips, @NonNull View dimView,
      @NonNull ShapeableImageView ivSendAllIcon, @NonNull FrameLayout layoutSheetDialog,
      @NonNull TextView tvCancel, @NonNull TextView tvMicName, @NonNull TextView tvSendAllBag,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalValue, @NonNull TextView tvTotalValueDesc,
      @NonNull UserAvatarView userAvatarView, @NonNull ShapeableImageView viewUserInfo) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.dimView = dimView;
    this.ivSendAllIcon = ivSendAllIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvCancel = tvCancel;
    this.tvMicName = tvMicName;
    this.tvSendAllBag = tvSendAllBag;
    this.tvTitle = tvTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalValueDesc = tvTotalValueDesc;
    this.userAvatarView = userAvatarView;
    this.viewUserInfo = viewUserInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogSendAllBagConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogSendAllBagConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the root detached. Attaching happens below, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_send_all_bag_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogSendAllBagConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, so the code after
    // the block runs only when some view came back null, and id still holds that view's id. For
    // example, if tv_cancel is absent, the search stops there, tv_mic_name and the later ids are
    // never checked, and the error names tv_cancel.
    missingId: {
      id = RoomResources.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_send_all_icon;
      ShapeableImageView ivSendAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAllIcon == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_name;
      TextView tvMicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_send_all_bag;
      TextView tvSendAllBag = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAllBag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = RoomResources.id.tv_total_value_desc;
      TextView tvTotalValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueDesc == null) {
        break missingId;
      }

      id = RoomResources.id.user_avatar_view;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = RoomResources.id.view_user_info;
      ShapeableImageView viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view error.
      return new XlvsHyDialogSendAllBagConfirmBinding((FrameLayout) rootView, clTips, dimView,
          ivSendAllIcon, layoutSheetDialog, tvCancel, tvMicName, tvSendAllBag, tvTitle,
          tvTotalValue, tvTotalValueDesc, userAvatarView, viewUserInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
