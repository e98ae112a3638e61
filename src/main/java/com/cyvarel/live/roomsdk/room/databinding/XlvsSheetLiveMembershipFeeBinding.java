/*
 * Binds four views of one layout, including an EditText, under a FrameLayout root into final typed
 * fields. Both inflate overloads end in bind, which either returns a complete object or throws a
 * NullPointerException naming the first absent view. The EditText's content is neither read nor
 * checked here.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveMembershipFeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etTicket;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvSheetOk;

  private XlvsSheetLiveMembershipFeeBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull EditText etTicket, @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull FilletTextView tvSheetOk) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.etTicket = etTicket;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvSheetOk = tvSheetOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveMembershipFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveMembershipFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own view; if requested,
    // attaching to the given parent follows.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_membership_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveMembershipFeeBinding bind(@NonNull View rootView) {
    // Holds the resource ID currently being looked up, so a break leaves it pointing at the
    // missing view.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.et_ticket;
      EditText etTicket = ViewBindings.findChildViewById(rootView, id);
      if (etTicket == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_sheet_ok;
      // tv_sheet_ok must resolve to a FilletTextView; any other view class under that ID throws
      // ClassCastException here.
      FilletTextView tvSheetOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetOk == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise this cast throws even though every lookup has
      // already passed.
      return new XlvsSheetLiveMembershipFeeBinding((FrameLayout) rootView, dimView, etTicket,
          layoutSheetDialog, tvSheetOk);
    }
    // Callers handling a layout mismatch must catch NullPointerException. If et_ticket and
    // tv_sheet_ok are both missing, only et_ticket is named, because lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
