/*
 * Binds the xlvs_hy_dialog_bind_phone layout and exposes its FrameLayout root, a close ImageView,
 * a dim view, a FilletCropLayout container and three phone-binding step layouts as typed fields.
 * Each inflate overload builds the view tree and delegates to bind. bind resolves each id in
 * declaration order and returns an instance only when all six children exist. Because the three
 * step layouts are all required, the layout must contain every one of them together.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletCropLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneFastLoginLayout;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneInputPhoneNumLayout;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneVerifyCodeLayout;

public final class XlvsHyDialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The close button is found by dialog_bind_phone_iv_close, not by the iv_close id the activity
   * dialog binding uses, so renaming it in the layout must be matched in bind.
   */
  @NonNull
  public final ImageView dialogBindPhoneIvClose;

  @NonNull
  public final View dimView;

  /**
   * Uses the same layout_sheet_dialog id as other bindings but is bound as a FilletCropLayout. A
   * layout with another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final FilletCropLayout layoutSheetDialog;

  /**
   * The three step layouts are separate custom classes found by separate ids. bind checks them in
   * this order: fast login, then phone-number input, then verify code.
   */
  @NonNull
  public final BindPhoneFastLoginLayout layoutSheetDialogFastLogin;

  @NonNull
  public final BindPhoneInputPhoneNumLayout layoutSheetDialogInputPhoneNum;

  @NonNull
  public final BindPhoneVerifyCodeLayout layoutSheetDialogVerifyCode;

  private XlvsHyDialogBindPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogBindPhoneIvClose, @NonNull View dimView,
      @NonNull FilletCropLayout layoutSheetDialog,
      @NonNull BindPhoneFastLoginLayout layoutSheetDialogFastLogin,
      @NonNull BindPhoneInputPhoneNumLayout layoutSheetDialogInputPhoneNum,
      @NonNull BindPhoneVerifyCodeLayout layoutSheetDialogVerifyCode) {
    this.rootView = rootView;
    this.dialogBindPhoneIvClose = dialogBindPhoneIvClose;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.layoutSheetDialogFastLogin = layoutSheetDialogFastLogin;
    this.layoutSheetDialogInputPhoneNum = layoutSheetDialogInputPhoneNum;
    this.layoutSheetDialogVerifyCode = layoutSheetDialogVerifyCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to turn into layout
    // params; pass the real parent when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns root itself; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogBindPhoneBinding bind(@NonNull View rootView) {

    // id sits outside the labeled block so that a break leaves it set to the failing lookup's id
    // for the error message.
    int id;
    missingId: {
      id = RoomResources.id.dialog_bind_phone_iv_close;
      ImageView dialogBindPhoneIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneIvClose == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletCropLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Example: if only layout_sheet_dialog_verify_code is absent, the first five lookups
      // succeed, id ends at that id, the thrown message names it, and the five views already found
      // are discarded.
      id = RoomResources.id.layout_sheet_dialog_fast_login;
      BindPhoneFastLoginLayout layoutSheetDialogFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialogFastLogin == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog_input_phone_num;
      BindPhoneInputPhoneNumLayout layoutSheetDialogInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialogInputPhoneNum == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog_verify_code;
      BindPhoneVerifyCodeLayout layoutSheetDialogVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialogVerifyCode == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new XlvsHyDialogBindPhoneBinding((FrameLayout) rootView, dialogBindPhoneIvClose,
          dimView, layoutSheetDialog, layoutSheetDialogFastLogin, layoutSheetDialogInputPhoneNum,
          layoutSheetDialogVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
