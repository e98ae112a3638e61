/*
 * Binds the secret candidates sheet layout to typed fields for its dim view, sheet container, list
 * and accept button. inflate produces the root view and passes it to bind, which resolves the four
 * children in a fixed order and stops at the first one that is absent. A built instance therefore
 * has every field set, and the root must be a FrameLayout.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetSecretCandidatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FilletTextView tvAccept;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already found.
   */
  private XlvsSheetSecretCandidatesBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull RecyclerView recyclerView,
      @NonNull FilletTextView tvAccept) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recyclerView = recyclerView;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetSecretCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetSecretCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding happens separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_secret_candidates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetSecretCandidatesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      // findChildViewById returns whatever type the assignment asks for, so a view under this id
      // that is not a FilletLinearLayout throws ClassCastException here instead of being reported
      // as missing; the same holds for the lookups below.
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_accept;
      FilletTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // FrameLayout throws ClassCastException rather than the missing-view exception.
      return new XlvsSheetSecretCandidatesBinding((FrameLayout) rootView, dimView,
          layoutSheetDialog, recyclerView, tvAccept);
    }
    // id still holds the failing lookup; getResourceName turns it into the full resource name for
    // the message, e.g. a layout without tv_accept reports that id after the first three lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
