/*
 * Inflates a small layout and binds its ConstraintLayout root plus four children, a RecyclerView
 * among them, into public final fields. The inflate overloads feed bind, which finds the children
 * by ID in a fixed order and throws a NullPointerException naming the first one absent. The
 * RecyclerView is only bound here; this code sets no adapter or layout manager on it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetLudoGameOverBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  private XlvsHySheetLudoGameOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetLudoGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetLudoGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it is left to the branch below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_ludo_game_over, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetLudoGameOverBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in `id` for the error message.
    int id;
    // The lookup order fixes which ID the error names: dim_view is checked first and tv_close
    // last.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.recycler_view;
      // A cast on assignment enforces the RecyclerView type, so a view of another class with this
      // ID throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new XlvsHySheetLudoGameOverBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, recyclerView, tvClose);
    }
    // The numeric ID becomes the full resource name, for example one ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
