/*
 * Inflates or wraps the fill-info bottom sheet layout and resolves seven child views by id into
 * public final fields. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. The layout root is exposed twice, through getRoot and through the public rootView
 * field, and both refer to the same ConstraintLayout object.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyFillInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView layoutPreviewCard;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Holds the same object as rootView_ and getRoot(), because bind passes its cast root into this
   * slot as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHomeIndicator;

  private XlvsHyFillInfoBottomSheetBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View dimView, @NonNull ImageView layoutPreviewCard,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvGoEdit, @NonNull TextView tvTitle,
      @NonNull View viewHomeIndicator) {
    this.rootView_ = rootView_;
    this.dimView = dimView;
    this.layoutPreviewCard = layoutPreviewCard;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvGoEdit = tvGoEdit;
    this.tvTitle = tvTitle;
    this.viewHomeIndicator = viewHomeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyFillInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFillInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fill_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFillInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and id is updated before each one, so a break reports only
    // the first missing view; with both dim_view and tvTitle absent, the message names dim_view.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_preview_card;
      ImageView layoutPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewCard == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that isn't a ConstraintLayout throws
      // ClassCastException here, before the tvDesc, tvGoEdit, tvTitle and viewHomeIndicator
      // lookups, and none of their absence is reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = RoomResources.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvGoEdit;
      TextView tvGoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoEdit == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.viewHomeIndicator;
      View viewHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeIndicator == null) {
        break missingId;
      }

      // The root is cast again for the private field, and the local rootView_ fills the public
      // rootView field, so both fields hold one object.
      return new XlvsHyFillInfoBottomSheetBinding((ConstraintLayout) rootView, dimView,
          layoutPreviewCard, layoutSheetDialog, rootView_, tvDesc, tvGoEdit, tvTitle,
          viewHomeIndicator);
    }
    // This point is reached only through a break, so id still names the missing view when it is
    // converted to a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
