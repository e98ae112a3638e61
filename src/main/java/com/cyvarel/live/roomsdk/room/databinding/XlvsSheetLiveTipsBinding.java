/*
 * Binds the live-tips sheet layout, exposing a dim view, a close icon, a FilletLinearLayout
 * container, a LinearLayout and a FakeBoldTextView under a FrameLayout root. bind looks up the
 * five ids in order and builds the instance only if all are found; otherwise it throws, naming the
 * first missing one. The inflate overloads inflate the layout and hand the new root to bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llRemoveMember;

  @NonNull
  public final FakeBoldTextView tvInYourRoom;

  /**
   * Private and check-free; bind has already rejected every null before calling it.
   */
  private XlvsSheetLiveTipsBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivSheetClose, @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull LinearLayout llRemoveMember, @NonNull FakeBoldTextView tvInYourRoom) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llRemoveMember = llRemoveMember;
    this.tvInYourRoom = tvInYourRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens below by hand, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left on the failed lookup; the order, from dim_view to
    // tv_in_your_room, decides which id is reported when several are absent.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_remove_member;
      LinearLayout llRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveMember == null) {
        break missingId;
      }

      id = RoomResources.id.tv_in_your_room;
      // The view under tv_in_your_room must be a FakeBoldTextView; a plain TextView there throws
      // ClassCastException, not the missing-view error.
      FakeBoldTextView tvInYourRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvInYourRoom == null) {
        break missingId;
      }

      // All five lookups passed; the root must still be a FrameLayout for this cast to succeed.
      return new XlvsSheetLiveTipsBinding((FrameLayout) rootView, dimView, ivSheetClose,
          layoutSheetDialog, llRemoveMember, tvInYourRoom);
    }
    // Runs only after a break; getResourceName gives the readable name of the id that found no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
