/*
 * Resolves the sign-up success dialog layout into final fields: thirteen child views found by id,
 * plus the ConstraintLayout root. The root is held both privately as root and publicly as
 * rootView. Both inflate overloads create the layout and pass its root to bind, and bind also
 * accepts an existing tree. bind checks the ids in a fixed order and returns a complete binding,
 * or throws an error naming the first id it could not find.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogSignUpSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object bind also stores in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialogContent;

  @NonNull
  public final LinearLayout llGiftView;

  @NonNull
  public final LinearLayout llStoreView;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActiveBeanInStore;

  /**
   * tvConfirm and tvTitle are FakeBoldTextView, so views of any other type under those ids fail
   * with ClassCastException during bind.
   */
  @NonNull
  public final FakeBoldTextView tvConfirm;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private XlvsHyDialogSignUpSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTopTitle, @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull FilletConstraintLayout layoutSheetDialogContent, @NonNull LinearLayout llGiftView,
      @NonNull LinearLayout llStoreView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvActiveBeanInStore, @NonNull FakeBoldTextView tvConfirm,
      @NonNull FakeBoldTextView tvTitle, @NonNull TextView tvTitleSub, @NonNull View vLeft,
      @NonNull View vRight) {
    this.root = root;
    this.clTopTitle = clTopTitle;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.layoutSheetDialogContent = layoutSheetDialogContent;
    this.llGiftView = llGiftView;
    this.llStoreView = llStoreView;
    this.rootView = rootView;
    this.tvActiveBeanInStore = tvActiveBeanInStore;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsHyDialogSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here; attaching is deferred
    // so bind sees the layout's own root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_sign_up_success, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogSignUpSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this block past the return, so id names the view that was
    // missing. For example, a missing llStoreView stops the checks before tvActiveBeanInStore, and
    // the error names llStoreView.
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

      id = RoomResources.id.layout_sheet_dialog_content;
      FilletConstraintLayout layoutSheetDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialogContent == null) {
        break missingId;
      }

      id = RoomResources.id.llGiftView;
      LinearLayout llGiftView = ViewBindings.findChildViewById(rootView, id);
      if (llGiftView == null) {
        break missingId;
      }

      id = RoomResources.id.llStoreView;
      LinearLayout llStoreView = ViewBindings.findChildViewById(rootView, id);
      if (llStoreView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, ClassCastException is thrown here, before
      // tvActiveBeanInStore and the later ids are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = RoomResources.id.tvActiveBeanInStore;
      TextView tvActiveBeanInStore = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveBeanInStore == null) {
        break missingId;
      }

      id = RoomResources.id.tvConfirm;
      FakeBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleSub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = RoomResources.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = RoomResources.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root is cast again for the private field; root and rootView1 end up as the same
      // object.
      return new XlvsHyDialogSignUpSuccessBinding((ConstraintLayout) rootView, clTopTitle, dimView,
          ivClose, layoutSheetDialog, layoutSheetDialogContent, llGiftView, llStoreView, rootView1,
          tvActiveBeanInStore, tvConfirm, tvTitle, tvTitleSub, vLeft, vRight);
    }
    // The message carries the full resource name of the first absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
