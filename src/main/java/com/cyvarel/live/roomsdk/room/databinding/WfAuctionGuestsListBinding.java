/*
 * Gives typed access to the views of the auction guests list sheet: a dim layer, the sheet
 * container, a close icon, a refresh layout for the list, a title, and an apply button inside a
 * bottom container. Callers either inflate the layout, which then goes straight to bind, or pass
 * an existing tree to bind. bind checks seven children by id in a fixed order and throws on the
 * first one not found. The root must be a FrameLayout, and no public field refers to it; it is
 * reached only through getRoot.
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

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionGuestsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flBottomApplyContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final BaseSmartRefreshLayout rlGuestsList;

  @NonNull
  public final FilletTextView tvApplyForAuction;

  @NonNull
  public final TextView tvTitleAuctionGuestList;

  /**
   * Private; bind is the only caller, and it calls this only after all seven lookups have
   * succeeded.
   */
  private WfAuctionGuestsListBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FrameLayout flBottomApplyContainer, @NonNull ImageView ivClose,
      @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull BaseSmartRefreshLayout rlGuestsList, @NonNull FilletTextView tvApplyForAuction,
      @NonNull TextView tvTitleAuctionGuestList) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.flBottomApplyContainer = flBottomApplyContainer;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rlGuestsList = rlGuestsList;
    this.tvApplyForAuction = tvApplyForAuction;
    this.tvTitleAuctionGuestList = tvTitleAuctionGuestList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionGuestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionGuestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the inflated FrameLayout, which bind later
    // casts. parent is passed only so that layout parameters are made for it.
    View root = inflater.inflate(RoomResources.layout.wf_auction_guests_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionGuestsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so reaching the code after it always means a
    // view was missing.
    missingId: {
      // The resource is named dim_view while the field is dimView. This id reference is what links
      // the two, so the field name can differ from the resource name.
      id = RoomResources.id.dim_view;
      // findChildViewById returns null when no view below rootView has the id.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.flBottomApplyContainer;
      FrameLayout flBottomApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomApplyContainer == null) {
        break missingId;
      }

      id = RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.rlGuestsList;
      BaseSmartRefreshLayout rlGuestsList = ViewBindings.findChildViewById(rootView, id);
      if (rlGuestsList == null) {
        break missingId;
      }

      id = RoomResources.id.tvApplyForAuction;
      FilletTextView tvApplyForAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForAuction == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleAuctionGuestList;
      TextView tvTitleAuctionGuestList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuctionGuestList == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every child was found, so a root of another type
      // fails with ClassCastException instead of the missing-view error.
      return new WfAuctionGuestsListBinding((FrameLayout) rootView, dimView, flBottomApplyContainer,
          ivClose, layoutSheetDialog, rlGuestsList, tvApplyForAuction, tvTitleAuctionGuestList);
    }
    // Resolves the last id tried to its resource name. For example, a layout lacking ivClose
    // produces a message naming RoomResources.id.ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
