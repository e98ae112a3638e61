/*
 * Resolves the sign-up dialog layout into final fields: sixteen child views found by id, plus the
 * ConstraintLayout root. The root is stored twice, as the private root and as the public rootView.
 * Both inflate overloads create the layout and pass its root to bind, which looks up each id in a
 * fixed order. bind returns a fully populated binding or throws an error naming the first id it
 * did not find. The seven day fields, itemViewDay1 to itemViewDay7, are filled the same way; the
 * seventh differs only in its view type.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpItemView;
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpSuperGiftsItemView;

public final class XlvsHyDialogSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root object here and to the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final View dimView;

  @NonNull
  public final SignUpItemView itemViewDay1;

  @NonNull
  public final SignUpItemView itemViewDay2;

  @NonNull
  public final SignUpItemView itemViewDay3;

  @NonNull
  public final SignUpItemView itemViewDay4;

  @NonNull
  public final SignUpItemView itemViewDay5;

  @NonNull
  public final SignUpItemView itemViewDay6;

  /**
   * Unlike the six day fields before it, this one is a SignUpSuperGiftsItemView. A view of another
   * type under the itemViewDay7 id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SignUpSuperGiftsItemView itemViewDay7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotifyNextDaySwitcher;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialogContent;

  /**
   * Not a child found by id: bind casts the root into rootView1 and passes it here, so this field
   * and getRoot() always return the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotifyNextDay;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * Private, so that bind, once every view is confirmed present, is the only way to build an
   * instance; both root and rootView receive the same object.
   */
  private XlvsHyDialogSignUpBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTopTitle, @NonNull View dimView,
      @NonNull SignUpItemView itemViewDay1, @NonNull SignUpItemView itemViewDay2,
      @NonNull SignUpItemView itemViewDay3, @NonNull SignUpItemView itemViewDay4,
      @NonNull SignUpItemView itemViewDay5, @NonNull SignUpItemView itemViewDay6,
      @NonNull SignUpSuperGiftsItemView itemViewDay7, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotifyNextDaySwitcher, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull FilletConstraintLayout layoutSheetDialogContent,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvNotifyNextDay,
      @NonNull TextView tvSignUp, @NonNull TextView tvTitleSub) {
    this.root = root;
    this.clTopTitle = clTopTitle;
    this.dimView = dimView;
    this.itemViewDay1 = itemViewDay1;
    this.itemViewDay2 = itemViewDay2;
    this.itemViewDay3 = itemViewDay3;
    this.itemViewDay4 = itemViewDay4;
    this.itemViewDay5 = itemViewDay5;
    this.itemViewDay6 = itemViewDay6;
    this.itemViewDay7 = itemViewDay7;
    this.ivClose = ivClose;
    this.ivNotifyNextDaySwitcher = ivNotifyNextDaySwitcher;
    this.layoutSheetDialog = layoutSheetDialog;
    this.layoutSheetDialogContent = layoutSheetDialogContent;
    this.rootView = rootView;
    this.tvNotifyNextDay = tvNotifyNextDay;
    this.tvSignUp = tvSignUp;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsHyDialogSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point; the root stays detached so
    // that bind receives the layout's own root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_sign_up, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogSignUpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id set to the id that
    // failed. If itemViewDay4 were absent, for instance, itemViewDay5 through tvTitleSub would
    // never be checked, and the error would name itemViewDay4.
    missingId: {
      id = RoomResources.id.clTopTitle;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.itemViewDay1;
      SignUpItemView itemViewDay1 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDay1 == null) {
        break missingId;
      }

      id = RoomResources.id.itemViewDay2;
      SignUpItemView itemViewDay2 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDay2 == null) {
        break missingId;
      }

      id = RoomResources.id.itemViewDay3;
      SignUpItemView itemViewDay3 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDay3 == null) {
        break missingId;
      }

      id = RoomResources.id.itemViewDay4;
      SignUpItemView itemViewDay4 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDay4 == null) {
        break missingId;
      }

      id = RoomResources.id.itemViewDay5;
      SignUpItemView itemViewDay5 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDay5 == null) {
        break missingId;
      }

      id = RoomResources.id.itemViewDay6;
      SignUpItemView itemViewDay6 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDay6 == null) {
        break missingId;
      }

      id = RoomResources.id.itemViewDay7;
      SignUpSuperGiftsItemView itemViewDay7 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDay7 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.ivNotifyNextDaySwitcher;
      ImageView ivNotifyNextDaySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyNextDaySwitcher == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog_content;
      FilletConstraintLayout layoutSheetDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialogContent == null) {
        break missingId;
      }

      // The root cast sits partway through the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, after layout_sheet_dialog_content has been found but
      // before tvNotifyNextDay is checked. In that case a missing later view is never reported.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = RoomResources.id.tvNotifyNextDay;
      TextView tvNotifyNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyNextDay == null) {
        break missingId;
      }

      id = RoomResources.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleSub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so root and rootView1 refer to
      // the same object.
      return new XlvsHyDialogSignUpBinding((ConstraintLayout) rootView, clTopTitle, dimView,
          itemViewDay1, itemViewDay2, itemViewDay3, itemViewDay4, itemViewDay5, itemViewDay6,
          itemViewDay7, ivClose, ivNotifyNextDaySwitcher, layoutSheetDialog,
          layoutSheetDialogContent, rootView1, tvNotifyNextDay, tvSignUp, tvTitleSub);
    }
    // The numeric id is converted to its full resource name so the NullPointerException names the
    // layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
