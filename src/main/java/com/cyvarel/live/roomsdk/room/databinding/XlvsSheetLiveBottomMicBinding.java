/*
 * Binds the inflated xlvs_sheet_live_bottom_mic layout to three child views: a plain View, a
 * FilletConstraintLayout and a RecyclerView. Each inflate overload inflates the layout and passes
 * its root to bind. bind finds each child by id and builds the binding only when all three exist;
 * otherwise it throws, naming the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveBottomMicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView rvActivityList;

  private XlvsSheetLiveBottomMicBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull RecyclerView rvActivityList) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvActivityList = rvActivityList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveBottomMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveBottomMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order dim_view, layout_sheet_dialog, rv_activity_List. The first one that
   * returns null stops the search, so a later missing id is never reported alongside it.
   */
  @NonNull
  public static XlvsSheetLiveBottomMicBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The id constant is used with its mixed-case spelling exactly as it stands, and must match
      // the resource name declared in the layout.
      id = RoomResources.id.rv_activity_List;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new XlvsSheetLiveBottomMicBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          rvActivityList);
    }
    // Resolves the id of the failed lookup to its full resource name, so the exception message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
