/*
 * Binds the views of the xlvs_hy_sheet_billiards_game_over layout to typed final fields. The
 * inflate overloads create the view tree and pass it to bind, which looks up eleven required
 * children by ID, then calls the private constructor. A missing ID ends in a NullPointerException
 * that names it. The clItem, ivItem, ivResultItem and tvItem fields each come as a pair numbered 1
 * and 2.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetBilliardsGameOverBinding implements ViewBinding {
  /**
   * Unlike the account-transfer binding, the root is held only in this private field and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final View dimView;

  /**
   * ivItem1 and ivItem2 are UserAvatarView, while ivResultItem1 and ivResultItem2 are plain
   * ImageView. If the layout's view with one of these IDs is of another class, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final UserAvatarView ivItem1;

  @NonNull
  public final UserAvatarView ivItem2;

  @NonNull
  public final ImageView ivResultItem1;

  @NonNull
  public final ImageView ivResultItem2;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  /**
   * Private, so bind is the only caller; the argument order there must match this list, since
   * several parameters share a type and a swap would compile silently.
   */
  private XlvsHySheetBilliardsGameOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem1, @NonNull ConstraintLayout clItem2, @NonNull View dimView,
      @NonNull UserAvatarView ivItem1, @NonNull UserAvatarView ivItem2,
      @NonNull ImageView ivResultItem1, @NonNull ImageView ivResultItem2,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull TextView tvClose,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.dimView = dimView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivResultItem1 = ivResultItem1;
    this.ivResultItem2 = ivResultItem2;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvClose = tvClose;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetBilliardsGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetBilliardsGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. Attaching happens below and requires a
    // non-null parent when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_billiards_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but it is cast only in the final constructor call. A
   * missing child is therefore reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static XlvsHySheetBilliardsGameOverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing ID in it. Lookups run in
      // field order, so with both tv_close and cl_item2 absent, the error names cl_item2.
      id = RoomResources.id.cl_item1;
      ConstraintLayout clItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clItem1 == null) {
        break missingId;
      }

      id = RoomResources.id.cl_item2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_item1;
      UserAvatarView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_item2;
      UserAvatarView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result_item1;
      ImageView ivResultItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItem1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result_item2;
      ImageView ivResultItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultItem2 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = RoomResources.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new XlvsHySheetBilliardsGameOverBinding((ConstraintLayout) rootView, clItem1, clItem2,
          dimView, ivItem1, ivItem2, ivResultItem1, ivResultItem2, layoutSheetDialog, tvClose,
          tvItem1, tvItem2);
    }
    // getResourceName gives the ID's full package:type/entry name, so the exception message names
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
