/*
 * Resolves the sign-up task detail dialog layout into final fields: six child views found by id,
 * plus the ConstraintLayout root, which is stored both privately and as the public rootView. Both
 * inflate overloads create the layout and pass it to bind. bind checks every id in a fixed order
 * and returns a complete binding, or throws an error naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogSignUpTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  /**
   * In this layout the layout_sheet_dialog id must be a FilletConstraintLayout; a view of another
   * type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llGiftView;

  /**
   * Holds the cast root rather than a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Reached only from bind once all six lookups have succeeded.
   */
  private XlvsHyDialogSignUpTaskDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTopTitle, @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull LinearLayout llGiftView,
      @NonNull ConstraintLayout rootView, @NonNull FakeBoldTextView tvTitle) {
    this.root = root;
    this.clTopTitle = clTopTitle;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llGiftView = llGiftView;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsHyDialogSignUpTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogSignUpTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the root is attached below so bind
    // receives the layout root itself.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_sign_up_task_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogSignUpTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A null result breaks out of this block before the return, with id left on the failed lookup.
    // A missing llGiftView, for instance, means tvTitle is never checked.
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
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.llGiftView;
      LinearLayout llGiftView = ViewBindings.findChildViewById(rootView, id);
      if (llGiftView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before tvTitle is
      // checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHyDialogSignUpTaskDetailBinding((ConstraintLayout) rootView, clTopTitle,
          dimView, ivClose, layoutSheetDialog, llGiftView, rootView1, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
