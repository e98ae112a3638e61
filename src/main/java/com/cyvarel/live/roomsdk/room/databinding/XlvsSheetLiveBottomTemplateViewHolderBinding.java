/*
 * Holds typed references to four views of one layout under a ConstraintLayout root, and is built
 * through bind after either inflate overload. bind resolves ivArrow, ivTemplate, tvTemplate and
 * viewSelected and throws a NullPointerException naming the first one that is absent, so a caller
 * gets either a complete object or none.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveBottomTemplateViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final WfTextView tvTemplate;

  @NonNull
  public final View viewSelected;

  private XlvsSheetLiveBottomTemplateViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivTemplate, @NonNull WfTextView tvTemplate,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTemplate = ivTemplate;
    this.tvTemplate = tvTemplate;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. When the parent is
    // non-null, it only supplies layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_template_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, any failed lookup breaks out to the throw below with id still set to
    // the missing resource. The block ends in a return, so a successful run never reaches the
    // throw.
    missingId: {
      id = RoomResources.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = RoomResources.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = RoomResources.id.tv_template;
      // The view found must be a WfTextView; a plain TextView under this ID throws
      // ClassCastException on assignment.
      WfTextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = RoomResources.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new XlvsSheetLiveBottomTemplateViewHolderBinding((ConstraintLayout) rootView, ivArrow,
          ivTemplate, tvTemplate, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
